/*
 * Sends two gestures through a pager placed inside a parent that records each disallow-intercept
 * request. The record is then compared with the expected order of answers.
 */
package com.huawei.smarthome.discovery.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The discovery feed's inner pager keeps a sideways drag to itself and lets the enclosing page take an up/down
 * drag; the direction is measured from the last finger-down, so each new gesture starts afresh.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomViewPagerTest {
    private static void touch(CustomViewPager pager, int action, float x, float y) {
        // Down time and event time are 0 and there is no meta state; the event is recycled after
        // dispatch, which returns it to the pool that obtain draws from.
        MotionEvent event = MotionEvent.obtain(0L, 0L, action, x, y, 0);
        pager.dispatchTouchEvent(event);
        event.recycle();
    }

    @Test
    public void sidewaysDragsStayInThePagerAndVerticalOnesGoToTheParent() {
        Context context = RuntimeEnvironment.getApplication();
        List<Boolean> parentBarred = new ArrayList<>();
        // Overrides without calling super, so the parent only records each request, in order.
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
                parentBarred.add(disallowIntercept);
            }
        };
        CustomViewPager pager = new CustomViewPager(context);
        parent.addView(pager);

        touch(pager, MotionEvent.ACTION_DOWN, 100f, 100f);
        touch(pager, MotionEvent.ACTION_MOVE, 160f, 120f);
        touch(pager, MotionEvent.ACTION_MOVE, 110f, 180f);
        touch(pager, MotionEvent.ACTION_UP, 110f, 180f);
        // In the second gesture, the move to (130, 405) is 30 sideways and 5 down from this down
        // at (100, 400), so the pager keeps it (true). Measured from the first down at (100, 100),
        // it would be 305 down and would go to the parent.
        touch(pager, MotionEvent.ACTION_DOWN, 100f, 400f);
        touch(pager, MotionEvent.ACTION_MOVE, 130f, 405f);
        assertEquals(List.of(true, true, false, true, true, true), parentBarred);
    }
}
