/*
 * Carries the description of an HTTP request as a JSON object: url, method, header map, body
 * string, connect and read timeouts, an expected data type code and a request ID. Every key is
 * named by JSONField on both the field and its accessors, so the JSON shape does not depend on the
 * Java names. No value is checked or normalized here: method is free text, and the timeouts and
 * expectDataType are passed through as given.
 */
package com.huawei.smarthome.plugin.communicate.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * HTTP请求实体类
 *
 */
public class HttpRequestEntity {
    @JSONField(name = "body")
    private String body;

    /**
     * The int fields connectTimeout, expectDataType and readTimeout stay 0 when never set, so
     * consumers see 0 rather than a missing value.
     */
    @JSONField(name = "connectTimeout")
    private int connectTimeout;

    @JSONField(name = "expectDataType")
    private int expectDataType;

    /**
     * Holds header names mapped to values; it is null until setHeader is called.
     */
    @JSONField(name = "header")
    private Map<String, String> header;

    @JSONField(name = "method")
    private String method;

    @JSONField(name = "readTimeout")
    private int readTimeout;

    /**
     * The request ID is stored as given, and nothing here makes it unique across requests.
     */
    @JSONField(name = "requestId")
    private String requestId;

    @JSONField(name = "url")
    private String url;

    /**
     * 获取请求体
     *
     * @return 请求体
     */
    @JSONField(name = "body")
    public String getBody() {
        return body;
    }

    /**
     * 获取连接超时时间
     *
     * @return 连接超时时间
     */
    @JSONField(name = "connectTimeout")
    public int getConnectTimeout() {
        return connectTimeout;
    }

    /**
     * 获取期望返回类型
     *
     * @return 期望返回类型
     */
    @JSONField(name = "expectDataType")
    public int getExpectDataType() {
        return expectDataType;
    }

    /**
     * 获取请求头
     *
     * @return 请求头
     */
    @JSONField(name = "header")
    public Map<String, String> getHeader() {
        return header;
    }

    /**
     * 获取请求方式：POST、GET、PUT、DELETE等方法
     *
     * @return 请求方式
     */
    @JSONField(name = "method")
    public String getMethod() {
        return method;
    }

    /**
     * 获取读取超时时间
     *
     * @return 读取超时时间
     */
    @JSONField(name = "readTimeout")
    public int getReadTimeout() {
        return readTimeout;
    }

    /**
     * 获取请求ID
     *
     * @return 请求ID
     */
    @JSONField(name = "requestId")
    public String getRequestId() {
        return requestId;
    }

    /**
     * 获取请求地址
     *
     * @return 请求地址
     */
    @JSONField(name = "url")
    public String getUrl() {
        return url;
    }

    /**
     * 设置请求体
     *
     * @param body 请求体
     */
    @JSONField(name = "body")
    public void setBody(String body) {
        // The body is a plain string, so any structured payload must already be encoded before it
        // is set.
        this.body = body;
    }

    /**
     * 设置连接超时时间
     *
     * @param connectTimeout 超时时间
     */
    @JSONField(name = "connectTimeout")
    public void setConnectTimeout(int connectTimeout) {
        this.connectTimeout = connectTimeout;
    }

    /**
     * 设置期望返回类型
     *
     * @param expectDataType 期望返回类型
     */
    @JSONField(name = "expectDataType")
    public void setExpectDataType(int expectDataType) {
        this.expectDataType = expectDataType;
    }

    /**
     * 设置请求头
     *
     * @param header 请求头
     */
    @JSONField(name = "header")
    public void setHeader(Map<String, String> header) {
        // Keeps the caller's map reference, so later changes to that map show through getHeader.
        this.header = header;
    }

    /**
     * 设置请求方式
     *
     * @param method 请求方式
     */
    @JSONField(name = "method")
    public void setMethod(String method) {
        // The value is stored without case changes or checks, so get and GET are kept as different
        // strings.
        this.method = method;
    }

    /**
     * 设置读取超时时间
     *
     * @param readTimeout 读取超时时间
     */
    @JSONField(name = "readTimeout")
    public void setReadTimeout(int readTimeout) {
        this.readTimeout = readTimeout;
    }

    /**
     * 设置请求ID
     *
     * @param requestId 请求ID
     */
    @JSONField(name = "requestId")
    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    /**
     * 设置请求地址
     *
     * @param url 请求地址
     */
    @JSONField(name = "url")
    public void setUrl(String url) {
        this.url = url;
    }
}
