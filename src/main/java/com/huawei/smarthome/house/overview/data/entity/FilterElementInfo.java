/*
 * Describes one filter element of a device: its id, name, owning device id and name, online flag,
 * alarm value, remaining percentage, remaining time and a reset value, together with the floor and
 * room keys from BaseExtendInfo. fastjson reads and writes it through the @JSONField keys. No
 * field is validated or derived from another here.
 */
package com.huawei.smarthome.house.overview.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 滤芯信息
 *
 */
public class FilterElementInfo extends BaseExtendInfo {
    @JSONField(name = "alarm")
    private int mAlarm;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "deviceName")
    private String mDeviceName;

    @JSONField(name = "id")
    private String mId;

    @JSONField(name = "isOnline")
    private boolean mIsOnline;

    /**
     * leftPer and leftTime are ints with no range check here; whatever the JSON holds is stored as
     * is, and an absent key leaves 0.
     */
    @JSONField(name = "leftPer")
    private int mLeftPer;

    @JSONField(name = "leftTime")
    private int mLeftTime;

    @JSONField(name = "name")
    private String mName;

    /**
     * Reset is an int whose values are not interpreted within this class.
     */
    @JSONField(name = "reset")
    private int mReset;

    @JSONField(name = "alarm")
    public int getAlarm() {
        return mAlarm;
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "leftPer")
    public int getLeftPer() {
        return mLeftPer;
    }

    @JSONField(name = "leftTime")
    public int getLeftTime() {
        return mLeftTime;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "reset")
    public int getReset() {
        return mReset;
    }

    @JSONField(name = "isOnline")
    public boolean isOnline() {
        return mIsOnline;
    }

    @JSONField(name = "alarm")
    public void setAlarm(int alarm) {
        this.mAlarm = alarm;
    }

    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    @JSONField(name = "isOnline")
    public void setIsOnline(boolean isOnline) {
        this.mIsOnline = isOnline;
    }

    @JSONField(name = "leftPer")
    public void setLeftPer(int leftPer) {
        this.mLeftPer = leftPer;
    }

    @JSONField(name = "leftTime")
    public void setLeftTime(int leftTime) {
        this.mLeftTime = leftTime;
    }

    @JSONField(name = "deviceId")
    public void setmDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "id")
    public void setmId(String id) {
        this.mId = id;
    }

    @JSONField(name = "name")
    public void setmName(String name) {
        this.mName = name;
    }

    @JSONField(name = "reset")
    public void setmReset(int reset) {
        this.mReset = reset;
    }
}
