/*
 * Hint text shown with a skill's introduction, bound by fastjson to the desc and descStyle keys;
 * it has the shape of an introduction entry without the title and uses the same text style type.
 */
package com.huawei.smarthome.homeskill.index.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 技能说明中的提示
 *
 */
public class SkillRuleIntroductionHints {
    @JSONField(name = "desc")
    private String mDesc;

    @JSONField(name = "descStyle")
    private SkillRuleIntroductionTextStyle mDescStyle;

    public String getDesc() {
        return mDesc;
    }

    public SkillRuleIntroductionTextStyle getDescStyle() {
        return mDescStyle;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setDescStyle(SkillRuleIntroductionTextStyle descStyle) {
        this.mDescStyle = descStyle;
    }
}
