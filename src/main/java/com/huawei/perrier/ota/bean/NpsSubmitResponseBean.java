/*
 * Stores a code and a reason, read and written only through accessors named getResponseCode,
 * getResponseDesc and matching setters rather than after the fields.
 */
package com.huawei.perrier.ota.bean;

import java.io.Serializable;

/**
 * 调研问卷提交返回码
 */
public class NpsSubmitResponseBean implements Serializable {

    private String resCode;

    private String reason;

    public String getResponseCode() {
        return resCode;
    }

    public String getResponseDesc() {
        return reason;
    }

    public void setResponseCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResponseDesc(String reason) {
        this.reason = reason;
    }
}
