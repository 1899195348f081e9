/*
 * Describes which rule a logged event concerns and what followed: the rule name and id, a logic
 * string, a list of reason strings and a list of per-action results. The actionResults list is
 * typed as the base result class, whose subclasses in this package each add a result field.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

/**
 * 规则执行事件对象
 */
public class RuleEventObject implements Serializable {
    private static final long serialVersionUID = 1L;

    @JSONField(name = "name")
    private String name;

    @JSONField(name = "ruleId")
    private String ruleId;

    @JSONField(name = "logic")
    private String logic;

    /**
     * Either list is null when its key is absent, while an empty JSON array gives an empty list.
     */
    @JSONField(name = "reasons")
    private List<String> reasons;

    @JSONField(name = "actionResults")
    private List<BaseActionResultEntity> actionResults;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public String getLogic() {
        return logic;
    }

    public void setLogic(String logic) {
        this.logic = logic;
    }

    public List<String> getReasons() {
        return reasons;
    }

    public void setReasons(List<String> reasons) {
        this.reasons = reasons;
    }

    public List<BaseActionResultEntity> getActionResults() {
        return actionResults;
    }

    public void setActionResults(List<BaseActionResultEntity> actionResults) {
        this.actionResults = actionResults;
    }
}
