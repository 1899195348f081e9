/*
 * Request body pairing a ticket and a udid with a nested TokenInfo; fastjson writes TokenInfo as
 * an object under "tokenInfo" holding its "token" and "uuid" keys.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class TokenActivationReq {
    @JSONField(name = "ticket")
    private String mTicket;

    /**
     * Null until set, and while it is null no "tokenInfo" object appears in the output, because
     * fastjson skips null values by default.
     */
    @JSONField(name = "tokenInfo")
    private TokenInfo mTokenInfo;

    @JSONField(name = "udid")
    private String mUdid;

    @JSONField(name = "ticket")
    public String getTicket() {
        return mTicket;
    }

    @JSONField(name = "tokenInfo")
    public TokenInfo getTokenInfo() {
        return mTokenInfo;
    }

    @JSONField(name = "udid")
    public String getUdid() {
        return mUdid;
    }

    @JSONField(name = "ticket")
    public void setTicket(String ticket) {
        mTicket = ticket;
    }

    @JSONField(name = "tokenInfo")
    public void setTokenInfo(TokenInfo tokenInfo) {
        mTokenInfo = tokenInfo;
    }

    @JSONField(name = "udid")
    public void setUdid(String udid) {
        mUdid = udid;
    }
}
