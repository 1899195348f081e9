/*
 * Uses an anonymous subclass whose layout, item-width, tap and drawing hooks do nothing, so only
 * the base class's axis, selection and scroll logic runs. Each drag is one DOWN followed by one
 * MOVE at the same timestamp. The scroll fields are set directly rather than through layout.
 */
package com.huawei.app.devicecontrol.view;

import static org.junit.Assert.assertEquals;

import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * The temperature and humidity summary's chart: the y axis spans the readings padded out to steps of 5 (readings
 * at or below the minimum are placeholders that do not widen it), the newest day is selected,
 * and a drag scrolls only within bounds, carrying the selection so it stays on screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HornChartViewTest {
    private static HornChartView chart() {
        return new HornChartView(RuntimeEnvironment.getApplication()) {
            // The stubbed hooks leave mItemWidth, mChartWidth and mMinOffset to be set by hand, as
            // the drag test does.
            public void layoutItems() { }

            public float computeItemWidth() { return 0; }

            public void onTap(float tapX) { }

            public void drawSeries(Canvas canvas, float leadOffset) { }

            public void drawHighlight(Canvas canvas, float leadOffset) { }
        };
    }

    private static void drag(HornChartView chart, float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        // One DOWN and one MOVE with no UP: the drag distance is toX minus fromX, for example 180
        // - 300 = -120, and no release handling runs.
        chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 10, 0));
        chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, toX, 10, 0));
    }

    @Test
    public void axisSpansTheReadingsInStepsOfFive() {
        HornChartView chart = chart();
        chart.setAxisList(new ArrayList<>(Arrays.asList("06-01", "06-02", "06-03", "06-04")),
            new ArrayList<>(Arrays.asList(22.5f, 0f, 37.8f, 30f)));
        // Real readings from 22.5 up to 37.8 give labels from 15 up to 40 in steps of 5; the 0
        // reading does not pull the bottom lower.
        assertEquals(Arrays.asList("15", "20", "25", "30", "35", "40"), chart.mOrdinateLabels);
        // The last of the four days, index 3, is selected, and all four fit on screen.
        assertEquals(3, chart.getSelectedIndex());
        assertEquals(4, chart.mShowDataCount);

        // With 30 days, only 7 are shown at a time.
        chart.setAbscissaList(new ArrayList<>(Collections.nCopies(30, "day")));
        assertEquals(7, chart.mShowDataCount);
    }

    @Test
    public void leadingPlaceholderDoesNotWidenTheAxis() {
        HornChartView chart = chart();
        // The same readings with the placeholder first give the same labels, so where the
        // placeholder sits in the list does not matter.
        chart.setOrdinateList(new ArrayList<>(Arrays.asList(0f, 22.5f, 37.8f, 30f)));
        assertEquals(Arrays.asList("15", "20", "25", "30", "35", "40"), chart.mOrdinateLabels);
    }

    @Test
    public void noReadingsStillGiveAnAxis() {
        HornChartView chart = chart();
        // Null lists must not throw, and the axis still gets six labels.
        chart.setAxisList(null, null);
        assertEquals(6, chart.mOrdinateLabels.size());
    }

    @Test
    public void dragStaysInBoundsAndCarriesTheSelection() {
        HornChartView chart = chart();
        chart.mItemWidth = 50;
        chart.mChartWidth = 200;
        // Items are 50 px wide in a 200 px chart; with mMinOffset not yet set, a -120 px drag
        // leaves the offset at 0.
        chart.setSelectedIndex(9);
        drag(chart, 300, 180);
        assertEquals(0f, chart.mScrollOffset, 0f);

        chart.mMinOffset = -300;
        // With room down to -300, a 120 px drag left moves the offset to -120, and the selection
        // is carried from 9 to 6, back on screen.
        drag(chart, 300, 180);
        assertEquals(-120f, chart.mScrollOffset, 0f);
        assertEquals(6, chart.getSelectedIndex());
        // A 700 px drag left stops at the -300 bound, and a 1000 px drag right stops at 0; after
        // the last drag the selection reads 4.
        drag(chart, 700, 0);
        assertEquals(-300f, chart.mScrollOffset, 0f);
        drag(chart, 0, 1000);
        assertEquals(0f, chart.mScrollOffset, 0f);
        assertEquals(4, chart.getSelectedIndex());
    }
}
