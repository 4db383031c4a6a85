/*
 * Fills the six view fields of an ApplicantAdapter row holder from its item view, and clears them
 * again. The constructor looks up each id and casts the view to the expected type. A missing view
 * or a view of another type fails with the quoted field name. unbind nulls every field and then
 * the target.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;

public class ApplicantAdapter$MyViewHolder_ViewBinding<T extends ApplicantAdapter.MyViewHolder> implements Unbinder {

    /**
     * Set by the constructor and nulled by unbind; null marks a cleared binding.
     */
    protected T target;

    public ApplicantAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mProjectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'mProjectName'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
        target.mBankName = Utils.findRequiredViewAsType(source, R.id.bankName, "field 'mBankName'", TextView.class);
        target.mApplicantContent = Utils.findRequiredViewAsType(source, R.id.applicantContent, "field 'mApplicantContent'", TextView.class);
        target.mManagerInfo = Utils.findRequiredViewAsType(source, R.id.managerInfo, "field 'mManagerInfo'", TextView.class);
        target.mItem = Utils.findRequiredViewAsType(source, R.id.item, "field 'mItem'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        // A second unbind throws here, because the first one left target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mProjectName = null;
        target.mStatus = null;
        target.mBankName = null;
        target.mApplicantContent = null;
        target.mManagerInfo = null;
        target.mItem = null;

        this.target = null;
    }


}
