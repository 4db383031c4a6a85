/*
 * Connects CheckAddActivity to the views of its inflated layout. The constructor looks up each
 * view by resource id, casts it to the declared widget class and stores it in a field of the
 * activity. It also attaches click listeners that all forward to the activity's single
 * onViewClicked method. Views that need only a click listener are kept in private fields of this
 * object instead of on the activity, so that unbind can reach them again. unbind reverses the
 * constructor: it releases the base binding, nulls each activity field the constructor set, and
 * detaches each listener it attached.
 */
package com.obnera.cloudPoliceBank.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity_ViewBinding;

public class CheckAddActivity_ViewBinding<T extends CheckAddActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Each of these fields holds a view that got a click listener in the constructor. unbind uses
     * them to detach those listeners, because most of these views are never stored on the activity
     * at all.
     */
    private View viewDotId;
    private View viewProjName;
    private View viewStartTime;
    private View viewEndTime;
    private View viewMonitorLay;
    /**
     * From here down, each field holds a container view bound only for clicks. The activity gets
     * no field for it, so this reference is the only way unbind can clear its listener.
     */
    private View viewLockAndExitLay;
    private View viewWindowLay;
    private View viewProtectLay;
    private View viewDoorLay;
    private View viewWcLay;
    private View viewDefenseLay;
    private View viewLightingLay;
    private View viewFireControlLay;
    private View viewPoliceLay;
    private View viewNetworkingLay;
    private View viewVaultLay;
    private View viewCounterLay;
    private View viewLinkageLay;
    private View viewExitAndOutLay;
    private View viewCashLay;
    private View viewNotCashLay;
    private View viewSelfHelpLay;
    private View viewMonitorPersonnelLay;
    private View viewPlaybackLay;
    private View viewTransferLay;
    private View viewSosLay;
    private View viewNumSosLay;
    private View viewTransmissionLay;
    private View viewPeopleLay;
    private View viewFaceLay;
    private View viewLoadingLay;
    private View viewProbeLay;
    private View viewRangeTransmitLay;
    private View viewParkingLay;
    private View viewDoorValueLay;
    private View viewOlationdoorLay;
    private View viewSecurityLay;
    private View viewMonitorAllLay;
    private View viewAlarmLay;
    private View viewWcValueLay;
    private View viewAmmunitionLay;
    private View viewNetworkingValueLay;

    /**
     * All lookups run eagerly, in one pass, in the order written. Every lookup is a required one,
     * so source must already contain each id. A missing id, or a view of the wrong class, throws
     * at once and leaves in place the fields and listeners set before it.
     */
    public CheckAddActivity_ViewBinding(final T target, View source) {
        // The base binding is set up first, so whatever it binds for the base activity exists
        // before these screen-specific fields are assigned.
        super(target, source);

        // The quoted description is used only in the exception message thrown when the id is
        // absent or the view is not a NestedScrollView. It has no effect on a lookup that
        // succeeds.
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'mScrollView'", NestedScrollView.class);
        // One scratch variable is reused for each view that needs both a field and a listener.
        // Such a view is looked up once, then cast for the field and also kept untyped for the
        // listener and for unbind.
        View view;
        // findRequiredView returns the raw View, so the same instance can be cast for the field
        // and also stored for later listener removal. The description names both uses, so a
        // failure points at either one.
        view = Utils.findRequiredView(source, R.id.dotId, "field 'mDotId' and method 'onViewClicked'");
        // castView checks that the found view is a TextView and throws with the field description
        // if it is not. The declared field class, not the lookup, decides which cast is applied.
        target.mDotId = Utils.castView(view, R.id.dotId, "field 'mDotId'", TextView.class);
        // Keeping this reference is what lets unbind clear this listener. Without it, unbind would
        // have no path back to this view.
        viewDotId = view;
        // The debouncing listener drops a click that arrives before the previous debounced click
        // has been re-enabled on the main thread, so a quick double tap triggers onViewClicked
        // once. That gate is shared by all debounced listeners, so near-simultaneous taps on two
        // different views also collapse into one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener in this constructor forwards to this same method with the tapped
                // view. onViewClicked gets no other hint of which control fired and must tell them
                // apart from the view it receives.
                target.onViewClicked(v);
            }
        });
        // The project name view follows the dotId pattern: it is stored as a TextView on the
        // activity and its taps are routed to onViewClicked.
        view = Utils.findRequiredView(source, R.id.projName, "field 'mProjName' and method 'onViewClicked'");
        target.mProjName = Utils.castView(view, R.id.projName, "field 'mProjName'", TextView.class);
        viewProjName = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Plain field bindings like this one attach no listener. They need no private view field
        // here, and unbind releases them only by nulling the activity field.
        target.mEngAttribute = Utils.findRequiredViewAsType(source, R.id.engAttribute, "field 'mEngAttribute'", TextView.class);
        target.mEngFacilities = Utils.findRequiredViewAsType(source, R.id.engFacilities, "field 'mEngFacilities'", TextView.class);
        target.mProjAddress = Utils.findRequiredViewAsType(source, R.id.projAddress, "field 'mProjAddress'", TextView.class);
        // Editable inputs are typed as EditText. A layout change that swaps one for another widget
        // class therefore fails here, at bind time, rather than later at the point of use.
        target.mPrincipal = Utils.findRequiredViewAsType(source, R.id.principal, "field 'mPrincipal'", EditText.class);
        target.mTel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'mTel'", EditText.class);
        // Start time is bound as a clickable TextView, not an EditText. Taps on it reach
        // onViewClicked like those on dotId and projName.
        view = Utils.findRequiredView(source, R.id.startTime, "field 'mStartTime' and method 'onViewClicked'");
        target.mStartTime = Utils.castView(view, R.id.startTime, "field 'mStartTime'", TextView.class);
        viewStartTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // End time mirrors start time. Both must keep distinct ids, since onViewClicked receives
        // only the view to tell them apart.
        view = Utils.findRequiredView(source, R.id.endTime, "field 'mEndTime' and method 'onViewClicked'");
        target.mEndTime = Utils.castView(view, R.id.endTime, "field 'mEndTime'", TextView.class);
        viewEndTime = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // From here to the wall container, each line is a plain field binding with no listener.
        // Their order matters only in deciding which failure is reported first when several ids
        // are missing.
        target.mRiskLeave = Utils.findRequiredViewAsType(source, R.id.riskLeave, "field 'mRiskLeave'", EditText.class);
        target.mProtectLeave = Utils.findRequiredViewAsType(source, R.id.protectLeave, "field 'mProtectLeave'", EditText.class);
        // This ImageView gets no listener here. Clicks are registered only on the separate
        // container ids further down, such as lockAndExitLay.
        target.mLockAndExit = Utils.findRequiredViewAsType(source, R.id.lockAndExit, "field 'mLockAndExit'", ImageView.class);
        target.mWindow = Utils.findRequiredViewAsType(source, R.id.window, "field 'mWindow'", ImageView.class);
        target.mProtect = Utils.findRequiredViewAsType(source, R.id.protect, "field 'mProtect'", ImageView.class);
        // counterMaterial sits between ImageView bindings but is an EditText. Each line carries
        // its own class, so reordering lines never changes which cast is applied to a given id.
        target.mCounterMaterial = Utils.findRequiredViewAsType(source, R.id.counterMaterial, "field 'mCounterMaterial'", EditText.class);
        target.mDoor = Utils.findRequiredViewAsType(source, R.id.door, "field 'mDoor'", ImageView.class);
        target.mCounterWide = Utils.findRequiredViewAsType(source, R.id.counterWide, "field 'mCounterWide'", EditText.class);
        target.mCounterHigh = Utils.findRequiredViewAsType(source, R.id.counterHigh, "field 'mCounterHigh'", EditText.class);
        // The three cashier dimensions are separate EditText fields. This binding does no parsing,
        // so any numeric checks on their contents belong to the activity.
        target.mCashierLong = Utils.findRequiredViewAsType(source, R.id.cashierLong, "field 'mCashierLong'", EditText.class);
        target.mCashierWide = Utils.findRequiredViewAsType(source, R.id.cashierWide, "field 'mCashierWide'", EditText.class);
        target.mCashierHigh = Utils.findRequiredViewAsType(source, R.id.cashierHigh, "field 'mCashierHigh'", EditText.class);
        target.mWc = Utils.findRequiredViewAsType(source, R.id.wc, "field 'mWc'", ImageView.class);
        target.mDefense = Utils.findRequiredViewAsType(source, R.id.defense, "field 'mDefense'", ImageView.class);
        target.mLighting = Utils.findRequiredViewAsType(source, R.id.lighting, "field 'mLighting'", ImageView.class);
        target.mFireControl = Utils.findRequiredViewAsType(source, R.id.fireControl, "field 'mFireControl'", ImageView.class);
        target.mPolice = Utils.findRequiredViewAsType(source, R.id.police, "field 'mPolice'", ImageView.class);
        target.mNetworking = Utils.findRequiredViewAsType(source, R.id.networking, "field 'mNetworking'", ImageView.class);
        target.mVault = Utils.findRequiredViewAsType(source, R.id.vault, "field 'mVault'", ImageView.class);
        // The storage and wall inputs are EditTexts. Their containers, storageLay and wallLay, are
        // bound further down without listeners.
        target.mStorage = Utils.findRequiredViewAsType(source, R.id.storage, "field 'mStorage'", EditText.class);
        target.mWall = Utils.findRequiredViewAsType(source, R.id.wall, "field 'mWall'", EditText.class);
        target.mMonitor = Utils.findRequiredViewAsType(source, R.id.monitor, "field 'mMonitor'", ImageView.class);
        target.mCounter = Utils.findRequiredViewAsType(source, R.id.counter, "field 'mCounter'", ImageView.class);
        target.mLinkage = Utils.findRequiredViewAsType(source, R.id.linkage, "field 'mLinkage'", ImageView.class);
        target.mProtPlateWidth = Utils.findRequiredViewAsType(source, R.id.protPlateWidth, "field 'mProtPlateWidth'", EditText.class);
        target.mProtPlateHigh = Utils.findRequiredViewAsType(source, R.id.protPlateHigh, "field 'mProtPlateHigh'", EditText.class);
        target.mDislLength = Utils.findRequiredViewAsType(source, R.id.dislLength, "field 'mDislLength'", EditText.class);
        target.mUnitArea = Utils.findRequiredViewAsType(source, R.id.unitArea, "field 'mUnitArea'", EditText.class);
        target.mCappingHeight = Utils.findRequiredViewAsType(source, R.id.cappingHeight, "field 'mCappingHeight'", EditText.class);
        target.mExitAndOut = Utils.findRequiredViewAsType(source, R.id.exitAndOut, "field 'mExitAndOut'", ImageView.class);
        // videoSaveTime is bound as an EditText like the other typed values. The binding applies
        // no input type, length or range limit, so any such rule comes only from the layout or the
        // activity.
        target.mVideoSaveTime = Utils.findRequiredViewAsType(source, R.id.videoSaveTime, "field 'mVideoSaveTime'", EditText.class);
        target.mCash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'mCash'", ImageView.class);
        target.mNotCash = Utils.findRequiredViewAsType(source, R.id.notCash, "field 'mNotCash'", ImageView.class);
        target.mSelfHelp = Utils.findRequiredViewAsType(source, R.id.selfHelp, "field 'mSelfHelp'", ImageView.class);
        target.mMonitorPersonnel = Utils.findRequiredViewAsType(source, R.id.monitorPersonnel, "field 'mMonitorPersonnel'", ImageView.class);
        target.mPlayback = Utils.findRequiredViewAsType(source, R.id.playback, "field 'mPlayback'", ImageView.class);
        target.mTransfer = Utils.findRequiredViewAsType(source, R.id.transfer, "field 'mTransfer'", ImageView.class);
        target.mSos = Utils.findRequiredViewAsType(source, R.id.sos, "field 'mSos'", ImageView.class);
        target.mNumSos = Utils.findRequiredViewAsType(source, R.id.numSos, "field 'mNumSos'", ImageView.class);
        target.mLinkageFunction = Utils.findRequiredViewAsType(source, R.id.linkageFunction, "field 'mLinkageFunction'", EditText.class);
        target.mTransmission = Utils.findRequiredViewAsType(source, R.id.transmission, "field 'mTransmission'", ImageView.class);
        target.mPeople = Utils.findRequiredViewAsType(source, R.id.people, "field 'mPeople'", ImageView.class);
        target.mFace = Utils.findRequiredViewAsType(source, R.id.face, "field 'mFace'", ImageView.class);
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", ImageView.class);
        target.mProbe = Utils.findRequiredViewAsType(source, R.id.probe, "field 'mProbe'", ImageView.class);
        target.mRangeTransmit = Utils.findRequiredViewAsType(source, R.id.rangeTransmit, "field 'mRangeTransmit'", ImageView.class);
        target.mParking = Utils.findRequiredViewAsType(source, R.id.parking, "field 'mParking'", ImageView.class);
        // isOther is bound as a LinearLayout. The layout element with this id must be a
        // LinearLayout, or a subclass of it, for the cast to succeed.
        target.mIsOther = Utils.findRequiredViewAsType(source, R.id.isOther, "field 'mIsOther'", LinearLayout.class);
        target.mAcreage = Utils.findRequiredViewAsType(source, R.id.acreage, "field 'mAcreage'", EditText.class);
        target.mStorageValue = Utils.findRequiredViewAsType(source, R.id.storageValue, "field 'mStorageValue'", EditText.class);
        target.mWallValue = Utils.findRequiredViewAsType(source, R.id.wallValue, "field 'mWallValue'", EditText.class);
        target.mDoorValue = Utils.findRequiredViewAsType(source, R.id.doorValue, "field 'mDoorValue'", ImageView.class);
        target.mOlationdoor = Utils.findRequiredViewAsType(source, R.id.olationdoor, "field 'mOlationdoor'", ImageView.class);
        target.mSecurity = Utils.findRequiredViewAsType(source, R.id.security, "field 'mSecurity'", ImageView.class);
        target.mMonitorAll = Utils.findRequiredViewAsType(source, R.id.monitorAll, "field 'mMonitorAll'", ImageView.class);
        target.mAlarm = Utils.findRequiredViewAsType(source, R.id.alarm, "field 'mAlarm'", ImageView.class);
        target.mOrientation = Utils.findRequiredViewAsType(source, R.id.orientation, "field 'mOrientation'", EditText.class);
        target.mWcValue = Utils.findRequiredViewAsType(source, R.id.wcValue, "field 'mWcValue'", ImageView.class);
        target.mAmmunition = Utils.findRequiredViewAsType(source, R.id.ammunition, "field 'mAmmunition'", ImageView.class);
        target.mNetworkingValue = Utils.findRequiredViewAsType(source, R.id.networkingValue, "field 'mNetworkingValue'", ImageView.class);
        target.mCommunication = Utils.findRequiredViewAsType(source, R.id.communication, "field 'mCommunication'", EditText.class);
        target.mIsValue = Utils.findRequiredViewAsType(source, R.id.isValue, "field 'mIsValue'", LinearLayout.class);
        // The RecyclerView is only located here. This binding sets no adapter or layout manager on
        // it, so the activity must supply them before any items can be shown.
        target.mEnclosure = Utils.findRequiredViewAsType(source, R.id.enclosure, "field 'mEnclosure'", RecyclerView.class);
        // storageLay and wallLay are containers bound as fields without click listeners, unlike
        // the other container ids below. Nothing set here responds to taps on them.
        target.mStorageLay = Utils.findRequiredViewAsType(source, R.id.storageLay, "field 'mStorageLay'", LinearLayout.class);
        target.mWallLay = Utils.findRequiredViewAsType(source, R.id.wallLay, "field 'mWallLay'", LinearLayout.class);
        // monitorLay is the one container that is both stored on the activity as a LinearLayout
        // and given a click listener. The containers below get only the listener.
        view = Utils.findRequiredView(source, R.id.monitorLay, "field 'mMonitorLay' and method 'onViewClicked'");
        target.mMonitorLay = Utils.castView(view, R.id.monitorLay, "field 'mMonitorLay'", LinearLayout.class);
        viewMonitorLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The description mentions only the method because no activity field receives this view. A
        // missing id still throws, so the layout must contain each of these containers even though
        // the activity holds no field for them.
        view = Utils.findRequiredView(source, R.id.lockAndExitLay, "method 'onViewClicked'");
        viewLockAndExitLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Each method-only block from here on repeats the same three steps: a required lookup,
        // storing the view in a private field, and attaching a debounced forwarder to
        // onViewClicked.
        view = Utils.findRequiredView(source, R.id.windowLay, "method 'onViewClicked'");
        viewWindowLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.protectLay, "method 'onViewClicked'");
        viewProtectLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.doorLay, "method 'onViewClicked'");
        viewDoorLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wcLay, "method 'onViewClicked'");
        viewWcLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.defenseLay, "method 'onViewClicked'");
        viewDefenseLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.lightingLay, "method 'onViewClicked'");
        viewLightingLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fireControlLay, "method 'onViewClicked'");
        viewFireControlLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.policeLay, "method 'onViewClicked'");
        viewPoliceLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.networkingLay, "method 'onViewClicked'");
        viewNetworkingLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.vaultLay, "method 'onViewClicked'");
        viewVaultLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.counterLay, "method 'onViewClicked'");
        viewCounterLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.linkageLay, "method 'onViewClicked'");
        viewLinkageLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.exitAndOutLay, "method 'onViewClicked'");
        viewExitAndOutLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // cashLay and notCashLay are separate ids with separate listeners. Both route to the same
        // method, so only the view passed in distinguishes them.
        view = Utils.findRequiredView(source, R.id.cashLay, "method 'onViewClicked'");
        viewCashLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.notCashLay, "method 'onViewClicked'");
        viewNotCashLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.selfHelpLay, "method 'onViewClicked'");
        viewSelfHelpLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.monitorPersonnelLay, "method 'onViewClicked'");
        viewMonitorPersonnelLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.playbackLay, "method 'onViewClicked'");
        viewPlaybackLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.transferLay, "method 'onViewClicked'");
        viewTransferLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.sosLay, "method 'onViewClicked'");
        viewSosLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.numSosLay, "method 'onViewClicked'");
        viewNumSosLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.transmissionLay, "method 'onViewClicked'");
        viewTransmissionLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.peopleLay, "method 'onViewClicked'");
        viewPeopleLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.faceLay, "method 'onViewClicked'");
        viewFaceLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.loadingLay, "method 'onViewClicked'");
        viewLoadingLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.probeLay, "method 'onViewClicked'");
        viewProbeLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rangeTransmitLay, "method 'onViewClicked'");
        viewRangeTransmitLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.parkingLay, "method 'onViewClicked'");
        viewParkingLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This id is distinct from doorLay above, as wcValueLay and networkingValueLay below are
        // distinct from wcLay and networkingLay. onViewClicked receives different view objects for
        // them and must handle each id on its own.
        view = Utils.findRequiredView(source, R.id.doorValueLay, "method 'onViewClicked'");
        viewDoorValueLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.olationdoorLay, "method 'onViewClicked'");
        viewOlationdoorLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.securityLay, "method 'onViewClicked'");
        viewSecurityLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.monitorAllLay, "method 'onViewClicked'");
        viewMonitorAllLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.alarmLay, "method 'onViewClicked'");
        viewAlarmLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wcValueLay, "method 'onViewClicked'");
        viewWcValueLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ammunitionLay, "method 'onViewClicked'");
        viewAmmunitionLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // This is the last listener. A new clickable view must get both a block like this and a
        // matching pair of lines in unbind, or its listener is never detached.
        view = Utils.findRequiredView(source, R.id.networkingValueLay, "method 'onViewClicked'");
        viewNetworkingValueLay = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Reverses the constructor. It must be called at most once: the listener fields are
     * dereferenced without a null check, so a second call throws a NullPointerException at
     * viewDotId.
     */
    @Override
    public void unbind() {
        // The target is read into a local before super.unbind(), so the clears below act on the
        // same activity whatever the base class does with its own reference.
        T target = this.target;
        // The base binding is released before this screen's fields, the opposite of the
        // constructor, where the base was bound first.
        super.unbind();

        // Nulling each activity field drops the activity's references to its views. Any activity
        // code that reads these fields after unbind sees null.
        target.mScrollView = null;
        target.mDotId = null;
        target.mProjName = null;
        target.mEngAttribute = null;
        target.mEngFacilities = null;
        target.mProjAddress = null;
        target.mPrincipal = null;
        target.mTel = null;
        target.mStartTime = null;
        target.mEndTime = null;
        target.mRiskLeave = null;
        target.mProtectLeave = null;
        target.mLockAndExit = null;
        target.mWindow = null;
        target.mProtect = null;
        target.mCounterMaterial = null;
        target.mDoor = null;
        target.mCounterWide = null;
        target.mCounterHigh = null;
        target.mCashierLong = null;
        target.mCashierWide = null;
        target.mCashierHigh = null;
        target.mWc = null;
        target.mDefense = null;
        target.mLighting = null;
        target.mFireControl = null;
        target.mPolice = null;
        target.mNetworking = null;
        target.mVault = null;
        // mStorage and mWall are nulled here, and their containers later at mStorageLay and
        // mWallLay. None of the four got a listener, so none has a private view field to clear.
        target.mStorage = null;
        target.mWall = null;
        target.mMonitor = null;
        target.mCounter = null;
        target.mLinkage = null;
        target.mProtPlateWidth = null;
        target.mProtPlateHigh = null;
        target.mDislLength = null;
        target.mUnitArea = null;
        target.mCappingHeight = null;
        target.mExitAndOut = null;
        target.mVideoSaveTime = null;
        target.mCash = null;
        target.mNotCash = null;
        target.mSelfHelp = null;
        target.mMonitorPersonnel = null;
        target.mPlayback = null;
        target.mTransfer = null;
        target.mSos = null;
        target.mNumSos = null;
        target.mLinkageFunction = null;
        target.mTransmission = null;
        target.mPeople = null;
        target.mFace = null;
        target.mLoading = null;
        target.mProbe = null;
        target.mRangeTransmit = null;
        target.mParking = null;
        target.mIsOther = null;
        target.mAcreage = null;
        target.mStorageValue = null;
        target.mWallValue = null;
        target.mDoorValue = null;
        target.mOlationdoor = null;
        target.mSecurity = null;
        target.mMonitorAll = null;
        target.mAlarm = null;
        target.mOrientation = null;
        target.mWcValue = null;
        target.mAmmunition = null;
        target.mNetworkingValue = null;
        target.mCommunication = null;
        target.mIsValue = null;
        // Clearing this field releases only the activity's reference to the RecyclerView. Nothing
        // here detaches an adapter the activity may have attached.
        target.mEnclosure = null;
        target.mStorageLay = null;
        target.mWallLay = null;
        // mMonitorLay is cleared as a field here, and its listener is detached below through
        // viewMonitorLay. It was registered both ways, so it needs both steps.
        target.mMonitorLay = null;

        // Each listener is removed before its reference is dropped. Once the private field is
        // null, the view can no longer be reached from here, and its listener would keep
        // forwarding to the target.
        viewDotId.setOnClickListener(null);
        viewDotId = null;
        viewProjName.setOnClickListener(null);
        viewProjName = null;
        viewStartTime.setOnClickListener(null);
        viewStartTime = null;
        viewEndTime.setOnClickListener(null);
        viewEndTime = null;
        // viewMonitorLay refers to the same view as target.mMonitorLay, which was nulled above.
        // The listener can still be detached because this private copy does not depend on the
        // activity field.
        viewMonitorLay.setOnClickListener(null);
        viewMonitorLay = null;
        // From here on, the private fields refer to views the activity never held. This is the
        // only place their listeners are removed.
        viewLockAndExitLay.setOnClickListener(null);
        viewLockAndExitLay = null;
        viewWindowLay.setOnClickListener(null);
        viewWindowLay = null;
        viewProtectLay.setOnClickListener(null);
        viewProtectLay = null;
        viewDoorLay.setOnClickListener(null);
        viewDoorLay = null;
        viewWcLay.setOnClickListener(null);
        viewWcLay = null;
        viewDefenseLay.setOnClickListener(null);
        viewDefenseLay = null;
        viewLightingLay.setOnClickListener(null);
        viewLightingLay = null;
        viewFireControlLay.setOnClickListener(null);
        viewFireControlLay = null;
        viewPoliceLay.setOnClickListener(null);
        viewPoliceLay = null;
        viewNetworkingLay.setOnClickListener(null);
        viewNetworkingLay = null;
        viewVaultLay.setOnClickListener(null);
        viewVaultLay = null;
        viewCounterLay.setOnClickListener(null);
        viewCounterLay = null;
        viewLinkageLay.setOnClickListener(null);
        viewLinkageLay = null;
        viewExitAndOutLay.setOnClickListener(null);
        viewExitAndOutLay = null;
        viewCashLay.setOnClickListener(null);
        viewCashLay = null;
        viewNotCashLay.setOnClickListener(null);
        viewNotCashLay = null;
        viewSelfHelpLay.setOnClickListener(null);
        viewSelfHelpLay = null;
        viewMonitorPersonnelLay.setOnClickListener(null);
        viewMonitorPersonnelLay = null;
        viewPlaybackLay.setOnClickListener(null);
        viewPlaybackLay = null;
        viewTransferLay.setOnClickListener(null);
        viewTransferLay = null;
        viewSosLay.setOnClickListener(null);
        viewSosLay = null;
        viewNumSosLay.setOnClickListener(null);
        viewNumSosLay = null;
        viewTransmissionLay.setOnClickListener(null);
        viewTransmissionLay = null;
        viewPeopleLay.setOnClickListener(null);
        viewPeopleLay = null;
        viewFaceLay.setOnClickListener(null);
        viewFaceLay = null;
        viewLoadingLay.setOnClickListener(null);
        viewLoadingLay = null;
        viewProbeLay.setOnClickListener(null);
        viewProbeLay = null;
        viewRangeTransmitLay.setOnClickListener(null);
        viewRangeTransmitLay = null;
        viewParkingLay.setOnClickListener(null);
        viewParkingLay = null;
        viewDoorValueLay.setOnClickListener(null);
        viewDoorValueLay = null;
        viewOlationdoorLay.setOnClickListener(null);
        viewOlationdoorLay = null;
        viewSecurityLay.setOnClickListener(null);
        viewSecurityLay = null;
        viewMonitorAllLay.setOnClickListener(null);
        viewMonitorAllLay = null;
        viewAlarmLay.setOnClickListener(null);
        viewAlarmLay = null;
        viewWcValueLay.setOnClickListener(null);
        viewWcValueLay = null;
        viewAmmunitionLay.setOnClickListener(null);
        viewAmmunitionLay = null;
        // This is the final pair. After it, the binding holds no views, and none of these
        // listeners can call onViewClicked on the target.
        viewNetworkingValueLay.setOnClickListener(null);
        viewNetworkingValueLay = null;
    }
}
