/*
 * Binds ApplicantAddActivity's annotated fields to views in the inflated layout and routes clicks
 * on the department field to the activity's onViewClicked. The constructor looks up each view
 * after the base binding has run, and unbind undoes the work, clearing every field and the click
 * listener.
 */
package com.obnera.cloudPoliceBank.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity_ViewBinding;

import me.shihao.library.XRadioGroup;

public class ApplicantAddActivity_ViewBinding<T extends ApplicantAddActivity> extends BaseActivity_ViewBinding<T> {
    /**
     * Kept so unbind can remove the click listener from the department view.
     */
    private View depView;

    public ApplicantAddActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup raises an error naming the field when the view is missing from the layout or
        // has a different type.
        target.mFacilities = Utils.findRequiredViewAsType(source, R.id.facilities, "field 'mFacilities'", XRadioGroup.class);
        target.mProperty = Utils.findRequiredViewAsType(source, R.id.property, "field 'mProperty'", RadioGroup.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerView'", RecyclerView.class);
        View view;
        // One view serves both the mDep field and the onViewClicked method, so it is looked up
        // once and cast afterwards.
        view = Utils.findRequiredView(source, R.id.dep, "field 'mDep' and method 'onViewClicked'");
        target.mDep = Utils.castView(view, R.id.dep, "field 'mDep'", TextView.class);
        depView = view;
        // The debouncing listener ignores rapid repeat clicks before forwarding one to
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.address, "field 'mAddress'", TextView.class);
        target.mContact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'mContact'", EditText.class);
        target.mTel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'mTel'", EditText.class);
        target.mProjName = Utils.findRequiredViewAsType(source, R.id.projName, "field 'mProjName'", EditText.class);
        target.mTextView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTextView'", TextView.class);
        target.mProjAddress = Utils.findRequiredViewAsType(source, R.id.projAddress, "field 'mProjAddress'", EditText.class);
        target.mNewCreate = Utils.findRequiredViewAsType(source, R.id.newCreate, "field 'mNewCreate'", RadioButton.class);
        target.mChange = Utils.findRequiredViewAsType(source, R.id.change, "field 'mChange'", RadioButton.class);
        target.mYycs = Utils.findRequiredViewAsType(source, R.id.yycs, "field 'mYycs'", RadioButton.class);
        target.mJk = Utils.findRequiredViewAsType(source, R.id.jk, "field 'mJk'", RadioButton.class);
        target.mZzyh = Utils.findRequiredViewAsType(source, R.id.zzyh, "field 'mZzyh'", RadioButton.class);
        target.mZzqj = Utils.findRequiredViewAsType(source, R.id.zzqj, "field 'mZzqj'", RadioButton.class);
        target.mPresentation = Utils.findRequiredViewAsType(source, R.id.presentation, "field 'mPresentation'", EditText.class);
        target.mEventId = Utils.findRequiredViewAsType(source, R.id.eventId, "field 'mEventId'", TextView.class);
        target.mEventIdLay = Utils.findRequiredViewAsType(source, R.id.eventIdLay, "field 'mEventIdLay'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local first, so the nulling below still reaches the activity
        // whatever super.unbind() does to the inherited field.
        ApplicantAddActivity target = this.target;

        super.unbind();

        target.mFacilities = null;
        target.mProperty = null;
        target.mRecyclerView = null;
        target.mDep = null;
        target.mAddress = null;
        target.mContact = null;
        target.mTel = null;
        target.mProjName = null;
        target.mTextView = null;
        target.mProjAddress = null;
        target.mNewCreate = null;
        target.mChange = null;
        target.mYycs = null;
        target.mJk = null;
        target.mZzyh = null;
        target.mZzqj = null;
        target.mPresentation = null;
        target.mEventId = null;
        target.mEventIdLay = null;

        // Removing the listener stops clicks after unbinding from calling back into the activity.
        depView.setOnClickListener(null);
        depView = null;
    }
}
