/*
 * Checks that NewSwitchButton leaves its dragging state after a drag that ends with ACTION_CANCEL.
 */
package com.huawei.smarthome.common.ui.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A drag that the system cancels leaves the dragging state.
 */
@RunWith(RobolectricTestRunner.class)
public class NewSwitchButtonTest {
    @Test
    public void cancelledDragEndsDragging() {
        NewSwitchButton button = new NewSwitchButton(RuntimeEnvironment.getApplication());
        // The button is measured at 200 by 200, so its touch handling has a size to work with.
        int spec = View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY);
        button.measure(spec, spec);
        long now = SystemClock.uptimeMillis();
        button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        // A 140-pixel move to the right starts the drag.
        button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 150f, 10f, 0));
        // The system cancels the drag instead of a finger lifting.
        button.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 150f, 10f, 0));
        // touchMode must return to 0, the state that the class comment calls leaving the dragging
        // state.
        assertEquals(0, button.touchMode);
    }
}
