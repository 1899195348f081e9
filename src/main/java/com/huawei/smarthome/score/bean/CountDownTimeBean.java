/*
 * Counts down to a deadline using SystemClock elapsed time in whole seconds, which is not affected
 * by changes to the wall clock. The constructor fixes the deadline. tick() then refreshes the
 * remaining seconds, and the four getLeft methods split that cached total into days, hours,
 * minutes and seconds.
 */
package com.huawei.smarthome.score.bean;

import android.os.SystemClock;

import com.huawei.smarthome.common.entity.entity.model.rule.TimeBean;

public class CountDownTimeBean extends TimeBean {
    private static final int HOURS_OF_DAY = 24;
    private static final int MIN_OF_HOUR = 60;
    private static final int SECONDS_OF_MIN = 60;
    private static final int SECOND_MILLS = 1000;
    private long mElapsedRealtime;
    private long mLeftTotalSeconds;
    private long mActivityDuration;
    private String mDate;

    public CountDownTimeBean(long leftTime, long activityDurationTime) {
        // leftTime must be in seconds, because it is added to elapsed time that has been divided
        // down to seconds.
        mElapsedRealtime = (SystemClock.elapsedRealtime() / SECOND_MILLS) + leftTime;
        mActivityDuration = activityDurationTime;
    }

    public long tick() {
        // The result drops below zero once the deadline has passed. The split getters read only
        // this cached value, so they return zero until the first tick.
        mLeftTotalSeconds = mElapsedRealtime - (SystemClock.elapsedRealtime() / SECOND_MILLS);
        return mLeftTotalSeconds;
    }

    public int getLeftDay() {
        // For example, 90061 remaining seconds splits into 1 day, 1 hour, 1 minute and 1 second
        // across these four getters. A negative total gives negative parts, because Java's % keeps
        // the sign.
        return (int) (mLeftTotalSeconds / 86400L);
    }

    public int getLeftHours() {
        return (int) (mLeftTotalSeconds / 3600L) % HOURS_OF_DAY;
    }

    public int getLeftMin() {
        return (int) (mLeftTotalSeconds / SECONDS_OF_MIN) % MIN_OF_HOUR;
    }

    public int getLeftSeconds() {
        return (int) (mLeftTotalSeconds % SECONDS_OF_MIN);
    }

    public String getDate() {
        return mDate;
    }

    public void setDate(String date) {
        this.mDate = date;
    }

    public long getActivityDuration() {
        return mActivityDuration;
    }
}
