/*
 * Shows a wearable's connection state and battery level on a device card. refreshContent runs the
 * parent binding first. setHealthWearView then turns the device name into the English-name key of
 * the wear-info map from DataProcessManager, reads the connection state and, if the product
 * profile allows it, passes the state to setHealthWearStatus. That method rewrites the
 * description, the name colour and the battery row, and pushes the same state to
 * PersonalDeviceNotifier. setBatteryLevel does the same for the battery value.
 */
package com.huawei.smarthome.homepage.homepagelist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import cafebabe.AppGlobals;
import cafebabe.BatteryIconResources;
import cafebabe.CloudDeviceService;
import cafebabe.DeviceGroup;
import cafebabe.DeviceSelectItem;
import cafebabe.DeviceTimerHelper;
import cafebabe.HiLinkDeviceConverter;
import cafebabe.HomeGroupManager;
import cafebabe.Logger4;
import cafebabe.PersonalDeviceNotifier;
import cafebabe.ProductIdRegistry;
import cafebabe.StringUtils3;

import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;
import com.huawei.hilink.framework.kit.entity.MainHelpEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceProfileManager;
import com.huawei.smarthome.common.db.dbtable.othertable.WearInfoEntity;
import com.huawei.smarthome.common.db.manager.DataProcessManager;
import com.huawei.smarthome.common.lib.constants.ProdIdConstants;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 健康可穿戴卡片ViewHolder
 */
public class HealthWearCardViewHolder extends DeviceCardViewHolder {
    public HealthWearCardViewHolder(HomeGroupManager presenter, View itemView, Context context, int cardViewWidth) {
        super(presenter, itemView, context, cardViewWidth);
    }

    /**
     * Maps the state: 3 is not connected, 1 is associating and 4 is bind failure. Each of these
     * hides the battery row and sends its text with type 0. State 2 hides the description and
     * shows the battery unless the value is −1. Returns false for a null entry, which changes
     * nothing. Any other state, such as the default 0, also returns false, after only showing the
     * description and making the icon opaque.
     */
    public final boolean setHealthWearStatus(WearInfoEntity wearInfos, int state) {
        if (wearInfos == null) {
            return false;
        }
        descText.setVisibility(View.VISIBLE);
        mDeviceIcon.setAlpha(1);
        if (state == 3) {
            mNvDevicesName.setTextColor(AppGlobals.getColor(R.color.home_color_text_primary));
            descText.setTextColor(AppGlobals.getColor(R.color.emui_color_secondary));
            descText.setText(R.string.smarthome_smarthome_devices_device_not_connected);
            batteryLayout.setVisibility(View.GONE);
            mDeviceIcon.setAlpha(1.f);
            PersonalDeviceNotifier.notifyPersonalDeviceChange(wearInfos.getDeviceId(),
                AppGlobals.getString3(R.string.smarthome_smarthome_devices_device_not_connected), 0, null);
            return true;
        }
        if (state == 1) {
            mNvDevicesName.setTextColor(AppGlobals.getColor(R.color.home_color_text_primary));
            descText.setTextColor(AppGlobals.getColor(R.color.emui_color_secondary));
            descText.setText(R.string.add_device_associating_note);
            batteryLayout.setVisibility(View.GONE);
            PersonalDeviceNotifier.notifyPersonalDeviceChange(wearInfos.getDeviceId(),
                AppGlobals.getString3(R.string.add_device_associating_note), 0, null);
            return true;
        }
        if (state == 4) {
            mNvDevicesName.setTextColor(AppGlobals.getColor(R.color.home_color_text_primary));
            descText.setTextColor(AppGlobals.getColor(R.color.emui_color_secondary));
            descText.setText(R.string.homecommon_sdk_add_device_bind_failure);
            batteryLayout.setVisibility(View.GONE);
            PersonalDeviceNotifier.notifyPersonalDeviceChange(wearInfos.getDeviceId(),
                AppGlobals.getString3(R.string.homecommon_sdk_add_device_bind_failure), 0, null);
            return true;
        }
        if (state == 2) {
            mNvDevicesName.setTextColor(AppGlobals.getColor(R.color.home_color_text_primary));
            descText.setVisibility(View.GONE);
            // With −1 the battery row keeps its earlier visibility and nothing is sent to the
            // notifier.
            int batteryValue = wearInfos.getBatteryValue();
            if (batteryValue != -1) {
                setBatteryLevel(wearInfos, batteryValue);
            }
            return true;
        }
        return false;
    }

