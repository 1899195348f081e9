/*
 * Maps a third-party device's activation record to and from JSON through fastjson @JSONField
 * bindings, pairing the third-party device and account ids with the platform device id. Accessors
 * only store and return values, without checks.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 获取第三方设备激活状态
 */
public class GetThirdDeviceStatusEntity {
    /**
     * 第三方设备id
     */
    @JSONField(name = "thirdPartyDevId")
    private String mThirdPartyDevId;

    /**
     * 第三方id
     */
    @JSONField(name = "thirdPartyId")
    private String mThirdPartyId;

    /**
     * 物联网平台分配的设备id
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;

    /**
     * 激活状态
     */
    @JSONField(name = "activate")
    private boolean mIsActivate;

    @JSONField(name = "thirdPartyDevId")
    public String getThirdPartyDevId() {
        return mThirdPartyDevId;
    }

    @JSONField(name = "thirdPartyDevId")
    public void setThirdPartyDevId(String thirdPartyDevId) {
        mThirdPartyDevId = thirdPartyDevId;
    }

    @JSONField(name = "thirdPartyId")
    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    @JSONField(name = "thirdPartyId")
    public void setThirdPartyId(String thirdPartyId) {
        mThirdPartyId = thirdPartyId;
    }

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        mDeviceId = deviceId;
    }

    /**
     * The JSON key here is "activate", not the "activated" used by GetDeviceActiveStatusEntity and
     * GetVerifyCodeEntity. An absent key leaves the primitive default false.
     */
    @JSONField(name = "activate")
    public boolean isActivate() {
        return mIsActivate;
    }

    @JSONField(name = "activate")
    public void setActivate(boolean isActivate) {
        mIsActivate = isActivate;
    }
}
