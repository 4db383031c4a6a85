/*
 * Shows a list screen backed by a CheckListPresenter. Tapping an item opens a detail screen, and
 * the title's right action opens an add screen. Everything beyond these hooks comes from
 * BaseListActivity.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;

import cn.droidlover.xrecyclerview.RecItemClick;

import com.obnera.cloudPoliceBank.adapter.ApplicantAdapter;
import com.obnera.cloudPoliceBank.model.ApplicantModel;
import com.obnera.cloudPoliceBank.presenter.CheckListPresenter;
import com.obnera.cloudPoliceBank.base.BaseListActivity;

public class CheckListActivity extends BaseListActivity {
    @Override
    public Object newP() {
        // Delegates to createListPresenter, so the choice of presenter lives in one method that
        // can be overridden.
        return createListPresenter();
    }

    @Override
    protected void initTitle() {
        showTitle("验收申报列表", 1, true, true, "新增");
    }

    @Override
    protected void initRecy() {
        super.initRecy();
        // Registered after super.initRecy(), so it applies to whatever adapter the base setup
        // leaves in mAdapter.
        mAdapter.setRecItemClick(new RecItemClick<ApplicantModel, ApplicantAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, ApplicantModel model, int viewType, ApplicantAdapter.MyViewHolder holder) {
                super.onItemClick(position, model, viewType, holder);
                // The tapped model's ysId and ysType are passed to the detail screen, together
                // with false.
                CheckDetailActivity.start(CheckListActivity.this.context, model.getYsId(), model.getYsType(), false);
            }
        });
    }

    @Override
    protected void rightClick() {
        // null is passed as the add screen's second argument.
        CheckAddActivity.start(this, null);
    }

    public CheckListPresenter createListPresenter() {
        return new CheckListPresenter();
    }

    @Override
    public int getType() {
        return 2;
    }

    public static void start(Activity activity) {
        cn.droidlover.xdroidmvp.router.Router.newIntent(activity).to(CheckListActivity.class).launch();
    }
}
