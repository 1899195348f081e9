// Stand-in for MPAndroidChart ChartInterface: what renderers ask any chart.
package com.github.mikephil.charting.interfaces.dataprovider;

import android.graphics.RectF;

import com.github.mikephil.charting.data.ChartData;

/**
 * Lacks the library's getDefaultValueFormatter and getMaxHighlightDistance.
 */
public interface ChartInterface {
    float getXChartMin();

    float getXChartMax();

    float getXRange();

    float getYChartMin();

    float getYChartMax();

    int getMaxVisibleCount();

    int getWidth();

    int getHeight();

    RectF getContentRect();

    ChartData getData();
}
