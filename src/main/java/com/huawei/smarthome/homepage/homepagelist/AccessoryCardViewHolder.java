/*
 * Fills a home-page device card for Bluetooth accessories, eyewear and watches with connection
 * state and battery levels, and reports each shown state through PersonalDeviceNotifier.
 * refreshContent calls updateDeviceStatus. That method hides the battery views when the product
 * has no config or its connection flag is not 1. It marks the card disconnected when the device is
 * not connected, and otherwise calls displayBattery. displayBattery reads the battery and passes
 * it to showBatteryInfo, which either fills the three-slot headset layout or shows one minimum
 * value. The headset path calls showHeadsetBattery, which calls setBatteryItem for each slot, and
 * that calls setBatteryText. The notification count is 0 for no battery, 1 for the single value
 * and 3 for the headset layout.
 */
package com.huawei.smarthome.homepage.homepagelist;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.text.BidiFormatter;
import androidx.core.text.TextDirectionHeuristicsCompat;

import cafebabe.AppGlobals;
import cafebabe.BatteryIconResources;
import cafebabe.BluetoothDeviceManager;
import cafebabe.DensityUtils2;
import cafebabe.DeviceGroup;
import cafebabe.DeviceSelectItem;
import cafebabe.DeviceUtil2;
import cafebabe.HomeGroupManager;
import cafebabe.Logger4;
import cafebabe.PersonalDeviceNotifier;
import cafebabe.PluginDownloadManager;
import cafebabe.ProductIdRegistry;

import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ContentExtendInfo;
import com.huawei.smarthome.R;
import com.huawei.smarthome.common.db.utils.ProductUtils;
import com.huawei.smarthome.cust.CustCommUtil;

public class AccessoryCardViewHolder extends DeviceCardViewHolder {
    public AccessoryCardViewHolder(HomeGroupManager homeGroupManager, View view, Context context, int deviceType) {
        super(homeGroupManager, view, context, deviceType);
    }

    public final boolean isPluginDownloading(DeviceSelectItem item) {
        // A product whose download progress is shown and whose description is not empty is treated
        // as downloading. Its description is left to the download progress, so the status update
        // stops there.
        boolean isDownloading = !TextUtils.isEmpty(this.descText.getText()) && item != null
            && PluginDownloadManager.isShowDownloadProgress(item.getProductId());
        if (isDownloading) {
            Logger4.infoWithFile(true, this.mTAG, "handset or eye wear plugin downloading");
        }
        return isDownloading;
    }

    public final boolean isBatteryValueValid(int battery) {
        // Only 1 to 100 count as valid; 0, negatives and values above 100 make setBatteryItem show
        // "--".
        return battery > 0 && battery <= 100;
    }

    @Override
    public void refreshContent() {
        super.refreshContent();
        // mGroupBean is the group the parent refresh has just bound.
        updateDeviceStatus(this.mGroupBean);
    }

    public final void updateDeviceStatus(DeviceGroup deviceGroup) {
        // Without a battery layout, the card has no battery views to update.
        if (deviceGroup == null || this.batteryLayout == null) {
            return;
        }
        DeviceSelectItem deviceSelectItem = deviceGroup.getDeviceNodeTable();
        if (deviceSelectItem == null) {
            return;
        }
        // Colors are reset before the download check, so downloading cards also get the default
        // text colors.
        this.mNvDevicesName.setTextColor(AppGlobals.getColor(R.color.home_color_text_primary));
        this.descText.setTextColor(AppGlobals.getColor(R.color.emui_color_secondary));
        if (isPluginDownloading(deviceSelectItem)) {
            return;
        }
        // The per-product config decides whether any status is shown; connection value 1 is the
        // only value that shows it.
        ContentExtendInfo contentExtendInfo = DeviceUtil2.getContentExtendInfo(deviceSelectItem.getProductId());
        if (contentExtendInfo == null) {
            Logger4.infoWithFile(true, this.mTAG, "not find config");
            this.batteryLayout.setVisibility(View.GONE);
            this.headsetPowerLayout.setVisibility(View.GONE);
        } else if (contentExtendInfo.getConnection() != 1) {
            Logger4.infoWithFile(true, this.mTAG, "not show status");
            this.batteryLayout.setVisibility(View.GONE);
            this.headsetPowerLayout.setVisibility(View.GONE);
        } else {
            this.shareFlagIcon.setVisibility(View.GONE);
            this.quickMenuView.setVisibility(View.GONE);
            DensityUtils2.setSize(this.descText, -2, -1);
            this.descText.setVisibility(View.VISIBLE);
            // The connection check uses getId, while the notification uses getDeviceId.
            if (!BluetoothDeviceManager.isConnected(deviceSelectItem.getId())) {
                setBluetoothDisconnected();
                PersonalDeviceNotifier.notifyPersonalDeviceChange(deviceSelectItem.getDeviceId(), AppGlobals
                    .getString3(R.string.smarthome_smarthome_devices_device_not_connected),
                    0, null);
            } else {
                displayBattery(deviceSelectItem);
            }
        }
    }

