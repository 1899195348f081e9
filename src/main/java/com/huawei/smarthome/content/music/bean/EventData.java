package com.huawei.smarthome.content.music.bean;

import com.alibaba.fastjson.annotation.JSONField;

import lombok.Data;

/**
 * Event with a name and a json payload
 *
 */
@Data
public class EventData {
    @JSONField(name = "eventName")
    private String mEventName;

    /**
     * Typed as Object so any JSON value can be carried without a fixed class.
     */
    @JSONField(name = "json")
    private Object mJson;
}
