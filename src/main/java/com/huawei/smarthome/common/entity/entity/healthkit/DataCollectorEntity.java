package com.huawei.smarthome.common.entity.entity.healthkit;

/**
 * HealthKit - DataCollectorEntity
 *
 */
public class DataCollectorEntity {
    /**
     * Plain holder with no JSONField names. Fastjson therefore maps keys from the getter and
     * setter names (appInfo, collectorDataType, and so on), so renaming an accessor changes the
     * wire key. Every field starts null, including the nested AppInfo, CollectorDataType and
     * DeviceInfo objects, so callers must set or null-check each one.
     */
    private AppInfo mAppInfo;
    private CollectorDataType mCollectorDataType;
    private String mCollectorId;
    private String mCollectorName;
    private String mCollectorType;
    private DeviceInfo mDeviceInfo;

    /**
     * get App Info
     *
     * @return App Info
     */
    public AppInfo getAppInfo() {
        return mAppInfo;
    }

    /**
     * get Collector DataType
     *
     * @return Collector DataType
     */
    public CollectorDataType getCollectorDataType() {
        return mCollectorDataType;
    }

    /**
     * get Collector Id
     *
     * @return Collector Id
     */
    public String getCollectorId() {
        return mCollectorId;
    }

    /**
     * get Collector Name
     *
     * @return Collector Name
     */
    public String getCollectorName() {
        return mCollectorName;
    }

    /**
     * get Collector Type
     *
     * @return Collector Type
     */
    public String getCollectorType() {
        return mCollectorType;
    }

    /**
     * get Device Info
     *
     * @return Device Info
     */
    public DeviceInfo getDeviceInfo() {
        return mDeviceInfo;
    }

    /**
     * set App Info
     *
     * @param appInfo An App Info
     */
    public void setAppInfo(AppInfo appInfo) {
        mAppInfo = appInfo;
    }

    /**
     * set Collector DataType
     *
     * @param collectorDataType An Collector DataType
     */
    public void setCollectorDataType(CollectorDataType collectorDataType) {
        mCollectorDataType = collectorDataType;
    }

    /**
     * set Collector Id
     *
     * @param collectorId An Collector Id
     */
    public void setCollectorId(String collectorId) {
        mCollectorId = collectorId;
    }

    /**
     * set Collector Name
     *
     * @param collectorName An Collector Name
     */
    public void setCollectorName(String collectorName) {
        mCollectorName = collectorName;
    }

    /**
     * set Collector Type
     *
     * @param collectorType An Collector Type
     */
    public void setCollectorType(String collectorType) {
        mCollectorType = collectorType;
    }

    /**
     * set Device Info
     *
     * @param deviceInfo An Device Info
     */
    public void setDeviceInfo(DeviceInfo deviceInfo) {
        mDeviceInfo = deviceInfo;
    }
}
