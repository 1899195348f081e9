/*
 * Describes one sign record: an agreement type string, a branch id, a version number and whether
 * the user agreed, each mapped to its JSON key by fastjson annotations on both fields and
 * accessors.
 */
package com.huawei.smarthome.homeservice.entity.privacy;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 签署信息类
 */
public class SignInfo {
    @JSONField(name = "agreeType")
    private String mAgrType;

    @JSONField(name = "branchId")
    private int mBranchId;

    @JSONField(name = "isAgree")
    private boolean mIsAgree;

    @JSONField(name = "version")
    private int mVersion;

    @JSONField(name = "agreeType")
    public String getAgrType() {
        return mAgrType;
    }

    @JSONField(name = "branchId")
    public int getBranchId() {
        return mBranchId;
    }

    @JSONField(name = "version")
    public int getVersion() {
        return mVersion;
    }

    /**
     * The annotation keeps the key as isAgree; without it fastjson would derive the property name
     * agree from this is-prefixed boolean getter.
     */
    @JSONField(name = "isAgree")
    public boolean isAgree() {
        return mIsAgree;
    }

    @JSONField(name = "agreeType")
    public void setAgrType(String agrType) {
        mAgrType = agrType;
    }

    @JSONField(name = "branchId")
    public void setBranchId(int branchId) {
        mBranchId = branchId;
    }

    @JSONField(name = "isAgree")
    public void setIsAgree(boolean isAgree) {
        mIsAgree = isAgree;
    }

    @JSONField(name = "version")
    public void setVersion(int version) {
        mVersion = version;
    }
}
