/*
 * Describes one event by its id, notify type, occurrence time and service id. Each value maps
 * through @JSONField to the JSON key that matches its name without the m prefix.
 */
package com.huawei.iotplatform.appcommon.devicemanager.healthservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class HsEventReadInfoEntity {

    @JSONField(name = "eventId")
    private String mEventId;

    @JSONField(name = "notifyType")
    private String mNotifyType;

    /**
     * Held as a long. It stays 0 when parsed JSON has no occurTime key.
     */
    @JSONField(name = "occurTime")
    private long mOccurTime;

    @JSONField(name = "serviceId")
    private String mServiceId;

    /**
     * Every getter and setter repeats its field's key, so serializing and parsing use the same
     * four names.
     */
    @JSONField(name = "eventId")
    public String getEventId() {
        return mEventId;
    }

    @JSONField(name = "notifyType")
    public String getNotifyType() {
        return mNotifyType;
    }

    @JSONField(name = "occurTime")
    public long getOccurTime() {
        return mOccurTime;
    }

    @JSONField(name = "serviceId")
    public String getServiceId() {
        return mServiceId;
    }

    @JSONField(name = "eventId")
    public void setEventId(String eventId) {
        this.mEventId = eventId;
    }

    @JSONField(name = "notifyType")
    public void setNotifyType(String notifyType) {
        this.mNotifyType = notifyType;
    }

    @JSONField(name = "occurTime")
    public void setOccurTime(long occurTime) {
        this.mOccurTime = occurTime;
    }

    @JSONField(name = "serviceId")
    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }

}
