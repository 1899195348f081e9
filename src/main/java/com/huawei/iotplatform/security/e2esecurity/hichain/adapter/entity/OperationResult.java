/*
 * Wraps one ErrorInfo as the result of an operation; the constructor and setter are marked
 * non-null, and the value is stored as given, without copying.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.adapter.entity;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;

/**
 * operation result
 */
public class OperationResult {
    private ErrorInfo mResult;

    /**
     * constructor
     * @param result result
     */
    public OperationResult(@NonNull ErrorInfo result) {
        this.mResult = result;
    }

    public ErrorInfo getResult() {
        return mResult;
    }

    public void setResult(@NonNull ErrorInfo result) {
        this.mResult = result;
    }
}
