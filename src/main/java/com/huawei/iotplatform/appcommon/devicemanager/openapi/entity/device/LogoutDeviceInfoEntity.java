package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.device;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * LogoutDeviceInfoEntity
 */
public class LogoutDeviceInfoEntity {
    /**
     * These two public fields have no JSONField annotation, so their JSON keys follow the Java
     * names "language" and "phoneOs".
     */
    public String language;

    public String phoneOs;

    /**
     * The accessors for this field are named UserDeviceInfo, but the annotation keeps the JSON key
     * as "deviceInfo".
     */
    @JSONField(name = "deviceInfo")
    private UserDeviceInfoEntity mDeviceInfo;

    /**
     * LogoutDeviceInfoEntity
     */
    public LogoutDeviceInfoEntity() {
    }

    /**
     * Get language for language
     *
     * @return language
     */
    public String getLanguage() {
        return language;
    }

    /**
     * Get PhoneOs for phoneOs
     *
     * @return PhoneOs
     */
    public String getPhoneOs() {
        return phoneOs;
    }

    /**
     * Get UserDeviceInfo for mDeviceInfo
     *
     * @return UserDeviceInfo
     */
    @JSONField(name = "deviceInfo")
    public UserDeviceInfoEntity getUserDeviceInfo() {
        return mDeviceInfo;
    }

    /**
     * Set Language to Language
     *
     * @param language Language
     */
    public void setLanguage(String language) {
        this.language = language;
    }

    /**
     * Set PhoneOs to PhoneOs
     *
     * @param phoneOs PhoneOs
     */
    public void setPhoneOs(String phoneOs) {
        this.phoneOs = phoneOs;
    }

    /**
     * Set UserDeviceInfo to UserDeviceInfo
     *
     * @param mDeviceInfo UserDeviceInfo
     */
    @JSONField(name = "deviceInfo")
    public void setUserDeviceInfo(UserDeviceInfoEntity mDeviceInfo) {
        this.mDeviceInfo = mDeviceInfo;
    }
}
