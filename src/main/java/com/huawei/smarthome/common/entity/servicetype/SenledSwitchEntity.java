/*
 * Keeps an on/off value for a sensor LED switch as an int, read from the on key or set with setOn.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * sensor led switch
 */
public class SenledSwitchEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 201903161032199294L;

    private static final String SWITCH_KEY = "on";

    /**
     * Starting capacity for toString: SenledSwitchEntity{on=} is 23 characters, so a one-digit
     * value fits; anything longer grows the builder instead of being cut.
     */
    private static final int MERGER_STRING_MAX_LENGTH = 24;

    private int mOn;

    public int getOn() {
        return mOn;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mOn = data.optInt(SWITCH_KEY, mOn);
        }
        return this;
    }

    /**
     * set on off status
     *
     * @param mOn {int}
     */
    public void setOn(int mOn) {
        this.mOn = mOn;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(MERGER_STRING_MAX_LENGTH);
        builder.append("SenledSwitchEntity{");
        builder.append("on=").append(mOn);
        builder.append('}');
        return builder.toString();
    }
}
