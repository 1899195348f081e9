/*
 * Collects device details (vendor, name, version, product and sub-product ids, serial, MAC and an
 * extended info string) through plain getters and setters with no fastjson annotations. Only
 * toString has logic, building a log line that masks the device name.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;

public class SsidParam {
    private String mDeviceMac;

    private String mDeviceName;

    private String mDeviceSn;

    /**
     * Stored and returned as given, but toString leaves it out.
     */
    private String mExtendInfo;

    private String mProductId;

    private String mSubProdId;

    private String mVendorName;

    private String mVersion;

    public String getDeviceMac() {
        return mDeviceMac;
    }

    public String getDeviceName() {
        return mDeviceName;
    }

    public String getDeviceSn() {
        return mDeviceSn;
    }

    public String getExtendInfo() {
        return mExtendInfo;
    }

    public String getProductId() {
        return mProductId;
    }

    public String getSubProdId() {
        return mSubProdId;
    }

    public String getVendorName() {
        return mVendorName;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setDeviceMac(String deviceMac) {
        mDeviceMac = deviceMac;
    }

    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    public void setDeviceSn(String deviceSn) {
        mDeviceSn = deviceSn;
    }

    public void setExtendInfo(String extendInfo) {
        mExtendInfo = extendInfo;
    }

    public void setProductId(String productId) {
        mProductId = productId;
    }

    public void setSubProdId(String subProdId) {
        mSubProdId = subProdId;
    }

    public void setVendorName(String vendorName) {
        mVendorName = vendorName;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    /**
     * Prints seven of the eight fields in a fixed order, each wrapped in single quotes. Only
     * mDeviceName passes through FuzzLogUtil.fuzzyInfo; the serial, MAC and the rest appear as
     * stored, and a null field prints as 'null'.
     */
    @Override
    public String toString() {
        return "SsidParam{" +
                "mVendorName='" + mVendorName + '\'' +
                ", mDeviceName='" + FuzzLogUtil.fuzzyInfo(mDeviceName) + '\'' +
                ", mVersion='" + mVersion + '\'' +
                ", mProductId='" + mProductId + '\'' +
                ", mSubProdId='" + mSubProdId + '\'' +
                ", mDeviceSn='" + mDeviceSn + '\'' +
                ", mDeviceMac='" + mDeviceMac + '\'' +
                '}';
    }
}
