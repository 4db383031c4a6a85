/*
 * Binds RemarkActivity's remark field to the EditText with id remark in the source view, and
 * clears that field on unbind after the base unbind runs.
 */
package com.obnera.cloudPoliceBank.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.Utils;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.base.BaseActivity_ViewBinding;

public class RemarkActivity_ViewBinding<T extends RemarkActivity> extends BaseActivity_ViewBinding<T> {
    public RemarkActivity_ViewBinding(T target, View source) {
        super(target, source);

        // Fails when the remark view is missing or is not an EditText.
        target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    }

    @Override
    public void unbind() {
        RemarkActivity target = (RemarkActivity) this.target;
        super.unbind();

        target.remark = null;
    }
}
