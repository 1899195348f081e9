/*
 * A fastjson bean of eleven string fields, where each field, its getter and its setter carry the
 * same JSON key, so the Java name and the wire name can differ (mVerifyCode is "code", mDeviceId
 * is "devId"). Nothing is validated or defaulted: every field starts null and each setter stores
 * whatever it is given, null included. toString prints only some fields, each passed through
 * CommonLibUtil.fuzzyData.
 */
package com.huawei.iotplatform.appcommon.deviceadd.logic;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

public class SoftApRegisterInfo {
    /**
     * Read and written under the JSON key "devId"; the getter and setter repeat the key, so all
     * three annotations must change together when renaming.
     */
    @JSONField(name = "devId")
    private String mDeviceId;

    @JSONField(name = "psk")
    private String mPsk;

    @JSONField(name = "serviceName")
    private String mServiceName;

    @JSONField(name = "cloudUrl")
    private String mCloudUrl;

    /**
     * The primary and standby cloud URLs each have a companion key field (cloudPrimaryUrlKey,
     * cloudStandbyUrlKey) carried separately from the single cloudUrl field.
     */
    @JSONField(name = "cloudPrimaryUrl")
    private String mCloudPrimaryUrl;

    @JSONField(name = "cloudStandbyUrl")
    private String mCloudStandbyUrl;

    @JSONField(name = "cloudPrimaryUrlKey")
    private String mCloudPrimaryUrlKey;

    @JSONField(name = "cloudStandbyUrlKey")
    private String mCloudStandbyUrlKey;

    @JSONField(name = "appName")
    private String mAppName;

    @JSONField(name = "countryCode")
    private String mCountryCode;

    /**
     * The Java name says verify code but the JSON key is "code"; the annotation here and those on
     * getVerifyCode and setVerifyCode keep the mapping.
     */
    @JSONField(name = "code")
    private String mVerifyCode;

    @JSONField(name = "devId")
    public String getDeviceId() {
        return this.mDeviceId;
    }

    @JSONField(name = "psk")
    public String getPsk() {
        return this.mPsk;
    }

    @JSONField(name = "serviceName")
    public String getServiceName() {
        return this.mServiceName;
    }

    @JSONField(name = "cloudUrl")
    public String getCloudUrl() {
        return this.mCloudUrl;
    }

    @JSONField(name = "cloudPrimaryUrl")
    public String getCloudPrimaryUrl() {
        return this.mCloudPrimaryUrl;
    }

    @JSONField(name = "cloudStandbyUrl")
    public String getCloudStandbyUrl() {
        return this.mCloudStandbyUrl;
    }

    @JSONField(name = "cloudPrimaryUrlKey")
    public String getCloudPrimaryUrlKey() {
        return this.mCloudPrimaryUrlKey;
    }

    @JSONField(name = "cloudStandbyUrlKey")
    public String getCloudStandbyUrlKey() {
        return this.mCloudStandbyUrlKey;
    }

    @JSONField(name = "appName")
    public String getAppName() {
        return this.mAppName;
    }

    /**
     * Returns null when the "code" key was absent from the parsed JSON, since the field has no
     * default.
     */
    @JSONField(name = "code")
    public String getVerifyCode() {
        return this.mVerifyCode;
    }

    @JSONField(name = "countryCode")
    public String getCountryCode() {
        return this.mCountryCode;
    }

    @JSONField(name = "devId")
    public void setDeviceId(String deviceId) {
        this.mDeviceId = deviceId;
    }

    @JSONField(name = "psk")
    public void setPsk(String psk) {
        this.mPsk = psk;
    }

    @JSONField(name = "serviceName")
    public void setServiceName(String serviceName) {
        this.mServiceName = serviceName;
    }

    @JSONField(name = "cloudUrl")
    public void setCloudUrl(String cloudUrl) {
        this.mCloudUrl = cloudUrl;
    }

    @JSONField(name = "cloudPrimaryUrl")
    public void setCloudPrimaryUrl(String cloudPrimaryUrl) {
        this.mCloudPrimaryUrl = cloudPrimaryUrl;
    }

    @JSONField(name = "cloudStandbyUrl")
    public void setCloudStandbyUrl(String cloudStandbyUrl) {
        this.mCloudStandbyUrl = cloudStandbyUrl;
    }

    @JSONField(name = "cloudPrimaryUrlKey")
    public void setCloudPrimaryUrlKey(String cloudPrimaryUrlKey) {
        this.mCloudPrimaryUrlKey = cloudPrimaryUrlKey;
    }

    @JSONField(name = "cloudStandbyUrlKey")
    public void setCloudStandbyUrlKey(String cloudStandbyUrlKey) {
        this.mCloudStandbyUrlKey = cloudStandbyUrlKey;
    }

    @JSONField(name = "appName")
    public void setAppName(String appName) {
        this.mAppName = appName;
    }

    @JSONField(name = "code")
    public void setVerifyCode(String verifyCode) {
        this.mVerifyCode = verifyCode;
    }

    @JSONField(name = "countryCode")
    public void setCountryCode(String countryCode) {
        this.mCountryCode = countryCode;
    }

    /**
     * Prints deviceId, cloudUrl, psk, appName and serviceName, each through fuzzyData rather than
     * raw; deviceId is left unquoted while the other four are wrapped in single quotes. The
     * primary and standby URLs, their keys, the country code and the verify code are not printed
     * at all.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SoftApRegisterInfo{deviceId=");
        sb.append(CommonLibUtil.fuzzyData(this.mDeviceId));
        sb.append(", cloudUrl='");
        sb.append(CommonLibUtil.fuzzyData(this.mCloudUrl));
        sb.append('\'');
        sb.append(", psk='");
        sb.append(CommonLibUtil.fuzzyData(this.mPsk));
        sb.append('\'');
        sb.append(", appName='");
        sb.append(CommonLibUtil.fuzzyData(this.mAppName));
        sb.append('\'');
        sb.append(", serviceName='");
        sb.append(CommonLibUtil.fuzzyData(this.mServiceName));
        sb.append('\'');
        sb.append('}');
        return sb.toString();
    }
}
