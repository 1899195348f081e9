/*
 * Answers capability questions about the connected home router from the cached "device-info"
 * model: Wi-Fi 6 per band, Wi-Fi 5 compatibility, guided Wi-Fi measurement, smart QoS and network
 * speed. Each query re-reads the cache through getCacheDeviceInfo. It returns false or 0 when the
 * model or the needed sub-model is missing, so answers follow whatever the cache holds at call
 * time. The per-band checks decode the single canSupportWifi6 value by matching it against fixed
 * sets.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.cache.MCCache;
import com.huawei.hilinkcomp.hilink.entity.device.DeviceParameterProvider;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;
import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * Home 设备工具类
 *
 */

public class HomeCurrentDeviceUtils {
    private static final String TAG = HomeCurrentDeviceUtils.class.getSimpleName();

    /**
     * Starts as null and is returned as is by getCurrentMainRouter, so callers must handle null.
     */
    private static DeviceInfoEntityModel mainDeviceInfo = null;
    private static String routerId;

    private HomeCurrentDeviceUtils() {
    }

    /**
     * 从缓存中获取当前设备
     *
     * @return 当前设备
     */
    private static DeviceInfoEntityModel getCacheDeviceInfo() {

        DeviceInfoEntityModel model = null;
        // Any cached value that is not a DeviceInfoEntityModel, including null, is treated as no
        // device and yields null.
        BaseEntityModel baseDeviceInfoModel = MCCache.getModelData("device-info");
        if (baseDeviceInfoModel instanceof DeviceInfoEntityModel) {
            model = (DeviceInfoEntityModel) baseDeviceInfoModel;
        }

        return model;
    }

    /**
     * 获取当前连接主路由设备
     *
     * @return 当前连接主路由设备
     */
    public static DeviceInfoEntityModel getCurrentMainRouter() {
        // Logs only whether a router is held, not its contents.
        LogUtil.i(TAG, "getCurrentMainRouter message:", (mainDeviceInfo != null));
        return mainDeviceInfo;
    }

    public static String getProId() {
        // The product id comes from the DeviceParameterProvider singleton, not from the cached
        // device-info model.
        DeviceParameterProvider deviceParameterProvider = DeviceParameterProvider.getInstance();
        String proId = deviceParameterProvider.getProductId();
        return proId;
    }

    /*
     * 获取缓存设备的canSupportWifi6值，缓存不可用时返回0
     */
    public static int getSupportWifi6() {
        // 0 is the answer when the cache or its WLAN model is missing, and every band check below
        // rejects it.
        int supportWifi6 = 0;
        DeviceInfoEntityModel deviceInfoEntityModel = getCacheDeviceInfo();
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getWlanModelFromDevice() != null) {
            supportWifi6 = deviceInfoEntityModel.getWlanModelFromDevice().getCanSupportWifi6();
        }
        return supportWifi6;
    }

    /**
     * 2g是否wifi6，canSupportWifi6为1/2/6/10时支持
     *
     * @param supportWifi6 canSupportWifi6
     * @return 2g是否wifi6
     */
    public static boolean isSupport2gWifi6(int supportWifi6) {
        // A value of 6 passes here and in isSupport5gWifi6 but not in isSupport5g2Wifi6. A value
        // of 4 passes only the 5G check.
        if (supportWifi6 == 1 || supportWifi6 == 2
                || supportWifi6 == 6 || supportWifi6 == 10) {
            return true;
        }

        return false;
    }

    public static boolean isSupport2gWifi6() {
        return isSupport2gWifi6(getSupportWifi6());
    }

    public static boolean isSupport5g2Wifi6() {
        // The second 5G band is considered only on tri-band devices; otherwise the result is false
        // whatever the cached value is.
        if (!CommonUtil.isSupportWifiTriBand()) {
            return false;
        }
        int supportWifi6 = getSupportWifi6();
        // Accepted values are 1, 8, 10 and 12. For example, 10 is also accepted for 2.4G, while 8
        // is accepted by no other band check.
        if (supportWifi6 == 1
                || supportWifi6 == 8
                || supportWifi6 == 10
                || supportWifi6 == 12) {
            return true;
        }
        return false;
    }

    /**
     * 5g是否wifi6，canSupportWifi6为1/4/6/12时支持
     *
     * @param supportWifi6 canSupportWifi6
     * @return 5g是否wifi6
     */
    public static boolean isSupport5gWifi6(int supportWifi6) {
        if (supportWifi6 == 1
                || supportWifi6 == 4
                || supportWifi6 == 6
                || supportWifi6 == 12) {
            return true;
        }

        return false;
    }

    public static boolean isSupport5gWifi6() {
        return isSupport5gWifi6(getSupportWifi6());
    }

    public static boolean isWifi6AndWifi5Compat() {
        boolean isSupport = false;

        DeviceInfoEntityModel deviceInfoEntityModel = getCacheDeviceInfo();
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getWlanModelFromDevice() != null) {
            // Both flags come from the same WLAN model: any nonzero canSupportWifi6 together with
            // canWifi5Compat equal to exactly 1.
            isSupport = deviceInfoEntityModel.getWlanModelFromDevice().getCanSupportWifi6()
                    != 0
                    && deviceInfoEntityModel.getWlanModelFromDevice().getCanWifi5Compat()
                    == 1;
        }

        return isSupport;
    }

    public static boolean isSupportGuideWifiMeasure() {
        boolean result = false;

        DeviceInfoEntityModel deviceInfoEntityModel = getCacheDeviceInfo();
        // A missing capability model means the feature is treated as unsupported.
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getCapFromDevice() != null) {
            result = deviceInfoEntityModel.getCapFromDevice().isSupportGuideWifiMeasure();
        }

        return result;
    }

    public static boolean isSupportNetSpeed() {
        // Short-circuits: when Wi-Fi 6 is reported, the smart QoS lookup is skipped. Each check
        // reads the cache separately.
        return isSupportWifi6() || isSupportSmartQos();
    }

    public static boolean isSupportSmartQos() {
        boolean isSupport = false;

        DeviceInfoEntityModel deviceInfoEntityModel = getCacheDeviceInfo();
        // The guard checks the capability model before reading it.
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getCapFromDevice() != null) {
            isSupport = deviceInfoEntityModel.getCapFromDevice().isSupportSmartQos();
        }

        return isSupport;
    }

    public static boolean isSupportWifi6() {
        boolean isSupport = false;
        DeviceInfoEntityModel deviceInfoEntityModel = getCacheDeviceInfo();
        if (deviceInfoEntityModel != null && deviceInfoEntityModel.getWlanModelFromDevice() != null) {
            // Any nonzero value counts, whatever the per-band checks make of it.
            isSupport = deviceInfoEntityModel.getWlanModelFromDevice().getCanSupportWifi6()
                    != 0;
        }

        return isSupport;
    }
}
