/*
 * Mutable year, month and day-of-month taken from an instant in the default time zone, using the
 * current time when none is given.
 */
package com.huawei.hiscenario;

import java.util.Calendar;

public final class SimpleDate {
    public int month;

    public int year;

    public int dayOfMonth;

    public SimpleDate() {
        this(System.currentTimeMillis());
    }

    /**
     * Month keeps Calendar.MONTH numbering, where January is 0.
     */
    public SimpleDate(long date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        month = calendar.get(Calendar.MONTH);
        year = calendar.get(Calendar.YEAR);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    }
}
