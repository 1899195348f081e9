/*
 * Holds the string values of a device found by a BLE scan: device id, product id, sn,
 * deviceLastSn, MAC and start type. Each is bound to the JSON key of the same name through a field
 * annotation. No toString is defined, so the default Object representation is used and none of
 * these values appear in it.
 */
package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * BLE Scan Device Entity.
 *
 */
public class BleScanDeviceEntity {
    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "deviceLastSn")
    private String mDeviceLastSn;

    @JSONField(name = "mac")
    private String mMac;

    @JSONField(name = "productId")
    private String mProductId;

    @JSONField(name = "sn")
    private String mSn;

    @JSONField(name = "startType")
    private String mStartType;

    /**
     * The accessors carry no annotations of their own; JSON key names are declared only on the
     * fields.
     */
    public String getDeviceId() {
        return mDeviceId;
    }

    public String getDeviceLastSn() {
        return mDeviceLastSn;
    }

    public String getMac() {
        return mMac;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getSn() {
        return mSn;
    }

    public String getStartType() {
        return mStartType;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    public void setDeviceLastSn(String deviceLastSn) {
        mDeviceLastSn = deviceLastSn;
    }

    public void setMac(String mac) {
        mMac = mac;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    /**
     * set sn
     * @param sn sn
     */
    public void setSn(String sn) {
        mSn = sn;
    }

    public void setStartType(String startType) {
        mStartType = startType;
    }
}
