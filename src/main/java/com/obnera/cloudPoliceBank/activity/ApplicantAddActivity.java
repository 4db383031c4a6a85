/*
 * Runs a construction application form that either creates a new application or edits an existing
 * one, depending on whether an ApplicantDetailEntity arrives in the launch intent. For a new form
 * the presenter loads the user's departments, which come back through setDepList or
 * markDepLoadFailed and feed the department picker. For an edit, fillForm copies the entity into
 * the views and photo lists. Picked photos pass through a naming dialog and are kept in two
 * index-aligned lists. The title's right action validates, confirms, and calls the presenter's
 * submit or update, whose results come back through onAddSuccess, onBaseSuccess or onAddFailed.
 */
package com.obnera.cloudPoliceBank.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.event.IBus;
import cn.droidlover.xdroidmvp.net.NetError;
import cn.droidlover.xdroidmvp.router.Router;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.OptionsPickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.permissions.RxPermissions;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.adapter.MediaGridAdapter;
import com.obnera.cloudPoliceBank.adapter.OnReEditListener;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseActivity;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.base.Constant;
import com.obnera.cloudPoliceBank.model.AccessoryEntitiesBean;
import com.obnera.cloudPoliceBank.model.AddSuccessModel;
import com.obnera.cloudPoliceBank.model.ApplicantDetailEntity;
import com.obnera.cloudPoliceBank.model.DepModel;
import com.obnera.cloudPoliceBank.model.PhotoModel;
import com.obnera.cloudPoliceBank.presenter.ApplicantAddPresenter;
import com.obnera.cloudPoliceBank.utils.Util;
import com.obnera.cloudPoliceBank.view.DividerDecoration;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.shihao.library.XRadioGroup;

/**
 * View fields are bound by ApplicantAddActivity_ViewBinding; the int codes kept in propertyType
 * and facilitiesType are what gets sent to the presenter.
 */
public class ApplicantAddActivity extends BaseActivity<ApplicantAddPresenter> {
    @BindView(R.id.facilities)
    XRadioGroup mFacilities;
    @BindView(R.id.property)
    RadioGroup mProperty;
    @BindView(R.id.recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.dep)
    TextView mDep;
    @BindView(R.id.address)
    TextView mAddress;
    @BindView(R.id.contact)
    EditText mContact;
    @BindView(R.id.tel)
    EditText mTel;
    @BindView(R.id.projName)
    EditText mProjName;
    @BindView(R.id.textView)
    TextView mTextView;
    @BindView(R.id.projAddress)
    EditText mProjAddress;
    @BindView(R.id.newCreate)
    RadioButton mNewCreate;
    @BindView(R.id.change)
    RadioButton mChange;
    @BindView(R.id.yycs)
    RadioButton mYycs;
    @BindView(R.id.jk)
    RadioButton mJk;
    @BindView(R.id.zzyh)
    RadioButton mZzyh;
    @BindView(R.id.zzqj)
    RadioButton mZzqj;
    @BindView(R.id.presentation)
    EditText mPresentation;
    @BindView(R.id.eventId)
    TextView mEventId;
    @BindView(R.id.eventIdLay)
    LinearLayout mEventIdLay;
    private MediaGridAdapter photoAdapter;
    protected OptionsPickerView depPicker;
    /**
     * Zero means no department is chosen yet, and rightClick refuses to submit while it is zero;
     * set by the picker selection or by fillForm.
     */
    private int depId;//申请单位ID
    private String dotAddressText;
    private String contactText;
    private String telText;
    private String projNameText;
    private String projAddressText;
    private String presentationText;
    /**
     * Overwritten by each gallery result in onActivityResult; only its first item is used.
     */
    private List<LocalMedia> pickedMedia = new ArrayList<>();
    /**
     * fillForm and the rename dialog each add one entry to both this list and photoModels, so
     * position i in one matches position i in the other; onReEdit relies on this by indexing
     * photoModels with the adapter's position.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();//主要用于给图片Adapter赋值
    /**
     * Sent to the presenter on submit: entries from fillForm carry only a server photo id, entries
     * from the rename dialog carry the LocalMedia and the typed name.
     */
    private List<PhotoModel> photoModels = new ArrayList<>();
    private Dialog renameDialog;
    private List<DepModel.ResultBean> depList;//申请单位列表
    /**
     * Starts at 1, the same code the property listener gives the newCreate button.
     */
    private int propertyType = 1;//性质
    /**
     * Starts at 1, the same code the facilities listener gives the yycs button.
     */
    private int facilitiesType = 1;//设施
    /**
     * Changes together with depId, from the picker or from fillForm.
     */
    private String dotCode;
    private ApplicantDetailEntity detailEntity;
    /**
     * entityId and entityState are only set by fillForm and only passed on in the update call.
     */
    private int entityId;
    private int entityState;//申请单状态
    /**
     * Server photo ids removed from the grid, each followed by a comma, e.g. removing ids 12 then
     * 15 gives "12,15,".
     */
    private StringBuilder removedPhotoIds = new StringBuilder();
    /**
     * Stays empty when no server photo was removed; rightClick fills it from removedPhotoIds
     * without the trailing comma.
     */
    private String removedPhotoIdsStr = "";
    /**
     * Once true it stays true for the life of the screen, and the department click only shows a
     * failure toast.
     */
    private boolean depLoadFailed;
    /**
     * Opens the picture selector for images only, with a camera entry and no cropping or
     * compression. The request code 188 passed to forResult must match the case in
     * onActivityResult, or picked photos are never named or added.
     */
    private MediaGridAdapter.OnAddClickListener addClickListener = new MediaGridAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            // 打开相册选择附件图片
            PictureSelector.create(ApplicantAddActivity.this)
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
                    .glideOverride(((int) getResources().getDimension(R.dimen.dp_78)),
                            ((int) getResources().getDimension(R.dimen.dp_78)))
                    .withAspectRatio(1, 1)
                    .hideBottomControls(false)
                    .isGif(false)
                    .compressSavePath(createPicDir())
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
     * A null entity opens an empty form for a new application; a non-null one opens the form in
     * edit mode. The extra key must match the one read in initData.
     */
    public static void start(Activity activity, ApplicantDetailEntity applicantDetailEntity) {
        Router.newIntent(activity).to(ApplicantAddActivity.class)
                .putSerializable("applicantDetailEntity", applicantDetailEntity)
                .launch();
    }

