/*
 * Carries an error code and an error message, both strings, as found under the errorInfo key of
 * Abilities.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

public class ErrorInfo {
    /**
     * The code is kept as a String, so it must be compared as text rather than as a number.
     */
    @JSONField(name = "errorCode")
    private String mErrorCode;

    @JSONField(name = "errorMessage")
    private String mErrorMessage;

    @JSONField(name = "errorCode")
    public String getErrorCode() {
        return mErrorCode;
    }

    @JSONField(name = "errorCode")
    public void setErrorCode(String errorCode) {
        this.mErrorCode = errorCode;
    }

    @JSONField(name = "errorMessage")
    public String getErrorMessage() {
        return mErrorMessage;
    }

    @JSONField(name = "errorMessage")
    public void setErrorMessage(String errorMessage) {
        this.mErrorMessage = errorMessage;
    }
}
