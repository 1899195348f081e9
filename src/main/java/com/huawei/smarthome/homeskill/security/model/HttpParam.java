/*
 * A fastjson-mapped request parameter carrying only the home id under the key homeId.
 */
package com.huawei.smarthome.homeskill.security.model;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 网络参数
 *
 */
public class HttpParam {
    /**
     * 家庭ID
     */
    @JSONField(name = "homeId")
    private String mHomeId;

    @JSONField(name = "homeId")
    public String getHomeId() {
        return mHomeId;
    }

    @JSONField(name = "homeId")
    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }
}
