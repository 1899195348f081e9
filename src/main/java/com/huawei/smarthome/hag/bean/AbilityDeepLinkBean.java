/*
 * Carries the deep link part of an ability link for fastjson: app name and package, minimum app
 * version and Android API level, a URL and a link parameter. Each one maps to the JSON key named
 * on its field and accessors. The two version fields are primitive ints, so a missing key leaves
 * them at 0, while missing strings stay null. No check of the versions happens in this class.
 */
package com.huawei.smarthome.hag.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 深链bean
 */
public class AbilityDeepLinkBean {
    @JSONField(name = "appName")
    private String mAppName;

    @JSONField(name = "appPackage")
    private String mAppPackage;

    /**
     * Read through getMinVersion; stays 0 when the JSON has no minVersion key.
     */
    @JSONField(name = "minVersion")
    private int mMinVersion;

    @JSONField(name = "minAndroidApiLevel")
    private int mMinAndroidApiLevel;

    @JSONField(name = "url")
    private String mUrl;

    @JSONField(name = "linkParam")
    private String mLinkParam;

    @JSONField(name = "appName")
    public String getAppName() {
        return mAppName;
    }

    @JSONField(name = "appPackage")
    public String getAppPackage() {
        return mAppPackage;
    }

    @JSONField(name = "linkParam")
    public String getLinkParam() {
        return mLinkParam;
    }

    @JSONField(name = "minAndroidApiLevel")
    public int getMinAndroidApiLevel() {
        return mMinAndroidApiLevel;
    }

    @JSONField(name = "minVersion")
    public int getMinVersion() {
        return mMinVersion;
    }

    @JSONField(name = "url")
    public String getUrl() {
        return mUrl;
    }

    @JSONField(name = "appName")
    public void setAppName(String appName) {
        mAppName = appName;
    }

    @JSONField(name = "appPackage")
    public void setAppPackage(String appPackage) {
        mAppPackage = appPackage;
    }

    @JSONField(name = "linkParam")
    public void setLinkParam(String linkParam) {
        mLinkParam = linkParam;
    }

    @JSONField(name = "minAndroidApiLevel")
    public void setMinAndroidApiLevel(int minAndroidApiLevel) {
        mMinAndroidApiLevel = minAndroidApiLevel;
    }

    @JSONField(name = "minVersion")
    public void setMinVersion(int minVersion) {
        mMinVersion = minVersion;
    }

    @JSONField(name = "url")
    public void setUrl(String url) {
        mUrl = url;
    }
}
