/*
 * Holds one image as a scale string and a URL string, both mapped by fastjson. Scale is kept as
 * text and is not parsed as a number.
 */
package com.huawei.app.devicecontrol.entity.hag;

import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;

public class ImageItem {
    @JSONField(name = "scale")
    String mScale;

    @JSONField(name = "url")
    String mUrl;

    @JSONField(name = "scale")
    public String getScale() {
        return mScale;
    }

    @JSONField(name = "url")
    public String getUrl() {
        return mUrl;
    }

    @JSONField(name = "scale")
    public void setScale(String scale) {
        mScale = scale;
    }

    @JSONField(name = "url")
    public void setUrl(String url) {
        mUrl = url;
    }

    @Override
    public String toString() {
        // Passes the URL through SecurityUtils2.maskText instead of printing mUrl directly, while
        // mScale prints unchanged.
        return "ImageItem{" + "mScale='" + mScale + '\'' + ", mUrl='" + SecurityUtils2.maskText(mUrl) + '\'' + '}';
    }
}
