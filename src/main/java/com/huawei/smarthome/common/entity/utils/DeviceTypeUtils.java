/*
 * Maps the session's home-device flag to the two-value DeviceType enum and back. Nothing is cached
 * in this class, so each read through getDeviceType, isHomeDevice or isMbbDevice asks
 * SessionManager again and reflects the latest stored flag.
 */
package com.huawei.smarthome.common.entity.utils;

import cafebabe.Logger4;
import cafebabe.SessionManager;

/**
 * 设备工具类
 */
public class DeviceTypeUtils {

    public static final int DEVICE_TYPE_MBB = 1;
    public static final int DEVICE_TYPE_HOME = 0;

    private static final String TAG = DeviceTypeUtils.class.getSimpleName();

    private DeviceTypeUtils() {
    }

    /**
     * 获取设备类型
     *
     * @return 设备类型 {@link DeviceType}
     */
    public static DeviceType getDeviceType() {
        // A false flag maps to MBB; there is no third state.
        return SessionManager.isHomeDevice() ? DeviceType.HOME : DeviceType.MBB;
    }

    /**
     * 是否是home设备
     *
     * @return boolean
     */
    public static boolean isHomeDevice() {
        return (getDeviceType() == DeviceType.HOME);
    }

    /**
     * 是否是mbb设备
     *
     * @return boolean
     */
    public static boolean isMbbDevice() {
        return (getDeviceType() == DeviceType.MBB);
    }

    /**
     * 设置设备类型
     *
     * @param type {@link DeviceType}
     */
    public static void setDeviceType(DeviceType type) {
        // Anything other than HOME, including null, is stored as MBB, so setDeviceType(null)
        // clears the home flag.
        if (type == DeviceType.HOME) {
            Logger4.infoWithFile(true, TAG, "setDeviceType:home");
            SessionManager.setHomeDevice(true);
        } else {
            Logger4.infoWithFile(true, TAG, "setDeviceType:mbb");
            SessionManager.setHomeDevice(false);
        }
    }

    /**
     * 设备类型
     */
    public enum DeviceType {
        /**
         * mbb设备
         */
        MBB,
        /**
         * home设备
         */
        HOME
    }
}
