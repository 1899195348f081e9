/*
 * Carries a device's identity, addresses, versions and product data for reporting to the cloud
 * platform, serialized by fastjson. Each field and both of its accessors carry the same JSONField
 * name, so one short key such as sn or devType maps to one property whichever way fastjson reaches
 * it. The accessors only store and return values, without checks, so any field may be null.
 * toString builds a log line in which identifying values go through FuzzyData.fuzzy while
 * descriptive ones appear as stored.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.utils.FuzzyData;

import java.io.Serializable;

/**
 * The device basic status reported to cloud platform.
 *
 */
public class DeviceInfoEntity implements Serializable {
    /**
     * An explicit serialVersionUID stops Java serialization from deriving one from the class
     * shape, so adding a member does not by itself change it.
     */
    private static final long serialVersionUID = 4839957009516051430L;

    /**
     * Serial number, serialized as sn; toString passes it through FuzzyData.fuzzy rather than
     * appending it directly.
     */
    @JSONField(name = "sn")
    private String mSn;

    @JSONField(name = "manu")
    private String mManufacture;

    @JSONField(name = "devType")
    private String mDeviceType;

    @JSONField(name = "model")
    private String mModel;

    /**
     * The four address fields mac, bleMac, brMac and sleMac each have their own JSON key. In
     * toString, all but brMac go through FuzzyData.fuzzy, and brMac is left out of that output
     * entirely.
     */
    @JSONField(name = "mac")
    private String mMac;

    @JSONField(name = "bleMac")
    private String mBleMac;

    @JSONField(name = "brMac")
    private String mBrMac;

    @JSONField(name = "sleMac")
    private String mSleMac;

    @JSONField(name = "hiv")
    private String mHiv;

    @JSONField(name = "fwv")
    private String mFirmwareVersion;

    @JSONField(name = "hwv")
    private String mHardwareVersion;

    @JSONField(name = "swv")
    private String mSoftwareVersion;

    @JSONField(name = "prodId")
    private String mProductId;

    @JSONField(name = "subProdId")
    private String mSubProductId;

    /**
     * The field name says product type, but the JSON key and the accessors use protType, so code
     * reading this value must call getProtType.
     */
    @JSONField(name = "protType")
    private String mProductType;

    @JSONField(name = "setupType")
    private String mSetupType;

    @JSONField(name = "deviceName")
    private String mDeviceName;

    @JSONField(name = "udid")
    private String mUdid;

    /**
     * peerId is serialized like the other fields but is not included in toString.
     */
    @JSONField(name = "peerId")
    private String mPeerId;

    /**
     * Annotating the getter with the same name as the field keeps the serialized key sn when
     * fastjson reads through the accessor instead of the field.
     */
    @JSONField(name = "sn")
    public String getSn() {
        return mSn;
    }

    @JSONField(name = "sn")
    public void setSn(String sn) {
        mSn = sn;
    }

    @JSONField(name = "manu")
    public String getManu() {
        return mManufacture;
    }

    @JSONField(name = "manu")
    public void setManu(String manu) {
        mManufacture = manu;
    }

    @JSONField(name = "devType")
    public String getDeviceType() {
        return mDeviceType;
    }

    @JSONField(name = "devType")
    public void setDeviceType(String devType) {
        mDeviceType = devType;
    }

    @JSONField(name = "model")
    public String getModel() {
        return mModel;
    }

    @JSONField(name = "model")
    public void setModel(String model) {
        mModel = model;
    }

    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    @JSONField(name = "mac")
    public void setMac(String mac) {
        mMac = mac;
    }

    @JSONField(name = "bleMac")
    public String getBleMac() {
        return mBleMac;
    }

    @JSONField(name = "bleMac")
    public void setBleMac(String bleMac) {
        mBleMac = bleMac;
    }

    @JSONField(name = "brMac")
    public String getBrMac() {
        return mBrMac;
    }

    @JSONField(name = "brMac")
    public void setBrMac(String brMac) {
        mBrMac = brMac;
    }

    @JSONField(name = "sleMac")
    public String getSleMac() {
        return mSleMac;
    }

    @JSONField(name = "sleMac")
    public void setSleMac(String sleMac) {
        mSleMac = sleMac;
    }

