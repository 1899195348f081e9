package com.huawei.hiscenario.discovery.secondpage;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Load-more on the second discovery page asks for the cards right after those already shown.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoverySecondPage2ActivityTest {
    @Test
    public void retryAfterFailedFirstLoadMoreKeepsOffset() {
        DiscoverySecondPage2Activity activity = new DiscoverySecondPage2Activity();
        // The first load-more after the 21-card first page; its request fails.
        activity.new LoadMoreCallback();
        assertEquals(21, activity.new LoadMoreCallback().offset);
    }
}
