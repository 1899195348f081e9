/*
 * Holds the floor id, room id, instance id and room name that fastjson reads from and writes to
 * JSON. Each field, getter and setter is bound to the same key through @JSONField. EnergyInfo,
 * EnvironmentInfo and FilterElementInfo extend it, so these four location keys are part of every
 * entry of those kinds.
 */
package com.huawei.smarthome.house.overview.data.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 基础设备拓展信息
 *
 */
public class BaseExtendInfo {
    /**
     * A key absent from the JSON leaves its field null, so callers should expect null location and
     * room values.
     */
    @JSONField(name = "floorId")
    private String mFloorId;

    @JSONField(name = "instanceId")
    private String mInstanceId;

    @JSONField(name = "roomId")
    private String mRoomId;

    @JSONField(name = "roomName")
    private String mRoomName;

    @JSONField(name = "floorId")
    public String getFloorId() {
        return mFloorId;
    }

    @JSONField(name = "instanceId")
    public String getInstanceId() {
        return mInstanceId;
    }

    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "floorId")
    public void setFloorId(String floorId) {
        this.mFloorId = floorId;
    }

    @JSONField(name = "instanceId")
    public void setInstanceId(String instanceId) {
        this.mInstanceId = instanceId;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }
}
