/*
 * Fills the eight view fields of an ApproveAdapter row holder from its item view, and clears them
 * again. One of them, mEnclosure, is a nested RecyclerView for attachments. The constructor looks
 * up each id and casts it to the expected type. A missing view or a view of another type fails
 * with the quoted field name. unbind nulls every field and then the target, so the holder stops
 * referencing the views.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;

public class ApproveAdapter$MyViewHolder_ViewBinding<T extends ApproveAdapter.MyViewHolder> implements Unbinder {

    /**
     * Assigned in the constructor; null after unbind marks the binding as cleared.
     */
    protected T target;

    public ApproveAdapter$MyViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        target.mPic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'mPic'", ImageView.class);
        target.mDep = Utils.findRequiredViewAsType(source, R.id.dep, "field 'mDep'", TextView.class);
        target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mResult = Utils.findRequiredViewAsType(source, R.id.result, "field 'mResult'", TextView.class);
        target.mRemark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'mRemark'", TextView.class);
        target.mEnclosure = Utils.findRequiredViewAsType(source, R.id.enclosure, "field 'mEnclosure'", RecyclerView.class);
        target.mTime = Utils.findRequiredViewAsType(source, R.id.time, "field 'mTime'", TextView.class);
    }

    @Override
    public void unbind() {
        T target = this.target;

        // Guards against a second unbind, which would otherwise run on a null target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mPic = null;
        target.mDep = null;
        target.mStatus = null;
        target.mName = null;
        target.mResult = null;
        target.mRemark = null;
        target.mEnclosure = null;
        target.mTime = null;

        this.target = null;
    }


}
