/*
 * Style for introduction text, holding only the color string from the JSON color key, stored
 * unparsed.
 */
package com.huawei.smarthome.homeskill.index.entity;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * 说明文字样式
 *
 */
public class SkillRuleIntroductionTextStyle {
    @JSONField(name = "color")
    private String mColor;

    public String getColor() {
        return mColor;
    }

    public void setColor(String color) {
        this.mColor = color;
    }
}
