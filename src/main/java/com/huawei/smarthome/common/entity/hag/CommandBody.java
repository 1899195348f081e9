/*
 * Carries the payload of a Command: a card string, a TemplateContent object and a template type
 * string. Each is bound to its JSON key by JSONField on the field and on both accessors.
 */
package com.huawei.smarthome.common.entity.hag;

import com.alibaba.fastjson.annotation.JSONField;

public class CommandBody {
    @JSONField(name = "card")
    private String mCard;

    /**
     * There is no initializer, so this stays null when the templateContent key is missing, and
     * callers must check it before reading into it.
     */
    @JSONField(name = "templateContent")
    private TemplateContent mTemplateContent;

    @JSONField(name = "templateType")
    private String mTemplateType;

    @JSONField(name = "card")
    public String getCard() {
        return mCard;
    }

    @JSONField(name = "card")
    public void setCard(String card) {
        this.mCard = card;
    }

    @JSONField(name = "templateContent")
    public TemplateContent getTemplateContent() {
        return mTemplateContent;
    }

    @JSONField(name = "templateContent")
    public void setTemplateContent(TemplateContent templateContent) {
        this.mTemplateContent = templateContent;
    }

    @JSONField(name = "templateType")
    public String getTemplateType() {
        return mTemplateType;
    }

    @JSONField(name = "templateType")
    public void setTemplateType(String templateType) {
        this.mTemplateType = templateType;
    }
}
