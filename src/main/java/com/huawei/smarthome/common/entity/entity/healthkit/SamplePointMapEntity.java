/*
 * One key/value pair of a map-valued sample field; SamplePointValueEntity drops pairs whose key or
 * value holder is null when building JSON.
 */
package com.huawei.smarthome.common.entity.entity.healthkit;

/**
 * map内采样点细节
 *
 */
public class SamplePointMapEntity {
    private String mKey;
    private SamplePointMapValEntity mValue;

    public String getKey() {
        return mKey;
    }

    public SamplePointMapValEntity getValue() {
        return mValue;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public void setValue(SamplePointMapValEntity value) {
        mValue = value;
    }
}