    public final void showBatteryInfo(BatteryPercent batteryPercent, DeviceSelectItem item) {
        this.mDeviceIcon.setAlpha(1.0f);
        this.descText.setText(R.string.smarthome_smarthome_devices_device_connected);
        String deviceState = AppGlobals.getString3(R.string.smarthome_smarthome_devices_device_connected);
        // healthBatteryEnabled records whether battery data arrived; it is false only when
        // batteryPercent is null.
        this.healthBatteryEnabled = true;
        if (batteryPercent == null) {
            this.healthBatteryEnabled = false;
        }
        // With no battery data, both battery views are hidden, the description keeps the
        // "connected" text, and a count of 0 is reported.
        if (!this.healthBatteryEnabled) {
            this.batteryLayout.setVisibility(View.GONE);
            this.headsetPowerLayout.setVisibility(View.GONE);
            PersonalDeviceNotifier.notifyPersonalDeviceChange(item.getDeviceId(), deviceState, 0, null);
            return;
        }
        boolean isSupportThreeBattery = BluetoothDeviceManager.hasAccessoryQuickMenu(item.getProductId());
        Logger4.infoWithFile(true, this.mTAG, "isSupportThreeBattery : ",
            isSupportThreeBattery, " prodid ", item.getProductId());
        int[] batteryValue = batteryPercent.getArrayBattery();
        // The headset layout needs at least three values and a product with an accessory quick
        // menu. For example, three values on a supported product take this branch, while two
        // values, or an unsupported product, fall back to the minimum value.
        if (batteryValue != null && batteryValue.length >= 3 && isSupportThreeBattery) {
            Logger4.infoWithFile(true, this.mTAG, "show three battery info, length ", batteryValue.length);
            this.batteryLayout.setVisibility(View.GONE);
            this.headsetPowerLayout.setVisibility(View.VISIBLE);
            // This is called before showHeadsetBattery looks up the slot views inside
            // headsetPowerLayout.
            inflateHeadsetPowerLayout();
            this.descText.setVisibility(View.GONE);
            showHeadsetBattery(this.headsetPowerLayout, batteryPercent, item);
            PersonalDeviceNotifier.notifyPersonalDeviceChange(item.getDeviceId(), deviceState,
                3, batteryPercent);
        } else {
            int minBattery = batteryPercent.getMinBattery();
            // A minimum of -1 changes nothing further: the description stays visible with
            // "connected", the layouts keep their previous visibility, and no notification is
            // sent.
            if (minBattery != -1) {
                this.descText.setVisibility(View.GONE);
                this.headsetPowerLayout.setVisibility(View.GONE);
                this.batteryLayout.setVisibility(View.VISIBLE);
                this.batteryIcon.setImageResource(BatteryIconResources.getBatteryIconForLevel(minBattery));
                // A minimum of 45 becomes the formatted number followed by "%", for example "45%".
                // The LTR wrap keeps the percent sign after the number in right-to-left layouts.
                String batteryText = new StringBuffer(ProductIdRegistry.numberFormat.format(minBattery))
                    .append("%").toString();
                this.batteryNumText.setText(BidiFormatter.getInstance().unicodeWrap(
                    batteryText, TextDirectionHeuristicsCompat.LTR));
                this.batteryNumText.setTextColor(AppGlobals.getColor(R.color.emui_color_secondary));
                PersonalDeviceNotifier.notifyPersonalDeviceChange(item.getDeviceId(), deviceState,
                    1, batteryPercent);
            }
        }
    }

