/*
 * Holds one hourly weather entry mapped to and from JSON by fastjson, with plain getters and
 * setters and no logic. Each member is primitive, so missing keys become 0 or false rather than
 * null.
 */
package com.huawei.hilink.framework.kit.entity.subsystem;

import com.alibaba.fastjson.annotation.JSONField;

public class WeatherHourlyInfo {
    @JSONField(name = "date")
    private long mDate;

    /**
     * A missing dayNight key reads back as false, the same as an explicit false. isDayNight is the
     * getter, and its annotation binds it to the same key.
     */
    @JSONField(name = "dayNight")
    private boolean mDayNight;

    /**
     * Stored as received, with no range check.
     */
    @JSONField(name = "rainProbability")
    private int mRainProbability;

    @JSONField(name = "temp")
    private int mTemp;

    @JSONField(name = "weatherid")
    private int mWeatherId;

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
        this.mDate = date;
    }

    @JSONField(name = "dayNight")
    public void setDayNight(boolean dayNight) {
        this.mDayNight = dayNight;
    }

    @JSONField(name = "rainProbability")
    public void setRainProbability(int rainProbability) {
        this.mRainProbability = rainProbability;
    }

    @JSONField(name = "temp")
    public void setTemp(int temp) {
        this.mTemp = temp;
    }

    @JSONField(name = "weatherid")
    public void setWeatherId(int weatherId) {
        this.mWeatherId = weatherId;
    }
}
