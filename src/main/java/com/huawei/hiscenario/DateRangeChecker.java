/*
 * Tells whether a year, month and day fall outside the allowed range of a date picker by comparing
 * them field by field with the picker's minimum and maximum calendars.
 */
package com.huawei.hiscenario;

import java.util.Calendar;

public final class DateRangeChecker {
    public final DatePickerController picker;

    public DateRangeChecker(DatePickerController picker) {
        this.picker = picker;
    }

    /**
     * Month is compared directly with Calendar.MONTH, so it must use that numbering. A null picker
     * or a null bound counts as no limit on that side, so with neither bound the result is false.
     */
    public boolean isOutOfRange(int year, int month, int day) {
        if (null != picker) {
            Calendar minDate = picker.getMinDate();
            // Year, then month, then day are compared in order: with minimum year 2020, month 5,
            // day 10, the input 2020/5/9 is out, 2020/5/10 is in, and 2019/11/31 is out on the
            // year alone.
            if (minDate != null
                    && (year < minDate.get(Calendar.YEAR)
                    || ((year <= minDate.get(Calendar.YEAR))
                    && (month < minDate.get(Calendar.MONTH)
                    || (month <= minDate.get(Calendar.MONTH)
                    && day < minDate.get(Calendar.DAY_OF_MONTH)))))) {
                return true;
            }
        }

        if (null != picker) {
            Calendar maxDate = picker.getMaxDate();
            // The mirror check for the upper bound: with maximum 2030/2/15, the input 2030/2/16 is
            // out and 2030/1/31 is in because the month is already smaller.
            if (maxDate != null
                    && (year > maxDate.get(Calendar.YEAR)
                    || ((year >= maxDate.get(Calendar.YEAR))
                    && (month > maxDate.get(Calendar.MONTH)
                    || (month >= maxDate.get(Calendar.MONTH)
                    && day > maxDate.get(Calendar.DAY_OF_MONTH)))))) {
                return true;
            }
        }

        return false;
    }
}
