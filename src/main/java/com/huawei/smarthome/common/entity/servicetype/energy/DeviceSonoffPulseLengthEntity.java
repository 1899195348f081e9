/*
 * Holds the pulse length of a Sonoff switch, read as an integer from the "time" key of a report.
 */
package com.huawei.smarthome.common.entity.servicetype.energy;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * sonoff点动时间实体
 */
public class DeviceSonoffPulseLengthEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 2019022815372545364L;
    private static final String TIME = "time";
    private int mTime;

    public int getTime() {
        return mTime;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // A missing or non-numeric "time" keeps the previous value, which is 0 on a new
            // entity.
            mTime = jsonObject.optInt(TIME, mTime);
        }
        return this;
    }
}
