/*
 * Checks getDaysInMonth with February, the one month whose length depends on the year.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Calendar;

/**
 * February's length follows the Gregorian leap-year rule: 28 days in 1900 and 2100, 29 in 2000 and
 * 2024.
 */
public class DeviceInfoUtils2Test {
    @Test
    public void februaryFollowsGregorianLeapYears() {
        // 1900 and 2100 divide by 100 but not by 400, so they are common years; 2000 divides by
        // 400 and 2024 by 4 alone, so both are leap years; 2023 does not divide by 4.
        assertEquals(28, DeviceInfoUtils2.getDaysInMonth(Calendar.FEBRUARY, 1900));
        assertEquals(28, DeviceInfoUtils2.getDaysInMonth(Calendar.FEBRUARY, 2100));
        assertEquals(29, DeviceInfoUtils2.getDaysInMonth(Calendar.FEBRUARY, 2000));
        assertEquals(29, DeviceInfoUtils2.getDaysInMonth(Calendar.FEBRUARY, 2024));
        assertEquals(28, DeviceInfoUtils2.getDaysInMonth(Calendar.FEBRUARY, 2023));
    }
}
