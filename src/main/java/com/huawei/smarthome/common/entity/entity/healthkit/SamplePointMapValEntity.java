/*
 * Holds one map entry's floating-point value, copied into JSON under that entry's key, null
 * included.
 */
package com.huawei.smarthome.common.entity.entity.healthkit;

/**
 * map内采样点Value
 *
 */
public class SamplePointMapValEntity {
    private Double mFloatValue;

    public Double getFloatValue() {
        return mFloatValue;
    }

    public void setFloatValue(Double floatValue) {
        mFloatValue = floatValue;
    }
}
