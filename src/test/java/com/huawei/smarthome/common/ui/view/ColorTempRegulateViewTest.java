/*
 * Checks that ColorTempRegulateView reports the top of its range when the pointer is set to the
 * highest colour temperature and released.
 */
package com.huawei.smarthome.common.ui.view;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The pointer set to the light's highest colour temperature reports that temperature.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorTempRegulateViewTest {
    @Test
    public void highestTemperatureIsReportedAsHighest() {
        ColorTempRegulateView view = new ColorTempRegulateView(RuntimeEnvironment.getApplication());
        int[] reported = new int[1];
        view.setOnColorSelectedListener((colorTemp, angleValue) -> reported[0] = colorTemp);
        // The range here is 2700 to 6500.
        view.setColorTemprature(2700, 6500);
        // The progress is set to the maximum of that range.
        view.setProgress(6500);
        view.onPointerRelease();
        // The value mapped back from the pointer must equal 6500 exactly, not a value just below
        // it.
        assertEquals(6500, reported[0]);
    }
}
