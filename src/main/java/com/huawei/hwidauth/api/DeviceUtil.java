package com.huawei.hwidauth.api;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the device description that sign-in requests carry.
 */
public final class DeviceUtil {
    private DeviceUtil() {
    }

    /**
     * The device as a JSON string: its id, its uuid, the type of the id and the terminal type.
     */
    public static String getDeviceInfo(String deviceId, String uuid, String deviceType, String terminalType) {
        JSONObject json = new JSONObject();
        try {
            json.put("deviceId", deviceId == null ? "" : deviceId);
            json.put("uuid", uuid == null ? "" : uuid);
            json.put("deviceType", deviceType == null ? "" : deviceType);
            json.put("terminalType", terminalType == null ? "" : terminalType);
        } catch (JSONException e) {
            return "";
        }
        return json.toString();
    }
}
