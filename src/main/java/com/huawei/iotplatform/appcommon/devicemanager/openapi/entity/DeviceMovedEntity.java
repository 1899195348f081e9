/*
 * A plain fastjson bean that describes one device moving from one home and room to another. Each
 * field and each accessor carries the same @JSONField name, so the m-prefixed Java fields map to
 * keys without the prefix ("deviceId", "fromHomeId" and so on) for both parsing and output. No
 * value is checked or derived.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class DeviceMovedEntity {
    /**
     * Because the name is given on the field and on both accessors, renaming a key means changing
     * all three annotations for that property, or reads and writes will use different keys.
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;
    @JSONField(name = "fromHomeId")
    private String mFromHomeId;
    @JSONField(name = "fromRoomId")
    private String mFromRoomId;
    @JSONField(name = "toHomeId")
    private String mToHomeId;
    @JSONField(name = "toRoomId")
    private String mToRoomId;
    /**
     * toRoomName is the only destination value given by name rather than id. There is no matching
     * fromRoomName.
     */
    @JSONField(name = "toRoomName")
    private String mToRoomName;

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "fromHomeId")
    public String getFromHomeId() {
        return this.mFromHomeId;
    }

    @JSONField(name = "fromRoomId")
    public String getFromRoomId() {
        return this.mFromRoomId;
    }

    @JSONField(name = "toHomeId")
    public String getToHomeId() {
        return this.mToHomeId;
    }

    @JSONField(name = "toRoomId")
    public String getToRoomId() {
        return this.mToRoomId;
    }

    @JSONField(name = "toRoomName")
    public String getToRoomName() {
        return this.mToRoomName;
    }

    /**
     * Setters store the value as passed, including null. An absent JSON key leaves the field null,
     * so callers must handle a missing source or target.
     */
    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "fromHomeId")
    public void setFromHomeId(String fromHomeId) {
        this.mFromHomeId = fromHomeId;
    }

    @JSONField(name = "fromRoomId")
    public void setFromRoomId(String fromRoomId) {
        this.mFromRoomId = fromRoomId;
    }

    @JSONField(name = "toHomeId")
    public void setToHomeId(String toHomeId) {
        this.mToHomeId = toHomeId;
    }

    @JSONField(name = "toRoomId")
    public void setToRoomId(String toRoomId) {
        this.mToRoomId = toRoomId;
    }

    @JSONField(name = "toRoomName")
    public void setToRoomName(String toRoomName) {
        this.mToRoomName = toRoomName;
    }
}
