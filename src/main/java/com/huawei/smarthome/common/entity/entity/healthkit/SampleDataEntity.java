package com.huawei.smarthome.common.entity.entity.healthkit;

import java.util.List;

/**
 * 上传到数据通道的一组采样数据
 *
 */
public class SampleDataEntity {
    private String mDataCollectorId;
    private long mEndTime;
    private long mStartTime;
    private List<SamplePointEntity> mSamplePoints;

    public String getDataCollectorId() {
        return mDataCollectorId;
    }

    public long getEndTime() {
        return mEndTime;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public List<SamplePointEntity> getSamplePoints() {
        return mSamplePoints;
    }

    public void setDataCollectorId(String dataCollectorId) {
        mDataCollectorId = dataCollectorId;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }

    public void setSamplePoints(List<SamplePointEntity> samplePoints) {
        mSamplePoints = samplePoints;
    }
}
