/*
 * Carries the application id and request id of a system-parameter query, and lets shared request
 * code assign the request id through the RequestIdSetter interface.
 */
package com.huawei.hms.maps.foundation.client.sysparam.dto;

import com.huawei.hms.maps.foundation.dto.RequestIdSetter;

/**
 * 系统参数查询请求消息
 */
public class QuerySysParamRequestDTO implements RequestIdSetter {
    /**
     * Application id
     */
    private String appId;

    /**
     * Request id
     */
    private String requestId;

    public String getAppId() {
        return this.appId;
    }

    public String getRequestId() {
        return this.requestId;
    }

    public void setAppId(final String appId) {
        this.appId = appId;
    }

    @Override
    public void setRequestId(final String requestId) {
        this.requestId = requestId;
    }

    @Override
    public String toString() {
        // Because the class extends nothing else, the output starts with Object's default
        // class-name-and-hash text, followed by both fields; a null field prints as "null".
        return super.toString() + "QuerySysParamRequest{" +
                "appId='" + appId +
                ", requestId=" + requestId +
                "}";
    }
}
