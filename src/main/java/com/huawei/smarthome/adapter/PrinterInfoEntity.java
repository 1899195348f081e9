/*
 * Holds one printer's data as nine string properties, each with a plain getter and setter. Setters
 * do no validation, and every field stays null until it is set. The class is Serializable, and
 * default Java serialization writes fields by name, so renaming or removing a field changes what
 * older serialized data restores into.
 */
package com.huawei.smarthome.adapter;

import java.io.Serializable;

/**
 * 打印机数据的bean类
 */
public class PrinterInfoEntity implements Serializable {
    /**
     * A fixed version ID keeps the serialized class identity stable when the class is recompiled,
     * as long as compatible fields are kept.
     */
    private static final long serialVersionUID = 7819478012858227778L;

    private String mDeviceId;

    private String mDeviceName;

    private String mDeviceStatus;

    private String mHomeId;

    private String mProductId;

    private String mRoomName;

    /**
     * mStatus and mDeviceStatus are separate fields; setting one never updates the other.
     */
    private String mStatus;

    private String mSubProductId;

    private String mUserId;

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getDeviceStatus() {
        return mDeviceStatus;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getRoomName() {
        return mRoomName;
    }

    public String getStatus() {
        return mStatus;
    }

    public String getSubProductId() {
        return mSubProductId;
    }

    public String getUserId() {
        return mUserId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public void setDeviceStatus(String deviceStatus) {
        mDeviceStatus = deviceStatus;
    }

    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setRoomName(String roomName) {
        mRoomName = roomName;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setSubProductId(String subProductId) {
        mSubProductId = subProductId;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }
}
