/*
 * Feeds synthetic touch events straight into the activity's private handlePullUpTouch through
 * reflection, using a list subclass that counts next-page requests instead of loading data. The
 * activity is created with new and not through Robolectric, so no lifecycle has run. Only the
 * recycler view and touch slop fields set by activityWith are in place.
 */
package com.huawei.smarthome.hotevents.activity;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.huawei.smarthome.common.ui.view.LoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/**
 * Pull-up paging: a gesture that presses the list and drags the finger upward past the slop asks the list for
 * the next page once, already on the first gesture; downward drags ask for nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HotEventsMainActivityTest {
    /**
     * Overrides the load-more hook only to count calls; no adapter or data is involved.
     */
    private static final class CountingList extends LoadMoreRecyclerView {
        int pullUps;

        CountingList(Context context) {
            super(context);
        }

        @Override
        public void getMoreDataByPullUp() {
            pullUps++;
        }
    }

    private static void touch(HotEventsMainActivity activity, int action, float y) throws Exception {
        // Only the action and y change between calls; x stays at 100 and the meta state at 0.
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100f, y, 0);
        Method method = HotEventsMainActivity.class.getDeclaredMethod("handlePullUpTouch", MotionEvent.class);
        method.setAccessible(true);
        method.invoke(activity, event);
        // The event goes back to the MotionEvent pool once the handler has returned.
        event.recycle();
    }

    private static HotEventsMainActivity activityWith(CountingList list) {
        HotEventsMainActivity activity = new HotEventsMainActivity();
        activity.recyclerView = list;
        // A 16 px slop, so the 40 px and 100 px upward moves below are both past it.
        activity.touchSlop = 16f;
        return activity;
    }

    @Test
    public void firstUpwardDragLoadsTheNextPageOnce() throws Exception {
        CountingList list = new CountingList(RuntimeEnvironment.getApplication());
        HotEventsMainActivity activity = activityWith(list);

        // Press at 500, then move to 460 (40 px up) and 400 (100 px up); the page must be
        // requested once for the whole gesture, not once for each move.
        touch(activity, MotionEvent.ACTION_DOWN, 500f);
        touch(activity, MotionEvent.ACTION_MOVE, 460f);
        touch(activity, MotionEvent.ACTION_MOVE, 400f);
        touch(activity, MotionEvent.ACTION_UP, 400f);

        assertEquals(1, list.pullUps);
    }

    @Test
    public void downwardDragsLoadNothing() throws Exception {
        CountingList list = new CountingList(RuntimeEnvironment.getApplication());
        HotEventsMainActivity activity = activityWith(list);

        // Two gestures that move down by 100 px and 150 px; a rising y means the finger moves
        // down, so neither gesture asks for a page.
        touch(activity, MotionEvent.ACTION_DOWN, 300f);
        touch(activity, MotionEvent.ACTION_MOVE, 400f);
        touch(activity, MotionEvent.ACTION_UP, 400f);
        touch(activity, MotionEvent.ACTION_DOWN, 300f);
        touch(activity, MotionEvent.ACTION_MOVE, 450f);
        touch(activity, MotionEvent.ACTION_UP, 450f);

        assertEquals(0, list.pullUps);
    }
}
