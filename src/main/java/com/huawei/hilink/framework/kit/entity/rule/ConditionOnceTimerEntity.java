/*
 * A condition subtype holding a single trigger date-time as a raw string. Nothing here parses it
 * or checks its format.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 单次定时条件
 */
public class ConditionOnceTimerEntity extends BaseConditionEntity {
    @JSONField(name = "triggerDateTime")
    private String triggerDateTime;

    public String getTriggerDateTime() {
        return triggerDateTime;
    }

    public void setTriggerDateTime(String triggerDateTime) {
        this.triggerDateTime = triggerDateTime;
    }
}
