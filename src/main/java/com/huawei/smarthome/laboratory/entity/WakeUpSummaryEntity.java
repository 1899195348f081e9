/*
 * Wake-up summary holding a wake count, a room id and a status. It has the same layout as
 * MotionSummaryEntity, but with "wakeCount" in place of "motionCount".
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 醒来汇总实体
 */
public class WakeUpSummaryEntity {
    /**
     * Primitive int, so a summary without the "wakeCount" key reads back with a count of 0.
     */
    @JSONField(name = "wakeCount")
    private int mWakeCount;

    /**
     * The room id is a String, as in MotionSummaryEntity, not an int as in PresenceHistoryEntity.
     */
    @JSONField(name = "roomId")
    private String mRoomId;

    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "wakeCount")
    public int getWakeCount() {
        return mWakeCount;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        mStatus = status;
    }

    @JSONField(name = "wakeCount")
    public void setWakeCount(int wakeCount) {
        mWakeCount = wakeCount;
    }
}
