package com.obnera.cloudPoliceBank.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.luck.picture.lib.entity.LocalMedia;
import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.base.BaseDetailActivity;
import com.obnera.cloudPoliceBank.model.CheckDetailEntity;
import com.obnera.cloudPoliceBank.model.CheckDetailModel;
import com.obnera.cloudPoliceBank.presenter.CheckDetailPresenter;
import com.obnera.cloudPoliceBank.utils.Util;

public class CheckDetailActivity extends BaseDetailActivity {

    @BindView(R.id.status)
    TextView mStatus;
    @BindView(R.id.dotName)
    TextView mDotName;
    @BindView(R.id.createTimeZH)
    TextView mCreateTimeZH;
    @BindView(R.id.applyerName)
    TextView mApplyerName;
    @BindView(R.id.proName)
    TextView mProName;
    @BindView(R.id.projAddress)
    TextView mProjAddress;
    @BindView(R.id.attributeZH)
    TextView mAttributeZH;
    @BindView(R.id.facilitiesZH)
    TextView mFacilitiesZH;
    @BindView(R.id.principal)
    TextView mPrincipal;
    @BindView(R.id.tel)
    TextView mTel;
    @BindView(R.id.startTimeZH)
    TextView mStartTimeZH;
    @BindView(R.id.endTimeZH)
    TextView mEndTimeZH;

    @BindView(R.id.lockAndExit)
    ImageView mLockAndExit;
    @BindView(R.id.window)
    ImageView mWindow;
    @BindView(R.id.protect)
    ImageView mProtect;
    @BindView(R.id.counterMaterial)
    TextView mCounterMaterial;
    @BindView(R.id.door)
    ImageView mDoor;

    @BindView(R.id.counterWideHigh)
    TextView mCounterWideHigh;
    @BindView(R.id.cashierLong)
    TextView mCashierLong;
    @BindView(R.id.cashierWide)
    TextView mCashierWide;
    @BindView(R.id.cashierHigh)
    TextView mCashierHigh;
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
    @BindView(R.id.monitor)
    ImageView mMonitor;
    @BindView(R.id.counter)
    ImageView mCounter;
    @BindView(R.id.linkage)
    ImageView mLinkage;

