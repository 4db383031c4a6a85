/*
 * Wires a HaveChooseExpertAdapter.MyViewHolder to its row views. The constructor looks up the name
 * text, the delete icon and the item layout in source by id and assigns them to mName, mDelete and
 * mItem, and unbind sets those fields and the target back to null. Calling unbind again throws
 * IllegalStateException.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;

public class HaveChooseExpertAdapter$MyViewHolder_ViewBinding<T extends HaveChooseExpertAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public HaveChooseExpertAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mDelete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'mDelete'", ImageView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item, "field 'mItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mDelete = null;
    target.mItem = null;

    this.target = null;
  }
}
