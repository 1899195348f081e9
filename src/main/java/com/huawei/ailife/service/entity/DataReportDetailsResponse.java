/*
 * Carries the history records that fastjson reads from or writes to the JSON key
 * dataReportHistoryDetails, through a plain getter and setter.
 */
package com.huawei.ailife.service.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 历史数据列表
 *
 */
public class DataReportDetailsResponse {
    /**
     * 历史数据列表
     */
    @JSONField(name = "dataReportHistoryDetails")
    private List<DataReportHistory> mDataReportHistoryDetails;

    /**
     * Gives back the stored list itself; it is null until it is set or parsed.
     */
    public List<DataReportHistory> getDataReportHistoryDetails() {
        return mDataReportHistoryDetails;
    }

    public void setDataReportHistoryDetails(List<DataReportHistory> dataReportHistoryDetails) {
        this.mDataReportHistoryDetails = dataReportHistoryDetails;
    }
}
