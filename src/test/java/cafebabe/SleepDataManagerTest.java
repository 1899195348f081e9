/*
 * Sets the default locale to US, where weeks start on Sunday, checks the week bounds computed for
 * a Sunday, and restores the old default in finally so later tests keep it.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * A Sunday belongs to the Monday-based week that ends on it, also under a Sunday-first locale.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SleepDataManagerTest {
    @Test
    public void sundayStartsWeekOnPreviousMonday() {
        Locale old = Locale.getDefault();
        Locale.setDefault(Locale.US);
        try {
            // The expected dates are formatted with Locale.ROOT so the check itself does not
            // depend on the locale under test.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT);
            // The start is the Monday six days before the given Sunday, and the end is that Sunday
            // itself.
            assertEquals("2024-01-01", format.format(SleepDataManager.getWeekStartDate("2024-01-07")));
            assertEquals("2024-01-07", format.format(SleepDataManager.getWeekEndDate("2024-01-07")));
        } finally {
            Locale.setDefault(old);
        }
    }
}
