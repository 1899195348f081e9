/*
 * Holds the body of a render-template command: template type, template content, a card, a list of
 * interaction items, a trigger reason and an EventInfo. fastjson maps each field to its JSON key,
 * and InquiryResultCommand carries this body beside its head. Because templateContent is declared
 * as Object, the parse binds it to no template bean, while the other fields stay typed.
 */
package com.huawei.app.devicecontrol.entity.hag;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

public class RenderDisplayTemplateCommandBody {
    /**
     * Kept as a plain string, and nothing in this class ties its value to the runtime type of
     * mTemplateContent.
     */
    @JSONField(name = "templateType")
    private String mTemplateType;

    /**
     * Declared as Object, so fastjson stores whatever the JSON holds there, a JSONObject for an
     * object value. A caller that needs a typed bean has to convert it separately, for example
     * after checking mTemplateType.
     */
    @JSONField(name = "templateContent")
    private Object mTemplateContent;

    @JSONField(name = "card")
    private Card mCard;

    /**
     * A list of ApplinkInteractionItem, left null when the interaction key is absent.
     */
    @JSONField(name = "interaction")
    private List<ApplinkInteractionItem> mInteraction;

    @JSONField(name = "triggerReason")
    private String mTriggerReason;

    @JSONField(name = "eventInfo")
    private EventInfo mEventInfo;

    @JSONField(name = "card")
    public Card getCard() {
        return mCard;
    }

    @JSONField(name = "eventInfo")
    public EventInfo getEventInfo() {
        return mEventInfo;
    }

    @JSONField(name = "interaction")
    public List<ApplinkInteractionItem> getInteraction() {
        return mInteraction;
    }

    @JSONField(name = "templateContent")
    public Object getTemplateContent() {
        return mTemplateContent;
    }

    @JSONField(name = "templateType")
    public String getTemplateType() {
        return mTemplateType;
    }

    @JSONField(name = "triggerReason")
    public String getTriggerReason() {
        return mTriggerReason;
    }

    @JSONField(name = "card")
    public void setCard(Card card) {
        mCard = card;
    }

    @JSONField(name = "eventInfo")
    public void setEventInfo(EventInfo eventInfo) {
        mEventInfo = eventInfo;
    }

    @JSONField(name = "interaction")
    public void setInteraction(List<ApplinkInteractionItem> interaction) {
        mInteraction = interaction;
    }

    @JSONField(name = "templateContent")
    public void setTemplateContent(Object templateContent) {
        mTemplateContent = templateContent;
    }

    @JSONField(name = "templateType")
    public void setTemplateType(String templateType) {
        mTemplateType = templateType;
    }

    @JSONField(name = "triggerReason")
    public void setTriggerReason(String triggerReason) {
        mTriggerReason = triggerReason;
    }

    @NonNull
    @Override
    public String toString() {
        return "RenderDisplayTemplateCommandBody{"
                + "mTemplateType='"
                + mTemplateType
                + '\''
                + ", mTemplateContent='"
                + mTemplateContent
                + '\''
                + ", mCard='"
                + mCard
                + '\''
                + ", mInteraction='"
                + mInteraction
                + '\''
                + ", mTriggerReason='"
                + mTriggerReason
                + '\''
                + ", mEventInfo='"
                + mEventInfo
                + '\''
                + '}';
    }
}
