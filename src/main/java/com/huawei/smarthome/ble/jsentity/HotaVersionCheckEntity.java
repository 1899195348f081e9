/*
 * Carries the device name, sub-device name, type, id and firmware used for a HOTA version check,
 * and turns them into a fastjson JSONObject. Plain setters fill the fields in any order. toJson
 * copies each non-null field under a capitalized key such as DeviceName or Firmware.
 */
package com.huawei.smarthome.ble.jsentity;

import cafebabe.LogUtil4;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

public class HotaVersionCheckEntity {
    private static final String TAG = HotaVersionCheckEntity.class.getSimpleName();
    /**
     * These capitalized keys differ from the names fastjson would derive from the getters, so
     * toJson output does not match JSON.toJSONString(this).
     */
    private static final String DEVICE_NAME = "DeviceName";
    private static final String SUB_DEVICE_NAME = "SubDeviceName";
    private static final String FIRMWARE = "Firmware";
    private static final String DEVICE_ID = "DeviceId";
    private static final String DEVICE_TYPE = "DeviceType";

    /**
     * All fields start null and are left out of toJson until set.
     */
    private String mDeviceName;
    private String mSubDeviceName;
    private String mDeviceType;
    private String mDeviceId;
    private String mFirmware;

    /**
     * 获取设备唯一号
     *
     * @return 设备唯一号
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * 获取设备名称
     *
     * @return 设备名称
     */
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * 获取设备品类型
     *
     * @return 获取设备类型
     */
    public String getDeviceType() {
        return mDeviceType;
    }

    /**
     * 设备版本
     *
     * @return 设备版本
     */
    public String getFirmware() {
        return mFirmware;
    }

    /**
     * 获取子设备名称
     *
     * @return 子设备名称
     */
    public String getSubDeviceName() {
        return mSubDeviceName;
    }

    /**
     * 设置设备唯一号
     *
     * @param deviceId 设备唯一号
     */
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    /**
     * 设置设备名称
     *
     * @param deviceName 设备名称
     */
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    /**
     * 设置设备类型
     *
     * @param deviceType 设备类型
     */
    public void setDeviceType(String deviceType) {
        this.mDeviceType = deviceType;
    }

    /**
     * 设置设备版本
     *
     * @param firmware 设备版本
     */
    public void setFirmware(String firmware) {
        this.mFirmware = firmware;
    }

    /**
     * 设置子设备名称
     *
     * @param subDeviceName 子设备名称
     */
    public void setSubDeviceName(String subDeviceName) {
        this.mSubDeviceName = subDeviceName;
    }

    /**
     * 转换JSON
     *
     * @return JSONObject
     */
    public JSONObject toJson() {
        JSONObject result = new JSONObject();
        try {
            // Only null is skipped, so an empty string is still written: deviceName "" with
            // firmware "1.0" yields DeviceName "" and Firmware "1.0".
            if (mDeviceName != null) {
                result.put(DEVICE_NAME, mDeviceName);
            }

            if (mSubDeviceName != null) {
                result.put(SUB_DEVICE_NAME, mSubDeviceName);
            }

            if (mDeviceType != null) {
                result.put(DEVICE_TYPE, mDeviceType);
            }

            if (mDeviceId != null) {
                result.put(DEVICE_ID, mDeviceId);
            }

            if (mFirmware != null) {
                result.put(FIRMWARE, mFirmware);
            }

        } catch (JSONException e) {
            // A failure is only logged; the object is returned with whatever keys were put before
            // it.
            LogUtil4.errorWithFile(true, TAG, "toJson JSONException");
        }

        // Never null; with no fields set, the result is an empty JSON object.
        return result;
    }
}
