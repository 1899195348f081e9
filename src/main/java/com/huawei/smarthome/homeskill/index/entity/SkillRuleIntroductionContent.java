/*
 * Plain holder for one introduction entry of a skill: a title, a description and the style for
 * that description, each filled by fastjson from the JSON key named in its @JSONField.
 */
package com.huawei.smarthome.homeskill.index.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 技能的说明
 *
 */
public class SkillRuleIntroductionContent {
    @JSONField(name = "title")
    private String mTitle;

    @JSONField(name = "desc")
    private String mDesc;

    /**
     * Nested object; it stays null when the JSON has no descStyle key, so readers must check it
     * before asking for the color.
     */
    @JSONField(name = "descStyle")
    private SkillRuleIntroductionTextStyle mDescStyle;

    public String getDesc() {
        return mDesc;
    }

    public SkillRuleIntroductionTextStyle getDescStyle() {
        return mDescStyle;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setDesc(String desc) {
        this.mDesc = desc;
    }

    public void setDescStyle(SkillRuleIntroductionTextStyle descStyle) {
        this.mDescStyle = descStyle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }
}
