/*
 * Result record for a push action, pairing the inherited type and executeTime with a
 * RuleEventResultInfoEntity that holds a code and a description.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 推送动作执行结果
 */
public class ActionPushResultEntity extends BaseActionResultEntity {
    @JSONField(name = "result")
    private RuleEventResultInfoEntity result;

    public RuleEventResultInfoEntity getResult() {
        return result;
    }

    public void setResult(RuleEventResultInfoEntity result) {
        this.result = result;
    }
}
