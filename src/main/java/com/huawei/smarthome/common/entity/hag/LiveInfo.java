/*
 * Carries one life-advice entry that fastjson reads and writes through the getters and setters,
 * under the keys named in their annotations. Only the day field is guarded: both its getter and
 * its setter copy the Date, so this entry never shares a Date object with its callers.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Date;

/* 生活助手生活建议内容
 */
public class LiveInfo {
    /**
     * 唯一标识
     */
    @JSONField(name = "code")
    private String mCode;

    /**
     * 活动信息
     */
    @JSONField(name = "content")
    private String mContent;

    /**
     * 日期
     */
    @JSONField(name = "day")
    private Date mDay;

    /**
     * 等级
     */
    @JSONField(name = "level")
    private int mLevel;

    /**
     * 显示名称
     */
    @JSONField(name = "name")
    private String mName;

    /**
     * 状态
     */
    @JSONField(name = "status")
    private String mStatus;

    /**
     * 更新时间
     */
    @JSONField(name = "updatetime")
    private long mUpdateTime;

    @JSONField(name = "code")
    public String getCode() {
        return mCode;
    }

    @JSONField(name = "content")
    public String getContent() {
        return mContent;
    }

    /**
     * Hands back a clone of the stored day, so changing the returned Date leaves this entry
     * unchanged; when no day is stored the result is null.
     */
    @JSONField(name = "day")
    public Date getDay() {
        Date day = this.mDay;
        if (day != null) {
            Object copy = day.clone();
            if (copy instanceof Date) {
                return (Date) copy;
            }
        }
        return null;
    }

    /**
     * Level is a plain int that reads 0 until it is set, so an unset level cannot be told apart
     * from a level of 0.
     */
    @JSONField(name = "level")
    public int getLevel() {
        return mLevel;
    }

    @JSONField(name = "name")
    public String getName() {
        return mName;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    /**
     * The update time is a raw long with no unit fixed here; it also reads 0 until set.
     */
    @JSONField(name = "updatetime")
    public long getUpdateTime() {
        return mUpdateTime;
    }

    @JSONField(name = "code")
    public void setCode(String code) {
        this.mCode = code;
    }

    @JSONField(name = "content")
    public void setContent(String content) {
        this.mContent = content;
    }

    /**
     * Stores a clone, so a caller that later changes its own Date does not alter this entry;
     * passing null clears the stored day.
     */
    @JSONField(name = "day")
    public void setDay(Date day) {
        if (day != null) {
            Object copy = day.clone();
            if (copy instanceof Date) {
                this.mDay = (Date) copy;
            }
            return;
        }
        this.mDay = null;
    }

    @JSONField(name = "level")
    public void setLevel(int level) {
        this.mLevel = level;
    }

    @JSONField(name = "name")
    public void setName(String name) {
        this.mName = name;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        this.mStatus = status;
    }

    @JSONField(name = "updatetime")
    public void setUpdateTime(long updateTime) {
        this.mUpdateTime = updateTime;
    }
}
