/*
 * Starts auto scroll, sends a touch down and then a cancel, and checks that scrollHandler again
 * has a message with what 100 queued.
 */
package com.huawei.smarthome.content.music.widget.banner;

import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Auto scroll paused by a touch resumes when the touch is cancelled.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoScrollViewPagerTest {
    @Test
    public void cancelledTouchResumesAutoScroll() {
        AutoScrollViewPager pager = new AutoScrollViewPager(RuntimeEnvironment.getApplication(), null);
        pager.startAutoScroll();
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // The gesture ends with ACTION_CANCEL instead of ACTION_UP, which is the case under test.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_CANCEL, 10, 100, 0));
        // A queued message with this what value is the test's sign that auto scroll has resumed.
        assertTrue(pager.scrollHandler.hasMessages(100));
    }
}
