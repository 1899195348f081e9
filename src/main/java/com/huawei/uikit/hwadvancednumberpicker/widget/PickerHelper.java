package com.huawei.uikit.hwadvancednumberpicker.widget;

import android.content.Context;

import com.huawei.uikit.hwadvancednumberpicker.utils.HwFormatter;

import java.util.Locale;

public class PickerHelper {
    /**
     * Shows a value with at least two digits: 5 as "05".
     */
    public static final HwFormatter TWO_DIGIT_FORMATTER = value -> String.format(Locale.ROOT, "%02d", value);

    private PickerHelper() {
    }

    /**
     * Fades the rows above and below the selected one: the fading edge spans one row, a third of
     * the picker height (24dp before the picker is laid out).
     */
    static void setFadingEdge(Context context, HwAdvancedNumberPicker picker) {
        int height = picker.getHeight();
        int length = height > 0 ? height / 3 : (int) (24 * context.getResources().getDisplayMetrics().density);
        picker.mNumberPicker.setVerticalFadingEdgeEnabled(true);
        picker.mNumberPicker.setFadingEdgeLength(length);
    }
}
