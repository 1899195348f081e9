/*
 * Holds one per-user, per-device item as five independent strings. User id and device id place the
 * row, while name, type and label describe the item. No setter validates its value, and no field
 * depends on another.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

/**
 * 设备用户数据表的一行: a named, labelled item of one type that a user keeps on a device.
 */
public class DeviceUserDataTable {
    private String mUserId;

    private String mDeviceId;

    private String mName;

    /**
     * Kept as a free string, so any type value is accepted. Its meaning is decided by the code
     * that reads it.
     */
    private String mType;

    private String mLabel;

    public String getUserId() {
        return mUserId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getName() {
        return mName;
    }

    public String getType() {
        return mType;
    }

    public String getLabel() {
        return mLabel;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public void setLabel(String label) {
        this.mLabel = label;
    }
}
