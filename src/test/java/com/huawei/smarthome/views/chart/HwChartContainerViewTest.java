/*
 * Checks that the chart container passes its total and data to the chart it builds when the style
 * is set, whatever order the props arrive in. The values are read from the chart's private mValues
 * field through reflection. With no data, the total alone becomes a single segment, and a later
 * total replaces that segment.
 */
package com.huawei.smarthome.views.chart;

import static org.junit.Assert.assertArrayEquals;

import com.facebook.react.bridge.JavaOnlyArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The chart container: props that arrive before the style still reach the chart it builds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class HwChartContainerViewTest {
    @Test
    public void dataSetBeforeStyleIsDrawn() {
        HwChartContainerView view = new HwChartContainerView(RuntimeEnvironment.getApplication());
        view.setTotal(100);
        view.setData(JavaOnlyArray.of(30, 70));
        // The style comes last, so the total and data must be held until the chart exists.
        view.setStyle("Normal");

        // mValues is private, so it is read through ReflectionHelpers.
        assertArrayEquals(new int[]{30, 70}, ReflectionHelpers.getField(view.mChart, "mValues"));
    }

    @Test
    public void totalWithoutDataDrawsOneFullSegment() {
        HwChartContainerView view = new HwChartContainerView(RuntimeEnvironment.getApplication());
        view.setTotal(50);
        view.setStyle("Normal");
        // With no data, the single segment equals the total: a total of 50 gives {50}.
        assertArrayEquals(new int[]{50}, ReflectionHelpers.getField(view.mChart, "mValues"));

        // A total changed after the chart exists must update the segment to {100} without setting
        // the style again.
        view.setTotal(100);
        assertArrayEquals(new int[]{100}, ReflectionHelpers.getField(view.mChart, "mValues"));
    }
}
