/*
 * Chart axis formatter that labels each x value by its distance from the axis maximum, which is
 * passed as a whole number to DateUtils6.getDateOffsetDays. The constructor and setDate store a
 * clone of a non-null date and ignore null. getFormattedValue returns an empty label when no axis
 * is given, and sets mDate to the current time if it is still null.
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
public class DayAxisValueFormatter implements IAxisValueFormatter {
    private Date mDate;

    /**
     * Constructor
     *
     * @param date need date
     */
    public DayAxisValueFormatter(@NonNull Date date) {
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
        // Example: with an axis maximum of 6, value 4 gives 4 - 6 = -2 before conversion, and the
        // rightmost point (value 6) gives 0. Values inside the axis range never give a positive
        // offset.
        return DateUtils6.getDateOffsetDays(TypeConverter.floatToInt(value - max));
    }

    /**
     * set Date
     *
     * @param date date new date
     */
    public void setDate(Date date) {
        if (date == null) {
            return;
        }
        Object cloneObject = date.clone();
        if (cloneObject instanceof Date) {
            this.mDate = (Date) cloneObject;
        }
    }
}
