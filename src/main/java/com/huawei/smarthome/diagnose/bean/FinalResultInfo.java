/*
 * Describes one result message: a transaction id, an integer type, a device code and a nested
 * ResultContent holding the result text and a file name. The annotations bind the transaction id
 * and content to "transactionid" and "result_content", keys that differ from the Java names; the
 * other keys match them.
 */
package com.huawei.smarthome.diagnose.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * result - status to expert data
 */
public class FinalResultInfo {
    @JSONField(name = "transactionid")
    private String mTransactionId;

    /**
     * Being an int, the type reads as 0 when its key is absent from the parsed JSON.
     */
    @JSONField(name = "type")
    private int mType;

    @JSONField(name = "deviceCode")
    private String mDeviceCode;

    @JSONField(name = "result_content")
    private ResultContent mResultContent;

    @JSONField(name = "transactionid")
    public String getTransactionId() {
        return mTransactionId;
    }

    public int getType() {
        return mType;
    }

    public String getDeviceCode() {
        return mDeviceCode;
    }

    @JSONField(name = "result_content")
    public ResultContent getResultContent() {
        return mResultContent;
    }

    @JSONField(name = "transactionid")
    public void setTransactionId(String transactionId) {
        mTransactionId = transactionId;
    }

    public void setType(int type) {
        mType = type;
    }

    public void setDeviceCode(String deviceCode) {
        mDeviceCode = deviceCode;
    }

    @JSONField(name = "result_content")
    public void setResultContent(ResultContent resultContent) {
        mResultContent = resultContent;
    }
}
