/*
 * Carries one event bound for React Native: an event name plus a payload object of any type, both
 * set through plain setters and read back unchanged.
 */
package com.huawei.smarthome.content.speaker.common.bean;

/**
 * 发往React Native的事件：事件名与数据
 *
 */
public class EventData {
    private String eventName;
    private Object json;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public Object getJson() {
        return json;
    }

    public void setJson(Object json) {
        this.json = json;
    }
}
