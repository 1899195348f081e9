/*
 * Reads the ro.build.characteristics system property and classifies the device from it. An empty
 * or missing value is reported as "default", and isPhone treats both "default" and "phone" as a
 * phone.
 */
package com.huawei.plugin.remotelog.utils;

import android.text.TextUtils;

import cafebabe.SystemPropertiesManager;

/**
 * device utils
 */
public class DeviceUtils {
    private static final String TAG = "DeviceUtils";
    private static final String KEY_DEVICE_TYPE = "ro.build.characteristics";
    private static final String DEVICE_TYPE_DEFAULT = "default";
    private static final String DEVICE_TYPE_PHONE = "phone";
    private static final String DEVICE_TYPE_TABLET = "tablet";


    private DeviceUtils() {

    }

    /**
     * get type
     *
     * @return type
     */
    public static String getDeviceType() {
        String type = SystemPropertiesManager.getInstance().getProperty(KEY_DEVICE_TYPE);
        // Normalises an empty or null property to "default" so callers never see an empty type.
        return TextUtils.isEmpty(type) ? DEVICE_TYPE_DEFAULT : type;
    }

    /**
     * is phone
     *
     * @return true or false
     */
    public static boolean isPhone() {
        new StringBuilder().append("type =").append(getDeviceType());
        // Reads the property again for each comparison rather than caching it; either "default" or
        // "phone" counts as a phone.
        return DEVICE_TYPE_DEFAULT.equals(getDeviceType()) || DEVICE_TYPE_PHONE.equals(getDeviceType());
    }

    /**
     * is support tablet
     *
     * @return true or false
     */
    public static boolean isTablet() {
        // Exact match on "tablet"; any other value, including the "default" fallback, returns
        // false.
        return DEVICE_TYPE_TABLET.equals(getDeviceType());
    }
}
