/*
 * Extends KitInfo with an expiry time and a policy string, so one JSON object carries kitId,
 * version, expireTime and policy side by side.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class KitPolicy extends KitInfo {
    /**
     * Primitive long, so it reads 0 when it is never set or when the key is missing during
     * parsing.
     */
    @JSONField(name = "expireTime")
    private long mExpireTime;

    @JSONField(name = "policy")
    private String mPolicy;

    @JSONField(name = "expireTime")
    public long getExpireTime() {
        return mExpireTime;
    }

    @JSONField(name = "policy")
    public String getPolicy() {
        return mPolicy;
    }

    @JSONField(name = "expireTime")
    public void setExpireTime(long expireTime) {
        mExpireTime = expireTime;
    }

    @JSONField(name = "policy")
    public void setPolicy(String policy) {
        mPolicy = policy;
    }
}
