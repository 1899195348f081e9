/*
 * Holds a province's code and name and the CityInfo entries bound from the cityList key. A missing
 * key leaves the matching field null.
 */
package com.huawei.smarthome.jalnero.heatmap.household;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 省份信息
 *
 */
public class ProvinceInfo {
    @JSONField(name = "cityList")
    private List<CityInfo> cityList;

    @JSONField(name = "code")
    private String code;

    @JSONField(name = "name")
    private String name;

    public List<CityInfo> getCityList() {
        return this.cityList;
    }

    public String getCode() {
        return this.code;
    }

    public String getName() {
        return this.name;
    }

    public void setCityList(List<CityInfo> cityList) {
        this.cityList = cityList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }
}
