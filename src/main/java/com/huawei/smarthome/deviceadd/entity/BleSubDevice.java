/*
 * Describes a BLE sub-device for JSON exchange. It holds product id, sn, pin code, MAC, auth code
 * and auth code id, a user id hash and a device id, plus a nested BleAdvDeviceInfoEntity under the
 * key bleSubDevice. Most accessors repeat their field's JSONField name, but getDeviceId and
 * setDeviceId carry none. toString masks every string value except the product id.
 */
package com.huawei.smarthome.deviceadd.entity;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.entity.deviceadd.BleAdvDeviceInfoEntity;

/**
 * BLE Sub Device
 *
 */
public class BleSubDevice {
    @JSONField(name = "productId")
    private String mProductId;

    @JSONField(name = "sn")
    private String mSn;

    @JSONField(name = "pinCode")
    private String mPinCode;

    @JSONField(name = "mac")
    private String mMac;

    @JSONField(name = "authCode")
    private String mAuthCode;

    @JSONField(name = "authCodeId")
    private String mAuthCodeId;

    /**
     * Serialized as a nested object under bleSubDevice, so its JSON shape comes from
     * BleAdvDeviceInfoEntity.
     */
    @JSONField(name = "bleSubDevice")
    private BleAdvDeviceInfoEntity mDeviceInfo;

    /**
     * The field, getter and setter have three different names (mUsrIdHash, getUidHash,
     * setUsrIdHash), but all three map to the JSON key uidHash. Removing the annotation from one
     * accessor would change the key that accessor maps to.
     */
    @JSONField(name = "uidHash")
    private String mUsrIdHash;

    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "authCode")
    public String getAuthCode() {
        return mAuthCode;
    }

    @JSONField(name = "authCodeId")
    public String getAuthCodeId() {
        return mAuthCodeId;
    }

    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "bleSubDevice")
    public BleAdvDeviceInfoEntity getDeviceInfo() {
        return mDeviceInfo;
    }

    /**
     * 获取mac
     *
     * @return mac
     */
    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    @JSONField(name = "pinCode")
    public String getPinCode() {
        return mPinCode;
    }

    @JSONField(name = "productId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "sn")
    public String getSn() {
        return mSn;
    }

    @JSONField(name = "uidHash")
    public String getUidHash() {
        return mUsrIdHash;
    }

    @JSONField(name = "authCode")
    public void setAuthCode(String authCode) {
        mAuthCode = authCode;
    }

    @JSONField(name = "authCodeId")
    public void setAuthCodeId(String authCodeId) {
        mAuthCodeId = authCodeId;
    }

    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    @JSONField(name = "bleSubDevice")
    public void setDeviceInfo(BleAdvDeviceInfoEntity deviceInfo) {
        mDeviceInfo = deviceInfo;
    }

    /**
     * 设置mac
     *
     * @param mac mac
     */
    @JSONField(name = "mac")
    public void setMac(String mac) {
        mMac = mac;
    }

    @JSONField(name = "pinCode")
    public void setPinCode(String pinCode) {
        mPinCode = pinCode;
    }

    @JSONField(name = "productId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "sn")
    public void setSn(String sn) {
        mSn = sn;
    }

    @JSONField(name = "uidHash")
    public void setUsrIdHash(String usrIdHash) {
        mUsrIdHash = usrIdHash;
    }

    @Override
    public String toString() {
        // The product id is printed raw, and the nested device info is printed through its own
        // toString. The sn, pin code, MAC, auth code, auth code id, uid hash and device id go
        // through maskText, and the uid hash appears under the label userId.
        return "BleSubDevice{" + "productId='" + mProductId + '\'' + ", sn='" + SecurityUtils2.maskText(mSn) + '\''
            + ", pinCode='" + SecurityUtils2.maskText(mPinCode) + '\'' + ", mac='" + SecurityUtils2.maskText(mMac)
            + '\'' + ", authCode='" + SecurityUtils2.maskText(mAuthCode) + '\'' + ", authCodeId='"
            + SecurityUtils2.maskText(mAuthCodeId) + '\'' + ", deviceInfo='" + mDeviceInfo + '\'' + ", userId='"
            + SecurityUtils2.maskText(mUsrIdHash) + '\'' + ", deviceId='" + SecurityUtils2.maskText(mDeviceId) + '\''
            + '}';
    }
}
