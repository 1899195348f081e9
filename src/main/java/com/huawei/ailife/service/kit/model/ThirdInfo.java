package com.huawei.ailife.service.kit.model;

/**
 * A third-party platform that a home can be authorized to, by its app id.
 */
public class ThirdInfo {
    private String appId;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
