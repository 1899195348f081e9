/*
 * Holds one login record in plain form as GatewayLoginManager reads and writes it, with a toString
 * that masks identifying values.
 */
package com.huawei.smarthome.common.db.dbtable.devicetable;

import cafebabe.SecurityUtils2;

public class GatewayLoginTable {
    private int mId;

    private String mUserId;

    private String mGatewayId;

    /**
     * Kept unencrypted here; encryption happens only when GatewayLoginManager writes the record.
     */
    private String mServiceToken;

    /**
     * Stays 0 unless set, which is also what the manager stores when no expiry is given.
     */
    private long mExpireTime;

    public long getExpireTime() {
        return this.mExpireTime;
    }

    public String getGatewayId() {
        return this.mGatewayId;
    }

    public int getId() {
        return this.mId;
    }

    public String getServiceToken() {
        return this.mServiceToken;
    }

    public String getUserId() {
        return this.mUserId;
    }

    public void setExpireTime(long expireTime) {
        this.mExpireTime = expireTime;
    }

    public void setGatewayId(String gatewayId) {
        this.mGatewayId = gatewayId;
    }

    public void setId(int id) {
        this.mId = id;
    }

    public void setServiceToken(String serviceToken) {
        this.mServiceToken = serviceToken;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }

    @Override
    public String toString() {
        // Ids go through maskText and the token through maskValue, so neither appears raw in the
        // output; id and expiry print as they are.
        return "GatewayLoginTable{" + "mId=" + mId + ", mUserId='" + SecurityUtils2.maskText(mUserId) + '\''
                + ", mGatewayId='" + SecurityUtils2.maskText(mGatewayId) + '\''
                + ", mServiceToken='" + SecurityUtils2.maskValue(mServiceToken) + '\'' + ", mExpireTime="
                + mExpireTime + '}';
    }
}
