/*
 * Feeds HistoryDataCollector.convertHistory lists of daily sums keyed by yyyyMMdd strings and
 * checks the dated entries it returns. A day missing between fetched days is filled in with its
 * own date. A single old day is padded with days through today.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;

import com.huawei.app.devicecontrol.activity.devices.purifier.HistoryDataActivity.HistoryEntry;
import com.huawei.app.devicecontrol.activity.devices.purifier.HistoryDataActivity.HistoryResponseDataEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class HistoryDataCollectorTest {
    /**
     * Builds one fetched day from a yyyyMMdd string and its sum.
     */
    private static HistoryResponseDataEntity day(String time, float sum) {
        HistoryResponseDataEntity entity = new HistoryResponseDataEntity();
        entity.setTime(time);
        entity.setSum(sum);
        return entity;
    }

    /**
     * A day missing between two fetched days is filled in on a new collector.
     */
    @Test
    public void fillsMissingDayOnNewCollector() {
        HistoryDataCollector collector = new HistoryDataCollector();

        List<HistoryEntry> entries = collector.convertHistory(
                Arrays.asList(day("20240101", 1f), day("20240103", 3f), day("20240104", 4f)));

        // Locale.ENGLISH keeps the digit formatting fixed whatever the device locale is.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        assertEquals("20240101", format.format(entries.get(0).getDate()));
        // 20240102 was never fetched, so entry 1 is the filled day, and 20240103 keeps its sum of
        // 3 at index 2.
        assertEquals("20240102", format.format(entries.get(1).getDate()));
        assertEquals("20240103", format.format(entries.get(2).getDate()));
        assertEquals(3f, entries.get(2).getAmount(), 0f);
    }

    /**
     * A single day fetched from days ago is padded with empty days up to today, as the last of several days is.
     */
    @Test
    public void singleOldDayIsPaddedUpToToday() {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ENGLISH);
        Calendar threeDaysAgo = Calendar.getInstance();
        // The day is computed relative to now so the test holds on any date. Three days ago, plus
        // each day after it through today, makes four entries.
        threeDaysAgo.add(Calendar.DATE, -3);

        List<HistoryEntry> entries = new HistoryDataCollector().convertHistory(
                Collections.singletonList(day(format.format(threeDaysAgo.getTime()), 5f)));

        assertEquals(4, entries.size());
        assertEquals(5f, entries.get(0).getAmount(), 0f);
        assertEquals(format.format(new Date()), format.format(entries.get(3).getDate()));
    }
}
