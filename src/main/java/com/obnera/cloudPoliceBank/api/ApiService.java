/*
 * Declares the server's HTTP endpoints as Retrofit methods that return RxJava Flowables. They
 * cover login, declarations and checks (created and edited with multipart uploads), personnel and
 * invoice records, approvals, notices and password change. Almost every call carries the user id
 * as a query or form field. List calls page with pageSize and pageNumber. Retrofit generates the
 * implementation, which is obtained from ApiManager.getService.
 */
package com.obnera.cloudPoliceBank.api;

import com.obnera.cloudPoliceBank.base.BaseListModel;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.model.AddSuccessModel;
import com.obnera.cloudPoliceBank.model.ApplicantDetailModel;
import com.obnera.cloudPoliceBank.model.ApplicantModel;
import com.obnera.cloudPoliceBank.model.CheckDetailModel;
import com.obnera.cloudPoliceBank.model.CheckModel;
import com.obnera.cloudPoliceBank.model.DepModel;
import com.obnera.cloudPoliceBank.model.LoginModel;
import com.obnera.cloudPoliceBank.model.NoticeModel;
import com.obnera.cloudPoliceBank.model.PersonAddDetailModel;
import com.obnera.cloudPoliceBank.model.PersonCheckModel;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * Form-encoded, so the four fields travel in the POST body rather than the URL.
     */
    @FormUrlEncoded
    @POST("/pc/api/login/doLogin")
    Flowable<LoginModel> login(@Field("account") String account, @Field("pwd") String pwd,
                                 @Field("type") int type,
                                 @Field("registrationID") String registrationID);

    @GET("/pc/api/checks/findAllProject")
    Flowable<CheckModel> getAllProjects(@Query("userID") int userId);

    /**
     * Each map entry becomes a named text part and each MultipartBody.Part is sent as is,
     * typically a file. Adding returns AddSuccessModel, while the matching edit call returns only
     * BaseModel.
     */
    @POST("/pc/api/declare/addApply")
    @Multipart
    Flowable<AddSuccessModel> addApply(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    @POST("/pc/api/declare/editApply")
    @Multipart
    Flowable<BaseModel> editApply(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    /**
     * Withdraw uses GET with every value in the query string.
     */
    @GET("/pc/api/declare/backOut")
    Flowable<BaseModel> withdrawApply(@Query("userID") int userId, @Query("id") int id, @Query("state") int state);

    /**
     * The id fills the path segment. For example, id 5 and user 9 request
     * /pc/api/declare/details/5?userID=9.
     */
    @GET("/pc/api/declare/details/{id}")
    Flowable<ApplicantDetailModel> getApplicantDetail(@Path("id") int id, @Query("userID") int userId);

    @GET("/pc/api/checks/details")
    Flowable<CheckDetailModel> getCheckDetail(@Query("id") int id, @Query("type") String type, @Query("userID") int userId);

    /**
     * The type string becomes the last path segment, so this single method reaches a different
     * endpoint for each type value.
     */
    @GET("/pc/api/checks/{type}")
    Flowable<BaseModel> getCheckByType(@Path("type") String type, @Query("userID") int userId, @Query("id") int id,
                                         @Query("state") int state);

    @GET("/pc/api/declare/findList")
    Flowable<BaseListModel<ApplicantModel>> getApplicantList(@Query("userID") int userId, @Query("pageSize") int pageSize,
                                                               @Query("pageNumber") int pageNumber);

    /**
     * Uses the same ApplicantModel list type as getApplicantList but reads from the checks path.
     */
    @GET("/pc/api/checks/findList")
    Flowable<BaseListModel<ApplicantModel>> getCheckList(@Query("userID") int userId, @Query("pageSize") int pageSize,
                                                           @Query("pageNumber") int pageNumber);

    @GET("/pc/api/personnel/findList")
    Flowable<BaseListModel<PersonCheckModel>> getPersonnelList(@Query("userID") int userId, @Query("pageSize") int pageSize,
                                                                 @Query("pageNumber") int pageNumber);

    @GET("/pc/api/personnel/details")
    Flowable<PersonAddDetailModel> getPersonnelDetail(@Query("id") int id, @Query("userID") int userId);


    /**
     * Mixes a multipart body from the map with userID and dotId sent as query parameters. There is
     * no file-part list.
     */
    @Multipart
    @POST("/pc/api/personnel/addInv")
    Flowable<BaseModel> addInvoice(@PartMap Map<String, RequestBody> params, @Query("userID") int userId, @Query("dotId") int dotId);

    /**
     * Here the record id and user go in the query, and only map parts form the body.
     */
    @Multipart
    @POST("/pc/api/personnel/upInv")
    Flowable<BaseModel> uploadInvoice(@Query("id") int id, @Query("userID") int userId, @PartMap Map<String, RequestBody> params);


    /**
     * newPwd and newPwd1 are sent as separate fields, and no comparison happens on this side.
     */
    @FormUrlEncoded
    @POST("/pc/api/login/changePwd")
    Flowable<BaseModel> changePassword(@Field("userID") int userId, @Field("pwd") String pwd, @Field("newPwd") String newPwd,
                                         @Field("newPwd1") String newPwd1);

    /**
     * Vault and other-check calls follow the same add and update multipart pattern as the
     * declaration calls.
     */
    @POST("/pc/api/checks/addVault")
    @Multipart
    Flowable<AddSuccessModel> addVault(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    @POST("/pc/api/checks/updateVault")
    @Multipart
    Flowable<BaseModel> updateVault(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    @POST("/pc/api/checks/addOther")
    @Multipart
    Flowable<AddSuccessModel> addOtherCheck(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);

    @POST("/pc/api/checks/updateOther")
    @Multipart
    Flowable<BaseModel> updateOtherCheck(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);


    @GET("/pc/api/declare/choiceDot")
    Flowable<DepModel> getChoiceDot(@Query("userID") int userId);

    /**
     * Two approval lists share ApplicantModel and the same paging parameters and differ only by
     * path.
     */
    @GET("/pc/api/approval/findApplyListEx")
    Flowable<BaseListModel<ApplicantModel>> getApplyList(@Query("userID") int userId, @Query("pageSize") int pageSize,
                                                           @Query("pageNumber") int pageNumber);


    @GET("/pc/api/approval/findYSListEx")
    Flowable<BaseListModel<ApplicantModel>> getApprovedList(@Query("userID") int userId, @Query("pageSize") int pageSize,
                                                              @Query("pageNumber") int pageNumber);

    /**
     * Notices live under /pc/notice instead of /pc/api.
     */
    @GET("/pc/notice/findNoticeList")
    Flowable<BaseListModel<NoticeModel>> getNoticeList(@Query("userID") int userId, @Query("pageSize") int pageSize,
                                                         @Query("pageNumber") int pageNumber);

    /**
     * This path has no leading slash, so Retrofit resolves it against baseUrl. Because baseUrl is
     * the bare host root, it reaches the same URL as an absolute path would.
     */
    @GET("pc/notice/readNotice")
    Flowable<BaseModel> markNoticeRead(@Query("userID") int userId, @Query("id") int id);

    @GET("/pc/api/approval/details")
    Flowable<ApplicantDetailModel> getApprovalDetail(@Query("proId") int proId, @Query("userID") int userId);

    /**
     * Returns the same CheckDetailModel as getCheckDetail but is keyed by proId.
     */
    @GET("/pc/api/approval/checksDetails")
    Flowable<CheckDetailModel> getApprovalCheckDetail(@Query("proId") int proId, @Query("userID") int userId);


    /**
     * The free-text remark goes in the query string, which Retrofit URL-encodes.
     */
    @GET("/pc/api/approval/zjResult")
    Flowable<BaseModel> submitZjResult(@Query("userID") int userId, @Query("id") int id, @Query("zjResult") int zjResult,
                                         @Query("remark") String remark);

    /**
     * The approval decision is sent as multipart, so attachments can go with the map fields.
     */
    @POST("/pc/api/approval/handle")
    @Multipart
    Flowable<BaseModel> handleApproval(@PartMap Map<String, RequestBody> params, @Part List<MultipartBody.Part> parts);
}
