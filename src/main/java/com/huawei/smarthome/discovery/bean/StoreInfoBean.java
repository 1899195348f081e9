/*
 * Describes one store as parsed by fastjson: province, city and county each come as a local and an
 * English pair, plus the distance, address, code and name. Lombok adds only getters and setters,
 * so the class keeps Java's implicit no-args constructor.
 */
package com.huawei.smarthome.discovery.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Getter;
import lombok.Setter;

/**
 * store info.
 */
@Setter
@Getter
public class StoreInfoBean {
    @JSONField(name = "cityName")
    private String mCityName;

    @JSONField(name = "cityNameEn")
    private String mCityNameEn;

    @JSONField(name = "county")
    private String mCounty;

    @JSONField(name = "countyEn")
    private String mCountyEn;

    /**
     * Distance is held as text, so any numeric sort or comparison has to parse it first.
     */
    @JSONField(name = "distance")
    private String mDistance;

    @JSONField(name = "province")
    private String mProvince;

    @JSONField(name = "provinceEn")
    private String mProvinceEn;

    @JSONField(name = "storeAddress")
    private String mStoreAddress;

    @JSONField(name = "storeCode")
    private String mStoreCode;

    @JSONField(name = "storeName")
    private String mStoreName;
}
