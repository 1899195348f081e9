/*
 * Holds one profile version record: a key, a version string and a list of file names. Fastjson
 * annotations on both the fields and the accessors bind them to the JSON names "key", "ver" and
 * "files", so writing and parsing use the same names.
 */
package com.huawei.iotplatform.appcommon.devicemanager.subsystem.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 设备profile版本
 */
public class SubsystemProfileVersionEntity {
    /**
     * Null until setFiles runs; the setter keeps the caller's list reference rather than a copy.
     */
    @JSONField(name = "files")
    private List<String> mFiles;

    @JSONField(name = "key")
    private String mKey;

    @JSONField(name = "ver")
    private String mVersion;

    @JSONField(name = "files")
    public List<String> getFiles() {
        return mFiles;
    }

    @JSONField(name = "key")
    public String getKey() {
        return mKey;
    }

    @JSONField(name = "ver")
    public String getVersion() {
        return mVersion;
    }

    @JSONField(name = "files")
    public void setFiles(List<String> list) {
        mFiles = list;
    }

    @JSONField(name = "key")
    public void setKey(String key) {
        mKey = key;
    }

    @JSONField(name = "ver")
    public void setVersion(String version) {
        mVersion = version;
    }
}
