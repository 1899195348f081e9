/*
 * Holds the event, alarm and state codes of a device log entry; until set, event and alarm read -1
 * while state reads 0.
 */
package com.huawei.smarthome.ifttt.entitys;

/**
 * 设备日志映射类
 */
public class DeviceLogDataEntity {
    private int mEvent = -1;
    private int mAlarm = -1;
    private int mState;

    public int getAlarm() {
        return mAlarm;
    }

    public int getEvent() {
        return mEvent;
    }

    public int getState() {
        return mState;
    }

    public void setAlarm(int mAlarm) {
        this.mAlarm = mAlarm;
    }

    public void setEvent(int mEvent) {
        this.mEvent = mEvent;
    }

    public void setState(int mState) {
        this.mState = mState;
    }
}
