/*
 * A grid of two string rows is measured and laid out at 300×300 px, and touch events at (10,10)
 * are fed to handleClickTouch. A DOWN then CANCEL, followed by a DOWN then UP, must report exactly
 * one click, at position 0, to the listener.
 */
package com.huawei.smarthome.hag.view;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ArrayAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The service grid reports a click only for a press that is released, not for one the system
 * cancels.
 */
@RunWith(RobolectricTestRunner.class)
public class HagDragGridViewTest {
    private static void touch(HagDragGridView grid, int action) {
        long now = SystemClock.uptimeMillis();
        // The down time and the event time are both now, and (10,10) is the point the test expects
        // to map to position 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, 10f, 10f, 0);
        grid.handleClickTouch(event);
        // recycle hands the event back to MotionEvent's pool once it has been handled, so the
        // event must not be used after this line.
        event.recycle();
    }

    @Test
    public void cancelledPressIsNoClick() {
        HagDragGridView grid = new HagDragGridView(RuntimeEnvironment.getApplication());
        grid.setAdapter(new ArrayAdapter<>(RuntimeEnvironment.getApplication(),
            android.R.layout.simple_list_item_1, Arrays.asList("Radio", "Weather")));
        // Without measure and layout the grid keeps a zero size, and no item would lie under the
        // touch point.
        grid.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 300, 300);
        List<Integer> clicks = new ArrayList<>();
        // clicks::add records each reported position in the order it arrives.
        grid.setOnHagItemClickListener(clicks::add);

        touch(grid, MotionEvent.ACTION_DOWN);
        touch(grid, MotionEvent.ACTION_CANCEL);
        touch(grid, MotionEvent.ACTION_DOWN);
        touch(grid, MotionEvent.ACTION_UP);

        // A list holding only 0 shows that the cancelled press added nothing and the released
        // press added one click.
        assertEquals(Arrays.asList(0), clicks);
    }
}
