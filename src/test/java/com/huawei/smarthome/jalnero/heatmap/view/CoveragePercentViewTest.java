package com.huawei.smarthome.jalnero.heatmap.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * The optimized-plan coverage figures: when a new coverage arrives while the previous count-up is still running,
 * the figure settles on the newest value.
 */
@RunWith(RobolectricTestRunner.class)
public class CoveragePercentViewTest {
    @Test
    public void quickSecondCoverageIsTheOneLeftShown() {
        CoveragePercentView view = new CoveragePercentView(RuntimeEnvironment.getApplication());
        view.setRates(90, -1);
        view.setRates(88, -1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("88", view.coverageText.getText().toString());
    }
}
