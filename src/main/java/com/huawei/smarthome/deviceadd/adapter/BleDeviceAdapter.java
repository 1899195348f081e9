/*
 * RecyclerView adapter for a checkable list of Bluetooth devices, backed by two lists: every
 * device shown, and the subset the user has checked. updateData fills both lists from the same
 * input, so every device starts checked. Tapping a row flips its checkbox, adds the device to or
 * removes it from the checked list, and refreshes the confirm button's enabled state and alpha.
 * Membership uses the list's contains and remove, so the selection relies on DeviceInfoTable
 * equality.
 */
package com.huawei.smarthome.deviceadd.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.DeviceRepository2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.deviceadd.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙设备添加页面Bluetooth device addition page.
 */
public class BleDeviceAdapter extends RecyclerView.Adapter<BleDeviceAdapter.DeviceItemHolder> {
    // 设备item对应的view holder
    public static class DeviceItemHolder extends RecyclerView.ViewHolder {
        /**
         * Row container that receives the click listener; the row's checkbox is looked up inside
         * it at bind time.
         */
        public LinearLayout layout;

        public ImageView icon;

        public TextView nameView;

        /**
         * Views are found once per holder; the checkbox is not cached and is looked up again on
         * each bind and click.
         */
        public DeviceItemHolder(@NonNull View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ble_device_layout);
            icon = itemView.findViewById(R.id.ble_device_icon);
            nameView = itemView.findViewById(R.id.ble_device_name);
        }
    }

    /**
     * The initial capacity of 10 only sizes the backing array, and the list grows as needed.
     */
    public List<DeviceInfoTable> allDevices = new ArrayList<>(10);

    // 已选中的设备.
    public List<DeviceInfoTable> checkedDevices = new ArrayList<>(10);

    /**
     * Enabled only while at least one device is checked; if it is null, updateConfirmButton does
     * nothing.
     */
    public Button confirmButton;

    /**
     * 构造函数.
     *
     * @param confirmButton 确认按钮
     */
    public BleDeviceAdapter(@NonNull Button confirmButton) {
        this.confirmButton = confirmButton;
    }

    /**
     * 更新数据.
     *
     * @param deviceList 设备列表
     */
    public void updateData(List<DeviceInfoTable> deviceList) {
        // A null list leaves the current devices and selection unchanged.
        if (deviceList == null) {
            return;
        }
        // The list of all devices is replaced, and the checked list is reset to match it.
        allDevices.clear();
        allDevices.addAll(deviceList);
        // 默认全部选中.
        checkedDevices.clear();
        checkedDevices.addAll(deviceList);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DeviceItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater
            .from(parent.getContext())
            .inflate(R.layout.home_ble_device_item, parent, false);
        return new DeviceItemHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DeviceItemHolder holder, int position) {
        // An out-of-range position or a null entry binds nothing, so the recycled row keeps its
        // previous content.
        if (allDevices == null || position < 0 || position >= allDevices.size()) {
            return;
        }

        DeviceInfoTable deviceInfoTable = allDevices.get(position);
        if (deviceInfoTable == null) {
            return;
        }
        DeviceRepository2.loadDeviceImage(holder.icon, deviceInfoTable.getProductId());
        holder.nameView.setText(deviceInfoTable.getDeviceName());
        CheckBox checkBox = holder.layout.findViewById(R.id.ble_device_checkbox);
        // The check state is recomputed from checkedDevices on every bind, so a recycled row never
        // shows another device's check.
        checkBox.setChecked(checkedDevices.contains(deviceInfoTable));

        // 列表点击事件
        holder.layout.setOnClickListener((view) -> onItemClick(deviceInfoTable, view));
    }

    @Override
    public int getItemCount() {
        // Returns 0 if the public list field has been set to null from outside.
        return allDevices == null ? 0 : allDevices.size();
    }

    // 列表点击事件回调
    @HAInstrumented
    public final void onItemClick(DeviceInfoTable deviceInfoTable, View view) {
        // With a null view there is no toggle, but the analytics hook is still called.
        if (view == null) {
            ViewClickInstrumentation.clickOnView(view);
            return;
        }
        CheckBox checkBox = view.findViewById(R.id.ble_device_checkbox);
        // The checkbox is flipped first, and its new state decides between add and remove. For
        // example, tapping the only checked row unchecks it, removes the device, empties
        // checkedDevices and disables the button.
        checkBox.setChecked(!checkBox.isChecked());
        if (checkBox.isChecked()) {
            checkedDevices.add(deviceInfoTable);
        } else {
            checkedDevices.remove(deviceInfoTable);
        }
        updateConfirmButton();
        // The analytics click record runs after the selection and button update.
        ViewClickInstrumentation.clickOnView(view);
    }

    // 更新底部按钮:全部未选中时置灰并禁用;只要有一个被选中,启用按钮.
    public final void updateConfirmButton() {
        if (confirmButton != null) {
            // For example, with two devices checked, hasChecked is true, so alpha is 1.0 and the
            // button is enabled; unchecking both gives alpha 0.38 and a disabled button.
            boolean hasChecked = checkedDevices != null && !checkedDevices.isEmpty();
            confirmButton.setEnabled(hasChecked);
            confirmButton.setAlpha(hasChecked ? 1.0f : 0.38f);
        }
    }

    /**
     * 获取选中设备数据.
     *
     * @return 已选中的数据
     */
    public List<DeviceInfoTable> getCheckedItems() {
        // Returns the live list, not a copy, so changes the caller makes alter the selection, and
        // later taps change what the caller holds.
        return checkedDevices;
    }
}
