/*
 * Holds three PM2.5 level thresholds named excellent, good and bad, each an int starting at 0 and
 * merged from a JSON payload by parseJsonData. The class has no getters, so within this class the
 * values are visible only through toString.
 */
package com.huawei.smarthome.common.entity.servicetype.environment;

import com.huawei.smarthome.common.entity.servicetype.BaseServiceTypeEntity;

import org.json.JSONObject;

/**
 * 细颗粒物等级范围实体
 */
public class Pm25LevelRangeEntity extends BaseServiceTypeEntity {
    private static final String EXCELLENT = "excellent";

    private static final String GOOD = "good";

    private static final String BAD = "bad";

    private static final long serialVersionUID = -2532617503270932478L;

    private int mExcellent;

    private int mGood;

    private int mBad;

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            // The keys are read independently, so reading excellent last instead of first changes
            // nothing.
            mGood = data.optInt(GOOD, mGood);
            mBad = data.optInt(BAD, mBad);
            mExcellent = data.optInt(EXCELLENT, mExcellent);
        }
        return this;
    }

    @Override
    public String toString() {
        return "Pm25LevelRangeEntity{" + "excellent = " + mExcellent + ", good = " + mGood + ", bad = " + mBad + '}';
    }
}
