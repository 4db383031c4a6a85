/*
 * Extends the title-bar binding with three required detail views. The super constructor binds the
 * title bar first. unbind reads and checks target itself, because super.unbind sets this.target to
 * null. It clears this class's fields before delegating, so a second unbind fails before anything
 * is touched.
 */
package com.obnera.cloudPoliceBank.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;

public class BaseDetailActivity_ViewBinding<T extends BaseDetailActivity> extends BaseActivity_ViewBinding<T> {

  public BaseDetailActivity_ViewBinding(T target, View source) {
    super(target, source);

    target.mEnclosure = Utils.findRequiredViewAsType(source, R.id.enclosure, "field 'mEnclosure'", RecyclerView.class);
    target.mApproveInfo = Utils.findRequiredViewAsType(source, R.id.approveInfo, "field 'mApproveInfo'", RecyclerView.class);
    target.mApproveTag = Utils.findRequiredViewAsType(source, R.id.approveTag, "field 'mApproveTag'", TextView.class);
  }

  @Override
  public void unbind() {
    // target must be read here, before super.unbind nulls it.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEnclosure = null;
    target.mApproveInfo = null;
    target.mApproveTag = null;

    super.unbind();
  }
}
