/*
 * Holds one rule's entry in a rule-trigger breakdown, with its ID, name, trigger count and two
 * logo addresses, one of them for dark mode; fastjson fills each from the key named in its
 * JSONField annotation.
 */
package com.huawei.smarthome.homeskill.index.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 微服务返回Body中每个规则的实体
 */
public class IndexRuleTriggerDetailsBean {
    /**
     * 规则联动 - 规则图标
     */
    @JSONField(name = "logo")
    private String mLogo;

    /**
     * 规则联动 - 规则深色模式图标
     */
    @JSONField(name = "logoDark")
    private String mLogoDark;

    /**
     * 规则联动 - 规则触发次数
     */
    @JSONField(name = "nums")
    private int mNums;

    /**
     * 规则联动 - 规则ID
     */
    @JSONField(name = "ruleId")
    private String mRuleId;

    /**
     * 规则联动 - 规则名
     */
    @JSONField(name = "ruleName")
    private String mRuleName;

    public String getLogo() {
        return mLogo;
    }

    /**
     * The dark logo has its own key, "logoDark"; when that key is absent the value stays null, and
     * nothing here falls back to the light logo.
     */
    public String getLogoDark() {
        return mLogoDark;
    }

    /**
     * Read from the "nums" key; an absent key leaves 0.
     */
    public int getNums() {
        return mNums;
    }

    public String getRuleId() {
        return mRuleId;
    }

    public String getRuleName() {
        return mRuleName;
    }

    public void setLogo(String logo) {
        mLogo = logo;
    }

    public void setLogoDark(String logoDark) {
        mLogoDark = logoDark;
    }

    public void setNums(int nums) {
        mNums = nums;
    }

    public void setRuleId(String ruleId) {
        mRuleId = ruleId;
    }

    public void setRuleName(String ruleName) {
        mRuleName = ruleName;
    }
}
