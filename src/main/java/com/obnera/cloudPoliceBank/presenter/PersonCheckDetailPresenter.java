/*
 * Presenter for PersonCheckDetailActivity. loadDetail fetches a PersonAddDetailModel by record id
 * and user id and reports it through onDetailLoaded or onLoadFailed. submitItems sends the edited
 * item list as one JSON multipart part named itemStr, with the record id and shenPiId, through
 * uploadInvoice. Both requests compose XApi's scheduler before its API transformer, which is the
 * reverse of the add and list presenters; keep this order in mind when aligning them. Both
 * requests are bound to the view's lifecycle.
 */
package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.gson.Gson;
import com.obnera.cloudPoliceBank.activity.PersonCheckDetailActivity;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.model.PersonAddDetailModel;
import com.obnera.cloudPoliceBank.model.PersonAddModel;
import com.obnera.cloudPoliceBank.api.ApiManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PersonCheckDetailPresenter extends XPresent<PersonCheckDetailActivity> {

    /**
     * id selects the record and userId the requesting user; both are sent unchanged.
     */
    public void loadDetail(int id, int userId) {
        ApiManager.getService().getPersonnelDetail(id, userId)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<PersonAddDetailModel>() {

                    @Override
                    protected void onFail(NetError error) {
                        // The NetError goes to the view unchanged, so the view decides what to
                        // show.
                        getV().onLoadFailed(error);
                    }

                    @Override
                    public void onNext(PersonAddDetailModel model) {
                        getV().onDetailLoaded(model);
                    }
                });
    }

    /**
     * Both dialogs go back to the view in the order they came, as in PersonCheckAddPresenter.
     */
    public void submitItems(int id, int shenPiId, List<PersonAddModel> itemModels, final SweetAlertDialog sweetAlertDialog, final SweetAlertDialog progressDialog) {
        Map<String, RequestBody> map = new HashMap<>();
        Gson gson = new Gson();
        // An empty list serialises to [], which is still sent as the itemStr part.
        String json = gson.toJson(itemModels);
        // The part name and media type match PersonCheckAddPresenter, so both endpoints receive
        // the same item format.
        map.put("itemStr", RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));

        // id and shenPiId come before the part map here, unlike PersonCheckAddPresenter.submitItems.
        ApiManager.getService().uploadInvoice(id, shenPiId, map)
                .compose(XApi.getScheduler())
                .compose(XApi.getApiTransformer())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    protected void onFail(NetError error) {
                        getV().onSubmitFailed(error, sweetAlertDialog, progressDialog);
                    }

                    @Override
                    public void onNext(BaseModel baseModel) {
                        // Success hands back the server's BaseModel along with both dialogs,
                        // mirroring the failure path.
                        getV().onSubmitSuccess(baseModel, sweetAlertDialog, progressDialog);
                    }
                });
    }
}
