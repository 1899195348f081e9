/*
 * Subclass of WatchDeviceInfo built from a device type string. Its toString logs the type through
 * LogUtil.e and returns "deviceType:" followed by the type.
 */
package com.huawei.plugin.remotelog.bean;

import cafebabe.LogUtil;
import cafebabe.WatchDeviceInfo;

/**
 * HiLink 设备信息
 */
public class HiLinkDeviceInfo extends WatchDeviceInfo {
    private static final String TAG = "HiLinkDeviceInfo";

    public HiLinkDeviceInfo(String deviceType) {
        super(deviceType);
    }

    @Override
    public String toString() {
        LogUtil.e(TAG, "deviceType:" + getDeviceType());
        return "deviceType:" + getDeviceType();
    }
}
