/*
 * Defines the corner badge types that can appear on a content item, each holding a numeric code, a
 * string resource id for its label and a VIP flag. getCornerTypeByValue maps a code back to its
 * constant, and the getters expose the three fields.
 */
package com.huawei.smarthome.content.speaker.business.audiochild.enums;

import com.huawei.smarthome.content.speaker.R;

/**
 * 角标类型
 *
 */
public enum CornerType {
    /**
     * Fallback for unmatched codes: resource id 0 and not VIP, so callers can check for it instead
     * of null.
     */
    UNKNOWN(-1, 0, false),
    /**
     * DEFAULT and RADIO_VIP share the same label resource, and both are flagged VIP.
     */
    DEFAULT(1, R.string.audio_and_children_corner_radio_vip, true),
    DISCOUNT(2, R.string.audio_and_children_corner_discount, false),
    OPTIMIZE(3, R.string.audio_and_children_corner_optimize, false),
    LAUNCH(4, R.string.audio_and_children_corner_launch, false),
    FREE(5, R.string.audio_and_children_corner_free, false),
    BUY_FREE(6, R.string.audio_and_children_corner_buy_free, false),
    BEST_SELL(7, R.string.audio_and_children_corner_best_sell, false),
    BOUTIQUE(8, R.string.audio_and_children_corner_boutique, false),
    RADIO_VIP(9, R.string.audio_and_children_corner_radio_vip, true);

    private final int mValue;
    private final int mResourceId;
    private final boolean mIsVip;

    CornerType(int value, int resourceId, boolean isVip) {
        mValue = value;
        mResourceId = resourceId;
        mIsVip = isVip;
    }

    /**
     * 通过值获取该值对应的枚举
     *
     * @param value CornerType的值
     * @return CornerType
     */
    public static CornerType getCornerTypeByValue(int value) {
        // Linear scan in declaration order; e.g. 9 returns RADIO_VIP, while 0 or 42 return
        // UNKNOWN, so the result is never null.
        for (CornerType cornerType : values()) {
            if (cornerType.getValue() == value) {
                return cornerType;
            }
        }
        return UNKNOWN;
    }

    public int getResourceId() {
        return mResourceId;
    }

    public int getValue() {
        return mValue;
    }

    public boolean isVip() {
        return mIsVip;
    }
}
