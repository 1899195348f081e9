/*
 * Starts a 300 ms disappear animation on a view and at once asks it to appear. The main looper
 * then runs for one second so both animations finish before the visibility check.
 */
package com.huawei.iotplatform.appcommon.ui.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A view shown again while its fade-out still runs stays visible.
 */
@RunWith(RobolectricTestRunner.class)
public class HwAppBarTest {
    @Test
    public void appearDuringDisappearKeepsViewVisible() {
        View view = new View(RuntimeEnvironment.getApplication());
        HwAppBar.disappear(view, 300);
        HwAppBar.appear(view, 300);
        // One second covers both 300 ms durations, so any end action that would hide the view has
        // already run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
