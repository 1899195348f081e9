/*
 * Puts the scroll view in a 200 by 300 frame with a child 2000 pixels tall inside it. It then
 * sends a down, three moves and an up through the frame's dispatchTouchEvent, so the scroll view
 * only sees events the parent passes on. The test passes if the scroll offset ends up above zero.
 */
package com.huawei.smarthome.homeskill.common.view;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A drag over content taller than the scroll view, delivered through a parent as the window does, scrolls it.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseScrollViewTest {
    @Test
    public void dragThroughParentScrollsContent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        BaseScrollView scrollView = new BaseScrollView(activity);
        View content = new View(activity);
        // A 2000-pixel child in a 300-pixel viewport leaves up to 1700 pixels to scroll.
        content.setMinimumHeight(2000);
        scrollView.addView(content, new FrameLayout.LayoutParams(200, 2000));
        parent.addView(scrollView, new FrameLayout.LayoutParams(200, 300));
        // Measure and layout are done by hand because the frame is never attached to the
        // activity's window, so no layout pass would size it.
        parent.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 300);

        long time = SystemClock.uptimeMillis();
        // Each move goes 50 pixels up from 250, 150 pixels in all, far past the usual touch slop,
        // so the gesture counts as a drag.
        float[] ys = {250f, 200f, 150f, 100f};
        parent.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100f, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            parent.dispatchTouchEvent(MotionEvent.obtain(time, time + i * 10, MotionEvent.ACTION_MOVE, 100f, ys[i], 0));
        }
        parent.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 100f, ys[3], 0));

        // The message shows the actual offset when the assertion fails.
        assertTrue("scrollY=" + scrollView.getScrollY(), scrollView.getScrollY() > 0);
    }
}
