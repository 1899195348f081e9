/*
 * Stores one integer power gear, read from the powerGear key of a JSON object or set through
 * setPowerGear.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * entity for gear service
 */
public class GearEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -476375669756781609L;

    private static final String POWER_GEAR = "powerGear";

    private int mPowerGear;

    /**
     * constructor
     */
    public GearEntity() {
        // default constructor
    }

    public int getPowerGear() {
        return mPowerGear;
    }

    /**
     * A missing or non-numeric powerGear keeps the current gear, which starts at 0; null input
     * changes nothing.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mPowerGear = data.optInt(POWER_GEAR, mPowerGear);
        }
        return this;
    }

    public void setPowerGear(int gear) {
        mPowerGear = gear;
    }
}
