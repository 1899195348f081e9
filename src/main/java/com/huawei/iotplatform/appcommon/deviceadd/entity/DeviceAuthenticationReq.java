/*
 * JSON request body that bundles a list of kit entries, a software info object, a token info
 * object and a udid string under the keys kitInfo, software, tokenInfo and udid. Callers fill it
 * through the setters and then serialize it. Nothing is validated, so any field left unset stays
 * null.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class DeviceAuthenticationReq {
    /**
     * The field and both of its accessors carry the same key. The setter keeps the caller's list
     * reference, so later changes to that list show up when the object is serialized.
     */
    @JSONField(name = "kitInfo")
    private List<KitInfo> mKitInfoList;

    @JSONField(name = "software")
    private AuthSoftwareInfo mSoftwareInfo;

    @JSONField(name = "tokenInfo")
    private TokenInfo mTokenInfo;

    @JSONField(name = "udid")
    private String mUdid;

    @JSONField(name = "kitInfo")
    public List<KitInfo> getKitInfoList()
    {
        return mKitInfoList;
    }

    @JSONField(name = "software")
    public AuthSoftwareInfo getSoftwareInfo()
    {
        return mSoftwareInfo;
    }

    @JSONField(name = "tokenInfo")
    public TokenInfo getTokenInfo()
    {
        return mTokenInfo;
    }

    @JSONField(name = "udid")
    public String getUdid()
    {
        return mUdid;
    }

    @JSONField(name = "kitInfo")
    public void setKitInfoList(List<KitInfo> kitInfoList)
    {
        this.mKitInfoList = kitInfoList;
    }

    @JSONField(name = "software")
    public void setSoftwareInfo(AuthSoftwareInfo softwareInfo)
    {
        this.mSoftwareInfo = softwareInfo;
    }

    @JSONField(name = "tokenInfo")
    public void setTokenInfo(TokenInfo tokenInfo)
    {
        this.mTokenInfo = tokenInfo;
    }

    @JSONField(name = "udid")
    public void setUdid(String udid)
    {
        this.mUdid = udid;
    }
}
