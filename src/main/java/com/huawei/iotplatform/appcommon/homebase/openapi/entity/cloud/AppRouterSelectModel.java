/*
 * Builds the request body from three strings passed once to the constructor. There are no setters,
 * so the values cannot change afterwards, and null arguments are stored as null. The annotated
 * getters give fastjson the keys "userId", "appVersion" and "appType".
 */
package com.huawei.iotplatform.appcommon.homebase.openapi.entity.cloud;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 云端路由选择请求体：用户标识、应用版本与应用类型
 */
public class AppRouterSelectModel implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "userId")
    private String userId;

    @JSONField(name = "appVersion")
    private String appVersion;

    @JSONField(name = "appType")
    private String appType;

    public AppRouterSelectModel(String userId, String appVersion, String appType) {
        this.userId = userId;
        this.appVersion = appVersion;
        this.appType = appType;
    }

    @JSONField(name = "userId")
    public String getUserId() {
        return userId;
    }

    @JSONField(name = "appVersion")
    public String getAppVersion() {
        return appVersion;
    }

    @JSONField(name = "appType")
    public String getAppType() {
        return appType;
    }
}
