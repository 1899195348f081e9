/*
 * Holds one current-conditions weather report parsed from JSON. It keeps descriptive text, an icon
 * and the epoch and local observation times as strings, along with a day-time flag, two link
 * strings and relative humidity as an int. A nested TemperatureEntity carries metric and imperial
 * readings, and a LocalSources block describes the local source. @JSONField on every field, getter
 * and setter ties each property to its capitalized JSON key, so those annotation names set the
 * JSON format and the Java member names do not.
 */
package com.huawei.smarthome.common.entity.entity.weather;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 当前天气的温度
 *
 */
public class WeatherTemperatureEntity {
    /**
     * Text description of the conditions, from the WeatherText key.
     */
    @JSONField(name = "WeatherText")
    private String mWeatherText;

    /** 天气时间 */
    @JSONField(name = "EpochTime")
    private String mEpochTime;

    /**
     * Day-time flag from IsDayTime. It is a primitive boolean, so it reads false when never set.
     */
    @JSONField(name = "IsDayTime")
    private boolean mIsDayTime;

    /**
     * Link and MobileLink are kept as plain strings, with no parsing or checking here.
     */
    @JSONField(name = "Link")
    private String mLink;

    @JSONField(name = "MobileLink")
    private String mMobileLink;

    /** 天气图标 */
    @JSONField(name = "WeatherIcon")
    private String mWeatherIcon;

    /** 温度 */
    @JSONField(name = "Temperature")
    private TemperatureEntity mTemperature;

    /** 本地信息来源 */
    @JSONField(name = "LocalSource")
    private LocalSources mLocalSource;

    /**
     * Relative humidity from RelativeHumidity, as an int. It is 0 when never set, which looks the
     * same as a reported 0.
     */
    @JSONField(name = "RelativeHumidity")
    private int mRelativeHumidity;

    /** 当地时间 */
    @JSONField(name = "LocalObservationDateTime")
    private String mLocalObservationDateTime;

    @JSONField(name = "EpochTime")
    public String getEpochTime() {
        return mEpochTime;
    }

    @JSONField(name = "IsDayTime")
    public boolean getIsDayTime() {
        return mIsDayTime;
    }

    @JSONField(name = "Link")
    public String getLink() {
        return mLink;
    }

    @JSONField(name = "LocalObservationDateTime")
    public String getLocalObservationDateTime() {
        return mLocalObservationDateTime;
    }

    @JSONField(name = "LocalSource")
    public LocalSources getLocalSource() {
        return mLocalSource;
    }

    @JSONField(name = "MobileLink")
    public String getMobileLink() {
        return mMobileLink;
    }

    @JSONField(name = "RelativeHumidity")
    public int getRelativeHumidity() {
        return mRelativeHumidity;
    }

    @JSONField(name = "Temperature")
    public TemperatureEntity getTemperature() {
        return mTemperature;
    }

    @JSONField(name = "WeatherIcon")
    public String getWeatherIcon() {
        return mWeatherIcon;
    }

    @JSONField(name = "WeatherText")
    public String getWeatherText() {
        return mWeatherText;
    }

    @JSONField(name = "EpochTime")
    public void setEpochTime(String epochTime) {
        mEpochTime = epochTime;
    }

    @JSONField(name = "IsDayTime")
    public void setIsDayTime(boolean isDayTime) {
        mIsDayTime = isDayTime;
    }

    @JSONField(name = "Link")
    public void setLink(String link) {
        mLink = link;
    }

    @JSONField(name = "LocalObservationDateTime")
    public void setLocalObservationDateTime(String localObservationDateTime) {
        mLocalObservationDateTime = localObservationDateTime;
    }

    @JSONField(name = "LocalSource")
    public void setLocalSource(LocalSources localSource) {
        mLocalSource = localSource;
    }

    @JSONField(name = "MobileLink")
    public void setMobileLink(String mobileLink) {
        mMobileLink = mobileLink;
    }

    @JSONField(name = "RelativeHumidity")
    public void setRelativeHumidity(int relativeHumidity) {
        mRelativeHumidity = relativeHumidity;
    }

    @JSONField(name = "Temperature")
    public void setTemperature(TemperatureEntity temperature) {
        mTemperature = temperature;
    }

    @JSONField(name = "WeatherIcon")
    public void setWeatherIcon(String weatherIcon) {
        mWeatherIcon = weatherIcon;
    }

    @JSONField(name = "WeatherText")
    public void setWeatherText(String weatherText) {
        mWeatherText = weatherText;
    }

    /**
     * The printed label is WeatherTemputerEntity. Temperature and LocalSource print through their
     * own toString methods, and null members print as null.
     */
    @Override
    public String toString() {
        return "WeatherTemputerEntity{" +
                "WeatherText='" + mWeatherText + '\'' +
                ", EpochTime='" + mEpochTime + '\'' +
                ", IsDayTime=" + mIsDayTime +
                ", Link=" + mLink + '\'' +
                ", LocalObservationDateTime=" + mLocalObservationDateTime + '\'' +
                ", MobileLink=" + mMobileLink + '\'' +
                ", WeatherIcon=" + mWeatherIcon + '\'' +
                ", Temperature=" + mTemperature + '\'' +
                ", LocalSource=" + mLocalSource + '\'' +
                ", RelativeHumidity=" + mRelativeHumidity +
                '}';
    }
}
