/*
 * Shows a series of StatData values as a scrollable bar chart inside a Fragment, drawn by a custom
 * GradientHistogramRenderer. onCreateView inflates the layout once and runs init, which binds the
 * chart, configures chart and axes, fills zero-height placeholder bars and zooms the viewport.
 * setData then turns the list into bars indexed from 1, recomputes the Y maximum with headroom and
 * replaces the placeholder values. setDisplayLimits, setHcho and the formatter setters should be
 * called before the view is created, because init reads those fields.
 */
package com.huawei.app.devicecontrol.devices.airdetector.siemens.view;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import cafebabe.AppGlobals;
import cafebabe.TypeConverter;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.data.model.StatData;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.view.formatter.AxisMarkerView;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.view.formatter.DayAxisValueFormatter;
import com.huawei.app.devicecontrol.devices.airdetector.siemens.view.formatter.HistogramVerticalAxisValueFormatter;
import com.huawei.smarthome.devicecontrol.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 直方图
 */
public class GradientHistogramFragment extends Fragment {
    /**
     * Resolved once, when the class loads, from the application context, so all instances share
     * these colours.
     */
    public static final int gridColor = ContextCompat.getColor(AppGlobals.getAppContext(), R.color.black_30alpha);
    public static final int textColor = ContextCompat.getColor(AppGlobals.getAppContext(), R.color.black_50alpha);
    public static final int xAxisTextColor = ContextCompat.getColor(AppGlobals.getAppContext(), R.color.black_50alpha);
    public BarChart chart;
    public RectF tempRect = new RectF();
    public GradientHistogramRenderer renderer;
    public View rootView;
    public IAxisValueFormatter verticalAxisFormatter;
    public IAxisValueFormatter horizontalAxisFormatter;

    /**
     * Sets the number of placeholder bars and the X zoom factor in resetViewport.
     */
    public int maxVisibleCount = 30;
    public float axisMaximum = 50f;
    /**
     * Floor that updateAxisMaximum compares against when the data maximum is smaller than it.
     */
    public float threshold = 50f;

    public boolean hcho;

    public boolean legendEnabled = false;
    public boolean enabledFlag = true;
    public boolean leftAxisEnabled = false;
    public boolean rightAxisEnabled = true;
    /**
     * setData checks this flag before pushing axisMaximum to both Y axes.
     */
    public boolean needsAxisUpdate = true;

    /**
     * Zero bars first, so the viewport zoom and scroll have entries up to x = maxVisibleCount to
     * work on.
     */
    private void resetChartData() {
        fillPlaceholderEntries(maxVisibleCount, axisMaximum);
        resetViewport();
    }

    private void bindChart() {
        chart = rootView.findViewById(R.id.chart_linear_gradient_histogram);
    }

    /**
     * Order matters: configureChart returns early on a null chart, and fillPlaceholderEntries
     * dereferences chart without a check.
     */
    private void init() {
        bindChart();
        configureChart();
        resetChartData();
    }

    /**
     * Skips null items; for values 1.0 and 2.5 the result is "DataSet1.0, 2.5, ", with the
     * trailing separator kept.
     */
    public final String describeValues(List<StatData> list) {
        StringBuilder sb = new StringBuilder();
        sb.append("DataSet");
        for (StatData item : list) {
            if (item == null) {
                continue;
            }
            float y = item.getValue();
            sb.append(y).append(", ");
        }
        return sb.toString();
    }

    public final IAxisValueFormatter getHorizontalAxisFormatter() {
        if (horizontalAxisFormatter == null) {
            // Created on first use and anchored at the current date; a formatter passed to the
            // setter before then is kept instead.
            horizontalAxisFormatter = new DayAxisValueFormatter(new Date());
        }
        return horizontalAxisFormatter;
    }

    public final GradientHistogramRenderer getRenderer() {
        // Built once and captures hcho at that moment, so a later setHcho call does not change an
        // existing renderer; chart must already be bound.
        if (renderer == null) {
            renderer = new GradientHistogramRenderer(chart, chart.getAnimator(), chart.getViewPortHandler(), hcho);
        }
        return renderer;
    }

    public final IAxisValueFormatter getVerticalAxisFormatter() {
        if (verticalAxisFormatter == null) {
            verticalAxisFormatter = new HistogramVerticalAxisValueFormatter();
        }
        return verticalAxisFormatter;
    }

