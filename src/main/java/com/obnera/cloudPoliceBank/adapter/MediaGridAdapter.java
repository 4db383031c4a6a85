/*
 * Drives a grid of picked media thumbnails with a trailing add tile and per-item delete buttons.
 * The item count and the view type both depend on the list size. In edit mode, one extra tile
 * follows the media until the list reaches maxSize, and tapping that tile calls
 * OnAddClickListener. Deleting an item first tells OnReEditListener its index, then removes it
 * from the shared list and refreshes the rows after it. In preview mode only media rows appear,
 * and delete is hidden.
 */
package com.obnera.cloudPoliceBank.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.StringUtils;
import com.obnera.cloudPoliceBank.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaGridAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<LocalMedia> mediaList = new ArrayList<>();
    private LayoutInflater inflater;
    private OnAddClickListener addListener;
    /**
     * Fixed at construction; when true, no add tile or delete button is shown.
     */
    private boolean previewMode;
    /**
     * Cap on media count: once the list holds this many, getItemCount drops the add tile, so no
     * more can be added from the grid.
     */
    private int maxSize = 100;

    private OnReEditListener reEditListener;

    public void setOnReEditPicListener(OnReEditListener reEditListener) {
        this.reEditListener = reEditListener;
    }

    /**
     * Keeps the given list itself rather than a copy and triggers no refresh, so deletions below
     * shrink the caller's list too.
     */
    public void setMediaList(List<LocalMedia> mediaList) {
        this.mediaList = mediaList;
    }

    @Override
    public int getItemCount() {
        // In edit mode, 3 items give 4 rows with the add tile at position 3, while 100 items give
        // 100 rows and no add tile.
        return previewMode
                ? mediaList.size()
                : mediaList.size() < maxSize ? mediaList.size() + 1 : mediaList.size(); // 最后一个显示添加图片
    }

    // 判断显示添加...
    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the add tile and 2 a media row; both still use the same layout in
        // createHolder.
        return isAddPosition(position) ? 1 : 2;
    }


    public class MediaViewHolder extends RecyclerView.ViewHolder {
        ImageView image;

        LinearLayout deleteButton;

        TextView durationText;

        public MediaViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.fiv);
            deleteButton = (LinearLayout) view.findViewById(R.id.ll_del);
            durationText = (TextView) view.findViewById(R.id.tv_duration);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((MediaViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }




    public MediaGridAdapter(Context context,boolean previewMode, OnAddClickListener addListener) {
        this.context = context;
        this.previewMode=previewMode;
        inflater = LayoutInflater.from(context);
        this.addListener = addListener;
    }

    // 创建ViewHolder
    public MediaViewHolder createHolder(ViewGroup parent, int viewType) {
        // viewType is ignored here; the add tile and media rows share this layout and differ only
        // in how bindItem fills it.
        View view = inflater.inflate(R.layout.gv_filter_image, parent, false);
        return new MediaViewHolder(view);
    }

    // 判断当前item是否显示加号图片
    private boolean isAddPosition(int position) {
        int size = mediaList.size();
        // The add tile sits right after the last media item, at position size; with an empty list
        // that is position 0.
        return position == (size == 0 ? 0 : size);
    }

    public void bindItem(final MediaViewHolder holder, int position) {
        // 预览模式
        if (previewMode) {

            holder.deleteButton.setVisibility(View.INVISIBLE);
            bindMedia(holder,position);
        } else if (getItemViewType(position) == 1) {
            // 添加图片
            holder.image.setImageResource(R.drawable.addimg_1x);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addListener.onAddClick();
                }
            });
            holder.deleteButton.setVisibility(View.INVISIBLE);

        } else {
            // 显示图片
            holder.deleteButton.setVisibility(View.VISIBLE);
            holder.deleteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at click time, not taken from the bound position, because
                    // earlier deletions shift rows; NO_POSITION means the row is no longer in the
                    // adapter, so the click is dropped.
                    int index = holder.getAdapterPosition();
                    if (index != RecyclerView.NO_POSITION) {
                        if (reEditListener != null) {
                            // The listener sees the index while the item is still in the list.
                            reEditListener.onReEdit(index);
                        }
                        mediaList.remove(index);
                        notifyItemRemoved(index);
                        // Rebinds the rows from the removed index on, including the add tile;
                        // after removing item 1 of 4, the list size is 3 and rows 1 to 3 are
                        // refreshed.
                        notifyItemRangeChanged(index, mediaList.size());
                    }
                }
            });

            bindMedia(holder,position);
        }
    }

    private void bindMedia(final MediaViewHolder holder, int position) {
        final LocalMedia media = mediaList.get(position);
        int mimeType = media.getMimeType();
        String path = "";
        // A compressed item always loads its compressed file, an uncompressed cropped one loads
        // its crop, and anything else loads the original; with cut true and compressed false, the
        // first branch returns getCutPath().
        if (media.isCut() && !media.isCompressed()) {
            path = media.getCutPath();
        } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
            path = media.getPath();
        } else {
            path = media.getCompressPath();
        }
        if (media.isCompressed()) {
            // Logs the compressed file size in whole kilobytes; for example, 250000 bytes logs as
            // 244k.
            Log.i("compress image result:", new File(media.getCompressPath()).length() / 1024 + "k");
            Log.i("压缩地址::", media.getCompressPath());
        }

        Log.i("原图地址::", media.getPath());

        int pictureType = com.luck.picture.lib.config.PictureMimeType.isPictureType(media.getPictureType());
        if (media.isCut()) {
            Log.i("裁剪地址::", media.getCutPath());
        }

        long duration = media.getDuration();
        // The duration label shows only for library type code 2; the audio branch below forces it
        // visible as well.
        holder.durationText.setVisibility(pictureType == 2
                ? View.VISIBLE : View.GONE);
        if (mimeType == com.luck.picture.lib.config.PictureMimeType.ofAudio()) {
            holder.durationText.setVisibility(View.VISIBLE);
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.picture_audio);
            StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
        } else {
            Drawable drawable = ContextCompat.getDrawable(context, R.drawable.video_icon);
            StringUtils.modifyTextViewDrawable(holder.durationText, drawable, 0);
        }
        // The text is set for every media row, even where the label stays hidden.
        holder.durationText.setText(com.luck.picture.lib.tools.DateUtils.timeParse(duration));
        // Audio rows show a fixed placeholder image; other types load the chosen path through
        // Glide, center-cropped, with a flat colour placeholder and both source and result cached
        // on disk.
        if (mimeType == com.luck.picture.lib.config.PictureMimeType.ofAudio()) {
            holder.image.setImageResource(R.drawable.audio_placeholder);
        } else {
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.color.color_f6f6f6)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL);
            Glide.with(holder.itemView.getContext())
                    .load(path)
                    .apply(options)
                    .into(holder.image);
        }
        // Only rows bound after setOnItemClickListener get a click handler, and the position
        // passed is read at click time.
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    int adapterPosition = holder.getAdapterPosition();
                    itemClickListener.onItemClick(adapterPosition, v);
                }
            });
        }
    }

    protected OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Raised only by a tap on the add tile's image.
     */
    public interface OnAddClickListener {
        void onAddClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }
}
