/*
 * Posts two callbacks with different delays through one DelayedCallbackHelper, advances the main
 * looper's clock under Robolectric, and counts how often each callback ran.
 */
package cafebabe;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Two delayed callbacks posted one after the other each run once, when their own delay has passed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DelayedCallbackHelperTest {
    @Test
    public void eachPostedCallbackRunsOnce() {
        // One counter per callback; an array lets the lambdas increment them.
        final int[] runs = new int[2];
        DelayedCallbackHelper helper = new DelayedCallbackHelper();

        helper.postDelayedCallback(() -> runs[0]++, 100);
        helper.postDelayedCallback(() -> runs[1]++, 200);
        // 300 ms lies past both delays (100 and 200 ms), so both callbacks are due; a count of 2
        // for either would mean it ran twice.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));

        assertEquals(1, runs[0]);
        assertEquals(1, runs[1]);
    }
}
