/*
 * Drives one form screen that either creates a new check record or edits a stored one, then
 * submits it through CheckAddPresenter. With no CheckDetailEntity extra, initData asks the
 * presenter for the logged-in user's units; the user picks a unit, then one of its projects, which
 * resets the form and sets the ids to send. With an entity, fillDetail prefills every field and
 * the same submit sends an update. A project's engFacilities decides which section is shown and
 * sent: 2 uses the isValue block, any other value the isOther block. Toggle rows share one bottom
 * popup coordinated through pendingConfigCode, and attachments live in two index-aligned lists,
 * enclosureMedia for the grid and photoModels for upload.
 */
package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.droidlover.xdroidmvp.net.NetError;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.adapter.MediaGridAdapter;
import com.obnera.cloudPoliceBank.adapter.OnReEditListener;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseActivity;
import com.obnera.cloudPoliceBank.base.BaseModel;
import com.obnera.cloudPoliceBank.base.Constant;
import com.obnera.cloudPoliceBank.model.AddSuccessModel;
import com.obnera.cloudPoliceBank.model.CheckDetailEntity;
import com.obnera.cloudPoliceBank.model.CheckModel;
import com.obnera.cloudPoliceBank.model.PhotoModel;
import com.obnera.cloudPoliceBank.presenter.CheckAddPresenter;
import com.obnera.cloudPoliceBank.utils.Util;
import com.obnera.cloudPoliceBank.view.DividerDecoration;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CheckAddActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.monitorLay)
    LinearLayout mMonitorLay;
    @BindView(R.id.wall)
    EditText mWall;
    @BindView(R.id.wallLay)
    LinearLayout mWallLay;
    @BindView(R.id.storageLay)
    LinearLayout mStorageLay;
    @BindView(R.id.dotId)
    TextView mDotId;
    @BindView(R.id.projName)
    TextView mProjName;
    @BindView(R.id.projAddress)
    TextView mProjAddress;
    @BindView(R.id.engAttribute)
    TextView mEngAttribute;
    @BindView(R.id.engFacilities)
    TextView mEngFacilities;
    @BindView(R.id.principal)
    EditText mPrincipal;
    @BindView(R.id.tel)
    EditText mTel;
    @BindView(R.id.startTime)
    TextView mStartTime;
    @BindView(R.id.endTime)
    TextView mEndTime;
    @BindView(R.id.enclosure)
    RecyclerView mEnclosure;
    @BindView(R.id.riskLeave)
    EditText mRiskLeave;
    @BindView(R.id.protectLeave)
    EditText mProtectLeave;
    @BindView(R.id.lockAndExit)
    ImageView mLockAndExit;
    @BindView(R.id.window)
    ImageView mWindow;
    @BindView(R.id.protect)
    ImageView mProtect;
    @BindView(R.id.counterMaterial)
    EditText mCounterMaterial;
    @BindView(R.id.door)
    ImageView mDoor;
    @BindView(R.id.counterWide)
    EditText mCounterWide;
    @BindView(R.id.counterHigh)
    EditText mCounterHigh;
    @BindView(R.id.cashierWide)
    EditText mCashierWide;
    @BindView(R.id.cashierLong)
    EditText mCashierLong;
    @BindView(R.id.cashierHigh)
    EditText mCashierHigh;
    @BindView(R.id.wc)
    ImageView mWc;
    @BindView(R.id.defense)
    ImageView mDefense;
    @BindView(R.id.lighting)
    ImageView mLighting;
    @BindView(R.id.fireControl)
    ImageView mFireControl;
    @BindView(R.id.police)
    ImageView mPolice;
    @BindView(R.id.networking)
    ImageView mNetworking;
    @BindView(R.id.vault)
    ImageView mVault;
    @BindView(R.id.storage)
    EditText mStorage;
    @BindView(R.id.monitor)
    ImageView mMonitor;
    @BindView(R.id.counter)
    ImageView mCounter;
    @BindView(R.id.linkage)
    ImageView mLinkage;
    @BindView(R.id.protPlateWidth)
    EditText mProtPlateWidth;
    @BindView(R.id.protPlateHigh)
    EditText mProtPlateHigh;
    @BindView(R.id.dislLength)
    EditText mDislLength;
    @BindView(R.id.unitArea)
    EditText mUnitArea;
    @BindView(R.id.cappingHeight)
    EditText mCappingHeight;
    @BindView(R.id.exitAndOut)
    ImageView mExitAndOut;
    @BindView(R.id.videoSaveTime)
    EditText mVideoSaveTime;
    @BindView(R.id.cash)
    ImageView mCash;
    @BindView(R.id.notCash)
    ImageView mNotCash;
    @BindView(R.id.selfHelp)
    ImageView mSelfHelp;
    @BindView(R.id.monitorPersonnel)
    ImageView mMonitorPersonnel;
    @BindView(R.id.playback)
    ImageView mPlayback;
    @BindView(R.id.transfer)
    ImageView mTransfer;
    @BindView(R.id.sos)
    ImageView mSos;
    @BindView(R.id.numSos)
    ImageView mNumSos;
    @BindView(R.id.linkageFunction)
    EditText mLinkageFunction;
    @BindView(R.id.transmission)
    ImageView mTransmission;
    @BindView(R.id.people)
    ImageView mPeople;
    @BindView(R.id.face)
    ImageView mFace;
    @BindView(R.id.loading)
    ImageView mLoading;
    @BindView(R.id.probe)
    ImageView mProbe;
    @BindView(R.id.rangeTransmit)
    ImageView mRangeTransmit;
    @BindView(R.id.parking)
    ImageView mParking;
    @BindView(R.id.scroll)
    NestedScrollView mScrollView;
    /**
     * Flags for the isOther section, one per toggle row, sent as booleans on submit. A false flag
     * with the ic_rightarrow icon means the row was never chosen; a false flag with ic_no means it
     * was declined. For the rows whose popup offers 清晰 and 模糊 (monitorPersonnel, playback,
     * transfer, transmission, people, face, rangeTransmit) the flag is true for 模糊, both in
     * onClick and in setConfigureIcon.
     */
    private boolean lockAndExitConfigured, windowConfigured, protectConfigured, doorConfigured, wcConfigured, defenseConfigured, lightingConfigured, fireControlConfigured, policeConfigured, networkingConfigured, vaultConfigured, monitorConfigured, counterConfigured, linkageConfigured, exitAndOutConfigured, cashConfigured, notCashConfigured, selfHelpConfigured, monitorPersonnelConfigured, playbackConfigured, transferConfigured, sosConfigured, numSosConfigured, transmissionConfigured, peopleConfigured, faceConfigured, loadingConfigured, probeConfigured, rangeTransmitConfigured, parkingConfigured;
    /**
     * Flags for the isValue section shown when engFacilities is 2; they travel only through
     * addCheckSimple and updateCheckSimple, while the flags above travel only through the two
     * record calls.
     */
    private boolean doorValueConfigured, olationdoorConfigured, securityConfigured, monitorAllConfigured, alarmConfigured, wcValueConfigured, ammunitionConfigured, networkingValueConfigured;

    /**
     * Supplies the presenter that getP() later returns; every call site casts it to
     * CheckAddPresenter, so this must keep returning that type.
     */
    @Override
    public Object newP() {
        return this.createPresenter();
    }

    /**
     * Sets up the screen after view binding. The four init calls must run before fillDetail, which
     * writes into enclosureAdapter, the popup-driven icons and the pickers' state; in add mode the
     * form stays empty until a unit and a project are picked.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        // Letting the scroll view take focus before its children, and requesting focus on each
        // touch, pulls focus off whichever EditText held it when the user touches elsewhere in the
        // form.
        mScrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        mScrollView.setFocusable(true);
        mScrollView.setFocusableInTouchMode(true);
        mScrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                // Returning false leaves the event unconsumed, so the scroll view's own touch
                // handling, including scrolling, still runs.
                return false;
            }
        });
        // The extra key must match the one start() writes; a missing extra or a null entity both
        // leave checkDetail null, which selects add mode.
        checkDetail = (CheckDetailEntity) getIntent().getSerializableExtra("checktDetailEntity");
        initConfigurePopup();
        initEnclosureList();
        initUnitPicker();
        initTimePicker();
        // Add mode requests the units of the logged-in user. Until setInspectionUnits or
        // markUnitsLoadFailed runs, inspectionUnits stays null and tapping the unit row reports
        // that loading is in progress.
        if (checkDetail == null) {
            ((CheckAddPresenter) getP()).loadCheck(Util.getApp(context).getLoginModel().getResult().getId());
        } else {
            // Edit mode: the stored record is shown, and rightClick will send an update carrying
            // its id.
            fillDetail(checkDetail);
        }
    }

    /**
     * Copies a stored record into the views and into the id fields rightClick sends. Display
     * strings come from the *ZH getters, which setConfigureIcon turns back into icons and flags;
     * numeric ids (projId, dotId, engAttribute, engFacilities, checkId, checkCreator, checkState)
     * are kept in fields because the views hold only names. unitCode is not set here and keeps its
     * empty starting value unless a unit is picked.
     */
    private void fillDetail(CheckDetailEntity checkDetail) {
        // Unit and project are shown in the filled-in colour and made unclickable, so they cannot
        // be re-picked; a re-pick would run resetForm and wipe the loaded record.
        mDotId.setText(checkDetail.getDotName());
        mDotId.setTextColor(getResources().getColor(R.color.color_666666));
        mDotId.setClickable(false);
        mProjName.setText(checkDetail.getProName());
        mProjName.setTextColor(getResources().getColor(R.color.color_666666));
        mProjName.setClickable(false);
        mProjAddress.setText(checkDetail.getProjAddress());
        mEngAttribute.setText(checkDetail.getAttributeZH());
        mEngFacilities.setText(checkDetail.getFacilitiesZH());
        // engFacilities decides both which section is filled below and which presenter call
        // rightClick makes.
        this.engFacilities = checkDetail.getEngFacilities();
        projId = checkDetail.getProjId();
        dotId = checkDetail.getDotId();
        engAttribute = checkDetail.getEngAttribute();
        checkId = checkDetail.getId();
        checkCreator = checkDetail.getCreator();
        checkState = checkDetail.getState();
        mPrincipal.setText(checkDetail.getPrincipal());
        mTel.setText(checkDetail.getTel());
        mStartTime.setText(checkDetail.getStartTimeZH());
        mStartTime.setTextColor(getResources().getColor(R.color.color_666666));
        mEndTime.setText(checkDetail.getEndTimeZH());
        mEndTime.setTextColor(getResources().getColor(R.color.color_666666));
        // Each stored accessory becomes a LocalMedia for the grid plus a PhotoModel holding only
        // its server id, appended in the same order, so index i in enclosureMedia and photoModels
        // refers to the same attachment.
        if (checkDetail.getAccessoryEntities() != null && !checkDetail.getAccessoryEntities().isEmpty()) {
            for (int i = 0; i < checkDetail.getAccessoryEntities().size(); i++) {
                LocalMedia media = new LocalMedia();
                // Relative paths get ApiManager.hostUrl prefixed so the grid can load them; values
                // already starting with http are used as they are.
                if (!checkDetail.getAccessoryEntities().get(i).getUrl().startsWith("http")) {
                    media.setPath(ApiManager.hostUrl + checkDetail.getAccessoryEntities().get(i).getUrl());
                } else {
                    media.setPath(checkDetail.getAccessoryEntities().get(i).getUrl());
                }
                enclosureMedia.add(media);
                PhotoModel photoModel = new PhotoModel();
                // When this id is not 0, onReEdit adds it to deletedPhotoIds if the user removes
                // the attachment, and an update then reports it as deleted.
                photoModel.setPhotoId(checkDetail.getAccessoryEntities().get(i).getId());
                photoModels.add(photoModel);
            }
            enclosureAdapter.setMediaList(enclosureMedia);
            enclosureAdapter.notifyDataSetChanged();
        }
        // The attachment grid is shown in both sections.
        mEnclosure.setVisibility(View.VISIBLE);
        // Any value other than 2 fills the isOther section; 2 fills the isValue section in the
        // else branch. Only the chosen container is made visible here.
        if (checkDetail.getEngFacilities() != 2) {
            mIsOther.setVisibility(View.VISIBLE);
            if (!Util.isEmpty(checkDetail.getRiskLeave())) {
                // The level goes back into the box as it was typed and is sent again unchanged.
                mRiskLeave.setText(checkDetail.getRiskLeave());
            }

            if (!Util.isEmpty(checkDetail.getProtectLeave())) {
                mProtectLeave.setText(checkDetail.getProtectLeave());
            }
            // Each toggle is rebuilt from its display text; setConfigureIcon overwrites the flag
            // passed in, and its return value replaces the field.
            lockAndExitConfigured = this.setConfigureIcon(mLockAndExit, checkDetail.getLockAndExitZH(), lockAndExitConfigured);
            windowConfigured = this.setConfigureIcon(mWindow, checkDetail.getWindowZH(), windowConfigured);
            protectConfigured = this.setConfigureIcon(mProtect, checkDetail.getProtectZH(), protectConfigured);
            mCounterMaterial.setText(checkDetail.getCounterMaterial());
            doorConfigured = this.setConfigureIcon(mDoor, checkDetail.getDoorZH(), doorConfigured);
            // The size is stored as width, X, height, as rightClick builds it. A value of length 1
            // is the bare X sent when both boxes were empty and is skipped. Example: 1200X800
            // gives width 1200 (text before X) and height 800 (text after X).
            if (checkDetail.getCounterWideHigh().length() != 1) {
                mCounterWide.setText(checkDetail.getCounterWideHigh().substring(0, checkDetail.getCounterWideHigh().indexOf("X")));
                mCounterHigh.setText(checkDetail.getCounterWideHigh().substring(checkDetail.getCounterWideHigh().indexOf("X") + 1, checkDetail.getCounterWideHigh().length()));
            }
            mCashierLong.setText(checkDetail.getCashierLong());
            mCashierWide.setText(checkDetail.getCashierWide());
            mCashierHigh.setText(checkDetail.getCashierHigh());
            mCounterMaterial.setText(checkDetail.getCounterMaterial());
            wcConfigured = this.setConfigureIcon(mWc, checkDetail.getWcZH(), wcConfigured);
            defenseConfigured = this.setConfigureIcon(mDefense, checkDetail.getDefenseZH(), defenseConfigured);
            lightingConfigured = this.setConfigureIcon(mLighting, checkDetail.getLightingZH(), lightingConfigured);
            fireControlConfigured = this.setConfigureIcon(mFireControl, checkDetail.getFireControlZH(), fireControlConfigured);
            policeConfigured = this.setConfigureIcon(mPolice, checkDetail.getPoliceZH(), policeConfigured);
            networkingConfigured = this.setConfigureIcon(mNetworking, checkDetail.getNetworkingZH(), networkingConfigured);
            vaultConfigured = this.setConfigureIcon(mVault, checkDetail.getVaultZH(), vaultConfigured);
            // A vault marked 已配置 reveals the storage, wall and monitor rows, matching what
            // choosing 已配置 for the vault in the popup does.
            if (checkDetail.getVaultZH().equals("已配置")) {
                mStorageLay.setVisibility(View.VISIBLE);
                mWallLay.setVisibility(View.VISIBLE);
                mMonitorLay.setVisibility(View.VISIBLE);
            }
            // Storage and wall are filled even when their rows stay hidden.
            mStorage.setText(checkDetail.getStorage());
            mWall.setText(checkDetail.getWall());
            monitorConfigured = this.setConfigureIcon(mMonitor, checkDetail.getMonitorZH(), monitorConfigured);
            counterConfigured = this.setConfigureIcon(mCounter, checkDetail.getCounterZH(), counterConfigured);
            linkageConfigured = this.setConfigureIcon(mLinkage, checkDetail.getLinkageZH(), linkageConfigured);
            mProtPlateWidth.setText(checkDetail.getProtPlateWidth());
            mProtPlateHigh.setText(checkDetail.getProtPlateHigh());
            mDislLength.setText(checkDetail.getDislLength());
            mUnitArea.setText(checkDetail.getUnitArea());
            mCappingHeight.setText(checkDetail.getCappingHeight());
            exitAndOutConfigured = this.setConfigureIcon(mExitAndOut, checkDetail.getExitAndOutZH(), exitAndOutConfigured);
            // rightClick appends 天 to the typed number, so the last character is dropped here: 30天
            // becomes 30. An empty stored value is skipped.
            if (checkDetail.getVideoSaveTime().length() >= 1) {
                mVideoSaveTime.setText(checkDetail.getVideoSaveTime().substring(0, checkDetail.getVideoSaveTime().length() - 1));
            }

            cashConfigured = this.setConfigureIcon(mCash, checkDetail.getCashZH(), cashConfigured);
            notCashConfigured = this.setConfigureIcon(mNotCash, checkDetail.getNotCashZH(), notCashConfigured);
            selfHelpConfigured = this.setConfigureIcon(mSelfHelp, checkDetail.getSelfHelpZH(), selfHelpConfigured);
            monitorPersonnelConfigured = this.setConfigureIcon(mMonitorPersonnel, checkDetail.getMonitorPersonnelZH(), monitorPersonnelConfigured);
            playbackConfigured = this.setConfigureIcon(mPlayback, checkDetail.getPlaybackZH(), playbackConfigured);
            transferConfigured = this.setConfigureIcon(mTransfer, checkDetail.getTransferZH(), transferConfigured);
            sosConfigured = this.setConfigureIcon(mSos, checkDetail.getSosZH(), sosConfigured);
            numSosConfigured = this.setConfigureIcon(mNumSos, checkDetail.getNumSosZH(), numSosConfigured);
            mLinkageFunction.setText(checkDetail.getLinkageFunction());
            transmissionConfigured = this.setConfigureIcon(mTransmission, checkDetail.getTransmissionZH(), transmissionConfigured);
            peopleConfigured = this.setConfigureIcon(mPeople, checkDetail.getPeopleZH(), peopleConfigured);
            faceConfigured = this.setConfigureIcon(mFace, checkDetail.getFaceZH(), faceConfigured);
            loadingConfigured = this.setConfigureIcon(mLoading, checkDetail.getLoadingZH(), loadingConfigured);
            probeConfigured = this.setConfigureIcon(mProbe, checkDetail.getProbeZH(), probeConfigured);
            rangeTransmitConfigured = this.setConfigureIcon(mRangeTransmit, checkDetail.getRangeTransmitZH(), rangeTransmitConfigured);
            parkingConfigured = this.setConfigureIcon(mParking, checkDetail.getParkingZH(), parkingConfigured);
        } else {
            // Vault-only record: door, wc, networking and monitor reuse the shared *ZH getters but
            // set this section's own icons and flags.
            mIsValue.setVisibility(View.VISIBLE);

            mAcreage.setText(checkDetail.getAcreage());
            mStorageValue.setText(checkDetail.getStorage());
            mWallValue.setText(checkDetail.getWall());

            doorValueConfigured = this.setConfigureIcon(mDoorValue, checkDetail.getDoorZH(), doorValueConfigured);
            olationdoorConfigured = this.setConfigureIcon(mOlationdoor, checkDetail.getOlationdoorZH(), olationdoorConfigured);
            securityConfigured = this.setConfigureIcon(mSecurity, checkDetail.getSecurityZH(), securityConfigured);
            monitorAllConfigured = this.setConfigureIcon(mMonitorAll, checkDetail.getMonitorZH(), monitorAllConfigured);
            alarmConfigured = this.setConfigureIcon(mAlarm, checkDetail.getAlarmZH(), alarmConfigured);

            mOrientation.setText(checkDetail.getOrientation());
            wcValueConfigured = this.setConfigureIcon(mWcValue, checkDetail.getWcZH(), wcValueConfigured);
            ammunitionConfigured = this.setConfigureIcon(mAmmunition, checkDetail.getAmmunitionZH(), ammunitionConfigured);
            networkingValueConfigured = this.setConfigureIcon(mNetworkingValue, checkDetail.getNetworkingZH(), networkingValueConfigured);

            mCommunication.setText(checkDetail.getCommunication());
        }
    }

    /**
     * 初始化文件附件列表
     */
    private void initEnclosureList() {
        // Four columns; scrolling is turned off in both directions so the grid lays out at full
        // height and moves with the outer NestedScrollView instead of scrolling inside it.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false) {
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
        // The adapter gets addPhotoListener for its add tile; that field's initializer has already
        // run by the time initData calls this method.
        enclosureAdapter = new MediaGridAdapter(this, false, addPhotoListener);
        // The adapter is given the same list object that later code mutates, and each mutation
        // here is followed by setMediaList and notifyDataSetChanged.
        enclosureAdapter.setMediaList(enclosureMedia);
        // Called with the position of an attachment being removed. Only photoModels is changed in
        // this listener.
        enclosureAdapter.setOnReEditPicListener(new OnReEditListener() {
            @Override
            public void onReEdit(int position) {
                // Skipped when photoModels is empty; otherwise the position indexes photoModels
                // directly.
                if (!photoModels.isEmpty()) {

                    // Ids of 0 are not recorded; others are appended with a trailing comma, e.g.
                    // removing 12 then 15 leaves "12,15,", which rightClick trims to 12,15 for an
                    // update.
                    if (photoModels.get(position).getPhotoId() != 0) {
                        deletedPhotoIds.append(String.valueOf(photoModels.get(position).getPhotoId()) + ",");
                    }
                    photoModels.remove(position);
                }
            }
        });
        mEnclosure.setAdapter(enclosureAdapter);
        mEnclosure.addItemDecoration(new DividerDecoration(context, (int) getResources().getDimension(R.dimen.dp_5), getResources().getColor(R.color.color_FFFFFF)));
        // Tapping a tile previews it with PictureSelector, choosing the viewer by the media's
        // picture type.
        enclosureAdapter.setOnItemClickListener(new MediaGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // Guards the get below against an empty list.
                if (enclosureMedia.size() > 0) {
                    LocalMedia media = enclosureMedia.get(position);
                    // The mapped code picks the viewer: 1 opens the image previewer over the whole
                    // list starting at this position, 2 plays the path as video, 3 as audio; any
                    // other code does nothing.
                    int mediaType = PictureMimeType.pictureToVideo(media.getPictureType());
                    switch (mediaType) {
                        case 1:
                            PictureSelector.create(CheckAddActivity.this).externalPicturePreview(position, enclosureMedia);
                            break;
                        case 2:
                            PictureSelector.create(CheckAddActivity.this).externalPictureVideo(media.getPath());
                            break;
                        case 3:
                            PictureSelector.create(CheckAddActivity.this).externalPictureAudio(media.getPath());
                            break;
                    }
                }
            }
        });
    }

    /**
     * Builds a folder path under external storage and tries to create it. The path is returned
     * whether or not mkdirs succeeds, and mkdirs returns false also when the folder already
     * exists.
     */
    private String getSavePath() {
        String directory_path = Environment.getExternalStorageDirectory() + "/Luban/image/";

        File file = new File(directory_path);
        if (file.mkdirs()) {
        }
        return directory_path;
    }

    /**
     * Only RESULT_OK with request code 188, the code addPhotoListener passes to forResult, is
     * handled; cancelled picks and other codes fall through with no effect.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case 188:
                        // The whole picked list is kept in pickedMedia, but only its first entry
                        // is passed on to the rename dialog.
                        pickedMedia = PictureSelector.obtainMultipleResult(data);
                        showRenamePhotoDialog(pickedMedia.get(0));
                        break;
                    default:
                        break;
                }
        }
    }

    /**
     * 显示重命名附件对话框
     */
    private void showRenamePhotoDialog(final LocalMedia media) {
        // The attachment is added only when the user confirms a non-empty name; cancel drops it.
        // The new PhotoModel carries the LocalMedia and the typed name but no server id.
        final PhotoModel photoModel = new PhotoModel();
        photoModel.setLocalMedia(media);
        View inflate = LayoutInflater.from(context).inflate(R.layout.rename_photo, null);
        renameDialog = new Dialog(context, R.style.MyDialogStyle);
        renameDialog.setCancelable(true);
        // Back dismisses the dialog but a touch outside does not, so a stray tap cannot discard
        // the name being typed.
        renameDialog.setCanceledOnTouchOutside(false);
        renameDialog.setContentView(inflate, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        Window window = renameDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full screen width and content height, centred on the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
        TextView sure = (TextView) inflate.findViewById(R.id.sure);
        TextView cancel = (TextView) inflate.findViewById(R.id.cancle);
        final EditText nameEdit = (EditText) inflate.findViewById(R.id.name);
        // Keeps the soft keyboard up while the dialog is shown so the name can be typed at once.
        renameDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name leaves the dialog open with a prompt.
                if (Util.isEmpty(nameEdit.getText().toString())) {
                    getvDelegate().toastShort("请输入附件名称");
                } else {
                    photoModel.setPhotoName(nameEdit.getText().toString());
                    // photoModels and enclosureMedia are appended together so they stay
                    // index-aligned for onReEdit and for upload.
                    photoModels.add(photoModel);
                    enclosureMedia.add(media);
                    enclosureAdapter.setMediaList(enclosureMedia);
                    enclosureAdapter.notifyDataSetChanged();
                    // The keyboard is hidden before dismissing, since the dialog asked for it to
                    // stay visible.
                    if (Util.isKeyBoardShow(nameEdit)) {
                        Util.hideInput(context, nameEdit);
                    }
                    renameDialog.dismiss();

                }
            }
        });
        // Cancel discards the picked media: nothing was added to either list yet.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isKeyBoardShow(nameEdit)) {
                    Util.hideInput(context, nameEdit);
                }
                renameDialog.dismiss();
            }
        });
        renameDialog.show();
    }

    /**
     * enclosureMedia feeds the grid; pickedMedia holds the last PictureSelector result.
     */
    private List<LocalMedia> pickedMedia = new ArrayList<>(), enclosureMedia = new ArrayList<>();
    /**
     * One PhotoModel per grid entry, in the same order: server attachments carry an id, new ones
     * carry the LocalMedia and the typed name. This list is what the presenter receives on submit.
     */
    private List<PhotoModel> photoModels = new ArrayList<>();
    private Dialog renameDialog;
    /**
     * Comma-terminated ids of server attachments removed in this session; it is never cleared
     * here, resetForm included.
     */
    private StringBuilder deletedPhotoIds = new StringBuilder();
    /**
     * Trimmed copy of deletedPhotoIds sent with updates; it stays empty when nothing was removed.
     */
    private String deletedPhotoIdsText = "";
    /**
     * Non-null means edit mode; checked in initData and again on submit to choose between add and
     * update.
     */
    private CheckDetailEntity checkDetail;
    /**
     * Copied from the stored record in fillDetail and sent back only with the update calls.
     */
    private int checkId, checkCreator, checkState;
    /**
     * Container for the section used when engFacilities is 2; its fields below are read on every
     * submit but sent only by the simple calls.
     */
    @BindView(R.id.isValue)
    LinearLayout mIsValue;
    @BindView(R.id.acreage)
    EditText mAcreage;
    @BindView(R.id.storageValue)
    EditText mStorageValue;
    @BindView(R.id.wallValue)
    EditText mWallValue;
    @BindView(R.id.doorValue)
    ImageView mDoorValue;
    @BindView(R.id.olationdoor)
    ImageView mOlationdoor;
    @BindView(R.id.security)
    ImageView mSecurity;
    @BindView(R.id.monitorAll)
    ImageView mMonitorAll;
    @BindView(R.id.alarm)
    ImageView mAlarm;
    @BindView(R.id.orientation)
    EditText mOrientation;
    @BindView(R.id.wcValue)
    ImageView mWcValue;
    @BindView(R.id.ammunition)
    ImageView mAmmunition;
    @BindView(R.id.networkingValue)
    ImageView mNetworkingValue;
    @BindView(R.id.communication)
    EditText mCommunication;

    /**
     * Configures the gallery opened from the grid's add tile: images only, camera capture allowed,
     * cropping and compression off, thumbnails sized from dp_78.
     */
    private MediaGridAdapter.OnAddClickListener addPhotoListener = new MediaGridAdapter.OnAddClickListener() {
        @Override
        public void onAddClick() {
            // 选择附件图片，结果在 onActivityResult 中以请求码 188 返回
            PictureSelector.create(CheckAddActivity.this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_default_style)
                    .maxSelectNum(100)
                    .minSelectNum(1).imageSpanCount(4).selectionMode(1)
                    .previewImage(true)
                    .previewVideo(false)
                    .enablePreviewAudio(false)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .sizeMultiplier(0.5f).setOutputCameraPath("/CustomPath")
                    .enableCrop(false)
                    .compress(false)
                    .glideOverride((int) getResources().getDimension(R.dimen.dp_78), (int) getResources().getDimension(R.dimen.dp_78))
                    .withAspectRatio(1, 1)
                    .hideBottomControls(false)
                    .isGif(false)
                    .compressSavePath(getSavePath())
                    .freeStyleCropEnabled(false)
                    .circleDimmedLayer(false)
                    .showCropFrame(false)
                    .showCropGrid(false).openClickSound(false).selectionMedia(null)
                    .previewEggs(true).cropCompressQuality(90).minimumCompressSize(100)
                    .forResult(188);
        }
    };
    /**
     * Ids of the chosen project, set by the project picker or by fillDetail. dotId is the
     * project's appDep, not a value from the unit picker. resetForm zeroes dotId and projId only.
     */
    private int engFacilities, projId, dotId, engAttribute;
    /**
     * Code of the picked unit from getCodeX; it stays empty until a unit is picked, which is the
     * case throughout edit mode since the unit row is disabled there.
     */
    private String unitCode = "";

    /**
     * Opens this screen; pass null to add a new record or a stored entity to edit it. The extra
     * key is the one initData reads.
     */
    public static void start(Activity activity, CheckDetailEntity checkDetail) {
        cn.droidlover.xdroidmvp.router.Router.newIntent(activity).to(CheckAddActivity.class).putSerializable("checktDetailEntity", checkDetail).launch();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_add;
    }

    /**
     * Returns a fresh presenter each call; newP is its caller.
     */
    public CheckAddPresenter createPresenter() {
        return new CheckAddPresenter();
    }

    @Override
    protected void initTitle() {
        showTitle("新增验收", 1, true, true, "提交");
    }

    /**
     * Reads every field, checks only the basic-information fields, asks for confirmation, then
     * calls one of four presenter methods: add or update, by whether checkDetail is set, crossed
     * with simple or full record, by whether engFacilities is 2. Both sections' values are read
     * each time, but only the chosen section's are sent.
     */
    @Override
    protected void rightClick() {
        String dotName = mDotId.getText().toString();
        String projName = mProjName.getText().toString();
        String projAddress = mProjAddress.getText().toString();
        String principal = mPrincipal.getText().toString();
        String tel = mTel.getText().toString();
        String startTime = mStartTime.getText().toString();
        String endTime = mEndTime.getText().toString();
        String riskLeave = mRiskLeave.getText().toString();
        String protectLeave = mProtectLeave.getText().toString();
        String counterMaterial = mCounterMaterial.getText().toString();
        String counterHigh = mCounterHigh.getText().toString(), counterWide = mCounterWide.getText().toString();
        // Width and height travel as one string joined by X, e.g. 1200 and 800 give 1200X800; both
        // empty give X, which fillDetail recognises by its length of 1.
        String counterWideHigh = counterWide + "X" + counterHigh;
        String cashierLong = mCashierLong.getText().toString();
        String cashierWide = mCashierWide.getText().toString();
        String cashierHigh = mCashierHigh.getText().toString();
        String storage = mStorage.getText().toString();
        String wall = mWall.getText().toString();
        String protPlateWidth = mProtPlateWidth.getText().toString();
        String protPlateHigh = mProtPlateHigh.getText().toString();
        String cappingHeight = mCappingHeight.getText().toString();
        String unitArea = mUnitArea.getText().toString();
        String dislLength = mDislLength.getText().toString();
        // The day unit is appended to whatever is typed, e.g. 30 becomes 30天, and fillDetail
        // strips that last character back off; an empty box sends 天 alone.
        String videoSaveTime = mVideoSaveTime.getText().toString() + "天";
        String linkageFunction = mLinkageFunction.getText().toString();

        String acreage = mAcreage.getText().toString();
        String storageValue = mStorageValue.getText().toString();
        String wallValue = mWallValue.getText().toString();
        String orientation = mOrientation.getText().toString();
        String communication = mCommunication.getText().toString();

        // Drops the trailing comma: 12,15, becomes 12,15. When nothing was removed,
        // deletedPhotoIdsText keeps its last value.
        if (!Util.isEmpty(deletedPhotoIds.toString())) {
            deletedPhotoIdsText = deletedPhotoIds.toString().substring(0, deletedPhotoIds.length() - 1);
        }
        // The unit, project and date views hold placeholder text until picked, so comparing
        // against those exact strings detects an unpicked value; principal and tel must be
        // non-empty. Section fields and attachments are not checked.
        if (dotName.equals("请选择验收单位") || projName.equals("请选择项目名称") || principal.equals("") || tel.equals("") || startTime.equals("请选择开工日期") || endTime.equals("请选择完工日期")) {
            getvDelegate().toastShort("请填写完整基本信息");
        } else {
            // The confirm dialog is handed to the presenter together with the progress dialog; the
            // show* callbacks at the end of this class take the same pair of dialogs to report the
            // outcome.
            SweetAlertDialog rightDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText("是否确认提交?").setCancelText("取消").setConfirmText("确认").showCancelButton(true).setCancelClickListener(null).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    // Created only after confirmation, so a cancelled confirm leaves no progress
                    // dialog behind.
                    SweetAlertDialog progressDialog = createProgressDialog();
                    // No stored record: create. The simple call carries the vault-only section,
                    // the record call carries the full section.
                    if (checkDetail == null) {
                        if (engFacilities == 2) {
                            ((CheckAddPresenter) getP()).addCheckSimple(Util.getApp(context).getLoginModel().getResult().getId(), dotId, projId, projAddress, engAttribute, engFacilities, principal, tel, startTime, endTime, unitCode, acreage, storageValue, wallValue, doorValueConfigured, olationdoorConfigured, securityConfigured, monitorAllConfigured, alarmConfigured, orientation, wcValueConfigured, ammunitionConfigured, networkingValueConfigured, communication, photoModels, sweetAlertDialog, progressDialog);
                        } else {
                            ((CheckAddPresenter) getP()).addCheckRecord(Util.getApp(context).getLoginModel().getResult().getId(), dotId, projId, projAddress, engAttribute, engFacilities, principal, tel, startTime, endTime, unitCode, riskLeave, protectLeave, lockAndExitConfigured, windowConfigured, protectConfigured, counterMaterial, doorConfigured, counterWideHigh, cashierLong, cashierWide, cashierHigh, wcConfigured, defenseConfigured, lightingConfigured, fireControlConfigured, policeConfigured, networkingConfigured, vaultConfigured, storage, wall, monitorConfigured, counterConfigured, linkageConfigured, protPlateWidth, protPlateHigh, cappingHeight, unitArea, dislLength, exitAndOutConfigured, cashConfigured, selfHelpConfigured, notCashConfigured, videoSaveTime, playbackConfigured, monitorPersonnelConfigured, transferConfigured, sosConfigured, linkageFunction, numSosConfigured, peopleConfigured, transmissionConfigured, faceConfigured, loadingConfigured, probeConfigured, rangeTransmitConfigured, parkingConfigured, photoModels, sweetAlertDialog, progressDialog);
                        }
                    } else {
                        // Stored record: update, adding its id, creator, state and the removed
                        // attachment ids to the same values an add sends.
                        if (engFacilities == 2) {
                            ((CheckAddPresenter) getP()).updateCheckSimple(checkId, checkCreator, checkState, deletedPhotoIdsText, Util.getApp(context).getLoginModel().getResult().getId(), dotId, projId, projAddress, engAttribute, engFacilities, principal, tel, startTime, endTime, unitCode, acreage, storageValue, wallValue, doorValueConfigured, olationdoorConfigured, securityConfigured, monitorAllConfigured, alarmConfigured, orientation, wcValueConfigured, ammunitionConfigured, networkingValueConfigured, communication, photoModels, sweetAlertDialog, progressDialog);
                        } else {
                            ((CheckAddPresenter) getP()).updateCheckRecord(checkId, checkCreator, checkState, deletedPhotoIdsText, Util.getApp(context).getLoginModel().getResult().getId(), dotId, projId, projAddress, engAttribute, engFacilities, principal, tel, startTime, endTime, unitCode, riskLeave, protectLeave, lockAndExitConfigured, windowConfigured, protectConfigured, counterMaterial, doorConfigured, counterWideHigh, cashierLong, cashierWide, cashierHigh, wcConfigured, defenseConfigured, lightingConfigured, fireControlConfigured, policeConfigured, networkingConfigured, vaultConfigured, storage, wall, monitorConfigured, counterConfigured, linkageConfigured, protPlateWidth, protPlateHigh, cappingHeight, unitArea, dislLength, exitAndOutConfigured, cashConfigured, selfHelpConfigured, notCashConfigured, videoSaveTime, playbackConfigured, monitorPersonnelConfigured, transferConfigured, sosConfigured, linkageFunction, numSosConfigured, peopleConfigured, transmissionConfigured, faceConfigured, loadingConfigured, probeConfigured, rangeTransmitConfigured, parkingConfigured, photoModels, sweetAlertDialog, progressDialog);
                        }
                    }
                }
            });
            rightDialog.show();
        }
    }

    @Override
    @OnClick({R.id.dotId, R.id.projName, R.id.startTime, R.id.endTime, R.id.lockAndExitLay, R.id.windowLay, R.id.protectLay, R.id.doorLay, R.id.wcLay, R.id.defenseLay, R.id.lightingLay, R.id.fireControlLay, R.id.policeLay, R.id.networkingLay, R.id.vaultLay, R.id.monitorLay, R.id.counterLay, R.id.linkageLay, R.id.exitAndOutLay, R.id.cashLay, R.id.notCashLay, R.id.selfHelpLay, R.id.monitorPersonnelLay, R.id.playbackLay, R.id.transferLay, R.id.sosLay, R.id.numSosLay, R.id.transmissionLay, R.id.peopleLay, R.id.faceLay, R.id.loadingLay, R.id.probeLay, R.id.rangeTransmitLay, R.id.parkingLay, R.id.doorValueLay, R.id.olationdoorLay, R.id.securityLay, R.id.monitorAllLay, R.id.alarmLay, R.id.wcValueLay, R.id.ammunitionLay, R.id.networkingValueLay})
    public void onViewClicked(View view) {
        // Click handler for the pickers and each toggle row. Toggle rows only set
        // pendingConfigCode (1 to 38) and open the shared popup with its two labels; the popup's
        // onClick reads the code to know which row to change. Codes 31 to 38 belong to the isValue
        // section.
        super.onViewClicked(view);
        switch (view.getId()) {
            case R.id.dotId:
                // The same OptionsPickerView serves units and projects; pickingProject tells its
                // callback which list option1 indexes.
                pickingProject = false;
                // Three states: load failed, list still null (loading), or loaded; a loaded empty
                // list shows a no-data toast instead of an empty picker.
                if (!unitsLoadFailed) {
                    if (inspectionUnits != null) {
                        if (inspectionUnits.isEmpty()) {
                            getvDelegate().toastShort("暂无验收单位信息");
                        } else {
                            unitPicker.setPicker(inspectionUnits);
                            unitPicker.show();
                        }
                    } else {
                        getvDelegate().toastShort("正在获取验收单位信息");
                    }
                } else {
                    getvDelegate().toastShort("获取验收单位信息失败");

                }
                break;
            case R.id.projName:
                pickingProject = true;
                // projectApplys is null until a unit is picked, since the unit picker callback
                // fills it from the chosen unit.
                if (projectApplys != null) {
                    if (!projectApplys.isEmpty()) {
                        unitPicker.setPicker(projectApplys);
                        unitPicker.show();
                    } else {
                        getvDelegate().toastShort("暂无验收项目信息");
                    }
                } else {
                    getvDelegate().toastShort("正在获取验收项目信息");
                }
                break;
            case R.id.startTime:
                // One time picker fills either date; this flag tells onTimeSelect which text view
                // gets the result.
                pickingStartTime = true;
                timePicker.show();
                break;
            case R.id.endTime:
                pickingStartTime = false;
                timePicker.show();
                break;
            case R.id.protectLay:
                // Each code here must match the same-numbered case in both branches of onClick.
                // Rows showing 已配置 and 未配置 get a true flag for the left choice.
                pendingConfigCode = 3;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.windowLay:
                pendingConfigCode = 2;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.networkingLay:
                pendingConfigCode = 10;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.lightingLay:
                pendingConfigCode = 7;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.alarmLay:
                pendingConfigCode = 35;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.loadingLay:
                pendingConfigCode = 27;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.policeLay:
                pendingConfigCode = 9;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.defenseLay:
                pendingConfigCode = 6;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.monitorLay:
                pendingConfigCode = 12;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.linkageLay:
                pendingConfigCode = 14;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.transmissionLay:
                pendingConfigCode = 24;
                // Clarity rows use 清晰 and 模糊 as labels; the left one, 清晰, sets the flag false in
                // onClick.
                showConfigureDialog("清晰", "模糊");
                break;
            case R.id.probeLay:
                pendingConfigCode = 28;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.lockAndExitLay:
                pendingConfigCode = 1;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.doorLay:
                pendingConfigCode = 4;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.wcLay:
                pendingConfigCode = 5;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.cashLay:
                pendingConfigCode = 16;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.notCashLay:
                pendingConfigCode = 17;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.sosLay:
                pendingConfigCode = 22;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.transferLay:
                pendingConfigCode = 21;
                showConfigureDialog("清晰", "模糊");
                break;
            case R.id.faceLay:
                pendingConfigCode = 26;
                showConfigureDialog("清晰", "模糊");
                break;
            case R.id.vaultLay:
                pendingConfigCode = 11;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.networkingValueLay:
                pendingConfigCode = 38;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.exitAndOutLay:
                pendingConfigCode = 15;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.wcValueLay:
                pendingConfigCode = 36;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.peopleLay:
                pendingConfigCode = 25;
                showConfigureDialog("清晰", "模糊");
                break;
            case R.id.playbackLay:
                pendingConfigCode = 20;
                showConfigureDialog("清晰", "模糊");
                break;
            case R.id.numSosLay:
                pendingConfigCode = 23;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.ammunitionLay:
                pendingConfigCode = 37;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.doorValueLay:
                pendingConfigCode = 31;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.counterLay:
                pendingConfigCode = 13;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.securityLay:
                pendingConfigCode = 33;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.monitorPersonnelLay:
                pendingConfigCode = 19;
                showConfigureDialog("清晰", "模糊");
                break;
            case R.id.fireControlLay:
                pendingConfigCode = 8;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.olationdoorLay:
                pendingConfigCode = 32;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.rangeTransmitLay:
                pendingConfigCode = 29;
                showConfigureDialog("清晰", "模糊");
                break;
            case R.id.parkingLay:
                pendingConfigCode = 30;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.monitorAllLay:
                pendingConfigCode = 34;
                showConfigureDialog("已配置", "未配置");
                break;
            case R.id.selfHelpLay:
                pendingConfigCode = 18;
                showConfigureDialog("已配置", "未配置");
                break;
        }
    }

    /**
     * Relabels the two choices for the current row, shows the popup at the bottom and dims the
     * activity window to 0.7; the popup's dismiss listener restores full opacity.
     */
    private void showConfigureDialog(String s_left, String s_right) {
        configureTxt.setText(s_left);
        noConfigureTxt.setText(s_right);
        popupWindow.showAtLocation(configureView, Gravity.BOTTOM, 0, 0);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.7f;
        getWindow().setAttributes(params);
    }

    /**
     * Row awaiting a popup choice, set in onViewClicked and read in onClick; the popup opens only
     * from onViewClicked, after this is set.
     */
    private int pendingConfigCode;

    /**
     * The icon depends only on the display text: "未配置" and "模糊" show ic_no and any other text
     * shows ic_have. Returns the flag the popup gives the same label ("已配置" and "模糊" true), which
     * the caller stores. A null label throws on equals.
     */
    public boolean setConfigureIcon(ImageView configeImage, String label, boolean configured) {
        // Example: 未配置 gives ic_no and false; 模糊 gives ic_no and true; 已配置 gives ic_have and true;
        // 清晰 gives ic_have and false.
        if (label.equals("未配置") || label.equals("模糊")) {
            configeImage.setImageResource(R.drawable.ic_no);
            configured = label.equals("模糊");
        } else {
            configeImage.setImageResource(R.drawable.ic_have);
            configured = label.equals("已配置");
        }
        return configured;
    }

    /**
     * Builds the popup once; showConfigureDialog only changes its labels. Its two choice rows and
     * its cancel button route to this activity's onClick, which is why the class implements
     * View.OnClickListener.
     */
    public void initConfigurePopup() {
        configureView = getLayoutInflater().inflate(R.layout.configure, null);
        configureLayout = (LinearLayout) configureView.findViewById(R.id.configure);
        noConfigureLayout = (LinearLayout) configureView.findViewById(R.id.noConfigure);
        noConfigureTxt = (TextView) configureView.findViewById(R.id.noConfigureTxt);
        configureTxt = (TextView) configureView.findViewById(R.id.configureTxt);
        Button cancelBtn = (Button) configureView.findViewById(R.id.cancel_btn);
        popupWindow = new PopupWindow(configureView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);
        // A background drawable together with setFocusable(true) lets touches outside and Back
        // close the popup.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        // Every dismissal, outside touches included, restores the window alpha lowered by
        // showConfigureDialog.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        configureLayout.setOnClickListener(this);
        noConfigureLayout.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    /**
     * 监听弹出框
     */
    @Override
    public void onClick(View view) {
        // Receives only the popup's views. The configure row (left label) and the noConfigure row
        // (right label) each switch on pendingConfigCode, set one icon and one flag, and dismiss
        // the popup.
        switch (view.getId()) {
            case R.id.cancel_btn:
                popupWindow.dismiss();
                break;
            case R.id.configure:
                switch (pendingConfigCode) {
                    case 1:
                        mLockAndExit.setImageResource(R.drawable.ic_have);
                        lockAndExitConfigured = true;
                        break;
                    case 2:
                        mWindow.setImageResource(R.drawable.ic_have);
                        windowConfigured = true;
                        break;
                    case 3:
                        mProtect.setImageResource(R.drawable.ic_have);
                        protectConfigured = true;
                        break;
                    case 4:
                        mDoor.setImageResource(R.drawable.ic_have);
                        doorConfigured = true;
                        break;
                    case 5:
                        mWc.setImageResource(R.drawable.ic_have);
                        wcConfigured = true;
                        break;
                    case 6:
                        mDefense.setImageResource(R.drawable.ic_have);
                        defenseConfigured = true;
                        break;
                    case 7:
                        mLighting.setImageResource(R.drawable.ic_have);
                        lightingConfigured = true;
                        break;
                    case 8:
                        mFireControl.setImageResource(R.drawable.ic_have);
                        fireControlConfigured = true;
                        break;
                    case 9:
                        mPolice.setImageResource(R.drawable.ic_have);
                        policeConfigured = true;
                        break;
                    case 10:
                        mNetworking.setImageResource(R.drawable.ic_have);
                        networkingConfigured = true;
                        break;
                    // Confirming the vault also reveals its dependent monitor, wall and storage
                    // rows.
                    case 11:
                        mVault.setImageResource(R.drawable.ic_have);
                        vaultConfigured = true;
                        mMonitorLay.setVisibility(View.VISIBLE);
                        mWallLay.setVisibility(View.VISIBLE);
                        mStorageLay.setVisibility(View.VISIBLE);
                        break;
                    case 12:
                        mMonitor.setImageResource(R.drawable.ic_have);
                        monitorConfigured = true;
                        break;
                    case 13:
                        mCounter.setImageResource(R.drawable.ic_have);
                        counterConfigured = true;
                        break;
                    case 14:
                        mLinkage.setImageResource(R.drawable.ic_have);
                        linkageConfigured = true;
                        break;
                    case 15:
                        mExitAndOut.setImageResource(R.drawable.ic_have);
                        exitAndOutConfigured = true;
                        break;
                    case 16:
                        mCash.setImageResource(R.drawable.ic_have);
                        cashConfigured = true;
                        break;
                    case 17:
                        mNotCash.setImageResource(R.drawable.ic_have);
                        notCashConfigured = true;
                        break;
                    case 18:
                        mSelfHelp.setImageResource(R.drawable.ic_have);
                        selfHelpConfigured = true;
                        break;
                    // Clarity row: ic_have with a false flag, the inverse of the 已配置 rows;
                    // setConfigureIcon gives 清晰 the same pair.
                    case 19:
                        mMonitorPersonnel.setImageResource(R.drawable.ic_have);
                        monitorPersonnelConfigured = false;
                        break;
                    case 20:
                        mPlayback.setImageResource(R.drawable.ic_have);
                        playbackConfigured = false;
                        break;
                    case 21:
                        mTransfer.setImageResource(R.drawable.ic_have);
                        transferConfigured = false;
                        break;
                    case 22:
                        mSos.setImageResource(R.drawable.ic_have);
                        sosConfigured = true;
                        break;
                    case 23:
                        mNumSos.setImageResource(R.drawable.ic_have);
                        numSosConfigured = true;
                        break;
                    case 24:
                        mTransmission.setImageResource(R.drawable.ic_have);
                        transmissionConfigured = false;
                        break;
                    case 25:
                        mPeople.setImageResource(R.drawable.ic_have);
                        peopleConfigured = false;
                        break;
                    case 26:
                        mFace.setImageResource(R.drawable.ic_have);
                        faceConfigured = false;
                        break;
                    case 27:
                        mLoading.setImageResource(R.drawable.ic_have);
                        loadingConfigured = true;
                        break;
                    case 28:
                        mProbe.setImageResource(R.drawable.ic_have);
                        probeConfigured = true;
                        break;
                    case 29:
                        mRangeTransmit.setImageResource(R.drawable.ic_have);
                        rangeTransmitConfigured = false;
                        break;
                    case 30:
                        mParking.setImageResource(R.drawable.ic_have);
                        parkingConfigured = true;
                        break;
                    case 31:
                        mDoorValue.setImageResource(R.drawable.ic_have);
                        doorValueConfigured = true;
                        break;
                    case 32:
                        mOlationdoor.setImageResource(R.drawable.ic_have);
                        olationdoorConfigured = true;
                        break;
                    case 33:
                        mSecurity.setImageResource(R.drawable.ic_have);
                        securityConfigured = true;
                        break;
                    case 34:
                        mMonitorAll.setImageResource(R.drawable.ic_have);
                        monitorAllConfigured = true;
                        break;
                    case 35:
                        mAlarm.setImageResource(R.drawable.ic_have);
                        alarmConfigured = true;
                        break;
                    case 36:
                        mWcValue.setImageResource(R.drawable.ic_have);
                        wcValueConfigured = true;
                        break;
                    case 37:
                        mAmmunition.setImageResource(R.drawable.ic_have);
                        ammunitionConfigured = true;
                        break;
                    case 38:
                        mNetworkingValue.setImageResource(R.drawable.ic_have);
                        networkingValueConfigured = true;
                        break;
                }
                popupWindow.dismiss();
                break;
            case R.id.noConfigure:
                switch (pendingConfigCode) {
                    case 1:
                        mLockAndExit.setImageResource(R.drawable.ic_no);
                        lockAndExitConfigured = false;
                        break;
                    case 2:
                        mWindow.setImageResource(R.drawable.ic_no);
                        windowConfigured = false;
                        break;
                    case 3:
                        mProtect.setImageResource(R.drawable.ic_no);
                        protectConfigured = false;
                        break;
                    case 4:
                        mDoor.setImageResource(R.drawable.ic_no);
                        doorConfigured = false;
                        break;
                    case 5:
                        mWc.setImageResource(R.drawable.ic_no);
                        wcConfigured = false;
                        break;
                    case 6:
                        mDefense.setImageResource(R.drawable.ic_no);
                        defenseConfigured = false;
                        break;
                    case 7:
                        mLighting.setImageResource(R.drawable.ic_no);
                        lightingConfigured = false;
                        break;
                    case 8:
                        mFireControl.setImageResource(R.drawable.ic_no);
                        fireControlConfigured = false;
                        break;
                    case 9:
                        mPolice.setImageResource(R.drawable.ic_no);
                        policeConfigured = false;
                        break;
                    case 10:
                        mNetworking.setImageResource(R.drawable.ic_no);
                        networkingConfigured = false;
                        break;
                    // Declining the vault hides its dependent rows, clears storage and wall, and
                    // returns the monitor row to unchosen, so none of those hidden values is
                    // submitted.
                    case 11:
                        mVault.setImageResource(R.drawable.ic_no);

                        vaultConfigured = false;
                        mMonitorLay.setVisibility(View.GONE);
                        mWallLay.setVisibility(View.GONE);
                        mStorageLay.setVisibility(View.GONE);
                        mStorage.setText("");
                        mStorage.setHint("请输入金库库房结构");
                        mStorage.setTextColor(getResources().getColor(R.color.color_999999));
                        mWall.setText("");
                        mWall.setHint("请输入金库墙体结构");
                        mWall.setTextColor(getResources().getColor(R.color.color_999999));

                        mMonitor.setImageResource(R.drawable.ic_rightarrow);
                        monitorConfigured = false;
                        break;
                    case 12:
                        mMonitor.setImageResource(R.drawable.ic_no);
                        monitorConfigured = false;
                        break;
                    case 13:
                        mCounter.setImageResource(R.drawable.ic_no);
                        counterConfigured = false;
                        break;
                    case 14:
                        mLinkage.setImageResource(R.drawable.ic_no);
                        linkageConfigured = false;
                        break;
                    case 15:
                        mExitAndOut.setImageResource(R.drawable.ic_no);
                        exitAndOutConfigured = false;
                        break;
                    case 16:
                        mCash.setImageResource(R.drawable.ic_no);
                        cashConfigured = false;
                        break;
                    case 17:
                        mNotCash.setImageResource(R.drawable.ic_no);
                        notCashConfigured = false;
                        break;
                    case 18:
                        mSelfHelp.setImageResource(R.drawable.ic_no);
                        selfHelpConfigured = false;
                        break;
                    // Clarity row: 模糊 shows ic_no but sets the flag true, matching
                    // setConfigureIcon.
                    case 19:
                        mMonitorPersonnel.setImageResource(R.drawable.ic_no);
                        monitorPersonnelConfigured = true;
                        break;
                    case 20:
                        mPlayback.setImageResource(R.drawable.ic_no);
                        playbackConfigured = true;
                        break;
                    case 21:
                        mTransfer.setImageResource(R.drawable.ic_no);
                        transferConfigured = true;
                        break;
                    case 22:
                        mSos.setImageResource(R.drawable.ic_no);
                        sosConfigured = false;
                        break;
                    case 23:
                        mNumSos.setImageResource(R.drawable.ic_no);
                        numSosConfigured = false;
                        break;
                    case 24:
                        mTransmission.setImageResource(R.drawable.ic_no);
                        transmissionConfigured = true;
                        break;
                    case 25:
                        mPeople.setImageResource(R.drawable.ic_no);
                        peopleConfigured = true;
                        break;
                    case 26:
                        mFace.setImageResource(R.drawable.ic_no);
                        faceConfigured = true;
                        break;
                    case 27:
                        mLoading.setImageResource(R.drawable.ic_no);
                        loadingConfigured = false;
                        break;
                    case 28:
                        mProbe.setImageResource(R.drawable.ic_no);
                        probeConfigured = false;
                        break;
                    case 29:
                        mRangeTransmit.setImageResource(R.drawable.ic_no);
                        rangeTransmitConfigured = true;
                        break;
                    case 30:
                        mParking.setImageResource(R.drawable.ic_no);
                        parkingConfigured = false;
                        break;
                    case 31:
                        mDoorValue.setImageResource(R.drawable.ic_no);
                        doorValueConfigured = false;
                        break;
                    case 32:
                        mOlationdoor.setImageResource(R.drawable.ic_no);
                        olationdoorConfigured = false;
                        break;
                    case 33:
                        mSecurity.setImageResource(R.drawable.ic_no);
                        securityConfigured = false;
                        break;
                    case 34:
                        mMonitorAll.setImageResource(R.drawable.ic_no);
                        monitorAllConfigured = false;
                        break;
                    case 35:
                        mAlarm.setImageResource(R.drawable.ic_no);
                        alarmConfigured = false;
                        break;
                    case 36:
                        mWcValue.setImageResource(R.drawable.ic_no);
                        wcValueConfigured = false;
                        break;
                    case 37:
                        mAmmunition.setImageResource(R.drawable.ic_no);
                        ammunitionConfigured = false;
                        break;
                    case 38:
                        mNetworkingValue.setImageResource(R.drawable.ic_no);
                        networkingValueConfigured = false;
                        break;
                }
                popupWindow.dismiss();
                break;
        }
    }

    /**
     * One picker serves both lists. Picking a project runs resetForm first and then fills the
     * project fields, because resetForm writes the project placeholder and zeroes dotId and
     * projId; the other order would erase the choice. Picking a unit stores its code and projects
     * and then resets, so a project chosen under the previous unit is cleared.
     */
    private void initUnitPicker() {
        // The sp_15 dimension is converted from pixels by dividing by density, e.g. 30px on a
        // density-2 screen gives 15.
        unitPicker = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {

            @Override
            public void onOptionsSelect(int option1, int option2, int option3, View v) {
                // option1 indexes projectApplys here and inspectionUnits below; the picker was
                // given the matching list in onViewClicked.
                if (pickingProject) {
                    resetForm();
                    mProjName.setTextColor(getResources().getColor(R.color.color_666666));
                    mProjName.setText(projectApplys.get(option1).getPickerViewText());
                    mProjAddress.setText(projectApplys.get(option1).getProjAddress());
                    mEngAttribute.setText(projectApplys.get(option1).getAttributeName());
                    mEngFacilities.setText(projectApplys.get(option1).getFacilitiesName());
                    dotId = projectApplys.get(option1).getAppDep();
                    projId = projectApplys.get(option1).getId();
                    engAttribute = projectApplys.get(option1).getEngAttribute();
                    engFacilities = projectApplys.get(option1).getEngFacilities();
                    // Value 2 switches to the isValue section, anything else to isOther; the
                    // attachment grid is shown either way.
                    if (engFacilities == 2) {
                        mIsValue.setVisibility(View.VISIBLE);
                        mIsOther.setVisibility(View.GONE);
                        mEnclosure.setVisibility(View.VISIBLE);
                    } else {
                        mIsValue.setVisibility(View.GONE);
                        mIsOther.setVisibility(View.VISIBLE);
                        mEnclosure.setVisibility(View.VISIBLE);
                    }
                } else {
                    mDotId.setTextColor(getResources().getColor(R.color.color_666666));
                    mDotId.setText(inspectionUnits.get(option1).getPickerViewText());
                    // unitCode is the only unit value sent; the display name in mDotId is read
                    // back only for validation.
                    unitCode = inspectionUnits.get(option1).getCodeX();
                    // Only after a unit is picked does the project row have a list to show.
                    projectApplys = inspectionUnits.get(option1).getApplys();
                    resetForm();
                }
            }

        }).setDividerColor(this.getResources().getColor(R.color.color_d3d3d3))
                .setTextColorCenter(this.getResources().getColor(R.color.color_575b5e))
                .setContentTextSize((int) (getResources().getDimension(R.dimen.sp_15) / getResources().getDisplayMetrics().density))
                .setBgColor(getResources().getColor(R.color.color_ededed))
                .setLineSpacingMultiplier(2.0f)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setTitleBgColor(getResources().getColor(R.color.color_f5f5f5))
                .build();
    }

    /**
     * True when the pending time pick is for the start date.
     */
    private boolean pickingStartTime;

    /**
     * Builds a day-precision date picker (year, month and day wheels only) that opens on today,
     * with the same pixel-to-size conversion as the unit picker.
     */
    public void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The range runs from 2013-01-31 to the end of next year.
        startDate.set(2013, Calendar.JANUARY, 31);
        Calendar endDate = Calendar.getInstance();
        endDate.set(endDate.get(Calendar.YEAR) + 1, Calendar.DECEMBER, 31);
        //时间选择器
        timePicker = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Both dates are kept only as formatted text; rightClick reads them back from the
                // views.
                if (pickingStartTime) {
                    mStartTime.setText(formatDate(date));
                    mStartTime.setTextColor(getResources().getColor(R.color.color_666666));
                } else {
                    mEndTime.setText(formatDate(date));
                    mEndTime.setTextColor(getResources().getColor(R.color.color_666666));
                }
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .isCenterLabel(false)
                .setContentSize((int) (getResources().getDimension(R.dimen.sp_15) / getResources().getDisplayMetrics().density))
                .setDate(selectedDate)
                .setCancelText("取消")
                .setSubmitText("确认")
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .setDividerColor(this.context.getResources().getColor(R.color.color_d3d3d3))
                .setTextColorCenter(this.context.getResources().getColor(R.color.color_575b5e))
                .setBgColor(this.context.getResources().getColor(R.color.color_ededed))
                .setLineSpacingMultiplier(2.0f)
                .setTitleBgColor(this.context.getResources().getColor(R.color.color_f5f5f5))
                .build();
    }

    /**
     * Formats as a four-digit year, month and day separated by hyphens, replacing the placeholder
     * text that rightClick checks for.
     */
    protected String formatDate(Date date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        return simpleDateFormat.format(date);
    }

    /**
     * Built once in initUnitPicker and initTimePicker and reused for every pick.
     */
    protected OptionsPickerView unitPicker;
    protected TimePickerView timePicker;
    /**
     * Null until setInspectionUnits runs; onViewClicked treats null as still loading and an empty
     * list as no data.
     */
    private List<CheckModel.ResultBean> inspectionUnits;
    /**
     * Projects of the currently picked unit, or null before any unit is picked.
     */
    private List<CheckModel.ResultBean.ApplysBean> projectApplys;
    private MediaGridAdapter enclosureAdapter;
    /**
     * unitsLoadFailed is set only by markUnitsLoadFailed and never cleared here; pickingProject
     * selects which list the shared picker's callback reads.
     */
    private boolean unitsLoadFailed, pickingProject;
    /**
     * Container for the section used when engFacilities is anything but 2.
     */
    @BindView(R.id.isOther)
    LinearLayout mIsOther;

    /**
     * Returns the form to its unpicked state after a unit or project pick: empties both attachment
     * lists, restores placeholder text and grey colour, sets each toggle back to ic_rightarrow
     * with a false flag, and zeroes dotId and projId. unitCode, engAttribute, engFacilities and
     * deletedPhotoIds are left as they are.
     */
    private void resetForm() {
        // Clearing both lists together keeps them index-aligned.
        enclosureMedia.clear();
        photoModels.clear();
        enclosureAdapter.setMediaList(enclosureMedia);
        enclosureAdapter.notifyDataSetChanged();
        mProjName.setTextColor(getResources().getColor(R.color.color_999999));
        mProjName.setText("请选择项目名称");
        mProjAddress.setText("");
        mEngAttribute.setText("");
        mEngFacilities.setText("");
        dotId = 0;
        projId = 0;
        mPrincipal.setText("");
        mPrincipal.setHint("请输入负责人");
        mTel.setText("");
        mTel.setHint("请输入联系电话");
        mStartTime.setText("请选择开工日期");
        mStartTime.setTextColor(getResources().getColor(R.color.color_999999));
        mEndTime.setText("请选择完工日期");
        mEndTime.setTextColor(getResources().getColor(R.color.color_999999));
        mRiskLeave.setText("");
        mRiskLeave.setHint("请输入风险等级");
        mRiskLeave.setTextColor(getResources().getColor(R.color.color_999999));
        mProtectLeave.setText("");
        mProtectLeave.setHint("请输入防护级别");
        mProtectLeave.setTextColor(getResources().getColor(R.color.color_999999));
        // ic_rightarrow marks a row not yet chosen; its flag reads false like a 未配置 choice.
        mLockAndExit.setImageResource(R.drawable.ic_rightarrow);
        lockAndExitConfigured = false;
        mWindow.setImageResource(R.drawable.ic_rightarrow);
        windowConfigured = false;
        mProtect.setImageResource(R.drawable.ic_rightarrow);
        protectConfigured = false;
        mCounterMaterial.setText("");
        mCounterMaterial.setHint("请输入柜台建筑材料");
        mCounterMaterial.setTextColor(getResources().getColor(R.color.color_999999));
        mDoor.setImageResource(R.drawable.ic_rightarrow);
        doorConfigured = false;
        mCounterWide.setText("");
        mCounterWide.setHint("宽度(mm)");
        mCounterWide.setTextColor(getResources().getColor(R.color.color_999999));
        mCounterHigh.setText("");
        mCounterHigh.setHint("高度(mm)");
        mCounterHigh.setTextColor(getResources().getColor(R.color.color_999999));
        mCashierWide.setText("");
        mCashierWide.setHint("请输入收银槽宽");
        mCashierWide.setTextColor(getResources().getColor(R.color.color_999999));

        mCashierLong.setText("");
        mCashierLong.setHint("请输入收银槽长");
        mCashierLong.setTextColor(getResources().getColor(R.color.color_999999));

        mCashierHigh.setText("");
        mCashierHigh.setHint("请输入收银槽高");
        mCashierHigh.setTextColor(getResources().getColor(R.color.color_999999));
        mWc.setImageResource(R.drawable.ic_rightarrow);
        wcConfigured = false;
        mDefense.setImageResource(R.drawable.ic_rightarrow);
        defenseConfigured = false;
        mLighting.setImageResource(R.drawable.ic_rightarrow);
        lightingConfigured = false;
        mFireControl.setImageResource(R.drawable.ic_rightarrow);
        fireControlConfigured = false;
        mPolice.setImageResource(R.drawable.ic_rightarrow);
        policeConfigured = false;
        mNetworking.setImageResource(R.drawable.ic_rightarrow);
        networkingConfigured = false;
        mVault.setImageResource(R.drawable.ic_rightarrow);
        vaultConfigured = false;
        mStorage.setText("");
        mStorage.setHint("请输入金库库房结构");
        mStorage.setTextColor(getResources().getColor(R.color.color_999999));
        mWall.setText("");
        mWall.setHint("请输入金库墙体结构");
        mWall.setTextColor(getResources().getColor(R.color.color_999999));
        // The monitor row, shown only with a vault, is reset alongside it.
        mMonitor.setImageResource(R.drawable.ic_rightarrow);
        monitorConfigured = false;
        mCounter.setImageResource(R.drawable.ic_rightarrow);
        counterConfigured = false;
        mLinkage.setImageResource(R.drawable.ic_rightarrow);
        linkageConfigured = false;
        mProtPlateWidth.setText("");
        mProtPlateWidth.setHint("请输入宽");
        mProtPlateWidth.setTextColor(getResources().getColor(R.color.color_999999));
        mProtPlateHigh.setText("");
        mProtPlateHigh.setHint("请输入高");
        mProtPlateHigh.setTextColor(getResources().getColor(R.color.color_999999));
        mDislLength.setText("");
        mDislLength.setHint("请输入错位长度及间隙");
        mDislLength.setTextColor(getResources().getColor(R.color.color_999999));
        mUnitArea.setText("");
        mUnitArea.setHint("请输入单位面积");
        mUnitArea.setTextColor(getResources().getColor(R.color.color_999999));
        mCappingHeight.setText("");
        mCappingHeight.setHint("请输入封顶高度");
        mCappingHeight.setTextColor(getResources().getColor(R.color.color_999999));
        mExitAndOut.setImageResource(R.drawable.ic_rightarrow);
        exitAndOutConfigured = false;
        mVideoSaveTime.setText("");
        mVideoSaveTime.setHint("请输入保留时间");
        mVideoSaveTime.setTextColor(getResources().getColor(R.color.color_999999));
        mCash.setImageResource(R.drawable.ic_rightarrow);
        cashConfigured = false;
        mNotCash.setImageResource(R.drawable.ic_rightarrow);
        notCashConfigured = false;
        mSelfHelp.setImageResource(R.drawable.ic_rightarrow);
        selfHelpConfigured = false;
        mMonitorPersonnel.setImageResource(R.drawable.ic_rightarrow);
        monitorPersonnelConfigured = false;
        mPlayback.setImageResource(R.drawable.ic_rightarrow);
        playbackConfigured = false;
        mTransfer.setImageResource(R.drawable.ic_rightarrow);
        transferConfigured = false;
        mSos.setImageResource(R.drawable.ic_rightarrow);
        sosConfigured = false;
        mNumSos.setImageResource(R.drawable.ic_rightarrow);
        numSosConfigured = false;
        mLinkageFunction.setText("");
        mLinkageFunction.setHint("请输入功能");
        mLinkageFunction.setTextColor(getResources().getColor(R.color.color_999999));
        mTransmission.setImageResource(R.drawable.ic_rightarrow);
        transmissionConfigured = false;
        mPeople.setImageResource(R.drawable.ic_rightarrow);
        peopleConfigured = false;
        mFace.setImageResource(R.drawable.ic_rightarrow);
        faceConfigured = false;
        mLoading.setImageResource(R.drawable.ic_rightarrow);
        loadingConfigured = false;
        mProbe.setImageResource(R.drawable.ic_rightarrow);
        probeConfigured = false;
        mRangeTransmit.setImageResource(R.drawable.ic_rightarrow);
        rangeTransmitConfigured = false;
        mParking.setImageResource(R.drawable.ic_rightarrow);
        parkingConfigured = false;

        // The isValue section is reset too, whichever section is visible.
        mAcreage.setText("");
        mAcreage.setHint("请输入金库面积");
        mAcreage.setTextColor(getResources().getColor(R.color.color_999999));
        mStorageValue.setText("");
        mStorageValue.setHint("请输入库房结构");
        mStorageValue.setTextColor(getResources().getColor(R.color.color_999999));
        mWallValue.setText("");
        mWallValue.setHint("请输入墙体结构");
        mWallValue.setTextColor(getResources().getColor(R.color.color_999999));
        mDoorValue.setImageResource(R.drawable.ic_rightarrow);
        doorValueConfigured = false;
        mOlationdoor.setImageResource(R.drawable.ic_rightarrow);
        olationdoorConfigured = false;
        mSecurity.setImageResource(R.drawable.ic_rightarrow);
        securityConfigured = false;
        mMonitorAll.setImageResource(R.drawable.ic_rightarrow);
        monitorAllConfigured = false;
        mAlarm.setImageResource(R.drawable.ic_rightarrow);
        alarmConfigured = false;
        mOrientation.setText("");
        mOrientation.setHint("请输入方位");
        mOrientation.setTextColor(getResources().getColor(R.color.color_999999));
        mWcValue.setImageResource(R.drawable.ic_rightarrow);
        wcValueConfigured = false;
        mAmmunition.setImageResource(R.drawable.ic_rightarrow);
        ammunitionConfigured = false;
        mNetworkingValue.setImageResource(R.drawable.ic_rightarrow);
        networkingValueConfigured = false;
        mCommunication.setText("");
        mCommunication.setHint("请输入通讯方式");
        mCommunication.setTextColor(getResources().getColor(R.color.color_999999));
    }

    /**
     * Shared by every toggle row; built in initConfigurePopup and shown by showConfigureDialog.
     */
    private PopupWindow popupWindow;

    private View configureView;

    /**
     * Left and right choice rows; their clicks reach onClick by view id.
     */
    private LinearLayout configureLayout, noConfigureLayout;

    private TextView noConfigureTxt, configureTxt;

    /**
     * Makes each later tap on the unit row show the failure toast instead of the picker.
     */
    public void markUnitsLoadFailed() {
        unitsLoadFailed = true;
    }

    /**
     * Replaces the unit list; a null result is treated by onViewClicked as still loading.
     */
    public void setInspectionUnits(CheckModel checkModel) {
        inspectionUnits = checkModel.getResult();
    }

    /**
     * The progress dialog closes and the confirm dialog is reused to show the relevance id.
     * Pressing OK passes on an object whose getTag returns Constant.REMARKRESULT, then closes
     * this screen.
     */
    public void showAddSuccess(AddSuccessModel result, SweetAlertDialog dialog, SweetAlertDialog progressDialog) {
        // Closes the progress dialog first so the reused confirm dialog is the only one visible.
        progressDialog.dismiss();
        dialog.setTitleText("提交成功").setContentText("关联档案编号:" + result.getResult().getRelevanceId()).setConfirmText("OK").showCancelButton(false).setCancelClickListener(null).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                // The posted event carries only the REMARKRESULT tag; bus subscribers can react to
                // it before this screen finishes.
                cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new cn.droidlover.xdroidmvp.event.IBus.IEvent() {
                    @Override
                    public int getTag() {
                        return Constant.REMARKRESULT;
                    }
                });
                dialog.dismiss();
                finish();
            }
        }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
    }

    /**
     * On failure the screen stays open with all entered data, and the confirm dialog shows the
     * error's message with no confirm listener, so no event is posted and nothing finishes.
     */
    public void showSubmitFailure(NetError error, SweetAlertDialog dialog, SweetAlertDialog progressDialog) {
        progressDialog.dismiss();
        dialog.setTitleText("提交失败").setContentText(error.getMessage()).setConfirmText("OK").showCancelButton(false).setCancelClickListener(null).setConfirmClickListener(null).changeAlertType(SweetAlertDialog.ERROR_TYPE);
    }

    /**
     * Success callback without a relevance id; otherwise it behaves like showAddSuccess, posting
     * the same REMARKRESULT event and finishing on OK.
     */
    public void showSimpleSuccess(BaseModel baseModel, SweetAlertDialog dialog, SweetAlertDialog progressDialog) {
        progressDialog.dismiss();
        dialog.setTitleText("提交成功").setConfirmText("OK").showCancelButton(false).setCancelClickListener(null).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                cn.droidlover.xdroidmvp.event.BusProvider.getBus().post(new cn.droidlover.xdroidmvp.event.IBus.IEvent() {
                    @Override
                    public int getTag() {
                        return Constant.REMARKRESULT;
                    }
                });
                dialog.dismiss();
                finish();
            }
        }).changeAlertType(SweetAlertDialog.SUCCESS_TYPE);
    }
}
