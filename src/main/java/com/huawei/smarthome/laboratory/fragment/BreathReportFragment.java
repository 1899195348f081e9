/*
 * Shows one night's breath-rate report. updateDetailViews copies the average, minimum and maximum
 * from dailyData and decodes each detail string into a CandleEntry whose x is its slice index. The
 * display methods then read those shared fields: setContentVisible grades the average against a
 * threshold table, updateBriefInfo and updateCycleInfo fill the summary texts, and renderCandles
 * draws the candles on a chart whose y range is built from the min/max. initChartView must run
 * before renderCandles, because it creates leftAxis and chartRenderer. Dragging the slider maps
 * the touch to a slice index, highlights that candle, and the chart's selection listener prints
 * the slice's rate range and 15-minute time window.
 */
package com.huawei.smarthome.laboratory.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cafebabe.AppGlobals;
import cafebabe.DensityUtils2;
import cafebabe.LogUtil4;
import cafebabe.TimeTextUtils;

import com.github.mikephil.charting.charts.CandleStickChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleDataSet;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.activity.BreathRateKnowledgeActivity;
import com.huawei.smarthome.laboratory.adapter.SleepHealthReportDetailAdapter;
import com.huawei.smarthome.laboratory.entity.ReportDetailEntity;
import com.huawei.smarthome.laboratory.utils.ReportStatusType;
import com.huawei.smarthome.laboratory.view.BreathChartRenderer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Breath health report fragment.
 */
public class BreathReportFragment extends RoomReportBaseFragment {
    public static final String TAG = "BreathReportFragment";

    /**
     * Immutable hour-and-minute pair; updateDetailViews fills it from the hour and minute of the
     * sleep start time.
     */
    static final class TimeOfDay {
        private final int hour;
        private final int minute;

        TimeOfDay(int hour, int minute) {
            this.hour = hour;
            this.minute = minute;
        }
    }

    /**
     * Index 0 is the exclusive lower bound of the normal band and index 1 its inclusive upper
     * bound, as setContentVisible uses them; getSegmentEnds returns the whole array, third value
     * included.
     */
    private static final int[] ADULT_THRESHOLDS = {12, 20, 30};
    private static final int[] CHILD_THRESHOLDS = {20, 30, 40};

    /**
     * Defaults apply until updateDetailViews copies the report average; the title, brief text and
     * status text all read it.
     */
    public int averageBreath = 15;
    /**
     * Bounds for the chart's y range and the renderer's breath band; clearDetailList resets them
     * to 20 and 10.
     */
    private int mBreath_max = 20;
    private int mBreath_min = 10;
    private TimeOfDay startTime = new TimeOfDay(0, 0);
    private boolean isAdult = true;
    /**
     * One candle per slice, with x equal to the slice's position in the detail list;
     * clearDetailList swaps in 32 empty placeholders.
     */
    private List<CandleEntry> candleEntries = new ArrayList<>();
    private TextView averageText;
    private TextView rangeText;
    // Diagram (CandleStickChart)
    private CandleStickChart chart;
    private BreathChartRenderer chartRenderer;
    private XAxis xAxis;
    private YAxis leftAxis;
    TextView currentTimeText;
    TextView currentRateText;

    /**
     * newInstance method
     *
     * @return BreathReportFragment
     */
    public static BreathReportFragment newInstance() {
        return new BreathReportFragment();
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_breath_report;
    }

    @Override
    public final int getDataValue() {
        return averageBreath;
    }

    @Override
    public final int[] getSegmentEnds() {
        return isAdult ? ADULT_THRESHOLDS : CHILD_THRESHOLDS;
    }

    @Override
    public final void initDataViews() {
        averageText = rootView.findViewById(R.id.breath_average);
        rangeText = rootView.findViewById(R.id.breath_range);
        chart = rootView.findViewById(R.id.breath_daily_chart);
        currentTimeText = rootView.findViewById(R.id.current_segment_time_period);
        currentRateText = rootView.findViewById(R.id.current_segment_breath_rate);
    }

    @Override
    public final SleepHealthReportDetailAdapter.ItemClickListener createItemClickListener() {
        // Every item opens the same knowledge page, whatever position was tapped.
        return position -> startActivity(new Intent(activity, BreathRateKnowledgeActivity.class));
    }

    @Override
    public final void updateDetailViews() {
        // With no daily data the previous values and candles stay as they were.
        if (dailyData == null) {
            return;
        }
        setConditionLevel(dailyData.getBreEvaluation());

        averageBreath = dailyData.getBreathAvg();
        mBreath_min = dailyData.getBreathMin();
        mBreath_max = dailyData.getBreathMax();

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sleepStartTime);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        startTime = new TimeOfDay(hour, minute);

