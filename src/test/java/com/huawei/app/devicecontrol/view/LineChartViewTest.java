/*
 * Calls onDraw directly on a newly built chart that was never measured or given data, drawing onto
 * a 100 by 100 ARGB_8888 bitmap canvas; the test passes as long as nothing throws.
 */
package com.huawei.app.devicecontrol.view;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The statistics chart can be drawn before its data arrives.
 */
@RunWith(RobolectricTestRunner.class)
public class LineChartViewTest {
    @Test
    public void drawsBeforeDataIsSet() {
        LineChartView chart = new LineChartView(RuntimeEnvironment.getApplication());
        chart.onDraw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
    }
}
