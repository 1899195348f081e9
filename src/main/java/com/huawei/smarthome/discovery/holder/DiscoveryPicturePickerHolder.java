/*
 * Holds the views of one picture-picker cell: the local image, a selection check box and a
 * full-screen icon, with the whole itemView kept as the root. Callers attach their selection
 * handling through setPicOnCheckedChangedListener.
 */
package com.huawei.smarthome.discovery.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.operation.R;

/**
 * 图片选择ViewHolder
 */
public class DiscoveryPicturePickerHolder extends RecyclerView.ViewHolder {
    public ImageView localImage;
    public CheckBox checkBox;
    public View rootView;
    public ImageView fullImageView;

    /**
     * 构造
     *
     * @param itemView itemView
     */
    public DiscoveryPicturePickerHolder(@NonNull View itemView) {
        super(itemView);
        // The root is itemView itself rather than a child looked up by id.
        this.rootView = itemView;
        localImage = itemView.findViewById(R.id.imageView);
        checkBox = itemView.findViewById(R.id.checkbox);
        fullImageView = itemView.findViewById(R.id.ic_full_screen);
    }

    public View getRootView() {
        return rootView;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public ImageView getFullImageView() {
        return fullImageView;
    }

    public ImageView getLocalImage() {
        return localImage;
    }

    /**
     * Does nothing when the check box is absent from the layout. On a recycled holder the previous
     * listener stays until it is replaced, and CompoundButton calls it whenever the checked state
     * changes, including through setChecked.
     */
    public void setPicOnCheckedChangedListener(CompoundButton.OnCheckedChangeListener onCheckedChangeListener) {
        if (checkBox != null) {
            checkBox.setOnCheckedChangeListener(onCheckedChangeListener);
        }
    }
}
