/*
 * Shows a seven-day sleep report whose concrete screens come from subclasses through abstract
 * hooks for layout, views, charts and detail lists. onCreateView inflates the layout, binds the
 * shared widgets, builds the date picker dialog and selects today, then asks SleepDataManager for
 * data and refreshes again on the UI thread when the query succeeds. Changing the date, whether by
 * arrow, dialog or init, goes through selectDate, which updates arrows and text and calls
 * refreshData. refreshData first resets everything to a placeholder state, loads daily and weekly
 * entities for selectedDate, and lets the subclass decide validity before refreshSleepUi fills the
 * status ring, charts and details.
 */
package com.huawei.smarthome.laboratory.fragment;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cafebabe.LogUtil4;
import cafebabe.SleepDataManager;
import cafebabe.TimeTextUtils;
import cafebabe.DateUtils3;

import com.huawei.hianalytics.visual.autocollect.instrument.FragmentInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.smarthome.deviceadd.subdevice.view.CustomDividerItemDecoration;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.laboratory.R;
import com.huawei.smarthome.laboratory.adapter.SleepHealthReportDetailAdapter;
import com.huawei.smarthome.laboratory.entity.ReportDetailEntity;
import com.huawei.smarthome.laboratory.entity.SleepDailyDataEntity;
import com.huawei.smarthome.laboratory.entity.SleepWeeklyDataEntity;
import com.huawei.smarthome.laboratory.view.CalendarPickerView;

import java.util.Date;
import java.util.List;

/**
 * 室状态报告基类
 **/
public abstract class RoomReportBaseFragment extends Fragment {
    public static final String TAG = "RoomReportBaseFragment";

    public ImageView chartTimeSlider;
    public ConstraintLayout bottomSliderLayout;
    public TextView noDataView;

    public TextView currentTimeText;
    public ImageView leftArrow;
    public ImageView rightArrow;
    /**
     * Both border dates are "yyyy-MM-dd" strings, so plain String.compareTo orders them correctly
     * because every field is zero-padded and has a fixed width.
     */
    public String earliestDate;
    public String latestDate;
    /**
     * The empty string means nothing is selected yet, so the first selectDate call never matches
     * it and always goes on to refresh.
     */
    public String selectedDate = "";
    public Date todayDate;
    public CustomDialog calendarDialog;
    public CustomDialog.Builder calendarDialogBuilder;
    public CalendarPickerView calendarPicker;
    public LinearLayout briefInfoLayout;
    public TextView fallAsleepTimeText;
    public TextView awakeTimeText;

    // 状态环
    public ImageView cycleImage;
    public ImageView cycleDot;
    public TextView cycleStatusText;
    public TextView cycleCategoryText;
    public TextView cycleLeftText;
    public TextView cycleLeftData;
    public TextView cycleRightText;
    public TextView cycleRightData;
    public TextView statusCycleText;
    public TextView reportReminderText;

    public RecyclerView reportDetailList;
    public SleepDailyDataEntity dailyData;
    public SleepWeeklyDataEntity weeklyData;
    public SleepHealthReportDetailAdapter detailAdapter;
    public List<ReportDetailEntity> detailEntityList;
    public Activity activity;
    public Date weekStartDate;
    public Date weekEndDate;
    public Date sleepStartTime;
    public Date sleepEndTime;
    public Date weeklyDate;
    public View rootView;
    /**
     * refreshData clears this flag before calling updateDetailViews, so a subclass must set it to
     * true there; otherwise refreshSleepUi leaves the placeholder state on screen.
     */
    public boolean hasValidData = false;

