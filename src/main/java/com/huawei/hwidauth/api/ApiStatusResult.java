package com.huawei.hwidauth.api;

/**
 * Failure of an account kit call: the status code and message the kit reported.
 */
public class ApiStatusResult extends Exception {
    private static final long serialVersionUID = 1L;

    private final int statusCode;

    public ApiStatusResult(int statusCode, String statusMessage) {
        super(statusMessage);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return getMessage();
    }
}
