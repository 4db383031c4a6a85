/*
 * Binds views, looked up by resource id in a root view, to fields of an activity, and later clears
 * those fields. The constructor lets the base binding attach its own views first. It then finds
 * each of this class's views and casts it to TextView, ImageView or LinearLayout. unbind lets the
 * base class release its part, then sets the same fields to null. The two methods must stay in
 * step: each field bound in the constructor has a matching null assignment in unbind, in the same
 * order.
 */
package com.obnera.cloudPoliceBank.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseDetailActivity_ViewBinding;

/**
 * Generic over T so that a subclass of the activity can reuse this binding. Every field is
 * assigned directly on target, so none of them can be private; each must be visible from this
 * package.
 */
public class CheckDetailActivity_ViewBinding<T extends CheckDetailActivity> extends BaseDetailActivity_ViewBinding<T> {
  /**
   * All fields are bound once, at construction, and source is the view searched for every id.
   * ButterKnife's findRequiredViewAsType throws if an id is absent from source or the view found
   * is not of the requested class. The description string, such as field 'mStatus', names the
   * field in that error. So a layout that lacks any one of these ids fails the whole bind rather
   * than leaving one field null.
   */
  public CheckDetailActivity_ViewBinding(T target, View source) {
    // The base binding runs first, so its own fields on target are set before any of the lookups
    // below. unbind later reads target back through the field inherited from the base class, since
    // this class declares none.
    super(target, source);

    // The first run of fields is plain text, each bound to a TextView. Every id is the field name
    // without its m prefix and with a lower-case first letter, and the description repeats the
    // field name exactly. A renamed field needs both its id and its description updated.
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mDotName = Utils.findRequiredViewAsType(source, R.id.dotName, "field 'mDotName'", TextView.class);
    target.mCreateTimeZH = Utils.findRequiredViewAsType(source, R.id.createTimeZH, "field 'mCreateTimeZH'", TextView.class);
    target.mApplyerName = Utils.findRequiredViewAsType(source, R.id.applyerName, "field 'mApplyerName'", TextView.class);
    target.mProName = Utils.findRequiredViewAsType(source, R.id.proName, "field 'mProName'", TextView.class);
    target.mProjAddress = Utils.findRequiredViewAsType(source, R.id.projAddress, "field 'mProjAddress'", TextView.class);
    target.mAttributeZH = Utils.findRequiredViewAsType(source, R.id.attributeZH, "field 'mAttributeZH'", TextView.class);
    target.mFacilitiesZH = Utils.findRequiredViewAsType(source, R.id.facilitiesZH, "field 'mFacilitiesZH'", TextView.class);
    target.mPrincipal = Utils.findRequiredViewAsType(source, R.id.principal, "field 'mPrincipal'", TextView.class);
    target.mTel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'mTel'", TextView.class);
    target.mStartTimeZH = Utils.findRequiredViewAsType(source, R.id.startTimeZH, "field 'mStartTimeZH'", TextView.class);
    target.mEndTimeZH = Utils.findRequiredViewAsType(source, R.id.endTimeZH, "field 'mEndTimeZH'", TextView.class);
    target.mRelevanceId = Utils.findRequiredViewAsType(source, R.id.relevanceId, "field 'mRelevanceId'", TextView.class);
    target.mRiskLeave = Utils.findRequiredViewAsType(source, R.id.riskLeave, "field 'mRiskLeave'", TextView.class);
    target.mProtectLeave = Utils.findRequiredViewAsType(source, R.id.protectLeave, "field 'mProtectLeave'", TextView.class);
    // From here most fields come in pairs: an ImageView such as mLockAndExit, and a LinearLayout
    // whose id adds Lay, such as mLockAndExitLay. The two halves are looked up separately, so the
    // layout must hold both ids or the bind throws.
    target.mLockAndExit = Utils.findRequiredViewAsType(source, R.id.lockAndExit, "field 'mLockAndExit'", ImageView.class);
    target.mLockAndExitLay = Utils.findRequiredViewAsType(source, R.id.lockAndExitLay, "field 'mLockAndExitLay'", LinearLayout.class);
    target.mWindow = Utils.findRequiredViewAsType(source, R.id.window, "field 'mWindow'", ImageView.class);
    target.mWindowLay = Utils.findRequiredViewAsType(source, R.id.windowLay, "field 'mWindowLay'", LinearLayout.class);
    target.mProtect = Utils.findRequiredViewAsType(source, R.id.protect, "field 'mProtect'", ImageView.class);
    target.mProtectLay = Utils.findRequiredViewAsType(source, R.id.protectLay, "field 'mProtectLay'", LinearLayout.class);
    // mCounterMaterial is a lone TextView between two pairs. TextView fields are mixed in among
    // the pairs throughout, so when editing, check the class passed on each line rather than
    // inferring it from the field's neighbours.
    target.mCounterMaterial = Utils.findRequiredViewAsType(source, R.id.counterMaterial, "field 'mCounterMaterial'", TextView.class);
    target.mDoor = Utils.findRequiredViewAsType(source, R.id.door, "field 'mDoor'", ImageView.class);
    target.mDoorLay = Utils.findRequiredViewAsType(source, R.id.doorLay, "field 'mDoorLay'", LinearLayout.class);
    target.mCounterWideHigh = Utils.findRequiredViewAsType(source, R.id.counterWideHigh, "field 'mCounterWideHigh'", TextView.class);
    target.mCashierLong = Utils.findRequiredViewAsType(source, R.id.cashierLong, "field 'mCashierLong'", TextView.class);
    target.mCashierWide = Utils.findRequiredViewAsType(source, R.id.cashierWide, "field 'mCashierWide'", TextView.class);
    target.mCashierHigh = Utils.findRequiredViewAsType(source, R.id.cashierHigh, "field 'mCashierHigh'", TextView.class);
    target.mWc = Utils.findRequiredViewAsType(source, R.id.wc, "field 'mWc'", ImageView.class);
    target.mWcLay = Utils.findRequiredViewAsType(source, R.id.wcLay, "field 'mWcLay'", LinearLayout.class);
    target.mDefense = Utils.findRequiredViewAsType(source, R.id.defense, "field 'mDefense'", ImageView.class);
    target.mDefenseLay = Utils.findRequiredViewAsType(source, R.id.defenseLay, "field 'mDefenseLay'", LinearLayout.class);
    target.mLighting = Utils.findRequiredViewAsType(source, R.id.lighting, "field 'mLighting'", ImageView.class);
    target.mLightingLay = Utils.findRequiredViewAsType(source, R.id.lightingLay, "field 'mLightingLay'", LinearLayout.class);
    target.mFireControl = Utils.findRequiredViewAsType(source, R.id.fireControl, "field 'mFireControl'", ImageView.class);
    target.mFireControlLay = Utils.findRequiredViewAsType(source, R.id.fireControlLay, "field 'mFireControlLay'", LinearLayout.class);
    target.mPolice = Utils.findRequiredViewAsType(source, R.id.police, "field 'mPolice'", ImageView.class);
    target.mPoliceLay = Utils.findRequiredViewAsType(source, R.id.policeLay, "field 'mPoliceLay'", LinearLayout.class);
    target.mNetworking = Utils.findRequiredViewAsType(source, R.id.networking, "field 'mNetworking'", ImageView.class);
    target.mNetworkingLay = Utils.findRequiredViewAsType(source, R.id.networkingLay, "field 'mNetworkingLay'", LinearLayout.class);
    target.mVault = Utils.findRequiredViewAsType(source, R.id.vault, "field 'mVault'", ImageView.class);
    target.mVaultLay = Utils.findRequiredViewAsType(source, R.id.vaultLay, "field 'mVaultLay'", LinearLayout.class);
    // mStorage and mWall break the pair pattern: each is a TextView rather than an ImageView, even
    // though each still has a LinearLayout partner. A Lay container therefore does not always sit
    // next to an image.
    target.mStorage = Utils.findRequiredViewAsType(source, R.id.storage, "field 'mStorage'", TextView.class);
    target.mStorageLay = Utils.findRequiredViewAsType(source, R.id.storageLay, "field 'mStorageLay'", LinearLayout.class);
    target.mWall = Utils.findRequiredViewAsType(source, R.id.wall, "field 'mWall'", TextView.class);
    target.mWallLay = Utils.findRequiredViewAsType(source, R.id.wallLay, "field 'mWallLay'", LinearLayout.class);
    target.mMonitor = Utils.findRequiredViewAsType(source, R.id.monitor, "field 'mMonitor'", ImageView.class);
    target.mMonitorLay = Utils.findRequiredViewAsType(source, R.id.monitorLay, "field 'mMonitorLay'", LinearLayout.class);
    target.mCounter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'mCounter'", ImageView.class);
    target.mCounterLay = Utils.findRequiredViewAsType(source, R.id.counterLay, "field 'mCounterLay'", LinearLayout.class);
    target.mLinkage = Utils.findRequiredViewAsType(source, R.id.linkage, "field 'mLinkage'", ImageView.class);
    target.mLinkageLay = Utils.findRequiredViewAsType(source, R.id.linkageLay, "field 'mLinkageLay'", LinearLayout.class);
    // Another run of TextView-only fields. None of them has a Lay partner, so only the single id
    // of each needs to exist in the layout.
    target.mProtPlateWidth = Utils.findRequiredViewAsType(source, R.id.protPlateWidth, "field 'mProtPlateWidth'", TextView.class);
    target.mProtPlateHigh = Utils.findRequiredViewAsType(source, R.id.protPlateHigh, "field 'mProtPlateHigh'", TextView.class);
    target.mDislLength = Utils.findRequiredViewAsType(source, R.id.dislLength, "field 'mDislLength'", TextView.class);
    target.mUnitArea = Utils.findRequiredViewAsType(source, R.id.unitArea, "field 'mUnitArea'", TextView.class);
    target.mCappingHeight = Utils.findRequiredViewAsType(source, R.id.cappingHeight, "field 'mCappingHeight'", TextView.class);
    target.mExitAndOut = Utils.findRequiredViewAsType(source, R.id.exitAndOut, "field 'mExitAndOut'", ImageView.class);
    target.mExitAndOutLay = Utils.findRequiredViewAsType(source, R.id.exitAndOutLay, "field 'mExitAndOutLay'", LinearLayout.class);
    target.mVideoSaveTime = Utils.findRequiredViewAsType(source, R.id.videoSaveTime, "field 'mVideoSaveTime'", TextView.class);
    target.mCash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'mCash'", ImageView.class);
    target.mCashLay = Utils.findRequiredViewAsType(source, R.id.cashLay, "field 'mCashLay'", LinearLayout.class);
    target.mNotCash = Utils.findRequiredViewAsType(source, R.id.notCash, "field 'mNotCash'", ImageView.class);
    target.mNotCashLay = Utils.findRequiredViewAsType(source, R.id.notCashLay, "field 'mNotCashLay'", LinearLayout.class);
    target.mSelfHelp = Utils.findRequiredViewAsType(source, R.id.selfHelp, "field 'mSelfHelp'", ImageView.class);
    target.mSelfHelpLay = Utils.findRequiredViewAsType(source, R.id.selfHelpLay, "field 'mSelfHelpLay'", LinearLayout.class);
    target.mMonitorPersonnel = Utils.findRequiredViewAsType(source, R.id.monitorPersonnel, "field 'mMonitorPersonnel'", ImageView.class);
    target.mMonitorPersonnelLay = Utils.findRequiredViewAsType(source, R.id.monitorPersonnelLay, "field 'mMonitorPersonnelLay'", LinearLayout.class);
    target.mPlayback = Utils.findRequiredViewAsType(source, R.id.playback, "field 'mPlayback'", ImageView.class);
    target.mPlaybackLay = Utils.findRequiredViewAsType(source, R.id.playbackLay, "field 'mPlaybackLay'", LinearLayout.class);
    target.mTransfer = Utils.findRequiredViewAsType(source, R.id.transfer, "field 'mTransfer'", ImageView.class);
    target.mTransferLay = Utils.findRequiredViewAsType(source, R.id.transferLay, "field 'mTransferLay'", LinearLayout.class);
    target.mSos = Utils.findRequiredViewAsType(source, R.id.sos, "field 'mSos'", ImageView.class);
    target.mSosLay = Utils.findRequiredViewAsType(source, R.id.sosLay, "field 'mSosLay'", LinearLayout.class);
    target.mNumSos = Utils.findRequiredViewAsType(source, R.id.numSos, "field 'mNumSos'", ImageView.class);
    target.mNumSosLay = Utils.findRequiredViewAsType(source, R.id.numSosLay, "field 'mNumSosLay'", LinearLayout.class);
    target.mLinkageFunction = Utils.findRequiredViewAsType(source, R.id.linkageFunction, "field 'mLinkageFunction'", TextView.class);
    target.mTransmission = Utils.findRequiredViewAsType(source, R.id.transmission, "field 'mTransmission'", ImageView.class);
    target.mTransmissionLay = Utils.findRequiredViewAsType(source, R.id.transmissionLay, "field 'mTransmissionLay'", LinearLayout.class);
    target.mPeople = Utils.findRequiredViewAsType(source, R.id.people, "field 'mPeople'", ImageView.class);
    target.mPeopleLay = Utils.findRequiredViewAsType(source, R.id.peopleLay, "field 'mPeopleLay'", LinearLayout.class);
    target.mFace = Utils.findRequiredViewAsType(source, R.id.face, "field 'mFace'", ImageView.class);
    target.mFaceLay = Utils.findRequiredViewAsType(source, R.id.faceLay, "field 'mFaceLay'", LinearLayout.class);
    target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ImageView.class);
    target.mLoadingLay = Utils.findRequiredViewAsType(source, R.id.loadingLay, "field 'mLoadingLay'", LinearLayout.class);
    target.mProbe = Utils.findRequiredViewAsType(source, R.id.probe, "field 'mProbe'", ImageView.class);
    target.mProbeLay = Utils.findRequiredViewAsType(source, R.id.probeLay, "field 'mProbeLay'", LinearLayout.class);
    target.mRangeTransmit = Utils.findRequiredViewAsType(source, R.id.rangeTransmit, "field 'mRangeTransmit'", ImageView.class);
    target.mRangeTransmitLay = Utils.findRequiredViewAsType(source, R.id.rangeTransmitLay, "field 'mRangeTransmitLay'", LinearLayout.class);
    target.mParking = Utils.findRequiredViewAsType(source, R.id.parking, "field 'mParking'", ImageView.class);
    target.mParkingLay = Utils.findRequiredViewAsType(source, R.id.parkingLay, "field 'mParkingLay'", LinearLayout.class);
    // mIsOther is a LinearLayout bound with no ImageView or TextView partner of the same base
    // name; mIsValue, the last field, is the only other one like it.
    target.mIsOther = Utils.findRequiredViewAsType(source, R.id.isOther, "field 'mIsOther'", LinearLayout.class);
    // A second set of fields with Value names follows. mStorageValue and mWallValue are TextViews.
    // mDoorValue, mWcValue and mNetworkingValue are ImageViews with their own Lay containers. All
    // of these are separate from mStorage, mWall, mDoor, mWc and mNetworking bound earlier, so
    // each of those base names maps to two distinct views in the layout.
    target.mAcreage = Utils.findRequiredViewAsType(source, R.id.acreage, "field 'mAcreage'", TextView.class);
    target.mStorageValue = Utils.findRequiredViewAsType(source, R.id.storageValue, "field 'mStorageValue'", TextView.class);
    target.mWallValue = Utils.findRequiredViewAsType(source, R.id.wallValue, "field 'mWallValue'", TextView.class);
    target.mDoorValue = Utils.findRequiredViewAsType(source, R.id.doorValue, "field 'mDoorValue'", ImageView.class);
    target.mDoorValueLay = Utils.findRequiredViewAsType(source, R.id.doorValueLay, "field 'mDoorValueLay'", LinearLayout.class);
    target.mOlationdoor = Utils.findRequiredViewAsType(source, R.id.olationdoor, "field 'mOlationdoor'", ImageView.class);
    target.mOlationdoorLay = Utils.findRequiredViewAsType(source, R.id.olationdoorLay, "field 'mOlationdoorLay'", LinearLayout.class);
    target.mSecurity = Utils.findRequiredViewAsType(source, R.id.security, "field 'mSecurity'", ImageView.class);
    target.mSecurityLay = Utils.findRequiredViewAsType(source, R.id.securityLay, "field 'mSecurityLay'", LinearLayout.class);
    target.mMonitorAll = Utils.findRequiredViewAsType(source, R.id.monitorAll, "field 'mMonitorAll'", ImageView.class);
    target.mMonitorAllLay = Utils.findRequiredViewAsType(source, R.id.monitorAllLay, "field 'mMonitorAllLay'", LinearLayout.class);
    target.mAlarm = Utils.findRequiredViewAsType(source, R.id.alarm, "field 'mAlarm'", ImageView.class);
    target.mAlarmLay = Utils.findRequiredViewAsType(source, R.id.alarmLay, "field 'mAlarmLay'", LinearLayout.class);
    // mOrientation, and mCommunication below, are single TextViews placed between pairs, like
    // mCounterMaterial earlier.
    target.mOrientation = Utils.findRequiredViewAsType(source, R.id.orientation, "field 'mOrientation'", TextView.class);
    target.mWcValue = Utils.findRequiredViewAsType(source, R.id.wcValue, "field 'mWcValue'", ImageView.class);
    target.mWcValueLay = Utils.findRequiredViewAsType(source, R.id.wcValueLay, "field 'mWcValueLay'", LinearLayout.class);
    target.mAmmunition = Utils.findRequiredViewAsType(source, R.id.ammunition, "field 'mAmmunition'", ImageView.class);
    target.mAmmunitionLay = Utils.findRequiredViewAsType(source, R.id.ammunitionLay, "field 'mAmmunitionLay'", LinearLayout.class);
    target.mNetworkingValue = Utils.findRequiredViewAsType(source, R.id.networkingValue, "field 'mNetworkingValue'", ImageView.class);
    target.mNetworkingValueLay = Utils.findRequiredViewAsType(source, R.id.networkingValueLay, "field 'mNetworkingValueLay'", LinearLayout.class);
    target.mCommunication = Utils.findRequiredViewAsType(source, R.id.communication, "field 'mCommunication'", TextView.class);
    // The last lookup. A field added here also needs a null assignment at the end of unbind, or
    // unbind leaves that view referenced from the activity.
    target.mIsValue = Utils.findRequiredViewAsType(source, R.id.isValue, "field 'mIsValue'", LinearLayout.class);
  }

  /**
   * Drops the view references that the constructor set, so the activity no longer holds them once
   * this runs. It depends on the constructor having run, because it works through the inherited
   * target.
   */
  @Override
  public void unbind() {
    // target is copied to a local before super.unbind(). The clearing below then works through
    // this copy, whatever the base unbind does to its own reference.
    T target = this.target;
    // The base class releases its own fields here, before this class clears the fields it bound,
    // which mirrors the constructor where the base bound first.
    super.unbind();

    // Clears each field set by the constructor, one for one and in the same order: 114 fields are
    // looked up above and 114 are set to null here. Keeping the order identical makes a missing
    // line easy to spot by comparing the two lists.
    target.mStatus = null;
    target.mDotName = null;
    target.mCreateTimeZH = null;
    target.mApplyerName = null;
    target.mProName = null;
    target.mProjAddress = null;
    target.mAttributeZH = null;
    target.mFacilitiesZH = null;
    target.mPrincipal = null;
    target.mTel = null;
    target.mStartTimeZH = null;
    target.mEndTimeZH = null;
    target.mRelevanceId = null;
    target.mRiskLeave = null;
    target.mProtectLeave = null;
    target.mLockAndExit = null;
    target.mLockAndExitLay = null;
    target.mWindow = null;
    target.mWindowLay = null;
    target.mProtect = null;
    target.mProtectLay = null;
    target.mCounterMaterial = null;
    target.mDoor = null;
    target.mDoorLay = null;
    target.mCounterWideHigh = null;
    target.mCashierLong = null;
    target.mCashierWide = null;
    target.mCashierHigh = null;
    target.mWc = null;
    target.mWcLay = null;
    target.mDefense = null;
    target.mDefenseLay = null;
    target.mLighting = null;
    target.mLightingLay = null;
    target.mFireControl = null;
    target.mFireControlLay = null;
    target.mPolice = null;
    target.mPoliceLay = null;
    target.mNetworking = null;
    target.mNetworkingLay = null;
    target.mVault = null;
    target.mVaultLay = null;
    target.mStorage = null;
    target.mStorageLay = null;
    target.mWall = null;
    target.mWallLay = null;
    target.mMonitor = null;
    target.mMonitorLay = null;
    target.mCounter = null;
    target.mCounterLay = null;
    target.mLinkage = null;
    target.mLinkageLay = null;
    target.mProtPlateWidth = null;
    target.mProtPlateHigh = null;
    target.mDislLength = null;
    target.mUnitArea = null;
    target.mCappingHeight = null;
    target.mExitAndOut = null;
    target.mExitAndOutLay = null;
    // The TextView-only fields are cleared the same way as the pairs; clearing does not depend on
    // the view's class.
    target.mVideoSaveTime = null;
    target.mCash = null;
    target.mCashLay = null;
    target.mNotCash = null;
    target.mNotCashLay = null;
    target.mSelfHelp = null;
    target.mSelfHelpLay = null;
    target.mMonitorPersonnel = null;
    target.mMonitorPersonnelLay = null;
    target.mPlayback = null;
    target.mPlaybackLay = null;
    target.mTransfer = null;
    target.mTransferLay = null;
    target.mSos = null;
    target.mSosLay = null;
    target.mNumSos = null;
    target.mNumSosLay = null;
    target.mLinkageFunction = null;
    target.mTransmission = null;
    target.mTransmissionLay = null;
    target.mPeople = null;
    target.mPeopleLay = null;
    target.mFace = null;
    target.mFaceLay = null;
    target.mLoading = null;
    target.mLoadingLay = null;
    target.mProbe = null;
    target.mProbeLay = null;
    target.mRangeTransmit = null;
    target.mRangeTransmitLay = null;
    target.mParking = null;
    target.mParkingLay = null;
    // mIsOther is cleared in the same position it was bound, between the last pair and the Value
    // set.
    target.mIsOther = null;
    target.mAcreage = null;
    target.mStorageValue = null;
    target.mWallValue = null;
    target.mDoorValue = null;
    target.mDoorValueLay = null;
    target.mOlationdoor = null;
    target.mOlationdoorLay = null;
    target.mSecurity = null;
    target.mSecurityLay = null;
    target.mMonitorAll = null;
    target.mMonitorAllLay = null;
    target.mAlarm = null;
    target.mAlarmLay = null;
    target.mOrientation = null;
    target.mWcValue = null;
    target.mWcValueLay = null;
    target.mAmmunition = null;
    target.mAmmunitionLay = null;
    target.mNetworkingValue = null;
    target.mNetworkingValueLay = null;
    target.mCommunication = null;
    // The final clear matches the last lookup. After it, the activity holds none of the views
    // bound here, and reading any of these fields gives null until a new binding is made.
    target.mIsValue = null;
  }
}
