/*
 * Adds active flag, description, device, read flag, room and status fields to the base event
 * fields. HsSummaryEntity lists these objects under "events", and HealthEvent extends this class
 * with details.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.health;

import com.alibaba.fastjson.annotation.JSONField;

public class HsEventEntity extends HsEventBaseEntity {
    @JSONField(name = "active")
    private int mActive;

    /**
     * The key is "desc" while the Java property is description. Without these annotations,
     * fastjson would use "description" instead.
     */
    @JSONField(name = "desc")
    private String mDescription;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * This is an int, so a missing "readFlag" reads as 0.
     */
    @JSONField(name = "readFlag")
    private int mReadFlag;

    @JSONField(name = "roomId")
    private String mRoomId;

    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "active")
    public int getActive() {
        return mActive;
    }

    @JSONField(name = "desc")
    public String getDescription() {
        return mDescription;
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "readFlag")
    public int getReadFlag() {
        return mReadFlag;
    }

    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    /**
     * This accessor has no annotation. Its derived name "status" matches the field's key, so it
     * binds to the same JSON value.
     */
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "active")
    public void setActive(int active) {
        mActive = active;
    }

    @JSONField(name = "desc")
    public void setDescription(String description) {
        mDescription = description;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "readFlag")
    public void setReadFlag(int readFlag) {
        mReadFlag = readFlag;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        mRoomId = roomId;
    }

    public void setStatus(int status) {
        mStatus = status;
    }
}
