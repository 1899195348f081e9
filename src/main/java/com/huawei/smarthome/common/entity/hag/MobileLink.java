/*
 * Wraps a single web link string that is read from or written to the "webURL" JSON key and stored
 * unchanged.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 移动端链接
 */
public class MobileLink {

    /** 移动端URL */
    @JSONField(name = "webURL")
    private String mWebUrl;

    @JSONField(name = "webURL")
    public String getWebUrl() {
        return mWebUrl;
    }

    @JSONField(name = "webURL")
    public void setWebUrl(String webUrl) {
        this.mWebUrl = webUrl;
    }
}
