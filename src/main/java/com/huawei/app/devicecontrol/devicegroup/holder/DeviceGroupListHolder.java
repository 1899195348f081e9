/*
 * Holds the device name view of one row in the device group list, found once by id in the
 * constructor; setDeviceName does nothing if that view is absent.
 */
package com.huawei.app.devicecontrol.devicegroup.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.uikit.phone.hwtextview.widget.HwTextView;

/**
 * device group list holder
 *
 */
public class DeviceGroupListHolder extends RecyclerView.ViewHolder {
    /**
     * 设备名称
     */
    public HwTextView deviceNameView;

    /**
     * 构造参数
     *
     * @param itemView 布局视图
     */
    public DeviceGroupListHolder(View itemView) {
        super(itemView);
        // Keeps the row view in holderView, the field declared at the end of the class.
        holderView = itemView;
        if (itemView != null) {
            deviceNameView = itemView.findViewById(R.id.device_name_item);
        }
    }

    /**
     * 设置设备名称
     *
     * @param name 设备名称
     */
    public void setDeviceName(String name) {
        if (deviceNameView == null) {
            return;
        }
        deviceNameView.setText(name);
    }

    /**
     * Holder view
     */
    public View holderView;
}
