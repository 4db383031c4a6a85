/*
 * Lists experts by name in a RecyclerView with a check box on each row, keeping the box, the
 * ExpertModel's choose flag and a position map in step. The SimpleRecAdapter base supplies the
 * data list, the context and the item-click callback; this class adds the layout, the holder and
 * bindHolder. Each bind first copies the model's flag into the box and the map, then sets a row
 * listener that flips all three and reports the tap.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.model.ExpertModel;

import java.util.HashMap;
import java.util.Map;

public class ChooseExpertAdapter extends cn.droidlover.xdroidmvp.base.SimpleRecAdapter {
    /**
     * Keys are adapter positions. A position is present, mapped to true, only while its model is
     * chosen; it is removed rather than set to false.
     */
    private Map<Integer, Boolean> checkedItems = new HashMap<>();

    public ChooseExpertAdapter(Context context) {
        super(context);
    }

    @Override
    public MyViewHolder newViewHolder(View view) {
        return new MyViewHolder(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_choose_expert;
    }

    @Override
    public void bindHolder(RecyclerView.ViewHolder vh, final int position) {
        final MyViewHolder holder = (MyViewHolder) vh;
        final ExpertModel model = (ExpertModel) data.get(position);
        if (model.isChoose()) {
            holder.check.setChecked(true);
            checkedItems.put(position, true);
        } else {
            holder.check.setChecked(false);
            checkedItems.remove(position);
        }

        // A tap toggles the model's flag, the checkbox and the mirror together, then calls
        // getRecItemClick().onItemClick with 1 when deselecting and 0 when selecting.
        holder.item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.isChoose()) {//取消选择
                    checkedItems.remove(position);
                    holder.check.setChecked(false);
                    model.setChoose(false);
                    getRecItemClick().onItemClick(position, model, 1, holder);
                } else {
                    checkedItems.put(position, true);
                    holder.check.setChecked(true);
                    model.setChoose(true);
                    getRecItemClick().onItemClick(position, model, 0, holder);
                }
            }
        });

        if (checkedItems != null && checkedItems.containsKey(position)) {
            holder.check.setChecked(true);
        } else {
            holder.check.setChecked(false);
        }

        //赋值
        holder.name.setText(model.getName());
    }

    /**
     * The binding class in this package assigns these fields directly, so they cannot be private.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.check)
        CheckBox check;
        @BindView(R.id.item)
        RelativeLayout item;

        public MyViewHolder(View itemView) {
            super(itemView);
            cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, itemView);
        }
    }
}