    @Override
    public Object newP() {
        // Delegates to newPresenter, so both return a fresh ApplicantAddPresenter.
        return newPresenter();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Listeners and the adapter are set up before fillForm runs: fillForm checks radio buttons
        // and writes into photoAdapter, which would still be null if initRecycler came later.
        initFacilityListeners();
        initRecycler();
        initDepPicker();
        detailEntity = (ApplicantDetailEntity) getIntent().getSerializableExtra("applicantDetailEntity");
        // Departments are only loaded for a new form; in edit mode the department comes from the
        // entity and the picker is never filled.
        if (detailEntity == null) {
            getP().loadDepartments(Util.getApp(context).getLoginModel().getResult().getId());
        } else {
            fillForm(detailEntity);
        }
    }

    /**
     * Copies an existing application into the form and the two photo lists, and records the id and
     * state needed by the update call.
     */
    private void fillForm(ApplicantDetailEntity detailEntity) {
        depId = detailEntity.getAppDep();
        dotCode = detailEntity.getDotCode();
        mDep.setText(detailEntity.getDotName());
        // The department of an existing application is shown but made non-clickable, so the picker
        // cannot replace depId or dotCode.
        mDep.setClickable(false);
        mDep.setTextColor(getResources().getColor(R.color.color_666666));
        mAddress.setText(detailEntity.getDotAddress());
        mContact.setText(detailEntity.getContact());
        mTel.setText(detailEntity.getTel());
        mProjName.setText(detailEntity.getProjName());
        mProjAddress.setText(detailEntity.getProjAddress());
        entityId = detailEntity.getId();
        entityState = detailEntity.getState();
        // The codes here match initFacilityListeners: 1 and 2 for property, 1 to 4 for facilities;
        // any other value checks no button and leaves the matching type field as it was.
        switch (detailEntity.getEngAttribute()) {
            case 1:
                mNewCreate.setChecked(true);
                break;
            case 2:
                mChange.setChecked(true);
                break;
            default:
                break;
        }
        switch (detailEntity.getEngFacilities()) {
            case 1:
                mYycs.setChecked(true);
                break;
            case 2:
                mJk.setChecked(true);
                break;
            case 3:
                mZzyh.setChecked(true);
                break;
            case 4:
                mZzqj.setChecked(true);
                break;
            default:
                break;
        }
        mPresentation.setText(detailEntity.getPresentation());
        // The related event id row is only made visible in edit mode.
        mEventIdLay.setVisibility(View.VISIBLE);
        mEventId.setText(detailEntity.getRelevanceId());
        List<AccessoryEntitiesBean> accessory = detailEntity.getAccessoryEntities();
        for (AccessoryEntitiesBean bean : accessory) {
            // Server photos get only an id and no name or LocalMedia, unlike entries added through
            // the rename dialog.
            PhotoModel photoModel = new PhotoModel();
            photoModel.setPhotoId(bean.getId());
            LocalMedia localMedia = new LocalMedia();
            // Relative server paths are joined to ApiManager.hostUrl, e.g. "/files/a.jpg" becomes
            // hostUrl followed by "/files/a.jpg"; paths already starting with http are used as
            // they are.
            if (!bean.getUrl().startsWith("http")) {
                localMedia.setPath(ApiManager.hostUrl + bean.getUrl());
            } else {
                localMedia.setPath(bean.getUrl());
            }
            mediaList.add(localMedia);
            photoModels.add(photoModel);
        }
        photoAdapter.setMediaList(mediaList);
        photoAdapter.notifyDataSetChanged();
    }

