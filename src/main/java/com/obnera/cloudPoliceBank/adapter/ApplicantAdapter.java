/*
 * Shows ApplicantModel rows in a RecyclerView: project name, getDotName, contact with phone, a
 * summary line and a colour-coded status. The base adapter calls newViewHolder and bindHolder,
 * which forward to createHolder and bindItem. MyViewHolder binds its views through KnifeKit when
 * it is created. setProStateMode and setYsMode set two flags that choose which date, status text
 * and status code bindItem reads. Tapping a row reports the position, model and holder to the
 * base's item-click listener.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.model.ApplicantModel;
import com.obnera.cloudPoliceBank.utils.Util;

public class ApplicantAdapter extends cn.droidlover.xdroidmvp.base.SimpleRecAdapter<ApplicantModel, ApplicantAdapter.MyViewHolder> {

    /**
     * Both default to false, which selects getCreateTime and the getState/getStateName status.
     * Rows already drawn keep their look until they are bound again.
     */
    private boolean proStateMode, ysMode;

    // Creates the holder for an inflated item view
    @Override
    public RecyclerView.ViewHolder newViewHolder(View view) {
        return createHolder(view);
    }

    // Binds the item at the given position
    @Override
    public void bindHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MyViewHolder) holder, position);
    }

    public ApplicantAdapter(Context context) {
        super(context);
    }

    public MyViewHolder createHolder(View view) {
        return new MyViewHolder(view);
    }

    // Item layout resource
    @Override
    public int getLayoutId() {
        return R.layout.adapter_applicant;
    }

    /**
     * Reads the row from the base's data list. For example, contact "A" and tel "123" give "A  /
     * 123". position and model are final so the row's click listener can capture them.
     */
    public void bindItem(final MyViewHolder holder, final int position) {
        final ApplicantModel model = data.get(position);
        holder.mProjectName.setText(model.getProjName());
        holder.mBankName.setText(model.getDotName());
        holder.mManagerInfo.setText(model.getContact() + "  /  " + model.getTel());
        String applicantContent;
        // ysMode changes only the date: the attribute and facilities names stay, and the date
        // comes from getYsCreateTime instead of getCreateTime. timeToDate3 formats it either way.
        if (ysMode)
            applicantContent = model.getAttributeName() + "  /  " + model.getFacilitiesName() + "  /  " + Util.timeToDate3(model.getYsCreateTime());
        else
            applicantContent = model.getAttributeName() + "  /  " + model.getFacilitiesName() + "  /  " + Util.timeToDate3(model.getCreateTime());
        holder.mApplicantContent.setText(applicantContent);

        String stateText;
        // proStateMode is checked first, so it wins when both flags are true.
        if (proStateMode) {
            stateText = model.getProStateZH();
            // Only codes 0 and 1 set a colour; any other code leaves the current text colour in
            // place.
            switch (model.getProState()) {
                case 0:
                    holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_ed3333));
                    break;
                case 1:
                    holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_18bd79));
                    break;
            }
        } else {
            int state;
            if (ysMode) {
                stateText = model.getYsStateZH();
                state = model.getYsState();
            } else {
                stateText = model.getStateName();
                state = model.getState();
            }
            // Codes 1 to 6 each pick a colour resource, and code 4 uses the same one as pro state
            // 0. Any other code keeps the current colour.
            switch (state) {
                case 1:
                    holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_1898bd));
                    break;
                case 2:
                    holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_f0b129));
                    break;
                case 3:
                    holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_4dd8da));
                    break;
                case 4:
                    holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_ed3333));
                    break;
                case 5:
                    holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_18bd79));
                    break;
                case 6:
                    holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_fa4793));
                    break;
                default:
                    break;
            }
        }
        holder.mStatus.setText(stateText);
        // A fresh listener is set on every bind and replaces the one from the holder's previous
        // item. The third argument is always 0 here.
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getRecItemClick().onItemClick(position, model, 0, holder);
            }
        });
    }

    public void setProStateMode(boolean proStateMode) {
        this.proStateMode = proStateMode;
    }

    public void setYsMode(boolean ysMode) {
        this.ysMode = ysMode;
    }

    /**
     * The fields are package-visible so the binding class can assign them. KnifeKit.bind fills
     * them in the constructor.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.project_name)
        TextView mProjectName;
        @BindView(R.id.status)
        TextView mStatus;
        @BindView(R.id.bankName)
        TextView mBankName;
        @BindView(R.id.applicantContent)
        TextView mApplicantContent;
        @BindView(R.id.managerInfo)
        TextView mManagerInfo;
        @BindView(R.id.item)
        LinearLayout mItem;

        public MyViewHolder(View view) {
            super(view);
            cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, view);
        }
    }
}
