/*
 * Holds the location query for a store list: coordinates, region names in local and English form,
 * and a standard area code, each bound to its JSON key by @JSONField. Lombok adds only getters and
 * setters, and toString is written by hand so that the location fields appear through
 * SecurityUtils2.maskText.
 */
package com.huawei.smarthome.discovery.bean;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class StoreListRequestBean {
    @JSONField(name = "areaCodeStandard")
    private String mAreaCodeStandard;

    @JSONField(name = "cityName")
    private String mCityName;

    @JSONField(name = "cityNameEn")
    private String mCityNameEn;

    @JSONField(name = "county")
    private String mCounty;

    @JSONField(name = "latitude")
    private String mLatitude;

    @JSONField(name = "longitude")
    private String mLongitude;

    @JSONField(name = "province")
    private String mProvince;

    @JSONField(name = "provinceEn")
    private String mProvinceEn;

    @Override
    public String toString() {
        // Every location field goes through maskText, but the area code is printed as it stands.
        // Lombok does not generate this method, so any new field must be added here by hand.
        return "StoreListRequestBean{"
                + "mLongitude='" + SecurityUtils2.maskText(mLongitude) + '\''
                + ", mLatitude='" + SecurityUtils2.maskText(mLatitude) + '\''
                + ", mProvince='" + SecurityUtils2.maskText(mProvince) + '\''
                + ", mProvinceEn='" + SecurityUtils2.maskText(mProvinceEn) + '\''
                + ", mCityName='" + SecurityUtils2.maskText(mCityName) + '\''
                + ", mCityNameEn='" + SecurityUtils2.maskText(mCityNameEn) + '\''
                + ", mCounty='" + SecurityUtils2.maskText(mCounty) + '\''
                + ", mAreaCodeStandard='" + mAreaCodeStandard + '\''
                + '}';
    }
}
