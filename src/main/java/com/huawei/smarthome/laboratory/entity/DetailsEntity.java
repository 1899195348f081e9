/*
 * Fastjson mapping for a room's report details: room id, status and two integer series, current
 * and history.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Report Details Entity Class
 *
 */
public class DetailsEntity {
    /**
     * Room id is a String here, matching CsiRoomEntity rather than the Integer in
     * CsiReportDataEntity.
     */
    @JSONField(name = "roomId")
    private String mRoomId;

    /**
     * Status is kept as raw text; this class gives it no fixed set of values.
     */
    @JSONField(name = "status")
    private String mStatus;

    /**
     * Both lists stay null until set or parsed, so readers must check for null before iterating.
     */
    @JSONField(name = "currentData")
    private List<Integer> mCurrentData;

    @JSONField(name = "historyData")
    private List<Integer> mHistoryData;

    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        this.mStatus = status;
    }

    @JSONField(name = "currentData")
    public List<Integer> getCurrentData() {
        return mCurrentData;
    }

    @JSONField(name = "currentData")
    public void setCurrentData(List<Integer> currentData) {
        this.mCurrentData = currentData;
    }

    @JSONField(name = "historyData")
    public List<Integer> getHistoryData() {
        return mHistoryData;
    }

    @JSONField(name = "historyData")
    public void setHistoryData(List<Integer> historyData) {
        this.mHistoryData = historyData;
    }
}
