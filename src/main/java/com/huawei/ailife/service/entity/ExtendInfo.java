/*
 * Holds eight string attributes that fastjson maps to and from short JSON keys such as fwv, swv
 * and protType. Each key is named three times, on the field, the getter and the setter, so a key
 * change has to touch all three or writing and parsing could disagree. No value is parsed or
 * checked, and every field stays null until it is set.
 */
package com.huawei.ailife.service.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * @see <pre>
 * 扩展信息
 * </pre>
 *
 */
public class ExtendInfo {
    /**
     * The JSON key fwv differs from the Java name, so this annotation alone ties the two together.
     */
    @JSONField(name = "fwv")
    private String mFirmwareVersion;

    @JSONField(name = "gatewayId")
    private String mGatewayId;

    @JSONField(name = "homeType")
    private String mHomeType;

    @JSONField(name = "mac")
    private String mMac;

    @JSONField(name = "model")
    private String mModel;

    @JSONField(name = "protType")
    private String mProtType;

    /**
     * Likewise swv is the JSON key for mSoftwareVersion.
     */
    @JSONField(name = "swv")
    private String mSoftwareVersion;

    @JSONField(name = "subProductId")
    private String mSubProductId;

    /**
     * Getter annotations repeat the field keys so fastjson uses the same name when writing JSON.
     */
    @JSONField(name = "fwv")
    public String getFirmwareVersion() {
        return mFirmwareVersion;
    }

    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    @JSONField(name = "homeType")
    public String getHomeType() {
        return mHomeType;
    }

    @JSONField(name = "mac")
    public String getMac() {
        return mMac;
    }

    @JSONField(name = "model")
    public String getModel() {
        return mModel;
    }

    @JSONField(name = "protType")
    public String getProtType() {
        return mProtType;
    }

    @JSONField(name = "swv")
    public String getSoftwareVersion() {
        return mSoftwareVersion;
    }

    @JSONField(name = "subProductId")
    public String getSubProductId() {
        return mSubProductId;
    }

    /**
     * Setters store the given string as it is, including null.
     */
    @JSONField(name = "fwv")
    public void setFirmwareVersion(String firmwareVersion) {
        this.mFirmwareVersion = firmwareVersion;
    }

    @JSONField(name = "gatewayId")
    public void setGatewayId(String gatewayId) {
        this.mGatewayId = gatewayId;
    }

    @JSONField(name = "homeType")
    public void setHomeType(String homeType) {
        this.mHomeType = homeType;
    }

    @JSONField(name = "mac")
    public void setMac(String mac) {
        this.mMac = mac;
    }

    @JSONField(name = "model")
    public void setModel(String model) {
        this.mModel = model;
    }

    @JSONField(name = "protType")
    public void setProtType(String protType) {
        this.mProtType = protType;
    }

    @JSONField(name = "swv")
    public void setSoftwareVersion(String softwareVersion) {
        this.mSoftwareVersion = softwareVersion;
    }

    @JSONField(name = "subProductId")
    public void setSubProductId(String subProductId) {
        this.mSubProductId = subProductId;
    }
}
