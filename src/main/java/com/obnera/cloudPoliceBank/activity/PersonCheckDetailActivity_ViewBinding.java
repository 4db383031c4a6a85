/*
 * Looks up PersonCheckDetailActivity's five bound views in the source view and stores them in its
 * fields. unbind sets those fields back to null after the base unbind has run. No click listeners
 * are attached in this class, so there is nothing to detach.
 */
package com.obnera.cloudPoliceBank.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity_ViewBinding;

public class PersonCheckDetailActivity_ViewBinding<T extends PersonCheckDetailActivity> extends BaseActivity_ViewBinding<T> {
    public PersonCheckDetailActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType fails when the id is absent or the view is not of the given
        // class. The string names the field for that error.
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
        target.mDotName = Utils.findRequiredViewAsType(source, R.id.dotName, "field 'mDotName'", TextView.class);
        target.mApplyerName = Utils.findRequiredViewAsType(source, R.id.applyerName, "field 'mApplyerName'", TextView.class);
        target.mCreateTimeZH = Utils.findRequiredViewAsType(source, R.id.createTimeZH, "field 'mCreateTimeZH'", TextView.class);
        target.mPeopleAdd = Utils.findRequiredViewAsType(source, R.id.peopleAdd, "field 'mPeopleAdd'", RecyclerView.class);
    }


    @Override
    public void unbind() {
        PersonCheckDetailActivity target = (PersonCheckDetailActivity) this.target;
        super.unbind();

        target.mStatus = null;
        target.mDotName = null;
        target.mApplyerName = null;
        target.mCreateTimeZH = null;
        target.mPeopleAdd = null;

    }
}
