/*
 * Holds an administrative area read from the JSON keys EnglishName, Level and LocalizedName, bound
 * by @JSONField names on both the fields and the accessors. WeatherLocationEntity uses this type
 * for its parent city, its administrative area and each supplemental area.
 */
package com.huawei.smarthome.common.entity.entity.weather;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 上级城市或行政区信息
 *
 */
public class ParentCityEntity {
    /**
     * 英文名称
     */
    @JSONField(name = "EnglishName")
    private String mEnglishName;

    /**
     * 级别
     */
    @JSONField(name = "Level")
    private int mLevel;

    /**
     * 本地化名称
     */
    @JSONField(name = "LocalizedName")
    private String mLocalizedName;

    @JSONField(name = "EnglishName")
    public String getEnglishName() {
        return mEnglishName;
    }

    @JSONField(name = "Level")
    public int getLevel() {
        return mLevel;
    }

    @JSONField(name = "LocalizedName")
    public String getLocalizedName() {
        return mLocalizedName;
    }

    @JSONField(name = "EnglishName")
    public void setEnglishName(String englishName) {
        mEnglishName = englishName;
    }

    @JSONField(name = "Level")
    public void setLevel(int level) {
        mLevel = level;
    }

    @JSONField(name = "LocalizedName")
    public void setLocalizedName(String localizedName) {
        mLocalizedName = localizedName;
    }

    /**
     * Both names go through SecurityUtils2.maskText before printing, but the getters return the
     * raw field values, so only this string output passes through that call; Level prints as is.
     */
    @Override
    public String toString() {
        return "ParentCityEntity{" +
                "LocalizedName='" + SecurityUtils2.maskText(mLocalizedName) + '\'' +
                ", EnglishName='" + SecurityUtils2.maskText(mEnglishName) + '\'' +
                ", Level=" + mLevel +
                '}';
    }
}
