/*
 * Holds the entries under the failures key of a rule delete result. Each entry is a SingleRule
 * carrying one ruleId.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * rule delete result Entity.
 *
 */
public class RuleDeleteResultEntity {
    /**
     * Null when the failures key is absent, so callers must treat an empty list and a missing key
     * as different cases.
     */
    @JSONField(name = "failures")
    private List<SingleRule> mFailures;

    @JSONField(name = "failures")
    public List<SingleRule> getFailures() {
        return mFailures;
    }

    @JSONField(name = "failures")
    public void setFailures(List<SingleRule> failures) {
        mFailures = failures;
    }

    @Override
    @NonNull
    public String toString() {
        return "RuleDeleteResultEntity" +
                "{mFailures=" + mFailures +
                '}';
    }

    /**
     * failure single rule
     *
     */
    public static class SingleRule {
        /**
         * SingleRule is a static nested class, so fastjson can build it without an outer instance.
         * Its only field maps the ruleId key.
         */
        @JSONField(name = "ruleId")
        private String mRuleId;

        @JSONField(name = "ruleId")
        public String getRuleId() {
            return mRuleId;
        }

        @JSONField(name = "ruleId")
        public void setRuleId(String ruleId) {
            mRuleId = ruleId;
        }

        @Override
        @NonNull
        public String toString() {
            return "SingleRule" +
                    "{mRuleId='" + mRuleId + '\'' +
                    '}';
        }
    }
}
