/*
 * Holds one rule event (name, id, logic, reasons and action results) that fastjson reads from and
 * writes to JSON through annotated private fields, with plain accessors and a toString that
 * renders the fields. It is Serializable, so the fixed serialVersionUID keeps Java-serialized
 * forms readable after compatible class changes.
 */
package com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.List;

public class RuleEventEntity implements Serializable {
    private static final long serialVersionUID = -3355703522311480066L;
    @JSONField(name = "actionResults")
    private List<BaseActionResultEntity> mActionResults;

    @JSONField(name = "logic")
    private String mLogic;

    @JSONField(name = "name")
    private String mName;

    @JSONField(name = "reasons")
    private List<String> mReasons;

    @JSONField(name = "ruleId")
    private String mRuleId;

    /**
     * Returns the stored list itself, not a copy, so callers changing it change this entity; null
     * until set.
     */
    public List<BaseActionResultEntity> getActionResults() {
        return mActionResults;
    }

    public String getLogic() {
        return mLogic;
    }

    public String getName() {
        return mName;
    }

    public List<String> getReasons() {
        return mReasons;
    }

    public String getRuleId() {
        return mRuleId;
    }

    public void setActionResults(List<BaseActionResultEntity> actionResults) {
        mActionResults = actionResults;
    }

    public void setLogic(String logic) {
        mLogic = logic;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setReasons(List<String> reasons) {
        mReasons = reasons;
    }

    public void setRuleId(String ruleId) {
        mRuleId = ruleId;
    }

    @Override
    public String toString() {
        // Null fields print as "null"; the lists print through their own toString.
        final StringBuilder sb = new StringBuilder("RuleEventEntity{");
        sb.append("name='").append(mName).append('\'');
        sb.append(", ruleId='").append(mRuleId).append('\'');
        sb.append(", logic='").append(mLogic).append('\'');
        sb.append(", reasons=").append(mReasons);
        sb.append(", actionResults=").append(mActionResults);
        sb.append('}');
        return sb.toString();
    }
}
