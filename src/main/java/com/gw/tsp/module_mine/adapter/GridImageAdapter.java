/*
 * Shows selected media as a grid of thumbnails, plus a trailing add tile while fewer than maxCount
 * items are chosen. onBindViewHolder picks the tile kind from getItemViewType, loads images
 * through Glide and wires clicks to GridImageClickListener. That listener edits medias and
 * notifies the adapter on delete. Clicks reach the host through OnItemClickListener and
 * OnItemDeleteClickListener.
 */
package com.gw.tsp.module_mine.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.gw.tsp.module_mine.R;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DateUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：已选择图片适配器
 */
public class GridImageAdapter extends RecyclerView.Adapter {
    public final LayoutInflater inflater;
    public final ArrayList<LocalMedia> medias = new ArrayList<>();
    /**
     * Same list object as medias, not a copy, so changes made through either name show in both.
     */
    public final ArrayList<LocalMedia> mData = medias;

    public OnItemClickListener onItemClickListener;
    public OnItemDeleteClickListener onItemDeleteClickListener;
    /**
     * Cap on selected items; once it is reached the add tile is dropped.
     */
    public int maxCount = 9;

    public GridImageAdapter(Context context, List<LocalMedia> list) {
        inflater = LayoutInflater.from(context);
        medias.addAll(list);
    }

    @Override
    public int getItemCount() {
        // With 3 items and the cap of 9 the count is 4, the extra slot being the add tile; with 9
        // items it stays 9.
        return medias.size() < maxCount ? medias.size() + 1 : medias.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the add tile at index medias.size(); it only occurs while the count
        // includes that extra slot.
        boolean b = position == medias.size();
        return b ? 1 : 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        if (getItemViewType(position) == 1) {
            holder.image.setImageResource(R.drawable.icon_addpic_default);
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onAddClick();
                    }
                }
            });
            // The add tile hides the delete button but keeps its space, since INVISIBLE still
            // takes layout room.
            holder.deleteButton.setVisibility(View.INVISIBLE);
        } else {
            holder.deleteButton.setVisibility(View.VISIBLE);
            // Delete clicks resolve the position at tap time through getAbsoluteAdapterPosition,
            // so they stay correct after earlier removals shift the items.
            holder.deleteButton.setOnClickListener(new GridImageClickListener(this, holder, 0));
            LocalMedia media = medias.get(position);
            int chooseModel = media.getChooseModel();
            String path = media.getAvailablePath();
            long duration = media.getDuration();
            // The duration label shows for video by MIME type; audio then forces it visible with
            // the audio icon.
            holder.durationView.setVisibility(PictureMimeType.isHasVideo(media.getMimeType()) ? View.VISIBLE : View.GONE);
            //如果选择类型是音频
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.durationView.setVisibility(View.VISIBLE);
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_audio, 0, 0, 0);
            } else {
                holder.durationView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ps_ic_video, 0, 0, 0);
            }
            holder.durationView.setText(DateUtils.formatDurationTime(duration));
            if (chooseModel == SelectMimeType.ofAudio()) {
                holder.image.setImageResource(R.drawable.ps_audio_placeholder);
            } else {
                // Content URIs are parsed into a Uri only when the item was neither cropped nor
                // compressed; otherwise Glide gets the plain path string.
                RequestBuilder<?> builder = Glide.with(holder.itemView.getContext()).asDrawable()
                        .load(PictureMimeType.isContent(path) && !media.isCut() && !media.isCompressed() ? Uri.parse(path) : path)
                        .centerCrop();
                builder.placeholder(R.color.color_f6f6f6)
                        .diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);
            }
            // The item click handler is attached only if a listener is set at bind time; setting
            // one later takes effect on the next rebind.
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new GridImageClickListener(this, holder, 1));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.mine_item_pics, parent, false);
        return new ViewHolder(view);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onAddClick();

        void onItemClick(View v, int position);
    }

    public interface OnItemDeleteClickListener {
        void onDeleteClick(int position);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView image;
        public ImageView deleteButton;
        public TextView durationView;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.fiv);
            deleteButton = itemView.findViewById(R.id.iv_del);
            durationView = itemView.findViewById(R.id.tv_duration);
        }
    }
}
