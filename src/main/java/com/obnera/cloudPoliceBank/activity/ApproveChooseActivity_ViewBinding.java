/*
 * Attaches the views of ApproveChooseActivity and routes clicks on five rows (approve, remark,
 * time, expert and recorder) to its onViewClicked, which receives the clicked view so it can tell
 * them apart. The other views, including the address row and its EditText, are bound without
 * listeners. unbind nulls every field and then detaches the five listeners through the stored row
 * references.
 */
package com.obnera.cloudPoliceBank.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity_ViewBinding;

public class ApproveChooseActivity_ViewBinding<T extends ApproveChooseActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * The rows that have listeners are kept here so unbind can remove those listeners after the
     * target's fields are cleared.
     */
    private View approveView;
    private View remarkView;
    private View timeView;
    private View expertView;
    private View recorderView;

    /**
     * target is final so the anonymous listeners can call it.
     */
    public ApproveChooseActivity_ViewBinding(final T target, View source) {
        super(target, source);

        target.mApproveName = Utils.findRequiredViewAsType(source, R.id.approveName, "field 'mApproveName'", TextView.class);
        // One local is reused for each clickable row: it is found as a plain View, cast to
        // LinearLayout, stored, and then given a listener.
        View view;
        // The quoted text names both the field and the method, so a missing id is reported against
        // both.
        view = Utils.findRequiredView(source, R.id.approve, "field 'mApprove' and method 'onViewClicked'");
        target.mApprove = Utils.castView(view, R.id.approve, "field 'mApprove'", LinearLayout.class);
        approveView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a
        // double tap reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mApproveLay = Utils.findRequiredViewAsType(source, R.id.approveLay, "field 'mApproveLay'", RelativeLayout.class);
        target.mRemarkShow = Utils.findRequiredViewAsType(source, R.id.remarkShow, "field 'mRemarkShow'", TextView.class);
        view = Utils.findRequiredView(source, R.id.remark, "field 'mRemark' and method 'onViewClicked'");
        target.mRemark = Utils.castView(view, R.id.remark, "field 'mRemark'", LinearLayout.class);
        remarkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRemarkLay = Utils.findRequiredViewAsType(source, R.id.remarkLay, "field 'mRemarkLay'", RelativeLayout.class);
        // The enclosure list is bound as a RecyclerView; no adapter is set on it here.
        target.mEnclosure = Utils.findRequiredViewAsType(source, R.id.enclosure, "field 'mEnclosure'", RecyclerView.class);
        target.mTimeValue = Utils.findRequiredViewAsType(source, R.id.timeValue, "field 'mTimeValue'", TextView.class);
        view = Utils.findRequiredView(source, R.id.time, "field 'mTime' and method 'onViewClicked'");
        target.mTime = Utils.castView(view, R.id.time, "field 'mTime'", LinearLayout.class);
        timeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mTimeLay = Utils.findRequiredViewAsType(source, R.id.timeLay, "field 'mTimeLay'", RelativeLayout.class);
        // The address value is an EditText, unlike the other value fields, which are TextViews.
        target.mAddressValue = Utils.findRequiredViewAsType(source, R.id.addressValue, "field 'mAddressValue'", EditText.class);
        // The address row gets no click listener, so it never reaches onViewClicked.
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", LinearLayout.class);
        target.mAddressLay = Utils.findRequiredViewAsType(source, R.id.addressLay, "field 'mAddressLay'", RelativeLayout.class);
        target.mExpertName = Utils.findRequiredViewAsType(source, R.id.expertName, "field 'mExpertName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.expert, "field 'mExpert' and method 'onViewClicked'");
        target.mExpert = Utils.castView(view, R.id.expert, "field 'mExpert'", LinearLayout.class);
        expertView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mExpertLay = Utils.findRequiredViewAsType(source, R.id.expertLay, "field 'mExpertLay'", RelativeLayout.class);
        target.mRecorderName = Utils.findRequiredViewAsType(source, R.id.recorderName, "field 'mRecorderName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recorder, "field 'mRecorder' and method 'onViewClicked'");
        target.mRecorder = Utils.castView(view, R.id.recorder, "field 'mRecorder'", LinearLayout.class);
        recorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.mRecorderLay = Utils.findRequiredViewAsType(source, R.id.recorderLay, "field 'mRecorderLay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read before super.unbind() so these fields can still be nulled afterwards.
        T target = this.target;
        super.unbind();

        target.mApproveName = null;
        target.mApprove = null;
        target.mApproveLay = null;
        target.mRemarkShow = null;
        target.mRemark = null;
        target.mRemarkLay = null;
        target.mEnclosure = null;
        target.mTimeValue = null;
        target.mTime = null;
        target.mTimeLay = null;
        target.mAddressValue = null;
        target.mAddress = null;
        target.mAddressLay = null;
        target.mExpertName = null;
        target.mExpert = null;
        target.mExpertLay = null;
        target.mRecorderName = null;
        target.mRecorder = null;
        target.mRecorderLay = null;

        // Each listener is removed before its stored row reference is dropped; after this, clicks
        // on those rows no longer reach the activity.
        approveView.setOnClickListener(null);
        approveView = null;
        remarkView.setOnClickListener(null);
        remarkView = null;
        timeView.setOnClickListener(null);
        timeView = null;
        expertView.setOnClickListener(null);
        expertView = null;
        recorderView.setOnClickListener(null);
        recorderView = null;
    }
}
