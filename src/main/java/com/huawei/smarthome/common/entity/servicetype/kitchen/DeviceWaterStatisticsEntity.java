/*
 * A plain serializable point for a water usage chart: a float y value plus an x value and an
 * x-axis label, both strings, filled through setters and with no JSON parsing of its own.
 */
package com.huawei.smarthome.common.entity.servicetype.kitchen;

import java.io.Serializable;

/**
 * 饮水机  统计数据
 */
public class DeviceWaterStatisticsEntity implements Serializable {
    private static final long serialVersionUID = 2018112217301254715L;
    // y轴的值
    private float mVerticalValue;
    // x轴的值
    private String mHorizontalValue;
    // x轴上的文本
    private String mHorizontalDate;

    public String getHorizontalDate() {
        return mHorizontalDate;
    }

    public String getHorizontalValue() {
        return mHorizontalValue;
    }

    public float getVerticalValue() {
        return mVerticalValue;
    }

    public void setHorizontalDate(String horizontalDate) {
        this.mHorizontalDate = horizontalDate;
    }

    public void setHorizontalValue(String horizontalValue) {
        this.mHorizontalValue = horizontalValue;
    }

    public void setVerticalValue(float verticalValue) {
        this.mVerticalValue = verticalValue;
    }

    /**
     * The text uses the short names yValue, xValue and xDate and quotes both strings, so a null
     * string prints as 'null' inside quotes.
     */
    @Override
    public String toString() {
        return "DeviceWaterStatisticsEntity{"
                + "yValue=" + mVerticalValue
                + ", xValue='" + mHorizontalValue + '\''
                + ", xDate='" + mHorizontalDate + '\''
                + '}';
    }
}
