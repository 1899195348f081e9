/*
 * Shows a three-wheel year, month and day picker that runs from 1900 up to the date it was created
 * with, and reports the chosen date as text. fromEntity seeds both the initial date, which acts as
 * the upper bound, and the selected date. initContentView then builds the wheels, and
 * bindSelectListeners keeps the selected fields in step with scrolling. A year change resizes the
 * month wheel, which in turn rebuilds the day wheel, so each wheel's maximum follows the wheels
 * above it. OK returns the selection formatted as yyyy-MM-dd, and Cancel returns null.
 */
package com.huawei.smarthome.homecommon.ui.view.dialog;

import android.view.View;

import cafebabe.Logger4;
import cafebabe.NumericRangeAdapter;
import cafebabe.ResultCallback12;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.common.entity.entity.model.rule.DateEntity;
import com.huawei.smarthome.common.ui.dialog.BaseDialogFragment;
import com.huawei.smarthome.homecommon.R;
import com.huawei.smarthome.homecommon.ui.view.wheel.PickerScrollView;

import java.util.Locale;

/**
 * 日期dialog
 */
public class DateDialogFragment extends BaseDialogFragment {
    public static final String TAG = "DateDialogFragment";

    /**
     * Receives the formatted date on OK or null on Cancel; if it stays null, both buttons only
     * dismiss.
     */
    public ResultCallback12 resultListener;
    /**
     * The seed date also caps the wheels: no year after it, no later month within its year, and no
     * later day within its month.
     */
    public int initialYear;
    public int initialMonth;
    public int initialDay;
    /**
     * The date currently shown on the wheels, written by the select listeners and clamped by
     * updateMonthWheel and updateDayWheel.
     */
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    public PickerScrollView yearWheel;
    public PickerScrollView monthWheel;
    public PickerScrollView dayWheel;
    public NumericRangeAdapter yearAdapter;
    public NumericRangeAdapter monthAdapter;
    public NumericRangeAdapter dayAdapter;

    /**
     * Returns null for a null entity, so callers must check before showing it. Initial and
     * selected values start equal, so the wheels open on the seed date.
     */
    public static DateDialogFragment fromEntity(DateEntity entity) {
        if (entity == null) {
            return null;
        }
        DateDialogFragment fragment = new DateDialogFragment();
        fragment.initialYear = entity.getYear();
        fragment.initialMonth = entity.getMonth();
        fragment.initialDay = entity.getDay();
        fragment.selectedYear = entity.getYear();
        fragment.selectedMonth = entity.getMonth();
        fragment.selectedDay = entity.getDay();
        return fragment;
    }

    /**
     * Needs the wheel views to be found first. Because selected still equals initial here,
     * getMonthCount and getDaysInMonth return the seed month and day, which match the adapters'
     * upper values. Wheels with fewer than five entries do not wrap around.
     */
    private void initWheels() {
        int maxMonth = getMonthCount();
        int maxDay = getDaysInMonth();
        monthWheel.setCircularScroll(maxMonth >= 5);
        dayWheel.setCircularScroll(maxDay >= 5);
        yearWheel.setCircularScroll(false);
        // 设置样式
        yearAdapter = new NumericRangeAdapter(1900, initialYear, "%04d");
        monthAdapter = new NumericRangeAdapter(1, initialMonth, "%02d");
        dayAdapter = new NumericRangeAdapter(1, initialDay, "%02d");
        yearWheel.setWheelAdapter(yearAdapter);
        monthWheel.setWheelAdapter(monthAdapter);
        dayWheel.setWheelAdapter(dayAdapter);
        // 设置当前值
        yearWheel.setSelected(getIndex(initialYear, 1900, initialYear));
        monthWheel.setSelected(getIndex(initialMonth, 1, initialMonth));
        dayWheel.setSelected(getIndex(initialDay, 1, initialDay));
    }

    /**
     * Maps a value to its zero-based position on a wheel covering startIndex..endIndex and clamps
     * out-of-range values: getIndex(0, 1, 12) is 0, getIndex(13, 1, 12) is 11, getIndex(5, 1, 12)
     * is 4.
     */
    public final int getIndex(int index, int startIndex, int endIndex) {
        if (index < startIndex) {
            return 0;
        }
        if (index > endIndex) {
            return (endIndex - startIndex);
        }
        return index - startIndex;
    }

    /**
     * 初始化中间内容区域
     *
     * @return 内容区域View
     */
    @Override
    public View initContentView() {
        View baseView = View.inflate(getActivity(), R.layout.mine_date_dialog_content, null);
        yearWheel = baseView.findViewById(R.id.mine_date_year_wheel);
        monthWheel = baseView.findViewById(R.id.mine_date_month_wheel);
        dayWheel = baseView.findViewById(R.id.mine_date_day_wheel);

        String initMessage = getString(R.string.dialog_select_year, String.valueOf(initialYear))
                + getString(R.string.dialog_select_month, String.valueOf(initialMonth))
                + getString(R.string.dialog_select_day, String.valueOf(initialDay));
        initWheels();
        formatSelectedDate();
        baseView.announceForAccessibility(initMessage);

        // Listeners are bound after initWheels because the update methods they call use the
        // adapters it creates.
        bindSelectListeners();
        return baseView;
    }

