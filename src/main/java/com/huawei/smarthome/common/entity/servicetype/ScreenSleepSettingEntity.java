/*
 * Keeps a screen sleep setting: an enable flag as an int and a start and end time as strings,
 * parsed from JSON or set directly and printed by toString.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * screen sleep setting
 */
public class ScreenSleepSettingEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -4337481776687426271L;

    private static final String ENABLE = "enable";

    private static final String START_TIME = "startTime";

    private static final String END_TIME = "endTime";

    private int mEnable;

    private String mStartTime;

    private String mEndTime;

    /**
     * constructor
     */
    public ScreenSleepSettingEntity() {
        // default constructor
    }

    public int getEnable() {
        return mEnable;
    }

    public String getEndTime() {
        return mEndTime;
    }

    public String getStartTime() {
        return mStartTime;
    }

    /**
     * The times are read with optString, so they stay null until startTime or endTime appears, and
     * a number under either key becomes its text; enable keeps its value when missing or
     * non-numeric. Null input is ignored.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject screenSleepData) {
        if (screenSleepData != null) {
            mEnable = screenSleepData.optInt(ENABLE, mEnable);
            mStartTime = screenSleepData.optString(START_TIME, mStartTime);
            mEndTime = screenSleepData.optString(END_TIME, mEndTime);
        }
        return this;
    }

    public void setEnable(int mEnable) {
        this.mEnable = mEnable;
    }

    public void setEndTime(String mEndTime) {
        this.mEndTime = mEndTime;
    }

    public void setStartTime(String mStartTime) {
        this.mStartTime = mStartTime;
    }

    /**
     * The times are quoted, so an unset time prints as startTime='null'.
     */
    @Override
    public String toString() {
        return "ScreenSleepSettingEntity{" +
                "enable=" + mEnable +
                ", startTime='" + mStartTime + '\'' +
                ", endTime='" + mEndTime + '\'' +
                '}';
    }
}
