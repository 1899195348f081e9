/*
 * Holds one room's id, name and type. It can be filled by fastjson through the no-argument
 * constructor and setters, or built directly with the three-argument constructor.
 */
package com.huawei.smarthome.homeskill.subsystem.feature.healthair.bean;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Objects;

/**
 * 房间信息
 */
public class HealthAirRoomInfo {
    @JSONField(name = "roomId")
    private String mRoomId;

    @JSONField(name = "roomName")
    private String mRoomName;

    @JSONField(name = "roomType")
    private String mRoomType;

    /**
     * Two rooms are equal when their ids match, whatever their names or types, and
     * TextUtils.equals treats two null ids as equal. For example, rooms with id r1 named Bedroom
     * and Study are equal, so a HashSet keeps only the first one added.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HealthAirRoomInfo)) {
            return false;
        }
        HealthAirRoomInfo roomInfo = (HealthAirRoomInfo) obj;
        return TextUtils.equals(mRoomId, roomInfo.getRoomId());
    }

    public String getRoomId() {
        return mRoomId;
    }

    public String getRoomName() {
        return mRoomName;
    }

    public String getRoomType() {
        return mRoomType;
    }

    /**
     * Hashes the id alone, which keeps hashCode consistent with equals.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mRoomId);
    }

    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    public void setRoomType(String roomType) {
        this.mRoomType = roomType;
    }

    public HealthAirRoomInfo() {
    }

    public HealthAirRoomInfo(String roomId, String roomName, String roomType) {
        this.mRoomId = roomId;
        this.mRoomName = roomName;
        this.mRoomType = roomType;
    }
}
