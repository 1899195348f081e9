/*
 * Checks that initDate's grid for August 2025, a month that starts on a Friday, still holds the
 * 31st at cell 35, the first cell of a sixth week row.
 */
package com.huawei.smarthome.common.ui.view.ifttt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;

/**
 * A 31-day month starting on a Friday shows its last day.
 */
@RunWith(RobolectricTestRunner.class)
public class IftttCalendarViewTest {
    @Test
    public void lastDayOfLongMonthIsShown() {
        IftttCalendarView view = new IftttCalendarView(RuntimeEnvironment.getApplication());
        view.calendar.set(2025, Calendar.AUGUST, 15);
        view.initDate();
        Calendar last = Calendar.getInstance();
        // Five cells come before the 1st, so day 31 is cell 35.
        last.setTime(view.dates.get(35));
        assertEquals(31, last.get(Calendar.DAY_OF_MONTH));
    }
}
