/*
 * Shows the steps of an approval process, one ApproveProcessModel per row: type, examiner name,
 * status, result, time, remark and an image grid. bindItem picks texts and colours by the step's
 * state, 0 for pending and 1 for reviewed. When the step has expert items, it builds a multi-line
 * vote summary from them. Each bind builds a new four-column, non-scrolling MediaGridAdapter from
 * the step's image URLs. Tapping an image passes its index and the row's media list to the
 * listener given to setOnCheckEnclosureListener.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.luck.picture.lib.entity.LocalMedia;
import com.obnera.cloudPoliceBank.R;
import com.obnera.cloudPoliceBank.api.ApiManager;
import com.obnera.cloudPoliceBank.model.ApproveProcessModel;
import com.obnera.cloudPoliceBank.utils.Util;
import com.obnera.cloudPoliceBank.view.DividerDecoration;

import java.util.ArrayList;
import java.util.List;

public class ApproveAdapter extends cn.droidlover.xdroidmvp.base.SimpleRecAdapter<ApproveProcessModel, ApproveAdapter.MyViewHolder> {


    /**
     * onItemClick calls this directly, so it must be set before a user taps an image.
     */
    private EnclosureCheckListener listener;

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

    public ApproveAdapter(Context context) {
        super(context);
    }

    public MyViewHolder createHolder(View view) {
        return new MyViewHolder(view);
    }

    // Item layout resource
    @Override
    public int getLayoutId() {
        return R.layout.adapter_approve;
    }

    public void bindItem(final MyViewHolder holder, int position) {
        ApproveProcessModel model = data.get(position);
        holder.mDep.setText(model.getTypeZH());
        holder.mName.setText(model.getExName());
        // State 0 shows placeholders for result and time. The remark is either a placeholder or
        // the vote list. Only the placeholder is grey.
        holder.mRemark.setTextColor(context.getResources().getColor(R.color.color_666666));
        // A state other than 0 or 1 sets none of the status, result, time or remark texts.
        if (model.getState() == 0) {  // 待审核
            holder.mStatus.setText("待审核");
            holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_faad49));
            holder.mResult.setText("暂无");
            holder.mResult.setTextColor(context.getResources().getColor(R.color.color_999999));
            holder.mTime.setText("暂无");
            // With no expert items, the remark shows the grey placeholder.
            if (model.getItems() == null || model.getItems().isEmpty()) {
                holder.mRemark.setText("暂无");
                holder.mRemark.setTextColor(context.getResources().getColor(R.color.color_999999));
            } else {
                // Joins one line per item and leaves no newline after the last. For example, item
                // A with no remark and item B with remark "ok" give "A:<result>" and "B:<result>
                // 意见:ok" on two lines.
                String zjResult = "";
                for (int i = 0; i < model.getItems().size(); i++) {
                    ApproveProcessModel.ItemsBean itemsBean = model.getItems().get(i);
                    if (i == model.getItems().size() - 1)
                        zjResult += itemsBean.getName() + ":" + itemsBean.getZjResultZH() + (itemsBean.getRemark() == null ? "" : "  意见:" + itemsBean.getRemark());
                    else
                        zjResult += itemsBean.getName() + ":" + itemsBean.getZjResultZH() + (itemsBean.getRemark() == null ? "" : "  意见:" + itemsBean.getRemark()) + "\n";
                }
                holder.mRemark.setText("专家投票结果:\n" + zjResult);
            }
        } else if (model.getState() == 1) {  // 已审核
            holder.mStatus.setText("已审核");
            holder.mStatus.setTextColor(context.getResources().getColor(R.color.color_47b0fa));
            // Only a reviewed step has a time, formatted by timeToDateMin2 from getExTime.
            holder.mTime.setText(Util.timeToDateMin2(model.getExTime()));
            holder.mResult.setText(model.getResultZH());
            if (model.getItems() == null || model.getItems().isEmpty()) {
                // With no expert items, the remark is the step's own getExRemark alone.
                holder.mRemark.setText(model.getExRemark());
            } else {
                String zjResult = "";
                for (int i = 0; i < model.getItems().size(); i++) {
                    ApproveProcessModel.ItemsBean itemsBean = model.getItems().get(i);
                    if (i == model.getItems().size() - 1)
                        zjResult += itemsBean.getName() + ":" + itemsBean.getZjResultZH() + (itemsBean.getRemark() == null ? "" : "  意见:" + itemsBean.getRemark());
                    else
                        zjResult += itemsBean.getName() + ":" + itemsBean.getZjResultZH() + (itemsBean.getRemark() == null ? "" : "  意见:" + itemsBean.getRemark()) + "\n";
                }
                // The step's own remark, if any, comes first, then the vote list.
                holder.mRemark.setText((model.getExRemark() == null ? "" : model.getExRemark() + "\n") + "专家投票结果:\n" + zjResult);
            }
            // Result codes 0 to 3 each pick a colour. Any other code keeps the colour the view
            // already had.
            switch (model.getExResult()) {
                case 0:
                    holder.mResult.setTextColor(context.getResources().getColor(R.color.color_47b0fa));
                    break;
                case 1:
                    holder.mResult.setTextColor(context.getResources().getColor(R.color.color_fa4747));
                    break;
                case 2:
                    holder.mResult.setTextColor(context.getResources().getColor(R.color.color_f0b129));
                    break;
                case 3:
                    holder.mResult.setTextColor(context.getResources().getColor(R.color.color_18bd79));
                    break;
            }

        }
        // A new list per bind, captured by the click listener, so a tap reports the images of this
        // row only.
        final List<LocalMedia> mediaList = new ArrayList<>();
        // Both scroll directions are turned off, so the four-column grid never scrolls inside the
        // outer list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 4, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        // A new grid adapter per bind keeps a recycled row from showing the previous row's images.
        MediaGridAdapter enclosureAdapter = new MediaGridAdapter(context, true, null);
        holder.mEnclosure.setLayoutManager(gridLayoutManager);
        if (holder.mEnclosure.getItemDecorationCount() == 0) // a recycled holder keeps its grid's divider
            holder.mEnclosure.addItemDecoration(new DividerDecoration(context, (int) context.getResources().getDimension(R.dimen.dp_5), context.getResources().getColor(R.color.color_FFFFFF)));
        for (ApproveProcessModel.ImgsBean imgsBean : model.getImgs()) {
            LocalMedia localMedia = new LocalMedia();
            if (!imgsBean.getUrl().startsWith("http"))
                localMedia.setPath(ApiManager.hostUrl + imgsBean.getUrl());
            else
                localMedia.setPath(imgsBean.getUrl());
            mediaList.add(localMedia);
        }
        Log.i("----", "" + mediaList.size());
        // The media list is handed over before the adapter is attached to the grid.
        enclosureAdapter.setMediaList(mediaList);
        holder.mEnclosure.setAdapter(enclosureAdapter);
        enclosureAdapter.setOnItemClickListener(new MediaGridAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // position here is the image's index in the grid, not the row's index.
                listener.checkEnclosure(position, mediaList);
            }
        });
    }

    public void setOnCheckEnclosureListener(EnclosureCheckListener listener) {
        this.listener = listener;
    }

    /**
     * Package-visible fields filled by KnifeKit.bind through the binding class when the holder is
     * created.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.pic)
        ImageView mPic;
        @BindView(R.id.dep)
        TextView mDep;
        @BindView(R.id.status)
        TextView mStatus;
        @BindView(R.id.name)
        TextView mName;
        @BindView(R.id.result)
        TextView mResult;
        @BindView(R.id.remark)
        TextView mRemark;
        @BindView(R.id.enclosure)
        RecyclerView mEnclosure;
        @BindView(R.id.time)
        TextView mTime;

        public MyViewHolder(View view) {
            super(view);
            cn.droidlover.xdroidmvp.kit.KnifeKit.bind(this, view);
        }
    }
}
