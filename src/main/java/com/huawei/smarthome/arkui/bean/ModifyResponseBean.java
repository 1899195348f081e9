/*
 * Carries a response made of a request id, an integer code, a message and an untyped data payload,
 * which fastjson maps to the keys requestId, code, msg and data. The getters and setters repeat
 * the field keys, so the same key is used for reading and writing.
 */
package com.huawei.smarthome.arkui.bean;

import com.alibaba.fastjson.annotation.JSONField;

public class ModifyResponseBean {
    @JSONField(name = "requestId")
    private String mRequestId;
    @JSONField(name = "code")
    private int mErrorCode;
    @JSONField(name = "msg")
    private String mMessage;
    @JSONField(name = "data")
    private Object mData;

    public ModifyResponseBean() {
    }

    /**
     * 构造函数
     *
     * @param requestId 请求id
     * @param errorCode 错误码
     * @param message 错误信息
     * @param data 返回数据
     */
    public ModifyResponseBean(String requestId, int errorCode, String message, Object data) {
        this.mRequestId = requestId;
        this.mErrorCode = errorCode;
        this.mMessage = message;
        this.mData = data;
    }

    @JSONField(name = "data")
    public Object getData() {
        return this.mData;
    }

    @JSONField(name = "code")
    public int getErrorCode() {
        return this.mErrorCode;
    }

    @JSONField(name = "msg")
    public String getMessage() {
        return this.mMessage;
    }

    @JSONField(name = "requestId")
    public String getRequestId() {
        return this.mRequestId;
    }

    @JSONField(name = "data")
    public void setData(Object data) {
        this.mData = data;
    }

    @JSONField(name = "code")
    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    @JSONField(name = "msg")
    public void setMessage(String message) {
        this.mMessage = message;
    }

    @JSONField(name = "requestId")
    public void setRequestId(String requestId) {
        this.mRequestId = requestId;
    }

    public String toString() {
        return "ModifyResponseBean(mRequestId=" + getRequestId() + ", mErrorCode=" + getErrorCode() + ", mMessage=" + getMessage() + ", mData=" + getData() + ")";
    }
}
