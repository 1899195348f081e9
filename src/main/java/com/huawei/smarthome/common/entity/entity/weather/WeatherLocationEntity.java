/*
 * Describes a location returned by a weather lookup. It holds a version, a key string, a localized
 * name and three kinds of enclosing area as ParentCityEntity objects: one parent city, one
 * administrative area and a list of supplemental areas. fastjson binds each property to a
 * capitalized JSON key through @JSONField on the field, the getter and the setter alike. A renamed
 * Java member therefore keeps the same JSON format, but a changed annotation name changes the key
 * that is read and written.
 */
package com.huawei.smarthome.common.entity.entity.weather;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 天气查询的位置信息
 *
 */
public class WeatherLocationEntity {
    /** 版本 */
    @JSONField(name = "Version")
    private String mVersion;

    /** 位置信息 */
    @JSONField(name = "Key")
    private String mKey;

    /**
     * Parent city from the ParentCity key; null unless it is set.
     */
    @JSONField(name = "ParentCity")
    private ParentCityEntity mParentCity;

    /**
     * Holds zero or more extra administrative areas. The setter stores the given list and the
     * getter returns that same list, so changes made through either reference show up here.
     */
    @JSONField(name = "SupplementalAdminAreas")
    private List<ParentCityEntity> mSupplementalAdminAreas;

    /**
     * Enclosing administrative area, a single ParentCityEntity read from the AdministrativeArea
     * key.
     */
    @JSONField(name = "AdministrativeArea")
    private ParentCityEntity mAdministrativeArea;

    /** 位置名称 */
    @JSONField(name = "LocalizedName")
    private String mLocalizedName;

    @JSONField(name = "AdministrativeArea")
    public ParentCityEntity getAdministrativeArea() {
        return mAdministrativeArea;
    }

    @JSONField(name = "Key")
    public String getKey() {
        return mKey;
    }

    @JSONField(name = "LocalizedName")
    public String getLocalizedName() {
        return mLocalizedName;
    }

    @JSONField(name = "ParentCity")
    public ParentCityEntity getParentCity() {
        return mParentCity;
    }

    @JSONField(name = "SupplementalAdminAreas")
    public List<ParentCityEntity> getSupplementalAdminAreas() {
        return mSupplementalAdminAreas;
    }

    @JSONField(name = "Version")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "AdministrativeArea")
    public void setAdministrativeArea(ParentCityEntity administrativeArea) {
        mAdministrativeArea = administrativeArea;
    }

    @JSONField(name = "Key")
    public void setKey(String key) {
        mKey = key;
    }

    @JSONField(name = "LocalizedName")
    public void setLocalizedName(String localizedName) {
        mLocalizedName = localizedName;
    }

    @JSONField(name = "ParentCity")
    public void setParentCity(ParentCityEntity parentCity) {
        mParentCity = parentCity;
    }

    @JSONField(name = "SupplementalAdminAreas")
    public void setSupplementalAdminAreas(List<ParentCityEntity> supplementalAdminAreas) {
        mSupplementalAdminAreas = supplementalAdminAreas;
    }

    @JSONField(name = "Version")
    public void setVersion(String version) {
        mVersion = version;
    }

    /**
     * Prints every field except LocalizedName. Version and Key print as they are, while the nested
     * area names pass through ParentCityEntity.toString and its maskText calls.
     */
    @Override
    public String toString() {
        return "WeatherLocationEntity{" +
                "Version='" + mVersion + '\'' +
                ", Key='" + mKey + '\'' +
                ", ParentCity=" + mParentCity +
                ", SupplementalAdminAreas=" + mSupplementalAdminAreas +
                ", AdministrativeArea=" + mAdministrativeArea +
                '}';
    }
}
