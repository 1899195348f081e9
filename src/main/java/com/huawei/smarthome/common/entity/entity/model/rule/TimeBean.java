package com.huawei.smarthome.common.entity.entity.model.rule;

/**
 * 时间: hour and minute, and whether the time is on today.
 */
public class TimeBean {
    private int mHour;

    private int mMinute;

    private boolean mIsToday;

    public int getHour() {
        return mHour;
    }

    public void setHour(int hour) {
        mHour = hour;
    }

    public int getMinute() {
        return mMinute;
    }

    public void setMinute(int minute) {
        mMinute = minute;
    }

    public boolean isToday() {
        return mIsToday;
    }

    public void setToday(boolean isToday) {
        mIsToday = isToday;
    }
}
