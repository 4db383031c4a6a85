/*
 * Binds BaseActivity's six title-bar fields to views looked up by id in source. findRequiredView
 * and the cast helpers fail immediately if an id is missing or has the wrong type. Back and done
 * also get debounced click listeners that forward to onViewClicked, and both views are kept so
 * unbind can detach those listeners. unbind nulls every field and works only once. Subclass
 * bindings call this constructor first and clear their own fields before calling super.unbind.
 */
package com.obnera.cloudPoliceBank.base;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;

public class BaseActivity_ViewBinding<T extends BaseActivity> implements Unbinder {
  /**
   * This field is protected so subclass unbind methods can check it before this class's unbind
   * clears it.
   */
  protected T target;

  /**
   * The clicked views are held separately from the target's fields so their listeners can still be
   * removed after the fields are nulled.
   */
  private View backClickView;

  private View doneClickView;

  public BaseActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", LinearLayout.class);
    backClickView = view;
    // The debouncing listener ignores rapid repeat taps, so a double tap does not run leftImgClick
    // or rightClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.backTxt = Utils.findRequiredViewAsType(source, R.id.backTxt, "field 'backTxt'", TextView.class);
    target.titleName = Utils.findRequiredViewAsType(source, R.id.titleName, "field 'titleName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.done, "field 'done' and method 'onViewClicked'");
    target.done = Utils.castView(view, R.id.done, "field 'done'", TextView.class);
    doneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edit = Utils.findRequiredViewAsType(source, R.id.edit, "field 'edit'", TextView.class);
    target.titleLay = Utils.findRequiredViewAsType(source, R.id.title_lay, "field 'titleLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here rather than hitting a null backClickView further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.backTxt = null;
    target.titleName = null;
    target.done = null;
    target.edit = null;
    target.titleLay = null;

    backClickView.setOnClickListener(null);
    backClickView = null;
    doneClickView.setOnClickListener(null);
    doneClickView = null;

    this.target = null;
  }
}
