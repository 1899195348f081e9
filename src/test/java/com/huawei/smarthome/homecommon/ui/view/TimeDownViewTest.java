package com.huawei.smarthome.homecommon.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The waiting countdown: the first second is counted off only after a second has passed, and the end is told once.
 */
@RunWith(RobolectricTestRunner.class)
public class TimeDownViewTest {
    @Test
    public void countdownKeepsItsStartDuringTheFirstSecond() throws InterruptedException {
        TimeDownView view = new TimeDownView(RuntimeEnvironment.getApplication());
        // java.util.Timer times its ticks with System.currentTimeMillis, so the same clock bounds
        // the ticks that can have run: tick k comes no earlier than k seconds after start. A slow
        // machine only widens that bound; an immediate first tick takes one more second off.
        long start = System.currentTimeMillis();
        view.setTimeDownText(3);
        try {
            Thread.sleep(200L);
            int remaining = view.remainingSeconds;
            long elapsedSeconds = (System.currentTimeMillis() - start) / 1000L;

            assertTrue("remaining " + remaining + " after " + elapsedSeconds + " whole seconds",
                    remaining >= 3 - elapsedSeconds);
        } finally {
            view.stopCountdown();
        }
    }

    @Test
    public void theEndOfTheCountdownIsToldOnce() {
        TimeDownView view = new TimeDownView(RuntimeEnvironment.getApplication());
        int[] told = {0};
        view.listeners.add(() -> told[0]++);
        view.setTimeDownText(0);
        try {
            // two ticks arrive after the count has reached 0
            view.notifyListeners();
            view.notifyListeners();
            assertEquals(1, told[0]);
        } finally {
            view.stopCountdown();
        }
    }
}
