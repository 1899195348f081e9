/*
 * Holds one alert record parsed from JSON: area, content, level and type names, an integer level
 * and a long publish time. Fastjson fills it through the setters and reads it through the getters.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class WeatherAlertInfo {
    @JSONField(name = "areaName")
    private String mAreaName;

    @JSONField(name = "content")
    private String mContent;

    /**
     * A primitive int, so a missing "level" key reads as 0; the class does not relate this number
     * to levelName.
     */
    @JSONField(name = "level")
    private int mLevel;

    @JSONField(name = "levelName")
    private String mLevelName;

    /**
     * The JSON key is all lower-case "publictime" while the Java name is mPublicTime. The
     * annotations on this field and both accessors carry that exact key, and the class gives no
     * time unit.
     */
    @JSONField(name = "publictime")
    private long mPublicTime;

    @JSONField(name = "typeName")
    private String mTypeName;

    public WeatherAlertInfo() {
    }

    @JSONField(name = "areaName")
    public String getAreaName() {
        return mAreaName;
    }

    @JSONField(name = "content")
    public String getContent() {
        return mContent;
    }

    @JSONField(name = "level")
    public int getLevel() {
        return mLevel;
    }

    @JSONField(name = "levelName")
    public String getLevelName() {
        return mLevelName;
    }

    @JSONField(name = "publictime")
    public long getPublicTime() {
        return mPublicTime;
    }

    @JSONField(name = "typeName")
    public String getTypeName() {
        return mTypeName;
    }

    @JSONField(name = "areaName")
    public void setAreaName(String areaName) {
        mAreaName = areaName;
    }

    @JSONField(name = "content")
    public void setContent(String content) {
        mContent = content;
    }

    @JSONField(name = "level")
    public void setLevel(int level) {
        mLevel = level;
    }

    @JSONField(name = "levelName")
    public void setLevelName(String levelName) {
        mLevelName = levelName;
    }

    @JSONField(name = "publictime")
    public void setPublicTime(long publicTime) {
        mPublicTime = publicTime;
    }

    @JSONField(name = "typeName")
    public void setTypeName(String typeName) {
        mTypeName = typeName;
    }
}
