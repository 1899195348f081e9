/*
 * Holds the event id, type and occurrence time, which HsEventEntity and, through it, HealthEvent
 * inherit. fastjson also processes superclass accessors, so a subclass's JSON includes these three
 * keys.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

public class HsEventBaseEntity {
    @JSONField(name = "eventId")
    private String mEventId;

    @JSONField(name = "eventType")
    private String mEventType;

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
    public void setEventId(String eventId) {
        mEventId = eventId;
    }

    @JSONField(name = "eventType")
    public void setEventType(String eventType) {
        mEventType = eventType;
    }

    @JSONField(name = "occurTime")
    public void setOccurTime(long occurTime) {
        mOccurTime = occurTime;
    }
}
