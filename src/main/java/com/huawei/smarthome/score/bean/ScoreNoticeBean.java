/*
 * Holds a notice's version code, title, light and dark content, next show day and last time.
 * fastjson binds these from JSON keys of the same names, and the annotations sit on both the
 * fields and the accessors. The values can be filled through the six-argument constructor or
 * through the setters. toString lists every value for logging.
 */
package com.huawei.smarthome.score.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ScoreNoticeBean {
    /**
     * Defaults to 0 when the key is absent. mNextShowDay below does the same.
     */
    @JSONField(name = "versionCode")
    private int mVersionCode = 0;

    @JSONField(name = "title")
    private String mTitle;

    @JSONField(name = "content")
    private String mContent;

    @JSONField(name = "contentDark")
    private String mContentDark;

    @JSONField(name = "nextShowDay")
    private int mNextShowDay = 0;

    /**
     * A boxed Long left null by default, so "never set" can be told apart from a zero time.
     */
    @JSONField(name = "lastTime")
    private Long mLastTime = null;

    /**
     * Each getter and setter repeats its field's key, so a property is given the same JSON name
     * whether it is reached by field or by accessor.
     */
    @JSONField(name = "versionCode")
    public int getVersionCode() {
        return mVersionCode;
    }

    @JSONField(name = "versionCode")
    public void setVersionCode(int versionCode) {
        mVersionCode = versionCode;
    }

    @JSONField(name = "title")
    public String getTitle() {
        return mTitle;
    }

    @JSONField(name = "title")
    public void setTitle(String title) {
        mTitle = title;
    }

    @JSONField(name = "content")
    public String getContent() {
        return mContent;
    }

    @JSONField(name = "content")
    public void setContent(String content) {
        mContent = content;
    }

    @JSONField(name = "contentDark")
    public String getContentDark() {
        return mContentDark;
    }

    @JSONField(name = "contentDark")
    public void setContentDark(String content) {
        mContentDark = content;
    }

    @JSONField(name = "nextShowDay")
    public int getNextShowDay() {
        return mNextShowDay;
    }

    @JSONField(name = "nextShowDay")
    public void setNextShowDay(int nextShowDay) {
        mNextShowDay = nextShowDay;
    }

    @JSONField(name = "lastTime")
    public Long getLastTime() {
        return mLastTime;
    }

    @JSONField(name = "lastTime")
    public void setLastTime(Long lastTime) {
        mLastTime = lastTime;
    }

    @Override
    public String toString() {
        // The values are read through the getters, so a null title, content or lastTime prints as
        // "null".
        return new StringBuilder().append("ScoreNoticeBean(mVersionCode=")
                .append(getVersionCode())
                .append(", mTitle=")
                .append(getTitle())
                .append(", mContent=")
                .append(getContent())
                .append(", mContentDark=")
                .append(getContentDark())
                .append(", mNextShowDay=")
                .append(getNextShowDay())
                .append(", mLastTime=")
                .append(getLastTime())
                .append(")")
                .toString();
    }

    /**
     * Assigns all six values directly with no checks. A null lastTime keeps the unset state.
     */
    public ScoreNoticeBean(int versionCode, String title, String content, String contentDark, int nextShowDay,
        Long lastTime) {
        mVersionCode = versionCode;
        mTitle = title;
        mContent = content;
        mContentDark = contentDark;
        mNextShowDay = nextShowDay;
        mLastTime = lastTime;
    }

    /**
     * Leaves every default in place: both ints are 0, and the strings and lastTime are null.
     */
    public ScoreNoticeBean() {
    }
}
