/*
 * Wraps a single ImageView as the whole row view and exposes it through getImageView, so an
 * adapter can set the image directly.
 */
package com.huawei.smarthome.content.speaker.business.music.holder;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * hi-res model view holder
 *
 */
public class HiResItemViewHolder extends RecyclerView.ViewHolder {
    private ImageView mImageView;

    public HiResItemViewHolder(ImageView imageView) {
        super(imageView);
        mImageView = imageView;
    }

    public ImageView getImageView() {
        return mImageView;
    }
}
