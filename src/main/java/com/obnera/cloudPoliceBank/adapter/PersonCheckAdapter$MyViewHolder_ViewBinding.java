/*
 * Looks up the six row views by id and stores them in a person-check holder's fields. The holder
 * stays held until unbind, which empties every field and then drops the holder.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;

public class PersonCheckAdapter$MyViewHolder_ViewBinding<T extends PersonCheckAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public PersonCheckAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is absent or the view has another type, so the layout
    // and the field types must match.
    target.mProjectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'mProjectName'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mPersonNum = Utils.findRequiredViewAsType(source, R.id.personNum, "field 'mPersonNum'", TextView.class);
    target.mCreatePerson = Utils.findRequiredViewAsType(source, R.id.createPerson, "field 'mCreatePerson'", TextView.class);
    target.mCreateTime = Utils.findRequiredViewAsType(source, R.id.createTime, "field 'mCreateTime'", TextView.class);
    target.mItem = Utils.findRequiredViewAsType(source, R.id.item, "field 'mItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the holder is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mProjectName = null;
    target.mStatus = null;
    target.mPersonNum = null;
    target.mCreatePerson = null;
    target.mCreateTime = null;
    target.mItem = null;

    this.target = null;
  }
}
