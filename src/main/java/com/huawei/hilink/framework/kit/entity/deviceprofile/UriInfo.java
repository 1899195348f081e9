/*
 * Holds a device page address: the uri, a separate uriAndroid value and the secure setting, each a
 * String read by fastjson.
 */
package com.huawei.hilink.framework.kit.entity.deviceprofile;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 设备页面地址
 */
public class UriInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "uri")
    private String uri;

    /**
     * secure is kept as a String, not a boolean, so its value is passed on without conversion.
     */
    @JSONField(name = "secure")
    private String secure;

    @JSONField(name = "uriAndroid")
    private String uriAndroid;

    public String getUri() {
        return uri;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    public String getSecure() {
        return secure;
    }

    public void setSecure(String secure) {
        this.secure = secure;
    }

    public String getUriAndroid() {
        return uriAndroid;
    }

    public void setUriAndroid(String uriAndroid) {
        this.uriAndroid = uriAndroid;
    }
}
