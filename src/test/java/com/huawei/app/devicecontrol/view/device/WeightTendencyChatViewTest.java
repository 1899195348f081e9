/*
 * Checks an interpolation helper with two points that straddle x = 0. It then loads ten weighings,
 * selects one and drags far left, comparing the last point's x with the chart's maxX field.
 */
package com.huawei.app.devicecontrol.view.device;

import static org.junit.Assert.assertEquals;

import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.huawei.app.devicecontrol.utils.BodyWeightData;
import com.huawei.smarthome.common.db.dbtable.othertable.WeightDataTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The body weight trend chart: the line reaches the left edge of the chart, and a drag stops once the newest
 * weighing sits in the rightmost column.
 */
@RunWith(RobolectricTestRunner.class)
public class WeightTendencyChatViewTest {
    @Test
    public void lineMeetsTheLeftEdgeBetweenTheFirstTwoPoints() {
        WeightTendencyChatView chart = new WeightTendencyChatView(RuntimeEnvironment.getApplication());
        // The segment from (-20, 100) to (20, 60) drops 40 over 40 px, so at x = 0, halfway along,
        // y is 80.
        Point edge = chart.interpolateLeftEdge(Arrays.asList(new Point(-20, 100), new Point(20, 60)));
        assertEquals(new Point(0, 80), edge);
    }

    @Test
    public void dragLeftStopsWithTheNewestWeighingInTheLastColumn() {
        WeightTendencyChatView chart = new WeightTendencyChatView(RuntimeEnvironment.getApplication());
        List<WeightDataTable> tables = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            WeightDataTable table = new WeightDataTable();
            // Weights run from 600 to 609, and the digit i in each measure-time string keeps the
            // times in list order.
            table.setWeight(600 + i);
            table.setMeasureTime("2024060" + i + "T080000Z");
            tables.add(table);
        }
        BodyWeightData selected = new BodyWeightData();
        // The selection matches the sixth weighing by its measure time alone.
        selected.setMeasureTime(tables.get(5).getMeasureTime());
        chart.updateData(tables, selected);

        long now = SystemClock.uptimeMillis();
        chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 500, 10, 0));
        // A 500 px drag left, far enough to overshoot; the scroll must stop with point 9 sitting
        // exactly at maxX.
        chart.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 0, 10, 0));
        assertEquals(chart.maxX, chart.points.get(9).x);
    }
}
