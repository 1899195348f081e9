/*
 * Holds the current-conditions part of a weather entry: temperature, realfeel, humidity, pressure,
 * wind, uVIndex, update time, two weather ids and an optional mobile link. Each value passes
 * through an annotated getter and setter pair with no checks or conversions. Most numbers are ints
 * that read 0 when unset, while humidity, wind direction and the uVIndex text are strings and the
 * update time is a long.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 天气信息
 */
public class WeatherCondition {
    /** cnweatherid  */
    @JSONField(name = "cnweatherid")
    private int mCnWeatherId;

    /** humidity  */
    @JSONField(name = "humidity")
    private String mHumidity;

    /** uVIndex  */
    @JSONField(name = "uVIndex")
    private int mIndex;

    /** uVIndexText  */
    @JSONField(name = "uVIndexText")
    private String mIndexText;

    /** mobileLink  */
    @JSONField(name = "mobileLink")
    private MobileLink mMobileLink;

    /** pressure  */
    @JSONField(name = "pressure")
    private int mPressure;

    /** realfeel  */
    @JSONField(name = "realfeel")
    private int mRealFeel;

    /** temperature  */
    @JSONField(name = "temperature")
    private int mTemperature;

    /** updatetime  */
    @JSONField(name = "updatetime")
    private long mUpdateTime;

    /** weatherid  */
    @JSONField(name = "weatherid")
    private int mWeatherId;

    /** winddir  */
    @JSONField(name = "winddir")
    private String mWindDir;

    /** windlevel  */
    @JSONField(name = "windlevel")
    private int mWindLevel;

    /** windspeed  */
    @JSONField(name = "windspeed")
    private int mWindSpeed;

    /**
     * Two weather ids, cnweatherid and weatherid, are kept as separate ints; neither one is
     * derived from the other.
     */
    @JSONField(name = "cnweatherid")
    public int getCnWeatherId() {
        return mCnWeatherId;
    }

    @JSONField(name = "humidity")
    public String getHumidity() {
        return mHumidity;
    }

    /**
     * The JSON key is "uVIndex" while the field and accessors are named just Index; the annotation
     * on each accessor fixes the key, so renaming the methods does not change it.
     */
    @JSONField(name = "uVIndex")
    public int getIndex() {
        return mIndex;
    }

    @JSONField(name = "uVIndexText")
    public String getIndexText() {
        return mIndexText;
    }

    /**
     * Returns the nested link object, which is null when none was set, so callers must check it
     * before reading its URL.
     */
    @JSONField(name = "mobileLink")
    public MobileLink getMobileLink() {
        return mMobileLink;
    }

    @JSONField(name = "pressure")
    public int getPressure() {
        return mPressure;
    }

    /**
     * The accessors are spelled Realfeel while the field is mRealFeel; the key "realfeel" comes
     * only from the annotation.
     */
    @JSONField(name = "realfeel")
    public int getRealfeel() {
        return mRealFeel;
    }

    @JSONField(name = "temperature")
    public int getTemperature() {
        return mTemperature;
    }

    /**
     * Stored as a long, so a value above 2147483647, the int maximum, still fits without overflow.
     */
    @JSONField(name = "updatetime")
    public long getUpdateTime() {
        return mUpdateTime;
    }

    @JSONField(name = "weatherid")
    public int getWeatherId() {
        return mWeatherId;
    }

    @JSONField(name = "winddir")
    public String getWindDir() {
        return mWindDir;
    }

    /**
     * Wind level and wind speed are independent ints; setting one does not update the other.
     */
    @JSONField(name = "windlevel")
    public int getWindLevel() {
        return mWindLevel;
    }

    @JSONField(name = "windspeed")
    public int getWindSpeed() {
        return mWindSpeed;
    }

    @JSONField(name = "cnweatherid")
    public void setCnWeatherId(int cnWeatherId) {
        this.mCnWeatherId = cnWeatherId;
    }

    @JSONField(name = "humidity")
    public void setHumidity(String humidity) {
        this.mHumidity = humidity;
    }

    @JSONField(name = "uVIndex")
    public void setIndex(int index) {
        this.mIndex = index;
    }

    @JSONField(name = "uVIndexText")
    public void setIndexText(String indexText) {
        this.mIndexText = indexText;
    }

    @JSONField(name = "mobileLink")
    public void setMobileLink(MobileLink mobileLink) {
        this.mMobileLink = mobileLink;
    }

    @JSONField(name = "pressure")
    public void setPressure(int pressure) {
        this.mPressure = pressure;
    }

    @JSONField(name = "realfeel")
    public void setRealfeel(int realfeel) {
        this.mRealFeel = realfeel;
    }

    @JSONField(name = "temperature")
    public void setTemperature(int temperature) {
        this.mTemperature = temperature;
    }

    @JSONField(name = "updatetime")
    public void setUpdateTime(long updateTime) {
        this.mUpdateTime = updateTime;
    }

    @JSONField(name = "weatherid")
    public void setWeatherId(int weatherId) {
        this.mWeatherId = weatherId;
    }

    @JSONField(name = "winddir")
    public void setWindDir(String windDir) {
        this.mWindDir = windDir;
    }

    @JSONField(name = "windlevel")
    public void setWindLevel(int windLevel) {
        this.mWindLevel = windLevel;
    }

    @JSONField(name = "windspeed")
    public void setWindSpeed(int windSpeed) {
        this.mWindSpeed = windSpeed;
    }
}
