/*
 * Thin wrapper over DeviceParameters for the connected device's id, auth token and base URL. It
 * also holds the string constants used as JSON action and type names. isSmallSystem reads the
 * cached device-info model through CommonUtil.
 */
package com.huawei.hilinkcomp.hilink.entity.utils;

import com.huawei.hilinkcomp.common.lib.proxy.DeviceParameters;
import com.huawei.hilinkcomp.hilink.entity.entity.model.DeviceInfoEntityModel;

/**
 * Home设备工具类
 *
 */

public class HomeDeviceUtil {

    private static final String TAG = HomeDeviceUtil.class.getSimpleName();

    public static final String JSON_ACTION_UPDATE = "update";

    public static final String JSON_ACTION_CREATE = "create";

    public static final String JSON_ACTION_ADD = "add";

    public static final String JSON_ACTION_BASIC_SETTING = "BasicSettings";

    public static final String JSON_ACTION_SSID_SETTING = "SsidSettings";

    public static final String JSON_ACTION_WMM_SETTING = "WmmSettings";

    public static final String JSON_ACTION_BANDWIDTH_SETTING = "BandwidthSettings";

    public static final String JSON_ACTION_SEND_SETTING = "SendSettings";

    public static final String TYPE_WIZARDS = "wizards";

    private HomeDeviceUtil() {
    }

    /**
     * 设置设备标识
     *
     * @param deviceId 标识
     */
    public static void setDeviceId(String deviceId) {
        DeviceParameters.setDeviceId(deviceId);
    }

    /**
     * set Connect Token
     */
    public static void setAuth(String auth) {
        // Passes the value straight to DeviceParameters; this class stores nothing.
        DeviceParameters.setAuth(auth);
    }

    /**
     * 获取设备标识
     *
     * @return 标识
     */
    public static String getDeviceId() {
        return DeviceParameters.getDeviceId();
    }


    /**
     * 更新连接的设备信息
     *
     * @param deviceId 设备标识
     * @param baseUrl 设备baseUrl
     */
    public static void updateInfo(String deviceId, String baseUrl) {
        // Goes through setDeviceId, so both paths store the id the same way. The id is set before
        // the base URL.
        setDeviceId(deviceId);
        DeviceParameters.setBaseUrl(baseUrl);
    }

    /**
     * 获取设备baseUrl
     *
     * @return url
     */
    public static String getBaseUrl() {
        return DeviceParameters.getBaseUrl();
    }

    public static boolean isSmallSystem() {
        DeviceInfoEntityModel deviceInfoEntityModel = CommonUtil.getCacheDeviceInfoModel();
        // Only a flag of exactly 1 counts. A missing cached model or any other value gives false.
        if (deviceInfoEntityModel != null
                && deviceInfoEntityModel.getIsSupportSmallSystem() == 1) {
            return true;
        }
        return false;
    }
}
