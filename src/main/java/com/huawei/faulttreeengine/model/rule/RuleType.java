package com.huawei.faulttreeengine.model.rule;

/**
 * This class is used to distinguish different types of Rule.
 *
 */
public enum RuleType {
    /**
     * NONE stands for a rule of no known kind.
     */
    ALARM_RULE, COMMAND_RULE, CODE_RULE, NODE_RULE, NONE;
}
