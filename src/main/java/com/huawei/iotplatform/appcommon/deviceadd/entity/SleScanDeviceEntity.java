/*
 * Bean for one device found by a scan, holding its name, MAC, BLE MAC and a spec data string. It
 * has no fastjson annotations, and its only logic is toString, which masks the name and both MACs
 * for logs.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;

/**
 * 星闪配网扫描的设备信息
 *
 */
public class SleScanDeviceEntity {
    private String mBleMac;

    private String mDeviceName;

    private String mMac;

    private String mSpecData;

    public String getBleMac() {
        return mBleMac;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getMac() {
        return mMac;
    }

    public String getSpecData() {
        return mSpecData;
    }

    public void setBleMac(String bleMac) {
        mBleMac = bleMac;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public void setMac(String mac) {
        mMac = mac;
    }

    public void setSpecData(String specData) {
        mSpecData = specData;
    }

    /**
     * mSpecData is left out of the output, and each of the other values passes through FuzzLogUtil
     * before it is printed.
     */
    @Override
    public String toString() {
        return "SleScanDeviceInfoEntity{" +
                "mDeviceName=" + FuzzLogUtil.fuzzyName(mDeviceName) +
                ", mMac=" + FuzzLogUtil.fuzzyMac(mMac) +
                ", mBleMac=" + FuzzLogUtil.fuzzyMac(mBleMac) +
                '}';
    }
}
