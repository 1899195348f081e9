/*
 * Holds the result of a wallet lock query: status, pass id and lock id, all kept as strings.
 * Without @JSONField, the JSON keys come from the accessor names status, passId and lockId.
 */
package com.huawei.smarthome.deviceadd.entity;

/**
 * 钱包锁结果查询接口返回实体类
 *
 */
public class WalletToCloudEntity {
    private String mStatus;

    private String mPassId;

    private String mLockId;

    public String getLockId() {
        return mLockId;
    }

    public String getPassId() {
        return mPassId;
    }

    public String getStatus() {
        return mStatus;
    }

    public void setLockId(String lockId) {
        this.mLockId = lockId;
    }

    public void setPassId(String passId) {
        this.mPassId = passId;
    }

    public void setStatus(String status) {
        this.mStatus = status;
    }
}
