/*
 * Holds one entry of the assets package config: a package name and its list of accepted signature
 * strings. fastjson fills them from the "packageName" and "signatures" keys, and the signature
 * check in PackageUtils reads them.
 */
package com.huawei.smarthome.ble.jsentity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 普通应用包信息
 *
 */
public class PackageInfo {
    /**
     * 应用包名
     */
    @JSONField(name = "packageName")
    private String mPackageName;

    /**
     * 发布者信息
     */
    @JSONField(name = "signatures")
    private List<String> mSignatures;

    public String getPackageName() {
        return mPackageName;
    }

    public List<String> getSignatures() {
        return mSignatures;
    }

    public void setPackageName(String packageName) {
        this.mPackageName = packageName;
    }

    public void setSignatures(List<String> signatures) {
        this.mSignatures = signatures;
    }
}
