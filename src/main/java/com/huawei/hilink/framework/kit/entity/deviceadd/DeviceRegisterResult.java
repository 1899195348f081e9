/*
 * Result of registering a device: the new device id, a reserved info string and BLE advertising
 * details.
 */
package com.huawei.hilink.framework.kit.entity.deviceadd;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 设备注册结果
 */
public class DeviceRegisterResult implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The Java name is deviceId but the JSON key is "devId", so a payload carrying "devId" fills
     * getDeviceId.
     */
    @JSONField(name = "devId")
    private String deviceId;

    @JSONField(name = "reservedInfo")
    private String reservedInfo;

    /**
     * The nested BLE advertising entity is mapped as one JSON object under this key and stays null
     * when absent.
     */
    @JSONField(name = "bleAdvDeviceInfoEntity")
    private BleAdvDeviceInfoEntity bleAdvDeviceInfoEntity;

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getReservedInfo() {
        return reservedInfo;
    }

    public void setReservedInfo(String reservedInfo) {
        this.reservedInfo = reservedInfo;
    }

    public BleAdvDeviceInfoEntity getBleAdvDeviceInfoEntity() {
        return bleAdvDeviceInfoEntity;
    }

    public void setBleAdvDeviceInfoEntity(BleAdvDeviceInfoEntity bleAdvDeviceInfoEntity) {
        this.bleAdvDeviceInfoEntity = bleAdvDeviceInfoEntity;
    }
}
