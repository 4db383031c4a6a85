package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;

import com.obnera.cloudPoliceBank.activity.PersonCheckListActivity;
import com.obnera.cloudPoliceBank.base.BaseListModel;
import com.obnera.cloudPoliceBank.base.BaseListPresenter;
import com.obnera.cloudPoliceBank.model.PersonCheckModel;
import com.obnera.cloudPoliceBank.api.ApiManager;

/**
 * Page loader for PersonCheckListActivity.
 */
public class PersonCheckListPresenter extends BaseListPresenter<PersonCheckListActivity> {

    @Override
    public void loadListData(int device_id, int page, int pagesize, int flag) {
        // device_id, page and pagesize go to the server unchanged.
        ApiManager.getService().getPersonnelList(device_id, page, pagesize)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(((PersonCheckListActivity) getV()).bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseListModel<PersonCheckModel>>() {
                    @Override
                    protected void onFail(NetError error) {
                        ((PersonCheckListActivity) getV()).getFail(error, flag);
                    }

                    @Override
                    public void onNext(BaseListModel<PersonCheckModel> model) {
                        ((PersonCheckListActivity) getV()).getSuccess(model, flag);
                    }
                });
    }
}
