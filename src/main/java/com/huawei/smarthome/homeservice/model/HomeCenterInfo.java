/*
 * Holds a home center device's name, online status, Wi-Fi SSID and BSSID, and identifier, plus a
 * selection state and a position. The constructor fills the five core fields, and the other two
 * are set later through setters. Every field can be changed afterwards, and no setter validates or
 * copies its input.
 */
package com.huawei.smarthome.homeservice.model;

/**
 * 家庭中心基本信息实体类
 */
public class HomeCenterInfo {

    /**
     * 设备名称
     */
    private String mDeviceName;

    /**
     * 在线状态
     */
    private int mStatus;

    /**
     * ssid
     */
    private String mSsid;

    /**
     * 选择状态
     */
    private int mSwitchStatus;

    /**
     * 设备标识码
     */
    private String mDeviceId;

    /**
     * bssid
     */
    private String mBssid;

    /**
     * Position is not set by the constructor. It stays null until setDevicePosition is called.
     */
    private String mDevicePosition;

    /**
     * The argument order puts bssid before deviceId. Callers must match that order, because both
     * are strings and a swap would compile without error.
     */
    public HomeCenterInfo(String name, int status, String ssid, String bssid, String deviceId) {
        this.mDeviceName = name;
        this.mStatus = status;
        this.mSsid = ssid;
        this.mBssid = bssid;
        this.mDeviceId = deviceId;
    }

    /**
     * This returns 0 until setSwitchStatus is called, because the constructor leaves the field at
     * its default.
     */
    public int getSwitchStatus() {
        return mSwitchStatus;
    }

    public void setSwitchStatus(int switchStatus) {
        mSwitchStatus = switchStatus;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public int getStatus() {
        return mStatus;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    public String getSsid() {
        return mSsid;
    }

    public void setSsid(String ssid) {
        mSsid = ssid;
    }

    public String getBssid() {
        return mBssid;
    }

    public void setBssid(String bssid) {
        mBssid = bssid;
    }

    /**
     * 得到设备在空间中的位置
     *
     * @return 位置
     */
    public String getDevicePosition() {
        return mDevicePosition;
    }

    public void setDevicePosition(String position) {
        mDevicePosition = position;
    }
}
