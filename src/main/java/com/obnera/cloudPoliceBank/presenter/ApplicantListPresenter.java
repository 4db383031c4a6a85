/*
 * Fetches one page of applicants from getApplicantList for ApplicantListActivity, filling in the
 * loadListData step of BaseListPresenter. It has the same shape as the fragment list presenters,
 * but its view is an activity and it uses a different endpoint. Success and failure both carry
 * index back unchanged, alongside the data or the NetError.
 */
package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.obnera.cloudPoliceBank.activity.ApplicantListActivity;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseListModel;
import com.obnera.cloudPoliceBank.base.BaseListPresenter;
import com.obnera.cloudPoliceBank.model.ApplicantModel;

public class ApplicantListPresenter extends BaseListPresenter<ApplicantListActivity> {

    @Override
    public void loadListData(int userID, int pageSize, int currentPage, final int index) {
        ApiManager.getService()
                .getApplicantList(userID, pageSize, currentPage)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseListModel<ApplicantModel>>() {
                    @Override
                    public void onNext(BaseListModel<ApplicantModel> data) {
                        getV().getSuccess(data, index);

                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getFail(error, index);
                    }
                });
    }


}
