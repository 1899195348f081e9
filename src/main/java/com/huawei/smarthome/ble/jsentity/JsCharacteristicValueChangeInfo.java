/*
 * Payload for a characteristic change, which fastjson serializes as characteristicId, data,
 * deviceId and serviceId. The builder overwrites only data and characteristicId on each change, so
 * deviceId and serviceId keep whatever was set before the payload was handed over.
 */
package com.huawei.smarthome.ble.jsentity;

/**
 * gatt char value change 变化信息实体类
 *
 */
public class JsCharacteristicValueChangeInfo {
    private String mCharacteristicId;
    private String mDeviceId;
    private String mServiceId;
    private String mData;

    public String getCharacteristicId() {
        return mCharacteristicId;
    }

    public String getData() {
        return mData;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getServiceId() {
        return mServiceId;
    }

    public void setCharacteristicId(String characteristicId) {
        this.mCharacteristicId = characteristicId;
    }

    public void setData(String data) {
        this.mData = data;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setServiceId(String serviceId) {
        this.mServiceId = serviceId;
    }
}