    @BindView(R.id.riskLeave)
    TextView mRiskLeave;
    @BindView(R.id.protectLeave)
    TextView mProtectLeave;
    @BindView(R.id.vaultLay)
    LinearLayout mVaultLay;
    @BindView(R.id.storageLay)
    LinearLayout mStorageLay;
    @BindView(R.id.storage)
    TextView mStorage;
    @BindView(R.id.wall)
    TextView mWall;
    @BindView(R.id.wallLay)
    LinearLayout mWallLay;
    @BindView(R.id.monitorLay)
    LinearLayout mMonitorLay;
    @BindView(R.id.isOther)
    LinearLayout mIsOther;
    @BindView(R.id.protPlateWidth)
    TextView mProtPlateWidth;
    @BindView(R.id.protPlateHigh)
    TextView mProtPlateHigh;
    @BindView(R.id.dislLength)
    TextView mDislLength;
    @BindView(R.id.unitArea)
    TextView mUnitArea;
    @BindView(R.id.cappingHeight)
    TextView mCappingHeight;
    @BindView(R.id.exitAndOut)
    ImageView mExitAndOut;
    @BindView(R.id.videoSaveTime)
    TextView mVideoSaveTime;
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
    @BindView(R.id.linkageFunction)
    TextView mLinkageFunction;
    @BindView(R.id.rangeTransmit)
    ImageView mRangeTransmit;
    @BindView(R.id.parking)
    ImageView mParking;
    @BindView(R.id.transmissionLay)
    LinearLayout mTransmissionLay;
    @BindView(R.id.peopleLay)
    LinearLayout mPeopleLay;
    @BindView(R.id.faceLay)
    LinearLayout mFaceLay;
    @BindView(R.id.loadingLay)
    LinearLayout mLoadingLay;
    @BindView(R.id.probeLay)
    LinearLayout mProbeLay;
    @BindView(R.id.rangeTransmitLay)
    LinearLayout mRangeTransmitLay;
    @BindView(R.id.parkingLay)
    LinearLayout mParkingLay;
    @BindView(R.id.cashLay)
    LinearLayout mCashLay;
    @BindView(R.id.notCashLay)
    LinearLayout mNotCashLay;
    @BindView(R.id.selfHelpLay)
    LinearLayout mSelfHelpLay;
    @BindView(R.id.monitorPersonnelLay)
    LinearLayout mMonitorPersonnelLay;
    @BindView(R.id.playbackLay)
    LinearLayout mPlaybackLay;
    @BindView(R.id.transferLay)
    LinearLayout mTransferLay;
    @BindView(R.id.sosLay)
    LinearLayout mSosLay;
    @BindView(R.id.numSosLay)
    LinearLayout mNumSosLay;
    @BindView(R.id.exitAndOutLay)
    LinearLayout mExitAndOutLay;
    @BindView(R.id.lockAndExitLay)
    LinearLayout mLockAndExitLay;
    @BindView(R.id.windowLay)
    LinearLayout mWindowLay;
    @BindView(R.id.protectLay)
    LinearLayout mProtectLay;
    @BindView(R.id.doorLay)
    LinearLayout mDoorLay;
    @BindView(R.id.wcLay)
    LinearLayout mWcLay;
    @BindView(R.id.defenseLay)
    LinearLayout mDefenseLay;
    @BindView(R.id.lightingLay)
    LinearLayout mLightingLay;
    @BindView(R.id.fireControlLay)
    LinearLayout mFireControlLay;
    @BindView(R.id.policeLay)
    LinearLayout mPoliceLay;
    @BindView(R.id.networkingLay)
    LinearLayout mNetworkingLay;
    @BindView(R.id.counterLay)
    LinearLayout mCounterLay;
    @BindView(R.id.linkageLay)
    LinearLayout mLinkageLay;

    @BindView(R.id.acreage)
    TextView mAcreage;

    @BindView(R.id.isValue)
    LinearLayout mIsValue;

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
    TextView mOrientation;
    @BindView(R.id.wcValue)
    ImageView mWcValue;
    @BindView(R.id.ammunition)
    ImageView mAmmunition;
    @BindView(R.id.networkingValue)
    ImageView mNetworkingValue;
    @BindView(R.id.communication)
    TextView mCommunication;

    @BindView(R.id.doorValueLay)
    LinearLayout mDoorValueLay;
    @BindView(R.id.olationdoorLay)
    LinearLayout mOlationdoorLay;
    @BindView(R.id.securityLay)
    LinearLayout mSecurityLay;
    @BindView(R.id.monitorAllLay)
    LinearLayout mMonitorAllLay;
    @BindView(R.id.alarmLay)
    LinearLayout mAlarmLay;
    @BindView(R.id.wcValueLay)
    LinearLayout mWcValueLay;
    @BindView(R.id.ammunitionLay)
    LinearLayout mAmmunitionLay;
    @BindView(R.id.networkingValueLay)
    LinearLayout mNetworkingValueLay;
    @BindView(R.id.storageValue)
    TextView mStorageValue;
    @BindView(R.id.wallValue)
    TextView mWallValue;

    @BindView(R.id.relevanceId)
    TextView mRelevanceId;

