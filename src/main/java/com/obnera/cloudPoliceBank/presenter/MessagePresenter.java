/*
 * Loads pages of notices for an account into MessageActivity and marks single notices as read. A
 * list load gives requestCode back to getSuccess or getFail, while marking a notice as read
 * reports nothing to the view.
 */
package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.obnera.cloudPoliceBank.activity.MessageActivity;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseListModel;
import com.obnera.cloudPoliceBank.base.BaseListPresenter;
import com.obnera.cloudPoliceBank.base.BaseModel;

/**
 * 消息
 */

public class MessagePresenter extends BaseListPresenter<MessageActivity> {

    /**
     * 获取列表数据
     */
    @Override
    public void loadListData(int accountId, int pageSize, int pageNum, int requestCode) {
        // Here the scheduler is applied before the API transformer. requestCode is not sent; it is
        // only given back to the view with the result.
        ApiManager.getService().getNoticeList(accountId, pageSize, pageNum)
                .compose(XApi.<BaseListModel>getScheduler())
                .compose(XApi.<BaseListModel>getApiTransformer())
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

    /**
     * Marks noticeId as read for userId. Both callbacks are empty, so the view learns nothing of
     * the result and its list is not refreshed by this call.
     */
    public void updateNotice(int userId,int noticeId){
        ApiManager.getService().markNoticeRead(userId, noticeId)
                .compose(XApi.<BaseModel>getScheduler())
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    // A failed mark is dropped without any message to the user.
                    @Override
                    protected void onFail(NetError error) {
                    }

                    @Override
                    public void onNext(BaseModel model) {
                    }
                });
    }

}
