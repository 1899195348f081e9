// Stand-in for the maker's credential (UCS) SDK UcsCryptoException: a credential operation failed, with its error code.
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsCryptoException extends RuntimeException {
    private final long errorCode;

    public UcsCryptoException(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public long getErrorCode() {
        return errorCode;
    }
}