    private String type;
    private CheckDetailEntity detailEntity;
    private CheckDetailModel.ResultBean result;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check;
    }

    @Override
    public Object newP() {
        return newPresenter();
    }

    public CheckDetailPresenter newPresenter() {
        return new CheckDetailPresenter();
    }

    @Override
    protected void initTitle() {
        showTitle("验收详情", 1, true, true, "");
    }

    @Override
    protected void rightClick() {
        if (done.getText().equals("撤销")) {
            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText("是否确认撤销?").setCancelText("取消").setConfirmText("确认").showCancelButton(true).setCancelClickListener(null).setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    SweetAlertDialog progressDialog = createProgressDialog();
                    if (detailEntity.getEngFacilities() == 2) {
                        ((CheckDetailPresenter) getP()).approveCheck(Util.getApp(context).getLoginModel().getResult().getId(),
                                detailEntity.getId(), detailEntity.getState(), "backOutVault", sweetAlertDialog, progressDialog);
                    } else {
                        ((CheckDetailPresenter) getP()).approveCheck(Util.getApp(context).getLoginModel().getResult().getId(),
                                detailEntity.getId(), detailEntity.getState(), "backOutOther", sweetAlertDialog, progressDialog);
                    }
                }
            }).show();
        } else if (done.getText().equals("编辑")) {
            CheckAddActivity.start(context, detailEntity);
        } else if (done.getText().equals("同意")) {
            if (result.isZhApplying()) {
                ApproveChooseActivity.start(context, 1, 1, mId, true, result.getNextUser(), result.getZjs(), result.getChooseZJ());
            }
            if (result.isZjBtn()) {
                ApproveChooseActivity.start(context, 1, 2, mId, true, null, null, null);
            }
            if (result.isSummary()) {
                ApproveChooseActivity.start(context, 1, 3, mId, true, result.getNextUser(), null, null);
            }
            if (result.isApplying()) {
                ApproveChooseActivity.start(context, 1, 4, mId, true, result.getNextUser(), null, null);
            }
            if (result.isFinish()) {
                ApproveChooseActivity.start(context, 1, 5, mId, true, null, null, null);
            }
        } else if (done.getText().equals("拒绝")) {
            ApproveChooseActivity.start(context, 0, 3, mId, true, null, null, null);
        }
    }

    public static void start(Activity context, int id, String type, boolean isApprove) {
        cn.droidlover.xdroidmvp.router.Router.newIntent(context).to(CheckDetailActivity.class).putInt("id", id).putString("type", type)
                .putBoolean("isApprove", isApprove).launch();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        type = getIntent().getStringExtra("type");
        if (mIsApprove) {
            ((CheckDetailPresenter) getP()).loadCheckDetailById(mId, Util.getApp(context).getLoginModel().getResult().getId());
        } else {
            ((CheckDetailPresenter) getP()).loadCheckDetail(mId, type, Util.getApp(context).getLoginModel().getResult().getId());
        }
    }

    public void showDetail(CheckDetailModel checkDetailModel) {
        if (checkDetailModel != null) {
            if (checkDetailModel.getResult() != null) {
                if (checkDetailModel.getResult().getVo() != null) {
                    detailEntity = checkDetailModel.getResult().getVo();
                    bindActions(checkDetailModel);
                    bindDetail(detailEntity);
                    showProcess(checkDetailModel.getResult().getProcess());
                }
            }
        }
    }

    private void bindActions(CheckDetailModel checkDetailModel) {
        final CheckDetailModel.ResultBean resultBean = checkDetailModel.getResult();
        result = resultBean;
        final CheckDetailEntity vo = resultBean.getVo();
        if (mIsApprove) {
            if (resultBean.isZhApplying() || resultBean.isSummary()
                    || resultBean.isApplying() || resultBean.isFinish() || resultBean.isZjBtn()) {
                done.setText("同意");
                if (resultBean.isSummary() && !resultBean.isZjResult()) {
                    done.setText("拒绝");
                }
            }
            if (resultBean.isReFill() || resultBean.isSendBack() || resultBean.isZjBtn()) {
                edit.setVisibility(View.VISIBLE);
                edit.setText("拒绝");
            }

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (resultBean.isReFill()) {
                        ApproveChooseActivity.start(context, 0, 1, mId, true, null, null, null);
                    }
                    if (resultBean.isZjBtn()) {
                        ApproveChooseActivity.start(context, 0, 2, mId, true, null, null, null);
                    }
                    if (resultBean.isSendBack() && resultBean.isApplying()) {
                        ApproveChooseActivity.start(context, 0, 4, mId, true, null, null, null);
                    }
                    if (resultBean.isSendBack() && resultBean.isFinish()) {
                        ApproveChooseActivity.start(context, 0, 5, mId, true, null, null, null);
                    }
                }
            });

        } else {
            if (vo.isShowBack()) {
                done.setText("撤销");
            }
            if (vo.isShowEdit()) {
                edit.setVisibility(View.VISIBLE);
                edit.setText("编辑");
            }

            if (vo.isShowEdit() && !vo.isShowBack()) {
                done.setText("编辑");
            }

            edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CheckAddActivity.start(context, vo);
                }
            });
        }
    }

    private void bindDetail(CheckDetailEntity detailEntity) {
        mStatus.setText(detailEntity.getStateZH());
        switch (detailEntity.getState()) {
            case 1:
                mStatus.setTextColor(context.getResources().getColor(R.color.color_1898bd));
                break;
            case 2:
                mStatus.setTextColor(context.getResources().getColor(R.color.color_f0b129));
                break;
            case 3:
                mStatus.setTextColor(context.getResources().getColor(R.color.color_4dd8da));
                break;
            case 4:
                mStatus.setTextColor(context.getResources().getColor(R.color.color_ed3333));
                break;
            case 5:
                mStatus.setTextColor(context.getResources().getColor(R.color.color_18bd79));
                break;
            case 6:
                mStatus.setTextColor(context.getResources().getColor(R.color.color_fa4793));
                break;
        }

        mDotName.setText(detailEntity.getDotName());
        mCreateTimeZH.setText(detailEntity.getCreateTimeZH());
        mApplyerName.setText(detailEntity.getApplyerName());
        mProName.setText(detailEntity.getProName());
        mProjAddress.setText(detailEntity.getProjAddress());
        mAttributeZH.setText(detailEntity.getAttributeZH());
        mFacilitiesZH.setText(detailEntity.getFacilitiesZH());
        mPrincipal.setText(detailEntity.getPrincipal());
        mTel.setText(detailEntity.getTel());
        mStartTimeZH.setText(detailEntity.getStartTimeZH());
        mEndTimeZH.setText(detailEntity.getEndTimeZH());
        mRelevanceId.setText(detailEntity.getRelevanceId());

        if (!(detailEntity.getAccessoryEntities() == null || detailEntity.getAccessoryEntities().isEmpty())) {
            for (int i = 0; i < detailEntity.getAccessoryEntities().size(); i++) {
                LocalMedia localMedia = new LocalMedia();
                if (!detailEntity.getAccessoryEntities().get(i).getUrl().startsWith("http")) {
                    localMedia.setPath(ApiManager.hostUrl + detailEntity.getAccessoryEntities().get(i).getUrl());
                } else {
                    localMedia.setPath(detailEntity.getAccessoryEntities().get(i).getUrl());
                }
                picList.add(localMedia);
            }
            mEnclosure.setVisibility(View.VISIBLE);
            mEnclosureAdapter.setMediaList(picList);
            mEnclosureAdapter.notifyDataSetChanged();
        }

        if (detailEntity.getEngFacilities() != 2) {
            mIsOther.setVisibility(View.VISIBLE);
            if (!Util.isEmpty(detailEntity.getRiskLeave())) {
                mRiskLeave.setText(detailEntity.getRiskLeave() + "级");
            }
            if (!Util.isEmpty(detailEntity.getProtectLeave())) {
                mProtectLeave.setText(detailEntity.getProtectLeave() + "级");
            }
            setStatusImage(mLockAndExit, detailEntity.getLockAndExitZH());
            setStatusImage(mWindow, detailEntity.getWindowZH());
            setStatusImage(mProtect, detailEntity.getProtectZH());
            mCounterMaterial.setText(detailEntity.getCounterMaterial());
            setStatusImage(mDoor, detailEntity.getDoorZH());
            if (detailEntity.getCounterWideHigh().length() != 1) {
                mCounterWideHigh.setText(detailEntity.getCounterWideHigh());
            }
            mCashierLong.setText(detailEntity.getCashierLong());
            mCashierWide.setText(detailEntity.getCashierWide());
            mCashierHigh.setText(detailEntity.getCashierHigh());
            mCounterMaterial.setText(detailEntity.getCounterMaterial());
            setStatusImage(mWc, detailEntity.getWcZH());
            setStatusImage(mDefense, detailEntity.getDefenseZH());
            setStatusImage(mLighting, detailEntity.getLightingZH());
            setStatusImage(mFireControl, detailEntity.getFireControlZH());
            setStatusImage(mPolice, detailEntity.getPoliceZH());
            setStatusImage(mNetworking, detailEntity.getNetworkingZH());
            setStatusImage(mVault, detailEntity.getVaultZH());
            if (detailEntity.getVaultZH().equals("已配置")) {
                mStorageLay.setVisibility(View.VISIBLE);
                mWallLay.setVisibility(View.VISIBLE);
                mMonitorLay.setVisibility(View.VISIBLE);
            }
            mStorage.setText(detailEntity.getStorage());
            mWall.setText(detailEntity.getWall());
            setStatusImage(mMonitor, detailEntity.getMonitorZH());
            setStatusImage(mCounter, detailEntity.getCounterZH());
            setStatusImage(mLinkage, detailEntity.getLinkageZH());
            mProtPlateWidth.setText(detailEntity.getProtPlateWidth());
            mProtPlateHigh.setText(detailEntity.getProtPlateHigh());
            mDislLength.setText(detailEntity.getDislLength());
            mUnitArea.setText(detailEntity.getUnitArea());
            mCappingHeight.setText(detailEntity.getCappingHeight());
            setStatusImage(mExitAndOut, detailEntity.getExitAndOutZH());
            mVideoSaveTime.setText(detailEntity.getVideoSaveTime());
            setStatusImage(mCash, detailEntity.getCashZH());
            setStatusImage(mNotCash, detailEntity.getNotCashZH());
            setStatusImage(mSelfHelp, detailEntity.getSelfHelpZH());
            setStatusImage(mMonitorPersonnel, detailEntity.getMonitorPersonnelZH());
            setStatusImage(mPlayback, detailEntity.getPlaybackZH());
            setStatusImage(mTransfer, detailEntity.getTransferZH());
            setStatusImage(mSos, detailEntity.getSosZH());
            setStatusImage(mNumSos, detailEntity.getNumSosZH());
            mLinkageFunction.setText(detailEntity.getLinkageFunction());
            setStatusImage(mTransmission, detailEntity.getTransmissionZH());
            setStatusImage(mPeople, detailEntity.getPeopleZH());
            setStatusImage(mFace, detailEntity.getFaceZH());
            setStatusImage(mLoading, detailEntity.getLoadingZH());
            setStatusImage(mProbe, detailEntity.getProbeZH());
            setStatusImage(mRangeTransmit, detailEntity.getRangeTransmitZH());
            setStatusImage(mParking, detailEntity.getParkingZH());
        } else {
            //钢库
            mIsValue.setVisibility(View.VISIBLE);
            mAcreage.setText(detailEntity.getAcreage());
            mStorageValue.setText(detailEntity.getStorage());
            mWallValue.setText(detailEntity.getWall());

            setStatusImage(mDoorValue, detailEntity.getDoorZH());
            setStatusImage(mOlationdoor, detailEntity.getOlationdoorZH());
            setStatusImage(mSecurity, detailEntity.getSecurityZH());
            setStatusImage(mMonitorAll, detailEntity.getMonitorZH());
            setStatusImage(mAlarm, detailEntity.getAlarmZH());
            mOrientation.setText(detailEntity.getOrientation());
            setStatusImage(mWcValue, detailEntity.getWcZH());
            setStatusImage(mAmmunition, detailEntity.getAmmunitionZH());
            setStatusImage(mNetworkingValue, detailEntity.getNetworkingZH());
            mCommunication.setText(detailEntity.getCommunication());
        }
    }

    public void setStatusImage(ImageView imageView, String status) {
        if (status.equals("未配置") || status.equals("模糊")) {
            imageView.setImageResource(R.drawable.ic_no);
        } else {
            imageView.setImageResource(R.drawable.ic_have);
        }
    }
}
