/*
 * Holds a city record of five strings parsed from JSON. Each string is copied in and out by plain
 * accessors with no validation, so absent keys leave null.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class WeatherCityInfo {
    /**
     * The JSON key is the lower-case "citycode", so renaming the Java field or accessors is
     * harmless only while all three annotations keep that key.
     */
    @JSONField(name = "citycode")
    private String mCityCode;

    @JSONField(name = "country")
    private String mCountry;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "province")
    private String mProvince;

    /**
     * Kept as a raw string; nothing here parses it into a zone object.
     */
    @JSONField(name = "timezone")
    private String mTimezone;

    public WeatherCityInfo() {
    }

    @JSONField(name = "citycode")
    public String getCityCode() {
        return mCityCode;
    }

    @JSONField(name = "country")
    public String getCountry() {
        return mCountry;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "province")
    public String getProvince() {
        return mProvince;
    }

    @JSONField(name = "timezone")
    public String getTimezone() {
        return mTimezone;
    }

    /**
     * The parameter is named city, but it sets the code field, not mName.
     */
    @JSONField(name = "citycode")
    public void setCityCode(String city) {
        mCityCode = city;
    }

    @JSONField(name = "country")
    public void setCountry(String country) {
        mCountry = country;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        mName = name;
    }

    @JSONField(name = "province")
    public void setProvince(String province) {
        mProvince = province;
    }

    @JSONField(name = "timezone")
    public void setTimezone(String timezone) {
        mTimezone = timezone;
    }
}
