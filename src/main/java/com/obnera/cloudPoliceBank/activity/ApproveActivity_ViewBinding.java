/*
 * Attaches the two tab radio buttons, their radio group and the fragment container of
 * ApproveActivity after the base bindings, and clears them on unbind. Each lookup throws if its id
 * is missing or the view has the wrong type.
 */
package com.obnera.cloudPoliceBank.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity_ViewBinding;

public class ApproveActivity_ViewBinding<T extends ApproveActivity> extends BaseActivity_ViewBinding<T> {
    public ApproveActivity_ViewBinding(T target, View source) {
        super(target, source);

        target.mApplicant = Utils.findRequiredViewAsType(source, R.id.applicant, "field 'mApplicant'", RadioButton.class);
        target.mCheck = Utils.findRequiredViewAsType(source, R.id.check, "field 'mCheck'", RadioButton.class);
        target.mApproveRadio = Utils.findRequiredViewAsType(source, R.id.approveRadio, "field 'mApproveRadio'", RadioGroup.class);
        target.mFragment = Utils.findRequiredViewAsType(source, R.id.fragment, "field 'mFragment'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after super.unbind() has run.
        T target = this.target;
        super.unbind();

        target.mApplicant = null;
        target.mCheck = null;
        target.mApproveRadio = null;
        target.mFragment = null;
    }
}
