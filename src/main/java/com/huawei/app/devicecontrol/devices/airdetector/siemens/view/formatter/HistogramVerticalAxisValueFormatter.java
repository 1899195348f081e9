/*
 * Axis formatter that renders histogram values through one DecimalFormat, whose pattern setPattern
 * can replace.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.view.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.text.DecimalFormat;

/**
 * Formats the vertical axis values of a histogram with a decimal pattern.
 *
 */
public class HistogramVerticalAxisValueFormatter implements IAxisValueFormatter {
    /**
     * The lock is static, so a single lock serializes format calls across all instances, since
     * DecimalFormat is not synchronized.
     */
    private static final Object LOCK = new Object();

    /**
     * The default pattern groups thousands and shows no fraction digits, so 1234567.8f prints as
     * 1,234,568 in a locale that groups with commas.
     */
    private String mPattern = "###,###,###,##0";
    private DecimalFormat mFormat = new DecimalFormat(mPattern);

    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        synchronized (LOCK) {
            return mFormat.format(value);
        }
    }

    /**
     * set pattern
     *
     * @param pattern pattern
     */
    public void setPattern(String pattern) {
        mPattern = pattern;
        mFormat = new DecimalFormat(pattern);
    }
}
