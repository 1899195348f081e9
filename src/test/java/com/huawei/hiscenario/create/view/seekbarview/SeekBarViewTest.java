package com.huawei.hiscenario.create.view.seekbarview;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Typed text that the ratio does not divide into a whole number gives 0.
 */
@RunWith(RobolectricTestRunner.class)
public class SeekBarViewTest {
    @Test
    public void textNotDividedEvenlyByRatioGivesZero() {
        assertEquals(0, SeekBarView.computeRatioValue(0.3, "1.0"));
    }
}
