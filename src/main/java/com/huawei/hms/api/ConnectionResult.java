/*
 * Holds an error code and a message for a connection attempt; only a code equal to SUCCESS (0)
 * counts as success, so any other code, such as SERVICE_MISSING (1), is a failure.
 */
package com.huawei.hms.api;

/**
 * Why a connection to HMS failed.
 */
public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;
    private final String errorMessage;

    public ConnectionResult(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isSuccess() {
        return errorCode == SUCCESS;
    }
}
