package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.exception;

import com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity.ErrorInfo;

/**
 * The SessionException class
 *
 */
public class SessionException extends Exception {
    private static final long serialVersionUID = 2507167587260444035L;

    /**
     * Set once in the constructor and never changed afterwards.
     */
    private int mErrorCode;

    /**
     * constructor
     *
     * @param message exception message
     * @param errorCode error code
     */
    public SessionException(String message, int errorCode) {
        super(message);
        mErrorCode = errorCode;
    }

    /**
     * constructor
     *
     * @param message exception message
     */
    public SessionException(String message) {
        // Falls back to the generic failure code, so every SessionException carries an error code.
        this(message, ErrorInfo.FAILED.getErrorCode());
    }

    /**
     * get error code
     *
     * @return error code
     */
    public int getErrorCode() {
        return mErrorCode;
    }
}
