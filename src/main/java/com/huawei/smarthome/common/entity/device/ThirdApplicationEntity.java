package com.huawei.smarthome.common.entity.device;

/**
 * 已授权的第三方应用: its id, name and description, as the authorisation list returns them.
 */
public class ThirdApplicationEntity {
    private String appId;

    private String name;

    private String description;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
