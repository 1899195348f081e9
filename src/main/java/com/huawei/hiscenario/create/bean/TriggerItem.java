/*
 * Carries one trigger entry of a scenario as a mutable EcaItem bean. It holds event, template and
 * cid identifiers, a promotion string, a name description, an ECAStatus, a list of bubble beans
 * and a flag for showing the manual icon. Instances come from the constructors, the setters or
 * TriggerItemBuilder, whose build hands every builder field to the all-args constructor. equals
 * and hashCode cover all eight fields. The bubble list is stored and returned without copying, so
 * changing its contents changes the item's equality and hash code.
 */
package com.huawei.hiscenario.create.bean;

import java.util.List;

public class TriggerItem implements EcaItem {
    /**
     * Kept as the caller's list reference; null is allowed and equals treats it as equal only to
     * another null list.
     */
    private List<BubbleBean> bubbleBeans;
    private String cid;
    private ECAStatus ecaStatus;
    private String eventId;
    private String nameDescription;
    private String promotion;
    /**
     * Primitive, so it defaults to false for both the no-arg constructor and a builder whose flag
     * is never set.
     */
    private boolean showManualIcon;
    private String templateId;

    /**
     * Leaves every reference field null and showManualIcon false; the setters fill it in
     * afterwards.
     */
    public TriggerItem() {
    }

    public TriggerItem(String eventId, String promotion, String templateId, String cid, boolean showManualIcon, ECAStatus ecaStatus, String nameDescription, List<BubbleBean> bubbleBeans) {
        this.eventId = eventId;
        this.promotion = promotion;
        this.templateId = templateId;
        this.cid = cid;
        this.showManualIcon = showManualIcon;
        this.ecaStatus = ecaStatus;
        this.nameDescription = nameDescription;
        this.bubbleBeans = bubbleBeans;
    }

    /**
     * Returns a fresh builder each time, so builders are never shared between callers.
     */
    public static TriggerItemBuilder builder() {
        return new TriggerItemBuilder();
    }

