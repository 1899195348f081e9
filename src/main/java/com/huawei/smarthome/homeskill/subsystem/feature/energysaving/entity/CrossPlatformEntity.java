/*
 * Holds one set of screen and layout values that fastjson reads from or writes to JSON: device
 * type, domain, platform, status and navigation bar colours and heights, screen width and height,
 * and four display flags. Each field is bound to its JSON key by an explicit @JSONField name, so
 * renaming a Java field does not change the wire format. The class has no logic, and values pass
 * through the setters and getters unchanged.
 */
package com.huawei.smarthome.homeskill.subsystem.feature.energysaving.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 跨端
 */
public class CrossPlatformEntity {
    /**
     * Numeric codes such as this one are stored as given, with no range check, and a key missing
     * from the JSON leaves the field at 0.
     */
    @JSONField(name = "deviceType")
    private int deviceType;

    /**
     * Stays null when the key is absent from the JSON, and no default is substituted.
     */
    @JSONField(name = "domain")
    private String domain;

    @JSONField(name = "navigationBarColor")
    private String navigationBarColor;

    @JSONField(name = "navigationHeight")
    private int navigationHeight;

    /**
     * The four boolean fields keep the is prefix in both the field name and the JSON key. Their
     * getters also keep the is form, while their setters drop it, as in setPadLandscapeMagic.
     */
    @JSONField(name = "isPadLandscapeMagic")
    private boolean isPadLandscapeMagic;

    @JSONField(name = "platform")
    private int platform;

    @JSONField(name = "screenHeight")
    private int screenHeight;

    @JSONField(name = "isScreenPortrait")
    private boolean isScreenPortrait;

    @JSONField(name = "isScreenSpread")
    private boolean isScreenSpread;

    @JSONField(name = "screenWidth")
    private int screenWidth;

    @JSONField(name = "isSmallPageShow")
    private boolean isSmallPageShow;

    @JSONField(name = "statusBarColor")
    private String statusBarColor;

    @JSONField(name = "statusBarHeight")
    private int statusBarHeight;

    public int getDeviceType() {
        return deviceType;
    }

    public String getDomain() {
        return domain;
    }

    public String getNavigationBarColor() {
        return navigationBarColor;
    }

    public int getNavigationHeight() {
        return navigationHeight;
    }

    public int getPlatform() {
        return platform;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    public int getScreenWidth() {
        return screenWidth;
    }

    public String getStatusBarColor() {
        return statusBarColor;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public boolean isPadLandscapeMagic() {
        return isPadLandscapeMagic;
    }

    public boolean isScreenPortrait() {
        return isScreenPortrait;
    }

    public boolean isScreenSpread() {
        return isScreenSpread;
    }

    public boolean isSmallPageShow() {
        return isSmallPageShow;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setNavigationBarColor(String navigationBarColor) {
        this.navigationBarColor = navigationBarColor;
    }

    public void setNavigationHeight(int navigationHeight) {
        this.navigationHeight = navigationHeight;
    }

    /**
     * Assigns without this because the parameter name differs from the field name.
     */
    public void setPadLandscapeMagic(boolean padLandscapeMagic) {
        isPadLandscapeMagic = padLandscapeMagic;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setScreenPortrait(boolean screenPortrait) {
        isScreenPortrait = screenPortrait;
    }

    public void setScreenSpread(boolean screenSpread) {
        isScreenSpread = screenSpread;
    }

    public void setScreenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setSmallPageShow(boolean smallPageShow) {
        isSmallPageShow = smallPageShow;
    }

    public void setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }
}
