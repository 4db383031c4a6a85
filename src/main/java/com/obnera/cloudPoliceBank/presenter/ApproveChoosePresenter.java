/*
 * Sends an approval decision for ApproveChooseActivity in one of two forms. submitApprove posts a
 * multipart handleApproval request made of text fields and photo parts, and it leaves out optional
 * fields that are unset. submitApproveRemark calls submitZjResult with plain arguments. Both
 * methods report back through onApproveSuccess or onApproveFailure and forward the two dialogs
 * untouched.
 */
package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obnera.cloudPoliceBank.activity.ApproveChooseActivity;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.model.PhotoModel;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApproveChoosePresenter extends XPresent<ApproveChooseActivity> {

    /**
     * 审批提交(含图片)
     */
    public void submitApprove(
            int userId,
            int id,
            int nextUser,
            String zjList,
            String meetDate,
            String meetAddr,
            String exRemark,
            int exResult,
            List<PhotoModel> photoModels,
            final SweetAlertDialog sweetAlertDialog,
            final SweetAlertDialog progressDialog) {

        // userID, id, exRemark and exResult are always sent. The other text fields are sent only
        // when they hold a value.
        Map<String, RequestBody> userInfo = new HashMap<>();
        userInfo.put("userID", toTextBody(String.valueOf(userId)));
        userInfo.put("id", toTextBody(String.valueOf(id)));

        // Zero means "no next user". With nextUser set to 0 the field is left out; with 12, the
        // part "12" is sent.
        if (nextUser != 0) {
            userInfo.put("nextUser", toTextBody(String.valueOf(nextUser)));
        }
        // zjList, meetDate and meetAddr are each left out when null, so no empty field is sent in
        // their place.
        if (zjList != null) {
            userInfo.put("zjList", toTextBody(zjList));
        }

        if (meetDate != null) {
            userInfo.put("meetDate", toTextBody(meetDate));
        }

        if (meetAddr != null) {
            userInfo.put("meetAddr", toTextBody(meetAddr));
        }

        userInfo.put("exRemark", toTextBody(exRemark));
        userInfo.put("exResult", toTextBody(String.valueOf(exResult)));
        // Photos with a null getLocalMedia() are skipped. An empty list produces a request with
        // text parts only.
        List<MultipartBody.Part> parts = buildPhotoParts(photoModels);

        // A single handleApproval request carries both the field map and the file parts. The
        // dialogs reach the view only through the callbacks.
        ApiManager.getService()
                .handleApproval(userInfo, parts)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    @Override
                    public void onNext(BaseModel data) {
                        getV().onApproveSuccess(data, sweetAlertDialog, progressDialog);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApproveFailure(error, sweetAlertDialog, progressDialog);
                    }
                });
    }

    /**
     * 将字符串转为RequestBody
     */
    private RequestBody toTextBody(String str) {
        return RequestBody.create(MediaType.parse("text/plain"), str);
    }

    /**
     * 构建图片Part列表
     */
    private List<MultipartBody.Part> buildPhotoParts(List<PhotoModel> photoModels) {
        // photoModels must not be null. Each kept photo is added under the field name "file", with
        // getPhotoName() as its filename and an image/png type, the same as
        // ApplicantAddPresenter's helper.
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (PhotoModel pm : photoModels) {
            if (pm.getLocalMedia() != null) {
                File file = new File(pm.getLocalMedia().getPath());
                RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", pm.getPhotoName(), body);
                parts.add(part);
            }
        }
        return parts;
    }

    /**
     * 审批提交(仅备注)
     */
    public void submitApproveRemark(int userId,
                                    int id,
                                    int zjResult,
                                    String exRemark,
                                    final SweetAlertDialog sweetAlertDialog,
                                    final SweetAlertDialog progressDialog) {

        // The expert's vote goes as zjResult, and no photos go with it.
        ApiManager.getService()
                .submitZjResult(userId, id, zjResult, exRemark)
                .compose(XApi.getApiTransformer())
                .compose(XApi.getScheduler())
                .compose(getV().bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {
                    // Success here goes to the same onApproveSuccess as the photo path, so the
                    // view receives the same callback from both submission forms.
                    @Override
                    public void onNext(BaseModel data) {
                        getV().onApproveSuccess(data, sweetAlertDialog, progressDialog);
                    }

                    @Override
                    protected void onFail(NetError error) {
                        getV().onApproveFailure(error, sweetAlertDialog, progressDialog);
                    }
                });
    }


}
