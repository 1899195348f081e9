/*
 * Carries one change to an application's authorization for a home: the app id, the authorized
 * value as an int, and the home id. fastjson maps each field to the JSON key in its annotation, so
 * the JSON uses plain keys instead of the m-prefixed field names.
 */
package com.huawei.smarthome.about.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 变更应用对家庭的授权信息
 */
public class ModifyAuthorizedHomeInfo {
    @JSONField(name = "appId")
    private String mAppId;

    @JSONField(name = "authorized")
    private int mAuthorized;

    @JSONField(name = "homeId")
    private String mHomeId;

    public String getAppId() {
        return mAppId;
    }

    public int getAuthorized() {
        return mAuthorized;
    }

    public String getHomeId() {
        return mHomeId;
    }

    public void setAppId(String appId) {
        mAppId = appId;
    }

    public void setAuthorized(int authorized) {
        mAuthorized = authorized;
    }

    public void setHomeId(String homeId) {
        mHomeId = homeId;
    }
}
