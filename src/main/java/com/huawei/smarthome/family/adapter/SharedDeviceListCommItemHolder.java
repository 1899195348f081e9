/*
 * ViewHolder for a common shared-device row that keeps the SharedDeviceListCommItemView found
 * inside the row and frees nothing on release.
 */
package com.huawei.smarthome.family.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import cafebabe.Releasable2;

import com.huawei.smarthome.family.R;
import com.huawei.smarthome.family.view.SharedDeviceListCommItemView;

/**
 * 设备列表 Adapter 通用设备项 ViewHolder
 */
public class SharedDeviceListCommItemHolder extends RecyclerView.ViewHolder implements Releasable2 {
    /**
     * Hides RecyclerView.ViewHolder's own itemView field; it holds the inner view found by id, not
     * the row root.
     */
    public SharedDeviceListCommItemView itemView;

    /**
     * 构造函数
     *
     * @param itemView itemView
     */
    public SharedDeviceListCommItemHolder(View itemView) {
        super(itemView);
        if (itemView != null) {
            this.itemView = itemView.findViewById(R.id.item_shared_device_list_comm_dlciv);
        }
    }

    /**
     * Nothing is released here.
     */
    @Override
    public void release() {
    }

    public SharedDeviceListCommItemView getItemView() {
        return itemView;
    }
}