    /**
     * 展示电量
     *
     * @param deviceSelectItem 设备信息
     */
    public final void displayBattery(DeviceSelectItem deviceSelectItem) {
        if (deviceSelectItem == null) {
            return;
        }
        BatteryPercent batteryPercent;
        // Accessories and watches read the accessory battery store; every other product reads the
        // eyewear store.
        if (ProductUtils.isAccessory(deviceSelectItem.getProductId())
            || ProductUtils.isSagaWatch(deviceSelectItem.getProductId())) {
            batteryPercent = BluetoothDeviceManager.getAccessoryBattery(deviceSelectItem.getId());
        } else {
            batteryPercent = BluetoothDeviceManager.getEyeWearBattery(deviceSelectItem.getId());
        }
        showBatteryInfo(batteryPercent, deviceSelectItem);
    }

    public final void setBluetoothDisconnected() {
        Logger4.infoWithFile(true, this.mTAG, "setBluetoothDisConnect");
        this.descText.setText(R.string.smarthome_smarthome_devices_device_not_connected);
        this.batteryLayout.setVisibility(View.GONE);
        this.headsetPowerLayout.setVisibility(View.GONE);
        // The icon gets full opacity just as in the connected case, so the two states differ only
        // by text and battery views.
        this.mDeviceIcon.setAlpha(1.0f);
    }

    public final void showHeadsetBattery(LinearLayout headsetLayout, BatteryPercent battery, DeviceSelectItem item) {
        if (headsetLayout == null) {
            return;
        }
        LinearLayout leftItem = headsetLayout.findViewById(R.id.headset_power_item_left);
        LinearLayout rightItem = headsetLayout.findViewById(R.id.headset_power_item_right);
        int headerIconId;
        // The caller guarantees a non-null array with at least three values. Slot 2 always goes to
        // the box item. With four or more values, slot 3 goes to the left item with the combined
        // icon and the right item is hidden. Otherwise slot 0 goes to the left item and slot 1 to
        // the right. For example, [80, 75, 50] shows 80, 75 and 50, while [80, 75, 50, 60] shows
        // 60 and 50.
        if (battery.getArrayBattery().length >= 4) {
            setItemIconSize(leftItem, true);
            setBatteryItem(leftItem, battery, R.drawable.ic_device_battery_earphone_left_right, 3);
            rightItem.setVisibility(View.GONE);
        } else {
            setItemIconSize(leftItem, false);
            setBatteryItem(leftItem, battery, R.drawable.ic_device_battery_earphone_left, 0);
            setBatteryItem(rightItem, battery, R.drawable.ic_device_battery_earphone_right, 1);
            rightItem.setVisibility(View.VISIBLE);
        }
        LinearLayout boxItem = headsetLayout.findViewById(R.id.headset_power_item_box);
        if (ProductUtils.isSagaWatch(item.getProductId())) {
            headerIconId = R.drawable.hwic_device_watch_filled;
        } else {
            headerIconId = R.drawable.ic_device_battery_earphone_case;
        }
        setBatteryItem(boxItem, battery, headerIconId, 2);
        setViewMargin(rightItem, 1);
        setViewMargin(boxItem, 1);
    }

