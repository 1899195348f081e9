/*
 * Holds the keyword search body, written by fastjson as device_prodId and keyword. The @JSONField
 * names on the accessors keep the key device_prodId, which getDeviceProdId alone would turn into
 * deviceProdId.
 */
package com.huawei.smarthome.content.music.search.network.param;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.content.music.network.param.MusicRequestBody;

/**
 * 搜索接口request
 *
 */
public class MusicSearchParameter extends MusicRequestBody.Parameter {
    /**
     * prod_id
     */
    @JSONField(name = "device_prodId")
    private String mDeviceProdId;

    /**
     * 关键词
     */
    @JSONField(name = "keyword")
    private String mKeyword;

    @JSONField(name = "device_prodId")
    public String getDeviceProdId() {
        return mDeviceProdId;
    }

    @JSONField(name = "keyword")
    public String getKeyword() {
        return mKeyword;
    }

    @JSONField(name = "device_prodId")
    public void setDeviceProdId(String deviceProdId) {
        this.mDeviceProdId = deviceProdId;
    }

    @JSONField(name = "keyword")
    public void setKeyword(String keyword) {
        this.mKeyword = keyword;
    }
}
