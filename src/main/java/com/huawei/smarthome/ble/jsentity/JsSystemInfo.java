/*
 * Carries the device and screen details sent to JS. Setters fill it one field at a time and
 * matching getters read it back, with no checks or conversion. Any field left unset stays null for
 * the strings and 0 for the ints, so a reader can't tell an unset screen size or font setting from
 * a real 0. The pixel ratio is stored as a String, so the caller has to format it before calling
 * setPixelRatio.
 */
package com.huawei.smarthome.ble.jsentity;

/**
 * Payload for the system info callback: phone brand, model, platform, system and app version,
 * pixel ratio, screen size and font size setting.
 */
public class JsSystemInfo {
    private String mBrand;
    private String mModel;
    private String mPlatform;
    private String mSystem;
    private String mVersion;
    /**
     * Text, not a number: it reaches JS exactly as the caller formatted it.
     */
    private String mPixelRatio;
    private int mScreenHeight;
    private int mScreenWidth;
    private int mFontSizeSetting;

    public String getBrand() {
        return mBrand;
    }

    public void setBrand(String brand) {
        mBrand = brand;
    }

    public String getModel() {
        return mModel;
    }

    public void setModel(String model) {
        mModel = model;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public String getSystem() {
        return mSystem;
    }

    public void setSystem(String system) {
        mSystem = system;
    }

    public String getVersion() {
        return mVersion;
    }

    public void setVersion(String version) {
        mVersion = version;
    }

    public String getPixelRatio() {
        return mPixelRatio;
    }

    public void setPixelRatio(String pixelRatio) {
        mPixelRatio = pixelRatio;
    }

    public int getScreenHeight() {
        return mScreenHeight;
    }

    public void setScreenHeight(int screenHeight) {
        mScreenHeight = screenHeight;
    }

    public int getScreenWidth() {
        return mScreenWidth;
    }

    public void setScreenWidth(int screenWidth) {
        mScreenWidth = screenWidth;
    }

    public int getFontSizeSetting() {
        return mFontSizeSetting;
    }

    public void setFontSizeSetting(int fontSizeSetting) {
        mFontSizeSetting = fontSizeSetting;
    }
}
