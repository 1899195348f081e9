/*
 * Holds identity, address and version strings for one device and maps each property to a short
 * JSON key for fastjson. The same key is annotated on the field, its getter and its setter, so
 * reading and writing agree. Values are stored without checks, and any may be null. toString
 * builds a log form in which the serial number, udid and the mac, bleMac and sleMac addresses pass
 * through CommonLibUtil.fuzzyData, while the other printed fields appear as stored.
 */
package com.huawei.iotplatform.appcommon.homebase.ble.base.entity;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

import java.io.Serializable;

public class DeviceInfoEntity
        implements Serializable
{
    /**
     * A fixed serialVersionUID keeps Java-serialized instances readable across builds while the
     * fields stay compatible. Changing it makes previously serialized data fail to load.
     */
    private static final long serialVersionUID = 4839957009516051430L;

    /**
     * The JSON key differs from the Java name for most properties: for example, "devType" fills
     * mDeviceType and "prodId" fills mProductId. Renaming a field leaves the wire format
     * unchanged, but editing an annotation changes it.
     */
    @JSONField(name = "sn")
    private String mSn;

    @JSONField(name = "manu")
    private String mManufacture;

    @JSONField(name = "devType")
    private String mDeviceType;

    @JSONField(name = "model")
    private String mModel;

    @JSONField(name = "mac")
    private String mMac;

    @JSONField(name = "bleMac")
    private String mBleMac;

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
     * The key protType is stored in mProductType and exposed through getProtType and setProtType.
     */
    @JSONField(name = "protType")
    private String mProductType;

    @JSONField(name = "setupType")
    private String mSetupType;

    @JSONField(name = "udid")
    private String mUdid;

    /**
     * brMac and peerId are mapped to JSON but left out of toString.
     */
    @JSONField(name = "brMac")
    private String mBrMac;

    @JSONField(name = "peerId")
    private String mPeerId;

    /**
     * Each getter repeats its field's key, so the same JSON name is used whether fastjson goes
     * through fields or bean accessors.
     */
    @JSONField(name = "sn")
    public String getSn()
    {
        return this.mSn;
    }

    @JSONField(name = "manu")
    public String getManu()
    {
        return this.mManufacture;
    }

    @JSONField(name = "devType")
    public String getDeviceType()
    {
        return this.mDeviceType;
    }

    @JSONField(name = "model")
    public String getModel()
    {
        return this.mModel;
    }

    @JSONField(name = "mac")
    public String getMac()
    {
        return this.mMac;
    }

    @JSONField(name = "bleMac")
    public String getBleMac()
    {
        return this.mBleMac;
    }

    @JSONField(name = "sleMac")
    public String getSleMac()
    {
        return this.mSleMac;
    }

    @JSONField(name = "hiv")
    public String getHiv()
    {
        return this.mHiv;
    }

    @JSONField(name = "fwv")
    public String getFirmwareVersion()
    {
        return this.mFirmwareVersion;
    }

    @JSONField(name = "hwv")
    public String getHardwareVersion()
    {
        return this.mHardwareVersion;
    }

    @JSONField(name = "swv")
    public String getSoftwareVersion()
    {
        return this.mSoftwareVersion;
    }

    @JSONField(name = "prodId")
    public String getProductId()
    {
        return this.mProductId;
    }

    @JSONField(name = "subProdId")
    public String getSubProductId()
    {
        return this.mSubProductId;
    }

    @JSONField(name = "protType")
    public String getProtType()
    {
        return this.mProductType;
    }

    @JSONField(name = "setupType")
    public String getSetupType()
    {
        return this.mSetupType;
    }

    @JSONField(name = "udid")
    public String getUdid()
    {
        return this.mUdid;
    }

    @JSONField(name = "brMac")
    public String getBrMac()
    {
        return this.mBrMac;
    }

    @JSONField(name = "peerId")
    public String getPeerId()
    {
        return this.mPeerId;
    }

    /**
     * Setters store the value as given, null included, with no trimming or validation.
     */
    @JSONField(name = "sn")
    public void setSn(String paramString)
    {
        this.mSn = paramString;
    }

    @JSONField(name = "manu")
    public void setManu(String paramString)
    {
        this.mManufacture = paramString;
    }

    @JSONField(name = "devType")
    public void setDeviceType(String paramString)
    {
        this.mDeviceType = paramString;
    }

    @JSONField(name = "model")
    public void setModel(String paramString)
    {
        this.mModel = paramString;
    }

    @JSONField(name = "mac")
    public void setMac(String paramString)
    {
        this.mMac = paramString;
    }

    @JSONField(name = "bleMac")
    public void setBleMac(String paramString)
    {
        this.mBleMac = paramString;
    }

    @JSONField(name = "sleMac")
    public void setSleMac(String paramString)
    {
        this.mSleMac = paramString;
    }

    @JSONField(name = "hiv")
    public void setHiv(String paramString)
    {
        this.mHiv = paramString;
    }

    @JSONField(name = "fwv")
    public void setFirmwareVersion(String paramString)
    {
        this.mFirmwareVersion = paramString;
    }

    @JSONField(name = "hwv")
    public void setHardwareVersion(String paramString)
    {
        this.mHardwareVersion = paramString;
    }

    @JSONField(name = "swv")
    public void setSoftwareVersion(String paramString)
    {
        this.mSoftwareVersion = paramString;
    }

    @JSONField(name = "prodId")
    public void setProductId(String paramString)
    {
        this.mProductId = paramString;
    }

    @JSONField(name = "subProdId")
    public void setSubProductId(String paramString)
    {
        this.mSubProductId = paramString;
    }

    @JSONField(name = "protType")
    public void setProtType(String paramString)
    {
        this.mProductType = paramString;
    }

    @JSONField(name = "setupType")
    public void setSetupType(String paramString)
    {
        this.mSetupType = paramString;
    }

    @JSONField(name = "udid")
    public void setUdid(String paramString)
    {
        this.mUdid = paramString;
    }

    @JSONField(name = "brMac")
    public void setBrMac(String paramString)
    {
        this.mBrMac = paramString;
    }

    @JSONField(name = "peerId")
    public void setPeerId(String paramString)
    {
        this.mPeerId = paramString;
    }

    /**
     * Labels differ from the JSON keys in places, such as deviceType and productId instead of
     * devType and prodId. A null unmasked field prints as null. Manufacturer, model, hiv and the
     * version, product and setup fields are printed unmasked, so only the five fields sent through
     * fuzzyData are hidden.
     */
    @Override
    public String toString()
    {
        return new StringBuffer("DeviceInfoEntity{").append("sn='").append(CommonLibUtil.fuzzyData(this.mSn)).append('\'').append(", manu='").append(this.mManufacture).append('\'').append(", deviceType='").append(this.mDeviceType).append('\'')
                .append(", model='").append(this.mModel).append('\'').append(", mac='").append(CommonLibUtil.fuzzyData(this.mMac)).append('\'').append(", bleMac='").append(CommonLibUtil.fuzzyData(this.mBleMac)).append('\'').append(", sleMac='")
                .append(CommonLibUtil.fuzzyData(this.mSleMac)).append('\'').append(", hiv='").append(this.mHiv).append('\'').append(", fwv='").append(this.mFirmwareVersion).append('\'').append(", hwv='").append(this.mHardwareVersion).append('\'')
                .append(", swv='").append(this.mSoftwareVersion).append('\'').append(", productId='").append(this.mProductId).append('\'').append(", subProdId='").append(this.mSubProductId).append('\'').append(", protType='").append(this.mProductType)
                .append('\'').append(", setupType='").append(this.mSetupType).append('\'').append(", udid='").append(CommonLibUtil.fuzzyData(this.mUdid)).append('\'').append('}').toString();
    }
}
