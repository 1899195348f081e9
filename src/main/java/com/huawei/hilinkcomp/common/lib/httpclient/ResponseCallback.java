package com.huawei.hilinkcomp.common.lib.httpclient;

/**
 * The callback used for http request
 */
public interface ResponseCallback {
    /**
     * The request success callback
     *
     * @param code the http status code
     * @param responseBody the http response body
     */
    public <T> void onRequestSuccess(int code, T responseBody);

    /**
     * The request failed callback
     *
     * @param code the http status code
     * @param responseBody the http response body
     */
    public <T> void onRequestFailure(int code, T responseBody);
}
