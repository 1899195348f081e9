/*
 * Describes what happens when a push message is tapped: an int type plus a ParameterJsonObject
 * holding an intent string and an app package name. PushInfo holds one of these.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 推送消息的点击动作
 */
public class ClickAction implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so an absent key reads as 0.
     */
    @JSONField(name = "type")
    private int type;

    @JSONField(name = "parameter")
    private ParameterJsonObject parameter;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ParameterJsonObject getParameter() {
        return parameter;
    }

    public void setParameter(ParameterJsonObject parameter) {
        this.parameter = parameter;
    }
}
