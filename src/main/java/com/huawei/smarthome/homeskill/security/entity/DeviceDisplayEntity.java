/*
 * Represents one row of a device list: either a header row holding only a name, or a normal row
 * holding an AiLifeDeviceEntity and an alarm flag. The constructor that is used sets the row type,
 * and getDisplayName branches on it. The text getters turn the device's state into display strings
 * through SwitchPropertyHelper and string resources. They return empty strings when the device or
 * context is missing, and the offline status is coloured red with a span.
 */
package com.huawei.smarthome.homeskill.security.entity;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;

import cafebabe.AppGlobals;
import cafebabe.DeviceCategoryManager2;
import cafebabe.SwitchPropertyHelper;

import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.R;

/**
 * 设备展示实体
 */
public class DeviceDisplayEntity {
    /**
     * 普通的Item
     */
    public static final int TYPE_NORMAL = 0;

    /**
     * Header的Item
     */
    public static final int TYPE_HEADER = 1;

    /**
     * Cached by getProductIconUrl on first use; a null or empty value makes the next call look it
     * up again.
     */
    private String mIconUrl;

    private AiLifeDeviceEntity mDevice;

    /**
     * TYPE_NORMAL or TYPE_HEADER, set by the constructor and changeable through setType; it
     * decides whether getDisplayName reads the device or the header name.
     */
    private int mType;

    private String mHeaderName;

    private boolean mIsAlarming;

    /**
     * 参数构造
     *
     * @param headerName headerName
     */
    public DeviceDisplayEntity(@NonNull String headerName) {
        // Header rows have no device, so every device-based getter except getDisplayName returns
        // an empty string for them.
        mHeaderName = headerName;
        mType = TYPE_HEADER;
    }

    /**
     * Colours the whole text, from 0 to its length, with the red functional colour resource.
     * Exclusive-exclusive bounds mean text later inserted at either end does not take the colour.
     * warnText must be non-null.
     */
    private CharSequence getWarnHint(Context context, String warnText) {
        SpannableString spannableString = new SpannableString(warnText);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources()
            .getColor(R.color.emui_functional_red));
        spannableString.setSpan(colorSpan, 0, warnText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 获取正在告警时候的展示文本
     *
     * @param context context
     * @return 正在告警的展示文本
     */
    public CharSequence getAlarmText(Context context) {
        if (context == null || mDevice == null) {
            return "";
        }
        // 正在告警
        return context.getString(SwitchPropertyHelper.getAlarmNameWithoutRoomResId(mDevice.getDeviceType()));
    }

    public AiLifeDeviceEntity getDevice() {
        return mDevice;
    }

    public String getDeviceId() {
        if (mDevice != null) {
            return mDevice.getDeviceId();
        }
        return "";
    }

    public String getDeviceType() {
        if (mDevice != null) {
            return mDevice.getDeviceType();
        }
        return "";
    }

    /**
     * 获取显示标题，Header或设备名
     *
     * @return 设备名称
     */
    public String getDisplayName() {
        // Only a normal row may read the device here: a row built by the header constructor has a
        // null mDevice, so its type must stay TYPE_HEADER.
        if (mType == TYPE_NORMAL) {
            return mDevice.getDeviceName();
        } else {
            return mHeaderName;
        }
    }

    /**
     * 显示状态
     *
     * @param context context
     * @return 展示状态
     */
    public CharSequence getDisplayStatus(Context context) {
        if (mDevice == null || context == null) {
            return "";
        }
        // Status 3 gives the device_card_switch_off string, 2 the offline string in red, and 1 the
        // quick-menu info or, if that is empty, the online string. Any other code gives an empty
        // string.
        int status = SwitchPropertyHelper.getDeviceStatus(mDevice, false);
        switch (status) {
            case 3:
                return context.getString(R.string.device_card_switch_off);
            case 2:
                String offlineText = context.getString(R.string.IDS_plugin_devicelist_remote_state_outline);
                return getWarnHint(context, offlineText);
            case 1:
                String statusInfo = DeviceCategoryManager2.getQuickMenuInfo(mDevice.getDeviceId());
                // The online fallback is read through AppGlobals, not through the passed context.
                return TextUtils.isEmpty(statusInfo)
                    ? AppGlobals.getString(R.string.IDS_plugin_devicelist_remote_state_online)
                    : statusInfo;
            default:
                return "";
        }
    }

    /**
     * 是否正在告警
     *
     * @return true:正在告警
     */
    public boolean isAlarm() {
        return mIsAlarming;
    }

    public String getProductIconUrl() {
        if (mDevice == null) {
            return "";
        }
        // The URL is derived lazily from the product id and kept; a null or empty result is
        // recomputed on the next call.
        if (TextUtils.isEmpty(mIconUrl)) {
            mIconUrl = DeviceUriCommUtils.getOnlineDeviceUri(mDevice.getProdId());
        }
        return mIconUrl;
    }

    public String getProductId() {
        if (mDevice != null) {
            return mDevice.getProdId();
        }
        return "";
    }

    public String getRoomName() {
        if (mDevice != null) {
            return SwitchPropertyHelper.getRoomNameOrDefault(mDevice);
        }
        return "";
    }

    public int getType() {
        return mType;
    }

    public void setAlarm(boolean isAlarming) {
        mIsAlarming = isAlarming;
    }

    public void setDevice(AiLifeDeviceEntity deviceEntity) {
        mDevice = deviceEntity;
    }

    public void setType(int type) {
        mType = type;
    }

    /**
     * 参数构造
     *
     * @param deviceEntity deviceEntity
     */
    public DeviceDisplayEntity(@NonNull AiLifeDeviceEntity deviceEntity) {
        this(deviceEntity, false);
    }

    /**
     * 参数构造
     *
     * @param deviceEntity deviceEntity
     * @param isAlarming   设备是否正在告警
     */
    public DeviceDisplayEntity(@NonNull AiLifeDeviceEntity deviceEntity, boolean isAlarming) {
        // A normal row starts with the given alarm flag; the one-argument constructor passes
        // false.
        mDevice = deviceEntity;
        mType = TYPE_NORMAL;
        mIsAlarming = isAlarming;
    }
}
