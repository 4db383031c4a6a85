/*
 * Loads the inspection units for a user and sends new or edited inspection records to the service,
 * in a full form and a short form. Each submit method turns every field into a text/plain
 * multipart body keyed by the service's field name, adds the picked photos as file parts through
 * toPartList, and posts both in one call. Every request goes through the same chain of XApi
 * transformer, scheduler and the view's lifecycle binding, and each result goes back to a
 * CheckAddActivity callback. The two SweetAlertDialog arguments are never used here; they go back
 * to the view with the success or the failure so it can update them.
 */
package com.obnera.cloudPoliceBank.presenter;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiSubscriber;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.net.XApi;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.obnera.cloudPoliceBank.activity.CheckAddActivity;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.model.AddSuccessModel;
import com.obnera.cloudPoliceBank.model.CheckModel;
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
 * 查检
 */

public class CheckAddPresenter extends XPresent<CheckAddActivity> {


    /**
     * Fetches the inspection units for the given user. On success the model goes to
     * setInspectionUnits.
     */
    public void loadCheck(int userId) {
        // The transformer comes first, then the scheduler, then bindToLifecycle from the view, so
        // the request is tied to the activity's lifecycle. The same order is used by every request
        // in this class.
        ApiManager.getService().getAllProjects(userId)
                .compose(XApi.<CheckModel>getApiTransformer())
                .compose(XApi.<CheckModel>getScheduler())
                .compose(getV().<CheckModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<CheckModel>() {

                    // On failure the view gets markUnitsLoadFailed, so the unit field reports the
                    // failure instead of "still loading".
                    @Override
                    protected void onFail(NetError e1) {
                        getV().markUnitsLoadFailed();
                    }

                    @Override
                    public void onNext(CheckModel checkModel) {
                        getV().setInspectionUnits(checkModel);
                    }
                });
    }

