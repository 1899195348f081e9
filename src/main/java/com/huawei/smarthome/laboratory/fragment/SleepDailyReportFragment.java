/*
 * Turns one day's sleep record into a summary of sleep and awake durations, three tappable detail
 * rows, status and care texts, and a two-band chart with a draggable time slider.
 * updateDetailViews reads dailyData and splits totals into hours and minutes. It then calls
 * buildChartEntries, which parses "HHmmHHmm" period strings into dated SleepPeriodEntity objects,
 * sorts them and writes one chart entry per minute into mBottomValues and mTopValues.
 * updateDetailList pushes those entries into the chart and paints the gradient behind them. The
 * slider maps a finger position to a minute index and reads the same period list, base minute and
 * entry lists, so buildChartEntries must run before the chart or slider are used.
 */
package com.huawei.smarthome.laboratory.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import cafebabe.ActivityLauncher;
import cafebabe.Logger4;
import cafebabe.TimeTextUtils;
import cafebabe.DateUtil;
import cafebabe.DensityUtils2;
import cafebabe.AppGlobals;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.activity.AwakeTimeKnowledgeActivity;
import com.huawei.smarthome.laboratory.activity.FallAsleepKnowledgeActivity;
import com.huawei.smarthome.laboratory.activity.SleepTimeKnowledgeActivity;
import com.huawei.smarthome.laboratory.adapter.SleepHealthReportDetailAdapter;
import com.huawei.smarthome.laboratory.entity.ReportDetailEntity;
import com.huawei.smarthome.laboratory.entity.SleepPeriodEntity;
import com.huawei.smarthome.laboratory.utils.ReportStatusType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * display a sleep report of a day.
 */
public class SleepDailyReportFragment extends RoomReportBaseFragment {
    public static final String TAG = "SleepDailyReportFragment";

    /**
     * Minute limits: 360 is 6 h, 600 is 10 h, 720 is 12 h. addTotalSleepDetail uses only the first
     * two, and getSegmentEnds hands the whole array to the base class.
     */
    public static final int[] SLEEP_THRESHOLDS = {360, 600, 720};

    public LineChart mChart;

    public YAxis mLeftAxis;

    public XAxis mXAxis;

    public TextView mSleepHourTextView;

    public TextView mSleepMinTextView;


    /**
     * Total sleep in minutes from dailyData; for example 455 becomes mSleepHour 7 and mSleepMin
     * 35.
     */
    public int mTotalSleepTime;

    public int mSleepHour;

    public int mSleepMin;

    public int mAwakeHour;

    public int mAwakeMin;

    /**
     * Count of periods minus one, so each gap between two sleep periods counts as one awakening.
     */
    public int mAwakeTimes;

    /**
     * Clock hour and minute of the earliest period start; set in buildChartEntries after sorting.
     */
    public int mSleepTimeHour;

    public int mSleepTimeMin;

    /**
     * Parsed periods; after buildChartEntries they are sorted by sleep time, which
     * selectDetailPosition and getPeriodEndMillis depend on.
     */
    public List<SleepPeriodEntity> mSleepPeriodEntities;

    /**
     * One entry per minute with x as the minute offset from mBaseMinute; y is 50 while asleep and
     * 120 while awake.
     */
    public List<Entry> mTopValues = new ArrayList<>();

    /**
     * Parallel to mTopValues with y 20 asleep and 90 awake; selectDetailPosition tests y == 20 to
     * decide sleep or awake.
     */
    public List<Entry> mBottomValues = new ArrayList<>();

    public View mSliderLine;

    public TextView mSegmentStatus;

    public TextView mSegmentTimePeriod;

    /**
     * Epoch minute of the first sleep start; entry x values and slider indexes are offsets from
     * it.
     */
    public long mBaseMinute;

    /**
     * Epoch minute of the last awake time; entries stop one minute before it.
     */
    public long mEndMinute;

