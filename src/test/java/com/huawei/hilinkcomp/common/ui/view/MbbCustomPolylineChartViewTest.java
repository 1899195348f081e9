/*
 * Builds a chart with the chartView_isScroll attribute set to true and gives it twenty equal
 * values. It lays the chart out at 400x300 and reads the private mFirstHorizontalAxisValue by
 * reflection before and after a short swipe. The main looper then runs for two simulated seconds
 * so that any fling animation can finish. The end position must lie strictly between the start
 * value and mFirstHorizontalAxisMaxValue.
 */
package com.huawei.hilinkcomp.common.ui.view;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.huawei.smarthome.hilink.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;

/**
 * A moderate fling on a scrollable chart of twenty values moves it part of the way, not to the scroll limit.
 */
@RunWith(RobolectricTestRunner.class)
public class MbbCustomPolylineChartViewTest {
    @Test
    public void moderateFlingStopsShortOfTheLimit() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MbbCustomPolylineChartView chart = new MbbCustomPolylineChartView(activity, Robolectric.buildAttributeSet()
            .addAttribute(R.styleable.chartView[R.styleable.chartView_isScroll], "true").build());
        chart.setHorizontalAxisValues(new ArrayList<>(Collections.nCopies(20, 50)));
        FrameLayout parent = new FrameLayout(activity);
        parent.addView(chart, new FrameLayout.LayoutParams(400, 300));
        parent.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), 0);
        parent.layout(0, 0, 400, 300);
        float start = field(chart, "mFirstHorizontalAxisValue");

        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            // Math.min(i, 2) repeats the last move's values for the up event, giving times 0, 10,
            // 20 and 20 ms and x values 100, 120, 140 and 140, so the release adds no further
            // movement beyond 20 pixels per 10 ms.
            chart.onTouchEvent(MotionEvent.obtain(0, Math.min(i, 2) * 10, actions[i], 100 + Math.min(i, 2) * 20, 150, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        float position = field(chart, "mFirstHorizontalAxisValue");
        float limit = field(chart, "mFirstHorizontalAxisMaxValue");
        assertTrue(start + " < " + position + " < " + limit, start < position && position < limit);
    }

    /**
     * Reads a private float field of the chart by name; a missing field or one whose type cannot
     * be read as a float throws, which fails the test.
     */
    private static float field(Object target, String name) throws Exception {
        Field field = MbbCustomPolylineChartView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getFloat(target);
    }
}
