package com.huawei.smarthome.common.ui.entity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;

import androidx.collection.ArrayMap;

/**
 * 设备检测状态轮播资源: for one reported state type, the text to show for each of its values, the
 * icon drawn beside it and the text colour (-1 keeps the view's own colour).
 */
public class DeviceDetectionTextSwitcherEntity {
    private static final int NO_COLOR = -1;

    private final int mType;

    private final int mIconRes;

    private final int mColor;

    private final ArrayMap<Integer, String> mDetectionMap;

    public DeviceDetectionTextSwitcherEntity(int type, int iconRes, ArrayMap<Integer, String> detectionMap) {
        this(type, iconRes, NO_COLOR, detectionMap);
    }

    public DeviceDetectionTextSwitcherEntity(int type, int iconRes, int color, ArrayMap<Integer, String> detectionMap) {
        mType = type;
        mIconRes = iconRes;
        mColor = color;
        mDetectionMap = detectionMap == null ? new ArrayMap<>() : detectionMap;
    }

    public int getType() {
        return mType;
    }

    public ArrayMap<Integer, String> getDetectionMap() {
        return mDetectionMap;
    }

    /**
     * The text for the value, in this entity's colour; null when the value has no text.
     */
    public SpannableString getText(Integer value) {
        String text = value == null ? null : mDetectionMap.get(value);
        if (text == null) {
            return null;
        }
        SpannableString spannable = new SpannableString(text);
        if (mColor != NO_COLOR) {
            spannable.setSpan(new ForegroundColorSpan(mColor), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannable;
    }
}
