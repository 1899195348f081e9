/*
 * Settings page for a Bluetooth accessory, built on top of DeviceSettingActivity. After the base
 * setup it overwrites firmware version and model with values from the intent extras. It then hides
 * rows that do not apply and adds an optional About entry that opens a plugin activity. Renaming
 * takes one of two paths. One renames the bonded Bluetooth device, updates the local database and
 * syncs to the cloud after a delay. The other falls back to the base cloud path when the terminal,
 * the hardware or the rename state does not support a Bluetooth rename.
 */
package com.huawei.app.devicecontrol.activity.devices;

import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import cafebabe.RePluginDelegate;
import cafebabe.DeviceLocalUtils;
import cafebabe.BluetoothInterconnectManager;
import cafebabe.Logger4;
import cafebabe.BluetoothDeviceManager;
import cafebabe.DeviceNameManager;
import cafebabe.LayoutSizeUtil;
import cafebabe.CloudDeviceService;
import cafebabe.BluetoothDeviceNameHelper;
import cafebabe.SecurityUtils2;

import com.huawei.app.devicecontrol.view.SettingItemView;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.devicecontrolh5.R;
import com.huawei.uikit.hwadvancedcardview.widget.HwAdvancedCardView;

/**
 * 新搭耳机的设置页
 *
 */
public class AccessoryDeviceSettingActivity extends DeviceSettingActivity {
    public static final String TAG = AccessoryDeviceSettingActivity.class.getSimpleName();

    public HwAdvancedCardView aboutCardView;

    public SettingItemView aboutItem;

    // The setting page of this version has no share or device id item, so these stay null.
    public SettingItemView mShareDeviceItem;

