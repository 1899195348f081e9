/*
 * Describes the quick app target of an ability link: package and name, minimum app and platform
 * versions, and the URL the adapter opens with a VIEW intent. fastjson maps each field to the JSON
 * key named on its field and accessors. The int versions stay 0 when the JSON lacks them.
 */
package com.huawei.smarthome.hag.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 能力rpk bean
 */
public class AbilityQuickAppBean {
    @JSONField(name = "rpkName")
    private String mRpkName;

    @JSONField(name = "rpkPackage")
    private String mRpkPackage;

    /**
     * Stays 0 when the JSON has no minVersion key.
     */
    @JSONField(name = "minVersion")
    private int mMinVersion;

    @JSONField(name = "minPlatformVersion")
    private int mMinPlatformVersion;

    /**
     * The adapter passes it to Uri.parse; if no activity handles the result, the adapter falls
     * back to the web URL.
     */
    @JSONField(name = "url")
    private String mUrl;

    @JSONField(name = "minPlatformVersion")
    public int getMinPlatformVersion() {
        return mMinPlatformVersion;
    }

    @JSONField(name = "minVersion")
    public int getMinVersion() {
        return mMinVersion;
    }

    @JSONField(name = "rpkName")
    public String getRpkName() {
        return mRpkName;
    }

    @JSONField(name = "rpkPackage")
    public String getRpkPackage() {
        return mRpkPackage;
    }

    @JSONField(name = "url")
    public String getUrl() {
        return mUrl;
    }

    @JSONField(name = "minPlatformVersion")
    public void setMinPlatformVersion(int minPlatformVersion) {
        mMinPlatformVersion = minPlatformVersion;
    }

    @JSONField(name = "minVersion")
    public void setMinVersion(int minVersion) {
        mMinVersion = minVersion;
    }

    @JSONField(name = "rpkName")
    public void setRpkName(String rpkName) {
        mRpkName = rpkName;
    }

    @JSONField(name = "rpkPackage")
    public void setRpkPackage(String rpkPackage) {
        mRpkPackage = rpkPackage;
    }

    @JSONField(name = "url")
    public void setUrl(String url) {
        mUrl = url;
    }
}
