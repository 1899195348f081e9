/*
 * Checks the touch handling of ColorWheeViewBase through a ColorPickerView. A disabled wheel must
 * not start a drag from a press on its pointer. ACTION_CANCEL must end a drag and report the
 * colour, as a release would.
 */
package com.huawei.smarthome.common.ui.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A disabled wheel ignores a touch on its pointer, and a cancelled drag ends like a release.
 */
@RunWith(RobolectricTestRunner.class)
public class ColorWheeViewBaseTest {
    /**
     * The wheel is placed in a parent and measured at exactly 300 by 300, so it has a size before
     * any touch reaches it.
     */
    private static ColorPickerView measuredWheel() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        ColorPickerView view = new ColorPickerView(RuntimeEnvironment.getApplication());
        parent.addView(view);
        int spec = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        view.measure(spec, spec);
        return view;
    }

    /**
     * Builds an event of the given action at the pointer's current place on the wheel.
     */
    private static MotionEvent onPointer(ColorWheeViewBase view, int action) {
        float[] pointer = view.getPointOnWheel(view.angle);
        long now = SystemClock.uptimeMillis();
        // The wheel point is shifted by centerOffset on both axes to give view coordinates, and
        // the same offset serves x and y because the view is square.
        return MotionEvent.obtain(now, now, action, view.centerOffset + pointer[0], view.centerOffset + pointer[1], 0);
    }

    @Test
    public void disabledWheelIgnoresTouchOnPointer() {
        ColorPickerView view = measuredWheel();
        // The wheel is disabled, and the press below lands right on the pointer.
        view.setEnabled(false);
        view.onTouchEvent(onPointer(view, MotionEvent.ACTION_DOWN));
        // dragging stays false, so the press was ignored.
        assertFalse(view.dragging);
    }

    @Test
    public void cancelledDragReportsColourAndEnds() {
        ColorPickerView view = measuredWheel();
        boolean[] selected = new boolean[1];
        view.setOnColorSelectedListener((argb, red, green, blue) -> selected[0] = true);
        // This press on the pointer starts the drag.
        view.onTouchEvent(onPointer(view, MotionEvent.ACTION_DOWN));
        // The cancel comes at the same point with no move in between.
        view.onTouchEvent(onPointer(view, MotionEvent.ACTION_CANCEL));
        assertFalse(view.dragging);
        // The listener fired, so the cancel reported the colour as a release would.
        assertTrue(selected[0]);
    }
}
