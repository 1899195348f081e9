package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;

/**
 * The SecurityException class
 *
 */
public class SecurityException extends Exception {
    private static final long serialVersionUID = 6803970403757437600L;

    private ErrorInfo mErrorInfo;

    /**
     * constructor
     *
     * @param errorInfo error info
     */
    public SecurityException(@NonNull ErrorInfo errorInfo) {
        super();
        mErrorInfo = errorInfo;
    }

    /**
     * get error info
     *
     * @return error info
     */
    public ErrorInfo getErrorInfo() {
        return mErrorInfo;
    }

    /**
     * set error info
     *
     * @param errorInfo error info
     */
    public void setErrorInfo(@NonNull ErrorInfo errorInfo) {
        mErrorInfo = errorInfo;
    }
}
