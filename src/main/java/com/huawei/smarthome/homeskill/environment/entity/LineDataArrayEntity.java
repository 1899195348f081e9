/*
 * Mutable holder for an array of chart line data sets plus max and min values. It computes nothing
 * and only stores what the setters receive; the min starts at Float.MAX_VALUE, which no finite
 * float exceeds.
 */
package com.huawei.smarthome.homeskill.environment.entity;

import com.github.mikephil.charting.data.LineDataSet;

/**
 * 数组信息
 */
public class LineDataArrayEntity {
    /**
     * 折线数据集数组
     */
    private LineDataSet[] mLineDataSetArray;
    /**
     * 当前产生过的最大值
     */
    private float mMax = Float.MIN_VALUE;
    /**
     * 当前产生过的最小值
     */
    private float mMin = Float.MAX_VALUE;

    public LineDataSet[] getLineDataSet() {
        return mLineDataSetArray;
    }

    public float getMax() {
        return mMax;
    }

    public float getMin() {
        return mMin;
    }

    public void setLineDataSet(LineDataSet[] array) {
        mLineDataSetArray = array;
    }

    public void setMax(float max) {
        mMax = max;
    }

    public void setMin(float min) {
        mMin = min;
    }
}
