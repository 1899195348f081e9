/*
 * Fastjson mapping for one room alert: a message code and the time it started, both kept as
 * strings.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Room Alarm Information Entity Class
 *
 */
public class HomeAlertEntity {
    @JSONField(name = "messageCode")
    private String mMessageCode;

    /**
     * The start time is raw text that nothing here parses or checks, so comparing two alerts by
     * time means parsing this text first.
     */
    @JSONField(name = "startTime")
    private String mStartTime;

    @JSONField(name = "messageCode")
    public String getMessageCode() {
        return mMessageCode;
    }

    @JSONField(name = "startTime")
    public String getStartTime() {
        return mStartTime;
    }

    @JSONField(name = "messageCode")
    public void setMessageCode(String messageCode) {
        this.mMessageCode = messageCode;
    }

    @JSONField(name = "startTime")
    public void setStartTime(String startTime) {
        this.mStartTime = startTime;
    }
}
