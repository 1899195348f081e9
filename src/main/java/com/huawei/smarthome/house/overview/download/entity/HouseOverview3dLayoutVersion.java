/*
 * Holds version metadata for a home's layout file: the file name, home id, install status, path
 * tag, signature digest, numeric and display version, and a virtualMachineDigits value. fastjson
 * fills it from JSON and can write it back out using the @JSONField keys. Nothing here validates,
 * compares or derives any of these values.
 */
package com.huawei.smarthome.house.overview.download.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 查询全屋联动云端返回值类
 *
 */
public class HouseOverview3dLayoutVersion {
    @JSONField(name = "fileName")
    private String mFileName;

    @JSONField(name = "homeId")
    private String mHomeId;

    /**
     * installStatus and virtualMachineDigits are ints whose values are not interpreted here; an
     * absent key leaves them at 0.
     */
    @JSONField(name = "installStatus")
    private int mInstallStatus;

    @JSONField(name = "pathTag")
    private String mPathTag;

    /**
     * The digest is held as an opaque String and is not checked against any file within this
     * class.
     */
    @JSONField(name = "signDigest")
    private String mSignDigest;

    /**
     * versionCode is a long, so it holds integer version numbers beyond int range. versionName is
     * a separate display string, and the two are not kept in step here.
     */
    @JSONField(name = "versionCode")
    private long mVersionCode;

    @JSONField(name = "versionName")
    private String mVersionName;

    @JSONField(name = "virtualMachineDigits")
    private int mVirtualMachineDigits;

    @JSONField(name = "fileName")
    public String getFileName() {
        return mFileName;
    }

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "installStatus")
    public int getInstallStatus() {
        return mInstallStatus;
    }

    @JSONField(name = "pathTag")
    public String getPathTag() {
        return mPathTag;
    }

    @JSONField(name = "signDigest")
    public String getSignDigest() {
        return mSignDigest;
    }

    @JSONField(name = "versionCode")
    public long getVersionCode() {
        return mVersionCode;
    }

    @JSONField(name = "versionName")
    public String getVersionName() {
        return mVersionName;
    }

    @JSONField(name = "virtualMachineDigits")
    public int getVirtualMachineDigits() {
        return mVirtualMachineDigits;
    }

    @JSONField(name = "fileName")
    public void setFileName(String fileName) {
        this.mFileName = fileName;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        this.mHomeId = homeId;
    }

    @JSONField(name = "installStatus")
    public void setInstallStatus(int installStatus) {
        this.mInstallStatus = installStatus;
    }

    @JSONField(name = "pathTag")
    public void setPathTag(String pathTag) {
        this.mPathTag = pathTag;
    }

    @JSONField(name = "signDigest")
    public void setSignDigest(String signDigest) {
        this.mSignDigest = signDigest;
    }

    @JSONField(name = "versionCode")
    public void setVersionCode(long versionCode) {
        this.mVersionCode = versionCode;
    }

    @JSONField(name = "versionName")
    public void setVersionName(String versionName) {
        this.mVersionName = versionName;
    }

    @JSONField(name = "virtualMachineDigits")
    public void setVirtualMachineDigits(int virtualMachineDigits) {
        this.mVirtualMachineDigits = virtualMachineDigits;
    }

}
