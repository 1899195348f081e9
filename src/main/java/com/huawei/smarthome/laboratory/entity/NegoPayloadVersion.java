/*
 * Version descriptor nested in NegoDataPayload under "version", holding minimum, supported and
 * current version strings, each exposed only through a getter.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 协商版本信息
 */
public class NegoPayloadVersion {
    @JSONField(name = "minVersion")
    private String mMinVersion;

    @JSONField(name = "supportVersions")
    private String mSupportVersions;

    @JSONField(name = "currentVersion")
    private String mCurrentVersion;

    public NegoPayloadVersion() {}

    /**
     * Takes minimum, supported and current version in that order; no setters are declared, so
     * objects built in code keep these values.
     */
    public NegoPayloadVersion(String minVersion, String supportVersions, String currentVersion) {
        mMinVersion = minVersion;
        mSupportVersions = supportVersions;
        mCurrentVersion = currentVersion;
    }

    @JSONField(name = "currentVersion")
    public String getCurrentVersion() {
        return mCurrentVersion;
    }

    @JSONField(name = "minVersion")
    public String getMinVersion() {
        return mMinVersion;
    }

    @JSONField(name = "supportVersions")
    public String getSupportVersions() {
        return mSupportVersions;
    }
}
