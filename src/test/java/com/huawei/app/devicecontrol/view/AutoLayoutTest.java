/*
 * Measures each grid at a fixed 320 px width with unbounded height and lays it out at its measured
 * size. It then checks the empty grid, and where the third child lands when the second is GONE.
 */
package com.huawei.app.devicecontrol.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The air cleaner's mode grid places its visible buttons two to a row.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoLayoutTest {
    private static void measureAndLayout(AutoLayout grid) {
        // UNSPECIFIED height lets the grid report whatever height its rows need.
        grid.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        grid.layout(0, 0, 320, grid.getMeasuredHeight());
    }

    @Test
    public void emptyGridMeasures() {
        AutoLayout grid = new AutoLayout(RuntimeEnvironment.getApplication(), null);
        measureAndLayout(grid);
        assertEquals(0, grid.getMeasuredHeight());
    }

    @Test
    public void hiddenButtonLeavesNoGap() {
        AutoLayout grid = new AutoLayout(RuntimeEnvironment.getApplication(), null);
        for (int i = 0; i < 3; i++) {
            grid.addView(new View(RuntimeEnvironment.getApplication()));
        }
        grid.getChildAt(1).setVisibility(View.GONE);
        measureAndLayout(grid);
        // With the second child GONE, the third takes the second slot of the first row: half of
        // 320 gives 160 for both its left and its width.
        assertEquals(160, grid.getChildAt(2).getLeft());
        assertEquals(160, grid.getChildAt(2).getWidth());
    }
}