        // Cleared before the null check so a report without detail never shows the previous
        // night's candles.
        candleEntries.clear();
        List<String> breathList = dailyData.getBreathDetail();
        if (breathList == null) {
            LogUtil4.warn(true, TAG, new Object[]{"raw data of breath detail is null"});
            // Returns before hasValidData is set, so a missing detail list leaves the flag
            // unchanged.
            return;
        }
        int len = breathList.size();

        // A value that fails to parse is skipped, but later entries keep their own index i as x,
        // so each x still matches its original slice position.
        for (int i = 0; i < len; i++) {
            try {
                int slice = Integer.parseInt(breathList.get(i));
                // Decimal digits of the value hold the lower and upper rate of the slice
                candleEntries.add(new CandleEntry(i, 150f, -150f,
                        (slice / 10000) % 100 - 1, (slice / 100) % 100));
            } catch (NumberFormatException e) {
                // Only the bad slice is dropped; the loop goes on with the next string.
                LogUtil4.error(true, TAG, new Object[]{"getInteger NumberFormatException"});
            }
        }

        hasValidData = true;
    }

    @Override
    public final void setContentVisible(boolean isDataAvailable) {
        // A fresh list on every call; when no data is available the empty list is submitted, so
        // the adapter shows no rows.
        detailEntityList = new ArrayList<>(1);
        if (isDataAvailable) {
            ReportDetailEntity.Builder builder = new ReportDetailEntity.Builder();
            builder.setLeftIconImg(R.drawable.ic_breath_frequency)
                    .setTitle(activity.getString(R.string.average_breath_rate_with_number, averageBreath));
            // Build sub-title and status based on adult/child reference
            if (isAdult) {
                builder.setSubTitle(AppGlobals.getString(R.string.average_breath_rate_reference_adult));
                // Adult example: average 11 is LOW, 12 to 20 is NORMAL, 21 is HIGH.
                if (averageBreath < ADULT_THRESHOLDS[0]) {
                    builder.setStatus(ReportStatusType.LOW);
                } else if (averageBreath <= ADULT_THRESHOLDS[1]) {
                    builder.setStatus(ReportStatusType.NORMAL);
                } else {
                    builder.setStatus(ReportStatusType.HIGH);
                }
            } else {
                builder.setSubTitle(AppGlobals.getString(R.string.average_breath_rate_reference_children));
                // Child example: average 19 is LOW, 20 to 30 is NORMAL, 31 is HIGH.
                if (averageBreath < CHILD_THRESHOLDS[0]) {
                    builder.setStatus(ReportStatusType.LOW);
                } else if (averageBreath <= CHILD_THRESHOLDS[1]) {
                    builder.setStatus(ReportStatusType.NORMAL);
                } else {
                    builder.setStatus(ReportStatusType.HIGH);
                }
            }
            detailEntityList.add(builder.build());
        }
        detailAdapter.submitList(detailEntityList);
    }

    @Override
    public final void clearBriefViews() {
        averageText.setText(R.string.sleep_health_invalid_data_mark);
        rangeText.setText(R.string.sleep_health_invalid_data_mark);
        // The status line falls back to the raw "g" text, without an average filled in.
        statusCycleText.setText(R.string.breath_status_text_g);
    }

    @Override
    public final void updateBriefInfo() {
        averageText.setText(String.valueOf(averageBreath));
        rangeText.setText(activity.getString(R.string.text_dash_text,
                String.valueOf(mBreath_min), String.valueOf(mBreath_max)));
        // The right and left cycle labels show the night's maximum and minimum.
        cycleRightData.setText(String.valueOf(mBreath_max));
        cycleLeftData.setText(String.valueOf(mBreath_min));
    }

    @Override
    public final void updateCycleInfo() {
        Character.valueOf(conditionLevel);
        String formatStr = AppGlobals.getString(R.string.breath_status_text_g);
        // Looks up a string resource named after the level, e.g. 'c' gives breath_status_text_c;
        // getIdentifier returns 0 when no such resource exists.
        int statusIDIndex = activity.getResources().getIdentifier(
                "breath_status_text_" + conditionLevel, "string", activity.getPackageName());
        if (statusIDIndex == 0) {
            LogUtil4.warn(true, TAG, new Object[]{"invalid sleep care text condition: ", conditionLevel});
        } else if (conditionLevel >= 'a' && conditionLevel <= 'f') {
            formatStr = activity.getString(statusIDIndex, averageBreath);
        }
        statusCycleText.setText(formatStr);
    }

    @Override
    public final void initChartView() {
        chart.setBackgroundColor(Color.TRANSPARENT);
        Description description = chart.getDescription();
        description.setEnabled(false);
        chart.setNoDataText("");

        chartRenderer = new BreathChartRenderer(chart, chart.getAnimator(), chart.getViewPortHandler());
        // Custom renderer that draws the breath range
        chart.setRenderer(chartRenderer);

        // All built-in zoom and tap or drag highlighting is off, so a candle is highlighted only
        // through selectDetailPosition.
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleEnabled(false);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setHighlightPerTapEnabled(false);
        chart.setHighlightPerDragEnabled(false);
        // Zero offsets let the candles fill the whole view, which keeps the slider's screen span
        // in line with the chart's width.
        chart.setViewPortOffsets(0f, 0f, 0f, 0f);
        chart.getLegend()
                .setEnabled(false);

        xAxis = chart.getXAxis();
        xAxis.setEnabled(false);

        leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(false);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        // Keep the parent from intercepting touches while the chart is pressed
        chart.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // While a finger is down, the scrolling parent cannot take the gesture
                        // away from the chart.
                        view.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }
                // Returning false leaves the event for the chart's own touch handling.
                return false;
            }
        });

        // Show the rate range and time period of the selected slice
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry entry, Highlight highlight) {
                if (entry instanceof CandleEntry) {
                    CandleEntry dataEntry = (CandleEntry) entry;
                    // Adds back the 1 subtracted when decoding the lower rate, so the text shows
                    // the original lower and upper values.
                    currentRateText.setText(getString(R.string.range_times_per_minute,
                            Math.round(dataEntry.getOpen()) + 1, Math.round(dataEntry.getClose())));
                    // Store range of selected time
                    String beginTimeStr;
                    String endTimeStr;

                    Calendar calendar = Calendar.getInstance();
                    // The rate text is already updated even when the time window cannot be
                    // computed here.
                    if (sleepStartTime == null) {
                        LogUtil4.warn(true, TAG, new Object[]{"mSleepStartTime is null "});
                        return;
                    }
                    calendar.setTime(sleepStartTime);
                    LogUtil4.warn(true, TAG,
                            new Object[]{"BreathReportFragment, mSleepStartTime = ", sleepStartTime.toString()});
                    // Each slice covers 15 minutes from sleep start: with a 23:10 start and x = 4,
                    // the window begins at 00:10 and, after the next 15-minute step, ends at
                    // 00:25.
                    calendar.add(Calendar.MINUTE, Math.round(dataEntry.getX()) * 15);
                    beginTimeStr = TimeTextUtils
                            .formatHourMinute(activity, calendar.get(Calendar.HOUR_OF_DAY),
                                    calendar.get(Calendar.MINUTE), false);

                    calendar.add(Calendar.MINUTE, 15);
                    endTimeStr = TimeTextUtils
                            .formatHourMinute(activity, calendar.get(Calendar.HOUR_OF_DAY),
                                    calendar.get(Calendar.MINUTE), false);
                    currentTimeText.setText(getString(R.string.text_dash_text, beginTimeStr, endTimeStr));
                }
            }

            @Override
            public void onNothingSelected() {
            }
        });
    }

    @Override
    public final void clearDetailList() {
        chart.clear();
        // 32 zero-height placeholders keep a fixed row of empty slots on the chart while no data
        // is shown.
        candleEntries = new ArrayList<>();
        mBreath_min = 10;
        mBreath_max = 20;
        for (int i = 0; i < 32; i++) {
            candleEntries.add(new CandleEntry(i, 150f, -150f, 0f, 0f));
        }
        // No vertical highlight line for the placeholder chart.
        renderCandles(false);
    }

    @Override
    public final void updateDetailList() {
        renderCandles(true);
    }

    /**
     * create data for chart.
     *
     * @param verticalHighlight whether verticalHighlight
     */
    private void renderCandles(boolean verticalHighlight) {
        // Equal bounds leave the axis range and renderer range unchanged
        if (mBreath_max == mBreath_min) {
            Object[] msg = {"mBreathMax == mBreathMin"};
            LogUtil4.warn(true, TAG, msg);
        } else {
            // Pads the axis by half the spread, using integer division: min 12 and max 19 give
            // range 3 and an axis from 9 to 22; the reset bounds 10 and 20 give 5 to 25.
            int range = (mBreath_max - mBreath_min) / 2;
            leftAxis.setAxisMinimum(mBreath_min - range);
            leftAxis.setAxisMaximum(mBreath_max + range);

            // Update the breath render with the new min/max values
            chartRenderer.setBreathRange(mBreath_max, mBreath_min);
        }

        CandleDataSet set1 = new CandleDataSet(candleEntries, "Data Set");
        set1.setDrawIcons(true);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        // The candle outline is transparent; the bodies take the bar colour in all three
        // directions, so rising, falling and flat slices look the same.
        set1.setColor(Color.TRANSPARENT);
        set1.setValueTextSize(12f);
        set1.setShadowColor(AppGlobals.getColor(R.color.breath_chart_line_color));
        set1.setShadowWidth(1f);
        set1.setBarSpace(0.25f);
        set1.setDecreasingColor(AppGlobals.getColor(R.color.breath_chart_bar_color));
        set1.setDecreasingPaintStyle(Paint.Style.FILL);
        set1.setIncreasingColor(AppGlobals.getColor(R.color.breath_chart_bar_color));
        set1.setIncreasingPaintStyle(Paint.Style.FILL);
        set1.setNeutralColor(AppGlobals.getColor(R.color.breath_chart_bar_color));
        set1.setHighlightLineWidth(0.5f);
        set1.setHighLightColor(AppGlobals.getColor(R.color.highlight_line_color));
        // Disable horizontal highlight line
        set1.setDrawHorizontalHighlightIndicator(false);
        // Disable vertical highlight line for card scrolling, enable for CandleView selected
        set1.setDrawVerticalHighlightIndicator(verticalHighlight);

        CandleData data = new CandleData(set1);
        // Replacing the data and invalidating redraws the chart with the current candles and axis
        // bounds.
        chart.setData(data);
        chart.invalidate();
    }

    @Override
    public final void initSubViews() {
        chartTimeSlider.setOnTouchListener((view, event) -> {
            int[] loc = new int[2];
            // Screen position of the slider track; together with the 12dp half-width it bounds
            // where the indicator centre may go.
            bottomSliderLayout.getLocationOnScreen(loc); // Get start location

            final int HALF_INDICATOR_WIDTH = DensityUtils2.dpToPx(AppGlobals.getAppContext(), 12f);
            int minX = loc[0] + HALF_INDICATOR_WIDTH;
            // Example: track at screen x 0, 1000 px wide, 12dp = 36 px gives a centre range of 36
            // to 964.
            int maxX = minX + bottomSliderLayout.getWidth() - (HALF_INDICATOR_WIDTH * 2);

            switch (event.getAction()) {
                case MotionEvent.ACTION_MOVE:
                    // Clamps the finger so the indicator never leaves the track.
                    int eventX = Math.min(maxX, Math.max(minX, (int) event.getRawX()));
                    // Position the indicator through its ConstraintLayout margin
                    ViewGroup.LayoutParams layoutParams = chartTimeSlider.getLayoutParams();
                    if (layoutParams instanceof ConstraintLayout.LayoutParams) {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) chartTimeSlider.getLayoutParams();
                        // Sets the margin so the indicator's centre lands on eventX.
                        params.leftMargin = eventX - loc[0] - params.width / 2;
                        chartTimeSlider.setLayoutParams(params);
                        // Maps the centre linearly onto slice indices: with the example range and
                        // 32 entries, eventX 500 gives 464 * 31 / 928 = 15.5, rounded to 16.
                        int entryIndex = Math.round((eventX - minX) * (float) (candleEntries.size() - 1) / (maxX - minX));
                        selectDetailPosition(entryIndex);
                    }
                    break;
                case MotionEvent.ACTION_DOWN:
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_UP:
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
            // Consumes every event, so the slider alone handles its own gestures.
            return true;
        });
    }

    @Override
    public final void updateSleepChart() {
        final int HALF_INDICATOR_WIDTH = DensityUtils2.dpToPx(AppGlobals.getAppContext(), 12f);
        ViewGroup.LayoutParams layoutParams = chartTimeSlider.getLayoutParams();
        if (layoutParams instanceof ConstraintLayout.LayoutParams) {
            ConstraintLayout.LayoutParams param = (ConstraintLayout.LayoutParams) chartTimeSlider.getLayoutParams();
            // Moves the indicator back to its starting position by setting a left margin of minus
            // the half width.
            param.leftMargin = -HALF_INDICATOR_WIDTH;
            chartTimeSlider.setLayoutParams(param);
        }
    }

    @Override
    public final void selectDetailPosition(int index) {
        // Guard: candleEntries may be empty when report data has not been loaded yet
        if (candleEntries == null || candleEntries.isEmpty()) {
            return;
        }
        index = Math.min(Math.max(index, 0), candleEntries.size() - 1);
        // Highlights by x value in data set 0; x equals the list position when no slice was
        // skipped, and the selection listener then updates the rate and time texts.
        chart.highlightValue(index, 0);
    }

    @Override
    public final boolean isPositiveStatus() {
        // Always true here, whatever the report's values are.
        return true;
    }
}
