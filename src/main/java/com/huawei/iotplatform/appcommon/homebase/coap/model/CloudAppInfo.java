/*
 * Carries cloud endpoint, credential, region, time-zone and Wi-Fi settings as a fastjson bean. It
 * extends CoapDeviceReport, so one JSON object read into or written from it also holds devId and
 * setupResult. Each field, its getter and its setter carry the same JSONField name, so the JSON
 * key stays the same whether fastjson reaches the value through the field or through an accessor.
 * Some setters write a debug line that names only the setter and never the value.
 */
package com.huawei.iotplatform.appcommon.homebase.coap.model;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;

/**
 * A new instance has every String null and WifiBgnSwitch at 0 until fastjson or a caller sets
 * them, and nothing here validates the values.
 */
public class CloudAppInfo extends CoapDeviceReport {
    /**
     * Tag passed to Log.debug by the setters that log.
     */
    private static final String TAG = "a";

    @JSONField(name = "appName")
    private String mAppName;

    @JSONField(name = "cloudPrimaryUrl")
    private String mCloudPrimaryUrl;

    @JSONField(name = "cloudPrimaryUrlKey")
    private String mCloudPrimaryUrlKey;

    @JSONField(name = "cloudStandbyUrl")
    private String mCloudStandbyUrl;

    @JSONField(name = "cloudStandbyUrlKey")
    private String mCloudStandbyUrlKey;

    @JSONField(name = "cloudUrl")
    private String mCloudUrl;

    @JSONField(name = "countryCode")
    private String mCountryCode;

    /**
     * The JSON key "secret" differs from the Java name mLoginSecret, so renaming the field keeps
     * the key, while editing the annotation changes what is read and written.
     */
    @JSONField(name = "secret")
    private String mLoginSecret;

    /**
     * Maps to the key "psk", not "pskCode"; the getter and setter carry the same name so both
     * directions agree.
     */
    @JSONField(name = "psk")
    private String mPskCode;

    @JSONField(name = "serviceName")
    private String mServiceName;

    @JSONField(name = "timeZoneDisplay")
    private String mTimeZoneDisplay;

    @JSONField(name = "timeZoneId")
    private String mTimeZoneId;

    /**
     * The key keeps its leading capital as written here, unlike the other keys, and output uses
     * exactly this spelling.
     */
    @JSONField(name = "WifiBgnSwitch")
    private int mWifiBgnSwitch;

    @JSONField(name = "appName")
    public String getAppName() {
        return this.mAppName;
    }

    @JSONField(name = "cloudPrimaryUrl")
    public String getCloudPrimaryUrl() {
        return this.mCloudPrimaryUrl;
    }

    @JSONField(name = "cloudPrimaryUrlKey")
    public String getCloudPrimaryUrlKey() {
        return this.mCloudPrimaryUrlKey;
    }

    @JSONField(name = "cloudStandbyUrl")
    public String getCloudStandbyUrl() {
        return this.mCloudStandbyUrl;
    }

    @JSONField(name = "cloudStandbyUrlKey")
    public String getCloudStandbyUrlKey() {
        return this.mCloudStandbyUrlKey;
    }

    @JSONField(name = "cloudUrl")
    public String getCloudUrl() {
        return this.mCloudUrl;
    }

    @JSONField(name = "countryCode")
    public String getCountryCode() {
        return this.mCountryCode;
    }

    /**
     * Annotated so serialization emits "secret" rather than the bean property name derived from
     * getLoginSecret.
     */
    @JSONField(name = "secret")
    public String getLoginSecret() {
        return this.mLoginSecret;
    }

    @JSONField(name = "psk")
    public String getPskCode() {
        return this.mPskCode;
    }

    @JSONField(name = "serviceName")
    public String getServiceName() {
        return this.mServiceName;
    }

    @JSONField(name = "timeZoneDisplay")
    public String getTimeZoneDisplay() {
        return this.mTimeZoneDisplay;
    }

    @JSONField(name = "timeZoneId")
    public String getTimeZoneId() {
        return this.mTimeZoneId;
    }

    @JSONField(name = "WifiBgnSwitch")
    public int getWifiBgnSwitch() {
        // A JSON object without this key leaves the int at its default of 0.
        return this.mWifiBgnSwitch;
    }

    @JSONField(name = "appName")
    public void setAppName(String appName) {
        // Logs a fixed message only, not the argument; the other logging setters follow the same
        // pattern.
        Log.debug(TAG, "CoapReportAgent setAppName");
        this.mAppName = appName;
    }

    @JSONField(name = "cloudPrimaryUrl")
    public void setCloudPrimaryUrl(String cloudPrimaryUrl) {
        this.mCloudPrimaryUrl = cloudPrimaryUrl;
    }

    @JSONField(name = "cloudPrimaryUrlKey")
    public void setCloudPrimaryUrlKey(String cloudPrimaryUrlKey) {
        Log.debug(TAG, "CoapReportAgent setCloudPrimaryUrlKey");
        this.mCloudPrimaryUrlKey = cloudPrimaryUrlKey;
    }

    @JSONField(name = "cloudStandbyUrl")
    public void setCloudStandbyUrl(String cloudStandbyUrl) {
        this.mCloudStandbyUrl = cloudStandbyUrl;
    }

    @JSONField(name = "cloudStandbyUrlKey")
    public void setCloudStandbyUrlKey(String cloudStandbyUrlKey) {
        Log.debug(TAG, "CoapReportAgent setCloudStandbyUrlKey");
        this.mCloudStandbyUrlKey = cloudStandbyUrlKey;
    }

    @JSONField(name = "cloudUrl")
    public void setCloudUrl(String cloudUrl) {
        this.mCloudUrl = cloudUrl;
    }

    @JSONField(name = "countryCode")
    public void setCountryCode(String countryCode) {
        Log.debug(TAG, "CoapReportAgent setCountryCode");
        this.mCountryCode = countryCode;
    }

    @JSONField(name = "secret")
    public void setLoginSecret(String loginSecret) {
        this.mLoginSecret = loginSecret;
    }

    @JSONField(name = "psk")
    public void setPskCode(String pskCode) {
        this.mPskCode = pskCode;
    }

    @JSONField(name = "serviceName")
    public void setServiceName(String serviceName) {
        Log.debug(TAG, "CoapReportAgent setServiceName");
        this.mServiceName = serviceName;
    }

    @JSONField(name = "timeZoneDisplay")
    public void setTimeZoneDisplay(String timeZoneDisplay) {
        this.mTimeZoneDisplay = timeZoneDisplay;
    }

    @JSONField(name = "timeZoneId")
    public void setTimeZoneId(String timeZoneId) {
        this.mTimeZoneId = timeZoneId;
    }

    @JSONField(name = "WifiBgnSwitch")
    public void setWifiBgnSwitch(int wifiBgnSwitch) {
        this.mWifiBgnSwitch = wifiBgnSwitch;
    }
}
