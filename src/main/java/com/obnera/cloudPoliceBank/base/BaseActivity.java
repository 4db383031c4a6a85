/*
 * Base screen for the app's MVP activities. After the framework's onCreate it runs initTitle, then
 * initData, then registers the activity with ActivityCollector; onDestroy removes it again.
 * BaseActivity_ViewBinding binds the title-bar fields. Clicks on back and done both pass through
 * onViewClicked, which hides the soft keyboard and then calls leftImgClick or rightClick.
 * getResources resets the configuration to defaults on every call, and createProgressDialog shows
 * a blocking progress dialog that the caller must dismiss.
 */
package com.obnera.cloudPoliceBank.base;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.mvp.IPresent;
import cn.droidlover.xdroidmvp.mvp.XActivity;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.utils.ActivityCollector;
import com.obnera.cloudPoliceBank.utils.Util;

public abstract class BaseActivity<P extends IPresent> extends XActivity<P> {
    @BindView(R.id.back)
    protected LinearLayout back;
    @BindView(R.id.backTxt)
    protected TextView backTxt;
    @BindView(R.id.titleName)
    protected TextView titleName;
    @BindView(R.id.done)
    protected TextView done;
    @BindView(R.id.edit)
    protected TextView edit;
    @BindView(R.id.title_lay)
    protected RelativeLayout titleLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initTitle comes after super.onCreate because showTitle uses the bound title views. It
        // comes before initData so subclass data setup already sees a finished title bar.
        initTitle();
        initData(savedInstanceState);
        ActivityCollector.addActivity(this);
    }

    int colorStyle;

    /**
     * This method only hides views and never makes them visible again. A later call with true
     * cannot bring back a button hidden by an earlier call. The right text is set even when the
     * done button ends up hidden.
     */
    protected void showTitle(String title, int color, boolean isShowLeft, boolean isShowRight, String right) {
        this.titleName.setText(title);
        done.setText(right);
        if (!isShowRight) {
            done.setVisibility(View.GONE);
        }
        if (!isShowLeft) {
            back.setVisibility(View.GONE);
        }
    }

    abstract protected void initTitle();

    @OnClick({R.id.back, R.id.done})
    public void onViewClicked(View view) {
        // The keyboard is hidden before either handler runs, so it is already closed when
        // leftImgClick finishes the screen or rightClick acts.
        Util.hideInput(context);
        switch (view.getId()) {
            case R.id.back:
                leftImgClick();
                break;
            case R.id.done:
                rightClick();
                break;
        }
    }

    /**
     * By default the back button just closes the screen; subclasses override this to intercept it.
     */
    protected void leftImgClick() {
        finish();
    }

    /**
     * 顶部标题栏右上角按钮的点击处理，具体由子类实现
     */
    abstract protected void rightClick();

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ActivityCollector.removeActivity(this);
    }

    /**
     * Each call replaces the resources' configuration with Configuration defaults, which include a
     * fontScale of 1.0. As a result, text is not scaled by the system font-size setting.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = new Configuration();
        configuration.setToDefaults();
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return resources;
    }

    /**
     * The dialog is shown at once and cannot be cancelled with the back key. The returned instance
     * must be dismissed explicitly; BaseDetailActivity hands it to the presenter as the load
     * dialog that the result callbacks dismiss.
     */
    protected SweetAlertDialog createProgressDialog() {
        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        pDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        pDialog.setTitleText("正在提交");
        pDialog.setCancelable(false);
        pDialog.show();
        return pDialog;
    }
}