    @JSONField(name = "hiv")
    public String getHiv() {
        return mHiv;
    }

    @JSONField(name = "hiv")
    public void setHiv(String hiv) {
        mHiv = hiv;
    }

    @JSONField(name = "fwv")
    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    @JSONField(name = "fwv")
    public void setFirmwareVersion(String firmwareVersion) {
        mFirmwareVersion = firmwareVersion;
    }

    @JSONField(name = "hwv")
    public String getHardwareVersion() {
        return mHardwareVersion;
    }

    @JSONField(name = "hwv")
    public void setHardwareVersion(String hardwareVersion) {
        mHardwareVersion = hardwareVersion;
    }

    @JSONField(name = "swv")
    public String getSoftwareVersion() {
        return mSoftwareVersion;
    }

    @JSONField(name = "swv")
    public void setSoftwareVersion(String softwareVersion) {
        mSoftwareVersion = softwareVersion;
    }

    @JSONField(name = "prodId")
    public String getProductId() {
        return mProductId;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId) {
        mProductId = productId;
    }

    @JSONField(name = "subProdId")
    public String getSubProductId() {
        return mSubProductId;
    }

    @JSONField(name = "subProdId")
    public void setSubProductId(String subProductId) {
        mSubProductId = subProductId;
    }

    @JSONField(name = "protType")
    public String getProtType() {
        return mProductType;
    }

    /**
     * The parameter name differs from the field, but the value is stored unchanged in
     * mProductType.
     */
    @JSONField(name = "protType")
    public void setProtType(String alaType) {
        mProductType = alaType;
    }

    @JSONField(name = "setupType")
    public String getSetupType() {
        return mSetupType;
    }

    @JSONField(name = "setupType")
    public void setSetupType(String setupType) {
        mSetupType = setupType;
    }

    /**
     * The setter is declared before the getter here, unlike the other pairs; declaration order has
     * no effect on the JSON key, which both annotations fix as deviceName.
     */
    @JSONField(name = "deviceName")
    public void setDeviceName(String deviceName) {
        mDeviceName = deviceName;
    }

    @JSONField(name = "deviceName")
    public String getDeviceName() {
        return mDeviceName;
    }

    @JSONField(name = "udid")
    public String getUdid() {
        return mUdid;
    }

    @JSONField(name = "udid")
    public void setUdid(String udid) {
        mUdid = udid;
    }

    @JSONField(name = "peerId")
    public String getPeerId() {
        return mPeerId;
    }

    @JSONField(name = "peerId")
    public void setPeerId(String peerId) {
        mPeerId = peerId;
    }

    @Override
    public String toString() {
        // Appends the fields in a fixed order, with labels that do not always match the JSON keys,
        // for example deviceType for devType and productId for prodId. The values of sn, mac,
        // bleMac, sleMac, deviceName and udid are wrapped in FuzzyData.fuzzy, while brMac and
        // peerId are omitted.
        return new StringBuffer("DeviceInfoEntity{").append("sn='")
                .append(FuzzyData.fuzzy(mSn)).append('\'').append(", manu='")
                .append(mManufacture).append('\'').append(", deviceType='")
                .append(mDeviceType).append('\'').append(", model='")
                .append(mModel).append('\'').append(", mac='")
                .append(FuzzyData.fuzzy(mMac)).append('\'').append(", bleMac='")
                .append(FuzzyData.fuzzy(mBleMac)).append('\'')
                .append(", sleMac='").append(FuzzyData.fuzzy(mSleMac))
                .append('\'').append(", hiv='").append(mHiv).append('\'')
                .append(", fwv='").append(mFirmwareVersion).append('\'')
                .append(", hwv='").append(mHardwareVersion).append('\'')
                .append(", swv='").append(mSoftwareVersion).append('\'')
                .append(", productId='").append(mProductId).append('\'')
                .append(", subProductId='").append(mSubProductId).append('\'')
                .append(", protType='").append(mProductType).append('\'')
                .append(", setupType='").append(mSetupType).append('\'')
                .append(", deviceName='").append(FuzzyData.fuzzy(mDeviceName))
                .append('\'').append(", udid='").append(FuzzyData.fuzzy(mUdid))
                .append('\'').append('}').toString();
    }
}
