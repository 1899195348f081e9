/*
 * One detail record of an event: ids, a type, an info string, a user id and a long occurrence
 * time. Fastjson maps each of these to the same key on the field and its accessors. HealthEvent
 * holds a list of these records under "details". Nothing here links a detail to its event beyond
 * the stored eventId string.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * The event details entity
 *
 */
public class EventDetails {
    @JSONField(name = "detailType")
    private String mDetailType;

    @JSONField(name = "eventDetailId")
    private String mEventDetailId;

    @JSONField(name = "eventId")
    private String mEventId;

    /**
     * The info is kept as raw text; any structure inside it is not parsed here.
     */
    @JSONField(name = "eventInfo")
    private String mEventInfo;

    /**
     * A long stored as given, and 0 when absent.
     */
    @JSONField(name = "occurTime")
    private long mOccurTime;

    /**
     * The user id is stored as given and is not matched against anything here.
     */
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
