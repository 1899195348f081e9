/*
 * Holds the reply of a registration query: an error code, the step at which the previous
 * registration stopped, and that attempt's error code. fastjson reads these from "errcode",
 * "lastStep" and "lastErr". Each field starts at a default, so a reply that lacks a key still
 * yields a defined value.
 */
package com.huawei.smarthome.deviceadd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 注册流程
 *
 */
public class RegisterInfoResponseEntity {
    /**
     * Starts at -1, so a reply without "errcode" leaves a value other than 0.
     */
    private static final int DEFAULT_ERROR_CODE = -1;

    /**
     * lastStep and lastErr default to 0 when their keys are absent.
     */
    private static final int DEFAULT_LAST_STEP = 0;

    private static final int DEFAULT_LAST_ERROR = 0;

    @JSONField(name = "errcode")
    private int mErrorCode = DEFAULT_ERROR_CODE;

    /**
     * 注册时上一中断步骤
     */
    @JSONField(name = "lastStep")
    private int mLastStep = DEFAULT_LAST_STEP;

    /**
     * 注册时上一次失败错误码
     */
    @JSONField(name = "lastErr")
    private int mLastError = DEFAULT_LAST_ERROR;

    @JSONField(name = "errcode")
    public int getErrorCode() {
        return mErrorCode;
    }

    @JSONField(name = "lastErr")
    public int getLastError() {
        return mLastError;
    }

    @JSONField(name = "lastStep")
    public int getLastStep() {
        return mLastStep;
    }

    @JSONField(name = "errcode")
    public void setErrorCode(int errorCode) {
        this.mErrorCode = errorCode;
    }

    @JSONField(name = "lastErr")
    public void setLastError(int lastError) {
        this.mLastError = lastError;
    }

    @JSONField(name = "lastStep")
    public void setLastStep(int lastStep) {
        this.mLastStep = lastStep;
    }

    @NonNull
    @Override
    public String toString() {
        // For example, errcode 0, lastStep 2 and lastErr 5 print as
        // RegisterInfoResponseEntity{mErrCode=0, mLastStep=2, mLastErr=5}.
        return "RegisterInfoResponseEntity{"
            + "mErrCode=" + mErrorCode
            + ", mLastStep=" + mLastStep
            + ", mLastErr=" + mLastError
            + "}";
    }
}
