/*
 * Wires a PersonAddAdapter.MyViewHolder to its row views. The constructor finds the two label
 * TextViews and the name and ID card EditTexts in source by id and stores them in mNameTag, mName,
 * mIdCardTag and mIdCard, and unbind clears the four fields and the target. Unbind may run once;
 * repeating it throws IllegalStateException.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;

public class PersonAddAdapter$MyViewHolder_ViewBinding<T extends PersonAddAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  public PersonAddAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    target.mNameTag = Utils.findRequiredViewAsType(source, R.id.nameTag, "field 'mNameTag'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mIdCardTag = Utils.findRequiredViewAsType(source, R.id.idCardTag, "field 'mIdCardTag'", TextView.class);
    target.mIdCard = Utils.findRequiredViewAsType(source, R.id.idCard, "field 'mIdCard'", EditText.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mNameTag = null;
    target.mName = null;
    target.mIdCardTag = null;
    target.mIdCard = null;

    this.target = null;
  }
}
