/*
 * Weekly breath report page built on the base report. bindData copies the evaluation and the
 * average, minimum and maximum from weeklySleepData, then parseBreathDetail turns seven per-day
 * strings into candle entries and sets isDataReady. updateChart rebuilds a candle data set from
 * those entries and labels the x axis with weekday names, and initAll sets up the chart style, the
 * axes and the selection listener in that order. The entries, the chart, the axes and the date
 * fields all live in the base class and are shared with it.
 */
package com.huawei.smarthome.laboratory.fragment;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import cafebabe.DateUtils;
import cafebabe.LogUtil;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.view.BreathChartRenderer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 单周呼吸报告界面
 *
 */
public class BreathWeeklyReportFragment extends BreathBaseReportFragment {
    public static final String TAG = "BreathWeeklyReportFragment";
    /**
     * Seven labels from Monday through Sunday, where list index matches the x value of each day's
     * entry.
     */
    public static final List<String> WEEK_DAYS = new ArrayList<>(
            Arrays.asList("周一", "周二", "周三", "周四", "周五", "周六", "周日"));

    /**
     * Returns the shared list as a raw List, so callers cast each element to String.
     */
    public static List getWeekDays() {
        return WEEK_DAYS;
    }

    @Override
    public void updateDateRange() {
        super.updateDateRange();
        // Both ends use the same year-month-day pattern and are joined with a hyphen.
        String beginDate = DateUtils.formatDate("yyyy年MM月dd日", startDate);
        String endDate = DateUtils.formatDate("yyyy年MM月dd日", this.endDate);
        String dateRange = beginDate + "-" + endDate;
        dateView.setText(dateRange);
    }

    @Override
    public void reloadData() {
        // Every reload is treated as new data.
        updateChart(true);
    }

    @Override
    public void parseBreathDetail() {
        // Clearing first means that an early return below leaves no entries from an earlier call.
        candleEntries.clear();
        List<String> weeklyBreathDetail = weeklySleepData.getBreathDetail();
        if (weeklyBreathDetail == null) {
            LogUtil.warnWithFile(true, TAG, "weeklyBreathDetail is null");
            return;
        }
        int size = weeklyBreathDetail.size();
        // Exactly seven values are required, one per weekday; any other size logs a warning and
        // returns with no entries and isDataReady unchanged.
        if (size != 7) {
            LogUtil.warnWithFile(true, TAG, "weeklyBreathDetail error, size is ", size);
            return;
        }

        for (int i = 0; i < size; i++) {
            try {
                // A null or empty string counts as 0, and an unparsable one is logged and skipped;
                // for ["12", "", "x", ...] day 0 gets 12, day 1 gets 0, day 2 gets no entry, and
                // later days keep their own index i.
                int time = TextUtils.isEmpty(weeklyBreathDetail.get(i)) ? 0 : Integer.parseInt(weeklyBreathDetail.get(i));
                candleEntries.add(createCandleEntry(i, time));
            } catch (NumberFormatException e) {
                LogUtil.errorWithFile(true, TAG, "getInteger NumberFormatException");
            }
        }
        // Set even when some days were skipped.
        isDataReady = true;
    }

    public final void setChartSelectionListener() {
        // 选中触发监听
        candleChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                if (e instanceof CandleEntry) {
                    CandleEntry hr = (CandleEntry) e;
                    // Rounds open and adds 1, and rounds close; for example, open 11.6 and close
                    // 19.4 fill the range string with 13 and 19.
                    BreathWeeklyReportFragment.this.rangeValueView.setText(
                            getString(R.string.range_times_per_minute, Math.round(hr.getOpen()) + 1, Math.round(hr.getClose())));
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    @Override
    public void initChart() {
        candleChart.setBackgroundColor(Color.TRANSPARENT);
        candleChart.getDescription().setEnabled(false);
        candleChart.setNoDataText("");
        chartRenderer = new BreathChartRenderer(candleChart, candleChart.getAnimator(), candleChart.getViewPortHandler());
        candleChart.setRenderer(chartRenderer);

        candleChart.setDoubleTapToZoomEnabled(false);
        candleChart.setScaleEnabled(false);
        candleChart.setPinchZoom(false);
        candleChart.setDrawGridBackground(false);
        // Taps and drags do not highlight values on this chart.
        candleChart.setHighlightPerTapEnabled(false);
        candleChart.setHighlightPerDragEnabled(false);
        // Zero offsets let the plot fill the view, and only the x axis is drawn.
        candleChart.setViewPortOffsets(0f, 0f, 0f, 0f);

        Legend legend = candleChart.getLegend();
        legend.setEnabled(false);

        initXAxis();

        // Keeps the left axis in the shared field even though it is disabled.
        leftAxis = candleChart.getAxisLeft();
        leftAxis.setEnabled(false);

        YAxis rightAxis = candleChart.getAxisRight();
        rightAxis.setEnabled(false);
    }

    @Override
    public void updateChart(boolean isNewData) {
        // Runs the base preparation first, then builds a new data set from the current
        // candleEntries on every update.
        prepareChart();
        CandleDataSet set1 = new CandleDataSet(candleEntries, "Data Set");
        setDataSetStyle(isNewData, set1);
        // Sets the gap between candles to 0.35 of each x slot.
        set1.setBarSpace(0.35f);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The absolute value and the modulo keep the index within 0..6: 8 maps to 1, -1
                // maps to 1, and -0.5 truncates to 0.
                return (String) getWeekDays().get((int) Math.abs(value) % getWeekDays().size());
            }
        });
        CandleData data = new CandleData(set1);
        candleChart.setData(data);
        candleChart.invalidate();
    }

    @Override
    public void bindData() {
        if (this.weeklySleepData == null) {
            LogUtil.warnWithFile(true, TAG, "mWeeklySleepData is null ");
            return;
        }
        // Copies the evaluation and the summary values first, and parses the per-day detail last.
        showBreathEvaluation(this.weeklySleepData.getBreEvaluation());
        breathAvg = this.weeklySleepData.getBreathAvg();
        breathMin = this.weeklySleepData.getBreathMin();
        breathMax = this.weeklySleepData.getBreathMax();
        parseBreathDetail();
    }

    public final void initXAxis() {
        xAxis = candleChart.getXAxis();
        xAxis.setEnabled(true);
        // Requests seven labels, one per day.
        xAxis.setLabelCount(7); //X轴点标记为1周7天
        xAxis.setTextColor(Color.BLACK);
        xAxis.setDrawAxisLine(false);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawLabels(true);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                return (String) getWeekDays().get((int) Math.abs(value) % getWeekDays().size());
            }
        });
    }

    @Override
    public void initAll() {
        // initChart installs the renderer and the x axis before the base setupChart runs, and the
        // selection listener is attached last.
        initChart();
        setupChart();
        setChartSelectionListener();
    }

    @Override
    public void updateLayoutMode() {
        super.updateLayoutMode();
        // layout 一周显示
        dailyDetailView.setVisibility(View.GONE);
        dailyHeaderView.setVisibility(View.GONE);
        dailyStatusView.setVisibility(View.GONE);
        rangeTitleView.setText("当日呼吸范围：");
        String beginDate = DateUtils.formatDate("yyyy年MM月dd日", startDate);
        String endDate = DateUtils.formatDate("yyyy年MM月dd日", this.endDate);
        String dateRange = beginDate + "-" + endDate;
        dateView.setText(dateRange);
    }
}
