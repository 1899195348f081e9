/*
 * Holds the remaining time and remaining percentage for a HEPA service, read from JSON or set
 * directly.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * entity for hepa service
 */
public class HepaEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -1510461466161734746L;

    private int mLeftTime;

    private int mLeftPercentage;

    /**
     * constructor
     */
    public HepaEntity() {
        // default constructor
    }

    public int getLeftPercentage() {
        return mLeftPercentage;
    }

    public int getLeftTime() {
        return mLeftTime;
    }

    /**
     * Uses the same leftTime and leftPer keys as FilterElementEntity; absent or non-numeric keys
     * keep the old values, so {"leftPer": 40} updates only the percentage, and null input is
     * ignored.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mLeftTime = data.optInt("leftTime", mLeftTime);
            mLeftPercentage = data.optInt("leftPer", mLeftPercentage);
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
