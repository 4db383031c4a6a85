/*
 * Connects SettingActivity's annotated fields and click handler to views found in the given source
 * view. The constructor looks up each id and fails if it is missing. It stores the cast views in
 * the activity's fields and attaches debouncing listeners. Each listener forwards the tapped view
 * to onViewClicked, which tells the taps apart by id. unbind runs the base class's unbind, then
 * clears those fields and detaches every listener.
 */
package com.obnera.cloudPoliceBank.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity_ViewBinding;

public class SettingActivity_ViewBinding<T extends SettingActivity> extends BaseActivity_ViewBinding<T> {

    /**
     * Kept only so unbind can detach the listeners from the same view objects.
     */
    private View changePwdView;
    private View clearView;

    private View aboutView;

    private View logoutView;

    public SettingActivity_ViewBinding(final T target, View source) {
        super(target, source);

        View view;
        // change_pwd is both a field and a click source, so one lookup serves both. The message
        // names both in case the id is missing.
        view = Utils.findRequiredView(source, R.id.change_pwd, "field 'changePwd' and method 'onViewClicked'");
        target.changePwd = Utils.castView(view, R.id.change_pwd, "field 'changePwd'", LinearLayout.class);
        changePwdView = view;
        // The debouncing listener drops a repeat tap that arrives too soon after the last one, so
        // a double tap does not open two dialogs.
        changePwdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // cacheSize is bound as a field only, so it gets no listener.
        target.cacheSize = Utils.findRequiredViewAsType(source, R.id.cacheSize, "field 'cacheSize'", TextView.class);

        // clear, about and out_login are click sources only and are not stored in the activity.
        view = Utils.findRequiredView(source, R.id.clear, "method 'onViewClicked'");
        clearView = view;
        clearView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.about, "method 'onViewClicked'");
        aboutView = view;
        aboutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.out_login, "method 'onViewClicked'");
        logoutView = view;
        logoutView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read before super.unbind so the activity's fields can still be cleared afterwards.
        T target = this.target;

        super.unbind();
        target.changePwd = null;
        target.cacheSize = null;

        changePwdView.setOnClickListener(null);
        changePwdView = null;

        clearView.setOnClickListener(null);
        clearView = null;

        aboutView.setOnClickListener(null);
        aboutView = null;

        logoutView.setOnClickListener(null);
        logoutView = null;
    }
}
