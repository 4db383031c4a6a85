/*
 * Shows each PersonAddModel's name and car number with a result field and a suggestion field that
 * may be locked or open for input. The TextWatcher attached to each EditText is kept in its view
 * tag, so a recycled holder can drop it before new text is loaded. A row whose result and proposal
 * both pass the non-empty test is shown read-only without watchers. Any other row gets the
 * editable flag applied and watchers that copy edits into the model's result and proposal.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.model.PersonAddModel;
import com.obnera.cloudPoliceBank.utils.Util;

public class PersonAddDetailAdapter extends cn.droidlover.xdroidmvp.base.SimpleRecAdapter {

    /**
     * Defaults to false. bindHolder reads it while binding, so a change reaches only rows bound
     * after it, for example after the list is refreshed.
     */
    private boolean editable;

    public PersonAddDetailAdapter(Context context) {
        super(context);
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_person_add_detail;
    }


    @Override
    public void bindHolder(RecyclerView.ViewHolder vh, final int position) {
        final MyViewHolder holder = (MyViewHolder) vh;
        final PersonAddModel model = (PersonAddModel) data.get(position);
        holder.mId.setText(model.getCarNumber());
        holder.mName.setText(model.getName());
        // Removing both watchers first keeps setText below from writing this model's values into
        // the model the holder showed before.
        if (holder.mResult.getTag() instanceof TextWatcher) {
            holder.mResult.removeTextChangedListener((TextWatcher) holder.mResult.getTag());
        }
        if (holder.mSuggestion.getTag() instanceof TextWatcher) {
            holder.mSuggestion.removeTextChangedListener((TextWatcher) holder.mSuggestion.getTag());
        }
        // The row locks only when Util.isEmpty is false for both values; if either counts as empty
        // by that test, the else branch runs.
        if (!Util.isEmpty(model.getResult()) && !Util.isEmpty(model.getProposal())) {
            // This branch adds no watchers, so the locked fields never write back to the model.
            holder.mResult.setText(model.getResult());
            holder.mResult.setFocusable(false);
            holder.mResult.clearFocus();
            holder.mSuggestion.setText(model.getProposal());
            holder.mSuggestion.setFocusable(false);
            holder.mSuggestion.clearFocus();
        } else {
            if (holder instanceof MyViewHolder) {
                holder.mResult.setText(model.getResult());
                holder.mSuggestion.setText(model.getProposal());
                if (editable) {
                    // A recycled holder may come from a row that was made read-only.
                    holder.mResult.setFocusableInTouchMode(true);
                    holder.mResult.setEnabled(true);
                    holder.mSuggestion.setFocusableInTouchMode(true);
                    holder.mSuggestion.setEnabled(true);
                    holder.mResult.setHint("请输入");
                    holder.mSuggestion.setHint("请输入");
                } else {
                    // Here the fields are disabled as well as made unfocusable, yet the watchers
                    // below are still attached.
                    holder.mResult.setFocusable(false);
                    holder.mResult.clearFocus();
                    holder.mResult.setEnabled(false);
                    holder.mSuggestion.setFocusable(false);
                    holder.mSuggestion.clearFocus();
                    holder.mSuggestion.setEnabled(false);
                }
            }

            // Both watchers are added after the text is set, so they fire only on later edits,
            // each copying the whole field text into the model.
            TextWatcher watcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    model.setResult(holder.mResult.getText().toString());
                }
            };
            holder.mResult.addTextChangedListener(watcher1);
            holder.mResult.setTag(watcher1);

            TextWatcher watcher2 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    model.setProposal(holder.mSuggestion.getText().toString());
                }
            };
            holder.mSuggestion.addTextChangedListener(watcher2);
            holder.mSuggestion.setTag(watcher2);
        }
    }

    /**
     * Only rows that reach the else branch of bindHolder use this flag; locked rows ignore it.
     */
    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Its fields are package-private and assigned by the binding class in this package.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.id)
        TextView mId;
        @BindView(R.id.result)
        EditText mResult;
        @BindView(R.id.suggestion)
        EditText mSuggestion;

        public MyViewHolder(View itemView) {
            super(itemView);
            cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, itemView);
        }
    }
}
