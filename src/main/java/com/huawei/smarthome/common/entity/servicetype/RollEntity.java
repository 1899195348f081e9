/*
 * Holds the remaining time and remaining percentage for a roll service, read from the leftTime and
 * leftPer keys or set with the setters.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * entity for roll service
 */
public class RollEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = 8698825267795798269L;

    private static final String LEFT_TIME = "leftTime";

    private static final String LEFT_PERCENTAGE = "leftPer";

    private int mLeftTime;

    private int mLeftPercentage;

    /**
     * construction
     */
    public RollEntity() {
        // construction
    }

    public int getLeftPercentage() {
        return mLeftPercentage;
    }

    public int getLeftTime() {
        return mLeftTime;
    }

    /**
     * A key that is missing or not numeric keeps the old value, and both values start at 0; null
     * input changes nothing, and the same object is returned for chaining.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mLeftTime = data.optInt(LEFT_TIME, mLeftTime);
            mLeftPercentage = data.optInt(LEFT_PERCENTAGE, mLeftPercentage);
        }
        return this;
    }

    public void setLeftPercentage(int leftPercentage) {
        mLeftPercentage = leftPercentage;
    }

    public void setLeftTime(int leftTime) {
        mLeftTime = leftTime;
    }
}
