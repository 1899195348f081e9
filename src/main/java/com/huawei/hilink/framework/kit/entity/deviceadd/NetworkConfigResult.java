/*
 * Holds the outcome of a network configuration, namely the device IP address and whether broadcast
 * is enabled, as a fastjson bean whose toString passes the address through FuzzyData.fuzzy.
 */
package com.huawei.hilink.framework.kit.entity.deviceadd;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.hilink.framework.kit.utils.FuzzyData;

/**
 * NetworkConfigResult.
 */
public class NetworkConfigResult {
    @JSONField(name = "ipAddress")
    private String mIpAddress;

    @JSONField(name = "broadcastEnable")
    private boolean mIsBroadcastEnable;

    /**
     * Delegates with an empty IP and false, so an instance made by the no-argument path, which is
     * the one fastjson uses when parsing, starts with a non-null address.
     */
    public NetworkConfigResult() {
        this("", false);
    }

    public NetworkConfigResult(String ipAddr, boolean isBroadcastEnable) {
        mIpAddress = ipAddr;
        mIsBroadcastEnable = isBroadcastEnable;
    }

    @JSONField(name = "ipAddress")
    public String getIpAddress() {
        return mIpAddress;
    }

    @JSONField(name = "broadcastEnable")
    public boolean isBroadcastEnable() {
        return mIsBroadcastEnable;
    }

    @JSONField(name = "ipAddress")
    public void setIpAddress(String ipAddress) {
        mIpAddress = ipAddress;
    }

    @JSONField(name = "broadcastEnable")
    public void setIsBroadcastEnable(boolean isBroadcastEnable) {
        mIsBroadcastEnable = isBroadcastEnable;
    }

    @Override
    public String toString() {
        // Built with StringBuffer; the broadcast flag is printed in single quotes as true or
        // false, matching the quoted address.
        return new StringBuffer("NetworkConfigResult {").append("mIpAddress = '")
            .append(FuzzyData.fuzzy(mIpAddress))
            .append('\'')
            .append(", mIsBroadcastEnable = '")
            .append(mIsBroadcastEnable)
            .append('\'')
            .append('}')
            .toString();
    }
}
