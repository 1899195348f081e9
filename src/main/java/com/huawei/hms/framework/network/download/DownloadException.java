/*
 * Checked exception for download failures that carries an int error code next to an optional
 * message.
 */
package com.huawei.hms.framework.network.download;

/**
 * A failed download, with the kit's numeric error code (1100 unknown, 1103 bad task, 1107 I/O ...).
 */
public class DownloadException extends Exception {
    private static final long serialVersionUID = 1L;

    private final int errorCode;

    public DownloadException(int errorCode) {
        // The message is null here.
        this(errorCode, null);
    }

    public DownloadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        // E.g. code 1107 with message "x" prints DownloadException{errorCode=1107, message=x}.
        return "DownloadException{errorCode=" + errorCode + ", message=" + getMessage() + "}";
    }
}