    /**
     * Creates a full inspection record. Every field becomes a text part under a fixed key, the
     * photos become file parts, and both go to addOtherCheck. An AddSuccessModel goes to
     * showAddSuccess and an error goes to showSubmitFailure, each time with both dialogs.
     */
    public void addCheckRecord(
            int userId,
            int dotId,
            int projId,
            String projAddress,
            int engAttribute,
            int engFacilities,
            String principal,
            String tel,
            String start,
            String end,
            String code,
            String riskLeave,
            String protectLeave,
            boolean lockAndExit,
            boolean window,
            boolean protect,
            String counterMaterial,
            boolean door,
            String counterWideHigh,
            String cashierLong,
            String cashierWide,
            String cashierHigh,
            boolean wc,
            boolean defense,
            boolean lighting,
            boolean fireControl,
            boolean police,
            boolean networking,
            boolean vault,
            String storage,
            String wall,
            boolean monitor,
            boolean counter,
            boolean linkage,
            String protPlateWidth,
            String protPlateHigh,
            String cappingHeight,
            String unitArea,
            String dislLength,
            boolean exitAndOut,
            boolean cash,
            boolean selfHelp,
            boolean notCash,
            String videoSaveTime,
            boolean playback,
            boolean monitorPersonnel,
            boolean transfer,
            boolean sos,
            String linkageFunction,
            boolean numSos,
            boolean people,
            boolean transmission,
            boolean face,
            boolean loading,
            boolean probe,
            boolean rangeTransmit,
            boolean parking

            , List<PhotoModel> mPhotoList, final SweetAlertDialog sweetAlertDialog, final SweetAlertDialog progressDialog) {

        // The key is the form field name the service receives, so it must not change when a
        // parameter is renamed. Each key is put once; in a HashMap a second put with the same key
        // would replace the first. A HashMap keeps no order, so the order of the parts is not
        // fixed.
        Map<String, RequestBody> map = new HashMap<>();
        // The key is spelled "userID" with a capital ID, unlike the parameter userId, in all four
        // submit methods.
        map.put("userID", toTextBody(String.valueOf(userId)));
        // Ints are sent as decimal text, e.g. a dotId of 12 is sent as "12".
        map.put("dotId", toTextBody(String.valueOf(dotId)));
        map.put("projId", toTextBody(String.valueOf(projId)));
        // String fields are passed to toTextBody as they are, with no trimming or empty check
        // here.
        map.put("projAddress", toTextBody(projAddress));
        map.put("engAttribute", toTextBody(String.valueOf(engAttribute)));
        map.put("engFacilities", toTextBody(String.valueOf(engFacilities)));
        map.put("principal", toTextBody(principal));
        map.put("tel", toTextBody(tel));
        map.put("start", toTextBody(start));
        map.put("end", toTextBody(end));
        map.put("code", toTextBody(code));
        map.put("riskLeave", toTextBody(riskLeave));
        map.put("protectLeave", toTextBody(protectLeave));
        // Booleans are sent as the text "true" or "false", from String.valueOf.
        map.put("lockAndExit", toTextBody(String.valueOf(lockAndExit)));
        map.put("window", toTextBody(String.valueOf(window)));
        map.put("protect", toTextBody(String.valueOf(protect)));
        map.put("counterMaterial", toTextBody(counterMaterial));
        map.put("door", toTextBody(String.valueOf(door)));
        map.put("counterWideHigh", toTextBody(counterWideHigh));
        map.put("cashierLong", toTextBody(cashierLong));
        map.put("cashierWide", toTextBody(cashierWide));
        map.put("cashierHigh", toTextBody(cashierHigh));
        map.put("wc", toTextBody(String.valueOf(wc)));
        map.put("defense", toTextBody(String.valueOf(defense)));
        map.put("lighting", toTextBody(String.valueOf(lighting)));
        map.put("fireControl", toTextBody(String.valueOf(fireControl)));
        map.put("police", toTextBody(String.valueOf(police)));
        map.put("networking", toTextBody(String.valueOf(networking)));
        map.put("vault", toTextBody(String.valueOf(vault)));
        map.put("storage", toTextBody(storage));
        map.put("wall", toTextBody(wall));
        map.put("monitor", toTextBody(String.valueOf(monitor)));
        map.put("counter", toTextBody(String.valueOf(counter)));
        map.put("linkage", toTextBody(String.valueOf(linkage)));
        map.put("protPlateWidth", toTextBody(protPlateWidth));
        map.put("protPlateHigh", toTextBody(protPlateHigh));
        map.put("cappingHeight", toTextBody(cappingHeight));
        map.put("unitArea", toTextBody(unitArea));
        map.put("dislLength", toTextBody(dislLength));
        map.put("exitAndOut", toTextBody(String.valueOf(exitAndOut)));
        map.put("cash", toTextBody(String.valueOf(cash)));
        map.put("selfHelp", toTextBody(String.valueOf(selfHelp)));
        map.put("notCash", toTextBody(String.valueOf(notCash)));
        map.put("videoSaveTime", toTextBody(videoSaveTime));
        map.put("playback", toTextBody(String.valueOf(playback)));
        map.put("monitorPersonnel", toTextBody(String.valueOf(monitorPersonnel)));
        map.put("transfer", toTextBody(String.valueOf(transfer)));
        map.put("sos", toTextBody(String.valueOf(sos)));
        map.put("linkageFunction", toTextBody(linkageFunction));
        map.put("numSos", toTextBody(String.valueOf(numSos)));
        map.put("people", toTextBody(String.valueOf(people)));
        map.put("transmission", toTextBody(String.valueOf(transmission)));
        map.put("face", toTextBody(String.valueOf(face)));
        map.put("loading", toTextBody(String.valueOf(loading)));
        map.put("probe", toTextBody(String.valueOf(probe)));
        map.put("rangeTransmit", toTextBody(String.valueOf(rangeTransmit)));
        map.put("parking", toTextBody(String.valueOf(parking)));

        // The photo parts are built before the call. Only photos that have a local file end up in
        // the list, and the list may be empty.
        List<MultipartBody.Part> partList = toPartList(mPhotoList);

        // The map goes out as the text fields and partList as the file parts of one multipart
        // request to addOtherCheck.
        ApiManager.getService().addOtherCheck(map,partList)
                .compose(XApi.<AddSuccessModel>getApiTransformer())
                .compose(XApi.<AddSuccessModel>getScheduler())
                .compose(getV().<AddSuccessModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<AddSuccessModel>() {

                    @Override
                    public void onNext(AddSuccessModel model) {
                        // The model and both dialogs go to the view unchanged; the presenter reads
                        // nothing from the model.
                        getV().showAddSuccess(model, sweetAlertDialog, progressDialog);
                    }

                    @Override
                    protected void onFail(NetError e1) {
                        // The NetError goes to the view along with both dialogs, so the view can
                        // show the error and close the progress dialog.
                        getV().showSubmitFailure(e1, sweetAlertDialog, progressDialog);
                    }
                });
    }


