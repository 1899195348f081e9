/*
 * A rule action subtype that adds a delay value to the type and transInfo it inherits from
 * BaseActionEntity.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 延时动作
 */
public class ActionDelayEntity extends BaseActionEntity {
    /**
     * A primitive long, so it stays 0 when the payload omits it.
     */
    @JSONField(name = "delay")
    private long delay;

    public long getDelay() {
        return delay;
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
