/*
 * Shows one day's breath report: a candle chart built from the day's breath detail, plus the
 * average, the range and a status sentence. onCreateView inflates the views, configures the chart
 * and then asks SleepDataManager for the home's sleep data. On success, refreshData runs on the UI
 * thread and calls updateDateRange, bindData and reloadData in turn; reloadData leads through
 * updateChart to prepareChart. The public fields are the state these steps share: bindData and
 * parseBreathDetail fill the breath values, candleEntries and isDataReady, which prepareChart and
 * updateChart then read. The class comment names these public steps as the ones the weekly report
 * overrides.
 */
package com.huawei.smarthome.laboratory.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import cafebabe.AppGlobals;
import cafebabe.DateUtils3;
import cafebabe.LogUtil;
import cafebabe.SleepDataManager;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.entity.SleepDailyDataEntity;
import com.huawei.smarthome.laboratory.entity.SleepWeeklyDataEntity;
import com.huawei.smarthome.laboratory.view.BreathChartRenderer;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 呼吸报告基类: the breath report of the selected day (its 15-minute slices as candles); the
 * weekly report overrides the steps that read the week instead.
 */
public class BreathBaseReportFragment extends Fragment {
    public static final String TAG = "BreathBaseReportFragment";

    public Activity activity;
    public View rootView;
    public CandleStickChart candleChart;
    public BreathChartRenderer chartRenderer;
    public XAxis xAxis;
    public YAxis leftAxis;
    public TextView dateView;
    public TextView averageView;
    public TextView rangeValueView;
    public TextView rangeTitleView;
    public TextView statusView;
    public View dailyDetailView;
    public View dailyHeaderView;
    public View dailyStatusView;
    /**
     * Reused across refreshes and cleared before each rebuild; updateChart builds the chart's data
     * set from this list.
     */
    public List<CandleEntry> candleEntries = new ArrayList<>();
    public SleepDailyDataEntity dailySleepData;
    public SleepWeeklyDataEntity weeklySleepData;
    public String selectedDate;
    public Date startDate;
    public Date endDate;
    public int breathAvg;
    /**
     * Starting values used until data is bound; prepareChart shows them only when isDataReady is
     * true.
     */
    public int breathMin = 10;
    public int breathMax = 20;
    /**
     * Set to false at the start of each refresh and to true only after parseBreathDetail has read
     * a non-null detail list. prepareChart uses it to choose between real values and placeholder
     * marks.
     */
    public boolean isDataReady = false;
    /**
     * Lowercase first letter of the breath evaluation; 'g' is the fallback level.
     */
    public char statusLevel = 'g';

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = getActivity();
        rootView = inflater.inflate(R.layout.fragment_breath_report, container, false);
        candleChart = rootView.findViewById(R.id.breath_daily_chart);
        dateView = rootView.findViewById(R.id.current_choice_time);
        averageView = rootView.findViewById(R.id.breath_average);
        rangeValueView = rootView.findViewById(R.id.breath_range);
        rangeTitleView = rootView.findViewById(R.id.sub_header_title);
        statusView = rootView.findViewById(R.id.status_cycle_text);
        dailyDetailView = rootView.findViewById(R.id.report_detail_rv);
        dailyHeaderView = rootView.findViewById(R.id.sleep_brief_info_ll);
        dailyStatusView = rootView.findViewById(R.id.room_state_data_view);
        // Starts on today, formatted as yyyy-MM-dd, which is the key format used to look up the
        // daily and weekly data.
        selectedDate = DateUtils3.formatDate("yyyy-MM-dd", DateUtils3.getDaysEarliestTime());
        initAll();
        updateLayoutMode();
        // The report is drawn again once the sleep data of the home has arrived.
        SleepDataManager.getInstance().querySleepData(new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String errorDesc, Object value) {
                // The callback may arrive off the UI thread, so the refresh is posted with
                // runOnUiThread. activity is captured in onCreateView; if it is null, the else
                // branch logs a fetch failure even when errorCode is 0.
                if (errorCode == 0 && activity != null) {
                    activity.runOnUiThread(BreathBaseReportFragment.this::refreshData);
                } else {
                    LogUtil.warnWithFile(true, TAG, "breath data fetch failed");
                }
            }
        });
        return rootView;
    }

    /**
     * 读取所选日期的数据并刷新界面
     */
    public void refreshData() {
        // Reset first, so a day without detail data leaves the chart in its placeholder state.
        isDataReady = false;
        dailySleepData = SleepDataManager.getInstance().getDailyData(selectedDate);
        weeklySleepData = SleepDataManager.getInstance().getWeeklyData(selectedDate);
        // The date text is set before binding. reloadData must come last because prepareChart
        // reads the values that bindData stores.
        updateDateRange();
        bindData();
        reloadData();
    }

    /**
     * 更新日期范围
     */
    public void updateDateRange() {
        // startDate and endDate are only stored here; the visible text shows selectedDate alone,
        // as year, month and day.
        startDate = SleepDataManager.getWeekStartDate(selectedDate);
        endDate = SleepDataManager.getWeekEndDate(selectedDate);
        dateView.setText(DateUtils3.formatDate("yyyy\u5e74MM\u6708dd\u65e5",
                DateUtils3.parseDate("yyyy-MM-dd", selectedDate)));
    }

    /**
     * 重新加载图表
     */
    public void reloadData() {
        updateChart(true);
    }

    /**
     * 绑定所选日期的呼吸数据
     */
    public void bindData() {
        // Without daily data, the old candles are dropped and the previous breath values stay in
        // the fields. isDataReady remains false, so those values are not shown.
        if (dailySleepData == null) {
            LogUtil.warnWithFile(true, TAG, "dailySleepData is null ");
            candleEntries.clear();
            return;
        }
        showBreathEvaluation(dailySleepData.getBreEvaluation());
        breathAvg = dailySleepData.getBreathAvg();
        breathMin = dailySleepData.getBreathMin();
        breathMax = dailySleepData.getBreathMax();
        parseBreathDetail();
    }

    /**
     * 解析呼吸详情，每段 15 分钟一根蜡烛
     */
    public void parseBreathDetail() {
        candleEntries.clear();
        List<String> breathDetail = dailySleepData.getBreathDetail();
        if (breathDetail == null) {
            LogUtil.warnWithFile(true, TAG, "raw data of breath detail is null");
            return;
        }
        // The list index becomes the x value, one candle per 15-minute slice. An entry that is not
        // an integer is logged and skipped, which leaves a gap at its x while the other entries
        // keep their positions.
        for (int i = 0; i < breathDetail.size(); i++) {
            try {
                candleEntries.add(createCandleEntry(i, Integer.parseInt(breathDetail.get(i))));
            } catch (NumberFormatException e) {
                LogUtil.errorWithFile(true, TAG, "getInteger NumberFormatException");
            }
        }
        // Reached even if every entry failed to parse, so an all-invalid list still counts as
        // ready and shows an empty chart.
        isDataReady = true;
    }

    /**
     * Decimal digits of the value hold the lower and upper rate of the slice.
     *
     * @param index x 坐标
     * @param value 编码的呼吸范围
     * @return 蜡烛点
     */
    public CandleEntry createCandleEntry(int index, int value) {
        // Example: 141800 gives open (141800 / 10000) % 100 - 1 = 13 and close (141800 / 100) %
        // 100 = 18. The last two digits are ignored, and high and low are fixed at 150 and -150
        // for every entry.
        return new CandleEntry(index, 150f, -150f, (value / 10000) % 100 - 1, (value / 100) % 100);
    }

    /**
     * 显示呼吸评价
     *
     * @param evaluationList 评价字符列表，取第一个字符
     */
    public void showBreathEvaluation(List<Character> evaluationList) {
        // Reset to 'g' on each call, so a null or empty list, or a null first element, falls back
        // to the default text.
        statusLevel = 'g';
        if (evaluationList != null && !evaluationList.isEmpty() && evaluationList.get(0) != null) {
            statusLevel = Character.toLowerCase(evaluationList.get(0));
        }
        String statusText = AppGlobals.getString(R.string.breath_status_text_g);
        // Looks the string up by name, breath_status_text_ plus the level letter; getIdentifier
        // returns 0 when no such string exists.
        int statusId = activity.getResources().getIdentifier(
                "breath_status_text_" + statusLevel, "string", activity.getPackageName());
        // Only levels a to f that have an existing resource use the formatted text with breathAvg.
        // Any other letter, including g, keeps the default string.
        if (statusId != 0 && statusLevel >= 'a' && statusLevel <= 'f') {
            statusText = activity.getString(statusId, breathAvg);
        }
        statusView.setText(statusText);
    }

    /**
     * 初始化全部视图
     */
    public void initAll() {
        initChart();
        setupChart();
    }

    /**
     * 初始化图表
     */
    public void initChart() {
        candleChart.setBackgroundColor(Color.TRANSPARENT);
        candleChart.getDescription().setEnabled(false);
        candleChart.setNoDataText("");
        // BreathChartRenderer replaces the default candle renderer; prepareChart later passes it
        // the breath range.
        chartRenderer = new BreathChartRenderer(candleChart, candleChart.getAnimator(),
                candleChart.getViewPortHandler());
        candleChart.setRenderer(chartRenderer);
        candleChart.setDoubleTapToZoomEnabled(false);
        candleChart.setScaleEnabled(false);
        candleChart.setPinchZoom(false);
        candleChart.setDrawGridBackground(false);
        candleChart.setHighlightPerTapEnabled(false);
        candleChart.setHighlightPerDragEnabled(false);
        // Zero offsets, together with the disabled axes and legend below, let the candles fill the
        // whole view.
        candleChart.setViewPortOffsets(0f, 0f, 0f, 0f);
        candleChart.getLegend().setEnabled(false);
        xAxis = candleChart.getXAxis();
        xAxis.setEnabled(false);
        leftAxis = candleChart.getAxisLeft();
        leftAxis.setEnabled(false);
        candleChart.getAxisRight().setEnabled(false);
    }

    /**
     * Keeps the parent from intercepting touches while the chart is pressed.
     */
    public void setupChart() {
        // Only the parent's interception is toggled, on press and on release. Returning false
        // leaves the event to the chart's own handling.
        candleChart.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                view.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        });
    }

    /**
     * 准备图表：坐标范围与平均值、范围文字
     */
    public void prepareChart() {
        // Cleared first, so on the placeholder path the chart stays empty until updateChart sets
        // new data.
        candleChart.clear();
        if (!isDataReady) {
            averageView.setText(R.string.sleep_health_invalid_data_mark);
            rangeValueView.setText(R.string.sleep_health_invalid_data_mark);
            return;
        }
        averageView.setText(String.valueOf(breathAvg));
        rangeValueView.setText(activity.getString(R.string.text_dash_text,
                String.valueOf(breathMin), String.valueOf(breathMax)));
        // With equal bounds the padding would be zero. The method returns before the axis limits
        // and the renderer range are set, so they keep their earlier values.
        if (breathMax == breathMin) {
            LogUtil.warnWithFile(true, TAG, "breathMax == breathMin");
            return;
        }
        // Pads the axis by half the span on each side, using integer division. Min 10 and max 20
        // give a range of 5 and an axis of 5 to 25; min 10 and max 21 also give 5, with an axis of
        // 5 to 26.
        int range = (breathMax - breathMin) / 2;
        leftAxis.setAxisMinimum(breathMin - range);
        leftAxis.setAxisMaximum(breathMax + range);
        chartRenderer.setBreathRange(breathMax, breathMin);
    }

    /**
     * 设置数据集样式
     *
     * @param isNewData 是否新数据（新数据显示竖直高亮线）
     * @param dataSet 数据集
     */
    public void setDataSetStyle(boolean isNewData, CandleDataSet dataSet) {
        dataSet.setDrawIcons(true);
        dataSet.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSet.setColor(Color.TRANSPARENT);
        dataSet.setValueTextSize(12f);
        dataSet.setShadowColor(AppGlobals.getColor(R.color.breath_chart_line_color));
        dataSet.setShadowWidth(1f);
        dataSet.setDecreasingColor(AppGlobals.getColor(R.color.breath_chart_bar_color));
        dataSet.setDecreasingPaintStyle(Paint.Style.FILL);
        dataSet.setIncreasingColor(AppGlobals.getColor(R.color.breath_chart_bar_color));
        dataSet.setIncreasingPaintStyle(Paint.Style.FILL);
        dataSet.setNeutralColor(AppGlobals.getColor(R.color.breath_chart_bar_color));
        dataSet.setHighlightLineWidth(0.5f);
        dataSet.setHighLightColor(AppGlobals.getColor(R.color.highlight_line_color));
        dataSet.setDrawHorizontalHighlightIndicator(false);
        // The vertical highlight line is drawn only for new data, and the horizontal one never.
        dataSet.setDrawVerticalHighlightIndicator(isNewData);
    }

    /**
     * 更新图表
     *
     * @param isNewData 是否新数据
     */
    public void updateChart(boolean isNewData) {
        // prepareChart runs first because it clears the chart and sets the axis limits that the
        // new data set is drawn against.
        prepareChart();
        CandleDataSet dataSet = new CandleDataSet(candleEntries, "Data Set");
        setDataSetStyle(isNewData, dataSet);
        // Space left between neighbouring candles, as a fraction of each candle's slot.
        dataSet.setBarSpace(0.25f);
        candleChart.setData(new CandleData(dataSet));
        candleChart.invalidate();
    }

    /**
     * 显示单日与单周共有的视图
     */
    public void updateLayoutMode() {
        // Shows the views shared by the daily and weekly modes; the daily-only views found in
        // onCreateView are not changed here.
        rangeTitleView.setVisibility(View.VISIBLE);
        rangeValueView.setVisibility(View.VISIBLE);
        candleChart.setVisibility(View.VISIBLE);
    }
}
