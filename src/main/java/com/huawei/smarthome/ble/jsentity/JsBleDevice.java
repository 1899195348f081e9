/*
 * Describes one scanned BLE peripheral for the page, together with the error code from
 * BaseErrcode. fastjson takes the keys deviceId, localName, serviceData and errCode from the
 * getter names, and advertisData, advertisServiceUUIDs and RSSI from the annotations.
 */
package com.huawei.smarthome.ble.jsentity;

import android.os.ParcelUuid;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;

/**
 * 蓝牙外设实体类
 *
 */
public class JsBleDevice extends BaseErrcode {
    private String mDeviceId;
    private String mAdvertiseServiceUuids;
    /**
     * The scan builder sets this to hex text of the raw scan record.
     */
    private String mAdvertiseData;
    private String mLocalName;
    /**
     * Signal strength as reported by the scan, written under the key RSSI.
     */
    private int mRssi;
    private String mServiceData;

    @JSONField(name = "advertisData")
    public String getAdvertiseData() {
        return mAdvertiseData;
    }

    @JSONField(name = "advertisServiceUUIDs")
    public String getAdvertiseServiceUuids() {
        return mAdvertiseServiceUuids;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    public String getLocalName() {
        return mLocalName;
    }

    @JSONField(name = "RSSI")
    public int getRssi() {
        return mRssi;
    }

    public String getServiceData() {
        return mServiceData;
    }

    @JSONField(name = "advertisData")
    public void setAdvertiseData(String advertiseData) {
        this.mAdvertiseData = advertiseData;
    }

    @JSONField(name = "advertisServiceUUIDs")
    public void setAdvertiseServiceUuids(String advertiseServiceUuids) {
        this.mAdvertiseServiceUuids = advertiseServiceUuids;
    }

    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    public void setLocalName(String localName) {
        this.mLocalName = localName;
    }

    @JSONField(name = "RSSI")
    public void setRssi(int rssi) {
        this.mRssi = rssi;
    }

    public void setServiceData(String serviceData) {
        this.mServiceData = serviceData;
    }

    /**
     * Stores the UUID array as its JSON text, so the field becomes a string holding JSON rather
     * than a nested array. It shares the key advertisServiceUUIDs with the String setter.
     */
    @JSONField(name = "advertisServiceUUIDs")
    public void setAdvertiseServiceUuids(ParcelUuid[] advertiseServiceUuids) {
        this.mAdvertiseServiceUuids = JSON.toJSONString(advertiseServiceUuids);
    }
}
