/*
 * Binds the about screen's two views for ButterKnife. The constructor lets the base binding run
 * first and then looks up icon and version inside source. unbind reverses this: it calls the base
 * unbind, then clears both fields.
 */
package com.obnera.cloudPoliceBank.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity_ViewBinding;

public class AboutActivity_ViewBinding<T extends AboutActivity> extends BaseActivity_ViewBinding<T> {
    public AboutActivity_ViewBinding(T target, View source) {
        super(target, source);

        // findRequiredViewAsType throws if the id is missing or the view has another type, so a
        // layout change fails here at bind time.
        target.icon = Utils.findRequiredViewAsType(source, R.id.icon, "field 'icon'", ImageView.class);
        target.version = Utils.findRequiredViewAsType(source, R.id.version, "field 'version'", TextView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the fields can still be cleared after super.unbind has run.
        T target = this.target;

        super.unbind();

        target.icon = null;
        target.version = null;
    }
}
