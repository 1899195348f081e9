/*
 * Stores one brightness integer for a sensor LED service, read from the brightness key or set
 * directly, with a toString built on StringBuilder.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * sensor led brightness
 */
public class SenledBrightnessEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 201903161033199294L;

    private static final String BRIGHTNESS = "brightness";

    /**
     * Starting builder capacity: the fixed text SenledBrightnessEntity{brightness=} is 35
     * characters, which leaves room for a two-digit value; longer values just grow the builder.
     */
    private static final int MERGER_STRING_MAX_LENGTH = 37;

    private int mBrightness;

    public int getBrightness() {
        return mBrightness;
    }

    /**
     * A missing or non-numeric brightness keeps the old value.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mBrightness = data.optInt(BRIGHTNESS, mBrightness);
        }
        return this;
    }

    /**
     * set brightness
     *
     * @param mBrightness {int}
     */
    public void setBrightness(int mBrightness) {
        this.mBrightness = mBrightness;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(MERGER_STRING_MAX_LENGTH);
        builder.append("SenledBrightnessEntity{");
        builder.append("brightness=").append(mBrightness);
        builder.append('}');
        return builder.toString();
    }
}
