/*
 * Holds the descriptive fields of one plugin package (version match string, bundle version, file
 * name, folder, grey scope, signature digest, status and version code) as a plain mutable bean,
 * with one getter and one setter per field and no logic or validation of its own.
 */
package com.huawei.app.devicecontrol.entity;

/**
 * arkuix plugin data entity
 */
public class ArkUiXPluginDataEntity {
    private String appVersionMatch;

    /**
     * This is a primitive int, so an unset bundle version reads as 0. The boxed status and
     * versionCode fields below read as null until they are set.
     */
    private int bundleVersion;

    private String fileName;

    private String folder;

    private String greyScope;

    private String signDigest;

    private Integer status;

    private Integer versionCode;

    public String getAppVersionMatch() {
        return appVersionMatch;
    }

    public int getBundleVersion() {
        return bundleVersion;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFolder() {
        return folder;
    }

    public String getGreyScope() {
        return greyScope;
    }

    public String getSignDigest() {
        return signDigest;
    }

    /**
     * Returns the boxed value as stored. A caller that unboxes it into an int gets a
     * NullPointerException if the value was never set.
     */
    public Integer getStatus() {
        return status;
    }

    public Integer getVersionCode() {
        return versionCode;
    }

    public void setAppVersionMatch(String appVersionMatch) {
        this.appVersionMatch = appVersionMatch;
    }

    public void setBundleVersion(int bundleVersion) {
        this.bundleVersion = bundleVersion;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFolder(String folder) {
        this.folder = folder;
    }

    public void setGreyScope(String greyScope) {
        this.greyScope = greyScope;
    }

    public void setSignDigest(String signDigest) {
        this.signDigest = signDigest;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setVersionCode(Integer versionCode) {
        this.versionCode = versionCode;
    }
}
