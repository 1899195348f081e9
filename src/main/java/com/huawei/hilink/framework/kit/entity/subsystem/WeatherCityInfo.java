/*
 * Holds a city's identity and location strings for JSON mapping through fastjson, with nothing
 * beyond plain getters and setters. Every field is a String that starts null, so any key absent
 * from the input reads back as null.
 */
package com.huawei.hilink.framework.kit.entity.subsystem;

import com.alibaba.fastjson.annotation.JSONField;

public class WeatherCityInfo {
    /**
     * The key is citycode in lowercase, and the annotation keeps it from being written as
     * cityCode, the name fastjson would derive from getCityCode.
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
     * Stored as the received text; nothing parses or checks it as a time zone id.
     */
    @JSONField(name = "timezone")
    private String mTimezone;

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

    @JSONField(name = "citycode")
    public void setCityCode(String cityCode) {
        mCityCode = cityCode;
    }

    @JSONField(name = "country")
    public void setCountry(String country) {
        mCountry = country;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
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
