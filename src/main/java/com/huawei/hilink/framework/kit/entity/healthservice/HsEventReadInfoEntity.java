/*
 * Records an event ID, a notify type, an occurrence time and a service ID as one fastjson-mapped
 * object. It does not extend HsEventBaseEntity, so its eventId and occurTime fields are declared
 * again here.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

public class HsEventReadInfoEntity {
    @JSONField(name = "eventId")
    private String mEventId;

    @JSONField(name = "notifyType")
    private String mNotifyType;

    /**
     * A long that defaults to 0, the same type as occurTime in HsEventBaseEntity, so values move
     * between the two without conversion.
     */
    @JSONField(name = "occurTime")
    private long mOccurTime;

    @JSONField(name = "serviceId")
    private String mServiceId;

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
    public void setEventId(String mEventId) {
        this.mEventId = mEventId;
    }

    @JSONField(name = "notifyType")
    public void setNotifyType(String mNotifyType) {
        this.mNotifyType = mNotifyType;
    }

    @JSONField(name = "occurTime")
    public void setOccurTime(long mOccurTime) {
        this.mOccurTime = mOccurTime;
    }

    @JSONField(name = "serviceId")
    public void setServiceId(String mServiceId) {
        this.mServiceId = mServiceId;
    }
}
