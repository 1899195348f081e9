/*
 * Holds one device's detail record as a fastjson bean with twelve properties. Each property
 * declares the same JSON key on its field, getter and setter, so reading and writing use that key
 * whatever the accessor is called. Values start as null, or 0 for protType, and change only
 * through the setters or fastjson binding; nothing checks them. toString builds a readable summary
 * that passes the identifying values through SecurityUtils2.maskText and prints the descriptive
 * ones as stored.
 */
package com.huawei.smarthome.common.entity.sharedevice;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * DeviceInfo <br>
 *
 */
public class DeviceDetailBean {
    @JSONField(name = "sn")
    private String mSn;

    @JSONField(name = "mac")
    private String mMac;

    @JSONField(name = "prodId")
    private String mProdId;

    @JSONField(name = "deviceName")
    private String mDeviceName;
    @JSONField(name = "model")
    private String mModel;

    @JSONField(name = "devType")
    private String mDevType;

    @JSONField(name = "manu")
    private String mManu;

    @JSONField(name = "hiv")
    private String mHiv;

    @JSONField(name = "fwv")
    private String mFwv;

    @JSONField(name = "hwv")
    private String mHwv;

    @JSONField(name = "swv")
    private String mSwv;

    /**
     * This is a primitive int, so JSON without a protType key leaves it at 0 rather than null, and
     * a caller cannot tell a missing value from an explicit 0.
     */
    @JSONField(name = "protType")
    private int mProtType;

    /**
     * The getter repeats the field's key; when a key is renamed, the field, getter and setter must
     * be changed together so that serializing and parsing still agree.
     */
    @JSONField(name = "sn")
    public String getSn() {
        return mSn;
    }

    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    @JSONField(name = "prodId")
    public String getProdId() {
        return mProdId;
    }

    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "model")
    public String getModel() {
        return mModel;
    }

    @JSONField(name = "devType")
    public String getDevType() {
        return mDevType;
    }

    @JSONField(name = "manu")
    public String getManu() {
        return mManu;
    }

    @JSONField(name = "hiv")
    public String getHiv() {
        return mHiv;
    }

    @JSONField(name = "fwv")
    public String getFwv() {
        return mFwv;
    }

    @JSONField(name = "hwv")
    public String getHwv() {
        return mHwv;
    }

    @JSONField(name = "swv")
    public String getSwv() {
        return mSwv;
    }

    @JSONField(name = "protType")
    public int getProtType() {
        return mProtType;
    }

    /**
     * Setters store the given reference as is, with no check, so null is accepted and later shows
     * up as null in getters and toString.
     */
    @JSONField(name = "sn")
    public void setSn(String sn) {
        mSn = sn;
    }

    @JSONField(name = "mac")
    public void setMac(String mac) {
        mMac = mac;
    }

    @JSONField(name = "prodId")
    public void setProdId(String prodId) {
        mProdId = prodId;
    }

    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    @JSONField(name = "model")
    public void setModel(String model) {
        mModel = model;
    }

    @JSONField(name = "devType")
    public void setDevType(String devType) {
        mDevType = devType;
    }

    @JSONField(name = "manu")
    public void setManu(String manu) {
        mManu = manu;
    }

    @JSONField(name = "hiv")
    public void setHiv(String hiv) {
        mHiv = hiv;
    }

    @JSONField(name = "fwv")
    public void setFwv(String fwv) {
        mFwv = fwv;
    }

    @JSONField(name = "hwv")
    public void setHwv(String hwv) {
        mHwv = hwv;
    }

    @JSONField(name = "swv")
    public void setSwv(String swv) {
        mSwv = swv;
    }

    @JSONField(name = "protType")
    public void setProtType(int protType) {
        mProtType = protType;
    }

    @Override
    public String toString()
    {
        // sn, mac, prodId and deviceName go through maskText; every other field is concatenated
        // directly, so a null field appears as the text null, and protType is quoted like the
        // strings.
        return "DeviceDetailBean{"
            + "sn='" + SecurityUtils2.maskText(mSn) + '\''
            + ", mac='" + SecurityUtils2.maskText(mMac) + '\''
            + ", prodId='" + SecurityUtils2.maskText(mProdId) + '\''
            + ", deviceName='" + SecurityUtils2.maskText(mDeviceName) + '\''
            + ", model='" + mModel + '\''
            + ", devType='" + mDevType + '\''
            + ", manu='" + mManu + '\''
            + ", hiv='" + mHiv + '\''
            + ", fwv='" + mFwv + '\''
            + ", hwv='" + mHwv + '\''
            + ", swv='" + mSwv + '\''
            + ", protType='" + mProtType + '\''
            + ", fwv='" + mFwv + '\''
            + '}';
    }
}
