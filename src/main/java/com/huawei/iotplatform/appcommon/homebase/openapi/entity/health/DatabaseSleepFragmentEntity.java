/*
 * Carries the sleep fragment entries for one serial number and service within a start–end window.
 * Each entry reuses SleepFragmentEntity.SleepFragment. If startTime or endTime is missing, it
 * stays 0.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DatabaseSleepFragmentEntity {
    @JSONField(name = "endTime")
    private long mEndTime;

    @JSONField(name = "serialNo")
    private String mSerialNo;

    @JSONField(name = "serviceId")
    private String mServiceId;

    /**
     * The field name differs from its key. The getter and setter are named ReportFragmentList, so
     * the property fastjson derives from them is also "reportFragmentList". Renaming those
     * accessors would bind them to some other key.
     */
    @JSONField(name = "reportFragmentList")
    private List<SleepFragmentEntity.SleepFragment> mSleepFragmentList;

    @JSONField(name = "startTime")
    private long mStartTime;

    public long getEndTime() {
        return mEndTime;
    }

    public List<SleepFragmentEntity.SleepFragment> getReportFragmentList() {
        return mSleepFragmentList;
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

    public void setReportFragmentList(List<SleepFragmentEntity.SleepFragment> sleepFragmentList) {
        mSleepFragmentList = sleepFragmentList;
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
