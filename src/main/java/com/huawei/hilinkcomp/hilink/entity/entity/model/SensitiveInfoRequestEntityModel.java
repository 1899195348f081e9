/*
 * Request body for a sensitive-info query: a module string, a nonce string and an int hmacLen, all
 * set and read with no checks.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 敏感信息（Wi-Fi 密码）查询请求
 */
public class SensitiveInfoRequestEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String module;

    private String nonce;

    /**
     * hmacLen defaults to 0 if never set; the response model has a field of the same name.
     */
    private int hmacLen;

    public String getModule() {
        return module;
    }

    public void setModule(String module) {
        this.module = module;
    }

    public String getNonce() {
        return nonce;
    }

    public void setNonce(String nonce) {
        this.nonce = nonce;
    }

    public int getHmacLen() {
        return hmacLen;
    }

    public void setHmacLen(int hmacLen) {
        this.hmacLen = hmacLen;
    }
}
