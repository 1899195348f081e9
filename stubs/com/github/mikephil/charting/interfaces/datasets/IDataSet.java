// Stand-in for MPAndroidChart IDataSet: what renderers read from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Typeface;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.model.GradientColor;
import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

/**
 * Lacks much of the library interface, including getEntriesForXValue, removeEntry and the Rounding
 * overloads of getEntryForXValue and getEntryIndex.
 */
public interface IDataSet<T extends Entry> {
    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getEntryCount();

    void calcMinMax();

    T getEntryForIndex(int index);

    T getEntryForXValue(float xValue, float closestToY);

    int getEntryIndex(T entry);

    boolean addEntry(T entry);

    void clear();

    String getLabel();

    List<Integer> getColors();

    int getColor();

    int getColor(int index);

    GradientColor getGradientColor();

    List<GradientColor> getGradientColors();

    GradientColor getGradientColor(int index);

    boolean isHighlightEnabled();

    void setHighlightEnabled(boolean enabled);

    YAxis.AxisDependency getAxisDependency();

    void setAxisDependency(YAxis.AxisDependency dependency);

    IValueFormatter getValueFormatter();

    void setValueFormatter(IValueFormatter formatter);

    int getValueTextColor();

    int getValueTextColor(int index);

    Typeface getValueTypeface();

    float getValueTextSize();

    void setValueTextSize(float size);

    boolean isDrawValuesEnabled();

    void setDrawValues(boolean enabled);

    boolean isDrawIconsEnabled();

    MPPointF getIconsOffset();

    boolean isVisible();

    void setVisible(boolean visible);
}
