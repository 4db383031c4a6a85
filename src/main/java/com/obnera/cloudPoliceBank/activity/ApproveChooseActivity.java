/*
 * Screen where the user approves or rejects one record. The agree/reject choice, the step number
 * doType, the record id, the check flag and the candidate lists arrive as intent extras packed by
 * start. initData uses agreeOrRefuse and doType to choose which input rows show, which pickers get
 * built and the default remark text. Pickers, the remark and expert screens and the attachment
 * flow then fill shared fields: nextUserId, selectedTime, address, expertIds, remarkText and
 * photoModels. rightClick validates per step and opens a confirm dialog whose handler calls
 * ApproveChoosePresenter; onApproveSuccess and onApproveFailure take that same pair of dialogs.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.adapter.MediaGridAdapter;
import com.obnera.cloudPoliceBank.adapter.OnReEditListener;
import com.obnera.cloudPoliceBank.base.BaseActivity;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.base.Constant;
import com.obnera.cloudPoliceBank.model.ExpertModel;
import com.obnera.cloudPoliceBank.model.NextUser;
import com.obnera.cloudPoliceBank.model.PhotoModel;
import com.obnera.cloudPoliceBank.presenter.ApproveChoosePresenter;
import com.obnera.cloudPoliceBank.utils.Util;
import com.obnera.cloudPoliceBank.view.DividerDecoration;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Relies on inherited members not declared here, such as titleLay, context, getP, getvDelegate,
 * createProgressDialog and the title callbacks.
 */
public class ApproveChooseActivity extends BaseActivity {

    /**
     * Holds the latest gallery result and is replaced on every return; only its first entry is
     * used.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * selectedPics and photoModels are appended together in showRenameDialog, so index i of each
     * describes the same attachment; selectedPics also backs the grid adapter.
     */
    private List<LocalMedia> selectedPics = new ArrayList<>();
    /**
     * Passed to every submitApprove call; it stays empty unless step 3 built the attachment grid
     * and the user named a picture.
     */
    private List<PhotoModel> photoModels = new ArrayList<>();
    private Dialog renameDialog;
    /**
     * Built only in the agree branches for doType 1, 3 and 4, and shared by the approve row and
     * the recorder row; its selection sets nextUserId.
     */
    protected OptionsPickerView approvePicker; // 下一节点人员
    /**
     * Built only for agree with doType 1.
     */
    private TimePickerView timePicker;
    /**
     * Null when the caller passed no list; onViewClicked checks for null or empty before opening
     * the picker.
     */
    private List<NextUser> nextUsers;
    /**
     * Step number read from the intent, handled for 1 to 5; the -1 default matches no case, so no
     * extra rows show and submit does nothing.
     */
    private int doType;
    @BindView(R.id.approve)
    LinearLayout mApprove; // 点击也要用
    @BindView(R.id.approveName)
    TextView mApproveName; // 下一审批人员或部门名
    @BindView(R.id.time)
    LinearLayout mTime; // 点击也要用
    @BindView(R.id.timeValue)
    TextView mTimeValue; // 选择的时间
    @BindView(R.id.address)
    LinearLayout mAddress; // 点击也要用
    @BindView(R.id.addressValue)
    EditText mAddressValue; // 填写的地址
    @BindView(R.id.recorder)
    LinearLayout mRecorder; // 点击也要用
    @BindView(R.id.recorderName)
    TextView mRecorderName; // 选择的人员名字
    @BindView(R.id.expert)
    LinearLayout mExpert; // 点击也要用
    @BindView(R.id.expertName)
    TextView mExpertName; // 选择的专家
    @BindView(R.id.remark)
    LinearLayout mRemark; // 点击也要用
    @BindView(R.id.remarkShow)
    TextView mRemarkShow; // 备注
    @BindView(R.id.enclosure)
    RecyclerView mEnclosure; // 录入附件
    @BindView(R.id.timeLay)
    RelativeLayout mTimeLay;
    @BindView(R.id.addressLay)
    RelativeLayout mAddressLay;
    @BindView(R.id.approveLay)
    RelativeLayout mApproveLay;
    @BindView(R.id.recorderLay)
    RelativeLayout mRecorderLay;
    @BindView(R.id.expertLay)
    RelativeLayout mExpertLay;
    @BindView(R.id.remarkLay)
    RelativeLayout mRemarkLay;
    /**
     * -1 when the extra is missing; sent unchanged to the presenter.
     */
    private int recordId; // 当前ID
    private String remarkText; // 备注信息
    private List<ExpertModel> expertList; // 专家列表
    private List<ExpertModel> chosenExperts; // 已选专家列表
    /**
     * Comma-joined ids such as "7,9"; stays null until at least one expert is known, which blocks
     * the step 1 agree submission.
     */
    private String expertIds; // 选择的专家ID
    private MediaGridAdapter enclosureAdapter;
    private String selectedTime; // 选择的时间
    private String address; // 填写的地点

