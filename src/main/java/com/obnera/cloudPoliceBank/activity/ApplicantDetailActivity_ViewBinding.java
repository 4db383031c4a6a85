/*
 * Attaches the eleven detail text views of ApplicantDetailActivity to its fields and detaches them
 * again. The constructor calls the base binding first, so the base-class views are bound before
 * these are looked up. unbind clears the base bindings and then nulls these fields.
 */
package com.obnera.cloudPoliceBank.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseDetailActivity_ViewBinding;

public class ApplicantDetailActivity_ViewBinding<T extends ApplicantDetailActivity> extends BaseDetailActivity_ViewBinding<T> {
    public ApplicantDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup throws if the id is missing from the inflated layout or the view is not a
        // TextView; the quoted text names the field in that error.
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
        target.mDotName = Utils.findRequiredViewAsType(source, R.id.dotName, "field 'mDotName'", TextView.class);
        target.mDotAddress = Utils.findRequiredViewAsType(source, R.id.dotAddress, "field 'mDotAddress'", TextView.class);
        target.mContact = Utils.findRequiredViewAsType(source, R.id.contact, "field 'mContact'", TextView.class);
        target.mTel = Utils.findRequiredViewAsType(source, R.id.tel, "field 'mTel'", TextView.class);
        target.mProjName = Utils.findRequiredViewAsType(source, R.id.projName, "field 'mProjName'", TextView.class);
        target.mProjAddress = Utils.findRequiredViewAsType(source, R.id.projAddress, "field 'mProjAddress'", TextView.class);
        target.mAttributeName = Utils.findRequiredViewAsType(source, R.id.attributeName, "field 'mAttributeName'", TextView.class);
        target.mFacilitiesName = Utils.findRequiredViewAsType(source, R.id.facilitiesName, "field 'mFacilitiesName'", TextView.class);
        target.mPresentation = Utils.findRequiredViewAsType(source, R.id.presentation, "field 'mPresentation'", TextView.class);
        target.mRelevanceId = Utils.findRequiredViewAsType(source, R.id.relevanceId, "field 'mRelevanceId'", TextView.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local before super.unbind(), so its fields can still be reached
        // and cleared afterwards.
        T target = this.target;
        super.unbind();

        // Nulling the fields drops the references to the views once the screen is torn down.
        target.mStatus = null;
        target.mDotName = null;
        target.mDotAddress = null;
        target.mContact = null;
        target.mTel = null;
        target.mProjName = null;
        target.mProjAddress = null;
        target.mAttributeName = null;
        target.mFacilitiesName = null;
        target.mPresentation = null;
        target.mRelevanceId = null;


    }
}