    public SettingItemView mDeviceIdItem;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Each step below reads the inherited deviceEntity or inherited item views, so all of them
        // run after the base onCreate.
        super.onCreate(savedInstanceState);
        aboutCardView = findViewById(R.id.audio_plugin_about_cardview);
        aboutItem = findViewById(R.id.audio_plugin_about);
        updateDeviceInfoFromIntent();
        updateViewVisibility();
        initAboutEntry();
        hideLastSettingItemLine();
    }

    /**
     * Returns "" instead of null when the entity or its info is missing, so callers always get a
     * string to pass on.
     */
    private String getMac() {
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "getMac deviceEntiy is null!");
            return "";
        }

        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            Logger4.warnWithFile(true, TAG, "getMac deviceInfo is null!");
            return "";
        }
        return deviceInfoEntity.getMac();
    }

    public final void updateDeviceInfoFromIntent() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        // Without a device id or device info, no extras are applied.
        if (deviceEntity == null || TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            return;
        }

        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            return;
        }

        // The MAC is masked before it reaches the log.
        Logger4.infoWithFile(true, TAG, "devicema:", SecurityUtils2.maskText(deviceInfoEntity.getMac()));
        SafeIntent safeIntent = new SafeIntent(intent);
        String newFirmwareVersion = safeIntent.getStringExtra("FirmwareVersion");
        String newDeviceModel = safeIntent.getStringExtra("deviceModel");
        Logger4.infoWithFile(true, TAG, "newDeviceModel=", newDeviceModel, ",newFirmwareVersion=",
                newFirmwareVersion);
        // Only non-empty extras overwrite the entity's info in place. Missing extras keep the
        // existing values.
        if (!TextUtils.isEmpty(newFirmwareVersion)) {
            deviceInfoEntity.setFirmwareVersion(newFirmwareVersion);
        }
        if (!TextUtils.isEmpty(newDeviceModel)) {
            deviceInfoEntity.setModel(newDeviceModel);
        }
    }

    /**
     * Global region renames through modifyGlobalDeviceName. Elsewhere the bonded device is renamed
     * over Bluetooth; a failure is reported to onModifyNameResult as -1.
     */
    public final void handleDeviceNameChange(String mac) {
        String devId = deviceEntity.getDeviceId();
        String prodId = deviceEntity.getProdId();
        BluetoothDeviceManager.refreshBluetoothDevice(mac);
        if (CustCommUtil.isGlobalRegion()) {
            Logger4.infoWithFile(true, TAG, "OverseaRegion!");
            modifyGlobalDeviceName(deviceName);
        } else {
            Logger4.infoWithFile(true, TAG, "OverseaCloudRegion or ChinaRegion!");
            BluetoothDevice bondedDevice = BluetoothInterconnectManager.getInstance().getBondedBluetoothByMac(mac);
            if (BluetoothDeviceNameHelper.renameDevice(bondedDevice, deviceName)) {
                // The cloud sync runs 500 ms later on the main looper, using the device id
                // captured before the delay. The local database is updated immediately.
                new Handler(Looper.getMainLooper()).postDelayed(() -> syncDeviceName(devId), 500);
                DeviceInfoManager.modifyLocalDeviceName(deviceName, prodId, devId);
            } else {
                onModifyNameResult(-1);
            }
        }
    }

    /**
     * Returns true unless the hardware supports extended rename and the address is bonded. In that
     * case the result comes from the extended rename state. updateViewVisibility locks the name
     * row when this returns false.
     */
    public final boolean isMacAllowed() {
        String mac = getMac();
        if (BluetoothDeviceNameHelper.isBluetoothExRenameHardwareAvailable(mac)
            && BluetoothInterconnectManager.getInstance().isBondedAddress(mac)) {
            return BluetoothDeviceNameHelper.isBluetoothExRenameStateAvailable(mac);
        }
        return true;
    }

    public final void syncDeviceName(String devId) {
        CloudDeviceService.getInstance().modifyDeviceName(devId, deviceName, presenter);
    }

    public final void initAboutEntry() {
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // The About entry appears only when the caller sets "about_visible" to true and both views
        // exist in the layout.
        boolean isSpeechOpen = safeIntent.getBooleanExtra("about_visible", false);
        if (!isSpeechOpen) {
            return;
        }
        if (aboutCardView == null || aboutItem == null) {
            return;
        }
        aboutCardView.setVisibility(View.VISIBLE);
        aboutItem.setSettingItemLineVisible(View.GONE);
        aboutItem.setOnClickListener(v -> {
            // Opens the About screen of a separate plugin through RePluginDelegate.
            Intent intent1 = RePluginDelegate.createIntent("com.huawei.smartaudioplugin",
                    "com.huawei.privacystatement.AboutActivity");
            RePluginDelegate.startPluginActivity(AccessoryDeviceSettingActivity.this, intent1);
        });
    }

    public final void updateViewVisibility() {
        // 隐藏离线提示/设备位置/分享设备信息
        HiLinkDeviceEntity deviceEntity = this.deviceEntity;
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "mDeviceEntity == null");
            return;
        }
        String devId = deviceEntity.getDeviceId();
        if (TextUtils.isEmpty(devId)) {
            Logger4.warnWithFile(true, TAG, "mDeviceEntity.getDeviceId() isEmpty");
            return;
        }
        if (offlineTipItem != null) {
            offlineTipItem.setVisibility(View.GONE);
        }
        if (deviceLocationItem != null) {
            deviceLocationItem.setVisibility(View.GONE);
        }
        if (deviceTypeLayout != null) {
            deviceTypeLayout.setVisibility(View.GONE);
        }
        if (mShareDeviceItem != null) {
            mShareDeviceItem.setVisibility(View.GONE);
        }

        // The name row stays visible but loses its arrow and is disabled when the id contains a
        // colon or isMacAllowed returns false.
        if (deviceNameItem != null && (devId.contains(":") || !isMacAllowed())) {
            deviceNameItem.setVisibility(View.VISIBLE);
            deviceNameItem.setArrowImageViewVisibility(View.GONE);
            deviceNameItem.setEnabled(false);
        }

        updateDeviceIdViews(devId);

        // The device info row appears only while BluetoothDeviceManager reports the device as
        // connected.
        if (deviceInfoItem != null) {
            boolean isConnected = BluetoothDeviceManager.isConnected(deviceEntity.getDeviceId());
            deviceInfoItem.setVisibility(isConnected ? View.VISIBLE : View.GONE);
        }

        // Global region additionally hides the settings container and the device type row.
        if (!CustCommUtil.isGlobalRegion()) {
            return;
        }
        if (settingContainer != null) {
            settingContainer.setVisibility(View.GONE);
        }
        if (deviceTypeItem != null) {
            deviceTypeItem.setVisibility(View.GONE);
        }
    }

    public final void updateDeviceIdViews(String devId) {
        if (mDeviceIdItem == null) {
            return;
        }
        // Visible by default only when the id has no colon. The checks below can only hide it, so
        // a pad device, an active magic window, a local card entity or the global region each
        // hides it.
        mDeviceIdItem.setVisibility(devId.contains(":") ? View.GONE : View.VISIBLE);
        boolean isMagicWindowActive = LayoutSizeUtil.isPadDevice();
        if (isMagicWindowActive || LayoutSizeUtil.isMagicWindowActive()
            || DeviceLocalUtils.isLocalCardEntity(deviceEntity)) {
            mDeviceIdItem.setVisibility(View.GONE);
        }
        if (CustCommUtil.isGlobalRegion()) {
            mDeviceIdItem.setVisibility(View.GONE);
        }
    }

    @Override
    public String getDeviceInfoClassName() {
        return DeviceInfoActivity.class.getName();
    }

    @Override
    public String getDisplayName() {
        Intent intent = getIntent();
        if (intent == null) {
            return "";
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        // A non-empty "device_new_name" extra takes priority over the entity's stored name. With
        // neither present, the result is "".
        String stringExtra = safeIntent.getStringExtra("device_new_name");
        if (!TextUtils.isEmpty(stringExtra)) {
            return stringExtra;
        }
        String name = "";
        if (deviceEntity != null) {
            name = deviceEntity.getDeviceName();
        }
        return name;
    }

    @Override
    public void requestModifyDeviceName(DeviceSettingActivity settingActivity) {
        if (settingActivity == null) {
            return;
        }
        // The steps fall through from top to bottom. An unsupported terminal, missing device info,
        // or a MAC without rename support or an available rename state each use the base cloud
        // path. Only when every check passes does the Bluetooth rename run.
        if (!BluetoothDeviceNameHelper.isTerminalSupportRename()) {
            // 不支持蓝牙重命名直接走云侧刷新
            super.requestModifyDeviceName(settingActivity);
            return;
        }
        if (deviceEntity == null) {
            Logger4.warnWithFile(true, TAG, "deviceEntiy is null!");
            return;
        }

        DeviceInfoEntity deviceInfoEntity = deviceEntity.getDeviceInfo();
        if (deviceInfoEntity == null) {
            Logger4.warnWithFile(true, TAG, "deviceInfo is null!");
            super.requestModifyDeviceName(settingActivity);
            return;
        }

        // 硬件不支持重命名接口直接走云侧刷新设备列表接口
        String mac = deviceInfoEntity.getMac();
        if (!BluetoothDeviceNameHelper.isSupportRename(mac)
            || !BluetoothDeviceNameHelper.isBluetoothExRenameStateAvailable(mac)) {
            super.requestModifyDeviceName(settingActivity);
            return;
        }
        handleDeviceNameChange(mac);
    }
}
