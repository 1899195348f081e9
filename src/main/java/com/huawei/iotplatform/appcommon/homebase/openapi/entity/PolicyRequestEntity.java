package com.huawei.iotplatform.appcommon.homebase.openapi.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Request body for a policy query; the field names must match the JSON keys exactly, because the
 * annotations bind each value by name.
 */
public class PolicyRequestEntity {

    /**
     * accessToken
     */
    @JSONField(name = "accessToken")
    private String mAccessToken;

    /**
     * 标签ID
     */
    @JSONField(name = "nfcTagId")
    private String mNfcTagId;

    /**
     * 产品ID
     */
    @JSONField(name = "productId")
    private String mProductId;

    /**
     * 设备sn
     */
    @JSONField(name = "sn")
    private String mSn;

    /**
     * 应用ID
     */
    @JSONField(name = "thirdPartyId")
    private String mThirdPartyId;

    /**
     * 无参构造方法
     */
    public PolicyRequestEntity() {
    }

    /**
     * get accessToken
     *
     * @return value
     */
    @JSONField(name = "accessToken")
    public String getAccessToken() {
        // Holds the access token in plain form inside the bean, so anything that prints or logs
        // this object also exposes the token.
        return mAccessToken;
    }

    /**
     * get nfcTagId
     *
     * @return value
     */
    @JSONField(name = "nfcTagId")
    public String getNfcTagId() {
        return mNfcTagId;
    }

    /**
     * get productId
     *
     * @return value
     */
    @JSONField(name = "productId")
    public String getProductId() {
        return mProductId;
    }

    /**
     * get sn
     *
     * @return value
     */
    @JSONField(name = "sn")
    public String getSn() {
        // The getter names follow the field names, while the JSON key alone is fixed by the
        // annotation.
        return mSn;
    }

    /**
     * get thirdPartyId
     *
     * @return value
     */
    @JSONField(name = "thirdPartyId")
    public String getThirdPartyId() {
        return mThirdPartyId;
    }

    /**
     * set accessToken
     *
     * @param param value
     */
    @JSONField(name = "accessToken")
    public void setAccessToken(String param) {
        mAccessToken = param;
    }

    /**
     * set nfcTagId
     *
     * @param param value
     */
    @JSONField(name = "nfcTagId")
    public void setNfcTagId(String param) {
        mNfcTagId = param;
    }

    /**
     * set productId
     *
     * @param param value
     */
    @JSONField(name = "productId")
    public void setProductId(String param) {
        mProductId = param;
    }

    /**
     * set sn
     *
     * @param param value
     */
    @JSONField(name = "sn")
    public void setSn(String param) {
        mSn = param;
    }

    /**
     * set thirdPartyId
     *
     * @param param value
     */
    @JSONField(name = "thirdPartyId")
    public void setThirdPartyId(String param) {
        mThirdPartyId = param;
    }
}
