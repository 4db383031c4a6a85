/*
 * Finds the four views ChooseExpertActivity binds by id and assigns them to its fields after the
 * base binding runs. Utils.findRequiredViewAsType fails with an exception naming the field if a
 * view is missing or has a different type. unbind clears the four fields again.
 */
package com.obnera.cloudPoliceBank.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity_ViewBinding;

public class ChooseExpertActivity_ViewBinding<T extends ChooseExpertActivity> extends BaseActivity_ViewBinding<T> {
  public ChooseExpertActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mHaveChoose = Utils.findRequiredViewAsType(source, R.id.haveChoose, "field 'mHaveChoose'", RecyclerView.class);
    target.mChoose = Utils.findRequiredViewAsType(source, R.id.choose, "field 'mChoose'", RecyclerView.class);
    target.mChooseNum = Utils.findRequiredViewAsType(source, R.id.chooseNum, "field 'mChooseNum'", TextView.class);
    target.mShowChoose = Utils.findRequiredViewAsType(source, R.id.showChoose, "field 'mShowChoose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied into a local before super.unbind, and the four fields are cleared
    // through that local.
    T target = this.target;
    super.unbind();

    target.mHaveChoose = null;
    target.mChoose = null;
    target.mChooseNum = null;
    target.mShowChoose = null;
  }
}
