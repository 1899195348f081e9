/*
 * Holds two configuration strings, one per mobile platform, bound to the JSON keys
 * recommendConfigAndroid and recommendConfigIos. The same names are set on both the fields and the
 * accessors, so reading and writing JSON use matching keys.
 */
package com.huawei.smarthome.homeservice.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * RecommendConfig
 *
 */
public class RecommendConfig {

    @JSONField(name = "recommendConfigAndroid")
    private String mRecommendConfigAndroid;
    @JSONField(name = "recommendConfigIos")
    private String mRecommendConfigIos;

    @JSONField(name = "recommendConfigAndroid")
    public String getRecommendConfigAndroid() {
        return mRecommendConfigAndroid;
    }

    @JSONField(name = "recommendConfigIos")
    public String getRecommendConfigIos() {
        return mRecommendConfigIos;
    }

    @JSONField(name = "recommendConfigAndroid")
    public void setRecommendConfigAndroid(String recommendConfigAndroid) {
        mRecommendConfigAndroid = recommendConfigAndroid;
    }

    @JSONField(name = "recommendConfigIos")
    public void setRecommendConfigIos(String recommendConfigIos) {
        mRecommendConfigIos = recommendConfigIos;
    }
}
