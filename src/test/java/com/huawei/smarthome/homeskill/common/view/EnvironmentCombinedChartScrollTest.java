package com.huawei.smarthome.homeskill.common.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.github.mikephil.charting.data.Entry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * More points than the 13 visible slots: setData scrolls the chart so the newest point sits at the right edge
 * (moveViewToX before the data is in takes effect once the chart has it, as the library's posted job does).
 */
@RunWith(RobolectricTestRunner.class)
public class EnvironmentCombinedChartScrollTest {
    @Test
    public void longDataShowsTheNewestThirteenSlots() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        EnvironmentCombinedChart chart = new EnvironmentCombinedChart(activity);
        activity.setContentView(chart);
        shadowOf(Looper.getMainLooper()).idle();

        EnvironmentCombinedChart.CombinedDataBuilder builder = new EnvironmentCombinedChart.CombinedDataBuilder();
        builder.setCombinedType(EnvironmentCombinedChart.CombinedType.LINE);
        for (int i = 0; i < 20; i++) {
            builder.lineDataSet.addEntry(new Entry(i, 20f + i));
        }
        builder.setData(chart);
        shadowOf(Looper.getMainLooper()).idle();

        // Axis -0.5..19.5 with 13 slots in view: the view runs from 6.5 to 19.5.
        assertEquals(6.5f, chart.getLowestVisibleX(), 0.05f);
        assertEquals(19.5f, chart.getHighestVisibleX(), 0.05f);
    }
}
