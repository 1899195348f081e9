/*
 * Parsed form of a registration status reply, holding an error code, the last step and the last
 * error. Defaults are set in the field initializers, so keys missing from the reply keep those
 * defaults instead of Java's zero.
 */
package com.huawei.iotplatform.appcommon.deviceadd.entity;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

public class RegisterInfoResponseEntity {
    private static final int DEFAULT_ERROR_CODE = -1;

    private static final int DEFAULT_LAST_ERROR = 0;

    private static final int DEFAULT_LAST_STEP = 0;

    /**
     * Starts at -1, so a reply without "errcode" reads as -1 rather than 0; lastStep and lastErr
     * both start at 0.
     */
    @JSONField(name = "errcode")
    private int mErrorCode = DEFAULT_ERROR_CODE;

    @JSONField(name = "lastStep")
    private int mLastStep = DEFAULT_LAST_STEP;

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
    public void setErrorCode(int ErrCode) {
        mErrorCode = ErrCode;
    }

    @JSONField(name = "lastErr")
    public void setLastError(int LastErr) {
        mLastError = LastErr;
    }

    @JSONField(name = "lastStep")
    public void setLastStep(int LastStep) {
        mLastStep = LastStep;
    }

    /**
     * Prints all three ints unmasked, for logging.
     */
    @NonNull
    @Override
    public String toString() {
        return "RegisterInfoResponseEntity{" +
                "mErrCode=" + mErrorCode +
                ", mLastStep=" + mLastStep +
                ", mLastErr=" + mLastError +
                '}';
    }
}