    /**
     * 不显示阴影、
     */
    public void configureChart() {
        if (chart == null) {
            return;
        }
        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setDoubleTapToZoomEnabled(false);
        chart.getDescription().setEnabled(false);
        chart.setFitBars(true);
        chart.setHighlightFullBarEnabled(false);
        // Uses the current maxVisibleCount, so setDisplayLimits should run before this for the
        // limit to apply from the start.
        chart.setMaxVisibleValueCount(this.maxVisibleCount);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);

        configureAxes();
    }

    /**
     * Has no null check of its own and relies on configureChart's guard. Both Y axes share one
     * formatter and the range 0 to axisMaximum. The left axis is hidden and the right axis is
     * shown with grid lines by default.
     */
    public final void configureAxes() {
        IAxisValueFormatter horizontalAxisFormatter = getHorizontalAxisFormatter();
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 keeps labels on whole bar indexes, matching the integer x values of the
        // entries.
        xAxis.setGranularity(1);
        xAxis.setLabelCount(7);
        xAxis.setValueFormatter(horizontalAxisFormatter);
        xAxis.setTextColor(xAxisTextColor);

        IAxisValueFormatter verticalAxisFormatter = getVerticalAxisFormatter();
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setLabelCount(7, false);
        leftAxis.setValueFormatter(verticalAxisFormatter);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setSpaceTop(15f);
        leftAxis.setAxisMinimum(0f);
        leftAxis.setAxisMaximum(axisMaximum);
        leftAxis.setDrawAxisLine(true);
        leftAxis.setEnabled(leftAxisEnabled);
        leftAxis.setZeroLineColor(Color.BLACK);
        leftAxis.setAxisLineColor(Color.BLACK);
        leftAxis.setGridColor(gridColor);
        leftAxis.setTextColor(textColor);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setDrawGridLines(true);
        rightAxis.setLabelCount(7, false);
        rightAxis.setValueFormatter(verticalAxisFormatter);
        rightAxis.setDrawAxisLine(false);
        rightAxis.setSpaceTop(15f);
        rightAxis.setAxisMinimum(0f);
        rightAxis.setAxisMaximum(axisMaximum);
        rightAxis.setZeroLineColor(Color.BLACK);
        rightAxis.setAxisLineColor(Color.BLACK);
        rightAxis.setGridColor(gridColor);
        rightAxis.setTextColor(textColor);
        rightAxis.setEnabled(rightAxisEnabled);


        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT);
        l.setOrientation(Legend.LegendOrientation.HORIZONTAL);
        l.setDrawInside(false);
        l.setForm(Legend.LegendForm.SQUARE);
        l.setFormSize(9f);
        l.setTextSize(11f);
        l.setXEntrySpace(4f);
        l.setEnabled(legendEnabled);

        // Needs an attached Fragment, because getContext() is used to build the marker.
        AxisMarkerView mv = new AxisMarkerView(getContext());
        mv.setChartView(chart);
        chart.setMarker(mv);
    }

    public final void resetViewport() {
        Matrix matrix = new Matrix();
        // Zoom in/out x
        matrix.postScale(TypeConverter.intToFloat(this.maxVisibleCount) / 7.0f, 1);
        chart.getViewPortHandler().refresh(matrix, chart, false);
        // Animate y
        chart.animateY(100);
        // Entries sit at x = 1..maxVisibleCount, so moving to maxVisibleCount - 1 scrolls to the
        // newest bars at the right end.
        chart.moveViewToX(this.maxVisibleCount - 1);
        // Disabling scale after the programmatic zoom leaves the user only able to drag sideways.
        chart.setScaleEnabled(false);
        chart.setDoubleTapToZoomEnabled(false);
    }

    public final void updateChartEntries(ArrayList<BarEntry> entries, boolean clear) {
        if (entries == null) {
            return;
        }
        // Reuses the first data set when it is a BarDataSet; otherwise a new BarData is built and
        // the renderer is installed.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0) {
            IBarDataSet set = chart.getData().getDataSetByIndex(0);
            if (!(set instanceof BarDataSet)) {
                createDataSet(entries);
                return;
            }
            BarDataSet setBar = (BarDataSet) set;
            if (clear) {
                setBar.clear();
            }
            setBar.setValues(entries);
            // The data object is notified first so its min and max are recalculated before the
            // chart recomputes axes and redraws.
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            createDataSet(entries);
        }
    }

    public final void fillPlaceholderEntries(int length, float maximumValue) {
        ArrayList<BarEntry> initialData = new ArrayList<>(length);
        // Bars start at x = 1, the same numbering that setData uses, so placeholders and real data
        // line up.
        for (int i = 1; i <= length; i++) {
            initialData.add(new BarEntry(i, 0f));
        }
        updateChartEntries(initialData, false);
    }

    /**
     * Bar width 0.35 is in x units, so each bar takes about a third of the gap between
     * neighbouring indexes. Value labels are turned off for the set.
     */
    public final void createDataSet(ArrayList<BarEntry> entries) {
        BarDataSet set = new BarDataSet(entries, "");
        set.setDrawIcons(false);
        ArrayList<IBarDataSet> dataSets = new ArrayList<>(1);
        dataSets.add(set);

        set.setDrawValues(false);
        set.setHighLightAlpha(10);
        BarData data = new BarData(dataSets);
        data.setValueTextSize(10f);
        data.setBarWidth(0.35f);
        chart.setData(data);
        chart.setRenderer(getRenderer());
    }

    public final float updateAxisMaximum(float maximumValue) {
        // Adds 20% headroom above the largest bar.
        float result = maximumValue * 1.2f;
        // The reference is threshold for small data, otherwise the data maximum. With threshold 50
        // and maximum 30, result 36 differs from 50, so the axis becomes 36. With maximum 100 it
        // becomes 120. With all zeros it becomes 0.07, which keeps the axis range non-empty.
        if (Math.abs(result - (maximumValue < threshold ? threshold : maximumValue)) > 0.01) {
            needsAxisUpdate = true;
            axisMaximum = Math.max(result, 0.07f);
        }
        return result;
    }

    /**
     * 设置图可以显示的最大值
     */
    public void setDisplayLimits(int maximumVisibleCount, float maximum, float threshold) {
        // Before onCreateView all three values feed init. Afterwards only the chart's
        // visible-value count changes at once, and setData usually replaces axisMaximum through
        // updateAxisMaximum.
        this.maxVisibleCount = maximumVisibleCount;
        this.axisMaximum = maximum;
        this.threshold = threshold;
        if (this.chart != null) {
            this.chart.setMaxVisibleValueCount(maximumVisibleCount);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is kept across view recreation. It is detached from its old parent because a
        // View can have only one parent, and adding it to the new container would otherwise throw.
        if (rootView != null) {
            ViewParent parent = rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(rootView);
            }
        } else if (inflater != null) {
            rootView = inflater.inflate(R.layout.layout_gradient_histogram, container, false);
            // Runs only on first inflation, so chart configuration and data survive later
            // onCreateView calls.
            init();
        }
        return rootView;
    }

    public void setData(List<StatData> list) {
        // Null or empty input leaves the current bars untouched.
        if (list == null || list.isEmpty()) {
            return;
        }
        ArrayList<BarEntry> entries = new ArrayList<>(list.size());
        int index = 1;
        float maximumValue = 0f;
        for (StatData stat : list) {
            // Null items are skipped without using an index, so [4, null, 10] gives bars (1, 4)
            // and (2, 10), a maximum of 10 and an axis of 12.
            if (stat == null) {
                continue;
            }
            float yValue = stat.getValue();
            entries.add(new BarEntry(index, yValue));
            // The maximum starts at 0, so an all-negative list still gives 0 and the 0.07 axis
            // floor.
            if (maximumValue <= yValue) {
                maximumValue = yValue;
            }
            index++;
        }
        updateAxisMaximum(maximumValue);
        if (this.needsAxisUpdate) {
            chart.getAxisLeft().setAxisMaximum(this.axisMaximum);
            chart.getAxisRight().setAxisMaximum(this.axisMaximum);
        }
        describeValues(list);
        list.size();
        // clear = true discards the placeholder or previous values before the new entries are set.
        updateChartEntries(entries, true);
        // Zoom and scroll are reapplied, and the Y animation replays for each update.
        resetViewport();
    }

    public void setHcho(boolean hcho) {
        // Takes effect only if called before getRenderer first builds the renderer, which happens
        // in init.
        this.hcho = hcho;
    }

    public void setHorizontalAxisFormatter(IAxisValueFormatter formatter) {
        // Assigned to the X axis only when configureAxes runs, so set it before the view is
        // created or call configureChart again.
        this.horizontalAxisFormatter = formatter;
    }

    public void setVerticalAxisFormatter(IAxisValueFormatter formatter) {
        this.verticalAxisFormatter = formatter;
    }
}
