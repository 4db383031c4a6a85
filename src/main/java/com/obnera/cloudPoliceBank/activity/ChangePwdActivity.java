/*
 * Lets a logged-in user change their password. The title bar's right action checks the three input
 * fields and asks for confirmation in a SweetAlertDialog. On confirm, it passes the user id, the
 * passwords and that same dialog to ChangePwdPresenter. showNetError and showChangeSuccess take
 * the dialog back and restyle it in place rather than opening a new one. On success, the login
 * flag and stored password are cleared, all collected activities are finished, and the login
 * screen is started.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obnera.cloudPoliceBank.LoginActivity;
import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.presenter.ChangePwdPresenter;
import com.obnera.cloudPoliceBank.base.BaseActivity;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.utils.ActivityCollector;
import com.obnera.cloudPoliceBank.utils.Util;

public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.done)
    TextView done;
    @BindView(R.id.old_pwd)
    EditText oldPwd;
    @BindView(R.id.new_pwd)
    EditText newPwd;
    @BindView(R.id.new_pwd_again)
    EditText newPwdAgain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public Object newP() {
        return buildPresenter();
    }

    /**
     * rightClick casts getP() to ChangePwdPresenter, so this must keep producing that type.
     */
    public ChangePwdPresenter buildPresenter() {
        return new ChangePwdPresenter();
    }

    public static void start(Activity activity) {
        cn.droidlover.xdroidmvp.router.Router.newIntent(activity).to(ChangePwdActivity.class).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initTitle() {
        showTitle("修改密码",1,true,true,"完成");
    }

    @Override
    protected void rightClick() {
        // Checks run in this order and only the first failing one shows a toast, so an empty field
        // is reported before a mismatch or a bad length.
        if(oldPwd.getText().toString().equals("")||newPwdAgain.getText().toString().equals("")||newPwd.getText().toString().equals("")){
            getvDelegate().toastShort("请填写完整信息");
        }
        else if(!newPwd.getText().toString().equals(newPwdAgain.getText().toString())){
            getvDelegate().toastShort("密码输入不一致");
        }
        else if(newPwd.getText().toString().length()<6||newPwd.getText().toString().length()>12){
            getvDelegate().toastShort("请输入正确长度密码");
        }
        else if(newPwdAgain.getText().toString().length()<6||newPwdAgain.getText().toString().length()>12){
            getvDelegate().toastShort("请输入正确长度密码");
        }
        else {
            // Nothing is sent until the user presses confirm; cancelling just closes the dialog.
            new SweetAlertDialog(this,SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("确认修改密码?")
                    .setCancelText("取消")
                    .setConfirmText("确认")
                    .showCancelButton(true)
                    .setCancelClickListener(null)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            ((ChangePwdPresenter) getP()).changePassword(Util.getApp(context).getLoginModel().getResult().getId(),oldPwd.getText().toString()
                                    ,newPwd.getText().toString(),newPwdAgain.getText().toString(),sweetAlertDialog);
                        }
                    })
                    .show();
        }

    }

    /**
     * Turns the confirmation dialog into an error dialog titled with the error's message. OK
     * dismisses it and empties all three fields, so the user re-enters everything.
     */
    public void showNetError(NetError error,SweetAlertDialog sweetAlertDialog){
        sweetAlertDialog
                .setTitleText(error.getMessage())
                .setConfirmText("OK")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sD) {
                        sweetAlertDialog.dismiss();
                        oldPwd.setText("");
                        newPwd.setText("");
                        newPwdAgain.setText("");
                    }
                })
                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }

    /**
     * Turns the dialog into a success dialog; nothing further happens until the user presses OK.
     */
    public void showChangeSuccess(BaseModel baseMode,SweetAlertDialog sweetAlertDialog){
        sweetAlertDialog
                .setTitleText("修改成功")
                .setConfirmText("OK")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sD) {
                        sweetAlertDialog.dismiss();
                        oldPwd.setText("");
                        newPwd.setText("");
                        newPwdAgain.setText("");
                        // Finishing every collected activity before starting the login screen
                        // leaves no screen of the old session to return to.
                        ActivityCollector.finishAll();
                        Intent intent=new Intent(context, LoginActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // These are written (Boolean setter) before startActivity, so "isLogin" is
                        // already false when the login screen is created and at the next start.
                        cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).putBoolean("isLogin",Boolean.FALSE);
                        cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).remove("pwd");
                        context.startActivity(intent);
                    }
                })
                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
    }

}
