/*
 * Describes conditions for one half of a day; DayWeatherInfo uses this type for both its
 * conditionDay and conditionNight fields. It holds two weather id codes plus wind direction, level
 * and speed. Every field except winddir is a primitive int, so a missing key leaves 0, and a zero
 * reading looks the same as an absent one.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

public class DayNightCondition {
    /**
     * The two ids are kept under the separate keys cnweatherid and weatherid, and the class
     * neither relates nor converts one to the other.
     */
    @JSONField(name = "cnweatherid")
    private int mCnWeatherId;

    @JSONField(name = "weatherid")
    private int mWeatherId;

    @JSONField(name = "winddir")
    private String mWindDir;

    @JSONField(name = "windlevel")
    private int mWindLevel;

    @JSONField(name = "windspeed")
    private int mWindSpeed;

    @JSONField(name = "cnweatherid")
    public int getCnWeatherId() {
        return mCnWeatherId;
    }

    @JSONField(name = "cnweatherid")
    public void setCnWeatherId(int cnWeatherId) {
        this.mCnWeatherId = cnWeatherId;
    }

    @JSONField(name = "weatherid")
    public int getWeatherId() {
        return mWeatherId;
    }

    @JSONField(name = "weatherid")
    public void setWeatherId(int weatherId) {
        this.mWeatherId = weatherId;
    }

    @JSONField(name = "winddir")
    public String getWindDir() {
        return mWindDir;
    }

    @JSONField(name = "winddir")
    public void setWindDir(String windDir) {
        this.mWindDir = windDir;
    }

    @JSONField(name = "windlevel")
    public int getWindLevel() {
        return mWindLevel;
    }

    @JSONField(name = "windlevel")
    public void setWindLevel(int windLevel) {
        this.mWindLevel = windLevel;
    }

    @JSONField(name = "windspeed")
    public int getWindSpeed() {
        return mWindSpeed;
    }

    @JSONField(name = "windspeed")
    public void setWindSpeed(int windSpeed) {
        this.mWindSpeed = windSpeed;
    }
}
