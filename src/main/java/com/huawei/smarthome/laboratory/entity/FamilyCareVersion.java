/*
 * Fastjson mapping for a version number together with a list of VersionErrorInfo entries.
 */
package com.huawei.smarthome.laboratory.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * Entity class for Family Care Version
 *
 */
public class FamilyCareVersion {
    /**
     * Primitive, so a missing version key parses as 0.
     */
    @JSONField(name = "version")
    private int mVersion;

    /**
     * Null until set or parsed; an empty JSON array gives an empty list instead.
     */
    @JSONField(name = "errorInfo")
    private List<VersionErrorInfo> mErrorInfo;

    @JSONField(name = "version")
    public int getVersion() {
        return mVersion;
    }

    @JSONField(name = "version")
    public void setVersion(int version) {
        this.mVersion = version;
    }

    @JSONField(name = "errorInfo")
    public List<VersionErrorInfo> getErrorInfo() {
        return mErrorInfo;
    }

    @JSONField(name = "errorInfo")
    public void setErrorInfo(List<VersionErrorInfo> errorInfo) {
        this.mErrorInfo = errorInfo;
    }
}
