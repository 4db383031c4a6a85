/*
 * Connects PersonCheckAddActivity's fields to views found in the source view. Clicks on the outlet
 * label, delete and add views are routed into its onViewClicked. Each clickable view is also kept
 * in a private field so unbind can detach its listener. unbind then nulls the activity's view
 * fields after the base unbind has run.
 */
package com.obnera.cloudPoliceBank.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity_ViewBinding;

public class PersonCheckAddActivity_ViewBinding<T extends PersonCheckAddActivity> extends BaseActivity_ViewBinding<T> {
    public PersonCheckAddActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // findRequiredView fails when the id is missing from the layout, and the description
        // string names the field and method in that error. The found view is reused below to
        // attach the click listener.
        target.mDepName = Utils.castView(view = Utils.findRequiredView(source, R.id.depName, "field 'mDepName' and method 'onViewClicked'"), R.id.depName, "field 'mDepName'", TextView.class);
        viewSource = view;
        // DebouncingOnClickListener ignores clicks that come in quick succession, so a fast double
        // tap on add creates one entry, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mDep = Utils.findRequiredViewAsType(source, R.id.dep, "field 'mDep'", LinearLayout.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mPeopleAdd = Utils.findRequiredViewAsType(source, R.id.peopleAdd, "field 'mPeopleAdd'", RecyclerView.class);
        target.mDelete = Utils.castView(view = Utils.findRequiredView(source, R.id.delete, "field 'mDelete' and method 'onViewClicked'"), R.id.delete, "field 'mDelete'", TextView.class);
        deleteSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mAdd = Utils.castView(view = Utils.findRequiredView(source, R.id.add, "field 'mAdd' and method 'onViewClicked'"), R.id.add, "field 'mAdd'", TextView.class);
        addSource = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * These are kept only so unbind can remove the listeners set in the constructor.
     */
    private View viewSource;
    private View deleteSource;
    private View addSource;

    @Override
    public void unbind() {
        // this.target is copied into a local before super.unbind runs, and the nulling below uses
        // that local.
        PersonCheckAddActivity target = (PersonCheckAddActivity) this.target;
        super.unbind();
        target.mDepName = null;
        target.mDep = null;
        target.mName = null;
        target.mPeopleAdd = null;
        target.mDelete = null;
        target.mAdd = null;

        viewSource.setOnClickListener(null);
        viewSource = null;
        deleteSource.setOnClickListener(null);
        deleteSource = null;
        addSource.setOnClickListener(null);
        addSource = null;
    }
}
