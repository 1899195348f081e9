/*
 * Authentication statistics record keyed by udid, holding auth type, numeric auth and software
 * results, a version ID and a list of kit policies, all mapped to JSON through fastjson
 * annotations.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class AuthStats {
    @JSONField(name = "udid")
    private String mUdid;
    @JSONField(name = "versionId")
    private String mVersionId;
    @JSONField(name = "authType")
    private String mAuthType;
    /**
     * Primitive int, so a missing key in parsed JSON leaves 0, which cannot be told apart from an
     * explicit 0 result.
     */
    @JSONField(name = "authResult")
    private int mAuthResult;
    @JSONField(name = "softwareResult")
    private int mSoftwareResult;
    /**
     * The JSON key is the singular kitPolicy even though the accessors are plural; the setter
     * keeps the caller's list reference, so later changes to that list show through this object.
     */
    @JSONField(name = "kitPolicy")
    private List<KitPolicy> mKitPolicies;

    @JSONField(name = "udid")
    public String getUdid() {
        return this.mUdid;
    }

    @JSONField(name = "udid")
    public void setUdid(String udid) {
        this.mUdid = udid;
    }

    @JSONField(name = "authType")
    public String getAuthType() {
        return this.mAuthType;
    }

    @JSONField(name = "authType")
    public void setAuthType(String authType) {
        this.mAuthType = authType;
    }

    @JSONField(name = "authResult")
    public int getAuthResult() {
        return this.mAuthResult;
    }

    @JSONField(name = "authResult")
    public void setAuthResult(int authResult) {
        this.mAuthResult = authResult;
    }

    @JSONField(name = "softwareResult")
    public int getSoftwareResult() {
        return this.mSoftwareResult;
    }

    @JSONField(name = "softwareResult")
    public void setSoftwareResult(int softwareResult) {
        this.mSoftwareResult = softwareResult;
    }

    @JSONField(name = "kitPolicy")
    public List<KitPolicy> getKitPolicies() {
        return this.mKitPolicies;
    }

    @JSONField(name = "kitPolicy")
    public void setKitPolicies(List<KitPolicy> kitPolicies) {
        this.mKitPolicies = kitPolicies;
    }

    @JSONField(name = "versionId")
    public String getVersionId() {
        return this.mVersionId;
    }

    @JSONField(name = "versionId")
    public void setVersionId(String versionId) {
        this.mVersionId = versionId;
    }
}
