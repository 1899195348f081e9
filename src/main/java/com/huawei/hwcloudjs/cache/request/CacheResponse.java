/*
 * Response holder for a cache request that keeps the message passed to onResponse as its content;
 * the status, error-code and header overrides only delegate to BaseResponse.
 */
package com.huawei.hwcloudjs.cache.request;

import com.huawei.hwcloudjs.support.network.http.BaseResponse;

import java.util.Map;

public class CacheResponse extends BaseResponse {
    private String content;

    @Override
    public String[] getHeaderNames() {
        return super.getHeaderNames();
    }

    @Override
    public void setStatusCode(int statusCode) {
        super.setStatusCode(statusCode);
    }

    @Override
    public int getStatusCode() {
        return super.getStatusCode();
    }

    @Override
    public int getErrorCode() {
        return super.getErrorCode();
    }

    public String getContent() {
        return content;
    }

    @Override
    public void onResponse(String msg, Map<String, String> headers) {
        // Headers are ignored; a later call replaces the content, and getContent returns null
        // until this has run.
        this.content = msg;
    }

    @Override
    public void setErrorCode(int errCode) {
        super.setErrorCode(errCode);
    }
}