    /**
     * Used as both line and fill colour of the two data sets, so they hide the gradient background
     * everywhere except the band between the bottom and top lines.
     */
    public int mCardBgColor;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sleep_report;
    }

    @Override
    public int[] getSegmentEnds() {
        return SLEEP_THRESHOLDS;
    }

    @Override
    public int getDataValue() {
        return mTotalSleepTime;
    }

    @Override
    public boolean isPositiveStatus() {
        return false;
    }

    @Override
    public void initChartView() {
        // Every touch, zoom and highlight feature is switched off because selection is driven only
        // by the slider's own touch handler.
        mChart.setDrawBorders(false);
        mChart.setBackgroundColor(Color.TRANSPARENT);
        Description description = mChart.getDescription();
        description.setEnabled(false);

        mCardBgColor = AppGlobals.getColor(R.color.emui_card_panel_bg);

        mChart.setNoDataText("");
        mChart.setTouchEnabled(false);
        mChart.setDragEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.setScaleEnabled(false);
        mChart.setPinchZoom(false);
        mChart.setHighlightPerTapEnabled(false);
        mChart.setHighlightPerDragEnabled(false);
        // Zero offsets make the plot span the whole view, so the slider's pixel-to-index math and
        // the gradient's pixel-to-value math map directly onto the axes.
        mChart.setViewPortOffsets(0f, 0f, 0f, 0f);

        mChart.getLegend().setEnabled(false);
        mXAxis = mChart.getXAxis();
        mXAxis.setEnabled(false);

        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);

        mLeftAxis = mChart.getAxisLeft();
        mLeftAxis.setEnabled(false);
        // Fixed 0 to 150 range matches topFillLevel, so the top fill reaches exactly to the
        // chart's upper edge.
        mLeftAxis.setAxisMaximum(150f);
        mLeftAxis.setAxisMinimum(0f);

        rightAxis.setEnabled(false);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initSubViews() {
        chartTimeSlider.setOnTouchListener((view, event) -> onSliderTouch(view, event));
    }

    /**
     * Clamps the finger's screen x to the chart's horizontal extent, moves the slider and its line
     * by setting left margins relative to bottomSliderLayout, and converts the position into an
     * entry index for selectDetailPosition.
     */
    public final boolean onSliderTouch(View view, MotionEvent event) {
        // get chart left & right position
        int[] chartLocation = new int[2];
        mChart.getLocationOnScreen(chartLocation);
        int chartLeft = chartLocation[0];
        int chartWidth = mChart.getWidth();
        int chartRight = chartLeft + chartWidth;

        // get start position of bottom slider
        int[] bottomSliderLocation = new int[2];
        bottomSliderLayout.getLocationOnScreen(bottomSliderLocation);

        // distance between finger and left boundary of bottom slider
        int marginLeft;
        int rawX;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Stops the parent from intercepting the drag so a scrolling container does not
                // take over the gesture; released again on ACTION_UP.
                view.getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                view.getParent().requestDisallowInterceptTouchEvent(false);
                break;
            case MotionEvent.ACTION_MOVE:
                rawX = Math.min(chartRight, Math.max(chartLeft, (int) event.getRawX()));
                ConstraintLayout.LayoutParams chartTimeSliderLP = null;
                ConstraintLayout.LayoutParams sliderLineLP = null;
                if (chartTimeSlider.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    chartTimeSliderLP = (ConstraintLayout.LayoutParams) chartTimeSlider.getLayoutParams();
                }
                if (mSliderLine.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                    sliderLineLP = (ConstraintLayout.LayoutParams) mSliderLine.getLayoutParams();
                }
                // Without ConstraintLayout params the margins cannot be set, so the move is
                // ignored.
                if (chartTimeSliderLP == null || sliderLineLP == null) {
                    Logger4.warnWithFile(true, TAG, "params is null");
                    break;
                }
                marginLeft = rawX - bottomSliderLocation[0];
                // Subtracting half the view width centres each view on the finger instead of
                // placing its left edge there.
                chartTimeSliderLP.leftMargin = marginLeft - (chartTimeSliderLP.width / 2);
                sliderLineLP.leftMargin = marginLeft - (sliderLineLP.width / 2);
                chartTimeSlider.setLayoutParams(chartTimeSliderLP);
                mSliderLine.setLayoutParams(sliderLineLP);
                // Proportional mapping onto the entry range; for a 1000 px chart, 481 entries and
                // a finger 250 px from the left edge, round(250 * 480 / 1000) gives index 120.
                int selectedIndex = Math.round((float) (rawX - chartLeft) * (mBottomValues.size() - 1) / chartWidth);
                selectDetailPosition(selectedIndex);
                break;
            default:
                break;
        }
        // Returning true consumes every event, which is needed for the view to keep receiving
        // ACTION_MOVE after ACTION_DOWN.
        return true;
    }

    @Override
    public void initDataViews() {
        mChart = (LineChart) rootView.findViewById(R.id.sleep_daily_chart);
        mSleepHourTextView = (TextView) rootView.findViewById(R.id.sleep_time_hour_tv);
        mSleepMinTextView = (TextView) rootView.findViewById(R.id.sleep_time_min_tv);
        mSliderLine = rootView.findViewById(R.id.chart_slider_line);
        mSegmentStatus = (TextView) rootView.findViewById(R.id.current_segment_status);
        mSegmentTimePeriod = (TextView) rootView.findViewById(R.id.current_segment_time_period);
    }

    @Override
    public void setContentVisible(boolean visibility) {
        // A fresh list each time; when visibility is false the empty list clears the rows. The add
        // order fixes positions 0, 1 and 2, which openReportDetail relies on.
        detailEntityList = new ArrayList<>(3);
        if (visibility) {
            addTotalSleepDetail();
            addFallAsleepDetail();
            addAwakeTimeDetail();
        }
        detailAdapter.submitList(detailEntityList);
    }

    @Override
    public void updateBriefInfo() {
        mSleepHourTextView.setText(String.valueOf(mSleepHour));
        mSleepMinTextView.setText(String.valueOf(mSleepMin));

        // Left cycle value shows sleep duration, right shows awake duration.
        cycleLeftData.setText(TimeTextUtils.formatDuration(activity, mSleepHour, mSleepMin));
        cycleRightData.setText(TimeTextUtils.formatDuration(activity, mAwakeHour, mAwakeMin));
    }

    @Override
    public void updateSleepChart() {
        // reset slider position
        ConstraintLayout.LayoutParams chartTimeSliderLP = null;
        ConstraintLayout.LayoutParams sliderLineLP = null;
        if (chartTimeSlider.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            chartTimeSliderLP = (ConstraintLayout.LayoutParams) chartTimeSlider.getLayoutParams();
        }
        if (mSliderLine.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            sliderLineLP = (ConstraintLayout.LayoutParams) mSliderLine.getLayoutParams();
        }
        if (chartTimeSliderLP == null || sliderLineLP == null) {
            Logger4.warnWithFile(true, TAG, "resetSlider params is null");
            return;
        }
        // Resets the slider and its line to the chart start using a 12 dp offset; the line is
        // shifted right and the slider left by the same amount.
        int midMarginStart = DensityUtils2.dpToPx(12f);
        chartTimeSliderLP.leftMargin = -midMarginStart;
        sliderLineLP.leftMargin = midMarginStart;
        chartTimeSlider.setLayoutParams(chartTimeSliderLP);
        mSliderLine.setLayoutParams(sliderLineLP);
    }

    @Override
    public void clearBriefViews() {
        // Shows the invalid-data mark in place of numbers and the fallback status text.
        mSleepHourTextView.setText(R.string.sleep_health_invalid_data_mark);
        mSleepMinTextView.setText(R.string.sleep_health_invalid_data_mark);
        reportReminderText.setText(R.string.no_result_due_to_sleep_time_less_than_three_hours);
        statusCycleText.setText(R.string.sleep_daily_status_text_f);
    }

    @Override
    public void updateDetailViews() {
        if (dailyData == null) {
            Logger4.infoWithFile(true, TAG, "mSelectedSleepData is null");
            return;
        }
        setConditionLevel(dailyData.getSleepEvaluation());
        mTotalSleepTime = dailyData.getTotalSleep();
        // Integer division and remainder split minutes; 455 gives 7 h 35 min, and the awake total
        // is split the same way.
        mSleepHour = mTotalSleepTime / 60;
        mSleepMin = mTotalSleepTime % 60;
        mAwakeHour = dailyData.getTotalAwake() / 60;
        mAwakeMin = dailyData.getTotalAwake() % 60;
        // Also sets mAwakeTimes and the fall-asleep hour and minute, which the detail rows and
        // status texts read afterwards.
        buildChartEntries();
    }

    @Override
    public SleepHealthReportDetailAdapter.ItemClickListener createItemClickListener() {
        return position -> openReportDetail(position);
    }

    public final void addAwakeTimeDetail() {
        ReportDetailEntity.Builder detailBuilder = new ReportDetailEntity.Builder();
        detailBuilder.setLeftIconImg(R.drawable.ic_awake_time)
                .setTitle(activity.getString(R.string.awake_time_num, mAwakeTimes))
                .setSubTitle(AppGlobals.getString(R.string.awake_reference_time));
        // Up to two awakenings is NORMAL; three or more is HIGH.
        if (mAwakeTimes < 3) {
            detailBuilder.setStatus(ReportStatusType.NORMAL);
        } else {
            detailBuilder.setStatus(ReportStatusType.HIGH);
        }
        detailEntityList.add(detailBuilder.build());
    }

    @Override
    public void updateCycleInfo() {
        String detailText = AppGlobals.getString(R.string.sleep_daily_status_text_f);
        // The string resource is looked up by name from conditionLevel; getIdentifier returns 0
        // when no such resource exists, and then the default text set above is kept.
        int status_text_id =
                activity.getResources().getIdentifier(
                        "sleep_daily_status_text_" + conditionLevel,
                        "string",
                        activity.getPackageName()
                );
        if (status_text_id == 0) {
            Logger4.warnWithFile(true, TAG, "invalid sleep care text condition: ", conditionLevel);
        } else {
            // Format arguments depend on the level: 'a' takes sleep duration and fall-asleep time,
            // 'b', 'c' and 'e' take the duration, 'd' takes the awakening count; any other level
            // with a resource keeps the default text.
            switch (conditionLevel) {
                case 'b':
                case 'c':
                case 'e':
                    detailText = activity.getString(
                            status_text_id, TimeTextUtils.formatDuration(activity, mSleepHour, mSleepMin)
                    );
                    break;
                case 'd':
                    detailText = activity.getString(status_text_id, mAwakeTimes);
                    break;
                case 'a':
                    detailText = activity.getString(
                            status_text_id,
                            TimeTextUtils.formatDuration(activity, mSleepHour, mSleepMin),
                            TimeTextUtils.formatHourMinute(activity, mSleepTimeHour, mSleepTimeMin, true)
                    );
                    break;
                default:
                    break;
            }
        }

        statusCycleText.setText(detailText);

        // Same name-based lookup for the care text; if missing, reminderText keeps its earlier
        // content.
        int care_text_id = activity.getResources().getIdentifier(
                        "sleep_daily_caring_text_" + conditionLevel,
                        "string",
                        activity.getPackageName()
                );
        if (care_text_id == 0) {
            Logger4.warnWithFile(true, TAG, "invalid sleep care text condition: ", conditionLevel);
        } else {
            reportReminderText.setText(care_text_id);
        }
    }

    @Override
    public void selectDetailPosition(int touchMinuteOffset) {
        if (mBottomValues.size() == 0) {
            return;
        }
        int selectOffset = Math.min(Math.max((int) touchMinuteOffset, 0), mBottomValues.size() - 1);
        boolean isSleep = mBottomValues.get(selectOffset).getY() == 20f;
        long selectedTimeMs = (selectOffset + mBaseMinute) * 60000L;
        long segmentStart = 0;
        long segmentEnd = 0;
        // Because periods are sorted, the last period starting at or before the selected time
        // wins. Inside it the segment is its sleep span ending one minute before awake; past its
        // awake time the segment is the following awake gap.
        for (int i = 0; i < mSleepPeriodEntities.size(); i++) {
            if (mSleepPeriodEntities.get(i) == null){
                continue;
            }
            if (mSleepPeriodEntities.get(i).getSleepTime() <= selectedTimeMs){
                if (selectedTimeMs < mSleepPeriodEntities.get(i).getAwakeTime()) {
                    segmentStart = mSleepPeriodEntities.get(i).getSleepTime();
                    segmentEnd = mSleepPeriodEntities.get(i).getAwakeTime() - 60000L;
                } else {
                    segmentStart = mSleepPeriodEntities.get(i).getAwakeTime();
                    segmentEnd = getPeriodEndMillis(i);
                }
            }
        }
        // Inclusive minute count; sleep 23:00 and awake 01:30 give a segment 23:00–01:29 and (149
        // min) / 1 + 1 = 150 minutes, shown as 2 h 30 min.
        long periodDuration = (segmentEnd - segmentStart) / 60000L + 1;
        String startTime;
        String endTime;
        // If no period starts at or before the selected time, start and end stay 0 and the
        // selection falls outside, so only the time-period text is cleared.
        if (segmentStart <= selectedTimeMs && selectedTimeMs <= segmentEnd) {
            startTime = DateUtil.formatDate("HH:mm", new Date(segmentStart));
            endTime = DateUtil.formatDate("HH:mm", new Date(segmentEnd));
        } else {
            Logger4.warnWithFile(true, TAG, "cannot find time in sleep periods: ", selectedTimeMs);
            mSegmentTimePeriod.setText("");
            return;
        }
        mSegmentStatus.setText(getString(isSleep
                        ? R.string.current_sleep_period
                        : R.string.current_awake_period,
                        TimeTextUtils.formatDuration(activity, (int) periodDuration / 60,
                        (int) periodDuration % 60)));

        mSegmentTimePeriod.setText(activity.getString(R.string.text_dash_text, startTime, endTime));
    }

    /**
     * Opens the knowledge screen for the tapped row, passing that row's status under STATUS_TYPE
     * plus row-specific extras; positions outside the list are logged and ignored.
     */
    private void openReportDetail(int position) {
        if (position < 0 || position >= detailEntityList.size()) {
            Logger4.warnWithFile(true, TAG, "invalid report detail list position: ", position);
            return;
        }
        ReportDetailEntity detailEntity = detailEntityList.get(position);
        Intent intent = new Intent();
        intent.putExtra("STATUS_TYPE", detailEntity.getStatus());
        switch (position) {
            case 0:
                fillSleepTimeIntent(intent);
                ActivityLauncher.startActivity(getContext(), intent);
                break;
            case 1:
                fillFallAsleepIntent(intent);
                ActivityLauncher.startActivity(getContext(), intent);
                break;
            case 2:
                fillAwakeTimeIntent(intent);
                ActivityLauncher.startActivity(getContext(), intent);
                break;
            default:
                break;
        }
    }

    @Override
    public void updateDetailList() {
        updateChartData();
        setupChartGradient();
    }

    @Override
    public void clearDetailList() {
        mChart.clear();
    }

    public final void addFallAsleepDetail() {
        ReportDetailEntity.Builder detailBuilder = new ReportDetailEntity.Builder();
        detailBuilder.setLeftIconImg(R.drawable.ic_fall_asleep_time)
                .setTitle(activity.getString(R.string.fall_asleep_with_hour_min_time, mSleepTimeHour, mSleepTimeMin))
                .setSubTitle(AppGlobals.getString(R.string.fall_asleep_reference_time));
        // Hours 0 to 11 count as LATE and 12 to 23 as NORMAL, so 23:40 is NORMAL while 00:10 is
        // LATE.
        if (mSleepTimeHour < 12) {
            detailBuilder.setStatus(ReportStatusType.LATE);
        } else {
            detailBuilder.setStatus(ReportStatusType.NORMAL);
        }
        detailEntityList.add(detailBuilder.build());
    }

    public final void addTotalSleepDetail() {
        ReportDetailEntity.Builder detailBuilder = new ReportDetailEntity.Builder();
        detailBuilder.setLeftIconImg(R.drawable.ic_total_sleep_time)
                .setTitle(activity.getString(R.string.night_sleep_with_hour_min_time, mSleepHour, mSleepMin))
                .setSubTitle(AppGlobals.getString(R.string.night_sleep_reference_time));
        // Below 360 minutes is FEW, 360 to 600 inclusive is NORMAL, above 600 is MUCH; for example
        // 600 is NORMAL and 601 is MUCH.
        if (mTotalSleepTime < SLEEP_THRESHOLDS[0]) {
            detailBuilder.setStatus(ReportStatusType.FEW);
        } else if (mTotalSleepTime <= SLEEP_THRESHOLDS[1]) {
            detailBuilder.setStatus(ReportStatusType.NORMAL);
        } else {
            detailBuilder.setStatus(ReportStatusType.MUCH);
        }
        detailEntityList.add(detailBuilder.build());
    }

    /**
     * Each fill method sets the extras its target screen reads and the target class; the caller
     * has already put STATUS_TYPE on the intent.
     */
    public final void fillSleepTimeIntent(@NonNull Intent intent) {
        intent.putExtra("SLEEP_HOUR", mSleepHour);
        intent.putExtra("SLEEP_MINUTE", mSleepMin);
        intent.setClass(activity, SleepTimeKnowledgeActivity.class);
    }

    public final void fillFallAsleepIntent(@NonNull Intent intent) {
        intent.putExtra("FALL_ASLEEP_HOUR", mSleepTimeHour);
        intent.putExtra("FALL_ASLEEP_MINUTE", mSleepTimeMin);
        intent.setClass(activity, FallAsleepKnowledgeActivity.class);
    }

    public final void fillAwakeTimeIntent(@NonNull Intent intent) {
        intent.putExtra("AWAKE_TIMES", mAwakeTimes);
        intent.setClass(activity, AwakeTimeKnowledgeActivity.class);
    }

    /**
     * Builds the period list and minute entries. Null or unparsable strings are dropped, and
     * hasValidData is set only when the whole loop finishes without an early return.
     */
    public final void buildChartEntries() {
        mSleepPeriodEntities = new ArrayList<>();
        List<String> rawSleepPeriods = dailyData.getSleepPeriods();
        if (rawSleepPeriods == null) {
            Logger4.warnWithFile(true, TAG, "raw data of sleep periods is null");
            return;
        }
        for (String sleepPeriod : rawSleepPeriods) {
            SleepPeriodEntity sleepPeriodEntity = parseSleepPeriod(sleepPeriod);
            if (sleepPeriodEntity != null) {
                mSleepPeriodEntities.add(sleepPeriodEntity);
            }
        }
        if (mSleepPeriodEntities.size() < 1) {
            Logger4.warnWithFile(true, TAG, "daily sleep period data is blank");
            return;
        }

        // Three periods give two awakenings.
        mAwakeTimes = mSleepPeriodEntities.size() - 1;

        // build chart line entries
        clearEntries();
        // Ascending start order makes index 0 the earliest start, which the base minute, the gap
        // filling and the period lookups all assume.
        mSleepPeriodEntities.sort(Comparator.comparing(SleepPeriodEntity::getSleepTime));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(mSleepPeriodEntities.get(0).getSleepTime());
        mSleepTimeHour = calendar.get(Calendar.HOUR_OF_DAY);
        mSleepTimeMin = calendar.get(Calendar.MINUTE);

        computeAxisRange();
        // Example: periods 23:00–01:00 and 01:20–06:00 give offsets 0–119 as sleep, 120–139 as
        // awake and 140–419 as sleep, 420 entries in all with nothing added for the final awake
        // minute.
        long nextSleepStartMin = mBaseMinute;
        for (int i = 0; i < mSleepPeriodEntities.size(); i++) {
            if (mSleepPeriodEntities.get(i) == null) {
                continue;
            }
            long curSleepEndMin = (mSleepPeriodEntities.get(i).getAwakeTime() / 60000L);
            if (curSleepEndMin == 0) {
                Logger4.warnWithFile(true, TAG, "invalid curSleepEndMin: ", curSleepEndMin);
                return;
            }
            // A period that ends at or before where the previous one left off stops building,
            // leaving only the entries added so far and hasValidData unchanged.
            if (nextSleepStartMin >= curSleepEndMin) {
                Logger4.warnWithFile(true, TAG, "sleep start minute larger than sleep end minute");
                return;
            }
            while (nextSleepStartMin < curSleepEndMin) {
                mBottomValues.add(new Entry(nextSleepStartMin - mBaseMinute, 20));
                mTopValues.add(new Entry(nextSleepStartMin - mBaseMinute, 50));
                nextSleepStartMin++;
            }
            // Awake entries are added only for gaps between periods, never after the last one.
            if (i < mSleepPeriodEntities.size() - 1) {
                long nextSleepStartMinTemp =
                        (mSleepPeriodEntities.get(i + 1).getSleepTime() / 60000L);
                while (curSleepEndMin < nextSleepStartMinTemp) {
                    mBottomValues.add(new Entry(curSleepEndMin - mBaseMinute, 90));
                    mTopValues.add(new Entry(curSleepEndMin - mBaseMinute, 120));
                    curSleepEndMin++;
                }
                // The next period's sleep entries continue from the end of this gap; if the next
                // start is not later than this end, they continue straight from this end.
                nextSleepStartMin = curSleepEndMin;
            }
        }
        hasValidData = true;
    }

    public final void clearEntries() {
        mTopValues.clear();
        mBottomValues.clear();
    }

    private void updateChartData() {
        // Reuses the existing data sets when the chart already has them, index 0 bottom and index
        // 1 top as created below, and only swaps their entries.
        if (mChart.getData() != null && mChart.getData().getDataSetCount() > 0
                && (mChart.getData().getDataSetByIndex(0) instanceof LineDataSet)
                && (mChart.getData().getDataSetByIndex(1) instanceof LineDataSet)) {
            ((LineDataSet) mChart.getData().getDataSetByIndex(0)).setEntries(mBottomValues);
            ((LineDataSet) mChart.getData().getDataSetByIndex(1)).setEntries(mTopValues);
            mChart.getData().notifyDataChanged();
            mChart.notifyDataSetChanged();
        } else {
            LineDataSet bottomSet = new LineDataSet(mBottomValues, "Bottom DataSet");
            bottomSet.setDrawCircles(false);
            bottomSet.setColor(mCardBgColor);
            bottomSet.setLineWidth(0f);
            bottomSet.setFillAlpha(255);
            bottomSet.setDrawFilled(true);
            bottomSet.setFillColor(mCardBgColor);
            bottomSet.setDrawCircleHole(false);
            // The bottom set fills from its line down to 0 and the top set from its line up to
            // 150, so only the 30-unit band between them stays uncovered.
            bottomSet.setFillFormatter(SleepDailyReportFragment::zeroFillLevel);
            // Horizontal bezier smooths the step between the sleep and awake levels into a curve.
            bottomSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            LineDataSet topSet = new LineDataSet(mTopValues, "Top DataSet");
            topSet.setDrawCircles(false);
            topSet.setColor(mCardBgColor);
            topSet.setLineWidth(0f);
            topSet.setCircleRadius(3f);
            topSet.setFillAlpha(255);
            topSet.setDrawFilled(true);
            topSet.setFillColor(mCardBgColor);
            topSet.setDrawCircleHole(false);
            topSet.setFillFormatter(SleepDailyReportFragment::topFillLevel);
            topSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(bottomSet);
            dataSets.add(topSet);
            LineData lineData = new LineData(dataSets);
            lineData.setDrawValues(false);
            mChart.setData(lineData);
        }
        mChart.invalidate();
    }

    /**
     * Fill formatters for the two data sets; they ignore their arguments and return fixed axis
     * values.
     */
    public static float zeroFillLevel(ILineDataSet data, LineDataProvider lineDataProvider) {
        return 0f;
    }

    public static float topFillLevel(ILineDataSet data, LineDataProvider lineDataProvider) {
        return 150f;
    }

    /**
     * Expects exactly eight digits as start and end "HHmm"; for example "23150645" gives 23:15 and
     * 06:45, each dated by resolveTime.
     */
    public final SleepPeriodEntity parseSleepPeriod(String rawSleepPeriod) {
        if (TextUtils.isEmpty(rawSleepPeriod) || rawSleepPeriod.length() != 8) {
            Logger4.warnWithFile(true, TAG, " sleep periods data is invalid ");
            return null;
        }
        int startHour = -1;
        int startMin = -1;
        int endHour = -1;
        int endMin = -1;
        try {
            startHour = Integer.parseInt(rawSleepPeriod.substring(0, 2));
            startMin = Integer.parseInt(rawSleepPeriod.substring(2, 4));
            endHour = Integer.parseInt(rawSleepPeriod.substring(4, 6));
            endMin = Integer.parseInt(rawSleepPeriod.substring(6, 8));
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "getInteger NumberFormatException");
        }
        Date startTime = resolveTime(startHour, startMin);
        Date endTime = resolveTime(endHour, endMin);
        return new SleepPeriodEntity(startTime.getTime(), endTime.getTime());
    }

    /**
     * Uses sleepStartTime's date when the given clock time is at or after the start's clock time,
     * otherwise sleepEndTime's date. With a 22:00 start, 23:15 stays on the start day and 06:45
     * moves to the end day; seconds and milliseconds come from the chosen base.
     */
    public final Date resolveTime(int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        // Based on startTime and hour & minute to determine whether it is in the next day
        calendar.setTime(sleepStartTime);
        if (hour < calendar.get(Calendar.HOUR_OF_DAY) ||
                (hour == calendar.get(Calendar.HOUR_OF_DAY) &&
                        minute < calendar.get(Calendar.MINUTE))) {
            calendar.setTime(sleepEndTime);
        }
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar.getTime();
    }

    /**
     * The x range runs from 0 to the last entry offset; in the 23:00–06:00 example that is 420 - 1
     * = 419. A zero minute skips the axis update.
     */
    public final void computeAxisRange() {
        mBaseMinute = mSleepPeriodEntities.get(0).getSleepTime() / 60000L;
        mEndMinute = mSleepPeriodEntities.get(mSleepPeriodEntities.size() - 1).getAwakeTime()
                / 60000L;
        if (mBaseMinute == 0 || mEndMinute == 0) {
            Logger4.warnWithFile(true, TAG, "invalid time");
            return;
        }
        mXAxis.setAxisMinimum(0f);
        mXAxis.setAxisMaximum(mEndMinute - mBaseMinute - 1);
    }

    /**
     * An awake gap ends one minute before the next period starts; after the last period the end is
     * mEndMinute, the last awake minute.
     */
    public final long getPeriodEndMillis(int index) {
        if (index == mSleepPeriodEntities.size() - 1) {
            return mEndMinute * 60000L;
        } else {
            return mSleepPeriodEntities.get(index + 1).getSleepTime() - 60000L;
        }
    }

    /**
     * Draws a vertical gradient in the grid background, which shows only in the band left
     * uncovered by the two fills.
     */
    public final void setupChartGradient() {
        mChart.setDrawGridBackground(true);

        int dataSetColor = AppGlobals.getColor(R.color.sleep_purple);
        int baseColor = AppGlobals.getColor(R.color.awake_cyan);
        float height = mChart.getHeight();
        // Before layout the height is 0, so the last measured height saved in preferences is used,
        // or 300 if none was stored.
        if (Math.abs(height) <= 1e-06F) {
            height = TimeTextUtils.getFloatPref("chartHeight", 300f);
        } else {
            TimeTextUtils.putFloatPref("chartHeight", height);
        }
        Paint paint = mChart.getPaint(LineChart.PAINT_GRID_BACKGROUND);
        // One third of the height, the pixel row of value 100 on the 0–150 axis. For a 300 px
        // chart the gradient runs from y 100 (value 100) to y 200 (value 50), so the awake band at
        // 90–120 is mostly awake colour and the sleep band at 20–50 sleep colour, with CLAMP
        // holding the end colours beyond.
        float gradientOffset = 50f * height / 150f;
        Shader gradientPaint = new LinearGradient(
                0,
                gradientOffset,
                0,
                height - gradientOffset,
                baseColor,
                dataSetColor,
                Shader.TileMode.CLAMP);
        paint.setShader(gradientPaint);
    }
}
