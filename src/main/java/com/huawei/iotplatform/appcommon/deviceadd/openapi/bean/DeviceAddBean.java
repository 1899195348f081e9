/*
 * Mutable holder for a device identifier, PIN and product identifier, where the ProId accessors
 * read and write mProductId. Nothing is validated, and each field stays null until its setter
 * runs.
 */
package com.huawei.iotplatform.appcommon.deviceadd.openapi.bean;

public class DeviceAddBean {
    private String mDeviceId;

    private String mDevicePin;

    private String mProductId;

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDevicePin() {
        return mDevicePin;
    }

    public String getProId() {
        return mProductId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setDevicePin(String devicePin) {
        mDevicePin = devicePin;
    }

    public void setProId(String proId) {
        mProductId = proId;
    }
}
