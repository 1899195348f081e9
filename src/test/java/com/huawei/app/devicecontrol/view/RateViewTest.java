package com.huawei.app.devicecontrol.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The air cleaner's filter gauge counts its percent up along with the arc.
 */
@RunWith(RobolectricTestRunner.class)
public class RateViewTest {
    @Test
    public void percentFollowsTheArc() {
        RateView view = new RateView(RuntimeEnvironment.getApplication());
        view.setProgress(50);
        // 300 ms delay, then 8 degrees every 25 ms: 64 of the 130 degrees after 475 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(475));
        assertEquals(24, view.currentProgress);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(50, view.currentProgress);
    }
}
