/*
 * Plain data holder for one device's core attributes, mapped to and from JSON by fastjson. Each
 * field, its getter and its setter carry the same JSONField name, so the JSON keys are the
 * unprefixed names such as deviceId rather than member names like mDeviceId. Nothing here does
 * more than store and return values.
 */
package com.huawei.smarthome.homeskill.common.db.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceCoreData {
    /**
     * Each field's JSON name is repeated on its getter and setter, so renaming a key means
     * changing all three together to keep reading and writing on the same key.
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "deviceName")
    private String mDeviceName;

    @JSONField(name = "deviceType")
    private String mDeviceType;

    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "productId")
    private String mProductId;

    /**
     * This is the only primitive field, so a JSON object without roomId leaves it at 0 rather than
     * null, and 0 cannot be told apart from a missing room.
     */
    @JSONField(name = "roomId")
    private long mRoomId;

    @JSONField(name = "roomName")
    private String mRoomName;

    @JSONField(name = "status")
    private String mStatus;

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return this.mDeviceName;
    }

    @JSONField(name = "deviceType")
    public String getDeviceType() {
        return this.mDeviceType;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return this.mHomeId;
    }

    @JSONField(name = "productId")
    public String getProductId() {
        return this.mProductId;
    }

    @JSONField(name = "roomId")
    public long getRoomId() {
        return this.mRoomId;
    }

    @JSONField(name = "roomName")
    public String getRoomName() {
        return this.mRoomName;
    }

    @JSONField(name = "status")
    public String getStatus() {
        return this.mStatus;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    @JSONField(name = "deviceName")
    public void setDeviceName(String mDeviceName) {
        this.mDeviceName = mDeviceName;
    }

    @JSONField(name = "deviceType")
    public void setDeviceType(String mDeviceType) {
        this.mDeviceType = mDeviceType;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String mHomeId) {
        this.mHomeId = mHomeId;
    }

    @JSONField(name = "productId")
    public void setProductId(String mProductId) {
        this.mProductId = mProductId;
    }

    @JSONField(name = "roomId")
    public void setRoomId(long mRoomId) {
        this.mRoomId = mRoomId;
    }

    @JSONField(name = "roomName")
    public void setRoomName(String mRoomName) {
        this.mRoomName = mRoomName;
    }

    @JSONField(name = "status")
    public void setStatus(String mStatus) {
        this.mStatus = mStatus;
    }
}
