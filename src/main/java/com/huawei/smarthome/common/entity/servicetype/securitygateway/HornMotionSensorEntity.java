/*
 * Holds a motion sensor's alarm value, which parseJsonData updates from the "alarm" key and keeps
 * unchanged when the key is absent or non-numeric.
 */
package com.huawei.smarthome.common.entity.servicetype.securitygateway;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 人体传感器
 */
public class HornMotionSensorEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 2944322162007932659L;

    /**
     * 告警
     */
    private static final String ALARM = "alarm";

    /**
     * 告警
     */
    private int mAlarm;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // A payload without "alarm" keeps the previous value, 0 before any has arrived.
            mAlarm = jsonObject.optInt(ALARM, mAlarm);
        }
        return this;
    }
}