    /**
     * Holds the lowercased first evaluation character stored by setConditionLevel, and stays at
     * 'n' until a valid letter arrives.
     */
    public char conditionLevel = 'n';

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cached here because later init steps and the data callback use this field rather than
        // calling getActivity again.
        if (getActivity() != null) {
            activity = getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 设置视图内容
        rootView = inflater.inflate(getLayoutId(), container, false);
        // The order matters: initViews binds the widgets the later steps touch, and
        // initCalendarDialog must create calendarPicker before initDates sets its left border.
        initViews();
        initDataViews();
        initChartView();
        initSubViews();
        initRecyclerView();
        initCalendarDialog();
        // initDates already selects today and so runs refreshData once against whatever
        // SleepDataManager holds before the query below completes.
        initDates();
        SleepDataManager.getInstance().querySleepData(new BaseCallback<Object>() {
            @Override
            public void onResult(int errorCode, String errorDesc, Object value) {
                if (errorCode == 0) {
                    // The callback may arrive off the main thread, so the refresh is posted to the
                    // UI thread; it reloads the entities for the date that is selected at that
                    // moment.
                    activity.runOnUiThread(RoomReportBaseFragment.this::refreshData);
                } else {
                    LogUtil4.warnWithFile(true, TAG, "Sleep health data fetch failed");
                }
            }
        });

        return rootView;
    }

    /**
     * 初始化需要显示的数据视图
     */
    public abstract void initDataViews();

    /**
     * 初始化图表视图
     */
    public abstract void initChartView();

    /**
     * 初始化其余子模块视图
     */
    public abstract void initSubViews();

    /**
     * Binds every shared widget by id and routes the date bar clicks to the instrumented handlers
     * near the end of the class.
     */
    private void initViews() {
        currentTimeText = rootView.findViewById(R.id.current_choice_time);
        currentTimeText.setOnClickListener(view -> onCurrentTimeClick(view));
        leftArrow = rootView.findViewById(R.id.time_left_iv);
        leftArrow.setOnClickListener(view -> onLeftArrowClick(view));
        rightArrow = rootView.findViewById(R.id.time_right_iv);
        rightArrow.setOnClickListener(view -> onRightArrowClick(view));

        briefInfoLayout = rootView.findViewById(R.id.sleep_brief_info_ll);
        fallAsleepTimeText = rootView.findViewById(R.id.fall_asleep_time_data);
        awakeTimeText = rootView.findViewById(R.id.awake_time_data);

        cycleImage = rootView.findViewById(R.id.cycle_img);
        cycleDot = rootView.findViewById(R.id.cycle_dot);
        cycleStatusText = rootView.findViewById(R.id.cycle_status);
        cycleCategoryText = rootView.findViewById(R.id.cycle_category);
        cycleLeftText = rootView.findViewById(R.id.cycle_left_text);
        cycleLeftData = rootView.findViewById(R.id.cycle_left_data);
        cycleRightText = rootView.findViewById(R.id.cycle_right_text);
        cycleRightData = rootView.findViewById(R.id.cycle_right_data);
        statusCycleText = rootView.findViewById(R.id.status_cycle_text);
        reportReminderText = rootView.findViewById(R.id.report_reminder_msg);
        chartTimeSlider = rootView.findViewById(R.id.chart_time_slider);
        bottomSliderLayout = rootView.findViewById(R.id.bottom_slider_cl);
        noDataView = rootView.findViewById(R.id.no_data_stub_view);
        reportDetailList = rootView.findViewById(R.id.report_detail_rv);
    }

    private void initRecyclerView() {
        detailAdapter = new SleepHealthReportDetailAdapter(activity);
        detailAdapter.setOnItemClickListener(createItemClickListener());
        reportDetailList.addItemDecoration(new CustomDividerItemDecoration(activity,
                1, R.drawable.recyclerview_divider_line));
        reportDetailList.setAdapter(detailAdapter);
        // Vertical scrolling is switched off in the layout manager, so the detail list does not
        // scroll by itself.
        reportDetailList.setLayoutManager(new LinearLayoutManager(activity) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
    }

    /**
     * 创建RecyclerView的点击监听器
     *
     * @return RecyclerView的点击监听器
     */
    public abstract SleepHealthReportDetailAdapter.ItemClickListener createItemClickListener();

    /**
     * Builds the picker dialog once and reuses it. Cancel only dismisses it, while OK dismisses it
     * and then applies the date chosen in the picker.
     */
    public final void initCalendarDialog() {
        View calendarContentView = LayoutInflater.from(activity).inflate(
                R.layout.dialog_calendar_picker, null);
        calendarPicker = calendarContentView.findViewById(R.id.dialog_calendar_picker_content);
        calendarDialogBuilder = new CustomDialog.Builder(activity)
                .setCancelable(true)
                .setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON)
                .setCustomView(calendarContentView)
                .setNoTitleMargin(true)
                .setNegativeButtonRes(R.string.IDS_common_cancel, RoomReportBaseFragment::onCancelClick);
        calendarDialogBuilder.setPositiveButtonRes(R.string.IDS_common_ok, this::onOkClick);
        calendarDialog = calendarDialogBuilder.create();
    }

