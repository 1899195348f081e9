/*
 * Holds a device's IP address and a broadcast flag, bound by fastjson to the JSON keys "ipAddress"
 * and "broadcastEnable" through matching annotations on both the fields and the accessors.
 */
package com.huawei.iotplatform.appcommon.deviceadd.logic;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;

public class NetworkConfigResult {
    @JSONField(name = "ipAddress")
    private String mIpAddress;

    @JSONField(name = "broadcastEnable")
    private boolean mIsBroadcastEnable;

    /**
     * Delegates with an empty string and false, so an instance built this way starts with a
     * non-null address until a setter replaces it.
     */
    public NetworkConfigResult() {
        this("", false);
    }

    public NetworkConfigResult(String ipAddress, boolean isBroadcastEnable) {
        this.mIpAddress = ipAddress;
        this.mIsBroadcastEnable = isBroadcastEnable;
    }

    @JSONField(name = "ipAddress")
    public String getIpAddress() {
        return this.mIpAddress;
    }

    @JSONField(name = "broadcastEnable")
    public boolean isBroadcastEnable() {
        return this.mIsBroadcastEnable;
    }

    @JSONField(name = "ipAddress")
    public void setIpAddress(String ipAddress) {
        this.mIpAddress = ipAddress;
    }

    /**
     * The method name does not follow bean naming for "broadcastEnable", so this annotation is
     * what ties the setter to that JSON key.
     */
    @JSONField(name = "broadcastEnable")
    public void setIsBroadcastEnable(boolean isBroadcastEnable) {
        this.mIsBroadcastEnable = isBroadcastEnable;
    }

    @Override
    public String toString() {
        StringBuffer stringBuffer = new StringBuffer("NetworkConfigResult {");
        // The address goes through CommonLibUtil.fuzzyHalfData rather than being appended raw; the
        // flag is printed as is.
        stringBuffer.append("mIpAddress = '").append(CommonLibUtil.fuzzyHalfData(this.mIpAddress)).append('\'');
        stringBuffer.append(", mIsBroadcastEnable = '").append(this.mIsBroadcastEnable).append('\'');
        stringBuffer.append('}');
        return stringBuffer.toString();
    }
}
