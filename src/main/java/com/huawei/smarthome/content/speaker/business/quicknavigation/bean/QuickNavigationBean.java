/*
 * Holds the action URL, which fastjson maps from the JSON key "actionURL" onto the private field.
 */
package com.huawei.smarthome.content.speaker.business.quicknavigation.bean;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 快捷配置
 */
public class QuickNavigationBean {
    @JSONField(name = "actionURL")
    private String mActionUrl;

    public String getActionUrl() {
        return mActionUrl;
    }

    public void setActionUrl(String actionUrl) {
        mActionUrl = actionUrl;
    }
}
