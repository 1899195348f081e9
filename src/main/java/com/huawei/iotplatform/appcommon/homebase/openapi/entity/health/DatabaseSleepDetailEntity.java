/*
 * Carries the sleep detail entries for one serial number and service within a start–end window.
 * Each entry reuses SleepDetailEntity.SleepDetail. The annotations sit only on fields, since the
 * accessor names already equal their keys.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DatabaseSleepDetailEntity {
    /**
     * These are longs, and no unit or ordering is enforced here. A missing key leaves 0, so
     * endTime can be 0 while startTime is set.
     */
    @JSONField(name = "endTime")
    private long mEndTime;

    @JSONField(name = "reportDetailList")
    private List<SleepDetailEntity.SleepDetail> mReportDetailList;

    @JSONField(name = "serialNo")
    private String mSerialNo;

    @JSONField(name = "serviceId")
    private String mServiceId;

    @JSONField(name = "startTime")
    private long mStartTime;

    public long getEndTime() {
        return mEndTime;
    }

    /**
     * Returns the stored list itself, so any change a caller makes shows up in this entity. It is
     * null when the JSON had no "reportDetailList".
     */
    public List<SleepDetailEntity.SleepDetail> getReportDetailList() {
        return mReportDetailList;
    }

    public String getSerialNo() {
        return mSerialNo;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public long getStartTime() {
        return mStartTime;
    }

    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public void setReportDetailList(List<SleepDetailEntity.SleepDetail> reportDetailList) {
        mReportDetailList = reportDetailList;
    }

    public void setSerialNo(String serialNo) {
        mSerialNo = serialNo;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }

    public void setStartTime(long startTime) {
        mStartTime = startTime;
    }
}