    public final void setItemIconSize(LinearLayout itemLayout, boolean isDoubleBattery) {
        if (itemLayout == null) {
            return;
        }
        ImageView icon = itemLayout.findViewById(R.id.item_icon);
        if (icon != null && (icon.getLayoutParams() instanceof LinearLayout.LayoutParams)) {
            LinearLayout.LayoutParams parms = (LinearLayout.LayoutParams) icon.getLayoutParams();
            // The combined left-right icon is 20 by 10 dp; a single-bud icon is 12 by 12 dp.
            parms.height = DensityUtils2.dpToPx(isDoubleBattery ? 10.0f : 12.0f);
            parms.width = DensityUtils2.dpToPx(isDoubleBattery ? 20.0f : 12.0f);
            icon.setLayoutParams(parms);
        }
    }

    public final void setBatteryItem(LinearLayout batteryItem, BatteryPercent percent,
        int iconResId, int step) {
        // Both the battery array and the charging array must have an entry at step; otherwise the
        // item is left unchanged.
        if (batteryItem == null || percent == null || percent.getArrayBattery() == null
            || percent.getArrayBattery().length <= step || percent.getChargingState() == null
            || percent.getChargingState().length <= step) {
            return;
        }
        ImageView icon = batteryItem.findViewById(R.id.item_icon);
        if (icon != null) {
            icon.setImageResource(iconResId);
        }
        ImageView chargingIcon = batteryItem.findViewById(R.id.charging_icon);
        LinearLayout numBatteryItem = batteryItem.findViewById(R.id.right_text_layout);
        setViewMargin(chargingIcon, 0);
        setViewMargin(numBatteryItem, 0);
        boolean isCharge = false;
        if (chargingIcon != null) {
            chargingIcon.setImageResource(R.drawable.ic_charging);
            // Only a charging state of 1 shows the charging icon. If that icon view is missing,
            // isCharge stays false, and that value then feeds the content description.
            isCharge = percent.getChargingState()[step] == 1;
            chargingIcon.setVisibility(isCharge ? View.VISIBLE : View.GONE);
        }
        int greyColor = ContextCompat.getColor(this.mContext, R.color.emui_color_secondary);
        TextView numTxt = batteryItem.findViewById(R.id.item_power);
        TextView unitText = batteryItem.findViewById(R.id.item_unit);
        DensityUtils2.setSmallTextSize(numTxt);
        DensityUtils2.setSmallTextSize(unitText);
        if (numTxt == null || unitText == null) {
            return;
        }
        numTxt.setTextColor(greyColor);
        unitText.setTextColor(greyColor);
        int battery = percent.getArrayBattery()[step];
        Logger4.infoWithFile(true, this.mTAG, "setHeadsetItemBatteryDisplay: battery is ", battery);
        // A valid value already carries "%" in its text, so the unit view is hidden. An invalid
        // value shows "--" and the unit is made INVISIBLE, which keeps its space in the layout.
        if (isBatteryValueValid(battery)) {
            setBatteryText(step, isCharge, numTxt, battery);
            unitText.setVisibility(View.GONE);
        } else {
            numTxt.setText("--");
            unitText.setVisibility(View.INVISIBLE);
        }
    }

    public final void setBatteryText(int step, boolean isCharge, TextView numTxt, int battery) {
        String fullBatteryTxt = String.valueOf(battery);
        // In plain number format a value of 7 is "7"; otherwise numberFormat formats it, which may
        // change the digits shown.
        if (!CustCommUtil.isPlainNumberFormat()) {
            fullBatteryTxt = ProductIdRegistry.numberFormat.format(battery);
        }
        Logger4.infoWithFile(true, this.mTAG, "setHeadsetItemBatteryDisplay: batteryValue = ",
            new StringBuffer(fullBatteryTxt).append("%").toString());
        numTxt.setText(BidiFormatter.getInstance().unicodeWrap(
            new StringBuffer(fullBatteryTxt).append("%").toString(), TextDirectionHeuristicsCompat.LTR));
        // The content description is built from the raw value, the charging flag and the slot
        // index, so each slot reads its own description.
        numTxt.setContentDescription(BluetoothDeviceManager.getHeadsetBatteryDescription(
            this.mContext, battery, isCharge, step));
    }
}
