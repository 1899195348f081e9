/*
 * Holds one card's id, type, priority, rule category, rule id, texts and two flags, mapped to JSON
 * keys by fastjson annotations on the accessors. Equality and hashing depend only on type,
 * category and rule id, so two entries with the same rule and kind match even if ids or texts
 * differ. @Keep stops code shrinking from removing or renaming the accessors that fastjson finds
 * by reflection.
 */
package com.huawei.smarthome.hicar;

import android.text.TextUtils;

import androidx.annotation.Keep;

import cafebabe.Logger4;
import cafebabe.SecurityUtils2;

import com.alibaba.fastjson.annotation.JSONField;
import com.huawei.smarthome.common.db.json.AecFieldCodec;

/**
 * 车联场景卡片实体总类
 *
 */
@Keep
public class HiCarCardEntity implements Cloneable {
    private static final String TAG = "HiCarCardEntity";

    /**
     * card id
     */
    private int mCardId;

    /**
     * card type
     */
    private int mCardType;

    /**
     * card priority
     */
    private int mCardPriority;

    /**
     * rule category
     */
    private int mRuleCategory;

    /**
     * rule id
     */
    private String mRuleId;

    /**
     * main text
     */
    private String mMainText;

    /**
     * sub text
     */
    private String mSubText;

    /**
     * is hide button
     */
    private boolean mIsHideButton;

    /**
     * is rebuild
     */
    private boolean mIsRebuild;

    /**
     * Object.clone gives a shallow field copy; every field is a primitive or an immutable String,
     * so the copy shares no mutable state. If cloning throws, the same instance is returned, not a
     * copy.
     */
    @Override
    public Object clone() {
        try {
            Object object = super.clone();
            if (object instanceof HiCarCardEntity) {
                return (HiCarCardEntity) super.clone();
            }
        } catch (CloneNotSupportedException e) {
            Logger4.errorWithFile(true, TAG, "clone: not supported");
        }
        return this;
    }

    @Override
    public boolean equals(final Object object) {
        // Card id, priority, texts and flags are ignored, so entries that differ only in those
        // fields compare equal.
        if (!(object instanceof HiCarCardEntity)) {
            return false;
        }
        return detailEquals((HiCarCardEntity) object);
    }

    private boolean detailEquals(final HiCarCardEntity carCardEntity) {
        return (carCardEntity.mCardType == mCardType && carCardEntity.mRuleCategory == mRuleCategory
                && TextUtils.equals(carCardEntity.mRuleId, mRuleId));
    }

    @Override
    public int hashCode() {
        // Uses only mRuleId. That keeps it consistent with equals, because equal objects have
        // matching rule ids, and TextUtils.equals treats two nulls as equal, both of which hash to
        // 0.
        return mRuleId == null ? 0 : mRuleId.hashCode();
    }

    @JSONField(name = "cardId")
    public int getCardId() {
        return mCardId;
    }

    @JSONField(name = "cardId")
    public void setCardId(int cardId) {
        this.mCardId = cardId;
    }

    @JSONField(name = "cardType")
    public int getCardType() {
        return mCardType;
    }

    @JSONField(name = "cardType")
    public void setCardType(int cardType) {
        this.mCardType = cardType;
    }

    @JSONField(name = "cardPriority")
    public int getCardPriority() {
        return mCardPriority;
    }

    @JSONField(name = "cardPriority")
    public void setCardPriority(int cardPriority) {
        this.mCardPriority = cardPriority;
    }

    @JSONField(name = "ruleCategory")
    public int getRuleCategory() {
        return mRuleCategory;
    }

    @JSONField(name = "ruleCategory")
    public void setRuleCategory(int ruleCategory) {
        this.mRuleCategory = ruleCategory;
    }

    /**
     * Only ruleId passes through AecFieldCodec, both when written to JSON and when read back; the
     * other keys are copied directly.
     */
    @JSONField(name = "ruleId", serializeUsing = AecFieldCodec.class)
    public String getRuleId() {
        return mRuleId;
    }

    @JSONField(name = "ruleId", deserializeUsing = AecFieldCodec.class)
    public void setRuleId(String ruleId) {
        this.mRuleId = ruleId;
    }

    @JSONField(name = "mainText")
    public String getMainText() {
        return mMainText;
    }

    @JSONField(name = "mainText")
    public void setMainText(String mainText) {
        this.mMainText = mainText;
    }

    @JSONField(name = "subText")
    public String getSubText() {
        return mSubText;
    }

    @JSONField(name = "subText")
    public void setSubText(String subText) {
        this.mSubText = subText;
    }

    @JSONField(name = "isHideButton")
    public boolean getIsHideButton() {
        return mIsHideButton;
    }

    @JSONField(name = "isHideButton")
    public void setIsHideButton(boolean isHideButton) {
        this.mIsHideButton = isHideButton;
    }

    @JSONField(name = "isRebuild")
    public boolean getIsRebuild() {
        return mIsRebuild;
    }

    @JSONField(name = "isRebuild")
    public void setIsRebuild(boolean isRebuild) {
        this.mIsRebuild = isRebuild;
    }

    @Override
    public String toString() {
        // The rule id is masked through SecurityUtils2 before it goes into the string, and
        // mSubText is not included.
        return "HiCarCardEntity{" + "mCardId='" + mCardId + '\'' + ", mCardType='" + mCardType + '\''
            + ", mCardPriority='" + mCardPriority + '\'' + ", mRuleCategory='" + mRuleCategory + '\'' + ", mRuleId='"
            + SecurityUtils2.maskValue(mRuleId) + '\'' + ", mMainText='" + mMainText + '\'' + ", mIsHideButton='"
            + mIsHideButton + '\'' + ", mIsRebuild='" + mIsRebuild + '\'' + '}';
    }
}
