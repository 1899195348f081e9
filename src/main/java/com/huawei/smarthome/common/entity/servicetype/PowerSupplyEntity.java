/*
 * Stores two integer settings of a power supply service, power light and memory switch, filled
 * from the powerLight and memorySwitch keys or set directly.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * service power supply
 */
public class PowerSupplyEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -4465223792235868985L;

    private static final String TAG = "PowerSupplyEntity";

    private static final String POWER_LIGHT = "powerLight";

    private static final String MEMORY_SWITCH = "memorySwitch";

    private int mPowerLight;

    private int mMemorySwitch;

    /**
     * constructor
     */
    public PowerSupplyEntity() {
        // default constructor
    }

    public int getMemorySwitch() {
        return mMemorySwitch;
    }

    public int getPowerLight() {
        return mPowerLight;
    }

    /**
     * Each key falls back to the current field value, so a partial report changes only what it
     * names; for {"memorySwitch": 1} mMemorySwitch becomes 1 and mPowerLight stays as it was. Null
     * input leaves both unchanged.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mPowerLight = data.optInt(POWER_LIGHT, mPowerLight);
            mMemorySwitch = data.optInt(MEMORY_SWITCH, mMemorySwitch);
        }
        return this;
    }

    /**
     * set memory switch
     *
     * @param memorySwitch {int}
     */
    public void setMemorySwitch(int memorySwitch) {
        mMemorySwitch = memorySwitch;
    }

    /**
     * set power light
     *
     * @param powerLight {int}
     */
    public void setPowerLight(int powerLight) {
        mPowerLight = powerLight;
    }
}