    /**
     * 更新其他希望动态刷新的视图
     */
    public abstract void updateDetailViews();

    /**
     * 初始化日期
     */
    public void initDates() {
        todayDate = DateUtils3.getDaysEarliestTime();
        latestDate = DateUtils3.formatDate("yyyy-MM-dd", todayDate);
        // Going back six days from today gives a seven-day window with both ends included, from
        // day -6 to day 0.
        Date earliestTime = TimeTextUtils.addDays(todayDate, -6);
        // 这里要求只能选择7天内的日期
        calendarPicker.setLeftBorderDate(earliestTime);
        earliestDate = DateUtils3.formatDate("yyyy-MM-dd", earliestTime);
        LogUtil4.info(TAG, "init time: ", todayDate);
        currentTimeText.setText(DateUtils3.formatDate("yyyy\u5e74MM\u6708dd\u65e5", todayDate));
        // Because selectedDate is still empty, this call passes the equality check and performs
        // the first refresh.
        selectDate(todayDate);
    }

    public void selectPreviousDate() {
        // An empty selectedDate skips the border check and goes straight to parsing; reaching the
        // earliest date leaves the selection unchanged.
        if (!TextUtils.isEmpty(selectedDate) && selectedDate.compareTo(earliestDate) <= 0) {
            LogUtil4.infoWithFile(false, TAG, "current select time reach left border: ", selectedDate);
            return;
        }
        Date previousTime = TimeTextUtils.parseDateAddDays(selectedDate, -1);
        selectDate(previousTime);
    }

    public void selectNextDate() {
        // Mirrors selectPreviousDate, stopping once selectedDate reaches today's string.
        if (!TextUtils.isEmpty(selectedDate) && selectedDate.compareTo(latestDate) >= 0) {
            LogUtil4.infoWithFile(false, TAG, "current select time reach left border: ", selectedDate);
            return;
        }
        Date nextTime = TimeTextUtils.parseDateAddDays(selectedDate, 1);
        selectDate(nextTime);
    }

    private void showCalendarDialog() {
        if (calendarDialog != null && !calendarDialog.isShowing()) {
            // Syncs the picker to the current selection before showing it, so the dialog opens on
            // the displayed day.
            calendarPicker.changeSelectDate(selectedDate);
            calendarDialog.show();
        }
    }

    /**
     * 选择日期
     *
     * @param selectedDate 日期
     */
    public void selectDate(Date selectedDate) {
        if (selectedDate == null) {
            return;
        }

        String selectTime = DateUtils3.formatDate("yyyy-MM-dd", selectedDate);
        if (TextUtils.equals(this.selectedDate, selectTime)) {
            // 当前选择的时间与要选择的时间一样
            return;
        }
        if (selectTime.compareTo(this.earliestDate) < 0 || selectTime.compareTo(this.latestDate) > 0) {
            LogUtil4.warnWithFile(true, TAG, "select time out of range: ", selectTime);
            return;
        }

        // Range was already checked, so this only tests whether the date sits exactly on the left
        // border.
        if (selectTime.compareTo(earliestDate) <= 0) {
            leftArrow.setImageResource(R.drawable.ic_arrow_left_invalid);
        } else {
            leftArrow.setImageResource(R.drawable.ic_arrow_left);
        }

        if (selectTime.compareTo(latestDate) >= 0) {
            rightArrow.setImageResource(R.drawable.ic_arrow_right_invalid);
        } else {
            rightArrow.setImageResource(R.drawable.ic_right_arrow);
        }

        LogUtil4.info(TAG, "selected time: ", selectTime, ", previous selected time: ", this.selectedDate);
        this.selectedDate = selectTime;
        currentTimeText.setText(DateUtils3.formatDate("yyyy\u5e74MM\u6708dd\u65e5", selectedDate));
        refreshData();
    }

