/*
 * Binds the serverTime JSON key to a long through fastjson; it stays 0 when the key is absent.
 */
package com.huawei.zhixuan.vmalldata.network.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * Server time response, in milliseconds.
 */
public class NtpTimeResponse extends BaseResponse {
    @JSONField(name = "serverTime")
    private long mServerTime;

    @JSONField(name = "serverTime")
    public long getServerTime() {
        return mServerTime;
    }

    @JSONField(name = "serverTime")
    public void setServerTime(long serverTime) {
        mServerTime = serverTime;
    }
}
