/*
 * Shows a settings screen with the current cache size and four tappable rows: clear cache, about,
 * log out and change password. ButterKnife injects the views before initData fills the cache
 * label. Each tap goes through onViewClicked, which switches on the view id. Clear cache and log
 * out first ask for confirmation in a SweetAlertDialog. Logging out finishes the activities
 * tracked by ActivityCollector, stores false under "isLogin" and starts LoginActivity in a new
 * task.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obnera.cloudPoliceBank.LoginActivity;
import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.presenter.SettingPresenter;
import com.obnera.cloudPoliceBank.base.BaseActivity;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.utils.ActivityCollector;
import com.obnera.cloudPoliceBank.utils.Util;

public class SettingActivity extends BaseActivity {

    /**
     * Set once in initData and again after a confirmed clear, each time from
     * Util.getTotalCacheSize.
     */
    @BindView(R.id.cacheSize)
    TextView cacheSize;
    @BindView(R.id.change_pwd)
    LinearLayout changePwd;

    /**
     * Supplies the presenter the base class asks for, built by newModel, so each call returns a
     * new SettingPresenter.
     */
    @Override
    public Object newP() {
        return newModel();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reading the cache size may throw; the catch only prints the trace, so on failure the
        // label is left unchanged and the screen still opens.
        try {
            cacheSize.setText(Util.getTotalCacheSize(context));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting;
    }

    public SettingPresenter newModel() {
        return new SettingPresenter();
    }

    @Override
    protected void initTitle() {
        showTitle("设置", 1, true, true, "");
    }

    /**
     * The annotation ties all four ids to this one handler. The super call runs before the switch,
     * so the base class also sees every click.
     */
    @OnClick({R.id.clear, R.id.about, R.id.out_login, R.id.change_pwd})
    @Override
    public void onViewClicked(View v) {
        super.onViewClicked(v);
        switch (v.getId()) {
            case R.id.clear:
                // The cancel side has no listener. On confirm, the same dialog is turned into a
                // success dialog with no cancel button. The success state appears even if clearing
                // threw, because the catch only prints the trace.
                final SweetAlertDialog cacheDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("确认清除缓存?").setCancelText("取消").setConfirmText("确认")
                        .showCancelButton(true)
                        .setCancelClickListener(null)
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                try {
                                    Util.clearAllCache(context);
                                    cacheSize.setText(Util.getTotalCacheSize(context));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                sweetAlertDialog
                                        .setTitleText("清除成功")
                                        .setConfirmText("OK")
                                        .showCancelButton(false)
                                        .setCancelClickListener(null)
                                        .setConfirmClickListener(null)
                                        .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
                            }
                        });
                cacheDialog.show();
                break;
            case R.id.about:
                AboutActivity.start(context);
                break;
            case R.id.out_login:
                // Confirming hands the open dialog to logout, which dismisses it; the first
                // argument is passed as null.
                final SweetAlertDialog logoutDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("确认退出登录?").setCancelText("取消").setConfirmText("确认")
                        .showCancelButton(true)
                        .setCancelClickListener(null)
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sweetAlertDialog) {
                                logout(null, sweetAlertDialog);
                            }
                        });
                logoutDialog.show();
                break;
            case R.id.change_pwd:
                ChangePwdActivity.start(this);
                break;
        }
    }

    @Override
    protected void rightClick() {

    }

    /**
     * Opens this screen from the given activity through the router's intent builder.
     */
    public static void start(Activity activity) {
        cn.droidlover.xdroidmvp.router.Router.newIntent(activity).to(SettingActivity.class).launch();
    }

    /**
     * Dismisses the dialog before the activities finish, so its window is not left on a finishing
     * activity. FLAG_ACTIVITY_NEW_TASK lets LoginActivity start from the stored context after the
     * tracked activities were finished.
     */
    public void logout(BaseModel res, SweetAlertDialog sd) {
        sd.dismiss();
        ActivityCollector.finishAll();
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The login flag is cleared through the Boolean setter before the login screen starts, so
        // that screen and the next app start already see the logged-out value.
        cn.droidlover.xdroidmvp.cache.SharedPref.getInstance(context).putBoolean("isLogin", Boolean.FALSE);
        context.startActivity(intent);
    }
}
