/*
 * Holds an error code and description bound to JSON by fastjson: on input each value is accepted
 * under either of two keys, on output it is written under one, and the code stays "-1" until a
 * parsed or set value replaces it.
 */
package com.huawei.iotplatform.appcommon.base.net.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * CloudResponse
 *
 */
public class CloudResponse implements Serializable {
    private static final long serialVersionUID = -2821260207444254091L;

    /**
     * 内部错误编码
     */
    @JSONField(alternateNames = {"error_code", "errcode"}, name = "error_code")
    private String mCode = "-1";

    /**
     * 内部错误描述
     */
    @JSONField(alternateNames = {"error_desc", "message"}, name = "error_desc")
    private String mMessage;

    /**
     * The same JSONField settings sit on each accessor so fastjson maps getter, setter and field
     * to one key: "error_code" or "errcode" when reading, "error_code" when writing.
     */
    @JSONField(alternateNames = {"error_code", "errcode"}, name = "error_code")
    public String getCode() {
        return mCode;
    }

    @JSONField(alternateNames = {"error_desc", "message"}, name = "error_desc")
    public String getMessage() {
        return mMessage;
    }

    @JSONField(alternateNames = {"error_code", "errcode"}, name = "error_code")
    public void setCode(String code) {
        mCode = code;
    }

    @JSONField(alternateNames = {"error_desc", "message"}, name = "error_desc")
    public void setMessage(String message) {
        mMessage = message;
    }

    @NonNull
    @Override
    public String toString() {
        return "CloudResponse{" + "error_code='" + mCode + '\'' + ", error_desc='" + mMessage + '\'' + '}';
    }
}
