package com.huawei.hilinkcomp.common.ui.hilinkwheelview.numberwheel;

import com.huawei.hilinkcomp.common.ui.hilinkwheelview.WheelAdapter;

import java.util.Locale;

/**
 * Wheel items for the whole numbers from min to max, in steps of one. Item i is min + i; with
 * isTwoDigits the numbers are zero-padded to two digits, so 7 shows as "07".
 */
public class NumericWheelAdapter implements WheelAdapter {
    private final int minValue;

    private final int maxValue;

    private final boolean isTwoDigits;

    public NumericWheelAdapter(int minValue, int maxValue, boolean isTwoDigits) {
        this.minValue = minValue;
        this.maxValue = maxValue;
        this.isTwoDigits = isTwoDigits;
    }

    @Override
    public int getItemsCount() {
        return Math.max(0, maxValue - minValue + 1);
    }

    @Override
    public String getItem(int index) {
        if (index < 0 || index >= getItemsCount()) {
            return "";
        }
        int value = minValue + index;
        return isTwoDigits ? String.format(Locale.ROOT, "%02d", value) : Integer.toString(value);
    }

    @Override
    public int getMaximumLength() {
        int maxLength = Math.max(Integer.toString(maxValue).length(), Integer.toString(minValue).length());
        return isTwoDigits ? Math.max(2, maxLength) : maxLength;
    }
}
