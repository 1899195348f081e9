package com.huawei.smarthome.discovery.bean;

/**
 * 发现页内容偏好: a preference key, its shown name and whether the user picked it.
 */
public class PreferenceBean {
    private String key;

    private String name;

    private boolean status;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
