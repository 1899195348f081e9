/*
 * Holds the views of one row in the device-group edit list: a selection checkbox, the device name
 * and a switch image, each found by id once in the constructor. The setters do nothing when their
 * view was not found, so binding does not fail on layouts missing these ids.
 */
package com.huawei.app.devicecontrol.devicegroup.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.smarthome.devicecontrolh5.R;

/**
 * device group list edit holder
 *
 */
public class DeviceGroupListEditHolder extends RecyclerView.ViewHolder {
    /**
     * 选中checkBox
     */
    public CheckBox selectCheckBox;

    /**
     * 设备名称
     */
    public TextView deviceNameView;

    /**
     * 滑动开关
     */
    public ImageView switchesView;

    /**
     * Holder view
     */
    public View holderView;

    /**
     * 构造参数
     *
     * @param itemView 布局视图
     */
    public DeviceGroupListEditHolder(View itemView) {
        super(itemView);
        holderView = itemView;
        // When itemView is null the lookups are skipped and every view field stays null.
        if (itemView != null) {
            deviceNameView = itemView.findViewById(R.id.device_name_item);
            selectCheckBox = itemView.findViewById(R.id.item_select_checkbox);
            switchesView = itemView.findViewById(R.id.switches);
        }
    }

    /**
     * 获取Holder View
     *
     * @return View
     */
    public View getHolderView() {
        // Returns the row view passed to the constructor.
        return holderView;
    }

    /**
     * 获取开关View
     *
     * @return ImageView
     */
    public ImageView getSwitches() {
        return switchesView;
    }

    /**
     * 设置选择
     *
     * @param isSelect 是否选中
     */
    public void setChecked(boolean isSelect) {
        // A missing checkbox makes the call a no-op rather than a null dereference.
        if (selectCheckBox == null) {
            return;
        }
        selectCheckBox.setChecked(isSelect);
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
}
