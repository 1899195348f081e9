/*
 * Fastjson mapping for a room with its name, id and a list of CsiDeviceEntity items under
 * camel-case keys.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.ArrayList;

/**
 * CSI room entity class
 *
 */
public class CsiRoomEntity {
    /**
     * Fields are package-private, so classes in this package can reach them without the accessors.
     */
    @JSONField(name = "roomName")
    String mRoomName;

    /**
     * The id is a String here, while CsiReportDataEntity keeps RoomId as an Integer, so moving ids
     * between the two needs a conversion.
     */
    @JSONField(name = "roomId")
    String mRoomId;

    @JSONField(name = "devList")
    ArrayList<CsiDeviceEntity> mDeviceList;

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "devList")
    public ArrayList<CsiDeviceEntity> getDeviceList() {
        return mDeviceList;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    @JSONField(name = "devList")
    public void setDeviceList(ArrayList<CsiDeviceEntity> deviceList) {
        this.mDeviceList = deviceList;
    }
}
