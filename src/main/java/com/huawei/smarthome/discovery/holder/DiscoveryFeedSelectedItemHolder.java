/*
 * Holds the background, selection and cover images of one selected-feed item, each looked up by id
 * in the constructor. The setters replace only the held references, so the views on screen and the
 * layout are not changed.
 */
package com.huawei.smarthome.discovery.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.operation.R;

/**
 * 选中项ViewHolder
 */
public class DiscoveryFeedSelectedItemHolder extends RecyclerView.ViewHolder {
    /**
     * 背景图ImageView
     */
    public ImageView background;

    /**
     * 选中图像ImageView
     */
    public ImageView selectedImg;

    /**
     * 封面ImageView
     */
    public ImageView cover;

    /**
     * 构造
     *
     * @param itemView itemView
     */
    public DiscoveryFeedSelectedItemHolder(View itemView) {
        // A lookup yields null if its id is missing from the inflated layout, and the getters
        // return that null unchanged.
        super(itemView);
        background = itemView.findViewById(R.id.feed_selected_background);
        selectedImg = itemView.findViewById(R.id.feed_selected_image);
        cover = itemView.findViewById(R.id.feed_selected_cover);
    }

    public ImageView getBackground() {
        return background;
    }

    public ImageView getCover() {
        return cover;
    }

    public ImageView getSelectedImg() {
        return selectedImg;
    }

    /**
     * Swaps only the field; the view that was found in itemView stays on screen as it is.
     */
    public void setBackground(ImageView background) {
        this.background = background;
    }

    public void setCover(ImageView cover) {
        this.cover = cover;
    }

    public void setSelectedImg(ImageView selectedImg) {
        this.selectedImg = selectedImg;
    }
}
