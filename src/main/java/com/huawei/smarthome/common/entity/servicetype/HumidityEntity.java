/*
 * Carries a current and a target humidity as integers, filled from JSON by parseJsonData or by the
 * two setters and read through the getters.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * service type for humidity
 */
public class HumidityEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 5964159199165905750L;

    private int mCurrentHumidity;

    private int mTargetHumidity;

    /**
     * constructor
     */
    public HumidityEntity() {
        // default constructor
    }

    public int getCurrentHumidity() {
        return mCurrentHumidity;
    }

    public int getTargetHumidity() {
        return mTargetHumidity;
    }

    /**
     * Both values are read independently, so a report with only currentHumidity leaves the target
     * as it was; a fractional number such as 45.6 is truncated to 45 by optInt, and null data is
     * ignored.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mCurrentHumidity = data.optInt("currentHumidity", mCurrentHumidity);
            mTargetHumidity = data.optInt("targetHumidity", mTargetHumidity);
        }
        return this;
    }

    /**
     * set the humidity
     *
     * @param currentHumidity {int}
     */
    public void setCurrentHumidity(int currentHumidity) {
        mCurrentHumidity = currentHumidity;
    }

    /**
     * set the humidity
     *
     * @param mTargetHumidity {int}
     */
    public void setTargetHumidity(int mTargetHumidity) {
        this.mTargetHumidity = mTargetHumidity;
    }
}
