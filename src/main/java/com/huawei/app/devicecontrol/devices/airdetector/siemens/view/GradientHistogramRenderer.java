/*
 * Recolours the bars of a chart before the base renderer draws them. For a BarDataSet, drawDataSet
 * replaces the colour list with one colour per entry, which getLevelColor picks by comparing the
 * entry's y value against three ascending limits. The flag set at construction selects the HCHO or
 * PM2.5 limits and colour resources. Other data set types, and empty sets, are drawn with their
 * own colours.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.view;

import android.content.Context;
import android.graphics.Canvas;

import androidx.core.content.ContextCompat;

import cafebabe.AppGlobals;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.renderer.BarChartRenderer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Bar renderer of the air detector's histogram: each bar takes the colour of the air quality level
 * of its value (HCHO in mg/m3 or PM2.5 in ug/m3), so the bars shade from the excellent colour to
 * the unhealthy colour as the values rise.
 */
public class GradientHistogramRenderer extends BarChartRenderer {
    /**
     * Inclusive upper bounds of the first three levels; any value above the last bound falls in
     * the fourth level.
     */
    private static final float[] HCHO_LIMITS = {0.05f, 0.1f, 0.3f};

    private static final float[] PM25_LIMITS = {35.0f, 75.0f, 115.0f};

    /**
     * Fixed at construction: true selects the HCHO limits and colours, false the PM2.5 ones.
     */
    private final boolean hcho;

    public GradientHistogramRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler,
        boolean hcho) {
        super(chart, animator, viewPortHandler);
        this.hcho = hcho;
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        if (dataSet instanceof BarDataSet && dataSet.getEntryCount() > 0) {
            // The colours are rebuilt on every draw, so they follow any entries changed since the
            // last frame.
            List<Integer> colors = new ArrayList<>(dataSet.getEntryCount());
            for (int i = 0; i < dataSet.getEntryCount(); i++) {
                colors.add(getLevelColor(dataSet.getEntryForIndex(i).getY()));
            }
            ((BarDataSet) dataSet).setColors(colors);
        }
        super.drawDataSet(c, dataSet, index);
    }

    private int getLevelColor(float value) {
        Context context = AppGlobals.getAppContext();
        float[] limits = hcho ? HCHO_LIMITS : PM25_LIMITS;
        int colorId;
        // The bounds are inclusive. With PM2.5, 35.0 is still excellent, 50.0 is good, and 120.0
        // is past 115.0, so it is unhealthy.
        if (value <= limits[0]) {
            colorId = hcho ? R.color.hcho_level_excellent_color : R.color.pm25_level_excellent_color;
        } else if (value <= limits[1]) {
            colorId = hcho ? R.color.hcho_level_good_color : R.color.pm25_level_good_color;
        } else if (value <= limits[2]) {
            colorId = hcho ? R.color.hcho_level_moderate_color : R.color.pm25_level_moderate_color;
        } else {
            colorId = hcho ? R.color.hcho_level_unhealthy_color : R.color.pm25_level_unhealthy_color;
        }
        // Reads from the application context, so it works even though the renderer holds no
        // context of its own.
        return ContextCompat.getColor(context, colorId);
    }
}
