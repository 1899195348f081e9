/*
 * Supplies a wheel with the consecutive integers from a minimum to a maximum, one per position, so
 * position i holds min + i. getItem renders that value as text, getItemValue returns it as a
 * number, and index maps a value back to its position. All three use the same bounds, and
 * setMaximumValue can move the upper bound only within 0..31.
 */
package com.huawei.smarthome.content.speaker.common.widget.timer.adapter;

import com.huawei.smarthome.content.speaker.common.widget.timer.interfaces.PlayWheelAdapter;

import java.util.Locale;

/**
 * The numeric wheel adapter
 *
 */
public class PlayNumericWheelAdapter implements PlayWheelAdapter {
    /** The index returned for a value outside the range */
    private static final int DEFAULT_INIT = -1;
    /** The largest value allowed for setMaximumValue */
    private static final int DAY_OF_MONTH_MAX_VALUE = 31;

    private static final int DEFAULT_ITEM_COUNT = 1;

    /**
     * rolling intervals
     */
    private static final int ROLLING_INTERVAL = 1;

    // Values
    private int mMinValue;

    private int mMaxValue;
    // format
    private String mFormat;

    public PlayNumericWheelAdapter(int min, int max, String format) {
        this.mMinValue = min;
        this.mMaxValue = max;
        this.mFormat = format;
    }

    @Override
    public String getItem(int index) {
        if (index >= 0 && index < getItemsCount()) {
            // The offsets cancel to min + index; with min 0 and index 5 this gives 5, which "%02d"
            // renders as "05". Locale.ROOT keeps the digits the same in every device locale.
            int value = mMinValue + (index - DEFAULT_ITEM_COUNT) * ROLLING_INTERVAL + DEFAULT_ITEM_COUNT;
            return mFormat != null ? String.format(Locale.ROOT, mFormat, value) : Integer.toString(value);
        } else {
            return "";
        }
    }

    public int getItemValue(int index) {
        if (index >= 0 && index < getItemsCount()) {
            return mMinValue + (index - DEFAULT_ITEM_COUNT) * ROLLING_INTERVAL + DEFAULT_ITEM_COUNT;
        } else {
            // Positions outside the range return Integer.MIN_VALUE instead of a real value.
            return Integer.MIN_VALUE;
        }
    }

    @Override
    public int getItemsCount() {
        // This is the size of the inclusive range, so 0..23 gives 24 items. If max is below min,
        // the count is zero or less and every getItem call returns "".
        return (mMaxValue - mMinValue) / ROLLING_INTERVAL + DEFAULT_ITEM_COUNT;
    }

    /**
     * 获取数字显示在滚轮中的位置
     *
     * @param value 数字
     * @return 位置，不在范围内时为-1
     */
    public int index(int value) {
        if (value >= mMinValue && value <= mMaxValue) {
            // This is the inverse of getItemValue: value 7 with min 0 is position 7.
            return value - mMinValue;
        }

        return DEFAULT_INIT;
    }

    public void setMaximumValue(int max) {
        if (max < 0 || max > DAY_OF_MONTH_MAX_VALUE) {
            // 超过了可以设置的 天的范围
            return;
        }
        this.mMaxValue = max;
    }
}
