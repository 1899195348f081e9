/*
 * Holds one administrative area's localized name, English name and numeric level, which fastjson
 * binds to the JSON keys LocalizedName, EnglishName and Level through the annotations on both the
 * fields and the accessors.
 */
package com.huawei.smarthome.common.entity.entity.weather;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 行政区域实体类
 *
 */
public class AdministrativeAreaEntity
{
    /**
     * 城市名
     */
    @JSONField(name = "LocalizedName")
    private String mLocalizedName;

    /**
     * 城市名英文名称
     */
    @JSONField(name = "EnglishName")
    private String mEnglishName;

    /**
     * 城市或区县级别
     */
    @JSONField(name = "Level")
    private int mLevel;

    /**
     * The accessors repeat the field annotations so the same JSON names are used whether fastjson
     * binds through the fields or through the getters and setters.
     */
    @JSONField(name = "Level")
    public int getLevel()
    {
        return mLevel;
    }

    @JSONField(name = "Level")
    public void setLevel(int level)
    {
        this.mLevel = level;
    }

    @JSONField(name = "LocalizedName")
    public String getLocalizedName()
    {
        return mLocalizedName;
    }

    @JSONField(name = "LocalizedName")
    public void setLocalizedName(String localizedName)
    {
        this.mLocalizedName = localizedName;
    }

    @JSONField(name = "EnglishName")
    public String getEnglishName()
    {
        return mEnglishName;
    }

    @JSONField(name = "EnglishName")
    public void setEnglishName(String englishName)
    {
        this.mEnglishName = englishName;
    }

    @Override
    public String toString()
    {
        final StringBuilder sb = new StringBuilder("AdministrativeAreaEntity{");
        // Both name fields go through SecurityUtils2.maskText before they are appended, while
        // Level is appended unchanged on the next line.
        sb.append("LocalizedName='").append(SecurityUtils2.maskText(mLocalizedName)).append('\'');
        sb.append(", EnglishName='").append(SecurityUtils2.maskText(mEnglishName)).append('\'');
        sb.append(", Level=").append(mLevel);
        sb.append('}');
        return sb.toString();
    }
}
