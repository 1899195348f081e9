/*
 * Describes one rule by executor, numeric type, name and id as a plain bean with no JSON
 * annotations, so any JSON mapping falls back to the accessor names.
 */
package com.huawei.smarthome.common.entity.entity.model.cloud;

import cafebabe.SecurityUtils2;

/**
 * GetRulesDataEntity.
 *
 *
 */
public class GetRulesDataEntity {
    private String mExecutor;

    /**
     * An int field, so a rule type that is never set reads as 0.
     */
    private int mRuleType;

    private String mName;

    private String mRuleId;

    public String getExecutor() {
        return mExecutor;
    }

    public String getName() {
        return mName;
    }

    public String getRuleId() {
        return mRuleId;
    }

    public int getRuleType() {
        return mRuleType;
    }

    public void setExecutor(String executor) {
        mExecutor = executor;
    }

    public void setName(String name) {
        mName = name;
    }

    public void setRuleId(String ruleId) {
        mRuleId = ruleId;
    }

    public void setRuleType(int ruleType) {
        mRuleType = ruleType;
    }

    @Override
    public String toString() {
        // Only the rule id goes through SecurityUtils2.maskValue; executor, rule type and name are
        // printed as stored.
        return "GetRulesDataEntity{"
            + "executor='" + mExecutor + '\''
            + ", ruleType='" + mRuleType + '\''
            + ", name='" + mName + '\''
            + ", ruleId'" + SecurityUtils2.maskValue(mRuleId)
            + '}';
    }
}
