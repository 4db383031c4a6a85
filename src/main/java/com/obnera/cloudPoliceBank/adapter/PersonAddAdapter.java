/*
 * Builds an editable list of people, one row per PersonAddModel with a numbered name field and ID
 * card field, and writes what the user types back into the model. Each EditText keeps its current
 * TextWatcher in its view tag. On bind, bindHolder removes the watchers left by the row's earlier
 * use, loads the model's values, then adds fresh watchers tied to this model. This keeps the text
 * and the model paired even as holders are recycled.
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

public class PersonAddAdapter extends cn.droidlover.xdroidmvp.base.SimpleRecAdapter {

    public PersonAddAdapter(Context context) {
        super(context);
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_person_add;
    }


    @Override
    public void bindHolder(RecyclerView.ViewHolder vh, final int position) {
        final MyViewHolder holder = (MyViewHolder) vh;
        final PersonAddModel model = (PersonAddModel) data.get(position);

        // Labels count from one: position 0 shows 身份证号码1 and 排查人员1.
        holder.mIdCardTag.setText("身份证号码" + (position + 1));
        holder.mNameTag.setText("排查人员" + (position + 1));

        if (holder instanceof MyViewHolder) {
            // The old watchers must come off before setText below. Otherwise loading this model's
            // text would fire them and overwrite the previously bound model's fields.
            if (holder.mName.getTag() instanceof TextWatcher) {
                holder.mName.removeTextChangedListener((TextWatcher) holder.mName.getTag());
            }
            if (holder.mIdCard.getTag() instanceof TextWatcher) {
                holder.mIdCard.removeTextChangedListener((TextWatcher) holder.mIdCard.getTag());
            }
            holder.mName.setText(model.getName());
            // The ID card field is read from and written to the model's carNumber property.
            holder.mIdCard.setText(model.getCarNumber());
        }

        TextWatcher watcher1 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This runs after every edit, so the model always holds the field's full current
                // text.
                model.setName(holder.mName.getText().toString());
            }
        };
        holder.mName.addTextChangedListener(watcher1);
        // Keeping the watcher in the tag lets the next bind of this holder find and remove it.
        holder.mName.setTag(watcher1);

        TextWatcher watcher2 = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                model.setCarNumber(holder.mIdCard.getText().toString());
            }
        };
        holder.mIdCard.addTextChangedListener(watcher2);
        holder.mIdCard.setTag(watcher2);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTag)
        TextView mNameTag;
        @BindView(R.id.name)
        EditText mName;
        @BindView(R.id.idCardTag)
        TextView mIdCardTag;
        @BindView(R.id.idCard)
        EditText mIdCard;

        public MyViewHolder(View itemView) {
            super(itemView);
            cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, itemView);
        }
    }

}
