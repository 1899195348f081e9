package com.huawei.vmallsdk.data.bean;

import com.huawei.vmallsdk.framework.base.ResponseBean;

/**
 * Response of the server time query: the store server's current time, in seconds.
 */
public class ServerTimeEntity extends ResponseBean {
    private static final long serialVersionUID = 1L;

    private long serverTime;

    public long getServerTime() {
        return serverTime;
    }

    public void setServerTime(long serverTime) {
        this.serverTime = serverTime;
    }
}
