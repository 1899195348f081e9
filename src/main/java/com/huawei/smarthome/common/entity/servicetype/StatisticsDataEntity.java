/*
 * Holds one statistics record (time, max, min, avg, count, sum and accuracy) that fastjson binds
 * through the JSON names declared on each field and accessor. It has no parse logic of its own, so
 * those names are the whole mapping. Values are stored as given: nothing checks that min ≤ avg ≤
 * max or that avg equals sum / count.
 */
package com.huawei.smarthome.common.entity.servicetype;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 服务状态数据实体类
 *
 */
public class StatisticsDataEntity {
    @JSONField(name = "time")
    private String mTime;

    @JSONField(name = "max")
    private float mMax;

    /**
     * The key "min" differs from the property name the accessors would give. The same name is
     * therefore put on the field and on getMinimum/setMinimum; without it fastjson would read and
     * write "minimum", and likewise "average" instead of "avg".
     */
    @JSONField(name = "min")
    private float mMinimum;

    @JSONField(name = "avg")
    private float mAverage;

    @JSONField(name = "count")
    private int mCount;

    @JSONField(name = "sum")
    private float mSum;

    @JSONField(name = "accuracy")
    private String mAccuracy;

    @JSONField(name = "accuracy")
    public String getAccuracy() {
        return mAccuracy;
    }

    @JSONField(name = "avg")
    public float getAverage() {
        return mAverage;
    }

    @JSONField(name = "count")
    public int getCount() {
        return mCount;
    }

    @JSONField(name = "max")
    public float getMax() {
        return mMax;
    }

    @JSONField(name = "min")
    public float getMinimum() {
        return mMinimum;
    }

    @JSONField(name = "sum")
    public float getSum() {
        return mSum;
    }

    @JSONField(name = "time")
    public String getTime() {
        return mTime;
    }

    @JSONField(name = "accuracy")
    public void setAccuracy(String accuracy) {
        this.mAccuracy = accuracy;
    }

    @JSONField(name = "avg")
    public void setAverage(float average) {
        this.mAverage = average;
    }

    @JSONField(name = "count")
    public void setCount(int count) {
        this.mCount = count;
    }

    @JSONField(name = "max")
    public void setMax(float max) {
        this.mMax = max;
    }

    @JSONField(name = "min")
    public void setMinimum(float minimum) {
        this.mMinimum = minimum;
    }

    @JSONField(name = "sum")
    public void setSum(float sum) {
        this.mSum = sum;
    }

    @JSONField(name = "time")
    public void setTime(String time) {
        this.mTime = time;
    }

    @Override
    public String toString() {
        // Builds a debug string. The two String fields are wrapped in single quotes and print as
        // null when unset. Floats use Float formatting, so a max of 2.5 appears as max=2.5.
        StringBuilder toStringBuffer = new StringBuilder();
        toStringBuffer.append("StatisticsDataEntity{");
        toStringBuffer.append("time='").append(mTime).append('\'');
        toStringBuffer.append(", max=").append(mMax);
        toStringBuffer.append(", min=").append(mMinimum);
        toStringBuffer.append(", avg=").append(mAverage);
        toStringBuffer.append(", count=").append(mCount);
        toStringBuffer.append(", sum=").append(mSum);
        toStringBuffer.append(", accuracy='").append(mAccuracy).append('\'');
        toStringBuffer.append('}');
        return toStringBuffer.toString();
    }
}
