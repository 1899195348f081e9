/*
 * Mutable holder that groups device entities under one Wi-Fi value, together with a support flag.
 * Each field is read and written only through its own getter and setter, and stays at its Java
 * default until a setter is called.
 */
package com.huawei.smarthome.content.speaker.business.stereo.bean;

import com.huawei.smarthome.content.speaker.business.devices.bean.DeviceInfoEntity;

import java.util.ArrayList;

/**
 * 同wifi设备实体
 */
public class SortDevice {
    private String mWifi;
    private ArrayList<DeviceInfoEntity> mDevices;
    private boolean mIsSupport;

    public String getWifi() {
        return mWifi;
    }

    public void setWifi(String wifi) {
        mWifi = wifi;
    }

    public ArrayList<DeviceInfoEntity> getDevices() {
        return mDevices;
    }

    public void setDevices(ArrayList<DeviceInfoEntity> devices) {
        mDevices = devices;
    }

    public boolean isSupport() {
        return mIsSupport;
    }

    public void setIsSupport(boolean isSupport) {
        mIsSupport = isSupport;
    }
}