    /**
     * Returns without changes in four cases: the node table is missing, the product id is empty,
     * the English name comes out empty, or the product profile has neither a battery quick menu
     * nor a place in the sport-health special list. A product with no profile is not filtered.
     */
    public final void setHealthWearView(DeviceGroup deviceSelectItem) {
        DeviceSelectItem deviceInfoBean = deviceSelectItem.getDeviceNodeTable();
        if (deviceInfoBean == null) {
            return;
        }
        String productId = deviceInfoBean.getProductId();
        if (TextUtils.isEmpty(productId)) {
            Logger4.warnWithFile(true, mTAG, "setHealthWearView prod id is null");
            return;
        }
        MainHelpEntity mainHelpEntity = CloudDeviceService.getDeviceEntity(productId);
        String deviceNameEn;
        String deviceName = deviceInfoBean.getDeviceName();
        // When isNameWithSpreadingSuffix accepts the name, its first characters, as many as the
        // spreading name has, are replaced by the English spreading name. With spreading name "A",
        // English name "B" and device name "A 12", the key is "B 12". A name shorter than the
        // spreading name makes substring throw, which empties the key and ends the method.
        if (mainHelpEntity != null && HiLinkDeviceConverter.isNameWithSpreadingSuffix(productId, mainHelpEntity.getDeviceNameSpreading(), deviceName)) {
            try {
                deviceNameEn = mainHelpEntity.getDeviceNameSpreadingEn() + deviceName.substring(mainHelpEntity.getDeviceNameSpreading().length());
            } catch (IndexOutOfBoundsException e) {
                Logger4.errorWithFile(true, mTAG, "IndexOutOfBoundsException");
                deviceNameEn = "";
            }
        } else {
            deviceNameEn = deviceName;
        }
        if (TextUtils.isEmpty(deviceNameEn)) {
            return;
        }
        Logger4.infoWithFile(true, mTAG, "setHealthDeviceInfo deviceNameEn = ", StringUtils3.maskText(deviceNameEn),
            ", pid = ", productId, ", dev = ", StringUtils3.maskText(deviceInfoBean.getDeviceId()));
        Map<String, WearInfoEntity> wearInfoEntityMap = DataProcessManager.getInstance()
            .getWearInfoEntityMap();
        WearInfoEntity wearInfos = wearInfoEntityMap.get(deviceNameEn);
        // Stays 0 when the map has no entry for the key; setHealthWearStatus then gets a null
        // entry and changes nothing.
        AtomicInteger connectState = new AtomicInteger(0);
        if (wearInfos != null
            && wearInfoEntityMap.containsKey(deviceNameEn)) {
            connectState.set(wearInfos.getDeviceConnectState());
            Logger4.infoWithFile(true, mTAG, "setHealthDeviceInfo connectState =", connectState,
                " deviceName = ", StringUtils3.maskText(deviceName));
        }
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfile(productId);
        if (deviceProfileConfig != null) {
            if (!DeviceTimerHelper.hasBatteryQuickMenu(deviceProfileConfig)
                && !ProdIdConstants.SPORT_HEALTH_SPECIAL_LIST.contains(productId)) {
                Logger4.infoWithFile(true, mTAG, "don't need show wear device info");
                return;
            }
        }
        setHealthWearStatus(wearInfos, connectState.get());
    }

    @Override
    public void refreshContent() {
        super.refreshContent();
        setHealthWearView(mGroupBean);
    }

    /**
     * Shows the icon for the level and the formatted number followed by "%", wrapped left-to-right
     * so the sign stays after the digits in right-to-left layouts. The level is then sent to the
     * notifier as the minimum battery, with type 1 and empty text.
     */
    public final void setBatteryLevel(WearInfoEntity wearInfos, int batteryValue) {
        batteryIcon.setImageResource(BatteryIconResources.getBatteryIconForLevel(batteryValue));
        batteryLayout.setVisibility(View.VISIBLE);
        batteryNumText.setTextColor(AppGlobals.getColor(R.color.emui_color_secondary));
        StringBuffer buffer = new StringBuffer(ProductIdRegistry.numberFormat.format(
            batteryValue)).append("%");
        batteryNumText.setText(BidiFormatter.getInstance().unicodeWrap(
            buffer.toString(), TextDirectionHeuristicsCompat.LTR));
        BatteryPercent batteryPercent = new BatteryPercent();
        batteryPercent.setMinBattery(batteryValue);
        PersonalDeviceNotifier.notifyPersonalDeviceChange(wearInfos.getDeviceId(),
            "", 1, batteryPercent);
    }
}
