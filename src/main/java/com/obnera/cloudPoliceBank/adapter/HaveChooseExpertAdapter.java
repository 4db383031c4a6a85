/*
 * Shows the already chosen experts, one row per ExpertModel with its name and a delete icon. The
 * SimpleRecAdapter base keeps the data list and the item-click callback. bindHolder casts the item
 * at the position to ExpertModel, writes the name and hooks the icon to that callback, so any
 * removal from the list is left to the listener.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.model.ExpertModel;

public class HaveChooseExpertAdapter extends cn.droidlover.xdroidmvp.base.SimpleRecAdapter {

    public HaveChooseExpertAdapter(Context context) {
        super(context);
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_have_choose_expert;
    }


    @Override
    public void bindHolder(RecyclerView.ViewHolder vh, final int position) {
        final MyViewHolder holder = (MyViewHolder) vh;
        // Every item in data must be an ExpertModel; any other type makes this cast throw
        // ClassCastException.
        final ExpertModel model = (ExpertModel) data.get(position);
        holder.mName.setText(model.getName());
        // Only the delete icon reacts to taps. It passes this bind's position and model, with 0 as
        // the third argument, to getRecItemClick().onItemClick.
        holder.mDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRecItemClick().onItemClick(position, model, 0, holder);
            }
        });
    }

    /**
     * mDelete is public, while mName and mItem are package-private; the binding class in this
     * package sets all three.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.delete)
        public ImageView mDelete;
        @BindView(R.id.item)
        RelativeLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, itemView);
        }
    }
}
