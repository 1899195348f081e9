/*
 * Holds a list of rule identifiers, each wrapped in the nested RuleIdModel that carries one rule
 * id string. Both classes extend BaseEntityModel and give a toString that prints the list or the
 * id.
 */
package com.huawei.smarthome.common.entity.entity.model.rule;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

import java.util.List;

/**
 * 规则列表
 *
 */
public class RuleListModel extends BaseEntityModel {
    private static final long serialVersionUID = -3390803511495823015L;

    /**
     * Stored by reference as passed to setRules and null until set, in which case toString prints
     * "rules=null".
     */
    private List<RuleIdModel> mRules;

    /**
     * getter method
     *
     * @return rules
     */
    public List<RuleIdModel> getRules() {
        return mRules;
    }

    /**
     * setter method
     *
     * @param rules rules
     */
    public void setRules(List<RuleIdModel> rules) {
        mRules = rules;
    }

    @Override
    public String toString() {
        // The list's own toString calls RuleIdModel.toString per element, giving for example
        // "RuleListModel{rules=[RuleIdModel{ruleId='a'}]}".
        return "RuleListModel{rules=" + mRules + "}";
    }

    /**
     * 规则id model
     *
     */
    public static class RuleIdModel extends BaseEntityModel {
        private static final long serialVersionUID = -285997111380385307L;

        private String mRuleId;

        /**
         * getter method
         *
         * @return mRuleId
         */
        public String getRuleId() {
            return mRuleId;
        }

        /**
         * setter method
         *
         * @param ruleId ruleId
         */
        public void setRuleId(String ruleId) {
            mRuleId = ruleId;
        }

        @Override
        public String toString() {
            return "RuleIdModel{ruleId='" + mRuleId + '\'' + '}';
        }
    }
}
