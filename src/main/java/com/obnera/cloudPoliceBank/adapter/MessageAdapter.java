/*
 * Lists notices in a RecyclerView, one row per NoticeModel showing its type label, formatted
 * creation time and content. The SimpleRecAdapter base holds the data, the context and the
 * item-click callback. bindHolder fills the texts, picks one colour set for read notices and
 * another for unread ones, and sends row taps to the callback.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.model.NoticeModel;
import com.obnera.cloudPoliceBank.utils.Util;

public class MessageAdapter extends cn.droidlover.xdroidmvp.base.SimpleRecAdapter {

    public MessageAdapter(Context context) {
        super(context);
    }

    @Override
    public MessageAdapter.MyViewHolder newViewHolder(View view) {
        return new MessageAdapter.MyViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_msg;
    }


    @Override
    public void bindHolder(RecyclerView.ViewHolder vh, final int position) {
        final MessageAdapter.MyViewHolder holder = (MessageAdapter.MyViewHolder) vh;
        // Each item in data must be a NoticeModel, or this cast throws ClassCastException.
        final NoticeModel model = (NoticeModel) data.get(position);
        holder.messageType.setText(model.getTypeZH());
        holder.time.setText(Util.timeToDateMin(model.getCreateTime()));
        // Both branches set the colour of all three texts because holders are recycled. A row that
        // skipped one would keep the colour left by the notice bound there before.
        if (model.isIsRead()) {
            holder.content.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.messageType.setTextColor(context.getResources().getColor(R.color.color_666666));
            holder.time.setTextColor(context.getResources().getColor(R.color.color_a0a0a0));
        } else {
            holder.content.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.time.setTextColor(context.getResources().getColor(R.color.color_333333));
            holder.messageType.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.content.setText(model.getContent());
        // A tap on the row passes this bind's position and notice, with 0, to
        // getRecItemClick().onItemClick. The read flag is not changed here.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getRecItemClick().onItemClick(position, model, 0, holder);
            }
        });
    }

    /**
     * The three TextViews are public and item is package-private; the binding class in this
     * package assigns all four.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.message_type)
        public TextView messageType;
        @BindView(R.id.time)
        public TextView time;
        @BindView(R.id.content)
        public TextView content;
        @BindView(R.id.item)
        RelativeLayout item;

        public MyViewHolder(View itemView) {
            super(itemView);
            cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, itemView);
        }
    }
}
