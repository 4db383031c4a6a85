/*
 * Wires a ChooseExpertAdapter.MyViewHolder to its row views. The constructor finds the name text,
 * the check box and the item layout in source by id and stores them in the holder, and unbind
 * nulls those fields and drops the target. Unbind works once; a second call throws
 * IllegalStateException.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;

public class ChooseExpertAdapter$MyViewHolder_ViewBinding<T extends ChooseExpertAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public ChooseExpertAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.check = Utils.findRequiredViewAsType(source, R.id.check, "field 'check'", CheckBox.class);
    target.item = Utils.findRequiredViewAsType(source, R.id.item, "field 'item'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.name = null;
    target.check = null;
    target.item = null;

    this.target = null;
  }
}
