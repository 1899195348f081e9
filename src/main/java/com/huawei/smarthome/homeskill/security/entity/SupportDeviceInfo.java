/*
 * Carries data for the supported linkage devices page: an alarm type, an index, and two lists of
 * DeviceSimpleInfo for supported and current devices. All fields default to null or zero, and the
 * setters store lists by reference without copying.
 */
package com.huawei.smarthome.homeskill.security.entity;

import java.util.List;

/**
 * 支持联动设备页面实体
 */
public class SupportDeviceInfo {
    private List<DeviceSimpleInfo> mSupportDevice;

    private List<DeviceSimpleInfo> mCurrentDevice;

    private String mAlarmType;

    /**
     * Only stored and returned; its meaning is set by the code that fills this object.
     */
    private int mIndex;

    public String getAlarmType() {
        return mAlarmType;
    }

    public List<DeviceSimpleInfo> getCurrentDevice() {
        return mCurrentDevice;
    }

    public int getIndex() {
        return mIndex;
    }

    public List<DeviceSimpleInfo> getSupportDevice() {
        return mSupportDevice;
    }

    public void setAlarmType(String alarmType) {
        mAlarmType = alarmType;
    }

    public void setCurrentDevice(List<DeviceSimpleInfo> currentDevice) {
        mCurrentDevice = currentDevice;
    }

    public void setIndex(int index) {
        mIndex = index;
    }

    public void setSupportDevice(List<DeviceSimpleInfo> supportDevice) {
        mSupportDevice = supportDevice;
    }
}
