/*
 * Holds one hourly weather point parsed from JSON: a long date, a rain probability, a temperature,
 * a weather id and a boolean flag. Each is mapped to a fixed key and passed through unchanged.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class WeatherHourlyInfo {

    @JSONField(name = "date")
    private long mDate;

    /**
     * Stored without range checks, so a value such as 120 is kept as given.
     */
    @JSONField(name = "rainProbability")
    private int mRainProbability;

    @JSONField(name = "temp")
    private int mTemp;

    @JSONField(name = "weatherid")
    private int mWeatherId;

    /**
     * A primitive boolean, so a missing "dayNight" key reads as false. Its getter is isDayNight,
     * and the annotation on it keeps the JSON key "dayNight" rather than a name derived from the
     * getter.
     */
    @JSONField(name = "dayNight")
    private boolean mDayNight;

    public WeatherHourlyInfo() {
    }

    @JSONField(name = "date")
    public long getDate() {
        return mDate;
    }

    @JSONField(name = "rainProbability")
    public int getRainProbability() {
        return mRainProbability;
    }

    @JSONField(name = "temp")
    public int getTemp() {
        return mTemp;
    }

    @JSONField(name = "weatherid")
    public int getWeatherId() {
        return mWeatherId;
    }

    @JSONField(name = "dayNight")
    public boolean isDayNight() {
        return mDayNight;
    }

    @JSONField(name = "date")
    public void setDate(long date) {
        mDate = date;
    }

    @JSONField(name = "dayNight")
    public void setDayNight(boolean dayNight) {
        mDayNight = dayNight;
    }

    @JSONField(name = "rainProbability")
    public void setRainProbability(int rainProbability) {
        mRainProbability = rainProbability;
    }

    @JSONField(name = "temp")
    public void setTemp(int temp) {
        mTemp = temp;
    }

    @JSONField(name = "weatherid")
    public void setWeatherId(int weatherId) {
        mWeatherId = weatherId;
    }
}
