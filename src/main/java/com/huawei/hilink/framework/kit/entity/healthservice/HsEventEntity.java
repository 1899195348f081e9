/*
 * Extends HsEventBaseEntity with an event's active flag, description, device ID, read flag, room
 * ID and status, so one instance holds both the inherited ID, type and time and these details.
 */
package com.huawei.hilink.framework.kit.entity.healthservice;

import com.alibaba.fastjson.annotation.JSONField;

public class HsEventEntity extends HsEventBaseEntity {
    @JSONField(name = "active")
    private int mActive;

    /**
     * The Java name differs from the JSON key; the annotations on the field and its accessors bind
     * it to desc.
     */
    @JSONField(name = "desc")
    private String mDescription;

    @JSONField(name = "deviceId")
    private String mDeviceId;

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
     * Unlike the other accessors, the status getter and setter carry no annotation, so only the
     * field annotation names the key status.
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
        this.mDescription = description;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "readFlag")
    public void setReadFlag(int readFlag) {
        this.mReadFlag = readFlag;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    public void setStatus(int status) {
        this.mStatus = status;
    }
}
