/*
 * Sends a password change for ChangePwdActivity. The user id, the old password and the new
 * password typed twice go to the changePassword endpoint. The reply or NetError goes back to the
 * view together with the dialog that was passed in. The new and confirm values are not compared
 * here; all three are sent as given.
 */
package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obnera.cloudPoliceBank.activity.ChangePwdActivity;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseModel;

public class ChangePwdPresenter extends XPresent<ChangePwdActivity> {

    //修改密码
    public void changePassword(int userID, String oldPwd, String newPwd, String confirmPwd, final SweetAlertDialog sweetAlertDialog) {
        ApiManager.getService()
                .changePassword(userID, oldPwd, newPwd, confirmPwd)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().showChangeSuccess(data, sweetAlertDialog);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        // Failures go to showNetError with the same dialog, so what happens to
                        // that dialog is left to the view.
                        getV().showNetError(error, sweetAlertDialog);
                    }
                });
    }


}
