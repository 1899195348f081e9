package com.huawei.smarthome.common.entity.entity.healthkit;

/**
 * 查询健康数据结果的公共部分
 *
 */
public class SearchDataBaseEntity {
    private String mDataCollectorId;
    private String mDataTypeName;
    private long mEndTime;
    private long mStartTime;

    public String getDataCollectorId() {
        return mDataCollectorId;
    }

    public String getDataTypeName() {
        return mDataTypeName;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setDataCollectorId(String dataCollectorId) {
        mDataCollectorId = dataCollectorId;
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
}
