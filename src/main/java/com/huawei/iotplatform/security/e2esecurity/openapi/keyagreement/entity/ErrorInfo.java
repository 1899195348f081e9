/*
 * Lists the outcome codes for key agreement sessions. Each constant pairs a fixed integer code
 * with a short readable message. The codes run from 0 for success to 12, in declaration order. The
 * two getters return these values unchanged, and no method here maps a code back to its constant.
 */
package com.huawei.iotplatform.security.e2esecurity.openapi.keyagreement.entity;

public enum ErrorInfo {
    SUCCESS(0, "success"),

    FAILED(1, "failed"),

    UNINITIALIZED(2, "uninitialized"),

    MSG_TIMEOUT(3, "message timeout"),

    ASSET_OPERATE_ERROR(4, "asset operate error"),

    GET_KEY_CREATOR_ERROR(5, "get key creator error"),

    EXPORT_AUTH_INFO_ERROR(6, "export auth info error"),

    PIN_ERROR(7, "PIN error"),

    STS_PEER_VERIFY_FAILED(8, "STS peer verify failed"),

    LOCAL_VERSION_EXPIRED(9, "local version expired"),

    PEER_VERSION_EXPIRED(10, "peer version expired"),

    CENTRAL_IS_OPENING(11, "central is opening by other"),

    CENTRAL_HAS_OPENED(12, "central is opened"),;

    private int mErrorCode;

    private String mErrorMsg;

    ErrorInfo(int errorCode, String errorMsg) {
        mErrorCode = errorCode;
        mErrorMsg = errorMsg;
    }

    public final int getErrorCode() {
        return mErrorCode;
    }

    public final String getErrorMsg() {
        return mErrorMsg;
    }
}
