/*
 * Checks that an OverBounceScrollView built in code, with no child, can take an ACTION_DOWN
 * without throwing.
 */
package com.huawei.smarthome.common.ui.view;

import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A scroll view made in code, without a child, can be touched.
 */
@RunWith(RobolectricTestRunner.class)
public class OverBounceScrollViewTest {
    @Test
    public void touchWithoutChildDoesNotCrash() {
        OverBounceScrollView view = new OverBounceScrollView(RuntimeEnvironment.getApplication());
        long now = SystemClock.uptimeMillis();
        // There is no assertion: the test passes if dispatchTouchEvent returns without an
        // exception while no child view is present.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
    }
}
