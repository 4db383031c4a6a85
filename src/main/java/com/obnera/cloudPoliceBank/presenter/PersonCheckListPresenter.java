/*
 * List presenter for PersonCheckListActivity. loadListData requests one page of personnel records
 * for a user and returns either the page or the error to the view. flag is never sent to the
 * server; it goes back with each reply so the view can tell which request the reply answers.
 */
package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.obnera.cloudPoliceBank.activity.PersonCheckListActivity;
import com.obnera.cloudPoliceBank.base.BaseListModel;
import com.obnera.cloudPoliceBank.base.BaseListPresenter;
import com.obnera.cloudPoliceBank.model.PersonCheckModel;
import com.obnera.cloudPoliceBank.api.ApiManager;

public class PersonCheckListPresenter extends BaseListPresenter<PersonCheckListActivity> {

    @Override
    public void loadListData(int userId, int pageSize, int pageNum, int flag) {
        // userId, pageSize and pageNum go to the server unchanged.
        ApiManager.getService().getPersonnelList(userId, pageSize, pageNum)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseListModel<PersonCheckModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        // flag is captured by the anonymous subscriber, which requires it to be
                        // effectively final.
                        getV().getFail(error, flag);
                    }

                    @Override
                    public void onNext(BaseListModel<PersonCheckModel> model) {
                        getV().getSuccess(model, flag);
                    }
                });
    }
}
