/*
 * Maps a generic response message onto five string fields through field-level annotations. Its
 * JSON keys are capitalized: EventType, Method, Module, Payload and Timestamp.
 */
package com.huawei.smarthome.common.entity.entity.model.remote;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 请求返回的通用响应
 *
 */
public class HiLinkResMsgEntity {
    @JSONField(name = "EventType")
    private String mEventType;
    @JSONField(name = "Method")
    private String mMethod;
    @JSONField(name = "Module")
    private String mModule;
    /**
     * The payload is kept as raw text; nothing in this class parses it into a nested structure.
     */
    @JSONField(name = "Payload")
    private String mPayload;
    /**
     * The timestamp stays a string, with no numeric or date conversion.
     */
    @JSONField(name = "Timestamp")
    private String mTimestamp;

    public String getEventType() {
        return mEventType;
    }

    public String getMethod() {
        return mMethod;
    }

    public String getModule() {
        return mModule;
    }

    public String getPayload() {
        return mPayload;
    }

    public String getTimestamp() {
        return mTimestamp;
    }

    public void setEventType(String eventType) {
        mEventType = eventType;
    }

    public void setMethod(String method) {
        mMethod = method;
    }

    public void setModule(String module) {
        mModule = module;
    }

    public void setPayload(String payload) {
        mPayload = payload;
    }

    public void setTimestamp(String timestamp) {
        mTimestamp = timestamp;
    }

    @Override
    public String toString() {
        // The payload is left out, so the text shows only method, module, event type and
        // timestamp.
        return "HiLinkResMsgEntity{"
            + "method='" + mMethod + '\''
            + ", module='" + mModule + '\''
            + ", eventType='" + mEventType + '\''
            + ", timestamp='" + mTimestamp + '\''
            + '}';
    }
}
