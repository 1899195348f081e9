/*
 * Wraps an agreement-sign request: the nsp_svc value, an access token and a PrivacySignInfo body
 * under request, plus an isAgree value that is never written out. toString masks the access token
 * with SecurityUtils2.maskValue, unlike the maskText calls in the other entities here, and prints
 * the request through PrivacySignInfo's own toString.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * PrivacySignData
 */
public class PrivacySignData {
    @JSONField(name = "nsp_svc")
    private String mNspSvc;

    @JSONField(name = "access_token")
    private String mAccessToken;

    @JSONField(name = "request")
    private PrivacySignInfo mRequest;

    /**
     * serialize = false keeps isAgree out of the JSON that fastjson writes, but fastjson still
     * fills it when reading a body that has this key. The flag is repeated on the getter and
     * setter so serialization through the accessors skips it too.
     */
    @JSONField(name = "isAgree", serialize = false)
    private String mIsAgree;

    @JSONField(name = "access_token")
    public String getAccessToken() {
        return mAccessToken;
    }

    @JSONField(name = "isAgree", serialize = false)
    public String getIsAgree() {
        return mIsAgree;
    }

    @JSONField(name = "nsp_svc")
    public String getNspSvc() {
        return mNspSvc;
    }

    @JSONField(name = "request")
    public PrivacySignInfo getRequest() {
        return mRequest;
    }

    @JSONField(name = "access_token")
    public void setAccessToken(String accessToken) {
        this.mAccessToken = accessToken;
    }

    @JSONField(name = "isAgree", serialize = false)
    public void setIsAgree(String isAgree) {
        this.mIsAgree = isAgree;
    }

    @JSONField(name = "nsp_svc")
    public void setNspSvc(String nspSvc) {
        this.mNspSvc = nspSvc;
    }

    @JSONField(name = "request")
    public void setRequest(PrivacySignInfo request) {
        this.mRequest = request;
    }

    @Override
    public String toString() {
        return ("PrivacySignData{")
                + "mNspSvc='"
                + mNspSvc
                + '\''
                + ", mAccessToken='"
                + SecurityUtils2.maskValue(mAccessToken)
                + '\''
                + ", mRequest="
                + mRequest
                + '}';
    }
}
