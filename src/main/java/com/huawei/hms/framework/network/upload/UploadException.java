package com.huawei.hms.framework.network.upload;

/**
 * A failed upload, with the kit's numeric error code (1100 unknown, 1103 bad task ...) or the
 * server's http code.
 */
public class UploadException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int errorCode;

    public UploadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
