/*
 * Holds the on/off state and name of a Sonoff switch, read from the "on" and "name" keys; unlike
 * BinarySwitchEntity it has no setters, so parseJsonData is the way to fill it.
 */
package com.huawei.smarthome.common.entity.servicetype.energy;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * sonoff开关状态实体
 */
public class DeviceSonoffSwitchStatusEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 2019021515372545362L;
    private static final String SWITCH_STATE = "on";
    private static final String NAME = "name";
    private int mSwitchState;
    private String mName;

    public String getName() {
        return mName;
    }

    public int getSwitchState() {
        return mSwitchState;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            mSwitchState = jsonObject.optInt(SWITCH_STATE, mSwitchState);
            // Keys missing from a report keep their earlier values, so a partial report updates
            // only what it carries.
            mName = jsonObject.optString(NAME, mName);
        }
        return this;
    }
}
