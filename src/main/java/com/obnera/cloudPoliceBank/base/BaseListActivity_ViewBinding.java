/*
 * Binds BaseListActivity's list, refresh layout and empty-state text after the parent binding has
 * run, and sets these fields to null on unbind.
 */
package com.obnera.cloudPoliceBank.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.view.PullToRefreshLayout;

public class BaseListActivity_ViewBinding<T extends BaseListActivity> extends BaseActivity_ViewBinding<T> {
    public BaseListActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Butterknife's findRequiredViewAsType throws if the id is missing from the layout or the
        // view has another type.
        target.mList = Utils.findRequiredViewAsType(source, R.id.list, "field 'mList'", RecyclerView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'mRefresh'",
                PullToRefreshLayout.class);
        target.mNoData = Utils.findRequiredViewAsType(source, R.id.noData, "field 'mNoData'", TextView.class);
    }

    @Override
    public void unbind() {
        // The local copy is taken before super.unbind() runs, and the three fields are then set to
        // null through it.
        T target = this.target;

        super.unbind();
        target.mList = null;
        target.mRefresh = null;
        target.mNoData = null;
    }
}
