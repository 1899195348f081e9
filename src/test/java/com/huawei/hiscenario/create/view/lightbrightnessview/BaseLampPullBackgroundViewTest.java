/*
 * Attaches a BaseLampPullBackgroundView to a parent, measures it at exactly 100 by 300 pixels and
 * registers a progress listener. It then sends one move event at y = -60, above the view's top
 * edge, and expects the listener to receive the view's max value.
 */
package com.huawei.hiscenario.create.view.lightbrightnessview;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lamp pull control reports its top value when dragged above the view.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseLampPullBackgroundViewTest {
    @Test
    public void dragAboveTopReportsMax() {
        BaseLampPullBackgroundView view = new BaseLampPullBackgroundView(RuntimeEnvironment.getApplication());
        new FrameLayout(RuntimeEnvironment.getApplication()).addView(view);
        // The same exact 100 by 300 spec is applied twice before any touch is sent.
        for (int i = 0; i < 2; i++) {
            view.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        }
        // The value -1 marks that nothing has been reported yet, and the listener overwrites it.
        int[] reported = {-1};
        view.setOnProgressValueChangeListener(value -> reported[0] = value);
        long now = SystemClock.uptimeMillis();
        // The move arrives with no preceding down event, and a y of -60 lies outside the 0 to 300
        // height. The value reported must therefore stop at max rather than go past it.
        view.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 50, -60, 0));
        assertEquals(view.max, reported[0]);
    }
}
