/*
 * Presenter for PersonCheckAddActivity. loadDepartment fetches a DepModel for an id and reports it
 * through onDepListLoaded or markDepLoadFailed. submitItems serialises the item list with Gson
 * into one JSON multipart part and posts it with the submitter and dot ids. It returns both
 * dialogs to the view through onSubmitSuccess or onSubmitFailed. Both requests pass through XApi's
 * API transformer and then its scheduler, and are bound to the view's lifecycle so a closed screen
 * gets no callback.
 */
package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.obnera.cloudPoliceBank.activity.PersonCheckAddActivity;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.model.DepModel;
import com.obnera.cloudPoliceBank.model.PersonAddModel;
import com.obnera.cloudPoliceBank.api.ApiManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonCheckAddPresenter extends XPresent<PersonCheckAddActivity> {

    public void loadDepartment(int id) {
        ApiManager.getService().getChoiceDot(id)
                .compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<DepModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        // On failure the view is only marked as failed; no error details are
                        // passed on.
                        getV().markDepLoadFailed();
                    }

                    @Override
                    public void onNext(DepModel model) {
                        getV().onDepListLoaded(model);
                    }
                });
    }


    /**
     * The dialogs are final so the anonymous subscriber can capture them. They reach the view
     * unchanged, leaving it to close the progress dialog and update the other one.
     */
    public void submitItems(final int submiterId, int dotId, List<PersonAddModel> itemModels, final SweetAlertDialog sweetAlertDialog, final SweetAlertDialog progressDialog) {
        Map<String, RequestBody> map = new HashMap<>();
        Gson gson = new Gson();
        // Two PersonAddModel items serialise to a JSON array of two objects; an empty list gives
        // [].
        String json = gson.toJson(itemModels);
        // The whole item list is sent as one JSON multipart part named "itemStr". Submitter id and
        // dotId are separate arguments.
        map.put("itemStr", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));

        ApiManager.getService()
                .addInvoice(map, submiterId, dotId)
                .compose(XApi.getApiTransformer()).compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        // The view gets the NetError together with both dialogs, so it can dismiss
                        // the progress dialog and show the failure.
                        getV().onSubmitFailed(error, sweetAlertDialog, progressDialog);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        getV().onSubmitSuccess(baseModel, sweetAlertDialog, progressDialog);
                    }
                });
    }
}
