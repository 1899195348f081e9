/*
 * Holds one gateway login record (user id, gateway id, row id, security token and expiry time) and
 * carries fastjson names on each field and accessor. The token's JSON key is serviceToken, while
 * its Java property is securityToken. GatewayLoginManager builds these objects from database rows
 * and writes them back.
 */
package com.huawei.hilinkcomp.common.lib.db.dbtable;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtil;

public class GatewayLoginTable {

    @JSONField(name = "gatewayId")
    private String mGatewayId;

    @JSONField(name = "userId")
    private String mUserId;

    @JSONField(name = "id")
    private int mId;

    /**
     * In the database this value is the st column, which is stored encrypted; here it holds the
     * decrypted text.
     */
    @JSONField(name = "serviceToken")
    private String mSecurityToken;

    /**
     * A primitive long, so a record that was never given an expiry reads as 0.
     */
    @JSONField(name = "expireTime")
    private long mExpireTime;

    @JSONField(name = "gatewayId")
    public String getGatewayId() {
        return mGatewayId;
    }

    @JSONField(name = "userId")
    public String getUserId() {
        return mUserId;
    }

    @JSONField(name = "id")
    public int getId() {
        return mId;
    }

    @JSONField(name = "serviceToken")
    public String getSecurityToken() {
        return mSecurityToken;
    }

    @JSONField(name = "expireTime")
    public long getExpireTime() {
        return mExpireTime;
    }


    @JSONField(name = "gatewayId")
    public void setGatewayId(String mGatewayId) {
        this.mGatewayId = mGatewayId;
    }

    @JSONField(name = "userId")
    public void setUserId(String mUserId) {
        this.mUserId = mUserId;
    }

    @JSONField(name = "id")
    public void setId(int mId) {
        this.mId = mId;
    }

    @JSONField(name = "serviceToken")
    public void setSecurityToken(String mSecurityToken) {
        this.mSecurityToken = mSecurityToken;
    }

    @JSONField(name = "expireTime")
    public void setExpireTime(long mExpireTime) {
        this.mExpireTime = mExpireTime;
    }

    @Override
    public String toString() {
        // The token is passed through CommonLibUtil.fuzzyData before printing; the ids and the
        // expiry are printed as they are.
        return "GatewayLoginTable{" +
                "id=" + mId +
                ", userId='" + mUserId + '\'' +
                ", gatewayId='" + mGatewayId + '\'' +
                ", securityToken='" + CommonLibUtil.fuzzyData(mSecurityToken) + '\'' +
                ", expireTime=" + mExpireTime +
                '}';
    }
}
