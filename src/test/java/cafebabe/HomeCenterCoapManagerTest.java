/*
 * Checks the heartbeat time zone text under a half-hour zone. The default zone is shared across
 * the whole JVM, so it is saved when the test object is built and put back after each test.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class HomeCenterCoapManagerTest {
    private final TimeZone savedZone = TimeZone.getDefault();

    @After
    public void restoreZone() {
        TimeZone.setDefault(savedZone);
    }

    /**
     * The heartbeat time zone keeps the minutes of a half-hour offset.
     */
    @Test
    public void keepsHalfHourOffset() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));

        // Kolkata sits at UTC+5:30 with no daylight saving, so the expected text holds on any
        // date.
        assertEquals("+05:30", HomeCenterCoapManager.getTimeZoneOffset());
    }
}
