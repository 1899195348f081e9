/*
 * Result of a sensitive-info query: pwd and hash strings plus int iter and hmacLen values, all
 * stored and returned exactly as given, with no decoding here.
 */
package com.huawei.hilinkcomp.hilink.entity.entity.model;

import com.huawei.hilinkcomp.hilink.entity.model.BaseEntityModel;

/**
 * 敏感信息（Wi-Fi 密码）查询结果
 */
public class SensitiveInfoResponseEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 1L;

    private String pwd;

    /**
     * iter and hmacLen read 0 until set, and no check links hmacLen to the length of hash.
     */
    private int iter;

    private String hash;

    private int hmacLen;

    public String getPwd() {
        return pwd;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public int getIter() {
        return iter;
    }

    public void setIter(int iter) {
        this.iter = iter;
    }

    public String getHash() {
        return hash;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public int getHmacLen() {
        return hmacLen;
    }

    public void setHmacLen(int hmacLen) {
        this.hmacLen = hmacLen;
    }
}
