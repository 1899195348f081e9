/*
 * Adds a network configuration item to the device settings screen for direct-control products.
 * After the base setup, onCreate copies product id, device id and role from the inherited device
 * entity. It then decides whether the item is usable: only when the device is offline, connected
 * over Bluetooth and owned by the user. A usable item opens a Wi-Fi setting screen through the
 * static launcher, while an unusable one is greyed out and shows the first failing reason as a
 * toast.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cafebabe.BluetoothDeviceManager;
import cafebabe.DeviceRuleUtil;
import cafebabe.LogUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.ActivityInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceInfoUtils;
import com.huawei.smarthome.devicecontrolh5.R;

/**
 * 直连品设备设置页
 *
 */
public class SupportDirectCtrlSettingActivity extends DeviceSettingActivity {
    public static final String TAG = "SupportDirectCtrlSettingActivity";

    /**
     * Copied from the device entity in loadDeviceInfo; all three stay null when the entity or its
     * device info is missing.
     */
    public String productId;
    public String deviceId;
    public String role;

    /**
     * 启动直连设备WiFi设置页
     *
     * @param activity     当前界面
     * @param deviceEntity 设备信息
     */
    public static void startDirectCtrlWifiSetting(Activity activity, AiLifeDeviceEntity deviceEntity) {
        if (activity == null) {
            LogUtil.warnWithFile(true, TAG, "activity is null");
            return;
        }

        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            LogUtil.warnWithFile(true, TAG, "DeviceEntity or deviceInfo is null");
            return;
        }

        // The MAC is chosen by this device's connection label: the SLE MAC for "sleType" and the
        // BLE MAC for "bleType". Any other label, or a missing MAC, leaves it null and the launch
        // is dropped.
        String btMac = null;
        String connectType = BluetoothDeviceManager.getDeviceLabel(deviceEntity.getDeviceId());
        if (TextUtils.equals(connectType, "sleType")) {
            btMac = deviceEntity.getDeviceInfo().getSleMac();
        } else if (TextUtils.equals(connectType, "bleType")) {
            // BLE
            btMac = deviceEntity.getDeviceInfo().getBleMac();
        }

        if (btMac == null) {
            LogUtil.warnWithFile(true, TAG, "mac is null");
            return;
        }

        Intent intent = new Intent();
        // The target screen is addressed by a class name string within this app's package.
        intent.setClassName(activity.getPackageName(),
                "com.huawei.smarthome.deviceadd.ui.activity.SupportDirectCtrlWifiSettingActivity");

        intent.putExtra("proId", deviceEntity.getProdId());
        intent.putExtra("DEVICE_ID", deviceEntity.getDeviceId());
        intent.putExtra("name", deviceEntity.getDeviceName());

        // Serial number and MAC are put in the extras only after passing through
        // AesCryptUtils.aesEncrypt; startType tells the target which screen started it.
        intent.putExtra("deviceSn", AesCryptUtils.aesEncrypt(deviceEntity.getSn()));
        intent.putExtra("deviceMac", AesCryptUtils.aesEncrypt(btMac));
        intent.putExtra("startType", SupportDirectCtrlSettingActivity.class.getName());

        // The intent is handed to the analytics instrumentation hook before the launch.
        ActivityInstrumentation.instrumentStartActivity(intent);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        loadDeviceInfo();
        updateDirectCtrlItem();
    }

    /**
     * 更新配置直连控制WiFi按钮的可用状态
     */
    public final void updateDirectCtrlItem() {
        // For products that are not direct-control, the base layout is left unchanged.
        boolean isDirectCtrl = DeviceRuleUtil.isDirectCtrlDevice(productId);
        if (!isDirectCtrl) {
            // 不是直连品设备，不处理
            return;
        }

        // Showing the item changes the list, so the separator lines are reset: all are shown, then
        // the last is hidden.
        networkConfigItem.setVisibility(View.VISIBLE);
        showAllSettingItemLines();
        hideLastSettingItemLine();

        // An empty reason means the item is usable. The reason is captured here, so the toast
        // listener keeps showing it until updateDirectCtrlItem runs again.
        String errorReason = getDirectCtrlUnavailableReason();
        if (TextUtils.isEmpty(errorReason)) {
            // 可用时，配置点击事件，更新字体颜色
            networkConfigItem
                    .setItemNameColor(ContextCompat.getColor(this, R.color.emui_color_text_primary));
            networkConfigItem.setOnClickListener(v -> onDirectCtrlItemClick(v));
        } else {
            // 不可用时显示提示，并置灰
            networkConfigItem
                    .setItemNameColor(ContextCompat.getColor(this, R.color.support_direct_ctrl_not_available));
            networkConfigItem
                    .setOnClickListener(v -> showUnavailableToast(errorReason, v));
        }
    }

    /**
     * Checks run in a fixed order and the first failure wins: device online, then no Bluetooth
     * connection for deviceId, then a role other than "owner". For example, an offline, connected
     * device with role "member" returns the owner message, and a null role also fails that check.
     * Returns an empty string when all checks pass.
     */
    public final String getDirectCtrlUnavailableReason() {
        if (DeviceInfoUtils.isOnline(deviceEntity)) {
            return getResources().getString(R.string.toast_net_config_configured);
        }

        if (!BluetoothDeviceManager.isHeadsetConnected(deviceId)) {
            return getResources().getString(R.string.toast_device_device_ble_not_conn);
        }

        if (!"owner".equals(role)) {
            return getResources().getString(R.string.toast_device_owner_network_setting);
        }
        return "";
    }

    /**
     * 装载设备信息
     */
    public final void loadDeviceInfo() {
        if (deviceEntity == null) {
            return;
        }
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            return;
        }
        productId = deviceInfo.getProductId();
        deviceId = deviceEntity.getDeviceId();
        role = deviceEntity.getRole();
    }

    @HAInstrumented
    public final void onDirectCtrlItemClick(View view) {
        startDirectCtrlWifiSetting(this, deviceEntity);

        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void showUnavailableToast(String message, View view) {
        Toast.makeText(SupportDirectCtrlSettingActivity.this, message, Toast.LENGTH_SHORT).show();

        ViewClickInstrumentation.clickOnView(view);
    }

}
