/*
 * Fills each person-check row from its model's status, applicant, time, item count and site name.
 * MyViewHolder's view fields are bound in its constructor, so every row view is ready before
 * onBindViewHolder runs. The data list and context come from the base adapter.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.model.PersonCheckModel;

/**
 * Rows list person-check records; the row layout comes from getLayoutId() and each tapped row is passed on
 * with its position and model.
 */
public class PersonCheckAdapter extends cn.droidlover.xdroidmvp.base.SimpleRecAdapter<PersonCheckModel, PersonCheckAdapter.MyViewHolder> {

    public PersonCheckAdapter(Context mContext) {
        super(mContext);
    }

    @Override
    public MyViewHolder newViewHolder(View contentView) {
        return new MyViewHolder(contentView);
    }

    @Override
    public int getLayoutId() {
        return R.layout.adapter_person_check;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        // States 0 and 1 are red and green; any other state gets the plain text colour.
        final PersonCheckModel model=data.get(position);
        holder.mStatus.setText(model.getStateZH());
        switch (model.getState()){
            case 0: holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_ed3333)); break;
            case 1: holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_18bd79)); break;
            default: holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_666666)); break;
        }
        holder.mCreatePerson.setText("申请人："+model.getYhName());
        holder.mCreateTime.setText("申请时间："+model.getCreateTimeZH());
        // The count is the size of the model's items list, so three items read as 3 people.
        holder.mPersonNum.setText("排查人数："+model.getItems().size()+"人");
        holder.mProjectName.setText(model.getDotName());
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position fixed at bind time, the model, action tag 0 and the holder;
                // the callback is fetched anew on each tap.
                getRecItemClick().onItemClick(position,model,0,holder);
            }
        });
    }

    /**
     * Fields are package-private so the binding class in this package can assign and clear them.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.project_name)
        TextView mProjectName;
        @BindView(R.id.status)
        TextView mStatus;
        @BindView(R.id.personNum)
        TextView mPersonNum;
        @BindView(R.id.createPerson)
        TextView mCreatePerson;
        @BindView(R.id.createTime)
        TextView mCreateTime;
        @BindView(R.id.item)
        LinearLayout mItem;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Binds the annotated fields from itemView, so they are set before any bind call.
            cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, itemView);
        }
    }
}
