package com.huawei.hwcloudjs.support.network.http;

import java.util.Map;

/**
 * The reply to a {@link BaseRequest}: status code, error code, header names, and the body handed
 * to {@link #onResponse}.
 */
public abstract class BaseResponse {
    private String[] headerNames = new String[0];

    private int statusCode;

    private int errorCode;

    public String[] getHeaderNames() {
        return headerNames;
    }

    public void setHeaderNames(String[] headerNames) {
        this.headerNames = headerNames;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    /**
     * Takes the reply body and headers.
     */
    public abstract void onResponse(String msg, Map<String, String> headers);
}
