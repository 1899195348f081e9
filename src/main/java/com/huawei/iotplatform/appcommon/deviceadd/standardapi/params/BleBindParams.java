/*
 * Carries the BLE device description that oneKeyRegisterDevice parses from JSON and hands to
 * getBleEntityByBleBindParams together with the id and discover id. Fields and accessors share
 * fastjson @JSONField names, so each JSON key maps to the field with the matching annotation
 * rather than to the method name.
 */
package com.huawei.iotplatform.appcommon.deviceadd.standardapi.params;

import com.alibaba.fastjson.annotation.JSONField;

public class BleBindParams {
    /**
     * These are possible deviceType values; because deviceType is a plain int, JSON without that
     * key leaves it at 0, which equals BLE_DEVICE_NORMAL_TYPE.
     */
    public static final int BLE_DEVICE_NORMAL_TYPE = 0;
    public static final int BLE_DEVCICE_INTER_CONNECT_TYPE = 1;

    @JSONField(name = "deviceType")
    private int mDeviceType;
    @JSONField(name = "deviceModle")
    private String mDeviceModle;
    @JSONField(name = "displayName")
    private String mDisplayName;
    @JSONField(name = "mac")
    private String mMac;
    @JSONField(name = "hardwareVersion")
    private String mHardwareVersion;
    @JSONField(name = "firmwareVersion")
    private String mFirmwareVersion;
    @JSONField(name = "sn")
    private String mSn;

    @JSONField(name = "deviceType")
    public int getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "deviceType")
    public void setDeviceType(int deviceType) {
        mDeviceType = deviceType;
    }

    @JSONField(name = "deviceModle")
    public String getDeviceModle() {
        return mDeviceModle;
    }

    @JSONField(name = "deviceModle")
    public void setDeviceModle(String deviceModle) {
        mDeviceModle = deviceModle;
    }

    @JSONField(name = "displayName")
    public String getDisplayName() {
        return mDisplayName;
    }

    /**
     * The annotation binds this setter to the displayName key, so mMDisplayName is filled from
     * JSON even though the method name differs from the getter's.
     */
    @JSONField(name = "displayName")
    public void setDispalyName(String dispalyName) {
        mDisplayName = dispalyName;
    }

    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    @JSONField(name = "mac")
    public void setMac(String mac) {
        mMac = mac;
    }

    @JSONField(name = "hardwareVersion")
    public String getHardwareVersion() {
        return mHardwareVersion;
    }

    @JSONField(name = "hardwareVersion")
    public void setHardwareVersion(String hardwareVersion) {
        mHardwareVersion = hardwareVersion;
    }

    @JSONField(name = "firmwareVersion")
    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    @JSONField(name = "firmwareVersion")
    public void setFirmwareVersion(String firmwareVersion) {
        mFirmwareVersion = firmwareVersion;
    }

    @JSONField(name = "sn")
    public String getSn() {
        return mSn;
    }

    @JSONField(name = "sn")
    public void setSn(String sn) {
        mSn = sn;
    }
}
