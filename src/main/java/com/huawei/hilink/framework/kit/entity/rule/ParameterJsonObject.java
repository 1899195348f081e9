/*
 * The parameters of a ClickAction: two strings that fastjson binds under keys equal to their
 * names.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 点击动作参数
 */
public class ParameterJsonObject implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * The intent is kept as a raw string and is not parsed here.
     */
    @JSONField(name = "intent")
    private String intent;

    @JSONField(name = "appPackageName")
    private String appPackageName;

    public String getIntent() {
        return intent;
    }

    public void setIntent(String intent) {
        this.intent = intent;
    }

    public String getAppPackageName() {
        return appPackageName;
    }

    public void setAppPackageName(String appPackageName) {
        this.appPackageName = appPackageName;
    }
}
