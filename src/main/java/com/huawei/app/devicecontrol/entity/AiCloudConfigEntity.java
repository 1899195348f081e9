/*
 * Maps the five fields of a cloud call to JSON keys of the same names through fastjson's JSONField
 * annotations. Because of the annotations, renaming a Java field leaves its JSON key unchanged.
 */
package com.huawei.app.devicecontrol.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * H5 请求的云端调用配置：域名、路径、请求头（JSON 文本）、方法与请求体
 */
public class AiCloudConfigEntity {
    @JSONField(name = "domain")
    private String domain;

    @JSONField(name = "path")
    private String path;

    /**
     * Kept as a raw string; parsing it is left to whoever reads it.
     */
    @JSONField(name = "header")
    private String header;

    @JSONField(name = "method")
    private String method;

    /**
     * Like the header, the request body is kept as a single string.
     */
    @JSONField(name = "param")
    private String param;

    public String getDomain() {
        return domain;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getHeader() {
        return header;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public String getMethod() {
        return method;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public String getParam() {
        return param;
    }

    public void setParam(String param) {
        this.param = param;
    }
}
