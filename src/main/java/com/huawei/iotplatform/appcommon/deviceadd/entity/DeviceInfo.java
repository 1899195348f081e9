/*
 * JSON holder describing one device: several MAC strings, type, version strings, manufacturer and
 * model, product and sub-product ids, serial number, udid and an integer protocol type. Every
 * field is read and written only through plain getters and setters that carry the same short key
 * as the field. That is how fastjson maps compact keys such as fwv, hwv, hiv, swv, manu and
 * protType to the readable Java names. Nothing is checked or derived; absent keys leave Strings
 * null and the protocol type 0.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * device info.
 *
 */
public class DeviceInfo {

    /**
     * bluetooth mac.
     */
    @JSONField(name = "bleMac")
    private String mBleMac;

    /**
     * bluetooth basic rate mac.
     */
    @JSONField(name = "brMac")
    private String mBrMac;

    /**
     * device type.
     */
    @JSONField(name = "devType")
    private String mDeviceType;

    /**
     * sleMac.
     */
    @JSONField(name = "sleMac")
    private String mSleMac;

    /**
     * firmware version.
     */
    @JSONField(name = "fwv")
    private String mFirmwareVersion;

    /**
     * hardware version.
     */
    @JSONField(name = "hwv")
    private String mHardwareVersion;

    /**
     * HiLink version.
     */
    @JSONField(name = "hiv")
    private String mHiLinkVersion;

    /**
     * Device Mac.
     */
    @JSONField(name = "mac")
    private String mMac;

    /**
     * Manufacturer.
     */
    @JSONField(name = "manu")
    private String mManufacturer;

    /**
     * Manufacturer model id.
     */
    @JSONField(name = "model")
    private String mModel;

    /**
     * Device product id.
     */
    @JSONField(name = "prodId")
    private String mProductId;

    /**
     * Device protocol type.
     */
    @JSONField(name = "protType")
    private int mProtocolType;

    /**
     * Device sn.
     */
    @JSONField(name = "sn")
    private String mSn;

    /**
     * Software version.
     */
    @JSONField(name = "swv")
    private String mSoftwareVersion;

    /**
     * Device udid.
     */
    @JSONField(name = "udid")
    private String mUdId;

    /**
     * Device sub product id.
     */
    @JSONField(name = "subProdId")
    private String mSubProductId;

    /**
     * The getters come first and the setters follow, and each pair shares its field's key.
     * Changing a key means changing the field and both accessors together, so all three keep
     * naming the same JSON entry.
     */
    @JSONField(name = "bleMac")
    public String getBleMac()
    {
        return mBleMac;
    }

    @JSONField(name = "brMac")
    public String getBrMac()
    {
        return mBrMac;
    }

    @JSONField(name = "devType")
    public String getDeviceType()
    {
        return mDeviceType;
    }

    /**
     * The fwv, hwv and hiv getters return the raw strings as received; no parsing or version
     * comparison happens here.
     */
    @JSONField(name = "fwv")
    public String getFirmwareVersion()
    {
        return mFirmwareVersion;
    }

    @JSONField(name = "hwv")
    public String getHardwareVersion()
    {
        return mHardwareVersion;
    }

    @JSONField(name = "hiv")
    public String getHiLinkVersion()
    {
        return mHiLinkVersion;
    }

    @JSONField(name = "mac")
    public String getMac()
    {
        return mMac;
    }

    @JSONField(name = "manu")
    public String getManufacturer()
    {
        return mManufacturer;
    }

    @JSONField(name = "model")
    public String getModel()
    {
        return mModel;
    }

    @JSONField(name = "prodId")
    public String getProductId()
    {
        return mProductId;
    }

    /**
     * The protocol type is the only int field, so a missing protType key reads back as 0 rather
     * than null.
     */
    @JSONField(name = "protType")
    public int getProtocolType()
    {
        return mProtocolType;
    }

    @JSONField(name = "sleMac")
    public String getSleMac() {
        return mSleMac;
    }

    @JSONField(name = "sn")
    public String getSn()
    {
        return mSn;
    }

    @JSONField(name = "swv")
    public String getSoftwareVersion()
    {
        return mSoftwareVersion;
    }

    /**
     * subProdId is a separate key from prodId; the two are stored independently and neither is
     * derived from the other.
     */
    @JSONField(name = "subProdId")
    public String getSubProductId()
    {
        return mSubProductId;
    }

    /**
     * The getter is named getUdId while the key is udid; serialization uses the annotated key, not
     * the method name.
     */
    @JSONField(name = "udid")
    public String getUdId()
    {
        return mUdId;
    }

    /**
     * Setters assign the given value directly with no trimming or format check, so a MAC string in
     * any form is kept exactly as passed.
     */
    @JSONField(name = "bleMac")
    public void setBleMac(String bleMac)
    {
        this.mBleMac = bleMac;
    }

    @JSONField(name = "brMac")
    public void setBrMac(String brMac)
    {
        this.mBrMac = brMac;
    }

    @JSONField(name = "devType")
    public void setDeviceType(String deviceType)
    {
        this.mDeviceType = deviceType;
    }

    @JSONField(name = "fwv")
    public void setFirmwareVersion(String firmwareVersion)
    {
        this.mFirmwareVersion = firmwareVersion;
    }

    @JSONField(name = "hwv")
    public void setHardwareVersion(String hardwareVersion)
    {
        this.mHardwareVersion = hardwareVersion;
    }

    @JSONField(name = "hiv")
    public void setHiLinkVersion(String hiLinkVersion)
    {
        this.mHiLinkVersion = hiLinkVersion;
    }

    @JSONField(name = "mac")
    public void setMac(String mac)
    {
        this.mMac = mac;
    }

    @JSONField(name = "manu")
    public void setManufacturer(String manufacturer)
    {
        this.mManufacturer = manufacturer;
    }

    @JSONField(name = "model")
    public void setModel(String model)
    {
        this.mModel = model;
    }

    @JSONField(name = "prodId")
    public void setProductId(String productId)
    {
        this.mProductId = productId;
    }

    /**
     * Any int is accepted here, including negative values; no range is enforced.
     */
    @JSONField(name = "protType")
    public void setProtocolType(int protocolType)
    {
        this.mProtocolType = protocolType;
    }

    @JSONField(name = "sleMac")
    public void setSleMac(String sleMac) {
        this.mSleMac = sleMac;
    }

    @JSONField(name = "sn")
    public void setSn(String sn)
    {
        this.mSn = sn;
    }

    @JSONField(name = "swv")
    public void setSoftwareVersion(String softwareVersion)
    {
        this.mSoftwareVersion = softwareVersion;
    }

    @JSONField(name = "subProdId")
    public void setSubProductId(String subProductId)
    {
        this.mSubProductId = subProductId;
    }

    /**
     * Like every setter in this class, it overwrites the previous value and accepts null.
     */
    @JSONField(name = "udid")
    public void setUdId(String udId)
    {
        this.mUdId = udId;
    }
}
