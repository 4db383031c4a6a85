/*
 * Loads the department choices for an application form and sends new or edited applications to the
 * server as multipart requests. Each public method builds a call on ApiManager.getService(),
 * passes it through the XApi transformers, binds it to the view's lifecycle, and hands the result
 * or NetError back to the ApplicantAddActivity that getV() returns. The add and edit methods share
 * the same text fields, encoded by toTextBody, and the same photo parts from buildPhotoParts. The
 * edit call also sends delIds, state and id. The dialogs passed in are not touched here; they are
 * only forwarded to the view callbacks.
 */
package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obnera.cloudPoliceBank.activity.ApplicantAddActivity;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.model.AddSuccessModel;
import com.obnera.cloudPoliceBank.model.DepModel;
import com.obnera.cloudPoliceBank.model.PhotoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * The presenter is bound to ApplicantAddActivity, so every getV() call below reaches methods on
 * that activity.
 */
public class ApplicantAddPresenter extends XPresent<ApplicantAddActivity> {

    /**
     * 获取机构名称
     */
    public void loadDepartments(int userId) {
        // The user id is the only input. On success the whole DepModel goes to setDepList. On
        // failure the view is only told through markDepLoadFailed, and the NetError itself is not
        // passed on.
        ApiManager.getService()
                .getChoiceDot(userId)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<DepModel>() {
                    @Override
                    public void onNext(DepModel data) {
                        getV().setDepList(data);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().markDepLoadFailed();
                    }
                });

    }

    /**
     * 提交申请(添加)
     */
    public void submitApplicant(
            int userId,
            int appDep,
            String address,
            String contact,
            String tel,
            String projName,
            String projAddress,
            String presentation,
            int engAttribute,
            int engFacilities,
            String code,
            List<PhotoModel> photoModels,
            final SweetAlertDialog sweetAlertDialog,
            final SweetAlertDialog progressDialog) {
        // Each value becomes its own text/plain part, and the map key becomes the multipart field
        // name. Ints are turned into decimal text first, so an appDep of 7 is sent as the part
        // "7".
        Map<String, RequestBody> userInfo = new HashMap<>();
        userInfo.put("userID", toTextBody(String.valueOf(userId)));
        userInfo.put("appDep", toTextBody(String.valueOf(appDep)));
        userInfo.put("address", toTextBody(address));
        userInfo.put("contact", toTextBody(contact));
        userInfo.put("tel", toTextBody(tel));
        userInfo.put("projName", toTextBody(projName));
        userInfo.put("projAddress", toTextBody(projAddress));
        userInfo.put("presentation", toTextBody(presentation));
        userInfo.put("engAttribute", toTextBody(String.valueOf(engAttribute)));
        userInfo.put("engFacilities", toTextBody(String.valueOf(engFacilities)));

        // The code field is optional. When it is null, no code field is sent at all, rather than
        // an empty one.
        if (code != null) {
            userInfo.put("code", toTextBody(code));
        }

        // Photos whose getLocalMedia() is null are left out. An empty photo list, or one with no
        // local media, sends only the text parts.
        List<MultipartBody.Part> parts = buildPhotoParts(photoModels);

        // The text parts and file parts go together in one addApply request. The two dialogs pass
        // through untouched, so the activity can update or close them in onAddSuccess or
        // onAddFailed.
        ApiManager.getService()
                .addApply(userInfo, parts)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<AddSuccessModel>() {
                    @Override
                    public void onNext(AddSuccessModel data) {
                        getV().onAddSuccess(data, sweetAlertDialog, progressDialog);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onAddFailed(error, sweetAlertDialog, progressDialog);
                    }
                });
    }

    /**
     * 提交申请(修改)
     */
    public void updateApplicant(
            int userId,
            int appDep,
            String address,
            String contact,
            String tel,
            String projName,
            String projAddress,
            String presentation,
            int engAttribute,
            int engFacilities,
            String code,
            String delIds,
            int state,
            int id,
            List<PhotoModel> photoModels,
            final SweetAlertDialog sweetAlertDialog,
            final SweetAlertDialog progressDialog) {

        // These are the same fields and encoding as submitApplicant, so renaming a shared field
        // name means changing it in both methods.
        Map<String, RequestBody> userInfo = new HashMap<>();
        userInfo.put("userID", toTextBody(String.valueOf(userId)));
        userInfo.put("appDep", toTextBody(String.valueOf(appDep)));
        userInfo.put("address", toTextBody(address));
        userInfo.put("contact", toTextBody(contact));
        userInfo.put("tel", toTextBody(tel));
        userInfo.put("projName", toTextBody(projName));
        userInfo.put("projAddress", toTextBody(projAddress));
        userInfo.put("presentation", toTextBody(presentation));
        userInfo.put("engAttribute", toTextBody(String.valueOf(engAttribute)));
        userInfo.put("engFacilities", toTextBody(String.valueOf(engFacilities)));
        if (code != null) {
            userInfo.put("code", toTextBody(code));
        }
        // The edit call is the only one that sends these three fields.
        userInfo.put("delIds", toTextBody(delIds));
        userInfo.put("state", toTextBody(String.valueOf(state)));
        userInfo.put("id", toTextBody(String.valueOf(id)));

        List<MultipartBody.Part> parts = buildPhotoParts(photoModels);

        // Success goes to onBaseSuccess with a plain BaseModel. Failure reuses onAddFailed, the
        // same handler as the add path.
        ApiManager.getService()
                .editApply(userInfo, parts)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().onBaseSuccess(data, sweetAlertDialog, progressDialog);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onAddFailed(error, sweetAlertDialog, progressDialog);
                    }
                });
    }

    /**
     * 将字符串转为RequestBody
     */
    private RequestBody toTextBody(String str) {
        // Wraps a string as a text/plain body. It is used for every non-file field, including
        // numbers after String.valueOf.
        return RequestBody.create(MediaType.parse("text/plain"), str);
    }

    /**
     * 构建图片Part列表
     */
    private List<MultipartBody.Part> buildPhotoParts(List<PhotoModel> photoModels) {
        // photoModels must not be null, because the for-each loop dereferences it. Each kept photo
        // becomes a part under the same field name "file", so the request carries a repeated file
        // field. Each part uses getPhotoName() as its filename and is typed image/png, whatever
        // the file's real format.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (PhotoModel pm : photoModels) {
            if (pm.getLocalMedia() != null) {
                File file = new File(pm.getLocalMedia().getPath());
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                parts.add(MultipartBody.Part.createFormData("file", pm.getPhotoName(), body));
            }
        }
        return parts;
    }

}