    /**
     * This is the short form of the inspection record. It uses the same encoding as addCheckRecord
     * with a smaller field set, and it posts to addVault.
     */
    public void addCheckSimple(
            int userId,
            int dotId,
            int projId,
            String projAddress,
            int engAttribute,
            int engFacilities,
            String principal,
            String tel,
            String start,
            String end,
            String code,
            String acreage,
            String storage,
            String wall,
            boolean door,
            boolean olationDoor,
            boolean security,
            boolean monitor,
            boolean alarm,
            String orientation,
            boolean wc,
            boolean ammunition,
            boolean networking,
            String communication

            , List<PhotoModel> mPhotoList, final SweetAlertDialog sweetAlertDialog, final SweetAlertDialog progressDialog) {

        // The first eleven keys, from userID to code, match addCheckRecord and use the same
        // encoding. Only the short form's own fields follow.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("userID", toTextBody(String.valueOf(userId)));
        map.put("dotId", toTextBody(String.valueOf(dotId)));
        map.put("projId", toTextBody(String.valueOf(projId)));
        map.put("projAddress", toTextBody(projAddress));
        map.put("engAttribute", toTextBody(String.valueOf(engAttribute)));
        map.put("engFacilities", toTextBody(String.valueOf(engFacilities)));
        map.put("principal", toTextBody(principal));
        map.put("tel", toTextBody(tel));
        map.put("start", toTextBody(start));
        map.put("end", toTextBody(end));
        map.put("code", toTextBody(code));
        map.put("acreage", toTextBody(acreage));
        map.put("storage", toTextBody(storage));
        map.put("wall", toTextBody(wall));
        map.put("door", toTextBody(String.valueOf(door)));
        // The key is written "olationdoor" in lower case, unlike the parameter olationDoor.
        // updateCheckSimple uses the same key, so a change here must also be made there.
        map.put("olationdoor", toTextBody(String.valueOf(olationDoor)));
        map.put("security", toTextBody(String.valueOf(security)));
        map.put("monitor", toTextBody(String.valueOf(monitor)));
        map.put("alarm", toTextBody(String.valueOf(alarm)));
        map.put("orientation", toTextBody(orientation));
        map.put("wc", toTextBody(String.valueOf(wc)));
        map.put("ammunition", toTextBody(String.valueOf(ammunition)));
        map.put("networking", toTextBody(String.valueOf(networking)));
        map.put("communication", toTextBody(communication));

        // The same photo rule as the full form applies: entries with no local media add no part.
        List<MultipartBody.Part> partList = toPartList(mPhotoList);

        // Posts the short form to addVault. Success goes to showAddSuccess with an
        // AddSuccessModel, just as in addCheckRecord.
        ApiManager.getService().addVault(map,partList)
                .compose(XApi.<AddSuccessModel>getApiTransformer())
                .compose(XApi.<AddSuccessModel>getScheduler())
                .compose(getV().<AddSuccessModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<AddSuccessModel>() {

                    @Override
                    public void onNext(AddSuccessModel model) {
                        getV().showAddSuccess(model, sweetAlertDialog, progressDialog);
                    }

                    @Override
                    protected void onFail(NetError e1) {
                        // A failure goes to the same showSubmitFailure callback as the other
                        // submit methods.
                        getV().showSubmitFailure(e1, sweetAlertDialog, progressDialog);
                    }
                });
    }


