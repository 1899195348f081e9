/*
 * Holds one environment sensor entry for a room: co2, hcho, pm10, pm25 and tvoc values,
 * temperature and humidity, plus the location keys inherited from BaseExtendInfo. fastjson maps
 * each field to the JSON key named in its @JSONField annotation.
 */
package com.huawei.smarthome.house.overview.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 环境传感器信息
 *
 */
public class EnvironmentInfo extends BaseExtendInfo {
    /**
     * These values are kept as Strings, so the JSON text passes through unparsed and any numeric
     * use needs its own parse and error handling.
     */
    @JSONField(name = "co2")
    private String mCo2;

    @JSONField(name = "hcho")
    private String mHcho;

    /**
     * Humidity and temperature are ints, so a missing key leaves them at 0, indistinguishable from
     * a real reading of 0.
     */
    @JSONField(name = "humidity")
    private int mHumidity;

    @JSONField(name = "pm10")
    private String mPm10;

    @JSONField(name = "pm25")
    private String mPm25;

    @JSONField(name = "temperature")
    private int mTemperature;

    @JSONField(name = "tvoc")
    private String mTvoc;

    @JSONField(name = "co2")
    public String getCo2() {
        return mCo2;
    }

    @JSONField(name = "hcho")
    public String getHcho() {
        return mHcho;
    }

    @JSONField(name = "humidity")
    public int getHumidity() {
        return mHumidity;
    }

    @JSONField(name = "pm10")
    public String getPm10() {
        return mPm10;
    }

    @JSONField(name = "pm25")
    public String getPm25() {
        return mPm25;
    }

    @JSONField(name = "temperature")
    public int getTemperature() {
        return mTemperature;
    }

    @JSONField(name = "tvoc")
    public String getTvoc() {
        return mTvoc;
    }

    @JSONField(name = "co2")
    public void setCo2(String co2) {
        this.mCo2 = co2;
    }

    @JSONField(name = "hcho")
    public void setHcho(String hcho) {
        this.mHcho = hcho;
    }

    @JSONField(name = "humidity")
    public void setHumidity(int humidity) {
        this.mHumidity = humidity;
    }

    @JSONField(name = "pm10")
    public void setPm10(String pm10) {
        this.mPm10 = pm10;
    }

    @JSONField(name = "pm25")
    public void setPm25(String pm25) {
        this.mPm25 = pm25;
    }

    @JSONField(name = "temperature")
    public void setTemperature(int temperature) {
        this.mTemperature = temperature;
    }

    @JSONField(name = "tvoc")
    public void setTvoc(String tvoc) {
        this.mTvoc = tvoc;
    }
}
