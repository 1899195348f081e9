/*
 * Holds the reply to an answer submission. Through the annotated getters and setters, fastjson
 * maps responseCode to a result code and responseDesc to a reason, and the class is Serializable.
 */
package com.huawei.smarthome.homeservice.nps.beans;

import androidx.annotation.Keep;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

@Keep
public class SubmitRepBean implements Serializable {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = -7673528217815107502L;

    /**
     * The result code starts at -1, so a reply that carries no responseCode reads as -1.
     */
    private static final int DEFAULT_VALUE = -1;

    /**
     * 结果码
     */
    private int mResCode = DEFAULT_VALUE;

    /**
     * 错误的原因描述
     */
    private String mReason;

    @JSONField(name = "responseDesc")
    public String getReason() {
        return mReason;
    }

    /**
     * 结果码
     */
    @JSONField(name = "responseCode")
    public int getResCode() {
        return mResCode;
    }

    @JSONField(name = "responseDesc")
    public void setReason(String reason) {
        this.mReason = reason;
    }

    @JSONField(name = "responseCode")
    public void setResCode(int resCode) {
        this.mResCode = resCode;
    }
}
