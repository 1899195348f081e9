/*
 * Holds string constants for device kinds and source ids, plus one check that separates
 * registry-backed device ids from the fixed local ids.
 */
package com.huawei.hilinkcomp.hilink.entity.device;

import android.text.TextUtils;

public class DeviceType {
    public static final String ROUTER = "001";
    public static final String REPEATER = "002";
    public static final String APP = "APP";

    public static final String MBB = "061";
    public static final String LOCAL_HOME_MBB_DEVICE = "local_router";
    public static final String NEW_LOCAL_HOME_MBB_DEVICE_PRE = "local-card-";
    public static final String LOCAL_OUTDOOR_CPE = "outdoor_cpe";
    public static final String DEVICE_SOURCE_TYPE_UNKNOWN = "unknown";

    private DeviceType() {
    }

    /**
     * isDeviceIdRegister:判断是否是注册表的设备
     *
     * @param deviceId deviceId
     * @return true if deviceId is register deviceId
     */
    public static boolean isRegisteredDeviceId(String deviceId) {
        // False for null or empty ids, local_router, any id starting with local-card- and
        // outdoor_cpe. For example, local-card-1 gives false, while any other non-empty id gives
        // true.
        return !TextUtils.isEmpty(deviceId)
                && !(TextUtils.equals(deviceId, LOCAL_HOME_MBB_DEVICE)
                || deviceId.startsWith(NEW_LOCAL_HOME_MBB_DEVICE_PRE)
                || TextUtils.equals(deviceId, LOCAL_OUTDOOR_CPE));
    }
}
