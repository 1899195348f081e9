/*
 * Binds one device entry in the add-device list and opens the device setup guide when it is
 * tapped. The three-argument updateData sets both the device data and the click handler, while the
 * two-argument one sets only the data. A tap is refused with a toast when there is no network;
 * otherwise the device's name, product id, help text, online and offline icon URLs and type go
 * into the intent under the key constants declared here.
 */
package com.huawei.smarthome.content.speaker.business.unbind.holder;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.business.unbind.bean.DeviceAddBean;
import com.huawei.smarthome.content.speaker.common.base.holder.BaseBindingViewHolder;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.databinding.DeviceAddItemCommandBinding;
import com.huawei.smarthome.content.speaker.utils.ActivityUtil;
import com.huawei.smarthome.content.speaker.utils.Log;
import com.huawei.smarthome.content.speaker.utils.uitools.ToastUtil;
import com.huawei.smarthome.deviceadd.ui.activity.DeviceSettingGuideActivitySingleProcess;

/**
 * 功能描述
 * 显示设备信息
 */
public class DeviceAddItemHolder extends BaseBindingViewHolder<DeviceAddBean, DeviceAddItemCommandBinding> {
    private static final String TAG = DeviceAddItemHolder.class.getSimpleName();

    /**
     * 设备离线icon
     */
    private static final String DEVICE_CLOSE_ICON = "deviceIcon1";

    /**
     * 设备在线icon
     */
    private static final String DEVICE_OPEN_ICON = "deviceIcon";

    /**
     * Extra keys under which onItemClick passes the device fields to the setup guide screen.
     */
    private static final String NAME = "name";
    private static final String PRODUCT_ID = "proId";
    private static final String HELP_DESTINATION = "helpDesc";
    private static final String DEVICE_TYPE_ID = "deviceType";

    public DeviceAddItemHolder(Context context, View view) {
        super(context, view);
    }

    /**
     * 点击事件处理
     *
     * @param view
     * @param item
     * @param position
     */
    private void onItemClick(View view, DeviceAddBean item, int position) {
        if (item == null) {
            return;
        }
        // A connected type of -1 means no connection, and the setup guide is then not opened.
        if (NetworkUtil.getConnectedType() == -1) {
            Log.warn(TAG, "no network");
            ToastUtil.showToast(R.string.network_not_available);
            return;
        }
        Intent intent = new Intent(mContext, DeviceSettingGuideActivitySingleProcess.class);
        intent.putExtra(NAME, item.getDevName());
        intent.putExtra(PRODUCT_ID, item.getProId());
        intent.putExtra(HELP_DESTINATION, item.getDevHelp());
        intent.putExtra(DEVICE_OPEN_ICON, item.getDevOnlineUrl());
        intent.putExtra(DEVICE_CLOSE_ICON, item.getDevOfflineUrl());
        intent.putExtra(DEVICE_TYPE_ID, item.getDevType());
        ActivityUtil.startActivity(mContext, intent);
    }

    /**
     * updateData
     *
     * @param item
     * @param position
     */
    @Override
    public void updateData(DeviceAddBean item, int position) {
        if (item == null) {
            return;
        }
        // No click handler is set in this overload, so a tap uses whatever listener an earlier
        // binding of this holder left, if any.
        getBinding().setDevice(item);
        getBinding().executePendingBindings();
    }

    /**
     * updateData
     *
     * @param item
     * @param position
     * @param size
     */
    @Override
    public void updateData(DeviceAddBean item, int position, int size) {
        if (item == null) {
            return;
        }
        // The lambda captures this item, so each bind replaces the listener to keep taps tied to
        // the device the row currently shows.
        getBinding().setOnItemClickListener(view -> {
            onItemClick(view, item, position);
            ViewClickInstrumentation.clickOnView(view);
        });
        getBinding().setDevice(item);
        getBinding().executePendingBindings();
    }
}
