package com.huawei.uikit.hwadvancednumberpicker.utils;

/**
 * Turns a picker value into the text shown for it.
 */
public interface HwFormatter {
    String format(int value);
}
