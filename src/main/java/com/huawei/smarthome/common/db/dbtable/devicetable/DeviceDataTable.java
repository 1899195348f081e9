/*
 * Holds one device key/value row as three strings. It can be built empty and filled through the
 * setters, or filled all at once through the three-argument constructor.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

/**
 * 设备数据表的一行: a key/value pair that a device page keeps for one device.
 */
public class DeviceDataTable {
    private String mDeviceId;

    private String mKey;

    private String mValue;

    /**
     * Leaves all three fields null, so callers must set the device id, key and value before the
     * row is usable.
     */
    public DeviceDataTable() {
    }

    /**
     * Stores the arguments exactly as given, with no null or empty checks.
     */
    public DeviceDataTable(String deviceId, String key, String value) {
        mDeviceId = deviceId;
        mKey = key;
        mValue = value;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getKey() {
        return mKey;
    }

    public String getValue() {
        return mValue;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setKey(String key) {
        this.mKey = key;
    }

    public void setValue(String value) {
        this.mValue = value;
    }
}
