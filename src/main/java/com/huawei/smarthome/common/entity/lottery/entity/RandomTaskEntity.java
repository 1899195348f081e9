/*
 * Plain holder for one random task's date, device ID and device name; unlike the other entities it
 * carries no @JSONField key names, and the date is kept as a String with no format check.
 */
package com.huawei.smarthome.common.entity.lottery.entity;

/**
 * 随机任务详细信息实体类
 */
public class RandomTaskEntity {
    private String mDate;

    private String mDeviceId;

    private String mDeviceName;

    public RandomTaskEntity() {
    }

    public String getDate() {
        return mDate;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public void setDate(String date) {
        mDate = date;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }
}
