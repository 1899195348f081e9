/*
 * Chart axis formatter that labels x values as hour offsets from the axis maximum, using
 * DateUtils6.getTimeOffsetHours. The constructor keeps a clone of a non-null date. A missing axis
 * yields an empty label.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.view.formatter;

import androidx.annotation.NonNull;

import cafebabe.DateUtils6;
import cafebabe.TypeConverter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;

import java.util.Date;

/**
 * 轴线形式化的一种方式继承IAxisValueFormatter
 *
 */
public class HourAxisValueFormatter implements IAxisValueFormatter {
    private Date mDate;

    /**
     * Constructor
     *
     * @param date need date
     */
    public HourAxisValueFormatter(@NonNull Date date) {
        if (date == null) {
            return;
        }
        Object object = date.clone();
        if (object instanceof Date) {
            mDate = (Date) object;
        }
    }

    /**
     * getFormattedValue
     *
     * @param value value
     * @param axis  axis
     * @return String
     */
    @Override
    public String getFormattedValue(float value, AxisBase axis) {
        if (axis == null) {
            return "";
        }
        float max = axis.getAxisMaximum();
        if (mDate == null) {
            mDate = new Date();
        }
        // Example: with an axis maximum of 23, value 20 passes 20 - 23 = -3 to floatToInt, and the
        // rightmost point passes 0.
        return DateUtils6.getTimeOffsetHours(TypeConverter.floatToInt(value - max));
    }
}
