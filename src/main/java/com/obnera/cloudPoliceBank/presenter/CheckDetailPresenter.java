package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obnera.cloudPoliceBank.activity.CheckDetailActivity;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseDetailPresenter;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.model.CheckDetailModel;

/**
 * 查检
 */

public class CheckDetailPresenter extends BaseDetailPresenter<CheckDetailActivity> {

    /**
     * Loads one record's details by id and project type for userId. The model goes to showDetail,
     * and a failure goes to getFail.
     */
    public void loadCheckDetail(int id, String projType, int userId) {
        ApiManager.getService().getCheckDetail(id, projType, userId)
                .compose(XApi.<CheckDetailModel>getScheduler())
                .compose(XApi.<CheckDetailModel>getApiTransformer())
                .compose(getV().<CheckDetailModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<CheckDetailModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().getFail(error);
                    }

                    @Override
                    public void onNext(CheckDetailModel model) {
                        getV().showDetail(model);
                    }
                });
    }


    /**
     * Handles the result the same way as loadCheckDetail, but finds the record by process id and
     * user id.
     */
    public void loadCheckDetailById(int proId,int userId) {
        ApiManager.getService().getApprovalCheckDetail(proId, userId)
                .compose(XApi.<CheckDetailModel>getScheduler())
                .compose(XApi.<CheckDetailModel>getApiTransformer())
                .compose(getV().<CheckDetailModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<CheckDetailModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().getFail(error);
                    }

                    @Override
                    public void onNext(CheckDetailModel model) {
                        getV().showDetail(model);
                    }
                });
    }

    @Override
    public void zjApprove(int userId, int id, int state, SweetAlertDialog sweetAlertDialog, SweetAlertDialog progressDialog) {

    }

    /**
     * Sends the action named by content, which is the service path (e.g. "backOutVault"), for
     * record id as userId. The service takes content first, then userId, id and state. Both
     * dialogs go to the view whatever the result.
     */
    public void approveCheck(int userId, final int id, final int state, String content,  final SweetAlertDialog sweetAlertDialog, final SweetAlertDialog progressDialog) {
        ApiManager.getService().getCheckByType(content, userId, id,state)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {

                    @Override
                    protected void onFail(NetError error) {
                        getV().backFail(error, sweetAlertDialog, progressDialog);
                    }

                    @Override
                    public void onNext(BaseModel model) {
                        getV().backSuccess(model, sweetAlertDialog, progressDialog);
                    }
                });
    }
}
