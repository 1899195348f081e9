/*
 * Wraps a WalletRequestEntity as the outer body of a wallet lock batch report, so fastjson writes
 * it under the key "requestBody". The constructor sets the body and the setter can replace it.
 */
package com.huawei.smarthome.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 钱包锁批量上报 外层requestBody
 *
 */
public class WalletQueryRequestEntity {
    @JSONField(name = "requestBody")
    private WalletRequestEntity mWalletRequestEntity;

    public WalletQueryRequestEntity(WalletRequestEntity walletRequestEntity) {
        this.mWalletRequestEntity = walletRequestEntity;
    }

    @JSONField(name = "requestBody")
    public WalletRequestEntity getRequestBody() {
        return mWalletRequestEntity;
    }

    @JSONField(name = "requestBody")
    public void setRequestBody(WalletRequestEntity walletRequestEntity) {
        this.mWalletRequestEntity = walletRequestEntity;
    }
}
