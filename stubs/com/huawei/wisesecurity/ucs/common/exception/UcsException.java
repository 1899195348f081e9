// Stand-in for the maker's credential (UCS) SDK UcsException: a credential operation failed, with its error code.
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsException extends RuntimeException {
    private final long errorCode;

    public UcsException(long errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public long getErrorCode() {
        return errorCode;
    }
}