    private void applyPickedDate() {
        if (calendarPicker == null) {
            return;
        }
        // Focus is cleared before reading getCurDate, and selectDate then applies the same range
        // and duplicate checks as arrow navigation.
        calendarPicker.clearFocus();
        selectDate(calendarPicker.getCurDate());
    }

    /**
     * 更新DetailList
     */
    public abstract void updateDetailList();

    /**
     * 更新状态环
     */
    public final void refreshCycleIndicator() {
        cycleImage.setImageResource(R.drawable.ic_status_cycle);
        cycleDot.setVisibility(View.VISIBLE);

        if (!(cycleDot.getLayoutParams() instanceof ConstraintLayout.LayoutParams)) {
            return;
        }
        ConstraintLayout.LayoutParams dotParams =
                (ConstraintLayout.LayoutParams) cycleDot.getLayoutParams();

        int[] ends = getSegmentEnds();
        // Only the first three entries are used, as the low, moderate and high ends; fewer than
        // three aborts the update.
        if (ends == null || ends.length < 3) {
            LogUtil4.warnWithFile(true, TAG, "segment ends is null or have invalid size");
            return;
        }

        int dataValue = getDataValue();
        int low = ends[0];
        int moderate = ends[1];
        int high = ends[2];
        float segLength = computeSegmentProgress(dataValue, low, moderate, high, isPositiveStatus());

        // 根据进度把圆点放到状态环对应的角度上
        dotParams.circleAngle = toCircleAngle(segLength);
        cycleDot.setLayoutParams(dotParams);
    }

    /**
     * 将状态环进度(0~1)转换为圆点的圆心角，状态环为 270° 的圆弧，进度 0.5 位于 0° 方向
     *
     * @param progress 状态环进度
     * @return 圆心角，范围 [0, 360)
     */
    public float toCircleAngle(float progress) {
        // Adding 360 before the modulo keeps the dividend positive, because Java's % keeps the
        // sign of the dividend. Worked values: progress 0 gives 225°, 0.5 gives 0° and 1 gives
        // 135°, which covers the 270° arc.
        return ((progress - 0.5f) * 270f + 360f) % 360f;
    }

    /**
     * 更新状态环信息
     */
    public abstract void updateCycleInfo();

    /**
     * 根据数据值和区间边界计算状态环进度，并设置状态文字
     *
     * @return 进度，范围 [0, 1]，越界取近边界
     */
    public final float computeSegmentProgress(int dataValue, int low, int moderate, int high, boolean asStatusLevel) {
        if (dataValue < low) {
            // Negative values are raised to 0 only in this lowest band, so progress starts at 0
            // there. Example: a value of 5 with a low end of 10 gives about 0.139, or 262.5°.
            dataValue = Math.max(dataValue, 0);
            cycleStatusText.setText(asStatusLevel ? R.string.status_low : R.string.status_few);
            return (float) dataValue / low * 0.2777778F;
        }
        if (dataValue < moderate) {
            cycleStatusText.setText(R.string.status_normal);
            return ((float) dataValue - low) / (moderate - low) * 0.44444445F + 0.2777778F;
        }
        // Values above high are clamped to it, so the top band tops out at progress 1.0. Example:
        // a value of 40 with a high end of 30 gives 1.0, or 135°.
        dataValue = Math.min(dataValue, high);
        cycleStatusText.setText(asStatusLevel ? R.string.status_high : R.string.status_much);
        return ((float) dataValue - moderate) / (high - moderate) * 0.27777776F + 0.2777778F + 0.44444445F;
    }

