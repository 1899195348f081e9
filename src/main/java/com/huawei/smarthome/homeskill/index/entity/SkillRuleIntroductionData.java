/*
 * Root of a skill's introduction as parsed by fastjson, holding Chinese and English variants side
 * by side: a list of titled entries, one hint and a heading string per language. The Cn and En
 * fields are independent of each other, so one language may be filled while the other stays null;
 * nothing in this class chooses between them.
 */
package com.huawei.smarthome.homeskill.index.entity;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

/**
 * 技能说明
 *
 */
public class SkillRuleIntroductionData {
    /**
     * Ordered list of entries in JSON array order; an absent key leaves the list null rather than
     * empty.
     */
    @JSONField(name = "introductionCn")
    private List<SkillRuleIntroductionContent> mIntroductionCn;

    @JSONField(name = "introductionEn")
    private List<SkillRuleIntroductionContent> mIntroductionEn;

    /**
     * A single hint per language, not a list, with the same desc and descStyle shape as an entry
     * but no title.
     */
    @JSONField(name = "introductionHintsCn")
    private SkillRuleIntroductionHints mIntroductionHintsCn;

    @JSONField(name = "introductionHintsEn")
    private SkillRuleIntroductionHints mIntroductionHintsEn;

    @JSONField(name = "introductionTitleCn")
    private String mIntroductionTitleCn;

    @JSONField(name = "introductionTitleEn")
    private String mIntroductionTitleEn;

    public List<SkillRuleIntroductionContent> getIntroductionCn() {
        return mIntroductionCn;
    }

    public List<SkillRuleIntroductionContent> getIntroductionEn() {
        return mIntroductionEn;
    }

    public SkillRuleIntroductionHints getIntroductionHintsCn() {
        return mIntroductionHintsCn;
    }

    public SkillRuleIntroductionHints getIntroductionHintsEn() {
        return mIntroductionHintsEn;
    }

    public String getIntroductionTitleCn() {
        return mIntroductionTitleCn;
    }

    public String getIntroductionTitleEn() {
        return mIntroductionTitleEn;
    }

    public void setIntroductionCn(List<SkillRuleIntroductionContent> introductionCn) {
        this.mIntroductionCn = introductionCn;
    }

    public void setIntroductionEn(List<SkillRuleIntroductionContent> introductionEn) {
        this.mIntroductionEn = introductionEn;
    }

    public void setIntroductionHintsCn(SkillRuleIntroductionHints introductionHintsCn) {
        this.mIntroductionHintsCn = introductionHintsCn;
    }

    public void setIntroductionHintsEn(SkillRuleIntroductionHints introductionHintsEn) {
        this.mIntroductionHintsEn = introductionHintsEn;
    }

    public void setIntroductionTitleCn(String introductionTitleCn) {
        this.mIntroductionTitleCn = introductionTitleCn;
    }

    public void setIntroductionTitleEn(String introductionTitleEn) {
        this.mIntroductionTitleEn = introductionTitleEn;
    }
}
