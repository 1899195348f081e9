/*
 * Fills a non-circular picker with five items labelled 0 to 4 through setData and measures and
 * lays it out at 300 by 600. It then drags a finger at x 150 from y 300 up to y 0 and expects the
 * selected label to rise by one.
 */
package com.huawei.smarthome.homecommon.ui.view.wheel;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.huawei.smarthome.homecommon.ui.view.Pickers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The picker wheel filled through setData: an upward drag moves the selection on.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerScrollViewTest {
    @Test
    public void upwardDragOnListFilledBySetDataSelectsNextItem() {
        PickerScrollView view = new PickerScrollView(RuntimeEnvironment.getApplication(), null);
        List<Pickers> data = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            data.add(new Pickers(String.valueOf(i), String.valueOf(i)));
        }
        view.setCircularScroll(false);
        view.setData(data);
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 600);
        // Labels equal indices 0 to 4, so the expected label is the selected one parsed and
        // increased by one.
        String before = view.getSelectedItem();

        touch(view, MotionEvent.ACTION_DOWN, 300);
        // The move covers the full 300 px in one event and no up follows, so the selection has to
        // change during the move itself.
        touch(view, MotionEvent.ACTION_MOVE, 0);

        assertEquals(String.valueOf(Integer.parseInt(before) + 1), view.getSelectedItem());
    }

    private static void touch(View view, int action, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, 150, y, 0);
        view.onTouchEvent(event);
        event.recycle();
    }
}
