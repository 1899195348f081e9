/*
 * A condition subtype holding daysOfWeek as a single string, beside the inherited type. Nothing
 * here parses it.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 每日定时条件
 */
public class ConditionDailyTimerEntity extends BaseConditionEntity {
    @JSONField(name = "daysOfWeek")
    private String daysOfWeek;

    public String getDaysOfWeek() {
        return daysOfWeek;
    }

    public void setDaysOfWeek(String daysOfWeek) {
        this.daysOfWeek = daysOfWeek;
    }
}
