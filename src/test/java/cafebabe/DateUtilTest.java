package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.util.Calendar;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Message times and ISO timestamps: a message from early on this week's Sunday is shown with a day label rather
 * than a plain date, and a timestamp with non-zero milliseconds is converted instead of coming back empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DateUtilTest {
    private static final long HOUR = 60L * 60L * 1000L;

    private static final long DAY = 24L * HOUR;

    @Test
    public void messageFromEarlyThisSundayGetsDayLabel() {
        // DateUtil reads the wall clock, so the local calendar is pinned through the default time zone instead: a
        // fixed offset (under 15 days) makes "now" fall at noon on a Wednesday whose week starts in the same year.
        long now = System.currentTimeMillis();
        Calendar wednesday = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        wednesday.setTimeInMillis(now);
        wednesday.set(Calendar.HOUR_OF_DAY, 12);
        wednesday.set(Calendar.MINUTE, 0);
        wednesday.set(Calendar.SECOND, 0);
        wednesday.set(Calendar.MILLISECOND, 0);
        do {
            wednesday.add(Calendar.DAY_OF_MONTH, 1);
        } while (wednesday.get(Calendar.DAY_OF_WEEK) != Calendar.WEDNESDAY);
        if (wednesday.get(Calendar.DAY_OF_YEAR) <= 3) {
            wednesday.add(Calendar.DAY_OF_MONTH, 7);
        }
        int offset = (int) (wednesday.getTimeInMillis() - now);
        // Sunday 06:00 of that week, local time: after the week's midnight start, before Sunday's noon.
        long timeStamp = wednesday.getTimeInMillis() - 3 * DAY - 6 * HOUR - offset;

        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(new SimpleTimeZone(offset, "DateUtilTest"));
        try {
            Application app = RuntimeEnvironment.getApplication();
            String shown = DateUtil.formatMessageTime(timeStamp, app);

            assertEquals(DateUtil.getWeekdayName(timeStamp, app) + "06:00", shown);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void isoTimestampWithMillisecondsIsConverted() {
        assertEquals("2024-06-15", DateUtil.isoToCustomFormat("2024-06-15T12:00:00.250Z", "yyyy-MM-dd"));
    }
}
