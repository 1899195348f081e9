/*
 * Holds a device-info reply's version string and random number; CoapDeviceInfoBuilder takes one in
 * its constructor and passes it to its parent builder.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * CoAP 设备信息应答：HiLink 版本与随机数
 */
public class CoapDeviceInfoEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    /**
     * The JSON key spells the version in lower case, unlike the field name.
     */
    @JSONField(name = "hilinkVersion")
    private String hiLinkVersion;

    @JSONField(name = "randomNumber")
    private String randomNumber;

    public String getHiLinkVersion() {
        return hiLinkVersion;
    }

    public void setHiLinkVersion(String hiLinkVersion) {
        this.hiLinkVersion = hiLinkVersion;
    }

    public String getRandomNumber() {
        return randomNumber;
    }

    public void setRandomNumber(String randomNumber) {
        this.randomNumber = randomNumber;
    }
}
