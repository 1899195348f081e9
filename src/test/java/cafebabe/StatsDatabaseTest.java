/*
 * Inserts two event-log entries with the same msgno, one with a device type and one without,
 * updates the cached plain entry and checks both stored rows.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Updating an event-log entry without a device type leaves the device rows of its msgno alone. */
@RunWith(RobolectricTestRunner.class)
public class StatsDatabaseTest {
    @Test
    public void updateWithoutDeviceTypeKeepsDeviceRows() {
        // Replacing the static helper instance gives this test a fresh helper built on the test
        // application.
        DatabaseHelper.instance = new DatabaseHelper(RuntimeEnvironment.getApplication());
        StatsDatabase statsDatabase = new StatsDatabase();
        EventLogInfo deviceEntry = new EventLogInfo();
        deviceEntry.setHappenTime("1");
        deviceEntry.setMessageNumber("7");
        deviceEntry.setDeviceTypeId("d1");
        deviceEntry.setSuccessTimes(1);
        statsDatabase.insert2(deviceEntry);
        EventLogInfo plainEntry = new EventLogInfo();
        plainEntry.setHappenTime("2");
        plainEntry.setMessageNumber("7");
        plainEntry.setSuccessTimes(1);
        statsDatabase.insert2(plainEntry);
        // msgno "7" with a null device type picks the plain entry, not the device one.
        EventLogInfo updated = statsDatabase.getCached("7", null);
        updated.setSuccessTimes(5);
        statsDatabase.update3(updated);
        List<EventLogInfo> rows = statsDatabase.get();
        // Two rows show the update replaced nothing and removed nothing.
        assertEquals(2, rows.size());
        for (EventLogInfo row : rows) {
            // The device row must keep its 1 success; only the plain row takes the updated 5.
            long expected = "d1".equals(row.getDeviceTypeId()) ? 1 : 5;
            assertEquals(expected, row.getSuccessTimes());
        }
    }
}
