/*
 * Carries the outcome of one request: the OkHttp Response, a parsed object, the body text, status
 * code, headers and any Throwable. Setters return this for chaining, except setResponse, which
 * returns void. Unset fields stay null and the code stays 0.
 */
package com.huawei.zhixuan.network;

import java.util.List;
import java.util.Map;

import okhttp3.Response;

/**
 * Define the http response body{ResObject,ResString,Code,Throwable}
 *
 */
public class HttpResponse {
    private Response mResponse;
    private Object mResponseObject;
    private String mResponseString;
    private Throwable mThrowable;

    /**
     * Each header name maps to a list, so repeated headers keep all their values.
     */
    private Map<String, List<String>> mHeaders;
    private int mCode;

    public int getCode() {
        return mCode;
    }

    public Map<String, List<String>> getHeaders() {
        return mHeaders;
    }

    public Object getResObject() {
        return mResponseObject;
    }

    public String getResString() {
        return mResponseString;
    }

    public Response getResponse() {
        return mResponse;
    }

    public Throwable getThrowable() {
        return mThrowable;
    }

    public HttpResponse setCode(int code) {
        mCode = code;
        return this;
    }

    public HttpResponse setHeaders(Map<String, List<String>> headers) {
        mHeaders = headers;
        return this;
    }

    /**
     * Takes any object, so readers must cast it to the type they expect.
     */
    public HttpResponse setResObject(Object response) {
        mResponseObject = response;
        return this;
    }

    public HttpResponse setResString(String response) {
        mResponseString = response;
        return this;
    }

    public void setResponse(Response response) {
        mResponse = response;
    }

    public HttpResponse setThrowable(Throwable throwable) {
        mThrowable = throwable;
        return this;
    }
}
