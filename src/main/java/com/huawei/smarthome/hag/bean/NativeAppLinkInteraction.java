/*
 * Describes a jump into an installed native app: the link to open, the app's name and package, the
 * lowest app version it needs and the lowest Android API level it runs on. fastjson fills it from
 * the deepLink object nested in an interaction, using the key named on each field and accessor.
 */
package com.huawei.smarthome.hag.bean;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 适配类型
 *
 */

public class NativeAppLinkInteraction {
    /**
     * 跳转地址
     */
    @JSONField(name = "url")
    private String mUrl;

    /**
     * App名称
     */
    @JSONField(name = "appName")
    private String mAppName;

    /**
     * App包名
     */
    @JSONField(name = "appPackage")
    private String mAppPackage;

    /**
     * App最小版本号
     */
    @JSONField(name = "minVersion")
    private long mMinVersion;

    /**
     * APP运行的最小安卓版本号
     */
    @JSONField(name = "minAndroidAPILevel")
    private long mMinAndroidApiLevel;

    @JSONField(name = "appName")
    public String getAppName() {
        return mAppName;
    }

    @JSONField(name = "appPackage")
    public String getAppPackage() {
        return mAppPackage;
    }

    /**
     * Both version values are primitive longs, so a missing minVersion or minAndroidAPILevel key
     * leaves them at 0 rather than null. Callers cannot tell an absent key from an explicit zero.
     */
    @JSONField(name = "minAndroidAPILevel")
    public long getMinAndroidApiLevel() {
        return mMinAndroidApiLevel;
    }

    @JSONField(name = "minVersion")
    public long getMinVersion() {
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

    @JSONField(name = "minAndroidAPILevel")
    public void setMinAndroidApiLevel(long minAndroidApiLevel) {
        mMinAndroidApiLevel = minAndroidApiLevel;
    }

    @JSONField(name = "minVersion")
    public void setMinVersion(long minVersion) {
        mMinVersion = minVersion;
    }

    @JSONField(name = "url")
    public void setUrl(String url) {
        mUrl = url;
    }

    @NonNull
    @Override
    public String toString() {
        // Numeric fields are quoted like the strings, so a log line shows minVersion='0' when that
        // key was absent.
        return "NativeAppLinkInteraction{"
            + "mUrl='" + mUrl + '\''
            + ", mAppName='" + mAppName + '\''
            + ", mAppPackage='" + mAppPackage + '\''
            + ", mMinVersion='" + mMinVersion + '\''
            + ", mMinAndroidApiLevel='" + mMinAndroidApiLevel + '\''
            + '}';
    }
}
