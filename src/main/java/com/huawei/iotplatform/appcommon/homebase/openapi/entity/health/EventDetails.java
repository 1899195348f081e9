/*
 * Holds one entry of a HealthEvent's "details" list. It links a detail id to its parent eventId
 * and a userId, and adds a detailType, an eventInfo text and an occurrence time. Annotations on
 * the fields and on both accessors pin each of the six keys.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

public class EventDetails {
    @JSONField(name = "detailType")
    private String mDetailType;

    @JSONField(name = "eventDetailId")
    private String mEventDetailId;

    @JSONField(name = "eventId")
    private String mEventId;

    @JSONField(name = "eventInfo")
    private String mEventInfo;

    /**
     * A missing "occurTime" leaves 0. This value is stored per detail, separately from the parent
     * event's own occurTime in HsEventBaseEntity, and the two are never compared.
     */
    @JSONField(name = "occurTime")
    private long mOccurTime;

    @JSONField(name = "userId")
    private String mUserId;

    @JSONField(name = "detailType")
    public String getDetailType() {
        return mDetailType;
    }

    @JSONField(name = "eventDetailId")
    public String getEventDetailId() {
        return mEventDetailId;
    }

    @JSONField(name = "eventId")
    public String getEventId() {
        return mEventId;
    }

    /**
     * The string is kept exactly as received. Any structure inside it is left for callers to
     * interpret.
     */
    @JSONField(name = "eventInfo")
    public String getEventInfo() {
        return mEventInfo;
    }

    @JSONField(name = "occurTime")
    public long getOccurTime() {
        return mOccurTime;
    }

    @JSONField(name = "userId")
    public String getUserId() {
        return mUserId;
    }

    @JSONField(name = "detailType")
    public void setDetailType(String detailType) {
        mDetailType = detailType;
    }

    @JSONField(name = "eventDetailId")
    public void setEventDetailId(String eventDetailId) {
        mEventDetailId = eventDetailId;
    }

    @JSONField(name = "eventId")
    public void setEventId(String eventId) {
        mEventId = eventId;
    }

    @JSONField(name = "eventInfo")
    public void setEventInfo(String eventInfo) {
        mEventInfo = eventInfo;
    }

    @JSONField(name = "occurTime")
    public void setOccurTime(long occurTime) {
        mOccurTime = occurTime;
    }

    @JSONField(name = "userId")
    public void setUserId(String userId) {
        mUserId = userId;
    }
}
