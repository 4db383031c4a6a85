/*
 * Loads one page of the check list for an account and hands it to CheckListActivity. The caller's
 * requestCode is passed through to both the success and the failure callback.
 */
package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.obnera.cloudPoliceBank.activity.CheckListActivity;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseListModel;
import com.obnera.cloudPoliceBank.base.BaseListPresenter;

/**
 * 查检
 */

public class CheckListPresenter extends BaseListPresenter<CheckListActivity> {

    /**
     * 获取列表数据
     */
    @Override
    public void loadListData(int accountId, int pageSize, int pageNum, int requestCode) {
        // accountId, pageSize and pageNum go to getCheckList unchanged. requestCode is not sent to
        // the service; it is only given back to the view so it can match each answer to the load
        // that asked for it.
        ApiManager.getService().getCheckList(accountId, pageSize, pageNum)
                .compose(XApi.<BaseListModel>getApiTransformer())
                .compose(XApi.<BaseListModel>getScheduler())
                .compose(getV().<BaseListModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseListModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().getFail(error, requestCode);
                    }

                    @Override
                    public void onNext(BaseListModel model) {
                        getV().getSuccess(model, requestCode);
                    }
                });
    }

}
