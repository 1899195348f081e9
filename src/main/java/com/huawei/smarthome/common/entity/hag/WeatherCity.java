/*
 * Holds the city part of a weather entry: city code, country name, city name, province name and
 * time zone, all plain strings stored as given and mapped to lower-case JSON keys.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 天气信息-城市
 */
public class WeatherCity {

    /** 城市编码 */
    @JSONField(name = "citycode")
    private String mCityCode;

    /** 国家名 */
    @JSONField(name = "countryname")
    private String mCountryName;

    /** 城市名 */
    @JSONField(name = "name")
    private String mName;

    /** 省份名称 */
    @JSONField(name = "provincename")
    private String mProvinceName;

    /** 时区 */
    @JSONField(name = "timezone")
    private String mTimeZone;

    /**
     * The city code is kept as a string, not a number, so any leading zeros in it are kept.
     */
    @JSONField(name = "citycode")
    public String getCityCode() {
        return mCityCode;
    }

    @JSONField(name = "countryname")
    public String getCountryName() {
        return mCountryName;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "provincename")
    public String getProvinceName() {
        return mProvinceName;
    }

    /**
     * The time zone stays a string in whatever form the JSON carries; nothing here converts it
     * into a Java time zone object.
     */
    @JSONField(name = "timezone")
    public String getTimeZone() {
        return mTimeZone;
    }

    @JSONField(name = "citycode")
    public void setCityCode(String cityCode) {
        this.mCityCode = cityCode;
    }

    @JSONField(name = "countryname")
    public void setCountryName(String countryName) {
        this.mCountryName = countryName;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "provincename")
    public void setProvinceName(String provinceName) {
        this.mProvinceName = provinceName;
    }

    @JSONField(name = "timezone")
    public void setTimeZone(String timeZone) {
        this.mTimeZone = timeZone;
    }
}
