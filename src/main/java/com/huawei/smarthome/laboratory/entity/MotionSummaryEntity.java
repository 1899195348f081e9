/*
 * Holds a motion count, a room id and a status string. Fastjson fills these from JSON and writes
 * them back under the keys "motionCount", "roomId" and "status".
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 运动汇总实体
 */
public class MotionSummaryEntity {
    @JSONField(name = "motionCount")
    private int mMotionCount;

    @JSONField(name = "roomId")
    private String mRoomId;

    @JSONField(name = "status")
    private String mStatus;

    /**
     * The getter and setter repeat the field's key, so the property keeps the name "motionCount"
     * whichever accessor fastjson goes through.
     */
    @JSONField(name = "motionCount")
    public int getMotionCount() {
        return mMotionCount;
    }

    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return mStatus;
    }

    @JSONField(name = "motionCount")
    public void setMotionCount(int motionCount) {
        mMotionCount = motionCount;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    @JSONField(name = "status")
    public void setStatus(String status) {
        mStatus = status;
    }
}
