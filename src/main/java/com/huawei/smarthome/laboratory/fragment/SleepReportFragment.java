/*
 * Turns one night's sleep record into a sleep health report. updateDetailViews parses each
 * HHmmHHmm period string into absolute times, sorts them and expands them minute by minute into
 * two chart point lists: sleep minutes sit at 20/50 and awake gaps at 90/120. Those lists,
 * together with startMinute and endMinute, are read by updateDetailList to draw a filled band over
 * a gradient, by the slider touch handler to map a finger position to a minute index, and by
 * selectDetailPosition to describe the segment under it. setContentVisible, updateBriefInfo and
 * updateCycleInfo turn the totals into detail rows and texts. initChartView must run before
 * updateDetailViews, because it sets xAxis.
 */
package com.huawei.smarthome.laboratory.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cafebabe.AppGlobals;
import cafebabe.DensityUtils2;
import cafebabe.LogUtil4;
import cafebabe.TimeTextUtils;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.activity.AwakeTimeKnowledgeActivity;
import com.huawei.smarthome.laboratory.activity.FallAsleepKnowledgeActivity;
import com.huawei.smarthome.laboratory.activity.SleepTimeKnowledgeActivity;
import com.huawei.smarthome.laboratory.adapter.SleepHealthReportDetailAdapter;
import com.huawei.smarthome.laboratory.entity.ReportDetailEntity;
import com.huawei.smarthome.laboratory.entity.SleepPeriodEntity;
import com.huawei.smarthome.laboratory.utils.ReportStatusType;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 睡眠健康报告fragment
 */
public class SleepReportFragment extends RoomReportBaseFragment {
    /**
     * 日志标签
     */
    public static final String TAG = "SleepReportFragment";
    /**
     * 睡眠时长阈值（分钟）
     */
    private static final int[] SLEEP_DURATION_THRESHOLDS = new int[]{360, 600, 720};
    /**
     * 折线图
     */
    private LineChart chart;
    /**
     * 睡眠时间
     */
    private TextView sleepHourTv;
    /**
     * Shows the minute part of the total sleep time, paired with sleepHourTv.
     */
    private TextView sleepMinTv;
    /**
     * Shows the start and end clock times of the segment picked by the slider; it is emptied when
     * the picked minute falls in no segment.
     */
    private TextView currentSegmentTimeTv;
    /**
     * Shows whether the picked segment is sleep or awake and how long it lasts.
     */
    private TextView currentStatusTv;
    /**
     * 滑钮
     */
    private View chartSlider;
    /**
     * 底部数据集的点
     */
    private List<Entry> bottomEntries = new ArrayList<>();
    /**
     * 顶部数据集的点
     */
    private List<Entry> topEntries = new ArrayList<>();
    /**
     * 填充颜色
     */
    private int fillColor;
    /**
     * 睡眠时间段
     */
    private List<SleepPeriodEntity> sleepPeriods = new ArrayList<>();
    /**
     * 睡眠分钟
     */
    public int sleepMinutes;
    /**
     * Whole hours of totalSleepMinutes, set together with sleepMinutes in updateDetailViews.
     */
    public int sleepHours;
    /**
     * Total sleep in minutes from the daily record, rated against SLEEP_DURATION_THRESHOLDS and
     * returned by getDataValue.
     */
    private int totalSleepMinutes;

    /**
     * 清醒分钟
     */
    private int awakeMinutes;
    /**
     * 清醒小时
     */
    private int awakeHours;
    /**
     * Epoch minute of the earliest sleep start; chart x values count minutes from it, so x 0 is
     * the first sleep minute.
     */
    private long startMinute;
    /**
     * Epoch minute of the last period's wake time; it bounds the x axis and closes the final
     * segment in selectDetailPosition.
     */
    private long endMinute;
    /**
     * 清醒次数
     */
    public int awakeCount;
    /**
     * Clock hour and minute of the earliest sleep start, shown in the fall-asleep row and in
     * condition text a.
     */
    public int fallAsleepHour;
    public int fallAsleepMinute;