    private void initRecycler() {//初始化recycler
        // Scrolling is turned off in both directions, so the four-column photo grid does not
        // scroll by itself.
        GridLayoutManager manager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(manager);
        photoAdapter = new MediaGridAdapter(this, false, addClickListener);
        photoAdapter.setMediaList(mediaList);
        // Called with an adapter position when a photo leaves the grid. A non-zero id marks a
        // server photo and is queued for the update call; the entry is then dropped from
        // photoModels at the same position to keep it aligned with mediaList. The rename dialog
        // never calls setPhotoId, so its entries are only dropped.
        photoAdapter.setOnReEditPicListener(new OnReEditListener() {
            @Override
            public void onReEdit(int position) {
                // With an empty photoModels list nothing is removed or queued.
                if (!photoModels.isEmpty()) {
                    if (photoModels.get(position).getPhotoId() != 0) {
                        removedPhotoIds.append(photoModels.get(position).getPhotoId() + ",");
                    }
                    photoModels.remove(position);
                }
            }
        });
        mRecyclerView.setAdapter(photoAdapter);
        mRecyclerView.addItemDecoration(new DividerDecoration(context, ((int) getResources().getDimension(R.dimen.dp_5)), getResources().getColor(R.color.color_FFFFFF)));
        photoAdapter.setOnItemClickListener(new MediaGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // The picture type chosen by PictureMimeType.isPictureType picks image, video or
                // audio preview; any other value does nothing.
                if (mediaList.size() > 0) {
                    LocalMedia media = mediaList.get(position);
                    int pictureType = PictureMimeType.isPictureType(media.getPictureType());
                    switch (pictureType) {
                        case 1:
                            // 预览图片
                            PictureSelector.create(ApplicantAddActivity.this).externalPicturePreview(position, ApplicantAddActivity.this.mediaList);
                            break;
                        case 2:
                            // 预览视频
                            PictureSelector.create(ApplicantAddActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            // 预览音频
                            PictureSelector.create(ApplicantAddActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
        // Asks for external storage write access when the grid is set up: if granted, the picture
        // selector's cache directory is cleared, otherwise a toast is shown; errors and completion
        // are ignored.
        new RxPermissions(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Boolean granted) {
                        onPermissionResult(granted);
                    }

                    public void onPermissionResult(Boolean granted) {
                        if (granted) {
                            // 清除图片选择器的缓存文件
                            PictureFileUtils.deleteCacheDirFile(ApplicantAddActivity.this);
                        } else {
                            Toast.makeText(ApplicantAddActivity.this,
                                    getString(R.string.picture_jurisdiction), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Keeps facilitiesType and propertyType in step with the radio buttons, using the codes
     * fillForm reads back; unknown ids leave the current value.
     */
    private void initFacilityListeners() {
        mFacilities.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.yycs:
                        facilitiesType = 1;
                        break;
                    case R.id.jk:
                        facilitiesType = 2;
                        break;
                    case R.id.zzyh:
                        facilitiesType = 3;
                        break;
                    case R.id.zzqj:
                        facilitiesType = 4;
                        break;
                    default:
                        break;
                }
            }
        });
        mProperty.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.newCreate:
                    propertyType = 1;
                    break;
                case R.id.change:
                    propertyType = 2;
                    break;
                default:
                    break;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_applicant_add;
    }

    public ApplicantAddPresenter newPresenter() {
        return new ApplicantAddPresenter();
    }

    @Override
    protected void initTitle() {
        showTitle("施工申报单", 1, true, true, "确定");
    }

    @Override
    protected void rightClick() {
        // All text fields are read fresh on every press, so edits made after a cancelled
        // confirmation are picked up.
        dotAddressText = mAddress.getText().toString();
        contactText = mContact.getText().toString();
        telText = mTel.getText().toString();
        projNameText = mProjName.getText().toString();
        projAddressText = mProjAddress.getText().toString();
        presentationText = mPresentation.getText().toString();
        // Trims the trailing comma, e.g. "12,15," becomes "12,15". It is rebuilt from the builder
        // on each press, so removals made after an earlier press are included.
        if (!Util.isEmpty(removedPhotoIds.toString())) {
            removedPhotoIdsStr = removedPhotoIds.toString().substring(0, removedPhotoIds.length() - 1);
        }
        // Every text field must be non-empty and a department chosen; photos are not required.
        if (depId == 0 || Util.isEmpty(dotAddressText) || Util.isEmpty(contactText) || Util.isEmpty(telText) || Util.isEmpty(presentationText)
                || Util.isEmpty(projNameText) || Util.isEmpty(projAddressText)) {
            getvDelegate().toastLong("请填写完整信息");
        } else {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("是否确认提交?")
                    .setCancelText("取消")
                    .setConfirmText("确认")
                    .showCancelButton(true)
                    .setCancelClickListener(null)
                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            // The progress dialog is created here and passed to the presenter
                            // together with the confirm dialog, so the result callbacks can
                            // dismiss one and turn the other into the result message.
                            SweetAlertDialog progressDialog = createProgressDialog();
                            // Without an entity a new application is submitted; with one, the
                            // update also carries the removed photo ids, the entity state and its
                            // id.
                            if (detailEntity == null) {
                                getP().submitApplicant(Util.getApp(context).getLoginModel().getResult().getId(), depId,
                                        dotAddressText, contactText, telText, projNameText, projAddressText, presentationText, propertyType,
                                        facilitiesType, dotCode, photoModels, sweetAlertDialog, progressDialog);
                            } else {//更新单
                                getP().updateApplicant(Util.getApp(context).getLoginModel().getResult().getId(), depId,
                                        dotAddressText, contactText, telText, projNameText, projAddressText, presentationText, propertyType,
                                        facilitiesType, dotCode, removedPhotoIdsStr, entityState, entityId, photoModels,
                                        sweetAlertDialog, progressDialog);
                            }
                        }
                    })
                    .show();
        }
    }

    @OnClick({R.id.dep})
    @Override
    public void onViewClicked(View view) {
        super.onViewClicked(view);
        // Only the department field is handled here.
        switch (view.getId()) {
            case R.id.dep:
                // Checked in order: a failed load shows a failure toast, a null list means loading
                // is still under way, an empty list shows a notice, and otherwise the picker is
                // filled with the current list and shown.
                if (!depLoadFailed) {
                    if (depList != null) {
                        if (depList.isEmpty()) {
                            getvDelegate().toastShort("暂无申请单位信息");
                        } else {
                            depPicker.setPicker(depList);
                            depPicker.show();
                        }
                    } else {
                        getvDelegate().toastShort("正在获取申请单位信息");
                    }
                } else {
                    getvDelegate().toastShort("获取申请单位信息失败");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Called when loading departments fails; there is no path that clears the flag again.
     */
    public void markDepLoadFailed() {
        depLoadFailed = true;
    }

    //设置申请单位列表
    public void setDepList(DepModel depModel) {
        // Replaces the list used by the picker; if the result is null the department click keeps
        // reporting that loading is in progress.
        depList = depModel.getResult();
    }

    //提交成功
    public void onAddSuccess(AddSuccessModel addSuccessModel, SweetAlertDialog sweetAlertDialog, SweetAlertDialog progressDialog) {
        progressDialog.dismiss();
        sweetAlertDialog.setTitleText("提交成功")
                .setContentText("关联档案编号:" + addSuccessModel.getResult().getRelevanceId())
                .setConfirmText("OK")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        // The bus event carries only its tag, Constant.REMARKRESULT.
                        BusProvider.getBus().post(new IBus.IEvent() {
                            @Override
                            public int getTag() {
                                return Constant.REMARKRESULT;
                            }
                        });
                        sweetAlertDialog.dismiss();
                        finish();
                    }
                })
                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
    }

    //提交失败
    public void onAddFailed(NetError netError, SweetAlertDialog sweetAlertDialog, SweetAlertDialog progressDialog) {
        // The screen stays open and the confirm dialog becomes an error message with the network
        // error text; OK has no listener, so the form can be submitted again.
        progressDialog.dismiss();
        sweetAlertDialog.setTitleText("提交失败")
                .setContentText(netError.getMessage())
                .setConfirmText("OK")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(null)
                .changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }

    //提交成功
    public void onBaseSuccess(BaseModel baseModel, SweetAlertDialog sweetAlertDialog, SweetAlertDialog progressDialog) {
        // Same flow as onAddSuccess, but the success message shows no relevance id.
        progressDialog.dismiss();
        sweetAlertDialog.setTitleText("提交成功")
                .setConfirmText("OK")
                .showCancelButton(false)
                .setCancelClickListener(null)
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        BusProvider.getBus().post(new IBus.IEvent() {
                            @Override
                            public int getTag() {
                                return Constant.REMARKRESULT;
                            }
                        });
                        sweetAlertDialog.dismiss();
                        finish();
                    }
                })
                .changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
    }

    private String createPicDir() {
        // The path ends in a slash and sits under the external storage root, e.g. a root of
        // /storage/emulated/0 gives /storage/emulated/0/Luban/image/; the folder is created if
        // missing.
        String path = Environment.getExternalStorageDirectory() + "/Luban/image/";
        File tmpFile = new File(path);
        if (!tmpFile.exists()) {//如果文件夹不存在
            tmpFile.mkdirs();//创建文件夹
        }
        return path;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored; 188 matches the code set in addClickListener.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // 图片选择
                case 188:
                    pickedMedia = PictureSelector.obtainMultipleResult(data);
                    // Only the first picked item goes on to the rename dialog.
                    showRenameDialog(pickedMedia.get(0));
                    break;
            }
        }
    }

    private void showRenameDialog(LocalMedia media) {
        // The model is built now but only added to photoModels once a name is confirmed;
        // cancelling discards it.
        PhotoModel photoModel = new PhotoModel();
        photoModel.setLocalMedia(media);
        View renameView = LayoutInflater.from(context).inflate(R.layout.rename_photo, null);
        renameDialog = new Dialog(context, R.style.MyDialogStyle);
        renameDialog.setCancelable(true);
        // Back cancels the dialog, a touch outside it does not.
        renameDialog.setCanceledOnTouchOutside(false);
        renameDialog.setContentView(renameView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window renameDialogWindow = renameDialog.getWindow();
        WindowManager.LayoutParams alertDialogWindowAttributes = renameDialogWindow.getAttributes();
        alertDialogWindowAttributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        alertDialogWindowAttributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        renameDialogWindow.setGravity(Gravity.CENTER);
        renameDialogWindow.setAttributes(alertDialogWindowAttributes);
        TextView sure = (TextView) renameView.findViewById(R.id.sure);
        TextView cancle = (TextView) renameView.findViewById(R.id.cancle);
        EditText nameEt = (EditText) renameView.findViewById(R.id.name);
        // Keeps the soft keyboard visible so the name can be typed straight away.
        renameDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name keeps the dialog open and only shows a toast.
                if (Util.isEmpty(nameEt.getText().toString())) {
                    getvDelegate().toastShort("请输入附件名称");
                } else {
                    photoModel.setPhotoName(nameEt.getText().toString());
                    // Both lists grow together here, keeping photoModels and mediaList
                    // index-aligned.
                    photoModels.add(photoModel);
                    mediaList.add(media);
                    photoAdapter.setMediaList(mediaList);
                    photoAdapter.notifyDataSetChanged();
                    if (Util.isKeyBoardShow(nameEt)) {
                        Util.hideInput(context, nameEt);
                    }
                    renameDialog.dismiss();
                }
            }
        });
        cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isKeyBoardShow(nameEt)) {
                    Util.hideInput(context, nameEt);
                }
                renameDialog.dismiss();
            }
        });
        renameDialog.show();
    }

    private void initDepPicker() {//初始化申请单位选择器
        // options1 indexes depList, the same list handed to setPicker in onViewClicked. Selecting
        // copies the department's id, code and address into the form.
        depPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                mDep.setTextColor(getResources().getColor(R.color.color_666666));
                mDep.setText(depList.get(options1).getPickerViewText());
                depId = depList.get(options1).getId();
                dotCode = depList.get(options1).getCodeX();
                mAddress.setText(depList.get(options1).getAddress());
            }
        }).setDividerColor(getResources().getColor(R.color.color_d3d3d3)).setTextColorCenter(getResources().getColor(R.color.color_575b5e))
                .setContentTextSize(((int) (getResources().getDimension(R.dimen.sp_15) / getResources().getDisplayMetrics().density)))
                .setBgColor(getResources().getColor(R.color.color_ededed))
                .setLineSpacingMultiplier(2f)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleBgColor(getResources().getColor(R.color.color_f5f5f5)).build();
    }
}
