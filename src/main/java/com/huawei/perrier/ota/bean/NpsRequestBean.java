/*
 * Collects ten string fields for a request through plain getters and setters; the class declares
 * no constructor, so the default one leaves every field null until set.
 */
package com.huawei.perrier.ota.bean;

import java.io.Serializable;

/**
 * 获取NPS测评
 */
public class NpsRequestBean implements Serializable {
    /**
     * Read and written through getCVer and setCVer, whose casing differs from the field name.
     */
    private String cVer;

    private String keyword;

    private String model;

    private String firmware;

    /**
     * Passed through unchanged; no format check is made here.
     */
    private String sn;

    private String countryCode;

    private String language;

    private String channel;

    /**
     * A count-like value kept as a string, so the caller converts it as needed.
     */
    private String times;

    /**
     * Reached through getAppId and setAppId, whose casing differs from the field name appID.
     */
    private String appID;

    public String getAppId() {
        return appID;
    }

    public String getCVer() {
        return cVer;
    }

    public String getChannel() {
        return channel;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getFirmware() {
        return firmware;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getLanguage() {
        return language;
    }

    public String getModel() {
        return model;
    }

    public String getSn() {
        return sn;
    }

    public String getTimes() {
        return times;
    }

    public void setAppId(String appID) {
        this.appID = appID;
    }

    public void setCVer(String cVer) {
        this.cVer = cVer;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setFirmware(String firmware) {
        this.firmware = firmware;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setTimes(String times) {
        this.times = times;
    }
}