    /**
     * Kept from initChartView with a fixed 0 to 150 range, which the chart's fill levels rely on.
     */
    private YAxis leftAxis;
    /**
     * Set only in initChartView and used by updateDetailViews to fit the x range, so the chart
     * must be initialised first.
     */
    private XAxis xAxis;

    /**
     * 获取睡眠报告Fragment的静态工厂方法
     *
     * @return 睡眠健康报告fragment
     */
    public static SleepReportFragment newInstance() {
        SleepReportFragment newFragment = new SleepReportFragment();
        return newFragment;
    }

    /**
     * 不显示加载
     *
     * @return false
     */
    @Override
    public boolean isPositiveStatus() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_sleep_report;
    }

    @Override
    public int getDataValue() {
        // Returns the total sleep minutes set by updateDetailViews; it stays 0 until that method
        // has run with a daily record.
        return totalSleepMinutes;
    }

    @Override
    public int[] getSegmentEnds() {
        // Returns the threshold array itself, 360, 600 and 720 minutes; setContentVisible rates
        // against the first two.
        return SLEEP_DURATION_THRESHOLDS;
    }

    @Override
    public void initDataViews() {
        // Binds the chart, the brief value texts, the vertical line beside the slider and the two
        // segment texts that selectDetailPosition fills.
        chart = rootView.findViewById(R.id.sleep_daily_chart);
        sleepHourTv = rootView.findViewById(R.id.sleep_time_hour_tv);
        sleepMinTv = rootView.findViewById(R.id.sleep_time_min_tv);
        chartSlider = rootView.findViewById(R.id.chart_slider_line);
        currentStatusTv = rootView.findViewById(R.id.current_segment_status);
        currentSegmentTimeTv = rootView.findViewById(R.id.current_segment_time_period);
    }

    @Override
    public SleepHealthReportDetailAdapter.ItemClickListener createItemClickListener() {
        // Maps the clicked row position to a knowledge page: 0 is sleep time, 1 is fall asleep and
        // 2 is awake count, the same order in which setContentVisible adds the rows. Any other
        // position falls outside the array and throws.
        return position -> startActivity(new Intent(activity, new Class<?>[]{SleepTimeKnowledgeActivity.class,
                FallAsleepKnowledgeActivity.class, AwakeTimeKnowledgeActivity.class}[position]));
    }

    @Override
    public void updateDetailViews() {
        // Without a daily record nothing is recomputed and hasValidData is not set here.
        if (dailyData == null) {
            LogUtil4.warn(true, TAG, "mSelectedSleepData is null");
            return;
        }
        // 更新评分
        setConditionLevel(dailyData.getSleepEvaluation());
        // 获取总睡眠时间
        totalSleepMinutes = dailyData.getTotalSleep();
        // Splits the total by integer division, so 445 minutes becomes 7 hours and 25 minutes.
        sleepHours = totalSleepMinutes / 60;
        sleepMinutes = totalSleepMinutes % 60;
        // 获取总清醒时间
        awakeHours = dailyData.getTotalAwake() / 60;
        awakeMinutes = dailyData.getTotalAwake() % 60;
        // 获取睡眠数据列表
        List<String> rawSleepPeriods = dailyData.getSleepPeriods();
        // The totals above are already updated when this list is missing, and also when none of
        // its strings parses.
        if (rawSleepPeriods == null) {
            LogUtil4.warn(true, TAG, "raw data of sleep periods is null");
            return;
        }
        sleepPeriods.clear();
        // Strings rejected by parseSleepPeriod are skipped; they do not stop the rest of the night
        // from being read.
        for (String rawSleepPeriod : rawSleepPeriods) {
            SleepPeriodEntity sleepPeriod = parseSleepPeriod(rawSleepPeriod);
            if (sleepPeriod != null) {
                sleepPeriods.add(sleepPeriod);
            }
        }
        if (sleepPeriods.size() <= 0) {
            LogUtil4.warn(true, TAG, "daily sleep period data is blank");
            return;
        }
        // Each pair of adjacent periods has an awake gap between them, so three periods count as
        // two awakenings.
        awakeCount = sleepPeriods.size() - 1;
        topEntries.clear();
        bottomEntries.clear();
        // 处理睡眠数据按照时间顺序排序
        sleepPeriods.sort(Comparator.comparing(SleepPeriodEntity::getSleepTime));
        // Sorting by start time makes index 0 the first sleep and the last index the final
        // wake-up, which the bounds and the gap loop below depend on.
        Calendar calendar = Calendar.getInstance();
        // 入睡时间需要进行解析
        calendar.setTimeInMillis(sleepPeriods.get(0).getSleepTime());
        // The fall-asleep time is read in the device's default time zone from the earliest sleep
        // start.
        fallAsleepHour = calendar.get(Calendar.HOUR_OF_DAY);
        fallAsleepMinute = calendar.get(Calendar.MINUTE);
        Integer.valueOf(fallAsleepHour);
        Integer.valueOf(fallAsleepMinute);

        // 换算成分钟
        startMinute = sleepPeriods.get(0).getSleepTime() / 60_000L;
        // Both ends are cut to whole epoch minutes, so one chart point stands for one minute.
        endMinute = sleepPeriods.get(sleepPeriods.size() - 1).getAwakeTime() / 60_000L;
        Long.valueOf(startMinute);
        Long.valueOf(endMinute);
        // A zero minute marks an unusable time; the x axis then keeps its previous range, but
        // points are still built.
        if (startMinute == 0L || endMinute == 0L) {
            LogUtil4.warn(true, TAG, "invalid time");
        } else {
            xAxis.setAxisMinimum(0f);
            // Points run from x 0 to endMinute - startMinute - 1, one for each minute before the
            // final wake minute, so this maximum matches the last point.
            xAxis.setAxisMaximum(endMinute - startMinute - 1);
        }

        long sleepStartMin = startMinute;
        // Fills every minute from the first sleep to the last wake. Each sleep period gets the low
        // band (20 to 50) and each gap before the next period gets the high band (90 to 120). For
        // 23:00–02:00 and 02:10–06:00, x 0–179 are sleep, 180–189 awake and 190–419 sleep.
        for (int i = 0; i < sleepPeriods.size(); i++) {
            long sleepEndMin = sleepPeriods.get(i).getAwakeTime() / 60_000L;
            // A zero or non-increasing period end stops the build, which leaves the lists partly
            // filled and hasValidData unchanged.
            if (sleepEndMin == 0L) {
                LogUtil4.warn(true, TAG, "invalid curSleepEndMin: ", sleepEndMin);
                return;
            }
            if (sleepStartMin >= sleepEndMin) {
                LogUtil4.warn(true, TAG, "sleep start minute larger than sleep end minute");
                return;
            }
            for (long j = sleepStartMin; j < sleepEndMin; j++) {
                bottomEntries.add(new Entry(j - startMinute, 20f));
                topEntries.add(new Entry(j - startMinute, 50f));
            }
            if (i < sleepPeriods.size() - 1) {
                long nextSleepStartMin = sleepPeriods.get(i + 1).getSleepTime() / 60_000L;
                // Advances sleepEndMin through the gap, so sleepStartMin then resumes at the next
                // period's start; if the next period starts before this one ends, no gap points
                // are added.
                for (; sleepEndMin < nextSleepStartMin; sleepEndMin++) {
                    bottomEntries.add(new Entry(sleepEndMin - startMinute, 90f));
                    topEntries.add(new Entry(sleepEndMin - startMinute, 120f));
                }
                sleepStartMin = sleepEndMin;
            }
        }

        // Reached only after every period has produced points.
        hasValidData = true;
    }

    @Override
    public void setContentVisible(boolean isValid) {
        // Rebuilt on each call; when isValid is false an empty list is submitted, which clears the
        // rows.
        detailEntityList = new ArrayList<ReportDetailEntity>(3);
        if (isValid) {
            ReportDetailEntity.Builder sleepTime = new ReportDetailEntity.Builder();
            sleepTime.setLeftIconImg(R.drawable.ic_total_sleep_time)
                    .setTitle(activity.getString(R.string.night_sleep_with_hour_min_time, sleepHours, sleepMinutes))
                    .setSubTitle(AppGlobals.getString(R.string.night_sleep_reference_time));
            // Under 360 minutes is FEW, 360 to 600 inclusive is NORMAL and above 600 is MUCH; for
            // example, 445 minutes is NORMAL.
            if (totalSleepMinutes < SLEEP_DURATION_THRESHOLDS[0]) {
                sleepTime.setStatus(ReportStatusType.FEW);
            } else if (totalSleepMinutes <= SLEEP_DURATION_THRESHOLDS[1]) {
                sleepTime.setStatus(ReportStatusType.NORMAL);
            } else {
                sleepTime.setStatus(ReportStatusType.MUCH);
            }
            detailEntityList.add(sleepTime.build());

            ReportDetailEntity.Builder fallAsleep = new ReportDetailEntity.Builder();
            fallAsleep.setLeftIconImg(R.drawable.ic_fall_asleep_time)
                    .setTitle(activity.getString(R.string.fall_asleep_with_hour_min_time, fallAsleepHour, fallAsleepMinute))
                    .setSubTitle(AppGlobals.getString(R.string.fall_asleep_reference_time));
            // An earliest sleep start with a clock hour from 0 to 11 is rated LATE and one from 12
            // to 23 is NORMAL, so 00:30 is LATE and 22:45 is NORMAL.
            if (fallAsleepHour < 12) {
                fallAsleep.setStatus(ReportStatusType.LATE);
            } else {
                fallAsleep.setStatus(ReportStatusType.NORMAL);
            }
            detailEntityList.add(fallAsleep.build());

            ReportDetailEntity.Builder awakeTime = new ReportDetailEntity.Builder();
            awakeTime.setLeftIconImg(R.drawable.ic_awake_time)
                    .setTitle(activity.getString(R.string.awake_time_num, awakeCount))
                    .setSubTitle(AppGlobals.getString(R.string.awake_reference_time));
            // Zero to two awakenings are NORMAL; three or more are HIGH.
            if (awakeCount < 3) {
                awakeTime.setStatus(ReportStatusType.NORMAL);
            } else {
                awakeTime.setStatus(ReportStatusType.HIGH);
            }
            detailEntityList.add(awakeTime.build());
        }
        detailAdapter.submitList(detailEntityList);

    }

    @Override
    public void clearBriefViews() {
        // Replaces both numbers with the invalid-data mark and shows the short-sleep reminder and
        // the condition f text.
        sleepHourTv.setText(R.string.sleep_health_invalid_data_mark);
        sleepMinTv.setText(R.string.sleep_health_invalid_data_mark);
        // 处理护理文本
        reportReminderText.setText(R.string.no_result_due_to_sleep_time_less_than_three_hours);
        // 处理状态文本
        statusCycleText.setText(R.string.sleep_daily_status_text_f);
    }

    @Override
    public void updateBriefInfo() {
        sleepHourTv.setText(String.valueOf(sleepHours));
        sleepMinTv.setText(String.valueOf(sleepMinutes));
        // The left and right summary cells get total sleep time and total awake time.
        cycleLeftData.setText(TimeTextUtils.formatDuration(activity, sleepHours, sleepMinutes));
        cycleRightData.setText(TimeTextUtils.formatDuration(activity, awakeHours, awakeMinutes));
    }

    @Override
    public void updateCycleInfo() {
        Character.valueOf(conditionLevel);
        // Text f is the fallback when no string exists for the current condition level.
        String status = AppGlobals.getString(R.string.sleep_daily_status_text_f);
        // Resource names are built from the level letter, so level b looks up
        // sleep_daily_status_text_b; a missing name gives id 0.
        String statusKey = "sleep_daily_status_text_" + conditionLevel;
        int statusId = activity.getResources().
                getIdentifier(statusKey, "string", activity.getPackageName());
        if (statusId == 0) {
            LogUtil4.warn(true, TAG, "invalid sleep care text condition: ", conditionLevel);
        } else {
            // Each level's string takes different arguments: a gets total sleep and fall-asleep
            // time, b, c and e get total sleep only, and d gets the awakening count. Any other
            // letter keeps text f.
            switch (conditionLevel) {
                case 'a': {
                    final String totalSleepText = TimeTextUtils.formatDuration(activity, sleepHours, sleepMinutes);
                    final String onlineSleepText = TimeTextUtils.formatHourMinute(activity, fallAsleepHour, fallAsleepMinute, true);
                    status = activity.getString(statusId, totalSleepText, onlineSleepText);
                    break;
                }
                case 'b':
                case 'c':
                case 'e': {
                    final String totalSleepText = TimeTextUtils.formatDuration(activity, sleepHours, sleepMinutes);
                    status = activity.getString(statusId, totalSleepText);
                    break;
                }
                case 'd': {
                    status = activity.getString(statusId, awakeCount);
                    break;
                }
                default:
                    break;
            }
        }
        statusCycleText.setText(status);
        // The caring text is looked up the same way; when it is missing, the reminder keeps
        // whatever it showed before.
        String careKey = "sleep_daily_caring_text_" + conditionLevel;
        int careId = activity.getResources().
                getIdentifier(careKey, "string", activity.getPackageName());
        if (careId == 0) {
            LogUtil4.warn(true, TAG, "invalid sleep care text condition: ", conditionLevel);
            return;
        }
        reportReminderText.setText(careId);

    }

    @Override
    public void initChartView() {
        // 设置图表样式
        chart.setDrawBorders(false); // 如果需要边框，设置为 true
        chart.setBackgroundColor(Color.TRANSPARENT); // 设置背景色

        chart.getDescription().setEnabled(false); // 隐藏描述
        fillColor = AppGlobals.getColor(R.color.emui_card_panel_bg);
        // An empty no-data text keeps a chart with no data blank instead of showing the chart
        // library's placeholder message.
        chart.setNoDataText("");
        // 关闭所有交互
        chart.setTouchEnabled(false); // 禁用触摸事件
        // Chart gestures are off because minute selection comes from the separate slider set up in
        // initSubViews.
        chart.setDragEnabled(false); // 禁用拖动
        chart.setDoubleTapToZoomEnabled(false); // 禁用双击缩放
        chart.setScaleEnabled(false); // 禁用缩放
        chart.setPinchZoom(false); // 关闭双指缩放
        chart.setHighlightPerTapEnabled(false); // 禁用点击高亮
        chart.setHighlightPerDragEnabled(false); // 禁用拖动高亮
        // Zero offsets make the plot fill the whole view, which the slider's pixel-to-index
        // mapping and the gradient rows in updateDetailList assume.
        chart.setViewPortOffsets(0, 0, 0, 0f);
        // 禁用图例
        Legend legend = chart.getLegend();
        legend.setEnabled(false); // 禁用图例

        xAxis = chart.getXAxis();
        xAxis.setEnabled(false); // 隐藏 X 轴

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false); // 隐藏 Y 轴

        leftAxis = chart.getAxisLeft();
        leftAxis.setEnabled(false); // 隐藏左侧 Y 轴

        leftAxis.setAxisMaximum(150); // 需要和顶部数据集的填充上限保持一致
        leftAxis.setAxisMinimum(0);

        rightAxis.setEnabled(false);
    }

    @Override
    public void initSubViews() {
        // Drags the slider across the chart and selects the minute under it on each move event.
        chartTimeSlider.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // 获取 lineChart 域的x坐标
                int[] chartLoc = new int[2];
                // Positions are read on every event, so layout changes between touches are picked
                // up.
                chart.getLocationOnScreen(chartLoc);
                int chartX = chartLoc[0];
                int chartWidth = chart.getWidth();

                int[] sliderParentLoc = new int[2];
                bottomSliderLayout.getLocationOnScreen(sliderParentLoc);

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: // 触摸开始
                        // 通知父控件不要拦截触摸事件
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_MOVE: // 移动
                        int xMoveAbsolute = (int) event.getRawX();
                        // 限定移动范围在 LineChart 内
                        xMoveAbsolute = Math.max(chartX, xMoveAbsolute);
                        xMoveAbsolute = Math.min(chartX + chartWidth, xMoveAbsolute);

                        ConstraintLayout.LayoutParams sliderVParams = null;
                        if (chartTimeSlider.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                            sliderVParams = (ConstraintLayout.LayoutParams) chartTimeSlider.getLayoutParams();
                        }
                        ConstraintLayout.LayoutParams chartSliderParams = null;
                        if (chartSlider.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
                            chartSliderParams = (ConstraintLayout.LayoutParams) chartSlider.getLayoutParams();
                        }

                        if (sliderVParams == null || chartSliderParams == null) { // 参数非空判断
                            LogUtil4.warn(true, TAG, "params is null");
                            // Returning true still consumes the move even though nothing was
                            // updated.
                            return true;
                        }
                        // 更新 sliderVParams 的 leftMargin
                        int xMoveRelative = xMoveAbsolute - sliderParentLoc[0];
                        // Margins are measured from bottomSliderLayout's left edge, and half of
                        // each view's width is subtracted so the view is centred on the finger.
                        sliderVParams.leftMargin = xMoveRelative - sliderVParams.width / 2;
                        chartSliderParams.leftMargin = xMoveRelative - chartSliderParams.width / 2;

                        // 更新布局参数
                        chartTimeSlider.setLayoutParams(sliderVParams);
                        chartSlider.setLayoutParams(chartSliderParams);

                        // 更新选择时间
                        float ratio = (float) (xMoveAbsolute - chartX) / (float) chartWidth;
                        // Maps the clamped x to a point index: a 1000 px chart touched 250 px in
                        // with 420 points gives round(0.25 * 419) = 105. With no points,
                        // selectDetailPosition returns at once.
                        selectDetailPosition(Math.round(ratio * (bottomEntries.size() - 1)));
                        break;
                    case MotionEvent.ACTION_UP: // 抬手
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                    default:
                        break;
                }
                // 消耗当前事件，避免父控件处理
                return true;

            }
        });
    }

    @Override
    public void updateSleepChart() {
        // Resets the slider by setting the handle's left margin to -12 dp and the line's to +12
        // dp, both converted to pixels by dpToPx.
        ConstraintLayout.LayoutParams sliderVParams = null;
        if (chartTimeSlider.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            sliderVParams = (ConstraintLayout.LayoutParams) chartTimeSlider.getLayoutParams();
        }
        ConstraintLayout.LayoutParams chartSliderParams = null;
        if (chartSlider.getLayoutParams() instanceof ConstraintLayout.LayoutParams) {
            chartSliderParams = (ConstraintLayout.LayoutParams) chartSlider.getLayoutParams();
        }

        if (sliderVParams == null || chartSliderParams == null) { // 参数非空判断
            LogUtil4.warn(true, TAG, "resetSlider params is null");
        } else {
            int marginDp = DensityUtils2.dpToPx(AppGlobals.getAppContext(), 12f);
            sliderVParams.leftMargin = -marginDp;
            chartSliderParams.leftMargin = marginDp;
            chartTimeSlider.setLayoutParams(sliderVParams);
            chartSlider.setLayoutParams(chartSliderParams);
        }
    }

    @Override
    public void selectDetailPosition(int index) {
        if (bottomEntries.size() == 0) {
            return;
        }
        // Clamps the index to the point range, then turns it back into an absolute epoch time in
        // milliseconds.
        index = Math.min(Math.max(index, 0), bottomEntries.size() - 1);
        long currentIndexTimeMinutes = index + startMinute;
        long currentIndexTime = currentIndexTimeMinutes * 60_000L;
        // 时间段的开始时间
        long startTime = 0L;
        // 时间段的结束时间
        long endTime = 0L;
        // 时间段的分钟数
        long minutes = 0L;
        // Because periods are sorted, the last one starting at or before the picked time decides
        // the segment. Inside it, the segment is that sleep period; otherwise it is the awake gap
        // after it, up to the next start, or up to endMinute for the final period. Each end is set
        // one minute before its boundary.
        for (int i = 0; i < sleepPeriods.size(); i++) {
            if (sleepPeriods.get(i).getSleepTime()
                    > currentIndexTime) {
                continue;
            }
            if (currentIndexTime < sleepPeriods.get(i).getAwakeTime()) {
                startTime = sleepPeriods.get(i).getSleepTime();
                endTime = sleepPeriods.get(i).getAwakeTime() - 60_000L;
            } else {
                startTime = sleepPeriods.get(i).getAwakeTime();
                if (i == sleepPeriods.size() - 1) {
                    endTime = endMinute * 60_000L;
                } else {
                    endTime = sleepPeriods.get(i + 1).getSleepTime() - 60_000L;
                }

            }


        }
        minutes = (endTime - startTime) / 60_000L;

        // The segment bounds become dates for formatting, and the point's bottom y (20 for sleep,
        // 90 for awake) tells the two states apart below.
        Date startTimeDate = new Date(startTime);
        Date endTimeDate = new Date(endTime);
        // 判断是睡眠还是清醒
        boolean isSleep = bottomEntries.get(index).getY() == 20f;

        String startTimeStr = "";
        String format = "HH:mm";
        if (!TextUtils.isEmpty(format)) {
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
            startTimeStr = sdf.format(startTimeDate);
        }

        String endTimeStr = "";
        // If the picked time lies before every period or outside the found segment, the range text
        // is cleared and the status text is left unchanged.
        if (startTime <= currentIndexTime && currentIndexTime <= endTime) {
            if (!TextUtils.isEmpty(format)) {
                SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);
                endTimeStr = sdf.format(endTimeDate);
            }
        } else {
            LogUtil4.warn(true, TAG, "cannot find time in sleep periods: ", currentIndexTime);
            currentSegmentTimeTv.setText(endTimeStr);
            return;
        }

        // One minute is added so both end minutes count: 23:00 to 01:59 gives 179 + 1 = 180
        // minutes, shown as 3 hours.
        int periodMinutes = (int) (minutes + 1L);
        currentStatusTv.setText(getString(isSleep ? R.string.current_sleep_period : R.string.current_awake_period, TimeTextUtils.formatDuration(activity, periodMinutes / 60, periodMinutes % 60)));
        currentSegmentTimeTv.setText(activity.getString(R.string.text_dash_text, startTimeStr, endTimeStr));
    }

    private SleepPeriodEntity parseSleepPeriod(String sleepPeriodStr) {
        // Expects exactly eight characters, start then end as HHmmHHmm, so 23150642 means 23:15 to
        // 06:42.
        if (TextUtils.isEmpty(sleepPeriodStr) || sleepPeriodStr.length() != 8) {
            LogUtil4.warn(true, TAG, " sleep periods data is invalid ");
            return null;
        }
        int sleepStartHour = -1;
        int sleepStartMin = -1;
        int sleepEndHour = -1;
        int sleepEndMin = -1;

        try {
            sleepStartHour = Integer.parseInt(sleepPeriodStr.substring(0, 2));
            sleepStartMin = Integer.parseInt(sleepPeriodStr.substring(2, 4));
            sleepEndHour = Integer.parseInt(sleepPeriodStr.substring(4, 6));
            sleepEndMin = Integer.parseInt(sleepPeriodStr.substring(6, 8));
        } catch (NumberFormatException exception) {
            // A non-numeric part is only logged; the values parsed so far, with -1 for the rest,
            // still go to getDateOfTime.
            LogUtil4.error(true, TAG, "getInteger NumberFormatException");
        }

        // Both ends are placed on a calendar date by getDateOfTime, relative to the session's
        // start and end times.
        Date sleepStartDate = getDateOfTime(sleepStartHour, sleepStartMin);
        Date sleepEndDate = getDateOfTime(sleepEndHour, sleepEndMin);

        return new SleepPeriodEntity(sleepStartDate.getTime(), sleepEndDate.getTime());

    }

    private Date getDateOfTime(int inputHour, int inputMin) {
        // Starts from sleepStartTime; a clock time earlier than its hour and minute is taken to
        // fall on sleepEndTime's date instead. With a 21:00 start, 23:15 stays on the start date
        // and 06:42 moves to the end date. Only hour and minute are replaced, so seconds and
        // milliseconds come from the base time.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(sleepStartTime);

        if (inputHour < calendar.get(Calendar.HOUR_OF_DAY) || (inputHour == calendar.get(Calendar.HOUR_OF_DAY) && inputMin < calendar.get(Calendar.MINUTE))) {
            calendar.setTime(sleepEndTime);
        }
        calendar.set(Calendar.HOUR_OF_DAY, inputHour);
        calendar.set(Calendar.MINUTE, inputMin);

        return calendar.getTime();
    }

    @Override
    public void clearDetailList() {
        // Removes the chart's data, so the next updateDetailList builds new data sets.
        chart.clear();
    }

    @Override
    public void updateDetailList() {
        // Reuses the two existing data sets when present and swaps in the current point lists;
        // otherwise it builds them.
        if (chart.getData() != null && chart.getData().getDataSetCount() > 0 && chart.getData().getDataSetByIndex(0) instanceof LineDataSet && chart.getData().getDataSetByIndex(1) instanceof LineDataSet) {
            LineDataSet bottomSet = (LineDataSet) chart.getData().getDataSetByIndex(0);
            LineDataSet topSet = (LineDataSet) chart.getData().getDataSetByIndex(1);
            bottomSet.setValues(bottomEntries);
            topSet.setValues(topEntries);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // The bottom set fills from its line down to 0 and the top set from its line up to
            // 150, both in the panel background colour. Only the strip between them, 20–50 for
            // sleep and 90–120 for awake, lets the grid background show through.
            LineDataSet set1 = new LineDataSet(bottomEntries, "Bottom DataSet");
            // 关闭圆点和样式
            set1.setDrawCircles(false);
            set1.setColor(fillColor);
            set1.setLineWidth(0f);
            // 设置填充颜色
            set1.setFillAlpha(255);
            set1.setDrawFilled(true);
            set1.setFillColor(fillColor);
            set1.setDrawCircleHole(false);
            set1.setFillFormatter((dataSet, dataProvider) -> 0f);
            set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            LineDataSet set2 = new LineDataSet(topEntries, "Top DataSet");
            // 关闭圆点和样式
            set2.setDrawCircles(false);
            set2.setColor(fillColor);
            set2.setLineWidth(0f);
            set2.setCircleRadius(3f);
            set2.setFillAlpha(255);
            set2.setDrawFilled(true);
            set2.setFillColor(fillColor);
            set2.setDrawCircleHole(false);
            set2.setFillFormatter((dataSet, dataProvider) -> 150f); // 填充到 Y 轴上限
            set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

            // 将数据集添加到 LineData 对象中
            List<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            dataSets.add(set2);
            LineData data = new LineData(dataSets);
            data.setDrawValues(false);

            // 设置数据到图表
            chart.setData(data);
        }

        chart.invalidate();
        // 设置线性渐变背景颜色
        chart.setDrawGridBackground(true);
        // 渐变的两个颜色值
        int color1 = AppGlobals.getColor(R.color.sleep_purple);
        int color2 = AppGlobals.getColor(R.color.awake_cyan);

        // 使用 LinearGradient 动态设置背景
        float chartHeight = chart.getHeight();
        // Before layout the height is near 0, so the last saved height is used, with 300 passed as
        // the fallback; a measured height is saved for the next time.
        if (Math.abs(chartHeight) <= 1e-06f) {
            // 图表尚未测量时使用上次保存的高度
            chartHeight = TimeTextUtils.getFloatPref("chartHeight", 300f);
        } else if (!TextUtils.isEmpty("chartHeight")) {
            Context appContext = AppGlobals.getAppContext();
            SharedPreferences preferences;
            if (appContext == null) {
                preferences = null;
            } else {
                preferences = appContext.getSharedPreferences("SmartHome", Context.MODE_PRIVATE);
            }
            if (preferences != null) {
                SharedPreferences.Editor editor = preferences.edit();
                editor.putFloat("chartHeight", chartHeight);
                editor.commit();
            }
        }
        Paint paint = chart.getPaint(Chart.PAINT_GRID_BACKGROUND); // 获取画笔
        // A third of the height: with the plot spanning 0 to 150 over the full view, pixel rows
        // h/3 and 2h/3 are values 100 and 50. The gradient runs from awake cyan at value 100 to
        // sleep purple at value 50 and clamps beyond them, so a 300 px chart gets 100 to 200 px.
        float patchGradient = 50f * chartHeight / 150f;
        LinearGradient gradient = new LinearGradient(
                0, patchGradient, 0, chartHeight - patchGradient, color2, color1, Shader.TileMode.CLAMP);
        paint.setShader(gradient);
    }
}
