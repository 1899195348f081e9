/*
 * Fastjson mapping that flattens one device together with its room: room id and name plus the same
 * device name, device MAC, router MAC and enable flag that CsiDeviceEntity carries, under the same
 * camel-case keys. Keys on each field and on its getter and setter agree, so one JSON object with
 * these keys fills the matching fields here and in CsiRoomEntity and CsiDeviceEntity alike.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Information class of existing equipment in the room
 *
 */
public class DeviceToRoomEntity {
    /**
     * String id, like CsiRoomEntity.
     */
    @JSONField(name = "roomId")
    private String mRoomId;

    @JSONField(name = "roomName")
    private String mRoomName;

    @JSONField(name = "devName")
    private String mDevName;

    @JSONField(name = "devMac")
    private String mDevMac;

    @JSONField(name = "routerMac")
    private String mRouterMac;

    /**
     * Boxed, so an absent csiEnable stays null rather than defaulting to 0.
     */
    @JSONField(name = "csiEnable")
    private Integer mCsiEnable;

    @JSONField(name = "roomId")
    public String getRoomId() {
        return mRoomId;
    }

    @JSONField(name = "roomId")
    public void setRoomId(String roomId) {
        this.mRoomId = roomId;
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return mRoomName;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String roomName) {
        this.mRoomName = roomName;
    }

    @JSONField(name = "devName")
    public String getDevName() {
        return mDevName;
    }

    @JSONField(name = "devName")
    public void setDevName(String devName) {
        this.mDevName = devName;
    }

    @JSONField(name = "devMac")
    public String getDevMac() {
        return mDevMac;
    }

    @JSONField(name = "devMac")
    public void setDevMac(String devMac) {
        this.mDevMac = devMac;
    }

    @JSONField(name = "routerMac")
    public String getRouterMac() {
        return mRouterMac;
    }

    @JSONField(name = "routerMac")
    public void setRouterMac(String routerMac) {
        this.mRouterMac = routerMac;
    }

    @JSONField(name = "csiEnable")
    public Integer getCsiEnable() {
        return mCsiEnable;
    }

    @JSONField(name = "csiEnable")
    public void setCsiEnable(Integer csiEnable) {
        this.mCsiEnable = csiEnable;
    }
}
