/*
 * Finds HomeActivity's views by id and assigns them to its fields. For the seven clickable ids it
 * also keeps the view in a private field and attaches a listener that calls target.onViewClicked.
 * unbind clears every bound field, then removes the seven listeners and drops those views. Utils
 * lookups throw if a required view is missing or has a different type, so the layout must hold all
 * fourteen ids.
 */
package com.obnera.cloudPoliceBank.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity_ViewBinding;
import com.obnera.cloudPoliceBank.view.CircleImageView;

public class HomeActivity_ViewBinding<T extends HomeActivity> extends BaseActivity_ViewBinding<T> {
  /**
   * The seven clickable views are kept only so unbind can remove their listeners; the fields are
   * declared in a different order from the one in which they are bound.
   */
  private View applicantView;
  private View netCheckView;
  private View approveView;
  private View checkView;
  private View peopleCheckView;
  private View noticeView;
  private View settingView;

  /**
   * target is final because each anonymous listener below captures it.
   */
  public HomeActivity_ViewBinding(final T target, View source) {
    super(target, source);

    // Reused for each clickable view: findRequiredView gets it, castView checks its type for the
    // field, and the same object gets the listener and is stored for unbind.
    View view;
    target.mTop = Utils.findRequiredViewAsType(source, R.id.top, "field 'mTop'", RelativeLayout.class);
    target.mPic = Utils.findRequiredViewAsType(source, R.id.pic, "field 'mPic'", CircleImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    // The description string only appears in the exception message when the view cannot be found
    // or cast.
    view = Utils.findRequiredView(source, R.id.applicant, "field 'mApplicant' and method 'onViewClicked'");
    target.mApplicant = Utils.castView(view, R.id.applicant, "field 'mApplicant'", TextView.class);
    applicantView = view;
    // DebouncingOnClickListener ignores clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.approve, "field 'mApprove' and method 'onViewClicked'");
    target.mApprove = Utils.castView(view, R.id.approve, "field 'mApprove'", TextView.class);
    approveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check, "field 'mCheck' and method 'onViewClicked'");
    target.mCheck = Utils.castView(view, R.id.check, "field 'mCheck'", TextView.class);
    checkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.net_check, "field 'mNetCheck' and method 'onViewClicked'");
    target.mNetCheck = Utils.castView(view, R.id.net_check, "field 'mNetCheck'", TextView.class);
    netCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.people_check, "field 'mPeopleCheck' and method 'onViewClicked'");
    target.mPeopleCheck = Utils.castView(view, R.id.people_check, "field 'mPeopleCheck'", TextView.class);
    peopleCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.notice, "field 'mNotice' and method 'onViewClicked'");
    target.mNotice = Utils.castView(view, R.id.notice, "field 'mNotice'", TextView.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.setting, "field 'mSetting' and method 'onViewClicked'");
    target.mSetting = Utils.castView(view, R.id.setting, "field 'mSetting'", TextView.class);
    settingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four views take no clicks, so they are only assigned and are not kept for unbind.
    target.mPicLay = Utils.findRequiredViewAsType(source, R.id.picLay, "field 'mPicLay'", FrameLayout.class);
    target.mUseInfo = Utils.findRequiredViewAsType(source, R.id.useInfo, "field 'mUseInfo'", LinearLayout.class);
    target.mMainName = Utils.findRequiredViewAsType(source, R.id.mainName, "field 'mMainName'", TextView.class);
    target.mSubName = Utils.findRequiredViewAsType(source, R.id.subName, "field 'mSubName'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is held in a local before super.unbind, and all fields below are cleared through
    // it.
    T target = this.target;
    super.unbind();

    target.mTop = null;
    target.mPic = null;
    target.mName = null;
    target.mApplicant = null;
    target.mApprove = null;
    target.mCheck = null;
    target.mNetCheck = null;
    target.mPeopleCheck = null;
    target.mNotice = null;
    target.mSetting = null;
    target.mPicLay = null;
    target.mUseInfo = null;
    target.mMainName = null;
    target.mSubName = null;

    // Each listener is removed before its view is dropped, so the views no longer hold listeners
    // that capture the activity.
    applicantView.setOnClickListener(null);
    applicantView = null;
    approveView.setOnClickListener(null);
    approveView = null;
    checkView.setOnClickListener(null);
    checkView = null;
    netCheckView.setOnClickListener(null);
    netCheckView = null;
    peopleCheckView.setOnClickListener(null);
    peopleCheckView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
    settingView.setOnClickListener(null);
    settingView = null;
  }
}
