/*
 * Calls the H5 BI helpers directly. The first test passes empty event info and passes if nothing
 * throws. The second records the same page URL with a query twice against a shared time map, with
 * an activity on the stack for the length of the test.
 */
package com.huawei.smarthome.homecommon.bi;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import cafebabe.ActivityStackManager;

/**
 * BI reports of H5 pages: an empty event info is skipped, and a page already timed keeps its start time.
 */
@RunWith(RobolectricTestRunner.class)
public class BiReportEventUtilTest {
    @Test
    public void emptyH5InfoIsSkipped() {
        BiReportEventUtil.reportH5Event("key_device_statistic", "");
    }

    @Test
    public void repeatedPageWithQueryKeepsItsStartTime() {
        Activity activity = Robolectric.buildActivity(Activity.class).create().get();
        ActivityStackManager.getInstance().pushActivity(activity);
        try {
            HashMap<String, Long> timeMap = new HashMap<>();
            BiReportEventUtil.reportH5PageDuration("https://example.com/page.html?from=home", timeMap, true);
            // The start time is stored under the URL without its query. A map size of 1 afterwards
            // shows the second call used that same key rather than adding a new entry.
            timeMap.put("https://example.com/page.html", 1000L);

            BiReportEventUtil.reportH5PageDuration("https://example.com/page.html?from=home", timeMap, true);

            assertEquals(1, timeMap.size());
            assertEquals(Long.valueOf(1000L), timeMap.get("https://example.com/page.html"));
        } finally {
            // Removing the pushed activity in finally leaves the stack as it was for later tests.
            ActivityStackManager.getInstance().removeActivity(activity);
        }
    }
}