    /**
     * Called from equals on the other object, so a subclass can refuse equality with a plain
     * TriggerItem and keep equals symmetric.
     */
    public boolean canEqual(Object obj) {
        return obj instanceof TriggerItem;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof TriggerItem)) {
            return false;
        }
        TriggerItem triggerItem = (TriggerItem) obj;
        // The boolean flag is the cheapest check and is compared before any string or list.
        if (!triggerItem.canEqual(this) || isShowManualIcon() != triggerItem.isShowManualIcon()) {
            return false;
        }
        String eventId = getEventId();
        String eventId2 = triggerItem.getEventId();
        if (eventId != null ? !eventId.equals(eventId2) : eventId2 != null) {
            return false;
        }
        String promotion = getPromotion();
        String promotion2 = triggerItem.getPromotion();
        if (promotion != null ? !promotion.equals(promotion2) : promotion2 != null) {
            return false;
        }
        String templateId = getTemplateId();
        String templateId2 = triggerItem.getTemplateId();
        if (templateId != null ? !templateId.equals(templateId2) : templateId2 != null) {
            return false;
        }
        String cid = getCid();
        String cid2 = triggerItem.getCid();
        if (cid != null ? !cid.equals(cid2) : cid2 != null) {
            return false;
        }
        ECAStatus ecaStatus = getEcaStatus();
        ECAStatus ecaStatus2 = triggerItem.getEcaStatus();
        if (ecaStatus != null ? !ecaStatus.equals(ecaStatus2) : ecaStatus2 != null) {
            return false;
        }
        String nameDescription = getNameDescription();
        String nameDescription2 = triggerItem.getNameDescription();
        if (nameDescription != null ? !nameDescription.equals(nameDescription2) : nameDescription2 != null) {
            return false;
        }
        List<BubbleBean> bubbleBeans = getBubbleBeans();
        List<BubbleBean> bubbleBeans2 = triggerItem.getBubbleBeans();
        // List.equals compares elements in order, so the same bubble beans in a different order
        // make two items unequal.
        return bubbleBeans != null ? bubbleBeans.equals(bubbleBeans2) : bubbleBeans2 == null;
    }

    @Override
    public List<BubbleBean> getBubbleBeans() {
        // Returns the stored list itself, so a caller that edits it edits this item.
        return this.bubbleBeans;
    }

    public String getCid() {
        return this.cid;
    }

    @Override
    public ECAStatus getEcaStatus() {
        return this.ecaStatus;
    }

    public String getEventId() {
        return this.eventId;
    }

    @Override
    public String getNameDescription() {
        return this.nameDescription;
    }

    public String getPromotion() {
        return this.promotion;
    }

    public String getTemplateId() {
        return this.templateId;
    }

    public int hashCode() {
        // The boolean maps to 79 for true and 97 for false before seeding. With the flag false and
        // every field null, the chain starts at (97 + 59) * 59 + 43 = 9247, and each later field
        // multiplies by 59 and adds its hash or 43.
        int i = isShowManualIcon() ? 79 : 97;
        String eventId = getEventId();
        int hashCode = ((i + 59) * 59) + (eventId == null ? 43 : eventId.hashCode());
        String promotion = getPromotion();
        int hashCode2 = (hashCode * 59) + (promotion == null ? 43 : promotion.hashCode());
        String templateId = getTemplateId();
        int hashCode3 = (hashCode2 * 59) + (templateId == null ? 43 : templateId.hashCode());
        String cid = getCid();
        int hashCode4 = (hashCode3 * 59) + (cid == null ? 43 : cid.hashCode());
        ECAStatus ecaStatus = getEcaStatus();
        int hashCode5 = (hashCode4 * 59) + (ecaStatus == null ? 43 : ecaStatus.hashCode());
        String nameDescription = getNameDescription();
        int hashCode6 = (hashCode5 * 59) + (nameDescription == null ? 43 : nameDescription.hashCode());
        List<BubbleBean> bubbleBeans = getBubbleBeans();
        // A null list contributes 43, the same placeholder used for every other null field.
        return (hashCode6 * 59) + (bubbleBeans != null ? bubbleBeans.hashCode() : 43);
    }

    public boolean isShowManualIcon() {
        return this.showManualIcon;
    }

    public void setBubbleBeans(List<BubbleBean> bubbleBeans) {
        this.bubbleBeans = bubbleBeans;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setEcaStatus(ECAStatus ecaStatus) {
        this.ecaStatus = ecaStatus;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setNameDescription(String nameDescription) {
        this.nameDescription = nameDescription;
    }

    public void setPromotion(String promotion) {
        this.promotion = promotion;
    }

    public void setShowManualIcon(boolean showManualIcon) {
        this.showManualIcon = showManualIcon;
    }

    public void setTemplateId(String templateId) {
        this.templateId = templateId;
    }

    public String toString() {
        String eventId = getEventId();
        String promotion = getPromotion();
        String templateId = getTemplateId();
        String cid = getCid();
        boolean isShowManualIcon = isShowManualIcon();
        ECAStatus ecaStatus = getEcaStatus();
        String nameDescription = getNameDescription();
        // The bubble list prints through its own toString, so its text depends on the elements'
        // toString.
        return "TriggerItem(eventId=" + eventId + ", promotion=" + promotion + ", templateId=" + templateId + ", cid=" + cid + ", showManualIcon=" + isShowManualIcon + ", ecaStatus=" + ecaStatus + ", nameDescription=" + nameDescription + ", bubbleBeans=" + getBubbleBeans() + ")";
    }

    /**
     * Collects field values through chained setters; anything never set reaches the item as null,
     * or false for the flag. Each build call creates a new TriggerItem, but all items from one
     * builder share the same bubbleBeans list reference.
     */
    public static class TriggerItemBuilder {
        private List<BubbleBean> bubbleBeans;
        private String cid;
        private ECAStatus ecaStatus;
        private String eventId;
        private String nameDescription;
        private String promotion;
        private boolean showManualIcon;
        private String templateId;

        public TriggerItemBuilder bubbleBeans(List<BubbleBean> bubbleBeans) {
            this.bubbleBeans = bubbleBeans;
            return this;
        }

        public TriggerItem build() {
            // Argument order must match the all-args constructor exactly; several parameters are
            // Strings, so a swap would compile without error.
            return new TriggerItem(this.eventId, this.promotion, this.templateId, this.cid, this.showManualIcon, this.ecaStatus, this.nameDescription, this.bubbleBeans);
        }

        public TriggerItemBuilder cid(String cid) {
            this.cid = cid;
            return this;
        }

        public TriggerItemBuilder ecaStatus(ECAStatus ecaStatus) {
            this.ecaStatus = ecaStatus;
            return this;
        }

        public TriggerItemBuilder eventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public TriggerItemBuilder nameDescription(String nameDescription) {
            this.nameDescription = nameDescription;
            return this;
        }

        public TriggerItemBuilder promotion(String promotion) {
            this.promotion = promotion;
            return this;
        }

        public TriggerItemBuilder showManualIcon(boolean showManualIcon) {
            this.showManualIcon = showManualIcon;
            return this;
        }

        public TriggerItemBuilder templateId(String templateId) {
            this.templateId = templateId;
            return this;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("TriggerItem.TriggerItemBuilder(eventId=");
            sb.append(this.eventId);
            sb.append(", promotion=");
            sb.append(this.promotion);
            sb.append(", templateId=");
            sb.append(this.templateId);
            sb.append(", cid=");
            sb.append(this.cid);
            sb.append(", showManualIcon=");
            sb.append(this.showManualIcon);
            sb.append(", ecaStatus=");
            sb.append(this.ecaStatus);
            sb.append(", nameDescription=");
            sb.append(this.nameDescription);
            sb.append(", bubbleBeans=");
            sb.append(this.bubbleBeans);
            sb.append(")");
            return sb.toString();
        }
    }
}
