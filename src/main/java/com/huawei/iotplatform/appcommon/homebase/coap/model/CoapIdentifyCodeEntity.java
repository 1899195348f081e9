/*
 * Forms the JSON body of the identify-code write: CoapIdentifyCodeBuilder and
 * CoapIdentifyAdvancedCodeBuilder pass it to JsonUtil.toJsonString and send the UTF-8 bytes, the
 * second over DTLS. Each field goes out under a JSON key equal to its name, and each setter stores
 * its value as given with no checks, so what the caller sets here is what the device receives. A
 * null entity is never serialised, and both builders then send an empty body.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import java.io.Serializable;

/**
 * CoAP 写入识别码的参数：设备云地址
 */
public class CoapIdentifyCodeEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "cloudUrl")
    private String cloudUrl;

    @JSONField(name = "code")
    private String code;

    @JSONField(name = "deviceId")
    private String deviceId;

    @JSONField(name = "psk")
    private String psk;

    /**
     * A plain string; no address format is checked.
     */
    @JSONField(name = "destIp")
    private String destIp;

    @JSONField(name = "appName")
    private String appName;

    @JSONField(name = "serviceName")
    private String serviceName;

    /**
     * The primary and standby keys are fields separate from cloudUrl, and nothing here ties them
     * together or checks them.
     */
    @JSONField(name = "cloudPrimaryUrlKey")
    private String cloudPrimaryUrlKey;

    @JSONField(name = "cloudStandbyUrlKey")
    private String cloudStandbyUrlKey;

    @JSONField(name = "countryCode")
    private String countryCode;

    public String getCloudUrl() {
        return cloudUrl;
    }

    public void setCloudUrl(String cloudUrl) {
        this.cloudUrl = cloudUrl;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getPsk() {
        return psk;
    }

    public void setPsk(String psk) {
        this.psk = psk;
    }

    public String getDestIp() {
        return destIp;
    }

    public void setDestIp(String destIp) {
        this.destIp = destIp;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getCloudPrimaryUrlKey() {
        return cloudPrimaryUrlKey;
    }

    public void setCloudPrimaryUrlKey(String cloudPrimaryUrlKey) {
        this.cloudPrimaryUrlKey = cloudPrimaryUrlKey;
    }

    public String getCloudStandbyUrlKey() {
        return cloudStandbyUrlKey;
    }

    public void setCloudStandbyUrlKey(String cloudStandbyUrlKey) {
        this.cloudStandbyUrlKey = cloudStandbyUrlKey;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
