/*
 * Binds LoginActivity's views to its fields and its login button to onViewClicked, then undoes all
 * of it on unbind. Each lookup is a required one, so a layout missing one of these ids fails at
 * bind time, and the quoted field text appears in the error.
 */
package com.obnera.cloudPoliceBank;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.base.BaseActivity_ViewBinding;

public class LoginActivity_ViewBinding<T extends LoginActivity> extends BaseActivity_ViewBinding<T> {
	private View loginView;

	public LoginActivity_ViewBinding(final T target, View source) {
		super(target, source);

		target.mAccount = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccount'", EditText.class);
		target.mPwd = Utils.findRequiredViewAsType(source, R.id.pwd, "field 'mPwd'", EditText.class);
		target.mIsRemember = Utils.findRequiredViewAsType(source, R.id.isRemember, "field 'mIsRemember'", CheckBox.class);
		View view;
		view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onViewClicked'");
		target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", Button.class);
		// The button is kept so that unbind can remove its click listener.
		loginView = view;
		// The debouncing listener drops rapid repeat clicks before calling onViewClicked.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View clicked) {
				target.onViewClicked();
			}
		});
		target.mUserType = Utils.findRequiredViewAsType(source, R.id.userType, "field 'mUserType'", RadioGroup.class);
		target.mPolice = Utils.findRequiredViewAsType(source, R.id.police, "field 'mPolice'", RadioButton.class);
		target.mNetUser = Utils.findRequiredViewAsType(source, R.id.netUser, "field 'mNetUser'", RadioButton.class);
		target.mExpert = Utils.findRequiredViewAsType(source, R.id.expert, "field 'mExpert'", RadioButton.class);
	}

	@Override
	public void unbind() {
		// The target is read into a local before the superclass unbind, so the fields can still be
		// cleared afterwards.
		T target = this.target;
		super.unbind();

		target.mAccount = null;
		target.mPwd = null;
		target.mIsRemember = null;
		target.mLogin = null;
		target.mUserType = null;
		target.mPolice = null;
		target.mNetUser = null;
		target.mExpert = null;

		// Detaching the listener stops the button from holding the activity through the anonymous
		// listener.
		loginView.setOnClickListener(null);
		loginView = null;
	}
}
