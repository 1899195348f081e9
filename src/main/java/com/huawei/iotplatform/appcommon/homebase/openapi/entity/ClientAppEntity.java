/*
 * Describes a client application for fastjson binding: its package name, alias names, digest
 * strings, scope strings, and two int values, needAuth and supportAttach. Every accessor repeats
 * its field's JSON key and only reads or stores the value.
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class ClientAppEntity {

    /**
     * List fields keep the reference passed in, and they stay null when their key is missing from
     * the JSON.
     */
    @JSONField(name = "aliasName")
    private List<String> mAliasName;

    @JSONField(name = "digest")
    private List<String> mDigest;

    /**
     * Both int fields start at Java's default of 0, so an absent key reads as 0. ClientRequest
     * fields, by contrast, start at -1.
     */
    @JSONField(name = "needAuth")
    private int mNeedAuth;

    @JSONField(name = "packageName")
    private String mPackageName;

    @JSONField(name = "scope")
    private List<String> mScope;

    @JSONField(name = "supportAttach")
    private int mSupportAttach;

    @JSONField(name = "aliasName")
    public List<String> getAliasName() {
        return mAliasName;
    }

    @JSONField(name = "digest")
    public List<String> getDigest() {
        return mDigest;
    }

    @JSONField(name = "needAuth")
    public int getNeedAuth() {
        return mNeedAuth;
    }

    @JSONField(name = "packageName")
    public String getPackageName() {
        return mPackageName;
    }

    @JSONField(name = "scope")
    public List<String> getScope() {
        return mScope;
    }

    @JSONField(name = "supportAttach")
    public int getSupportAttach() {
        return mSupportAttach;
    }

    @JSONField(name = "aliasName")
    public void setAliasName(List<String> aliasName) {
        mAliasName = aliasName;
    }

    @JSONField(name = "digest")
    public void setDigest(List<String> digest) {
        mDigest = digest;
    }

    @JSONField(name = "needAuth")
    public void setNeedAuth(int needAuth) {
        mNeedAuth = needAuth;
    }

    @JSONField(name = "packageName")
    public void setPackageName(String packageName) {
        mPackageName = packageName;
    }

    @JSONField(name = "scope")
    public void setScope(List<String> scope) {
        mScope = scope;
    }

    @JSONField(name = "supportAttach")
    public void setSupportAttach(int supportAttach) {
        mSupportAttach = supportAttach;
    }
}
