/*
 * Describes one battery-powered device entry: its id, device id and name, online flag, alarm
 * value, battery level and battery type, alongside the floor and room keys inherited from
 * BaseExtendInfo. fastjson fills and serializes it through the @JSONField keys, so the JSON names,
 * not the Java member names, fix which data lands in each field.
 */
package com.huawei.smarthome.house.overview.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class EnergyInfo extends BaseExtendInfo {
    /**
     * Alarm and battery type are plain ints whose code meanings are not defined here; an omitted
     * key leaves them at 0.
     */
    @JSONField(name = "alarm")
    private int mAlarm;

    @JSONField(name = "batteryLevel")
    private int mBatteryLevel;

    @JSONField(name = "batteryType")
    private int mBatteryType;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "deviceName")
    private String mDeviceName;

    @JSONField(name = "id")
    private String mId;

    @JSONField(name = "isOnline")
    private boolean mIsOnline;

    @JSONField(name = "alarm")
    public int getAlarm() {
        return mAlarm;
    }

    @JSONField(name = "batteryLevel")
    public int getBatteryLevel() {
        return mBatteryLevel;
    }

    @JSONField(name = "batteryType")
    public int getBatteryType() {
        return mBatteryType;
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

    @JSONField(name = "isOnline")
    public boolean isOnline() {
        return mIsOnline;
    }

    @JSONField(name = "alarm")
    public void setAlarm(int alarm) {
        this.mAlarm = alarm;
    }

    @JSONField(name = "batteryLevel")
    public void setBatteryLevel(int batteryLevel) {
        this.mBatteryLevel = batteryLevel;
    }

    @JSONField(name = "batteryType")
    public void setBatteryType(int batteryType) {
        this.mBatteryType = batteryType;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        this.mId = id;
    }

    @JSONField(name = "isOnline")
    public void setIsOnline(boolean isOnline) {
        this.mIsOnline = isOnline;
    }
}
