package com.huawei.smarthome.common.entity.entity.healthkit;

/**
 * 设备信息
 */
public class DeviceInfo {
    /**
     * All fields are Strings with no JSONField names. The keys follow the accessor names, so
     * renaming getUniqueId, for example, changes the serialized key.
     */
    private String mDevType;
    private String mManufacturer;
    private String mModelNum;
    private String mUniqueId;
    private String mVersion;

    /**
     * get Dev Type
     *
     * @return Dev Type
     */
    public String getDevType() {
        return mDevType;
    }

    /**
     * get Manufacturer
     *
     * @return Manufacturer
     */
    public String getManufacturer() {
        return mManufacturer;
    }

    /**
     * get Model Num
     *
     * @return Model Num
     */
    public String getModelNum() {
        return mModelNum;
    }

    /**
     * get Unique Id
     *
     * @return Unique Id
     */
    public String getUniqueId() {
        return mUniqueId;
    }

    /**
     * get Version
     *
     * @return Version
     */
    public String getVersion() {
        return mVersion;
    }

    /**
     * set Dev Type
     *
     * @param devType An Dev Type
     */
    public void setDevType(String devType) {
        mDevType = devType;
    }

    /**
     * set Manufacturer
     *
     * @param manufacturer An Manufacturer
     */
    public void setManufacturer(String manufacturer) {
        mManufacturer = manufacturer;
    }

    /**
     * set Model Num
     *
     * @param modelNum An Model Num
     */
    public void setModelNum(String modelNum) {
        mModelNum = modelNum;
    }

    /**
     * set Unique Id
     *
     * @param uniqueId An Unique Id
     */
    public void setUniqueId(String uniqueId) {
        mUniqueId = uniqueId;
    }

    /**
     * set Version
     *
     * @param version An Version
     */
    public void setVersion(String version) {
        mVersion = version;
    }
}
