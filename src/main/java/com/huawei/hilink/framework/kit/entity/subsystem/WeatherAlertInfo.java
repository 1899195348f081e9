/*
 * Holds one weather alert as read from or written to JSON by fastjson, with plain getters and
 * setters and no logic. The @JSONField annotations fix the key names, including the all-lowercase
 * publictime, which differs from the Java property spelling.
 */
package com.huawei.hilink.framework.kit.entity.subsystem;

import com.alibaba.fastjson.annotation.JSONField;

public class WeatherAlertInfo {
    @JSONField(name = "areaName")
    private String mAreaName;

    @JSONField(name = "content")
    private String mContent;

    /**
     * A primitive int, so a missing level key leaves 0 and cannot be told apart from an alert sent
     * with level 0. levelName carries the matching text separately, and nothing keeps the two
     * consistent.
     */
    @JSONField(name = "level")
    private int mLevel;

    @JSONField(name = "levelName")
    private String mLevelName;

    /**
     * Without the annotation, serialization would write this property as publicTime; the explicit
     * name keeps the lowercase key.
     */
    @JSONField(name = "publictime")
    private long mPublicTime;

    @JSONField(name = "typeName")
    private String mTypeName;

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