    /**
     * Both builders persist across expert selections and are cleared before each rebuild in
     * onActivityResult.
     */
    private StringBuilder expertNames = new StringBuilder();
    private StringBuilder expertIdBuilder = new StringBuilder();
    /**
     * 1 means agree; any other value, including the -1 default, takes the reject branches.
     */
    private int agreeOrRefuse; // 是否同意
    /**
     * Only chooses between two remark texts, in steps 3 and 4 of both branches and in step 5
     * reject.
     */
    private boolean isCheck; // 待核发验收合格证
    /**
     * Current selection: seeded from the intent, replaced after the expert screen returns, and
     * passed back to that screen as the preselection.
     */
    private List<ExpertModel> chooseExperts;
    /**
     * Stays 0 until a person is picked; step 5 agree and every reject that calls submitApprove
     * send 0 whatever was picked.
     */
    private int nextUserId; // 下一节点审批人员

    @Override
    public Object newP() {
        // getP is cast to ApproveChoosePresenter throughout, so this must keep returning that
        // type.
        return newPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // All extras are read before any view setup, because the switches below depend on
        // agreeOrRefuse and doType.
        agreeOrRefuse = getIntent().getIntExtra("agreeOrRefuse", -1);
        recordId = getIntent().getIntExtra("id", -1);
        isCheck = getIntent().getBooleanExtra("isCheck", false);
        doType = getIntent().getIntExtra("doType", -1);
        // Unchecked casts: each list is whatever Serializable list start packed, or null when
        // absent.
        nextUsers = (List<NextUser>) getIntent().getSerializableExtra("nextUser");
        expertList = (List<ExpertModel>) getIntent().getSerializableExtra("expert");
        chooseExperts = (List<ExpertModel>) getIntent().getSerializableExtra("chooseZj");
        // The remark row shows in every case; each other row is made visible only by the case that
        // needs it.
        mRemarkLay.setVisibility(View.VISIBLE);
        if (agreeOrRefuse == 1) { // 同意
            switch (doType) {
                // Step 1 agree needs a meeting time, a place, a recorder and experts, so both
                // pickers are built and those rows shown.
                case 1:
                    remarkText = "材料齐全，同意组织会审";
                    initApprovePicker();
                    initTimePicker();
                    titleLay.setVisibility(View.VISIBLE);
                    mTimeLay.setVisibility(View.VISIBLE);
                    mAddressLay.setVisibility(View.VISIBLE);
                    mRecorderLay.setVisibility(View.VISIBLE);
                    mExpertLay.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    remarkText = "同意";
                    break;
                // Step 3 is the only step with an attachment grid, and it gets one in both
                // branches; agree also asks for the next approver.
                case 3:
                    remarkText = isCheck ? "经专家组会审，同意核发验收合格证，妥否，请审批" :
                            "经专家组会审，同意核发施工通知书，妥否，请审批";
                    mApproveLay.setVisibility(View.VISIBLE);
                    initApprovePicker();
                    mEnclosure.setVisibility(View.VISIBLE);
                    setupEnclosure();
                    break;
                // Step 4 agree asks for the next approver but offers no attachments.
                case 4:
                    remarkText = isCheck ? "经会审，同意核发验收合格证，妥否，请审批" :
                            "经会审，同意核发施工通知书，妥否，请审批";
                    mApproveLay.setVisibility(View.VISIBLE);
                    initApprovePicker();
                    break;
                case 5:
                    remarkText = "同意";
                    break;
            }
        } else { // 拒绝
            switch (doType) {
                case 1:
                    remarkText = "材料不齐全";
                    break;
                case 2:
                    remarkText = "拒绝";
                    break;
                case 3:
                    remarkText = isCheck ? "经专家组会审，不同意核发验收合格证" :
                            "经专家组会审，不同意核发施工通知书";
                    mEnclosure.setVisibility(View.VISIBLE);
                    setupEnclosure();
                    break;
                case 4:
                    remarkText = isCheck ? "经会审，不同意核发验收合格证" :
                            "经会审，不同意核发施工通知书";
                    break;
                case 5:
                    remarkText = isCheck ? "不同意核发验收合格证" :
                            "不同意核发施工通知书";
                    break;
            }
        }
        // Shows the default text; the remark screen can later replace remarkText through
        // onActivityResult.
        mRemarkShow.setText(remarkText);
        // Rebuilds the label and the ids on each pass and trims the trailing comma: experts A (id
        // 7) then B (id 9) give "A,B" and expertIds "7,9". An empty list leaves expertIds null.
        if (chooseExperts != null) {
            for (ExpertModel expert : chooseExperts) {
                expertNames.append(expert.getName() + ",");
                expertIdBuilder.append(expert.getId() + ",");
                mExpertName.setText(expertNames.toString().substring(0,
                        expertNames.toString().length() - 1));
                mExpertName.setTextColor(getResources().getColor(R.color.color_666666));
                expertIds = expertIdBuilder.toString().substring(0,
                        expertIdBuilder.toString().length() - 1);
            }
        }
    }

