/*
 * Holds the JSON body of a detection-cancel message; fastjson annotations on both the fields and
 * the accessors bind the keys deviceCode, transactionid, type and status.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 检测取消任务消息体类
 *
 */
public class DetectCancelInfo {
    @JSONField(name = "deviceCode")
    private String mDeviceCode;

    /**
     * The JSON key is spelled all lower case, transactionid, unlike the field and accessor names.
     */
    @JSONField(name = "transactionid")
    private String mTransactionId;

    /**
     * Type and status are plain ints, so a message that lacks either key leaves it at 0.
     */
    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "status")
    private int mStatus;

    @JSONField(name = "deviceCode")
    public String getDeviceCode() {
        return mDeviceCode;
    }

    @JSONField(name = "deviceCode")
    public void setDeviceCode(String deviceCode) {
        mDeviceCode = deviceCode;
    }

    @JSONField(name = "transactionid")
    public String getTransactionId() {
        return mTransactionId;
    }

    @JSONField(name = "transactionid")
    public void setTransactionId(String transactionId) {
        mTransactionId = transactionId;
    }

    @JSONField(name = "type")
    public int getType() {
        return mType;
    }

    @JSONField(name = "type")
    public void setType(int type) {
        mType = type;
    }

    @JSONField(name = "status")
    public int getStatus() {
        return mStatus;
    }

    @JSONField(name = "status")
    public void setStatus(int status) {
        mStatus = status;
    }
}