    /**
     * Edits an existing short record. It sends the same fields as addCheckSimple, with id,
     * creator, state and delIds added, plus any newly picked photos.
     */
    public void updateCheckSimple(int id,
                                  int creator,
                                  int state,
                                  String delIds,
                                  int userId,
                                  int dotId,
                                  int projId,
                                  String projAddress,
                                  int engAttribute,
                                  int engFacilities,
                                  String principal,
                                  String tel,
                                  String start,
                                  String end,
                                  String code,
                                  String acreage,
                                  String storage,
                                  String wall,
                                  boolean door,
                                  boolean olationDoor,
                                  boolean security,
                                  boolean monitor,
                                  boolean alarm,
                                  String orientation,
                                  boolean wc,
                                  boolean ammunition,
                                  boolean networking,
                                  String communication

            , List<PhotoModel> mPhotoList, final SweetAlertDialog sweetAlertDialog, final SweetAlertDialog progressDialog) {

        Map<String, RequestBody> map = new HashMap<>();
        // id, creator and state are sent as decimal text, like the other ints.
        map.put("id", toTextBody(String.valueOf(id)));
        map.put("creator", toTextBody(String.valueOf(creator)));
        map.put("state", toTextBody(String.valueOf(state)));
        // delIds goes as a single text field, exactly as the caller formats it; it is not split or
        // checked here.
        map.put("delIds", toTextBody(delIds));

        // From here on the keys and the encoding are the same as in addCheckSimple.
        map.put("userID", toTextBody(String.valueOf(userId)));
        map.put("dotId", toTextBody(String.valueOf(dotId)));
        map.put("projId", toTextBody(String.valueOf(projId)));
        map.put("projAddress", toTextBody(projAddress));
        map.put("engAttribute", toTextBody(String.valueOf(engAttribute)));
        map.put("engFacilities", toTextBody(String.valueOf(engFacilities)));
        map.put("principal", toTextBody(principal));
        map.put("tel", toTextBody(tel));
        map.put("start", toTextBody(start));
        map.put("end", toTextBody(end));
        map.put("code", toTextBody(code));
        map.put("acreage", toTextBody(acreage));
        map.put("storage", toTextBody(storage));
        map.put("wall", toTextBody(wall));
        map.put("door", toTextBody(String.valueOf(door)));
        // The lower-case "olationdoor" key must match the one in addCheckSimple.
        map.put("olationdoor", toTextBody(String.valueOf(olationDoor)));
        map.put("security", toTextBody(String.valueOf(security)));
        map.put("monitor", toTextBody(String.valueOf(monitor)));
        map.put("alarm", toTextBody(String.valueOf(alarm)));
        map.put("orientation", toTextBody(orientation));
        map.put("wc", toTextBody(String.valueOf(wc)));
        map.put("ammunition", toTextBody(String.valueOf(ammunition)));
        map.put("networking", toTextBody(String.valueOf(networking)));
        map.put("communication", toTextBody(communication));

        // As in the add methods, only photos that have a local file are uploaded. Entries with no
        // local media add no part.
        List<MultipartBody.Part> partList = toPartList(mPhotoList);

        // Posts to updateVault. The returned model is a BaseModel, so it must not be routed
        // to showAddSuccess.
        ApiManager.getService().updateVault(map,partList)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel model) {
                        // An edit reports success through showSimpleSuccess with a BaseModel, not
                        // through showAddSuccess.
                        getV().showSimpleSuccess(model, sweetAlertDialog, progressDialog);
                    }

