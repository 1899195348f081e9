/*
 * Holds an on/off switch state and its name, read from the "on" and "name" keys of a report.
 */
package com.huawei.smarthome.common.entity.servicetype.energy;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 开关状态实体
 */
public class BinarySwitchEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 5592069679920892211L;
    private static final String POWER_SWITCH_STATE = "on";
    private static final String NAME = "name";
    /**
     * Stays 0 until a report or the setter supplies another value; its JSON key is "on".
     */
    private int mPowerSwitchOnState = 0;
    private String mName;

    public String getName() {
        return mName;
    }

    public int getPowerSwitchOnState() {
        return mPowerSwitchOnState;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject jsonObject) {
        if (jsonObject != null) {
            // Absent keys keep current values, so {"name":"x"} renames the switch and leaves its
            // state unchanged.
            mPowerSwitchOnState = jsonObject.optInt(POWER_SWITCH_STATE, mPowerSwitchOnState);
            mName = jsonObject.optString(NAME, mName);
        }
        return this;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setPowerSwitchOnState(int powerSwitchOnState) {
        this.mPowerSwitchOnState = powerSwitchOnState;
    }
}
