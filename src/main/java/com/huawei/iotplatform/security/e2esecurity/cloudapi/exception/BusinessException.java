/*
 * Checked exception that copies the code and description of one ErrorEnum constant when it is
 * built, so callers read getErrorCode and getDescription rather than an exception message.
 */
package com.huawei.iotplatform.security.e2esecurity.cloudapi.exception;

import androidx.annotation.NonNull;

/**
 * BusinessException
 */
public class BusinessException extends Exception {
    private static final long serialVersionUID = -6381421490439970338L;
    private String mErrorCode;
    private String mDescription;

    /**
     * BusinessException
     *
     * @param errorEnum errorEnum
     */
    public BusinessException(@NonNull ErrorEnum errorEnum) {
        // A null enum yields an empty code and description instead of a NullPointerException.
        if (errorEnum == null) {
            mErrorCode = "";
            mDescription = "";
            return;
        }
        mErrorCode = errorEnum.getErrorCode();
        mDescription = errorEnum.getErrorDescription();
    }

    /**
     * get error code
     *
     * @return error code
     */
    public String getErrorCode() {
        return mErrorCode;
    }

    /**
     * get description
     *
     * @return description
     */
    public String getDescription() {
        return mDescription;
    }

    /**
     * toString
     *
     * @return result
     */
    @Override
    public String toString() {
        // For INVALID_PARAM this gives "CLOUD.001, input param has error"; String.valueOf turns a
        // null field into "null".
        return String.valueOf(mErrorCode) + ", " + String.valueOf(mDescription);
    }
}
