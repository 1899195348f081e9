/*
 * Gson model of the local domains file: a map from domain key to address plus an integer version.
 */
package com.huawei.smarthome.content.speaker.common.domain;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * 域名配置信息（本地 domains 文件，Gson 解析）
 *
 */
public class DomainsConfig {
    /**
     * 域名键名到地址的映射
     */
    @SerializedName("urls")
    private Map<String, String> mUrls;

    /**
     * Stays 0 when the file has no version key, since Gson leaves an absent primitive at its
     * default.
     */
    @SerializedName("version")
    private int mVersion;

    public Map<String, String> getUrls() {
        return mUrls;
    }

    public void setUrls(Map<String, String> urls) {
        mUrls = urls;
    }

    public int getVersion() {
        return mVersion;
    }

    public void setVersion(int version) {
        mVersion = version;
    }
}
