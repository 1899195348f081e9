/*
 * Holds the status code and description shared by the response classes that extend it. fastjson
 * fills them through the annotated setters from the keys "responseCode" and "responseDesc". Both
 * fields are transient, so Java serialization never writes them.
 */
package com.huawei.smarthome.local.faq.model.response;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 基础响应类
 */
public class FaqBaseResponse {
    /**
     * 请求响应码
     */
    private transient String mResponseCode;

    /**
     * 请求响应描述
     */
    private transient String mResponseDescription;

    /**
     * 获取请求响应码
     *
     * @return 请求响应码
     */
    public String getResponseCode() {
        return mResponseCode;
    }

    /**
     * 获取请求响应描述
     *
     * @return 请求响应描述
     */
    public String getResponseDescription() {
        return mResponseDescription;
    }

    /**
     * 设置请求响应码
     *
     * @param responseCode 请求响应码
     */
    @JSONField(name = "responseCode")
    public void setResponseCode(String responseCode) {
        this.mResponseCode = responseCode;
    }

    /**
     * 设置请求响应描述
     *
     * @param responseDescription 请求响应描述
     */
    @JSONField(name = "responseDesc")
    public void setResponseDescription(String responseDescription) {
        this.mResponseDescription = responseDescription;
    }
}
