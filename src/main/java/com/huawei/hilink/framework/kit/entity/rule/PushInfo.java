/*
 * Groups what a push action sends: ActionPushEntity holds one PushInfo, which nests a ClickAction,
 * a ContentTemplate and a LimitInfo beside an int type. Any nested object stays null when its key
 * is missing from the payload, so code reading deeper must check each level for null first.
 */
package com.huawei.hilink.framework.kit.entity.rule;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;

/**
 * 推送消息：类型、点击动作、内容模板及推送限制
 */
public class PushInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A primitive int, so an absent type reads as 0.
     */
    @JSONField(name = "type")
    private int type;

    @JSONField(name = "clickAction")
    private ClickAction clickAction;

    @JSONField(name = "contentTemplate")
    private ContentTemplate contentTemplate;

    @JSONField(name = "limitInfo")
    private LimitInfo limitInfo;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ClickAction getClickAction() {
        return clickAction;
    }

    public void setClickAction(ClickAction clickAction) {
        this.clickAction = clickAction;
    }

    public ContentTemplate getContentTemplate() {
        return contentTemplate;
    }

    public void setContentTemplate(ContentTemplate contentTemplate) {
        this.contentTemplate = contentTemplate;
    }

    public LimitInfo getLimitInfo() {
        return limitInfo;
    }

    public void setLimitInfo(LimitInfo limitInfo) {
        this.limitInfo = limitInfo;
    }
}
