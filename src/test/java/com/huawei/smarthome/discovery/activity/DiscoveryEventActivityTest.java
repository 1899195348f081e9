/*
 * Checks two event host screens after a recreate. Each test builds the activity, recreates it,
 * then counts the fragments that the new instance's fragment manager holds in the event container.
 */
package com.huawei.smarthome.discovery.activity;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.huawei.smarthome.operation.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * Event host screens keep one list after a rotation, not the restored one plus a new one.
 */
@RunWith(RobolectricTestRunner.class)
public class DiscoveryEventActivityTest {
    @Test
    public void eventsScreenShowsOneListAfterRotation() {
        ActivityController<DiscoveryEventActivity> controller =
            Robolectric.buildActivity(DiscoveryEventActivity.class).setup();
        // Destroys the activity and builds a new one from its saved state, as a rotation does.
        controller.recreate();

        assertEquals(1, inContainer(controller.get().getSupportFragmentManager().getFragments()));
    }

    @Test
    public void recommendedEventsScreenShowsOneListAfterRotation() {
        ActivityController<DiscoveryRecommendEventsActivity> controller =
            Robolectric.buildActivity(DiscoveryRecommendEventsActivity.class).setup();
        controller.recreate();

        assertEquals(1, inContainer(controller.get().getSupportFragmentManager().getFragments()));
    }

    /**
     * Counts only the fragments attached to the event container, so fragments held elsewhere
     * cannot affect the result. A restored list plus a freshly added one would give 2.
     */
    private static int inContainer(List<Fragment> fragments) {
        int count = 0;
        for (Fragment fragment : fragments) {
            if (fragment.getId() == R.id.event_frag_contain) {
                count++;
            }
        }
        return count;
    }
}
