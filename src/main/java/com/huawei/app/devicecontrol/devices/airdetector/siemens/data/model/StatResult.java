/*
 * Holds the maximum, minimum and average of a data series as floats, all 0 by default. setResult
 * overwrites all three at once, either from given values or copied from another StatResult.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model;

/**
 * 统计结果
 *
 */
public class StatResult {

    /**
     * 浮点数默认值
     */
    private static final float FLOAT_VALUE_DEFAULT = 0f;

    /**
     * 最大值
     */
    private float mMax;

    /**
     * 最小值
     */
    private float mMin;

    /**
     * 平均值
     */
    private float mAvg;

    public StatResult() {
        mMax = FLOAT_VALUE_DEFAULT;
        mMin = FLOAT_VALUE_DEFAULT;
        mAvg = FLOAT_VALUE_DEFAULT;
    }

    public StatResult(StatResult target) {
        // A null target copies nothing, leaving all three fields at the float default 0, the same
        // as the no-argument constructor.
        setResultInner(target);
    }

    private void setResultInner(StatResult target) {
        if (target == null) {
            return;
        }
        mMax = target.getMax();
        mMin = target.getMin();
        mAvg = target.getAvg();
    }

    public float getAvg() {
        return mAvg;
    }

    public float getMax() {
        return mMax;
    }

    public float getMin() {
        return mMin;
    }

    public void setAvg(float avg) {
        mAvg = avg;
    }

    public void setMax(float max) {
        mMax = max;
    }

    public void setMin(float min) {
        mMin = min;
    }

    /**
     * 设置属性中各个值
     *
     * @param max 最大值
     * @param min 最小值
     * @param avg 平均值
     */
    public void setResult(float max, float min, float avg) {
        mMax = max;
        mMin = min;
        mAvg = avg;
    }

    @Override
    public String toString() {
        return "StatResult{" + "max=" + mMax + ", min=" + mMin + ", avg=" + mAvg + "}";
    }

    /**
     * A null target leaves the current values unchanged rather than resetting them.
     */
    public void setResult(StatResult target) {
        setResultInner(target);
    }
}
