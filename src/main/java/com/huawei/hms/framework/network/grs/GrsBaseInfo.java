/*
 * Mutable holder for the facts a route request carries: app name, three country fields, app
 * version, uid, Android version, device model, ROM version and country source. Every field starts
 * as null, and each setter overwrites its value without any check. GrsClient keeps the instance it
 * is given and returns it from getBaseInfo.
 */
package com.huawei.hms.framework.network.grs;

/**
 * Who asks for service routes: app, countries and device facts.
 */
public class GrsBaseInfo {
    private String appName;
    /**
     * serCountry, regCountry and issueCountry are stored separately and none is filled from
     * another, so a caller must set each one the request needs.
     */
    private String serCountry;
    private String regCountry;
    private String issueCountry;
    private String versionName;
    private String uid;
    private String androidVersion;
    private String deviceModel;
    private String romVersion;
    private String countrySource;

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getSerCountry() {
        return serCountry;
    }

    public void setSerCountry(String serCountry) {
        this.serCountry = serCountry;
    }

    public String getRegCountry() {
        return regCountry;
    }

    public void setRegCountry(String regCountry) {
        this.regCountry = regCountry;
    }

    public String getIssueCountry() {
        return issueCountry;
    }

    public void setIssueCountry(String issueCountry) {
        this.issueCountry = issueCountry;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getAndroidVersion() {
        return androidVersion;
    }

    public void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public String getRomVersion() {
        return romVersion;
    }

    public void setRomVersion(String romVersion) {
        this.romVersion = romVersion;
    }

    public String getCountrySource() {
        return countrySource;
    }

    /**
     * No format check is made: any string, including null, is stored as given.
     */
    public void setCountrySource(String countrySource) {
        this.countrySource = countrySource;
    }
}
