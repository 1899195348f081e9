/*
 * Wraps a single trigger string bound to the JSON key trigger, with no checks on its value.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 条件触发策略
 */
public class StrategyEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "trigger")
    private String trigger;

    public String getTrigger() {
        return trigger;
    }

    public void setTrigger(String trigger) {
        this.trigger = trigger;
    }
}
