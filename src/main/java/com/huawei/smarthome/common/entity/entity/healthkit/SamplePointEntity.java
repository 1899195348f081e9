/*
 * Holds one sample point: a data type name, start and end times, a numeric type and a list of
 * per-field values, each a SamplePointValueEntity that picks its own populated slot.
 */
package com.huawei.smarthome.common.entity.entity.healthkit;

import java.util.List;

/**
 * 采样点详情
 *
 */
public class SamplePointEntity {
    private String mDataTypeName;
    private long mEndTime;
    private long mStartTime;
    private long mType;
    /**
     * Each entry pairs a field name with that field's value, stored in one of several typed slots.
     */
    private List<SamplePointValueEntity> mValue;

    public String getDataTypeName() {
        return mDataTypeName;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public long getType() {
        return mType;
    }

    public List<SamplePointValueEntity> getValue() {
        return mValue;
    }

    public void setDataTypeName(String dataTypeName) {
        mDataTypeName = dataTypeName;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public void setType(long type) {
        mType = type;
    }

    public void setValue(List<SamplePointValueEntity> value) {
        mValue = value;
    }
}
