/*
 * List screen on BaseListActivity, driven by NetCheckListPresenter with list type 0 and a title
 * that has no right button. start opens it through the Router with no extras and no request code.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;

import com.obnera.cloudPoliceBank.base.BaseListActivity;
import com.obnera.cloudPoliceBank.presenter.NetCheckListPresenter;

public class NetCheckListActivity extends BaseListActivity {


    @Override
    public Object newP() {
        return createPresenter();
    }


    public NetCheckListPresenter createPresenter() {
        return new NetCheckListPresenter();
    }


    @Override
    protected void initTitle() {
        showTitle("网点巡查", 1, true, false, "");
    }

    @Override
    protected void rightClick() {

    }


    @Override
    public int getType() {
        return 0;
    }

    public static void start(Activity activity) {
        cn.droidlover.xdroidmvp.router.Router.newIntent(activity).to(NetCheckListActivity.class).launch();
    }
}
