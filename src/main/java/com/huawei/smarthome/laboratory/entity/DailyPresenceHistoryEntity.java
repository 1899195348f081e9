/*
 * Fastjson mapping for one day of presence history: a date string and an event list kept as raw
 * text.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Entity class for 24-hour presence historical data
 *
 */
public class DailyPresenceHistoryEntity {
    @JSONField(name = "date")
    private String mDateStr;
    /**
     * EventList is capitalized unlike date, and its value stays a plain String that this class
     * does not parse.
     */
    @JSONField(name = "EventList")
    private String mEventStr;

    @JSONField(name = "date")
    public String getDateStr() {
        return mDateStr;
    }

    @JSONField(name = "date")
    public void setDateStr(String dateStr) {
        this.mDateStr = dateStr;
    }

    @JSONField(name = "EventList")
    public String getEventStr() {
        return mEventStr;
    }

    @JSONField(name = "EventList")
    public void setEventStr(String eventStr) {
        this.mEventStr = eventStr;
    }
}
