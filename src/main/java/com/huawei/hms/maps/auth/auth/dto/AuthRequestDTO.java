/*
 * Carries the client, app and device details of an auth request as a plain bean: each private
 * field has a getter and a setter that store and return it unchanged with no checks, and toString
 * prints a subset. CredentialSignClient signs invocation contexts typed on this class and puts the
 * JSON of the context's request into the string it signs, so what this object holds feeds that
 * signature.
 */
package com.huawei.hms.maps.auth.auth.dto;

public class AuthRequestDTO {
    /**
     * request Id
     */
    private String requestId;

    /**
     * appId of the client application
     */
    private String appId;

    /**
     * client map SDK Version
     */
    private String sdkVersion;

    /**
     * client map sdk jar Version
     */
    private String apkVersion;

    /**
     * network Country
     */
    private String networkCountry;

    /**
     * Sim Card Country
     */
    private String simCardCountry;

    /**
     * locale Country
     */
    private String deviceLocaleCountry;

    /**
     * vendor Country
     */
    private String vendorCountry;

    /**
     * Switch for controlling whether to switch the domain in China
     */
    private Boolean domesticEnable;

    /**
     * Held as an int, so it reads 0 until set; the matching getter is isFullSdk() and the setter
     * setIsFullSdk.
     */
    private int isFullSdk;

    /**
     * Whether the hms core kit has been integrated
     */
    private int isHMSCore;

    private String hmsAaid;

    private String deviceModel;

    private String packageName;

    private String certificateFingerprint;


    /**
     * App version number ，eg: x.y.z
     */
    private String cpAppVersion;

    /**
     * Also an int flag, 0 until set.
     */
    private int statisticsEnable;

    private String deviceId;

    public String getApkVersion() {
        return apkVersion;
    }

    public String getAppId() {
        return appId;
    }

    public String getCertificateFingerprint() {
        return certificateFingerprint;
    }

    public String getCpAppVersion() {
        return cpAppVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceLocaleCountry() {
        return deviceLocaleCountry;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    /**
     * Boxed Boolean, so this returns null when never set, and unboxing that null would throw.
     */
    public Boolean getDomesticEnable() {
        return domesticEnable;
    }

    public String getHmsAaid() {
        return hmsAaid;
    }

    /**
     * Returns the raw int; no mapping to a boolean is done here.
     */
    public int getIsHMSCore() {
        return isHMSCore;
    }

    public String getNetworkCountry() {
        return networkCountry;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getSimCardCountry() {
        return simCardCountry;
    }

    public int getStatisticsEnable() {
        return statisticsEnable;
    }

    public String getVendorCountry() {
        return vendorCountry;
    }

    /**
     * Named like a boolean test but returns the stored int unchanged.
     */
    public int isFullSdk() {
        return isFullSdk;
    }

    public void setApkVersion(String apkVersion) {
        this.apkVersion = apkVersion;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setCertificateFingerprint(String certificateFingerprint) {
        this.certificateFingerprint = certificateFingerprint;
    }

    public void setCpAppVersion(String cpAppVersion) {
        this.cpAppVersion = cpAppVersion;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceLocaleCountry(String deviceLocaleCountry) {
        this.deviceLocaleCountry = deviceLocaleCountry;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    /**
     * Accepts null, which puts the flag back to unset.
     */
    public void setDomesticEnable(Boolean domesticEnable) {
        this.domesticEnable = domesticEnable;
    }

    public void setHmsAaid(String hmsAaid) {
        this.hmsAaid = hmsAaid;
    }

    /**
     * Stores any int; no range is enforced here.
     */
    public void setIsFullSdk(int isFullSdk) {
        this.isFullSdk = isFullSdk;
    }

    public void setIsHMSCore(int isHMSCore) {
        this.isHMSCore = isHMSCore;
    }

    public void setNetworkCountry(String networkCountry) {
        this.networkCountry = networkCountry;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

    public void setSimCardCountry(String simCardCountry) {
        this.simCardCountry = simCardCountry;
    }

    public void setStatisticsEnable(int statisticsEnable) {
        this.statisticsEnable = statisticsEnable;
    }

    public void setVendorCountry(String vendorCountry) {
        this.vendorCountry = vendorCountry;
    }

    @Override
    public String toString() {
        // Prints requestId, appId, sdkVersion, apkVersion, the four country fields,
        // domesticEnable, isHMSCore, isFullSdk and cpAppVersion; hmsAaid, deviceModel,
        // packageName, certificateFingerprint, statisticsEnable and deviceId are left out.
        // deviceLocaleCountry appears under the label localeCountry, and unset fields print as
        // null.
        return "AuthRequestDTO { " + "requestId= " + this.requestId + ", appId=" + this.appId + ", sdkVersion="
                + this.sdkVersion + ", apkVersion=" + this.apkVersion + ", networkCountry=" + this.networkCountry
                + ", simCardCountry=" + this.simCardCountry + ", localeCountry=" + this.deviceLocaleCountry
                + ", vendorCountry=" + this.vendorCountry + ", domesticEnable=" + this.domesticEnable + ", isHMSCore="
                + this.isHMSCore + ", isFullSdk=" + this.isFullSdk + ", cpAppVersion=" + this.cpAppVersion + " }";
    }
}
