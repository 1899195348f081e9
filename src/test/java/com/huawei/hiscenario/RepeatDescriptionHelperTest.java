/*
 * Sets the scenes module's context and an English locale before each test, then checks the date
 * labels of RepeatDescriptionHelper. One test formats 29 February with no year; the other passes
 * year -1 and expects the current year.
 */
package com.huawei.hiscenario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.service.init.HiscenarioProxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Calendar;
import java.util.Locale;

/**
 * A scene's repeat settings read as dates in English.
 */
@RunWith(RobolectricTestRunner.class)
public class RepeatDescriptionHelperTest {
    @Before
    public void setUp() {
        // Both settings live in shared statics or singletons, so they are set again before every
        // test, whatever order the tests run in.
        AppContext.setContext(RuntimeEnvironment.getApplication());
        HiscenarioProxy.INSTANCE.setLocale(Locale.ENGLISH);
    }

    @Test
    public void yearlyOnLeapDayKeepsTheDay() {
        assertEquals("Feb 29", RepeatDescriptionHelper.formatMonthDayLabel(2, 29));
    }

    @Test
    public void dateWithoutYearShowsCurrentYear() {
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        String date = RepeatDescriptionHelper.formatDate(-1, 3, 5);
        assertTrue(date, date.startsWith("Mar 5") && date.endsWith(year));
    }
}
