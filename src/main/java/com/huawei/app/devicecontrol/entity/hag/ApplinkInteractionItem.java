/*
 * Describes one app link entry of a highlight service: how to open it (link type, package, link
 * URL), the version floors it needs, and the icon and brief shown for it. fastjson maps each field
 * to its JSON key through the name given on the field and on both accessors, so renaming a key
 * means changing all three places. toString lists every field for logging.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * applink亮点服务的子数据
 */
public class ApplinkInteractionItem {
    /**
     * 应用名称
     */
    @JSONField(name = "appName")
    private String mAppName;

    /**
     * 应用类型
     * hap：本地应用HAP。
     * qh：快应用。
     * web H5：推荐；
     */
    @JSONField(name = "appLinkType")
    private String mAppLinkType;

    /**
     * 应用包名
     * appLinkType为hap或qh时呈现
     */
    @JSONField(name = "appPackage")
    private String mAppPackage;

    /**
     * 最低版本号
     */
    @JSONField(name = "miniVersion")
    private String mMiniVersion;

    /**
     * 支持的最低平台版本号
     */
    @JSONField(name = "minPlatformVersion")
    private int mMinPlatformVersion;

    /**
     * 支持的最低Android版本号
     */
    @JSONField(name = "minAndroidAPILevel")
    private String mMinAndroidApiLevel;

    /**
     * 应用链接
     */
    @JSONField(name = "linkUrl")
    private String mLinkUrl;

    /**
     * 亮点科技服务图标
     */
    @JSONField(name = "icon")
    private String mIcon;

    /**
     * 亮点科技服务简介
     */
    @JSONField(name = "brief")
    private String mBrief;

    /**
     * The type is stored as received; nothing here checks it against the types listed on the
     * field.
     */
    @JSONField(name = "appLinkType")
    public String getAppLinkType() {
        return mAppLinkType;
    }

    @JSONField(name = "appName")
    public String getAppName() {
        return mAppName;
    }

    @JSONField(name = "appPackage")
    public String getAppPackage() {
        return mAppPackage;
    }

    @JSONField(name = "brief")
    public String getBrief() {
        return mBrief;
    }

    @JSONField(name = "icon")
    public String getIcon() {
        return mIcon;
    }

    @JSONField(name = "linkUrl")
    public String getLinkUrl() {
        return mLinkUrl;
    }

    /**
     * The minimum Android API level is a String here, while minPlatformVersion is an int. Any
     * numeric comparison must parse it first, and a missing key leaves it null.
     */
    @JSONField(name = "minAndroidAPILevel")
    public String getMinAndroidApiLevel() {
        return mMinAndroidApiLevel;
    }

    /**
     * Because this is a primitive int, a JSON object without minPlatformVersion leaves it at 0.
     */
    @JSONField(name = "minPlatformVersion")
    public int getMinPlatformVersion() {
        return mMinPlatformVersion;
    }

    /**
     * The JSON key is miniVersion. The value is kept as a String, with no parsing done here.
     */
    @JSONField(name = "miniVersion")
    public String getMiniVersion() {
        return mMiniVersion;
    }

    @JSONField(name = "appLinkType")
    public void setAppLinkType(String appLinkType) {
        mAppLinkType = appLinkType;
    }

    @JSONField(name = "appName")
    public void setAppName(String appName) {
        mAppName = appName;
    }

    @JSONField(name = "appPackage")
    public void setAppPackage(String appPackage) {
        this.mAppPackage = appPackage;
    }

    @JSONField(name = "brief")
    public void setBrief(String brief) {
        mBrief = brief;
    }

    @JSONField(name = "icon")
    public void setIcon(String icon) {
        mIcon = icon;
    }

    @JSONField(name = "linkUrl")
    public void setLinkUrl(String linkUrl) {
        mLinkUrl = linkUrl;
    }

    @JSONField(name = "minAndroidAPILevel")
    public void setMinAndroidApiLevel(String minAndroidApiLevel) {
        mMinAndroidApiLevel = minAndroidApiLevel;
    }

    @JSONField(name = "minPlatformVersion")
    public void setMinPlatformVersion(int minPlatformVersion) {
        mMinPlatformVersion = minPlatformVersion;
    }

    @JSONField(name = "miniVersion")
    public void setMiniVersion(String miniVersion) {
        mMiniVersion = miniVersion;
    }

    /**
     * Quotes every value, including the int minPlatformVersion, and prints unset strings as null.
     */
    @NonNull
    @Override
    public String toString() {
        return "ApplinkInteractionItem{" + "mAppLinkType='" + mAppLinkType + '\'' + ", mAppName='" + mAppName + '\''
            + ", mAppPackage='" + mAppPackage + '\'' + ", mMiniVersion='" + mMiniVersion + '\''
            + ", mMinPlatformVersion='" + mMinPlatformVersion + '\'' + ", mMinAndroidApiLevel='" + mMinAndroidApiLevel
            + '\'' + ", mLinkUrl='" + mLinkUrl + '\'' + ", mIcon='" + mIcon + '\'' + ", mBrief='" + mBrief + '\'' + '}';
    }
}
