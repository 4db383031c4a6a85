/*
 * Binds the four views of the change-password layout to ChangePwdActivity's fields when
 * constructed, on top of what the base binding does, and clears them on unbind.
 */
package com.obnera.cloudPoliceBank.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity_ViewBinding;

public class ChangePwdActivity_ViewBinding<T extends ChangePwdActivity> extends BaseActivity_ViewBinding<T> {
  public ChangePwdActivity_ViewBinding(T target, View source) {
    super(target, source);

    // findRequiredViewAsType fails when the id is missing or the view has another type; the quoted
    // text names the field in that failure.
    target.done = Utils.findRequiredViewAsType(source, R.id.done, "field 'done'", TextView.class);
    target.oldPwd = Utils.findRequiredViewAsType(source, R.id.old_pwd, "field 'oldPwd'", EditText.class);
    target.newPwd = Utils.findRequiredViewAsType(source, R.id.new_pwd, "field 'newPwd'", EditText.class);
    target.newPwdAgain = Utils.findRequiredViewAsType(source, R.id.new_pwd_again, "field 'newPwdAgain'", EditText.class);
  }

  @Override
  public void unbind() {
    // The target is read before super.unbind() so its four fields can still be nulled afterwards,
    // leaving no stale view references.
    T target = this.target;

    super.unbind();

    target.done = null;
    target.oldPwd = null;
    target.newPwd = null;
    target.newPwdAgain = null;
  }
}
