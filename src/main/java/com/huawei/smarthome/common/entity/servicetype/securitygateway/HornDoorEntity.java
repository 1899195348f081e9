/*
 * Holds a door sensor's status, tamper flag and event as int fields, with fastjson annotations
 * naming the same keys that parseJsonData reads. parseJsonData merges a payload into the current
 * state, and the event field starts at -1 instead of 0.
 */
package com.huawei.smarthome.common.entity.servicetype.securitygateway;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 门磁
 */
public class HornDoorEntity extends BaseServiceTypeEntity {

    /**
     * Fixed serialization id for compatibility with stored instances.
     */
    private static final long serialVersionUID = -784864084639679783L;

    private static final String STATUS = "status";

    private static final String TAMPER = "tamper";

    private static final String EVENT = "event";

    /**
     * 磁相对位置
     */
    @JSONField(name = STATUS)
    private int mStatus;

    @JSONField(name = TAMPER)
    private int mTamper;

    /**
     * 事件，未解析时为 -1
     */
    @JSONField(name = EVENT)
    private int mEvent = -1;

    /**
     * Returns -1 until an event is supplied. Because parseJsonData falls back to the current
     * value, a payload without "event" keeps -1 or the last event received.
     */
    @JSONField(name = EVENT)
    public int getEvent() {
        return mEvent;
    }

    @JSONField(name = STATUS)
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = TAMPER)
    public int getTamper() {
        return mTamper;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        // A null object leaves all three fields unchanged.
        if (jsonObject != null) {
            mStatus = jsonObject.optInt(STATUS, mStatus);
            // With {"status":1} alone, mEvent stays -1 while mStatus becomes 1.
            mEvent = jsonObject.optInt(EVENT, mEvent);
            mTamper = jsonObject.optInt(TAMPER, mTamper);
        }
        return this;
    }

    @JSONField(name = EVENT)
    public void setEvent(int event) {
        mEvent = event;
    }

    @JSONField(name = STATUS)
    public void setStatus(int status) {
        mStatus = status;
    }

    @JSONField(name = TAMPER)
    public void setTamper(int tamper) {
        mTamper = tamper;
    }
}
