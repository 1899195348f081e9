/*
 * Holds one point of a weight history chart: a measure time string and an integer weight, read and
 * written through its getters and setters.
 */
package com.huawei.smarthome.common.entity.servicetype;

import org.json.JSONObject;

/**
 * 体重坐标图信息实体类
 */
public class BodyWeightCharEntity extends BaseServiceTypeEntity {
    private static final long serialVersionUID = -7223860563129503679L;

    private String mMeasureTime;

    private int mWeight;

    public String getMeasureTime() {
        return mMeasureTime;
    }

    public int getWeight() {
        return mWeight;
    }

    @Override
    public BaseServiceTypeEntity parseJsonData(JSONObject object) {
        // Ignores the argument and returns a fresh empty instance, so this overload fills nothing;
        // within this class, values are set only through the setters.
        return new BodyWeightCharEntity();
    }

    public void setMeasureTime(String measureTime) {
        this.mMeasureTime = measureTime;
    }

    public void setWeight(int weight) {
        this.mWeight = weight;
    }

    @Override
    public String toString() {
        // Only the measure time is printed; the weight is left out.
        return "BodyWeightCharEntity{" + "measureTime='" + mMeasureTime + '}';
    }
}
