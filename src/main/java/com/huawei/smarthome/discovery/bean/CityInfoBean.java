/*
 * City record from a location lookup, parsed by fastjson. It pairs the city, county and province
 * names with their English forms under keys such as cityName and cityNameEn. Each field's JSON key
 * is repeated on its getter and setter, and unset values stay null.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 城市信息
 *
 */
public class CityInfoBean {
    /**
     * 城市
     */
    @JSONField(name = "cityName")
    private String mCityName;

    /**
     * 英文名
     */
    @JSONField(name = "cityNameEn")
    private String mCityNameEn;

    /**
     * 区
     */
    @JSONField(name = "county")
    private String mCounty;

    /**
     * 英文名
     */
    @JSONField(name = "countyEn")
    private String mCountyEn;

    /**
     * 省
     */
    @JSONField(name = "province")
    private String mProvince;

    /**
     * 英文名
     */
    @JSONField(name = "provinceEn")
    private String mProvinceEn;

    /**
     * Getter keys match the field keys, so a serialized object uses the same names it was parsed
     * from.
     */
    @JSONField(name = "cityName")
    public String getCityName() {
        return mCityName;
    }

    @JSONField(name = "cityNameEn")
    public String getCityNameEn() {
        return mCityNameEn;
    }

    @JSONField(name = "county")
    public String getCounty() {
        return mCounty;
    }

    @JSONField(name = "countyEn")
    public String getCountyEn() {
        return mCountyEn;
    }

    @JSONField(name = "province")
    public String getProvince() {
        return mProvince;
    }

    @JSONField(name = "provinceEn")
    public String getProvinceEn() {
        return mProvinceEn;
    }

    /**
     * Setter keys let fastjson fill the m-prefixed fields from the plain JSON keys.
     */
    @JSONField(name = "cityName")
    public void setCityName(String cityName) {
        mCityName = cityName;
    }

    @JSONField(name = "cityNameEn")
    public void setCityNameEn(String cityNameEn) {
        mCityNameEn = cityNameEn;
    }

    @JSONField(name = "county")
    public void setCounty(String county) {
        mCounty = county;
    }

    @JSONField(name = "countyEn")
    public void setCountyEn(String countyEn) {
        mCountyEn = countyEn;
    }

    @JSONField(name = "province")
    public void setProvince(String province) {
        mProvince = province;
    }

    @JSONField(name = "provinceEn")
    public void setProvinceEn(String provinceEn) {
        mProvinceEn = provinceEn;
    }
}
