/*
 * Holds one hourly forecast point: two weather id codes, a time value, a day or night flag, a rain
 * probability and a temperature. All of these are primitives, so unset values read as 0 or false.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

public class HourlyWeather {
    @JSONField(name = "cnweatherid")
    private int mCnWeatherId;

    /**
     * The time is stored as a raw long, and this class does no conversion of it to a date or time.
     */
    @JSONField(name = "date")
    private long mDate;

    /**
     * The JSON key is Isdaynight with a capital I, while the getter is named getIsDayNight. The
     * JSONField annotations on the field and both accessors fix that exact spelling for output.
     */
    @JSONField(name = "Isdaynight")
    private boolean mIsDayNight;

    @JSONField(name = "rainprobability")
    private int mRainProbability;

    @JSONField(name = "temp")
    private int mTemp;

    @JSONField(name = "weatherid")
    private int mWeatherId;

    @JSONField(name = "cnweatherid")
    public int getCnWeatherId() {
        return mCnWeatherId;
    }

    @JSONField(name = "cnweatherid")
    public void setCnWeatherId(int cnWeatherId) {
        this.mCnWeatherId = cnWeatherId;
    }

    @JSONField(name = "date")
    public long getDate() {
        return mDate;
    }

    @JSONField(name = "date")
    public void setDate(long date) {
        this.mDate = date;
    }

    @JSONField(name = "Isdaynight")
    public boolean getIsDayNight() {
        return mIsDayNight;
    }

    @JSONField(name = "Isdaynight")
    public void setIsDayNight(boolean isDayNight) {
        this.mIsDayNight = isDayNight;
    }

    @JSONField(name = "rainprobability")
    public int getRainProbability() {
        return mRainProbability;
    }

    @JSONField(name = "rainprobability")
    public void setRainProbability(int rainProbability) {
        this.mRainProbability = rainProbability;
    }

    @JSONField(name = "temp")
    public int getTemp() {
        return mTemp;
    }

    @JSONField(name = "temp")
    public void setTemp(int temp) {
        this.mTemp = temp;
    }

    @JSONField(name = "weatherid")
    public int getWeatherId() {
        return mWeatherId;
    }

    @JSONField(name = "weatherid")
    public void setWeatherId(int weatherId) {
        this.mWeatherId = weatherId;
    }
}
