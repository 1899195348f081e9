/*
 * Keeps the basic data of one device as private fields behind getter and setter pairs. The class
 * does no checking or conversion: each setter stores its argument as given, null included, and
 * each getter returns what was last stored. Fields never set read as null, or 0 for roomId. It
 * carries no logic of its own; subclasses add fields, and a copy step reads each getter here in
 * turn.
 */
package com.huawei.ailife.service.kit.model;

import com.huawei.ailife.service.entity.ExtendInfo;

/**
 * The basic data of a device of the user's homes as the AiLife service reports it: ids, names, type, home
 * and room, state and the extended data.
 */
public class HiLinkDeviceInfo {
    private String deviceId;

    private String deviceName;

    private String deviceType;

    private String productId;

    /**
     * homeId is text while roomId below is a number; the two are set on their own and nothing here
     * checks that the room belongs to the home.
     */
    private String homeId;

    private long roomId;

    private String roomName;

    private String sn;

    /**
     * status is free text; no set of allowed values is checked here.
     */
    private String status;

    private String role;

    private String bleMac;

    private String deviceIconUrl;

    private String deviceSpreadingName;

    /**
     * The setter stores the caller's ExtendInfo object itself and the getter returns it, so a
     * change made through either reference shows in both.
     */
    private ExtendInfo extendData;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getHomeId() {
        return homeId;
    }

    public void setHomeId(String homeId) {
        this.homeId = homeId;
    }

    public long getRoomId() {
        return roomId;
    }

    public void setRoomId(long roomId) {
        this.roomId = roomId;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getBleMac() {
        return bleMac;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public String getDeviceIconUrl() {
        return deviceIconUrl;
    }

    public void setDeviceIconUrl(String deviceIconUrl) {
        this.deviceIconUrl = deviceIconUrl;
    }

    public String getDeviceSpreadingName() {
        return deviceSpreadingName;
    }

    public void setDeviceSpreadingName(String deviceSpreadingName) {
        this.deviceSpreadingName = deviceSpreadingName;
    }

    public ExtendInfo getExtendData() {
        return extendData;
    }

    public void setExtendData(ExtendInfo extendData) {
        this.extendData = extendData;
    }
}
