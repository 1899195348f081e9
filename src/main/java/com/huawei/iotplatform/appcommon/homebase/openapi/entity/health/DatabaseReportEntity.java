/*
 * Groups a list of SumSleepReportEntity reports under one service id, stored under the keys
 * "reportList" and "serviceId". Only the fields are annotated, because the plain accessor names
 * already match those keys.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DatabaseReportEntity {
    @JSONField(name = "reportList")
    private List<SumSleepReportEntity> mReportList;

    @JSONField(name = "serviceId")
    private String mServiceId;

    public List<SumSleepReportEntity> getReportList() {
        return mReportList;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public void setReportList(List<SumSleepReportEntity> reportList) {
        mReportList = reportList;
    }

    public void setServiceId(String serviceId) {
        mServiceId = serviceId;
    }
}
