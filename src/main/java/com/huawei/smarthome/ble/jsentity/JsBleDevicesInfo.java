/*
 * Device list answer for the page: devices is text set by the caller and retCode is an integer
 * defaulting to 0; fastjson writes both under those names.
 */
package com.huawei.smarthome.ble.jsentity;

/**
 * 蓝牙外设信息实体类
 *
 */
public class JsBleDevicesInfo {
    private String mDevices;
    private int mRetCode;

    public String getDevices() {
        return mDevices;
    }

    public int getRetCode() {
        return mRetCode;
    }

    /**
     * 设置蓝牙外设信息
     *
     * @param devices 设置蓝牙外设信息
     */
    public void setDevices(String devices) {
        this.mDevices = devices;
    }

    /**
     * 设置错误码
     *
     * @param retCode 错误码
     */
    public void setRetCode(int retCode) {
        this.mRetCode = retCode;
    }
}
