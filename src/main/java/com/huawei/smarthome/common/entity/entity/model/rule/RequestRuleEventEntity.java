/*
 * Holds six String fields (homeId, cursor, pageSize, eventId, startTime and endTime) that fastjson
 * reads and writes under those same keys; the class is also Java-serializable.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * request rule event entity
 *
 */
public class RequestRuleEventEntity implements Serializable {
    /**
     * A fixed serial version lets serialized data still load after compatible changes to the
     * class. Changing the number makes earlier serialized data fail to load.
     */
    private static final long serialVersionUID = -4623515658993772564L;
    @JSONField(name = "homeId")
    private String mHomeId;
    @JSONField(name = "cursor")
    private String mCursor;
    /**
     * This page size is a String, unlike the long pageSize in RuleEventHistroyEntity, so it
     * arrives as text and is written out as a JSON string.
     */
    @JSONField(name = "pageSize")
    private String mPageSize;
    @JSONField(name = "eventId")
    private String mEventId;
    @JSONField(name = "startTime")
    private String mStartTime;
    @JSONField(name = "endTime")
    private String mEndTime;

    @JSONField(name = "cursor")
    public String getCursor() {
        return mCursor;
    }

    @JSONField(name = "endTime")
    public String getEndTime() {
        return mEndTime;
    }

    @JSONField(name = "eventId")
    public String getEventId() {
        return mEventId;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "pageSize")
    public String getPageSize() {
        return mPageSize;
    }

    @JSONField(name = "startTime")
    public String getStartTime() {
        return mStartTime;
    }

    @JSONField(name = "cursor")
    public void setCursor(String cursor) {
        mCursor = cursor;
    }

    @JSONField(name = "endTime")
    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    @JSONField(name = "eventId")
    public void setEventId(String eventId) {
        mEventId = eventId;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    @JSONField(name = "pageSize")
    public void setPageSize(String pageSize) {
        mPageSize = pageSize;
    }

    @JSONField(name = "startTime")
    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    /**
     * Unlike most toString methods here, this one is not marked NonNull, and it labels each value
     * with its JSON key rather than its field name.
     */
    @Override
    public String toString() {
        return "RequestRuleEventEntity" +
                "{homeId='" + mHomeId + '\'' +
                ", cursor='" + mCursor + '\'' +
                ", pageSize='" + mPageSize + '\'' +
                ", eventId='" + mEventId + '\'' +
                ", startTime='" + mStartTime + '\'' +
                ", endTime='" + mEndTime + '\'' +
                '}';
    }
}