    /**
     * Four-column attachment grid with scrolling off in both directions. It must be set up before
     * any picture is added, since showRenameDialog uses enclosureAdapter.
     */
    private void setupEnclosure() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }

        };
        mEnclosure.setLayoutManager(layoutManager);
        enclosureAdapter = new MediaGridAdapter(this, false, pictureCallback);
        enclosureAdapter.setMediaList(selectedPics);
        enclosureAdapter.setOnReEditPicListener(new OnReEditListener() {
            @Override
            public void onReEdit(int position) { // 重新编辑后的操作
                if (!photoModels.isEmpty()) {
                    photoModels.remove(position);
                }
            }
        });
        mEnclosure.setAdapter(enclosureAdapter);
        mEnclosure.addItemDecoration(new DividerDecoration(context,
                (int) getResources().getDimension(R.dimen.dp_5),
                getResources().getColor(R.color.color_FFFFFF)));
        // 点击附件事件
        enclosureAdapter.setOnItemClickListener(new MediaGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Per the case labels, pictureToVideo maps the mime type to 1 image, 2 video or 3
                // audio, and any other value does nothing; image preview gets the whole list so
                // the user can swipe from position.
                if (selectedPics.size() > 0) {
                    LocalMedia media = selectedPics.get(position);
                    String pictureType = media.getPictureType();
                    switch (PictureMimeType.pictureToVideo(pictureType)) {
                        case 1: // 图片
                            PictureSelector.create(ApproveChooseActivity.this).
                                    externalPicturePreview(position, selectedPics);
                            break;
                        case 2: // 视频
                            PictureSelector.create(ApproveChooseActivity.this).
                                    externalPictureVideo(media.getPath());
                            break;
                        case 3: // 音频
                            PictureSelector.create(ApproveChooseActivity.this).
                                    externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_approve_choose;
    }

    public ApproveChoosePresenter newPresenter() {
        return new ApproveChoosePresenter();
    }

    @Override
    protected void initTitle() {
        showTitle("审批", 1,
                true, true, "提交");
    }

    /**
     * Checks the inputs each step needs before asking for confirmation. Only agree in steps 1, 3
     * and 4 has checks; a failed check shows a toast and returns with no dialog.
     */
    @Override
    protected void rightClick() {
        switch (doType) {
            case 1: // 材料同意或不同意(不同意就无需备注)
                if (agreeOrRefuse == 1) {
                    // A row counts as unfilled while its text still equals its prompt string. Step
                    // 1 needs a picked recorder, a chosen time, a non-empty address and at least
                    // one known expert.
                    if (Util.isEmpty(expertIds) ||
                            "请选择专家组长".equals(mRecorderName.getText().toString()) ||
                            "请选择会审时间".equals(mTimeValue.getText().toString()) ||
                            "".equals(mAddressValue.getText().toString())) {
                        getvDelegate().toastShort("请填写完整信息");
                        return;
                    }
                    // The address is read only here, at submit time, not as the user types.
                    address = mAddressValue.getText().toString();
                    confirmAgree(1);
                } else {
                    confirmReject(1);
                }
                break;
            case 2:
                if (agreeOrRefuse == 1) {
                    confirmAgree(2);
                } else {
                    confirmReject(2);
                }
                break;
            case 3:
                if (agreeOrRefuse == 1) {
                    // Steps 3 and 4 require a picked approver, again detected by the prompt text
                    // still showing.
                    if ("请选择审批人".equals(mApproveName.getText().toString())) {
                        getvDelegate().toastShort("请选择审批人");
                        return;
                    }
                    confirmAgree(3);
                } else {
                    confirmReject(3);
                }
                break;
            case 4:
                if (agreeOrRefuse == 1) {
                    if ("请选择审批人".equals(mApproveName.getText().toString())) {
                        getvDelegate().toastShort("请选择审批人");
                        return;
                    }
                    confirmAgree(4);
                } else {
                    confirmReject(4);
                }
                break;
            case 5:
                if (agreeOrRefuse == 1) {
                    confirmAgree(5);
                } else {
                    confirmReject(5);
                }
                break;
        }
    }

    /**
     * On confirm, opens a progress dialog and sends the submission for the step, handing both the
     * confirm dialog and the progress dialog to the presenter.
     */
    private void confirmAgree(final int type) {
        // 确认同意
        SweetAlertDialog confirmDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("是否确认同意?")
                .setCancelText("取消")
                .setConfirmText("确认")
                .showCancelButton(true)
                .setCancelClickListener(null)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        final SweetAlertDialog progressDialog = createProgressDialog();
                        // Steps 1, 3 and 4 send nextUserId with flag 3, and step 1 adds expertIds,
                        // selectedTime and address. Step 2 uses submitApproveRemark with 1. Step 5
                        // sends user 0 and flag 0.
                        switch (type) {
                            case 1:
                                ((ApproveChoosePresenter) getP()).submitApprove(
                                        Util.getApp(context).getLoginModel().getResult().getId(), recordId,
                                        nextUserId, expertIds, selectedTime, address,
                                        remarkText, 3, photoModels, sweetAlertDialog, progressDialog);
                                break;
                            case 2:
                                ((ApproveChoosePresenter) getP()).submitApproveRemark(
                                        Util.getApp(context).getLoginModel().getResult().getId(), recordId,
                                        1, remarkText, sweetAlertDialog, progressDialog);
                                break;
                            case 3:
                                ((ApproveChoosePresenter) getP()).submitApprove(
                                        Util.getApp(context).getLoginModel().getResult().getId(),
                                        recordId, nextUserId, null, null, null, remarkText,
                                        3, photoModels, sweetAlertDialog, progressDialog);
                                break;
                            case 4:
                                ((ApproveChoosePresenter) getP()).submitApprove(
                                        Util.getApp(context).getLoginModel().getResult().getId(),
                                        recordId, nextUserId, null, null, null, remarkText,
                                        3, photoModels, sweetAlertDialog, progressDialog);
                                break;
                            case 5:
                                ((ApproveChoosePresenter) getP()).submitApprove(
                                        Util.getApp(context).getLoginModel().getResult().getId(),
                                        recordId, 0, null, null, null, remarkText,
                                        0, photoModels, sweetAlertDialog, progressDialog);
                                break;
                        }
                    }
                });
        confirmDialog.show();
    }

    /**
     * Same flow for rejection: step 1 sends flag 2, step 2 uses submitApproveRemark with 2, and
     * steps 3 to 5 send flag 1. Every reject sends next user 0 and no experts, time or address.
     */
    private void confirmReject(final int type) {
        // 确认拒绝
        SweetAlertDialog confirmDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("是否确认拒绝?")
                .setCancelText("取消")
                .setConfirmText("确认")
                .showCancelButton(true)
                .setCancelClickListener(null)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        final SweetAlertDialog progressDialog = createProgressDialog();
                        switch (type) {
                            case 1: // 材料不齐全
                                ((ApproveChoosePresenter) getP()).submitApprove(
                                        Util.getApp(context).getLoginModel().getResult().getId(), recordId, 0,
                                        null, null, null, remarkText, 2, photoModels,
                                        sweetAlertDialog, progressDialog);
                                break;
                            case 2:
                                ((ApproveChoosePresenter) getP()).submitApproveRemark(
                                        Util.getApp(context).getLoginModel().getResult().getId(),
                                        recordId, 2, remarkText, sweetAlertDialog, progressDialog);
                                break;
                            case 3:
                                ((ApproveChoosePresenter) getP()).submitApprove(
                                        Util.getApp(context).getLoginModel().getResult().getId(),
                                        recordId, 0, null, null, null, remarkText,
                                        1, photoModels, sweetAlertDialog, progressDialog);
                                break;
                            case 4:
                                ((ApproveChoosePresenter) getP()).submitApprove(
                                        Util.getApp(context).getLoginModel().getResult().getId(),
                                        recordId, 0, null, null, null, remarkText,
                                        1, photoModels, sweetAlertDialog, progressDialog);
                                break;
                            case 5:
                                ((ApproveChoosePresenter) getP()).submitApprove(
                                        Util.getApp(context).getLoginModel().getResult().getId(),
                                        recordId, 0, null, null, null, remarkText,
                                        1, photoModels, sweetAlertDialog, progressDialog);
                                break;
                        }
                    }
                });
        confirmDialog.show();
    }

    /**
     * Casting each list to Serializable needs a Serializable implementation such as ArrayList, or
     * null; any other list type throws ClassCastException here. The keys must match those read in
     * initData.
     */
    public static void start(Activity from, int agreeOrRefuse, int doType, int id, boolean isCheck,
                             List<NextUser> nextUser, List<ExpertModel> expert, List<ExpertModel> chooseZj) {
        Router.newIntent(from).to(ApproveChooseActivity.class)
                .putInt("doType", doType)
                .putInt("agreeOrRefuse", agreeOrRefuse)
                .putInt("id", id)
                .putBoolean("isCheck", isCheck)
                .putSerializable("nextUser", (Serializable) nextUser)
                .putSerializable("expert", (Serializable) expert)
                .putSerializable("chooseZj", (Serializable) chooseZj)
                .launch();
    }

    /**
     * 选择图片回调
     */
    private MediaGridAdapter.OnAddClickListener pictureCallback = new MediaGridAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() { // 选择图片回调
            // Opens the gallery for images only, with the camera allowed. The result returns to
            // onActivityResult under request code 188, which uses only the first item, so one
            // picture is named per trip.
            PictureSelector.create(ApproveChooseActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(100)
                    .minSelectNum(1)
                    .imageSpanCount(4)
                    .selectionMode(1)
                    .previewImage(true)
                    .previewVideo(false)
                    .enablePreviewAudio(false)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .sizeMultiplier(0.5f)
                    .setOutputCameraPath("/CustomPath")
                    .enableCrop(false)
                    .compress(false)
                    .glideOverride((int) getResources().getDimension(R.dimen.dp_78),
                            (int) getResources().getDimension(R.dimen.dp_78))
                    .withAspectRatio(1, 1) // 按照宽1 高1裁剪
                    .hideBottomControls(false)
                    .isGif(false)
                    .compressSavePath(createImageDir()) // 压缩路径
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false)
                    .openClickSound(false)
                    .selectionMedia(null)
                    .previewEggs(true)
                    .cropCompressQuality(90)
                    .minimumCompressSize(100)
                    .forResult(188);
        }
    };

    /**
     * Returns the path whether or not mkdirs created it. mkdirs returns false both when the folder
     * already exists and when creation fails, and the empty if does not act on that result.
     */
    private String createImageDir() { // 创建压缩路径
        String filePath = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File file = new File(filePath);
        if (file.mkdirs()) {
        }
        return filePath;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Each gallery return goes through the rename dialog; the picture joins the
                // attachments only if the user confirms a name.
                case 188: // 单选
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    showRenameDialog(selectedMedia.get(0));
                    break;
            }
        }
        // The request code is shared by the remark result and the expert result. The two are told
        // apart only by result code.
        if (requestCode == Constant.APPROVECHOOSEREQUEST) { // 回调备注时的数据
            if (resultCode == Constant.REMARKRESULT) {
                // data is read with no null check, so the remark screen must return an intent
                // along with this result code.
                remarkText = data.getStringExtra("remark");
                mRemarkShow.setText(remarkText);
            }
        }
        if (requestCode == Constant.APPROVECHOOSEREQUEST) { // 选择专家后回来
            if (resultCode == Constant.CHOOSEEXPERTRESULT) {
                // Raw list from the expert screen. Only entries with isChoose true are kept in
                // chooseExperts, which is cleared first (or created when the intent gave none) so
                // repeated visits do not pile up.
                chosenExperts = (List<ExpertModel>) data.getSerializableExtra("haveChooseExpert");
                expertIdBuilder.setLength(0);
                expertNames.setLength(0);
                if (chooseExperts == null) {
                    chooseExperts = new ArrayList<>();
                }
                chooseExperts.clear();
                // If no entry is chosen, the builders end empty, but mExpertName and expertIds
                // keep their previous values, since both are assigned only inside the loop.
                for (ExpertModel expert : chosenExperts) {
                    if (expert.isChoose()) {
                        chooseExperts.add(expert);
                        expertNames.append(expert.getName() + ",");
                        expertIdBuilder.append(expert.getId() + ",");
                        mExpertName.setText(expertNames.toString().substring(0,
                                expertNames.toString().length() - 1));
                        mExpertName.setTextColor(getResources().getColor(R.color.color_666666));
                        expertIds = expertIdBuilder.toString().substring(0,
                                expertIdBuilder.toString().length() - 1);
                    }
                }
            }
        }
    }

    /**
     * Wraps the picked picture in a new PhotoModel. The name dialog fills the width, is centred
     * and forces the keyboard up.
     */
    private void showRenameDialog(final LocalMedia media) {
        final PhotoModel photoModel = new PhotoModel();
        photoModel.setLocalMedia(media);
        View layout = LayoutInflater.from(context).inflate(R.layout.rename_photo, null);
        renameDialog = new Dialog(context, R.style.MyDialogStyle);
        // Back closes the dialog but touches outside do not; either way of closing without a name
        // adds nothing.
        renameDialog.setCancelable(true);
        renameDialog.setCanceledOnTouchOutside(false);
        renameDialog.setContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = renameDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        TextView sureButton = (TextView) layout.findViewById(R.id.sure);
        TextView cancelButton = (TextView) layout.findViewById(R.id.cancle);
        final EditText nameInput = (EditText) layout.findViewById(R.id.name);
        renameDialog.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank name keeps the dialog open with a toast. A name appends photoModel and
                // media to their lists in the same step, keeping the indexes aligned, then
                // refreshes the grid.
                if (Util.isEmpty(nameInput.getText().toString())) {
                    getvDelegate().toastShort("请输入附件名称");
                } else {
                    photoModel.setPhotoName(nameInput.getText().toString());
                    photoModels.add(photoModel);
                    selectedPics.add(media);
                    enclosureAdapter.setMediaList(selectedPics);
                    enclosureAdapter.notifyDataSetChanged();
                    if (Util.isKeyBoardShow(nameInput)) {
                        Util.hideInput(context, nameInput);
                    }
                    renameDialog.dismiss();
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancelling discards the picked picture; nothing was added to either list yet.
                if (Util.isKeyBoardShow(nameInput)) {
                    Util.hideInput(context, nameInput);
                }
                renameDialog.dismiss();
            }
        });
        renameDialog.show();
    }

    /**
     * 初始化下一节点人员选择器
     */
    private void initApprovePicker() {
        // options1 is an index into nextUsers, which is valid because onViewClicked loads the
        // picker with that same list. The chosen id goes to nextUserId, and the name to the
        // recorder row for step 1 or the approver row for steps 3 and 4.
        approvePicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                nextUserId = nextUsers.get(options1).getId();
                if (doType == 1) {
                    mRecorderName.setTextColor(getResources().getColor(R.color.color_666666));
                    mRecorderName.setText(nextUsers.get(options1).getName());
                } else if (doType == 3 || doType == 4) {
                    mApproveName.setTextColor(getResources().getColor(R.color.color_666666));
                    mApproveName.setText(nextUsers.get(options1).getName());
                }
            }
        })
                .setDividerColor(getResources().getColor(R.color.color_d3d3d3))
                .setTextColorCenter(getResources().getColor(R.color.color_575b5e))
                .setContentTextSize((int) (getResources().getDimension(R.dimen.sp_15) /
                        getResources().getDisplayMetrics().density))
                .setBgColor(getResources().getColor(R.color.color_ededed))
                .setLineSpacingMultiplier(2.0f)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleBgColor(getResources().getColor(R.color.color_f5f5f5))
                .build();
    }

    /**
     * Called only for step 1 agree; the picker starts at the current time.
     */
    public void initTimePicker() { // 初始化会审时间选择器
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // set(year, month, day) keeps the current time of day on both bounds. The range ends with
        // next year.
        startDate.set(2013, Calendar.JANUARY, 31);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);
        timePicker = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectedTime = formatDate(date);
                mTimeValue.setText(formatDate(date));
                mTimeValue.setTextColor(getResources().getColor(R.color.color_666666));
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setContentSize((int) (getResources().getDimension(R.dimen.sp_15) /
                        getResources().getDisplayMetrics().density))
                .setDate(selectedDate) // 默认当前时间
                .setCancelText("取消")
                .setSubmitText("确认")
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setDividerColor(context.getResources().getColor(R.color.color_d3d3d3))
                .setTextColorCenter(context.getResources().getColor(R.color.color_575b5e))
                .setBgColor(context.getResources().getColor(R.color.color_ededed))
                .setLineSpacingMultiplier(2.0f)
                .setTitleBgColor(context.getResources().getColor(R.color.color_f5f5f5))
                .build();
    }

    protected String formatDate(Date date) {
        // Gives 24-hour text with zero-padded fields and seconds, using the default locale and
        // time zone; this text is sent as the meeting time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return dateFormat.format(date);
    }

    @Override
    @OnClick({R.id.approve, R.id.remark, R.id.time, R.id.recorder, R.id.expert})
    public void onViewClicked(View view) {
        super.onViewClicked(view); // 记住回调不能少
        switch (view.getId()) {
            // The approve and recorder rows open the same picker with the same list; what the
            // selection updates depends on doType, not on which row was tapped.
            case R.id.approve: // 选择审批人或组织
                if (nextUsers == null || nextUsers.isEmpty()) {
                    getvDelegate().toastShort("暂无审批人信息");
                    return;
                }
                approvePicker.setPicker(nextUsers);
                approvePicker.show();
                break;
            case R.id.time: // 选择会审时间
                // timePicker exists only after step 1 agree ran initTimePicker.
                timePicker.show();
                break;
            case R.id.recorder: // 选择记录人员
                if (nextUsers == null || nextUsers.isEmpty()) {
                    getvDelegate().toastShort("暂无记录人员信息");
                    return;
                }
                approvePicker.setPicker(nextUsers);
                approvePicker.show();
                break;
            case R.id.remark:
                // The edited remark returns through onActivityResult with result code
                // Constant.REMARKRESULT.
                RemarkActivity.start(context, remarkText, 100);
                break;
            case R.id.expert:
                // Passes the full list and the current preselection; the returned list arrives
                // through onActivityResult with Constant.CHOOSEEXPERTRESULT.
                ChooseExpertActivity.start(context, expertList, chooseExperts);
                break;
        }
    }

    /**
     * Receives the confirm dialog and progress dialog that confirmAgree or confirmReject gave the
     * presenter; the spinner is closed first so only the result dialog remains.
     */
    public void onApproveSuccess(BaseModel result, final SweetAlertDialog successDialog,
                                 SweetAlertDialog progressDialog) {
        progressDialog.dismiss();
        // The dialog passed in is reused: it is retitled and switched to success type. Confirming
        // posts a bus event with tag Constant.REMARKRESULT, then closes the dialog
        // and finishes the screen.
        successDialog.setTitleText("审批成功")
                .setConfirmText("OK")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        BusProvider.getBus().post(new IBus.IEvent() {
                            @Override
                            public int getTag() {
                                return Constant.REMARKRESULT;
                            }
                        });
                        successDialog.dismiss();
                        finish();
                    }
                })
                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
    }

    /**
     * Shows the error message in the reused confirm dialog. No confirm action is set and finish is
     * not called, so the screen stays open for another submit.
     */
    public void onApproveFailure(NetError error, SweetAlertDialog failDialog,
                                 SweetAlertDialog progressDialog) {
        progressDialog.dismiss();
        failDialog.setTitleText("审批失败")
                .setContentText(error.getMessage())
                .setConfirmText("OK")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(null)
                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }
}
