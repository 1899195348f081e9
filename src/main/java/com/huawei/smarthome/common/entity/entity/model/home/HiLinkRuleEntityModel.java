/*
 * Wraps one rule string in a plain bean with no @JSONField keys.
 */
package com.huawei.smarthome.common.entity.entity.model.home;

import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;

/**
 * 规则
 *
 */
public class HiLinkRuleEntityModel extends BaseEntityModel {
    private static final long serialVersionUID = 6555447709558648257L;
    /**
     * Without an annotation, the JSON name comes from getRule and setRule, that is rule; the value
     * is null until set.
     */
    private String mRule;

    public String getRule() {
        return mRule;
    }

    public void setRule(String rule) {
        mRule = rule;
    }

    @Override
    public String toString() {
        return "HiLinkRuleEntityModel{" + "rule=" + mRule + '}';
    }
}
