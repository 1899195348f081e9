/*
 * Body of a network-configuration reply, carrying the device code, an integer status and the
 * transaction id that ties the reply to its request.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 配网应答消息体类
 *
 */
public class ConfigStatusInfo {
    @JSONField(name = "deviceCode")
    private String mDeviceCode;

    /**
     * Primitive int, so a reply without "status" leaves it at 0, which cannot be told apart from a
     * sent 0.
     */
    @JSONField(name = "status")
    private int mStatus;

    /**
     * The JSON key is the all-lower-case "transactionid", which the annotations on the field and
     * its accessors must keep.
     */
    @JSONField(name = "transactionid")
    private String mTransactionId;

    public String getDeviceCode() {
        return mDeviceCode;
    }

    public int getStatus() {
        return mStatus;
    }

    /**
     * 获取深蓝海处理流水号
     *
     * @return 深蓝海处理流水号
     */
    @JSONField(name = "transactionid")
    public String getTransactionId() {
        return mTransactionId;
    }

    public void setDeviceCode(String deviceCode) {
        mDeviceCode = deviceCode;
    }

    public void setStatus(int status) {
        mStatus = status;
    }

    /**
     * 设置深蓝海处理流水号
     *
     * @param transactionId 深蓝海处理流水号
     */
    @JSONField(name = "transactionid")
    public void setTransactionId(String transactionId) {
        mTransactionId = transactionId;
    }
}
