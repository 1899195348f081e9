/*
 * Carries the fields shared by events (an ID, a type and an occurrence time as a long).
 * HsEventEntity and HsMistakeReportEntity extend it, so they carry these three JSON keys alongside
 * their own.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

public class HsEventBaseEntity {
    @JSONField(name = "eventId")
    private String mEventId;

    @JSONField(name = "eventType")
    private String mEventType;

    /**
     * A long that stays 0 when the key is absent; whatever unit the JSON supplies is kept, since
     * nothing here converts it.
     */
    @JSONField(name = "occurTime")
    private long mOccurTime;

    @JSONField(name = "eventId")
    public String getEventId() {
        return mEventId;
    }

    @JSONField(name = "eventType")
    public String getEventType() {
        return mEventType;
    }

    @JSONField(name = "occurTime")
    public long getOccurTime() {
        return mOccurTime;
    }

    @JSONField(name = "eventId")
    public void setEventId(String mEventId) {
        this.mEventId = mEventId;
    }

    @JSONField(name = "eventType")
    public void setEventType(String mEventType) {
        this.mEventType = mEventType;
    }

    @JSONField(name = "occurTime")
    public void setOccurTime(long mOccurTime) {
        this.mOccurTime = mOccurTime;
    }
}
