/*
 * Lists report status values, each pairing a string resource for its label with a color resource;
 * NORMAL uses the green status color and every other constant uses the orange one.
 */
package com.huawei.smarthome.laboratory.utils;

import androidx.annotation.ColorRes;
import androidx.annotation.StringRes;

import com.huawei.smarthome.laboratory.R;

/**
 * 睡眠质量枚举
 **/
public enum ReportStatusType {
    /**
     * 正常
     */
    NORMAL(R.string.status_normal, R.color.status_color_green),
    /**
     * 少
     */
    FEW(R.string.status_few, R.color.status_color_orange),
    /**
     * 多
     */
    MUCH(R.string.status_much, R.color.status_color_orange),
    /**
     * 慢
     */
    LOW(R.string.status_low, R.color.status_color_orange),
    /**
     * 快
     */
    HIGH(R.string.status_high, R.color.status_color_orange),
    /**
     * 早
     */
    EARLY(R.string.status_early, R.color.status_color_orange),
    /**
     * 晚
     */
    LATE(R.string.status_late, R.color.status_color_orange);

    @StringRes
    private final int mText;

    @ColorRes
    private final int mColor;

    /**
     * Both arguments are resource IDs, not resolved text or colors; getText and getColor return
     * these IDs unchanged, so the caller must resolve them.
     */
    ReportStatusType(@StringRes int text, @ColorRes int color) {
        this.mText = text;
        this.mColor = color;
    }

    @ColorRes
    public int getColor() {
        return mColor;
    }

    @StringRes
    public int getText() {
        return mText;
    }
}
