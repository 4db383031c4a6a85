/*
 * Works like FragmentApplicantApprove, but a tapped row opens CheckDetailActivity with the row's
 * proId, null as the third argument and true as the fourth. getType returns 2 instead of 1.
 */
package com.obnera.cloudPoliceBank.fragment;

import cn.droidlover.xrecyclerview.RecItemClick;

import com.obnera.cloudPoliceBank.activity.CheckDetailActivity;
import com.obnera.cloudPoliceBank.adapter.ApplicantAdapter;
import com.obnera.cloudPoliceBank.presenter.CheckApprovePresenter;
import com.obnera.cloudPoliceBank.base.BaseListFragment;
import com.obnera.cloudPoliceBank.model.ApplicantModel;

public class FragmentCheckApprove extends BaseListFragment {

    @Override
    public Object getPresenter() {
        // Each call builds a new CheckApprovePresenter through createPresenter; nothing is kept
        // between calls.
        return createPresenter();
    }

    @Override
    protected void initRecy() {
        // Runs the base list setup before the listener is attached to mAdapter.
        super.initRecy();
        mAdapter.setRecItemClick(new RecItemClick<ApplicantModel, ApplicantAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, ApplicantModel entity, int status, ApplicantAdapter.MyViewHolder holder) {
                super.onItemClick(position, entity, status, holder);
                CheckDetailActivity.start(context, entity.getProId(), null, true);
            }
        });
    }

    public CheckApprovePresenter createPresenter() {
        return new CheckApprovePresenter();
    }

    @Override
    protected int getType() {
        return 2;
    }
}
