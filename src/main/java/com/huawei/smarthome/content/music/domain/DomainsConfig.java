/*
 * Maps fastjson's "urls" object to a name-to-URL map and "version" to an integer. The version
 * stays 0 when the key is missing, and the map stays null.
 */
package com.huawei.smarthome.content.music.domain;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

/**
 * 域名配置信息
 */
public class DomainsConfig {
    @JSONField(name = "urls")
    private Map<String, String> mUrls;
    @JSONField(name = "version")
    private int mVersion;

    @JSONField(name = "urls")
    public Map<String, String> getUrls() {
        return mUrls;
    }

    @JSONField(name = "version")
    public int getVersion() {
        return mVersion;
    }

    @JSONField(name = "urls")
    public void setUrls(Map<String, String> urls) {
        mUrls = urls;
    }

    @JSONField(name = "version")
    public void setVersion(int version) {
        mVersion = version;
    }
}
