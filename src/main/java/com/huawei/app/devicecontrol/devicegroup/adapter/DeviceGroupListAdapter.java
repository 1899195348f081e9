/*
 * Shows the names of the devices in a group as a read-only list backed by deviceData, which can be
 * swapped through setData.
 */
package com.huawei.app.devicecontrol.devicegroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.app.devicecontrol.devicegroup.holder.DeviceGroupListHolder;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.smarthome.homeservice.model.ItemDataInfo;

import java.util.ArrayList;

/**
 * 管理分组下设备
 */
public class DeviceGroupListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public ArrayList<ItemDataInfo> deviceData;
    public Context context;

    /**
     * DeviceGroupListAdapter
     */
    public DeviceGroupListAdapter(Context context, ArrayList<ItemDataInfo> deviceData) {
        this.context = context;
        this.deviceData = deviceData;
    }

    /**
     * Returns the adapter's own list rather than a copy, so changes made through it show up on the
     * next bind.
     */
    public ArrayList<ItemDataInfo> getDeviceData() {
        return deviceData;
    }

    @Override
    public int getItemCount() {
        if (deviceData == null) {
            return 0;
        }
        return deviceData.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Out-of-range positions and null items leave the holder as it was, keeping any name from
        // a previous bind.
        if (deviceData == null || position >= deviceData.size() || position < 0) {
            return;
        }
        ItemDataInfo itemDataInfo = deviceData.get(position);
        if (itemDataInfo == null) {
            return;
        }
        if (holder instanceof DeviceGroupListHolder) {
            DeviceGroupListHolder deviceGroupListHolder = (DeviceGroupListHolder) holder;
            deviceGroupListHolder.setDeviceName(itemDataInfo.getName());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with a null root, so the layout params on the item layout's root view are not
        // applied.
        View view = LayoutInflater.from(context).inflate(R.layout.group_device_list_item, null);
        return new DeviceGroupListHolder(view);
    }

    /**
     * 更新数据
     */
    public void setData(ArrayList<ItemDataInfo> deviceData) {
        // A null list is ignored and the old data kept; the adapter is not notified here, so the
        // caller must call a notify method for the rows to redraw.
        if (deviceData == null) {
            return;
        }
        this.deviceData = deviceData;
    }
}
