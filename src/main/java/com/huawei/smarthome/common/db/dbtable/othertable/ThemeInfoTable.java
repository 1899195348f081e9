/*
 * Carries one theme rule that fastjson reads from and writes to JSON: a string id, a theme flag,
 * and a start and end time. The JSONField names on the fields and accessors fix the JSON keys, so
 * renaming a Java member does not change the stored format.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 主题灰度规则
 */
public class ThemeInfoTable {
    @JSONField(name = "id")
    private String mId;

    /**
     * ThemeInfoTableManager accepts 1 as gray and 0 as normal and drops any other value.
     */
    @JSONField(name = "theme")
    private int mTheme;

    /**
     * Epoch milliseconds, compared against System.currentTimeMillis.
     */
    @JSONField(name = "startTime")
    private long mStartTime;

    @JSONField(name = "endTime")
    private long mEndTime;

    @JSONField(name = "id")
    public String getId() {
        return mId;
    }

    @JSONField(name = "theme")
    public int getTheme() {
        return mTheme;
    }

    @JSONField(name = "startTime")
    public long getStartTime() {
        return mStartTime;
    }

    @JSONField(name = "endTime")
    public long getEndTime() {
        return mEndTime;
    }

    @JSONField(name = "id")
    public void setId(String id) {
        mId = id;
    }

    @JSONField(name = "theme")
    public void setTheme(int theme) {
        mTheme = theme;
    }

    @JSONField(name = "startTime")
    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    @JSONField(name = "endTime")
    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }
}
