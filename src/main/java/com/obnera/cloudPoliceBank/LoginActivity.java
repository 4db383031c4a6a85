/*
 * Login screen that restores remembered credentials and role, checks input, hands the login to
 * LoginPresenter and reacts to its result. The role radio group keeps userType in step (0, 1 or 2
 * as noted on the field), and that value is both sent with the login and saved when remembering.
 * On success the model goes into App and is stored under "loginModel", the isLogin flag is set for
 * the splash screen, credentials are stored or removed according to the remember box, and
 * HomeActivity replaces this screen. showNetError and onLoginSuccess close the loading dialog that
 * the click handler opened.
 */
package com.obnera.cloudPoliceBank;

import android.Manifest;
import android.app.Dialog;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.jpush.android.api.JPushInterface;

import com.obnera.cloudPoliceBank.activity.HomeActivity;
import com.obnera.cloudPoliceBank.presenter.LoginPresenter;
import com.obnera.cloudPoliceBank.base.BaseActivity;
import com.obnera.cloudPoliceBank.model.LoginModel;
import com.obnera.cloudPoliceBank.utils.Util;

import java.util.List;

public class LoginActivity extends BaseActivity implements pub.devrel.easypermissions.EasyPermissions.PermissionCallbacks {
	@BindView(R.id.account)
	EditText mAccount;
	@BindView(R.id.pwd)
	EditText mPwd;
	@BindView(R.id.isRemember)
	CheckBox mIsRemember;
	@BindView(R.id.login)
	Button mLogin;
	@BindView(R.id.userType)
	RadioGroup mUserType;
	@BindView(R.id.police)
	RadioButton mPolice;
	@BindView(R.id.netUser)
	RadioButton mNetUser;
	@BindView(R.id.expert)
	RadioButton mExpert;

	private String account,password;
	private int userType=2; //0 网友 1 专家 2 警察

	private Dialog loadingDialog;
	@Override
	public void initData(Bundle savedInstanceState) {

		// The listener is attached before the saved role is applied, so the setChecked calls below
		// also run it and keep userType in step with the checked button.
		initUserTypeListener();
		mIsRemember.setChecked(cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).getBoolean("isRemember",false));
		if(cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).getBoolean("isRemember",false)) {
			account = cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).getString("account", "");
			password = cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).getString("pwd", "");
			// With no stored role this is -1, no case below matches, and userType stays -1 until
			// the user picks a role.
			userType = cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).getInt("userType", -1);
			switch (userType) {
				case 0:
					mNetUser.setChecked(true);
					break;
				case 1:
					mExpert.setChecked(true);
					break;
				case 2:
					mPolice.setChecked(true);
					break;
			}
			mAccount.setText(account);
			mPwd.setText(password);
			// Puts the cursor after the restored account text; an empty default gives position 0.
			mAccount.setSelection(account.length());
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Runs on every start, but asks for permissions only while camera permission is missing.
		requestCodeQRCodePermissions();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// Forwards the result so EasyPermissions can call the callbacks below and re-run the
		// method annotated with the same request code.
		pub.devrel.easypermissions.EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
	}

	@pub.devrel.easypermissions.AfterPermissionGranted(1)
	private void requestCodeQRCodePermissions() {
		String[] perms = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE};
		if (!pub.devrel.easypermissions.EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
			// Request code 1 matches AfterPermissionGranted(1); both camera and storage are
			// requested even though only camera is checked.
			pub.devrel.easypermissions.EasyPermissions.requestPermissions(this, "拍照需允许摄像头权限", 1, perms);
		}
	}
	@Override
	public void onPermissionsGranted(int requestCode, List<String> perms) {
	}

	@Override
	public void onPermissionsDenied(int requestCode, List<String> perms) {
	}

	private void  initUserTypeListener(){
		mUserType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.police:
						userType = 2;
						break;
					case R.id.netUser:
						userType = 0;
						break;
					case R.id.expert:
						userType = 1;
						break;
				}
			}
		});
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_login;
	}

	public LoginPresenter newPresenter() {
		return new LoginPresenter();
	}

	@Override
	protected void initTitle() {

	}

	@Override
	protected void rightClick() {

	}

	@Override
	public Object newP() {
		return newPresenter();
	}


	@OnClick(R.id.login)
	public void onViewClicked() {
		account = mAccount.getText().toString();
		password = mPwd.getText().toString();
		if(Util.isEmpty(account)){
			getvDelegate().toastShort("请输入账号");
			return;
		}else if(Util.isEmpty(password)){
			getvDelegate().toastShort("请输入密码");
			return;
		}
		 // The dialog is kept in a field so that showNetError or onLoginSuccess can close it when
		 // the presenter answers.
		 loadingDialog=Util.createLoadingDialog(context,"正在登录");
		((LoginPresenter) getP()).login(account,password,userType,JPushInterface.getRegistrationID(context));
	}

	public void showNetError(NetError error) {
		Util.closeDialog(loadingDialog);
		// No-connection and other errors get fixed messages; every other type shows the error's
		// own message.
		if(error.getType()==NetError.NoConnectError){
			 getvDelegate().toastShort("网络无连接");
		}else if(error.getType()==NetError.OtherError){
			getvDelegate().toastShort("服务器异常");
		}else {
			getvDelegate().toastShort(error.getMessage());
		}
	}

	/**
	 * 登录成功
	 * @param model
	 */
    public void onLoginSuccess(LoginModel model) {
		Util.closeDialog(loadingDialog);
		Util.getApp(context).setLoginModel(model);
		cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).putBoolean("isLogin",Boolean.valueOf(true));
		 // Stored so SplashActivity can restore the session together with the isLogin flag.
		 Util.saveObject(context,"loginModel",model);
		cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).putBoolean("isRemember",Boolean.valueOf(mIsRemember.isChecked()));
		if(mIsRemember.isChecked()){
			cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).putString("account",account); //存储用户名
			cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).putString("pwd",password);   //存储密码
			cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).putInt("userType",userType);   //存储用户类型
		}else {
			cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).remove("account"); //删除用户名
			cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).remove("pwd");   //删除密码
			cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).remove("userType");   //删除用户类型
		}
		HomeActivity.start(context,model);
		// Finishing removes the login screen from the back stack, so pressing back from home does
		// not return here.
		finish();
    }
}
