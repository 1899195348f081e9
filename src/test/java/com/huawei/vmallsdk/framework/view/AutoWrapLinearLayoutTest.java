/*
 * Checks that one measure pass of AutoWrapLinearLayout in single-line mode, 100 wide, leaves only
 * the first row's children, keeps a first child wider than the layout, and takes its height from
 * that row alone.
 */
package com.huawei.vmallsdk.framework.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.View.MeasureSpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AutoWrapLinearLayoutTest {
    /**
     * A plain View has no content, so its minimum width and height are the only size it offers.
     */
    private static View child(int width, int height) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setMinimumWidth(width);
        view.setMinimumHeight(height);
        return view;
    }

    private static AutoWrapLinearLayout singleLine(View... children) {
        AutoWrapLinearLayout layout = new AutoWrapLinearLayout(RuntimeEnvironment.getApplication(), null);
        layout.setSingleLine();
        layout.setMaxWidth(100);
        for (View view : children) {
            layout.addView(view);
        }
        layout.measure(MeasureSpec.makeMeasureSpec(100, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        return layout;
    }

    @Test
    public void singleLineKeepsFirstChildWiderThanLayout() {
        AutoWrapLinearLayout layout = singleLine(child(150, 20), child(30, 20));

        assertEquals(1, layout.getChildCount());
    }

    @Test
    public void singleLineHeightComesFromKeptRow() {
        // 50 + 60 = 110 exceeds 100, so only the 50x20 child should remain, giving a height of 20
        // rather than 40.
        AutoWrapLinearLayout layout = singleLine(child(50, 20), child(60, 40));

        assertEquals(1, layout.getChildCount());
        assertEquals(20, layout.getMeasuredHeight());
    }
}
