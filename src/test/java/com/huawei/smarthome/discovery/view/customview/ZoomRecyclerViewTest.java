package com.huawei.smarthome.discovery.view.customview;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import cafebabe.EventBus4;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The discovery feed's pull to refresh: one pull past the threshold asks for one refresh, and a later release
 * without a new pull asks for none.
 */
@RunWith(RobolectricTestRunner.class)
public class ZoomRecyclerViewTest {
    @Test
    public void releaseWithoutNewPullPostsNoSecondRefresh() {
        AtomicInteger refreshes = new AtomicInteger();
        EventBus4.Listener listener = event -> refreshes.incrementAndGet();
        EventBus4.register(listener, 2, "hms_pull_to_refresh");
        try {
            ZoomRecyclerView list = new ZoomRecyclerView(RuntimeEnvironment.getApplication());
            list.mPullDistance = 10000;
            list.handleRelease();
            list.handleRelease();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, refreshes.get());
        } finally {
            EventBus4.unregister(listener);
        }
    }
}
