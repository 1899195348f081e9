/*
 * Pairs a challenge with a signature, both strings, under the JSON keys challenge and signature,
 * for revoke data tied to a BLE advertisement.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class BleAdvRevokeInfoEntity {
    @JSONField(name = "challenge")
    private String mChallenge;
    @JSONField(name = "signature")
    private String mSignature;

    @JSONField(name = "challenge")
    public String getChallenge() {
        return this.mChallenge;
    }

    @JSONField(name = "challenge")
    public void setChallenge(String challenge) {
        this.mChallenge = challenge;
    }

    @JSONField(name = "signature")
    public String getSignature() {
        return this.mSignature;
    }

    @JSONField(name = "signature")
    public void setSignature(String signature) {
        this.mSignature = signature;
    }
}
