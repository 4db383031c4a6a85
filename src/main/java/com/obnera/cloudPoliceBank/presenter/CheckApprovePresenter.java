/*
 * Supplies the loadListData step of BaseListFragmentPresenter for the check-approval fragment.
 * Each call makes one request, passing userID, pageSize and currentPage straight through. The
 * result goes to getSuccess and any NetError to getFail, each paired with the unchanged index.
 */
package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseListFragmentPresenter;
import com.obnera.cloudPoliceBank.base.BaseListModel;
import com.obnera.cloudPoliceBank.fragment.FragmentCheckApprove;
import com.obnera.cloudPoliceBank.model.ApplicantModel;

/**
 * Paged list from getApprovedList, shown in FragmentCheckApprove.
 */
public class CheckApprovePresenter extends BaseListFragmentPresenter<FragmentCheckApprove> {

    @Override
    public void loadListData(int userID, int pageSize, int currentPage, final int index) {
        // The API transformer is composed before the scheduler, the same order the other list
        // presenters use. bindToLifecycle ties the request to the fragment's lifecycle.
        ApiManager.getService()
                .getApprovedList(userID, pageSize, currentPage)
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
