/*
 * Caches the device icon and name views of one device cell for a RecyclerView adapter; it looks up
 * the same two view ids as the FAQ category holder, so both holders can bind the same item layout.
 */
package com.huawei.smarthome.local.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.feedback.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * 设备图标与名称 ViewHolder
 *
 */
public class HomeDeviceViewHolder extends RecyclerView.ViewHolder {
    public ImageView deviceIcon;
    public HwTextView deviceName;

    public HomeDeviceViewHolder(View view) {
        super(view);
        deviceIcon = view.findViewById(R.id.iv_faq_main_icon);
        // The view with this id must be an HwTextView or a subclass of it, because the field has
        // that type.
        deviceName = view.findViewById(R.id.tv_faq_main_name);
    }

    public ImageView getDeviceIcon() {
        return deviceIcon;
    }

    public HwTextView getDeviceName() {
        return deviceName;
    }

    public void setDeviceIcon(ImageView deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceName(HwTextView deviceName) {
        this.deviceName = deviceName;
    }
}
