/*
 * Maps a device to a third-party identity: fastjson binds the JSON keys thirdPartyId,
 * thirdPartyDevId and deviceId to three string fields, whose getters and setters store and return
 * values unchanged, null included.
 */
package com.huawei.hilink.framework.kit.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 第三方设备
 *
 */
public class ThirdDeviceEntity {
    @JSONField(name = "thirdPartyId")
    private String mThirdPartyId;

    @JSONField(name = "thirdPartyDevId")
    private String mThirdPartyDevId;

    /**
     * deviceId is a separate field from thirdPartyDevId; no setter copies one into the other.
     */
    @JSONField(name = "deviceId")
    private String mDeviceId;

    @JSONField(name = "deviceId")
    public String getDeviceId() {
        return mDeviceId;
    }

    @JSONField(name = "thirdPartyDevId")
    public String getThirdPartyDevId() {
        return mThirdPartyDevId;
    }

    @JSONField(name = "thirdPartyId")
    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    @JSONField(name = "deviceId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "thirdPartyDevId")
    public void setThirdPartyDevId(String thirdPartyDevId) {
        this.mThirdPartyDevId = thirdPartyDevId;
    }

    @JSONField(name = "thirdPartyId")
    public void setThirdPartyId(String thirdPartyId) {
        this.mThirdPartyId = thirdPartyId;
    }
}
