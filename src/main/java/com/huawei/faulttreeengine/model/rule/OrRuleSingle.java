/*
 * Holds one OR rule entry: a single rule name, a list of rule names, a type string and a boolean
 * result flag, all reached through plain getters and setters.
 */
package com.huawei.faulttreeengine.model.rule;

import java.util.ArrayList;
import java.util.List;

/**
 * This class is data structure definition of OrRule.
 */
public class OrRuleSingle {
    /**
     * Stays false until setResult is called.
     */
    private boolean mIsResult = false;

    private String mRuleName;

    /**
     * Starts as an empty list, so getRuleNames returns a list even when setRuleNames has never
     * been called.
     */
    private List<String> mRuleNames = new ArrayList<>();

    private String mType;

    public boolean getResult() {
        return mIsResult;
    }

    public String getRuleName() {
        return mRuleName;
    }

    public List<String> getRuleNames() {
        return mRuleNames;
    }

    public String getType() {
        return mType;
    }

    public void setResult(boolean isResult) {
        mIsResult = isResult;
    }

    public void setRuleName(String ruleName) {
        mRuleName = ruleName;
    }

    public void setRuleNames(List<String> ruleNames) {
        mRuleNames = ruleNames;
    }

    public void setType(String type) {
        mType = type;
    }

}
