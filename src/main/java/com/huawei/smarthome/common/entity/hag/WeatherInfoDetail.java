/*
 * Gathers one full weather entry: alert strings, air quality, city, current condition, daily and
 * hourly data, and a list of life-advice entries. Each nested part is parsed into its own class
 * through the annotated accessors, and each part is null until it is set.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 天气信息-详情
 */
public class WeatherInfoDetail {

    /** 预警信息 */
    @JSONField(name = "alert")
    private List<String> mAlert;

    /** 空气质量信息 */
    @JSONField(name = "aqi")
    private WeatherAqi mAqi;

    /** city */
    @JSONField(name = "city")
    private WeatherCity mCity;

    /** condition */
    @JSONField(name = "condition")
    private WeatherCondition mCondition;

    /** dailys */
    @JSONField(name = "dailys")
    private Daily mDaily;

    /** hourlys */
    @JSONField(name = "hourlys")
    private Hourly mHourly;

    /** liveInfos  */
    @JSONField(name = "liveInfos")
    private List<LiveInfo> mLiveInfos;

    /**
     * Alerts are plain strings, and the list is returned as stored, which is null if it was never
     * set.
     */
    @JSONField(name = "alert")
    public List<String> getAlert() {
        return mAlert;
    }

    @JSONField(name = "aqi")
    public WeatherAqi getAqi() {
        return mAqi;
    }

    @JSONField(name = "city")
    public WeatherCity getCity() {
        return mCity;
    }

    @JSONField(name = "condition")
    public WeatherCondition getCondition() {
        return mCondition;
    }

    /**
     * The JSON key is the plural "dailys", but it maps to a single Daily object rather than a
     * list; the same holds for "hourlys" and Hourly.
     */
    @JSONField(name = "dailys")
    public Daily getDaily() {
        return mDaily;
    }

    @JSONField(name = "hourlys")
    public Hourly getHourly() {
        return mHourly;
    }

    /**
     * Returns the stored list itself, so changes to it show up in this entry; each LiveInfo
     * element copies its own day, but the list itself is not copied.
     */
    @JSONField(name = "liveInfos")
    public List<LiveInfo> getLiveInfos() {
        return mLiveInfos;
    }

    @JSONField(name = "alert")
    public void setAlert(List<String> alert) {
        this.mAlert = alert;
    }

    @JSONField(name = "aqi")
    public void setAqi(WeatherAqi aqi) {
        this.mAqi = aqi;
    }

    @JSONField(name = "city")
    public void setCity(WeatherCity city) {
        this.mCity = city;
    }

    @JSONField(name = "condition")
    public void setCondition(WeatherCondition condition) {
        this.mCondition = condition;
    }

    @JSONField(name = "dailys")
    public void setDaily(Daily daily) {
        this.mDaily = daily;
    }

    @JSONField(name = "hourlys")
    public void setHourly(Hourly hourly) {
        this.mHourly = hourly;
    }

    @JSONField(name = "liveInfos")
    public void setLiveInfos(List<LiveInfo> liveInfos) {
        this.mLiveInfos = liveInfos;
    }
}
