/*
 * Serializable holder for a wearable's id, name, connection state and battery value, converted to
 * and from JSON with fastjson. Each getter and setter carries @JSONField with the field's own
 * name, so the JSON keys keep the m prefix, as in mBatteryValue rather than batteryValue.
 */
package com.huawei.smarthome.common.db.dbtable.othertable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

public class WearInfoEntity implements Serializable {
    /**
     * Fixed, so serialized instances stay readable by this class as long as its fields remain
     * compatible.
     */
    private static final long serialVersionUID = 8325671509654562248L;
    private String mDeviceId;
    private String mDeviceName;
    /**
     * Stays 0 when never set, including when fastjson reads JSON with no mDeviceConnectState key.
     */
    private int mDeviceConnectState;
    /**
     * Starts at -1 rather than 0, so a value that was never set, or was absent from the JSON, can
     * be told apart from a reading of 0.
     */
    private int mBatteryValue = -1;

    /**
     * get mBatteryValue.
     *
     * @return result
     */
    @JSONField(name = "mBatteryValue")
    public int getBatteryValue() {
        return mBatteryValue;
    }

    /**
     * get mDeviceConnectState.
     *
     * @return result
     */
    @JSONField(name = "mDeviceConnectState")
    public int getDeviceConnectState() {
        return mDeviceConnectState;
    }

    /**
     * get mDeviceId.
     *
     * @return result
     */
    @JSONField(name = "mDeviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    /**
     * get mDeviceName.
     *
     * @return result
     */
    @JSONField(name = "mDeviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * set mBatteryValue.
     *
     * @param mBatteryValue input
     */
    @JSONField(name = "mBatteryValue")
    public void setBatteryValue(int mBatteryValue) {
        this.mBatteryValue = mBatteryValue;
    }

    /**
     * set mDeviceConnectState.
     *
     * @param mDeviceConnectState input
     */
    @JSONField(name = "mDeviceConnectState")
    public void setDeviceConnectState(int mDeviceConnectState) {
        this.mDeviceConnectState = mDeviceConnectState;
    }

    /**
     * set mDeviceId.
     *
     * @param mDeviceId input
     */
    @JSONField(name = "mDeviceId")
    public void setDeviceId(String mDeviceId) {
        this.mDeviceId = mDeviceId;
    }

    /**
     * set mDeviceName.
     *
     * @param mDeviceName input
     */
    @JSONField(name = "mDeviceName")
    public void setDeviceName(String mDeviceName) {
        this.mDeviceName = mDeviceName;
    }
}
