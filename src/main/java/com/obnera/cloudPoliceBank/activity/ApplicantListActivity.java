/*
 * Lists construction declarations through the shared list base and routes taps. Tapping a row
 * opens its detail in applicant mode, and the title's right button opens the add screen with a
 * null record.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;

import cn.droidlover.xrecyclerview.RecItemClick;

import com.obnera.cloudPoliceBank.adapter.ApplicantAdapter;
import com.obnera.cloudPoliceBank.base.BaseListActivity;
import com.obnera.cloudPoliceBank.model.ApplicantModel;
import com.obnera.cloudPoliceBank.presenter.ApplicantListPresenter;

public class ApplicantListActivity extends BaseListActivity {
    @Override
    public Object newP() {
        return createPresenter();
    }


    public static void start(Activity activity) {
        cn.droidlover.xdroidmvp.router.Router.newIntent(activity)
                .to(ApplicantListActivity.class)
                .launch();
    }


    @Override
    protected void initTitle() {
        showTitle("施工申报列表", 1, true, true, "新增");
    }

    @Override
    protected void initRecy() {
        // The base setup runs before mAdapter is given its click handler.
        super.initRecy();
        mAdapter.setRecItemClick(new RecItemClick<ApplicantModel, ApplicantAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, ApplicantModel model, int action, ApplicantAdapter.MyViewHolder holder) {
                super.onItemClick(position, model, action, holder);
                // Passing false selects applicant mode, so the detail screen offers withdraw or
                // edit instead of approval.
                ApplicantDetailActivity.start(context, model.getId(), false);
            }
        });
    }

    @Override
    public int getType() {
        // The value 1 is passed to the base list class as this screen's type.
        return 1;
    }

    @Override
    protected void rightClick() {
        ApplicantAddActivity.start(this,null);
    }

    public ApplicantListPresenter createPresenter() {
        return new ApplicantListPresenter();
    }

}