    /**
     * 初始化监听
     */
    @Override
    public void initListener() {
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (resultListener != null) {
                    // Cancel reports null so the caller can tell it apart from a chosen date.
                    resultListener.onResult(null);
                }
                dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
        okTextView.setVisibility(View.VISIBLE);
        okTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            @HAInstrumented
            public void onClick(View view) {
                if (resultListener != null) {
                    // Locale.ROOT keeps ASCII digits whatever the device locale; for example,
                    // 2023, 7 and 5 give "2023-07-05".
                    resultListener.onResult(String.format(Locale.ROOT, "%1$4d-%2$02d-%3$02d",
                            selectedYear, selectedMonth, selectedDay));
                }
                dismiss();
                ViewClickInstrumentation.clickOnView(view);
            }
        });
    }

    /**
     * Gives the largest selectable day. In the seed year and month, the seed day caps it;
     * otherwise it is the Gregorian month length. February has 29 days when the year divides by 4
     * but not by 100, or divides by 400: 2024 and 2000 give 29, while 1900 and 2023 give 28.
     */
    public final int getDaysInMonth() {
        int mDay;
        if (selectedYear == initialYear && initialMonth == selectedMonth) {
            mDay = initialDay;
        } else {
            switch (selectedMonth) {
                case 2:
                    boolean isLeep4Year = selectedYear % 4 == 0;
                    boolean isLeep100Year = selectedYear % 100 == 0;
                    boolean isLeep400Year = selectedYear % 400 == 0;
                    if (isLeep4Year && !isLeep100Year || isLeep400Year) {
                        mDay = 29;
                    } else {
                        mDay = 28;
                    }
                    break;
                case 4:
                case 6:
                case 9:
                case 11:
                    mDay = 30;
                    break;
                default:
                    mDay = 31;
                    break;
            }
        }
        return mDay;
    }

    /**
     * Months are limited to the seed month only in the seed year; any earlier year offers all
     * twelve.
     */
    public final int getMonthCount() {
        int month;
        if (selectedYear == initialYear) {
            month = initialMonth;
        } else {
            month = 12;
        }
        return month;
    }

    public final void bindSelectListeners() {
        // Each listener parses the wheel's shown text. On a NumberFormatException the selected
        // field keeps its old value and only an error is logged.
        yearWheel.setOnSelectListener(pickers -> {
            if (pickers == null) {
                return;
            }
            try {
                selectedYear = Integer.parseInt(pickers.getShowContent());
                // A new year can change both the month cap and February's length, so
                // updateMonthWheel also rebuilds the day wheel.
                updateMonthWheel();
                yearWheel.announceForAccessibility(
                        getString(R.string.dialog_select_year, String.valueOf(selectedYear))
                                + formatSelectedDate());
            } catch (NumberFormatException e) {
                Logger4.error(true, TAG, "onCreate setOnSelectListener, error.");
            }
        });
        monthWheel.setOnSelectListener(pickers -> {
            if (pickers == null) {
                return;
            }
            try {
                selectedMonth = Integer.parseInt(pickers.getShowContent());
                updateDayWheel();
                monthWheel.announceForAccessibility(
                        getString(R.string.dialog_select_month, String.valueOf(selectedMonth))
                                + formatSelectedDate());
            } catch (NumberFormatException e) {
                Logger4.error(true, TAG, "onCreate setOnSelectListener, error.");
            }
        });
        dayWheel.setOnSelectListener(pickers -> {
            if (pickers == null) {
                return;
            }
            try {
                selectedDay = Integer.parseInt(pickers.getShowContent());
                // Rerunning updateDayWheel after a day change refreshes the first-day and last-day
                // flags on short wheels.
                updateDayWheel();
                dayWheel.announceForAccessibility(
                        getString(R.string.dialog_select_day, String.valueOf(selectedDay))
                                + formatSelectedDate());
            } catch (NumberFormatException e) {
                Logger4.error(true, TAG, "onCreate setOnSelectListener, error.");
            }
        });
    }

    public final String formatSelectedDate() {
        return getString(R.string.dialog_select_year, String.valueOf(selectedYear))
                + getString(R.string.dialog_select_month, String.valueOf(selectedMonth))
                + getString(R.string.dialog_select_day, String.valueOf(selectedDay));
    }

    /**
     * Clamps selectedDay to the month's maximum before rebuilding; for example, moving from day 31
     * to February 2023 leaves day 28.
     */
    public final void updateDayWheel() {
        int month = getDaysInMonth();
        if (selectedDay > month) {
            selectedDay = month;
        }
        // Short wheels do not wrap, so the wheel is told whether the selection sits on its first
        // or last entry. Wheels with five or more days clear both flags.
        if (month < 5) {
            if (selectedDay == 1) {
                dayWheel.setIsLastDay(false);
                dayWheel.setIsFirstDay(true);
            } else if (selectedDay == month) {
                dayWheel.setIsLastDay(true);
                dayWheel.setIsFirstDay(false);
            } else {
                dayWheel.setIsLastDay(false);
                dayWheel.setIsFirstDay(false);
            }
        } else {
            dayWheel.setIsLastDay(false);
            dayWheel.setIsFirstDay(false);
        }
        dayAdapter.setMaximumValue(month);
        dayWheel.setCircularScroll(month >= 5);
        dayWheel.setWheelAdapter(dayAdapter);
        dayWheel.setSelected(getIndex(selectedDay, 1, month));
    }

    /**
     * Clamps selectedMonth to the new month cap. For example, with seed 2023-05-10, switching from
     * September 2022 to 2023 gives month 5, and updateDayWheel then caps the day at 10.
     */
    public final void updateMonthWheel() {
        int month = getMonthCount();
        if (selectedMonth > month) {
            selectedMonth = month;
        }
        monthAdapter.setMaximumValue(month);
        monthWheel.setCircularScroll(month >= 5);
        monthWheel.setWheelAdapter(monthAdapter);
        monthWheel.setSelected(getIndex(selectedMonth, 1, month));
        updateDayWheel();
    }

    /**
     * Must be set before a button is pressed, or the result is dropped.
     */
    public void setOnResultListener(ResultCallback12 listener) {
        this.resultListener = listener;
    }
}
