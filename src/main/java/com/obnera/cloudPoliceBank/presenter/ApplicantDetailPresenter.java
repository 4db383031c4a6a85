/*
 * Loads an application's detail through one of two service endpoints and sends the withdraw
 * request for ApplicantDetailActivity. Both loaders deliver the same ApplicantDetailModel to
 * showDetail and send errors to getFail, so the view receives the same callbacks whichever
 * endpoint answered. sendBack forwards its two dialogs to backSuccess or backFail.
 */
package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obnera.cloudPoliceBank.activity.ApplicantDetailActivity;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseDetailPresenter;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.model.ApplicantDetailModel;

public class ApplicantDetailPresenter extends BaseDetailPresenter<ApplicantDetailActivity> {

    /**
     * 获取详情
     */
    public void loadApplicantDetail(int id, int userId) {
        // Here the scheduler transformer is composed before the API transformer, which is the
        // reverse of the order sendBack uses. bindToLifecycle is given the explicit type argument
        // ApplicantDetailModel.
        ApiManager.getService()
                .getApplicantDetail(id, userId)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().<ApplicantDetailModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ApplicantDetailModel>() {
                    @Override
                    public void onNext(ApplicantDetailModel data) {
                        getV().showDetail(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getFail(error);
                    }
                });
    }

    /**
     * 通过另一接口获取详情
     */
    public void loadApplicantDetailSecondary(int id, int userId) {
        // The handling is the same as loadApplicantDetail, but this calls getApprovalDetail. id
        // and userId are passed in the same order.
        ApiManager.getService()
                .getApprovalDetail(id, userId)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().<ApplicantDetailModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<ApplicantDetailModel>() {
                    @Override
                    public void onNext(ApplicantDetailModel data) {
                        getV().showDetail(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().getFail(error);
                    }
                });
    }

    /**
     * 退回申请
     */
    public void sendBack(int userId, int id, int state, final SweetAlertDialog sweetAlertDialog, final SweetAlertDialog progressDialog) {
        // userId, id and state go to withdrawApply as plain arguments, not multipart parts. The
        // dialogs are only handed on to the view callbacks.
        ApiManager.getService()
                .withdrawApply(userId, id, state)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().backSuccess(data, sweetAlertDialog, progressDialog);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().backFail(error, sweetAlertDialog, progressDialog);
                    }
                });
    }

    @Override
    public void zjApprove(int userId, int id, int exResult, final SweetAlertDialog sweetAlertDialog, final SweetAlertDialog progressDialog) {

    }

}
