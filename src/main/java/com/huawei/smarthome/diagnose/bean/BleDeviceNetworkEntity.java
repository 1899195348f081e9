/*
 * Holds one Bluetooth device's network status as parsed from JSON, with every value, including
 * counts and signal strength, kept as a raw string.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 蓝牙设备诊断网络状态数据实体类
 */
public class BleDeviceNetworkEntity {
    /**
     * Bound to the upper-case "MAC" key, so the annotations on the field and its accessors fix
     * that exact spelling.
     */
    @JSONField(name = "MAC")
    private String mMac;

    /**
     * Heartbeat-loss count kept as the text sent, not a number; callers must parse it.
     */
    @JSONField(name = "hbLostCnt")
    private String mHbLostCnt;

    @JSONField(name = "netQuality")
    private String mNetQuality;

    /**
     * Signal strength kept as text, so no range is checked here.
     */
    @JSONField(name = "rssi")
    private String mRssi;

    public String getHbLostCnt() {
        return mHbLostCnt;
    }

    @JSONField(name = "MAC")
    public String getMac() {
        return mMac;
    }

    public String getNetQuality() {
        return mNetQuality;
    }

    public String getRssi() {
        return mRssi;
    }

    public void setHbLostCnt(String hbLostCnt) {
        mHbLostCnt = hbLostCnt;
    }

    @JSONField(name = "MAC")
    public void setMac(String mac) {
        mMac = mac;
    }

    public void setNetQuality(String netQuality) {
        mNetQuality = netQuality;
    }

    public void setRssi(String rssi) {
        mRssi = rssi;
    }
}
