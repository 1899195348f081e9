/*
 * Abstract base for rules. It holds the string attributes shared by every rule, such as name,
 * type, platform, device type, product settings, detection scene and version, each with a plain
 * getter and setter and no checks. Subclasses must supply getRuleType; NodeRule answers it with
 * "NodeRule".
 */
package com.huawei.faulttreeengine.model.rule;

/**
 * This class is base class of all subclass of rule.
 */
public abstract class Rule {
    /**
     * Kept as a single string. No splitting or product matching happens in this class.
     */
    private String mBlackProducts;
    private String mDetectScene;
    private String mDeviceType;
    private String mEmuiVersion;
    private String mName;
    private String mPlatform;
    private String mProduction;
    private String mType;

    public String getBlackProducts() {
        return mBlackProducts;
    }

    public String getDetectScene() {
        return mDetectScene;
    }

    public String getDeviceType() {
        return mDeviceType;
    }

    public String getEmuiVersion() {
        return mEmuiVersion;
    }

    public String getName() {
        return mName;
    }

    public String getPlatform() {
        return mPlatform;
    }

    public String getProduction() {
        return mProduction;
    }

    public String getType() {
        return mType;
    }

    /**
     * Each concrete rule returns its own fixed kind here. This value is separate from mType, which
     * is set from outside through setType.
     */
    public abstract String getRuleType();

    public void setBlackProducts(String blackProducts) {
        mBlackProducts = blackProducts;
    }

    public void setDetectScene(String detectScene) {
        mDetectScene = detectScene;
    }

    public void setDeviceType(String deviceType) {
        mDeviceType = deviceType;
    }

    public void setEmuiVersion(String emuiVersion) {
        mEmuiVersion = emuiVersion;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setPlatform(String platform) {
        mPlatform = platform;
    }

    public void setProduction(String production) {
        mProduction = production;
    }

    public void setType(String type) {
        mType = type;
    }

}