    /**
     * 获取状态环数据值
     *
     * @return 状态环显示的数据
     */
    public abstract int getDataValue();

    /**
     * 获取状态环分段端点值
     *
     * @return 状态环数据的分段端点值
     */
    public abstract int[] getSegmentEnds();

    /**
     * 获取状态正向标识
     *
     * @return 指示是否正向，正向为 true，负向为 false
     */
    public abstract boolean isPositiveStatus();

    /**
     * 刷新睡眠相关UI
     */
    public void refreshSleepUi() {
        // Returns early unless the subclass marked the data valid during updateDetailViews, or
        // unless setConditionLevel has since cleared the flag.
        if (!hasValidData) {
            LogUtil4.warnWithFile(true, TAG, "Invalid data");
            return;
        }
        briefInfoLayout.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);

        // Both times are formatted without a null check, so they rely on refreshData having parsed
        // them for this date or an earlier one.
        fallAsleepTimeText.setText(DateUtils3.formatDate("HH:mm", sleepStartTime));
        awakeTimeText.setText(DateUtils3.formatDate("HH:mm", sleepEndTime));

        updateSleepChart();

        refreshCycleIndicator();
        updateCycleInfo();
        setContentVisible(true);
        updateDetailList();
        updateBriefInfo();
        // After the detail list is rebuilt, the first detail entry becomes the selected one.
        selectDetailPosition(0);
    }

    /**
     * 刷新数据及UI
     */
    public void refreshData() {
        LogUtil4.infoWithFile(true, TAG, "refreshDataAndUi ");
        // Placeholders go up first, so a failed or empty lookup leaves the no-data view showing.
        showInvalidState();
        dailyData = SleepDataManager.getInstance().getDailyData(selectedDate);
        weeklyData = SleepDataManager.getInstance().getWeeklyData(selectedDate);

        weekStartDate = SleepDataManager.getWeekStartDate(selectedDate);
        weekEndDate = SleepDataManager.getWeekEndDate(selectedDate);

        // When dailyData is null, the sleep start and end fields are not reassigned and keep
        // whatever an earlier call stored. The warning below only logs and does not stop the
        // refresh.
        if (dailyData != null) {
            sleepStartTime = DateUtils3.parseDate("yyyy-MM-dd HH:mm",
                    dailyData.getStartTime());
            sleepEndTime = DateUtils3.parseDate("yyyy-MM-dd HH:mm",
                    dailyData.getEndTime());
        }
        if (sleepStartTime == null || sleepEndTime == null) {
            LogUtil4.warnWithFile(true, TAG, "Sleep start time or end time is null");
        }

        // weeklyDate is likewise left unchanged when there is no weekly entity.
        if (weeklyData != null) {
            weeklyDate = DateUtils3.parseDate("yyyy-MM-dd",
                    weeklyData.getDate());
        }

        // This is the subclass hook where hasValidData has to become true for refreshSleepUi to
        // draw anything.
        updateDetailViews();
        refreshSleepUi();
    }

    /**
     * 选择细节下标数据选项
     *
     * @param selectPosition 要选择的细节下标
     */
    public abstract void selectDetailPosition(int selectPosition);

    /**
     * 更新睡眠图表
     */
    public abstract void updateSleepChart();

    /**
     * 更新睡眠简要信息
     */
    public abstract void updateBriefInfo();

    /**
     * 设置内容可见性
     *
     * @param isVisible 指示内容是否可见
     */
    public abstract void setContentVisible(boolean isVisible);

    /**
     * 清除DetailList
     */
    public abstract void clearDetailList();

    /**
     * 清除简要信息视图
     */
    public abstract void clearBriefViews();

    /**
     * 设置状态数据
     *
     * @param evaluationList 评价字符列表，取第一个字符
     */
    public void setConditionLevel(@Nullable List<Character> evaluationList) {
        // A null or empty list leaves both conditionLevel and hasValidData as they were.
        if (evaluationList == null || evaluationList.size() < 1) {
            LogUtil4.warnWithFile(true, TAG, "evaluation list is null or size < 1");
            return;
        }
        char data = evaluationList.get(0);
        // Uppercase input is folded first, so 'B' is stored as 'b'. Anything outside a-z, such as
        // '3', marks the current data invalid and leaves the previous level in place.
        char condition = Character.toLowerCase(data);
        if (condition >= 'a' && condition <= 'z') {
            conditionLevel = condition;
        } else {
            LogUtil4.warnWithFile(true, TAG, "invalid condition char:", condition);
            hasValidData = false;
        }
    }

    /**
     * Resets the flag and swaps the brief info for the no-data view. It then puts the invalid mark
     * on every text, resets the ring, and has the subclass clear and redraw its brief views and
     * detail list.
     */
    public void showInvalidState() {
        hasValidData = false;
        briefInfoLayout.setVisibility(View.GONE);
        noDataView.setVisibility(View.VISIBLE);
        fallAsleepTimeText.setText(R.string.sleep_health_invalid_data_mark);
        awakeTimeText.setText(R.string.sleep_health_invalid_data_mark);
        resetCycleViews();
        clearBriefViews();
        updateBriefInfo();
        setContentVisible(false);
        clearDetailList();
    }

    /**
     * Greys the ring and hides the dot; refreshCycleIndicator is what shows the dot again.
     */
    public void resetCycleViews() {
        cycleStatusText.setText(R.string.sleep_health_invalid_data_mark);
        cycleImage.setImageResource(R.drawable.ic_status_cycle_invalid);
        cycleDot.setVisibility(View.GONE);
        cycleLeftData.setText(R.string.sleep_health_invalid_data_mark);
        cycleRightData.setText(R.string.sleep_health_invalid_data_mark);
    }

    @Override
    @HAInstrumented
    public void onHiddenChanged(boolean hidden) {
        // Each instrumented lifecycle override calls super first and then reports the same event
        // to HiAnalytics auto-collection.
        super.onHiddenChanged(hidden);
        FragmentInstrumentation.onHiddenChangedByFragment(this, hidden);
    }

    @Override
    @HAInstrumented
    public void onPause() {
        super.onPause();
        FragmentInstrumentation.onPauseByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onResume() {
        super.onResume();
        FragmentInstrumentation.onResumeByFragment(this);
    }

    @Override
    @HAInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentInstrumentation.onViewCreatedByFragment(this, view, savedInstanceState);
    }

    /**
     * 获取布局 id
     *
     * @return 布局id
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 通过用户可见对 Fragment 的可见状态的改变作出响应
     *
     * @param isVisibleToUser 如果对用户可见则为 true
     */
    @Override
    @HAInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentInstrumentation.setUserVisibleHintByFragment(this, isVisibleToUser);
    }

    @HAInstrumented
    public final void onCurrentTimeClick(View view) {
        // Each click handler runs its action first and then records the click through
        // ViewClickInstrumentation.
        showCalendarDialog();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onLeftArrowClick(View view) {
        selectPreviousDate();
        ViewClickInstrumentation.clickOnView(view);
    }

    @HAInstrumented
    public final void onRightArrowClick(View view) {
        selectNextDate();
        ViewClickInstrumentation.clickOnView(view);
    }

    /**
     * This handler is static so it can serve as the dialog's negative-button callback without
     * holding the fragment.
     */
    @HAInstrumented
    public static void onCancelClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    @HAInstrumented
    public final void onOkClick(DialogInterface dialog, int which) {
        if (dialog != null) {
            dialog.dismiss();
        }
        applyPickedDate();
        ViewClickInstrumentation.clickOnDialog(dialog, which);
    }

    public static String getTagName() {
        return TAG;
    }
}
