/*
 * Describes a jump into a quick app: the link to open, the quick app's own minimum version and the
 * minimum version of the quick-app platform. fastjson fills it from the quickApp object of an
 * interaction.
 */
package com.huawei.smarthome.hag.bean;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 动作 快应用
 *
 */
public class QuickAppLinkInteraction {
    /**
     * 跳转地址
     */
    @JSONField(name = "url")
    private String mUrl;

    /**
     * 快应用最小版本号
     */
    @JSONField(name = "minVersion")
    private long mMinVersion;

    /**
     * 快应用平台的最小版本号
     */
    @JSONField(name = "minPlatformVersion")
    private long mMinPlatformVersion;

    /**
     * Both version values are primitive longs, so a JSON object lacking them deserializes with 0
     * in each.
     */
    @JSONField(name = "minPlatformVersion")
    public long getMinPlatformVersion() {
        return mMinPlatformVersion;
    }

    @JSONField(name = "minVersion")
    public long getMinVersion() {
        return mMinVersion;
    }

    @JSONField(name = "url")
    public String getUrl() {
        return mUrl;
    }

    @JSONField(name = "minPlatformVersion")
    public void setMinPlatformVersion(long minPlatformVersion) {
        mMinPlatformVersion = minPlatformVersion;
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
        // Prints the platform version before the app version, the reverse of the field order.
        return "QuickAppLinkInteraction{"
            + "mUrl='" + mUrl + '\''
            + ", mMinPlatformVersion='" + mMinPlatformVersion + '\''
            + ", mMinVersion='" + mMinVersion + '\''
            + '}';
    }
}
