/*
 * Extends the kit's MainHelpEntity with three more fields that fastjson reads and writes under the
 * keys sdkMinVersion, thirdDeviceId and region. Everything else is inherited unchanged.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 设备帮助信息：the platform's name for the kit's MainHelpEntity, with the fields only the platform reads
 */
public class MainHelpEntity extends com.huawei.hilink.framework.kit.entity.MainHelpEntity {
    /**
     * A primitive int, so when the JSON leaves the key out the value stays 0 instead of null.
     */
    @JSONField(name = "sdkMinVersion")
    private int sdkMinVersion;

    @JSONField(name = "thirdDeviceId")
    private String thirdDeviceId;

    @JSONField(name = "region")
    private String region;

    public int getSdkMinVersion() {
        return sdkMinVersion;
    }

    public void setSdkMinVersion(int sdkMinVersion) {
        this.sdkMinVersion = sdkMinVersion;
    }

    public String getThirdDeviceId() {
        return thirdDeviceId;
    }

    public void setThirdDeviceId(String thirdDeviceId) {
        this.thirdDeviceId = thirdDeviceId;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }
}
