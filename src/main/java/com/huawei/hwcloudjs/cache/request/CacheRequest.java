/*
 * Describes a plain GET request for one URL whose reply goes into a CacheResponse; it sends no
 * body or content type and keeps the base class's headers.
 */
package com.huawei.hwcloudjs.cache.request;

import com.huawei.hwcloudjs.support.network.http.BaseRequest;

public class CacheRequest extends BaseRequest<CacheResponse> {
    private String url;

    public CacheRequest(String url) {
        this.url = url;
    }

    @Override
    public String getBody() {
        return null;
    }

    @Override
    public CacheResponse createResponse() {
        return new CacheResponse();
    }

    @Override
    public String getContentType() {
        return null;
    }

    @Override
    public String[] getHeaders() {
        return super.getHeaders();
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getMethod() {
        return "GET";
    }
}
