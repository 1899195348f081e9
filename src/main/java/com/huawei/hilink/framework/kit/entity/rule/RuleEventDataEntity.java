/*
 * One record of a rule run within a RuleEventsEntity page. It holds an event id and type, the home
 * it belongs to, a start time string, and a RuleEventObject describing the rule and its action
 * results.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 规则执行事件
 */
public class RuleEventDataEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "eventId")
    private String eventId;

    @JSONField(name = "eventType")
    private String eventType;

    /**
     * A primitive long, so a missing homeId becomes 0 rather than null.
     */
    @JSONField(name = "homeId")
    private long homeId;

    /**
     * Stored as the raw string sent; no date parsing happens here.
     */
    @JSONField(name = "startTime")
    private String startTime;

    @JSONField(name = "eventObject")
    private RuleEventObject eventObject;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public long getHomeId() {
        return homeId;
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public RuleEventObject getEventObject() {
        return eventObject;
    }

    public void setEventObject(RuleEventObject eventObject) {
        this.eventObject = eventObject;
    }
}
