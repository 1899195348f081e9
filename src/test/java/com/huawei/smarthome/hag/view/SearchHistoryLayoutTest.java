/*
 * One test fills the layout with four fixed-size views and measures it at most 300 px wide, then
 * checks that the measured width is 250, the widest of the listed rows.
 */
package com.huawei.smarthome.hag.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The search history chips: a wrap-content layout is as wide as its widest row.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchHistoryLayoutTest {
    @Test
    public void wrapContentWidthIsTheWidestRow() {
        SearchHistoryLayout layout = new SearchHistoryLayout(RuntimeEnvironment.getApplication());
        // Any children the constructor may have added are cleared, so only the four views are
        // measured.
        layout.removeAllViews();
        // rows at a 300 px limit: [250], [100, 100], [150]
        for (int width : new int[] {250, 100, 100, 150}) {
            layout.addView(new View(RuntimeEnvironment.getApplication()), new LinearLayout.LayoutParams(width, 40));
        }

        layout.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));

        // The four widths sum to 600, the limit is 300 and the [100, 100] row is 200, so only the
        // widest row's width gives 250.
        assertEquals(250, layout.getMeasuredWidth());
    }
}
