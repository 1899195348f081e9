/*
 * One labelled data point: a label string and a float value, starting as an empty label and 0 so
 * neither is null before the setters run.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model;

/**
 * 统计数据
 *
 */
public class StatData {

    /**
     * 数据默认值
     */
    private static final float DEFAULT_FLOAT_VALUE = 0f;

    /**
     * 数据标签
     */
    private String mLabel;

    /**
     * 数据值
     */
    private float mValue;

    public StatData() {
        mLabel = "";
        mValue = DEFAULT_FLOAT_VALUE;
    }

    public String getLabel() {
        return mLabel;
    }

    public float getValue() {
        return mValue;
    }

    public void setLabel(String label) {
        mLabel = label;
    }

    public void setValue(float value) {
        mValue = value;
    }

    @Override
    public String toString() {
        return "StatData{" + "mLabel='" + mLabel + '\'' + ", mValue=" + mValue + '}';
    }
}
