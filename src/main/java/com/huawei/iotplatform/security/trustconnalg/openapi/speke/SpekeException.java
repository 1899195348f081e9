/*
 * Checked exception that pairs a message with an ErrorEnum code, fixed when built and read back
 * through getErrorCode.
 */
package com.huawei.iotplatform.security.trustconnalg.openapi.speke;

public class SpekeException extends Exception {

    private static final long serialVersionUID = -9178823373755227744L;

    private ErrorEnum mErrorCode;

    public SpekeException(ErrorEnum errorEnum, String msg) {
        super(msg);
        this.mErrorCode = errorEnum;
    }

    public ErrorEnum getErrorCode() {
        return mErrorCode;
    }
}
