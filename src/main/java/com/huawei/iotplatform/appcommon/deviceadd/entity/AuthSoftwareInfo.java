/*
 * Carries software identity data for authentication: brand, manufacturer, model, version ID, patch
 * level, root hash and HCS version, all as strings. Each field and its getter and setter are
 * annotated with one JSON key, so fastjson reads and writes the same name. There are no defaults,
 * so anything not set stays null and is left out of fastjson output by default.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class AuthSoftwareInfo {
    @JSONField(name = "brand")
    private String mBrand;
    @JSONField(name = "hcsVersion")
    private String mHcsVersion;
    /**
     * The JSON key is spelled manufacture, and the accessors use the same spelling; renaming
     * either side would break matching with existing payloads.
     */
    @JSONField(name = "manufacture")
    private String mManufacture;
    @JSONField(name = "model")
    private String mModel;
    @JSONField(name = "patchLevel")
    private String mPatchLevel;
    /**
     * Kept as an opaque string; nothing here checks its format or length.
     */
    @JSONField(name = "rootHash")
    private String mRootHash;
    @JSONField(name = "versionId")
    private String mVersionId;

    @JSONField(name = "brand")
    public String getBrand() {
        return this.mBrand;
    }

    @JSONField(name = "brand")
    public void setBrand(String brand) {
        this.mBrand = brand;
    }

    @JSONField(name = "manufacture")
    public String getManufacture() {
        return this.mManufacture;
    }

    @JSONField(name = "manufacture")
    public void setManufacture(String manufacture) {
        this.mManufacture = manufacture;
    }

    @JSONField(name = "model")
    public String getModel() {
        return this.mModel;
    }

    @JSONField(name = "model")
    public void setModel(String model) {
        this.mModel = model;
    }

    @JSONField(name = "rootHash")
    public String getRootHash() {
        return this.mRootHash;
    }

    @JSONField(name = "rootHash")
    public void setRootHash(String rootHash) {
        this.mRootHash = rootHash;
    }

    @JSONField(name = "hcsVersion")
    public String getHcsVersion() {
        return this.mHcsVersion;
    }

    @JSONField(name = "hcsVersion")
    public void setHcsVersion(String hcsVersion) {
        this.mHcsVersion = hcsVersion;
    }

    @JSONField(name = "versionId")
    public String getVersionId() {
        return this.mVersionId;
    }

    @JSONField(name = "versionId")
    public void setVersionId(String versionId) {
        this.mVersionId = versionId;
    }

    @JSONField(name = "patchLevel")
    public String getPatchLevel() {
        return this.mPatchLevel;
    }

    @JSONField(name = "patchLevel")
    public void setPatchLevel(String patchLevel) {
        this.mPatchLevel = patchLevel;
    }
}
