/*
 * Tracks a filter element's remaining time, remaining percentage and reset value, parsed from JSON
 * or set directly, with toString printing all three under their JSON key names.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * entity for filter element service
 */
public class FilterElementEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -5207816722045963832L;

    private int mLeftTime;

    private int mLeftPercentage;

    private int mReset;

    public int getLeftPercentage() {
        return mLeftPercentage;
    }

    public int getLeftTime() {
        return mLeftTime;
    }

    public int getReset() {
        return mReset;
    }

    /**
     * The percentage comes from the key leftPer, not leftPercentage; each key that is absent or
     * not a number keeps the field's earlier value, and null input leaves the object as it was.
     */
    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject data) {
        if (data != null) {
            mLeftTime = data.optInt("leftTime", mLeftTime);
            mLeftPercentage = data.optInt("leftPer", mLeftPercentage);
            mReset = data.optInt("reset", mReset);
        }
        return this;
    }

    /**
     * set left percentage
     *
     * @param mLeftPercentage {int}
     */
    public void setLeftPercentage(int mLeftPercentage) {
        this.mLeftPercentage = mLeftPercentage;
    }

    /**
     * set left time
     *
     * @param mLeftTime {int}
     */
    public void setLeftTime(int mLeftTime) {
        this.mLeftTime = mLeftTime;
    }

    /**
     * set reset
     *
     * @param mReset {int}
     */
    public void setReset(int mReset) {
        this.mReset = mReset;
    }

    /**
     * Prints, for example, FilterElementEntity{leftTime=30, leftPer=80, reset=0}.
     */
    @Override
    public String toString() {
        return "FilterElementEntity{" +
                "leftTime=" + mLeftTime +
                ", leftPer=" + mLeftPercentage +
                ", reset=" + mReset +
                '}';
    }
}
