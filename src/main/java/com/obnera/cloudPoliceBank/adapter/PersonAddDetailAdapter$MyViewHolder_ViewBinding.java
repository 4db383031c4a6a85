/*
 * Wires a PersonAddDetailAdapter.MyViewHolder to its row views. The constructor finds the name and
 * ID TextViews and the result and suggestion EditTexts in source by id and assigns them to mName,
 * mId, mResult and mSuggestion, and unbind nulls those four and the target. A second unbind throws
 * IllegalStateException.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;

public class PersonAddDetailAdapter$MyViewHolder_ViewBinding<T extends PersonAddDetailAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public PersonAddDetailAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mId = Utils.findRequiredViewAsType(source, R.id.id, "field 'mId'", TextView.class);
    target.mResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResult'", EditText.class);
    target.mSuggestion = Utils.findRequiredViewAsType(source, R.id.suggestion, "field 'mSuggestion'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mId = null;
    target.mResult = null;
    target.mSuggestion = null;

    this.target = null;
  }
}
