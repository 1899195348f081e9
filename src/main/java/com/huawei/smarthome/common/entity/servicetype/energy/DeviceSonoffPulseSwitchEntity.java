/*
 * Holds the pulse switch state of a Sonoff device, read as an integer from the "on" key of a
 * report.
 */
package com.huawei.smarthome.common.entity.servicetype.energy;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * sonoff点动开关状态实体
 */
public class DeviceSonoffPulseSwitchEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 2019022815372545363L;
    private static final String SWITCH_STATE = "on";
    private int mSwitchState;

    public int getSwitchState() {
        return mSwitchState;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // With no "on" key the earlier state stays as it was; a new entity starts at 0.
            mSwitchState = jsonObject.optInt(SWITCH_STATE, mSwitchState);
        }
        return this;
    }
}