                    @Override
                    protected void onFail(NetError e1) {
                        // A failure uses the same showSubmitFailure path as the add methods, so
                        // the view handles both dialogs in the same way.
                        getV().showSubmitFailure(e1, sweetAlertDialog, progressDialog);
                    }
                });
    }


    /**
     * Edits an existing full record. It adds id, creator, state and delIds to the full field set
     * and posts to updateOtherCheck. Success goes to showSimpleSuccess.
     */
    public void updateCheckRecord(int id,
                                  int creator,
                                  int state,
                                  String delIds,
                                  int userId,
                                  int dotId,
                                  int projId,
                                  String projAddress,
                                  int engAttribute,
                                  int engFacilities,
                                  String principal,
                                  String tel,
                                  String start,
                                  String end,
                                  String code,
                                  String riskLeave,
                                  String protectLeave,
                                  boolean lockAndExit,
                                  boolean window,
                                  boolean protect,
                                  String counterMaterial,
                                  boolean door,
                                  String counterWideHigh,
                                  String cashierLong,
                                  String cashierWide,
                                  String cashierHigh,
                                  boolean wc,
                                  boolean defense,
                                  boolean lighting,
                                  boolean fireControl,
                                  boolean police,
                                  boolean networking,
                                  boolean vault,
                                  String storage,
                                  String wall,
                                  boolean monitor,
                                  boolean counter,
                                  boolean linkage,
                                  String protPlateWidth,
                                  String protPlateHigh,
                                  String cappingHeight,
                                  String unitArea,
                                  String dislLength,
                                  boolean exitAndOut,
                                  boolean cash,
                                  boolean selfHelp,
                                  boolean notCash,
                                  String videoSaveTime,
                                  boolean playback,
                                  boolean monitorPersonnel,
                                  boolean transfer,
                                  boolean sos,
                                  String linkageFunction,
                                  boolean numSos,
                                  boolean people,
                                  boolean transmission,
                                  boolean face,
                                  boolean loading,
                                  boolean probe,
                                  boolean rangeTransmit,
                                  boolean parking

            , List<PhotoModel> mPhotoList, final SweetAlertDialog sweetAlertDialog, final SweetAlertDialog progressDialog) {

        // id, creator, state and delIds come first, then the same keys as addCheckRecord in the
        // same encoding.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("id", toTextBody(String.valueOf(id)));
        map.put("creator", toTextBody(String.valueOf(creator)));
        map.put("state", toTextBody(String.valueOf(state)));
        // delIds is sent as one text field, just as it was passed in.
        map.put("delIds", toTextBody(delIds));
        // The key is again spelled "userID", matching the other submit methods.
        map.put("userID", toTextBody(String.valueOf(userId)));
        map.put("dotId", toTextBody(String.valueOf(dotId)));
        map.put("projId", toTextBody(String.valueOf(projId)));
        map.put("projAddress", toTextBody(projAddress));
        map.put("engAttribute", toTextBody(String.valueOf(engAttribute)));
        map.put("engFacilities", toTextBody(String.valueOf(engFacilities)));
        map.put("principal", toTextBody(principal));
        map.put("tel", toTextBody(tel));
        map.put("start", toTextBody(start));
        map.put("end", toTextBody(end));
        map.put("code", toTextBody(code));
        map.put("riskLeave", toTextBody(riskLeave));
        map.put("protectLeave", toTextBody(protectLeave));
        map.put("lockAndExit", toTextBody(String.valueOf(lockAndExit)));
        map.put("window", toTextBody(String.valueOf(window)));
        map.put("protect", toTextBody(String.valueOf(protect)));
        map.put("counterMaterial", toTextBody(counterMaterial));
        map.put("door", toTextBody(String.valueOf(door)));
        map.put("counterWideHigh", toTextBody(counterWideHigh));
        map.put("cashierLong", toTextBody(cashierLong));
        map.put("cashierWide", toTextBody(cashierWide));
        map.put("cashierHigh", toTextBody(cashierHigh));
        map.put("wc", toTextBody(String.valueOf(wc)));
        map.put("defense", toTextBody(String.valueOf(defense)));
        map.put("lighting", toTextBody(String.valueOf(lighting)));
        map.put("fireControl", toTextBody(String.valueOf(fireControl)));
        map.put("police", toTextBody(String.valueOf(police)));
        map.put("networking", toTextBody(String.valueOf(networking)));
        map.put("vault", toTextBody(String.valueOf(vault)));
        map.put("storage", toTextBody(storage));
        map.put("wall", toTextBody(wall));
        map.put("monitor", toTextBody(String.valueOf(monitor)));
        map.put("counter", toTextBody(String.valueOf(counter)));
        map.put("linkage", toTextBody(String.valueOf(linkage)));
        map.put("protPlateWidth", toTextBody(protPlateWidth));
        map.put("protPlateHigh", toTextBody(protPlateHigh));
        map.put("cappingHeight", toTextBody(cappingHeight));
        map.put("unitArea", toTextBody(unitArea));
        map.put("dislLength", toTextBody(dislLength));
        map.put("exitAndOut", toTextBody(String.valueOf(exitAndOut)));
        map.put("cash", toTextBody(String.valueOf(cash)));
        map.put("selfHelp", toTextBody(String.valueOf(selfHelp)));
        map.put("notCash", toTextBody(String.valueOf(notCash)));
        map.put("videoSaveTime", toTextBody(videoSaveTime));
        map.put("playback", toTextBody(String.valueOf(playback)));
        map.put("monitorPersonnel", toTextBody(String.valueOf(monitorPersonnel)));
        map.put("transfer", toTextBody(String.valueOf(transfer)));
        map.put("sos", toTextBody(String.valueOf(sos)));
        map.put("linkageFunction", toTextBody(linkageFunction));
        map.put("numSos", toTextBody(String.valueOf(numSos)));
        map.put("people", toTextBody(String.valueOf(people)));
        map.put("transmission", toTextBody(String.valueOf(transmission)));
        map.put("face", toTextBody(String.valueOf(face)));
        map.put("loading", toTextBody(String.valueOf(loading)));
        map.put("probe", toTextBody(String.valueOf(probe)));
        map.put("rangeTransmit", toTextBody(String.valueOf(rangeTransmit)));
        map.put("parking", toTextBody(String.valueOf(parking)));

        // The new photos are attached here. Entries with no local media are not uploaded.
        List<MultipartBody.Part> partList = toPartList(mPhotoList);

        // The edited full record goes to updateOtherCheck and comes back as a BaseModel.
        ApiManager.getService().updateOtherCheck(map,partList)
                .compose(XApi.<BaseModel>getApiTransformer())
                .compose(XApi.<BaseModel>getScheduler())
                .compose(getV().<BaseModel>bindToLifecycle())
                .subscribe(new ApiSubscriber<BaseModel>() {

                    @Override
                    public void onNext(BaseModel model) {
                        // Success ends in showSimpleSuccess, the same callback that
                        // updateCheckSimple uses.
                        getV().showSimpleSuccess(model, sweetAlertDialog, progressDialog);
                    }

                    @Override
                    protected void onFail(NetError e1) {
                        // Failure goes to showSubmitFailure with both dialogs, like the other
                        // submit methods.
                        getV().showSubmitFailure(e1, sweetAlertDialog, progressDialog);
                    }
                });
    }



    /**
     * Wraps one form value as a text/plain request body. Every map entry in this class is built
     * with it.
     */
    private RequestBody toTextBody(String value) {
        return RequestBody.create(MediaType.parse("text/plain"), value);
    }

    /**
     * Builds one multipart file part for each photo that has local media, keeping the list's
     * order. An empty result is still passed to the service call.
     */
    private List<MultipartBody.Part> toPartList(List<PhotoModel> mPhotoList){
        //将选择的照片添加到请求中
        List<MultipartBody.Part> partList = new ArrayList<>();
        // mPhotoList must not be null: a for-each over a null list throws a NullPointerException
        // before any request is made.
        for (PhotoModel photoModel:mPhotoList){
            // Entries with no local media are skipped and add no part. For example, in a list of
            // three photos where one has no local media, two parts are sent.
            if (photoModel.getLocalMedia() != null) {
                // The file is built from the local media path, and that file is the content of the
                // part.
                File file = new File(photoModel.getLocalMedia().getPath());
                // Every photo is declared as image/png, whatever file it is.
                RequestBody requestBody =  RequestBody.create(MediaType.parse("image/png"), file);
                // All parts use the same form name "file", so the service gets them as repeated
                // fields. Each part uses the photo's getPhotoName() as its file name.
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", photoModel.getPhotoName(), requestBody);
                partList.add(part);
            }
        }
        // The list holds only the photos that had local media, in their original order.
        return partList;
    }

}
