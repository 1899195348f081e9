/*
 * Checked exception that carries a numeric push error code next to its message.
 */
package com.huawei.hms.push;

/**
 * A push error with its code.
 */
public class BaseException extends Exception {
    private final int errorCode;

    public BaseException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
