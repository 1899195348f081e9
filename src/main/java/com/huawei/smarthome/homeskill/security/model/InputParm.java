/*
 * A fastjson-mapped wrapper that nests an HttpBody under httpBody and an HttpParam under
 * httpParam. Both stay null until their setters are called.
 */
package com.huawei.smarthome.homeskill.security.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 输入参数
 *
 */
public class InputParm {
    /**
     * 请求体
     */
    @JSONField(name = "httpBody")
    private HttpBody mHttpBody;

    /**
     * 网络参数
     */
    @JSONField(name = "httpParam")
    private HttpParam mHttpParam;

    @JSONField(name = "httpBody")
    public HttpBody getHttpBody() {
        return mHttpBody;
    }

    @JSONField(name = "httpParam")
    public HttpParam getHttpParam() {
        return mHttpParam;
    }

    @JSONField(name = "httpBody")
    public void setHttpBody(HttpBody httpBody) {
        mHttpBody = httpBody;
    }

    @JSONField(name = "httpParam")
    public void setHttpParam(HttpParam httpParam) {
        mHttpParam = httpParam;
    }
}
