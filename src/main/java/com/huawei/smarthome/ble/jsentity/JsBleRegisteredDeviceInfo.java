/*
 * Describes a bound BLE device for the page: its id, name, role, a HiLink device id and the
 * related AiLifeDeviceEntity, plus the inherited error code. JsBleBaseBuilder treats this type
 * specially when serializing, unwrapping JSON text embedded in its fields into nested objects.
 */
package com.huawei.smarthome.ble.jsentity;

import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

/**
 * 蓝牙设备实体类
 *
 */
public class JsBleRegisteredDeviceInfo extends BaseErrcode {
    private String mDeviceId;
    private String mDeviceName;
    private String mHilinkDeviceId;
    private String mRole;
    private AiLifeDeviceEntity mHilinkDeviceEntity;

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    /**
     * The getter and setter are named HilinkDevId, so fastjson writes the key hilinkDevId.
     */
    public String getHilinkDevId() {
        return mHilinkDeviceId;
    }

    public AiLifeDeviceEntity getHilinkDeviceEntity() {
        return mHilinkDeviceEntity;
    }

    public String getRole() {
        return mRole;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.mDeviceName = deviceName;
    }

    public void setHilinkDevId(String hilinkDeviceId) {
        this.mHilinkDeviceId = hilinkDeviceId;
    }

    public void setHilinkDeviceEntity(AiLifeDeviceEntity hilinkDeviceEntity) {
        this.mHilinkDeviceEntity = hilinkDeviceEntity;
    }

    public void setRole(String role) {
        this.mRole = role;
    }
}
