/*
 * Result record for a rule-running action. It echoes the ruleId that ran and carries a
 * code-and-description result, on top of the inherited type and executeTime.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 规则动作执行结果
 */
public class ActionRuleResultEntity extends BaseActionResultEntity {
    /**
     * Uses the same JSON key as the ruleId field in ActionRuleEntity.
     */
    @JSONField(name = "ruleId")
    private String ruleId;

    @JSONField(name = "result")
    private RuleEventResultInfoEntity result;

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public RuleEventResultInfoEntity getResult() {
        return result;
    }

    public void setResult(RuleEventResultInfoEntity result) {
        this.result = result;
    }
}
