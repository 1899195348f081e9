/*
 * A BarChart that swaps in CustomBarChartRenderer so its bars are drawn with rounded corners; the
 * constructors only pass through to BarChart.
 */
package com.huawei.smarthome.laboratory.chart;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;

/**
 * 自定义柱状图
 */
public class CustomBarChart extends BarChart {
    public CustomBarChart(Context context) {
        super(context);
    }

    @Override
    public void init() {
        super.init();
        // BarChart's constructors call init, so every constructor ends up with this renderer
        // replacing the default set by super.init.
        mRenderer = new CustomBarChartRenderer(this, mAnimator, mViewPortHandler);
    }

    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomBarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
