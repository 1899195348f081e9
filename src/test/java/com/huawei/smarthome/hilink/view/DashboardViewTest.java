/*
 * Gives the dial an upload value and then a download value, drawing the value text on a
 * bitmap-backed canvas after each, and reads the arrowUp flag after each draw.
 */
package com.huawei.smarthome.hilink.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The speed dial points its arrow the way of the current run.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardViewTest {
    @Test
    public void downloadAfterUploadPointsTheArrowDown() {
        DashboardView view = new DashboardView(RuntimeEnvironment.getApplication());
        view.showValue = true;
        // An 800 by 800 bitmap gives the draw calls a real canvas without any window.
        Canvas canvas = new Canvas(Bitmap.createBitmap(800, 800, Bitmap.Config.ARGB_8888));

        view.setRealTimeValue(20f, DashboardView.SpeedTestMode.UP);
        view.drawValueText(canvas);
        assertTrue(view.arrowUp);
        // A new value in the opposite mode must flip the arrow rather than keep the upload
        // direction.
        view.setRealTimeValue(30f, DashboardView.SpeedTestMode.DOWN);
        view.drawValueText(canvas);

        assertFalse(view.arrowUp);
    }
}
