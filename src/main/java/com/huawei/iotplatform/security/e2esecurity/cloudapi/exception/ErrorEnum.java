/*
 * Fixed catalogue of cloud-call errors, each pairing a CLOUD code with a readable description that
 * BusinessException copies from the constant it is given.
 */
package com.huawei.iotplatform.security.e2esecurity.cloudapi.exception;

/**
 * ErrorEnum
 */
public enum ErrorEnum {
    /**
     * ConnectUtil raises INVALID_PARAM, INVALID_DATA, DATA_EXISTS, NETWORK_ERROR and
     * AUTHENTICATION_ERROR.
     */
    INVALID_PARAM("CLOUD.001", "input param has error"),
    INVALID_DATA("CLOUD.002", "server data has error"),
    DATA_EXISTS("CLOUD.003", "the data already exits in server"),
    SERVER_BUSY("CLOUD.004", "server busy"),
    NETWORK_ERROR("CLOUD.005", "network problem"),
    AUTHENTICATION_ERROR("CLOUD.006", "token is invalid or user no permission"),
    UNKNOWN_ERROR("CLOUD.007", "others error");

    private String mErrorCode;
    private String mDescription;

    ErrorEnum(String errorCode, String description) {
        mErrorCode = errorCode;
        mDescription = description;
    }

    public final String getErrorCode() {
        return mErrorCode;
    }

    public final String getErrorDescription() {
        return mDescription;
    }
}
