/*
 * Holds three formaldehyde level thresholds named excellent, good and bad, each an int starting at
 * 0. parseJsonData merges them from a JSON payload, and an absent key keeps the current value. The
 * class has no getters, so outside parseJsonData the values are visible only through toString.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 甲醛等级范围实体
 */
public class HchoLevelRangeEntity extends BaseServiceTypeEntity {
    private static final String EXCELLENT = "excellent";

    private static final String GOOD = "good";

    private static final String BAD = "bad";

    private static final long serialVersionUID = -4440527828658301904L;

    private int mExcellent;

    private int mGood;

    private int mBad;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mExcellent = data.optInt(EXCELLENT, mExcellent);
            mGood = data.optInt(GOOD, mGood);
            mBad = data.optInt(BAD, mBad);
        }
        return this;
    }

    @Override
    public String toString() {
        return "HchoLevelRangeEntity{" + "excellent = " + mExcellent + ", good = " + mGood + ", bad = " + mBad + '}';
    }
}
