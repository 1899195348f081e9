/*
 * Describes one voice-control entry: its text, an int of input error codes and an int item type,
 * with value-based equals, hashCode and toString. There is no no-arg constructor. Instances come
 * from the three-argument constructor or from VoiceControlItemBuilder, where unset ints stay 0 and
 * unset text stays null. Setters allow every field to change after construction, which also
 * changes the hash code.
 */
package com.huawei.hiscenario.create.bean;

import com.huawei.hiscenario.IntStringAppender;

public class VoiceControlItem {
    int inputErrorCodes;
    int itemType;
    String text;

    public VoiceControlItem(String text, int inputErrorCodes, int itemType) {
        this.text = text;
        this.inputErrorCodes = inputErrorCodes;
        this.itemType = itemType;
    }

    public static VoiceControlItemBuilder builder() {
        return new VoiceControlItemBuilder();
    }

    public boolean canEqual(Object obj) {
        return obj instanceof VoiceControlItem;
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof VoiceControlItem)) {
            return false;
        }
        VoiceControlItem voiceControlItem = (VoiceControlItem) obj;
        // Both ints are compared before the text, so the null-safe string check runs only when
        // they match.
        if (!voiceControlItem.canEqual(this) || getInputErrorCodes() != voiceControlItem.getInputErrorCodes() || getItemType() != voiceControlItem.getItemType()) {
            return false;
        }
        String text = getText();
        String text2 = voiceControlItem.getText();
        return text != null ? text.equals(text2) : text2 == null;
    }

    public int getInputErrorCodes() {
        return this.inputErrorCodes;
    }

    public int getItemType() {
        return this.itemType;
    }

    public String getText() {
        return this.text;
    }

    public int hashCode() {
        // Computes ((inputErrorCodes + 59) * 59 + itemType) * 59 plus the text hash, or 43 for
        // null text. With 0, 0 and null: 59 * 59 = 3481, then 3481 * 59 + 43 = 205422.
        int itemType = getItemType() + ((getInputErrorCodes() + 59) * 59);
        String text = getText();
        return (itemType * 59) + (text == null ? 43 : text.hashCode());
    }

    public void setInputErrorCodes(int inputErrorCodes) {
        this.inputErrorCodes = inputErrorCodes;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String toString() {
        String text = getText();
        return "VoiceControlItem(text=" + text + ", inputErrorCodes=" + getInputErrorCodes() + ", itemType=" + getItemType() + ")";
    }

    /**
     * Builder fields start at 0, 0 and null, and build passes them straight to the constructor
     * with no checks.
     */
    public static class VoiceControlItemBuilder {
        private int inputErrorCodes;
        private int itemType;
        private String text;

        public VoiceControlItem build() {
            return new VoiceControlItem(this.text, this.inputErrorCodes, this.itemType);
        }

        public VoiceControlItemBuilder inputErrorCodes(int inputErrorCodes) {
            this.inputErrorCodes = inputErrorCodes;
            return this;
        }

        public VoiceControlItemBuilder itemType(int itemType) {
            this.itemType = itemType;
            return this;
        }

        public VoiceControlItemBuilder text(String text) {
            this.text = text;
            return this;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("VoiceControlItem.VoiceControlItemBuilder(text=");
            sb.append(this.text);
            sb.append(", inputErrorCodes=");
            sb.append(this.inputErrorCodes);
            sb.append(", itemType=");
            // The builder's own text stops after "itemType="; itemType and the closing ")" are
            // handed to IntStringAppender.joinIntAndString along with sb, and its result is
            // returned.
            return IntStringAppender.joinIntAndString(sb, this.itemType, ")");
        }
    }
}
