/*
 * Lists items through BaseListFragment and, when a row is tapped, opens ApplicantDetailActivity
 * with that row's proId and a true flag. getType returns 1, which sets this list apart from
 * FragmentCheckApprove, which returns 2.
 */
package com.obnera.cloudPoliceBank.fragment;

import cn.droidlover.xrecyclerview.RecItemClick;

import com.obnera.cloudPoliceBank.activity.ApplicantDetailActivity;
import com.obnera.cloudPoliceBank.adapter.ApplicantAdapter;
import com.obnera.cloudPoliceBank.base.BaseListFragment;
import com.obnera.cloudPoliceBank.model.ApplicantModel;
import com.obnera.cloudPoliceBank.presenter.ApplicantApprovePresenter;

public class FragmentApplicantApprove extends BaseListFragment {

    @Override
    public Object getPresenter() {
        // Delegates to createPresenter, so each call yields a new presenter rather than a stored
        // one.
        return createPresenter();
    }

    @Override
    protected void initRecy() {
        // The base setup runs before the click listener is put on mAdapter.
        super.initRecy();
        mAdapter.setRecItemClick(new RecItemClick<ApplicantModel, ApplicantAdapter.MyViewHolder>() {
            @Override
            public void onItemClick(int position, ApplicantModel entity, int status, ApplicantAdapter.MyViewHolder holder) {
                super.onItemClick(position, entity, status, holder);
                ApplicantDetailActivity.start(context, entity.getProId(), true);
            }
        });
    }

    public ApplicantApprovePresenter createPresenter() {
        return new ApplicantApprovePresenter();
    }

    @Override
    protected int getType() {
        return 1;
    }
}
