/*
 * Two Robolectric tests of the activity-search results page. The first builds the activity through
 * its full lifecycle with search extras, passes onSearchResult a payload with no activities, then
 * checks which of two layouts is visible. The second skips the lifecycle: it creates the activity
 * with new, puts a counting list and a touch slop into its fields, and replays touch sequences
 * through the private handleTouch by reflection. Both gestures run on one activity, so the second
 * gesture starts with whatever state the first one left behind.
 */
package com.huawei.smarthome.discovery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.smarthome.common.ui.view.LoadMoreRecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Method;

/**
 * Activities found by a search: a keyword without results shows the no-data page. Pull-up paging: a finger
 * dragged upward past the slop asks the list for the next page; a downward drag asks for nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryActivitiesMoreActivityTest {
    @Test
    public void searchWithoutResultsShowsNoData() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiscoveryActivitiesMoreActivity.class)
            .putExtra("page_from", "discoverySearchPage")
            .putExtra("keyword_tag", "lamp");
        DiscoveryActivitiesMoreActivity activity =
            Robolectric.buildActivity(DiscoveryActivitiesMoreActivity.class, intent).setup().get();

        // The payload lists no activities and reports no further pages.
        activity.onSearchResult(0, "", "{\"hasMore\":false,\"searchResultMap\":{\"activity\":[]}}");
        // Runs any UI work that handling the result posted to the main looper, so the visibility
        // checks see its outcome.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.noResultLayout.getVisibility());
        assertEquals(View.GONE, activity.loadingLayout.getVisibility());
    }

    /**
     * Overrides getMoreDataByPullUp without calling super, so a paging request only raises the
     * counter.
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

    /**
     * Builds one event at x 100 and the given y, with equal down and event times, and calls the
     * private handleTouch through getDeclaredMethod and setAccessible. The event goes back to the
     * pool after the call.
     */
    private static void touch(DiscoveryActivitiesMoreActivity activity, int action, float y) throws Exception {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 100f, y, 0);
        Method method = DiscoveryActivitiesMoreActivity.class.getDeclaredMethod("handleTouch", MotionEvent.class);
        method.setAccessible(true);
        method.invoke(activity, event);
        event.recycle();
    }

    @Test
    public void upwardDragLoadsTheNextPageAndDownwardDragDoesNot() throws Exception {
        CountingList list = new CountingList(RuntimeEnvironment.getApplication());
        // Created with new rather than built, so no layout is inflated, and the test sets
        // recyclerView and touchSlop itself.
        DiscoveryActivitiesMoreActivity activity = new DiscoveryActivitiesMoreActivity();
        activity.recyclerView = list;
        activity.touchSlop = 16f;

        // The finger moves from 300 to 400, which is 100 pixels down: well past the slop of 16,
        // but in the direction that must not page.
        touch(activity, MotionEvent.ACTION_DOWN, 300f);
        touch(activity, MotionEvent.ACTION_MOVE, 400f);
        touch(activity, MotionEvent.ACTION_UP, 400f);
        assertEquals(0, list.pullUps);

        // The finger moves from 500 to 440, which is 60 pixels up and more than the slop of 16, so
        // one page is requested. A count of exactly 1 also shows the first gesture asked for none.
        touch(activity, MotionEvent.ACTION_DOWN, 500f);
        touch(activity, MotionEvent.ACTION_MOVE, 440f);
        touch(activity, MotionEvent.ACTION_UP, 440f);
        assertEquals(1, list.pullUps);
    }
}
