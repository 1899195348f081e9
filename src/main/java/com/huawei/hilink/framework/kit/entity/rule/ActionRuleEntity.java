/*
 * A rule action subtype that names another rule by its ruleId string, alongside the inherited type
 * and transInfo.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 执行其他规则的动作
 */
public class ActionRuleEntity extends BaseActionEntity {
    @JSONField(name = "ruleId")
    private String ruleId;

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }
}
