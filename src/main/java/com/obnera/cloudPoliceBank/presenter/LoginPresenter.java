/*
 * Sends the login form to the service and reports the result to LoginActivity. A LoginModel goes
 * to onLoginSuccess and an error goes to showNetError.
 */
package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.obnera.cloudPoliceBank.LoginActivity;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.model.LoginModel;

public class LoginPresenter extends XPresent<LoginActivity> {

    /**
     * name, pwd, userType and code go to the login call in that order and unchanged. No field is
     * checked here, so any input checks must happen in the view before this call.
     */
    public void login(String name, String pwd, int userType, String code) {
        ApiManager.getService()
                .login(name, pwd,userType,code)
                .compose(XApi.<LoginModel>getApiTransformer())
                .compose(XApi.<LoginModel>getScheduler())
                .compose(getV().<LoginModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<LoginModel>() {

                    @Override
                    protected void onFail(NetError e) {
                        getV().showNetError(e);
                    }

                    @Override
                    public void onNext(LoginModel model) {
                        getV().onLoginSuccess(model);
                    }
                });
    }
}
