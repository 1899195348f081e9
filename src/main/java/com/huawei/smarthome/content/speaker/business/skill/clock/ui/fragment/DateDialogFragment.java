/*
 * Shows a year, month and day picker inside the base dialog and reports the chosen date through a
 * callback. newInstance sets both the starting date and the selection; the base class then calls
 * initContentView, which builds three wheels, and initListener, which wires the buttons. Year and
 * month wheel changes store the new selection and recompute how many days the day wheel offers,
 * while day wheel changes only store the day. Pressing OK passes the stored year, month and day to
 * the listener, if one is set, and dismisses.
 */
package com.huawei.smarthome.content.speaker.business.skill.clock.ui.fragment;

import android.view.View;

import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.smarthome.content.speaker.R;
import com.huawei.smarthome.content.speaker.common.widget.timer.adapter.PlayNumericWheelAdapter;
import com.huawei.smarthome.content.speaker.common.widget.timer.view.PlayVerticalWheelView;

import java.util.Calendar;

/**
 * Date Dialog Fragment
 *
 */
public class DateDialogFragment extends BaseDialogFragment {

    private static final int MOUTH_DAYS_THIRTY_ONE = 31;

    private static final int MOUTH_DAYS_THIRTY = 30;

    private static final int MOUTH_LEAP_YEAR_FEBRUARY_DAYS = 29;

    private static final int MOUTH_NORMAL_FEBRUARY_DAYS = 28;

    /**
     * Month numbers are 1-based (February is 2), matching the values of the 1..12 month wheel.
     */
    private static final int MOUTH_FEBRUARY = 2;

    private static final int MOUTH_APRIL = 4;

    private static final int MOUTH_JUNE = 6;

    private static final int MOUTH_SEPTEMBER = 9;

    private static final int MOUTH_NOVEMBER = 11;

    private static final int LEAP_YEAR_RULE_FOUR_YEARS = 4;

    private static final int LEAP_YEAR_RULE_HUNDRED_YEARS = 100;

    private static final int LEAP_YEAR_RULE_FOUR_HUNDRED_YEARS = 400;

    /**
     * Zero is the threshold below which newInstance treats a given date as unset, and the
     * remainder tested in the leap-year rule.
     */
    private static final int DEFAULT_VALUE = 0;

    private static final int MIN_YEAR = 1900;

    private static final int MAX_YEAR_FROM_NOW = 100;

    private static final int MIN_MONTH_DAY = 1;

    private static final int MAX_MONTH = 12;

    private static final int NORMAL_TEXT_SIZE = 15;

    private static final int SELECT_TEXT_SIZE = 18;

    private static final String FORMAT_NUM_YEAR = "%04d";

    private static final String FORMAT_NUM_MONTH_DAY = "%02d";

    /**
     * Starting date: it fixes the initial wheel positions and, for the year, the top of the year
     * range (current year plus 100).
     */
    private int mCurrentYear;

    private int mCurrentMonth;

    private int mCurrentDay;

    /**
     * Selection reported on OK; it starts equal to the starting date and is updated by the wheel
     * listeners.
     */
    private int mSelectYear;

    private int mSelectMonth;

    private int mSelectDay;

    private PlayNumericWheelAdapter mYearAdapter;

    private PlayNumericWheelAdapter mMonthAdapter;

    private PlayNumericWheelAdapter mDayAdapter;

    /**
     * Maps a value to a zero-based wheel index within start..end, clamping values outside the
     * range; e.g. 2024 in 1900..2124 gives 124, and 35 in 1..31 gives 30.
     */
    private int getIndex(int value, int start, int end) {
        int index = 0;
        if (value < start) {
            index = 0;
        } else if (value > end) {
            index = end - start;
        } else {
            index = value - start;
        }

        return index;
    }


    private void initWheel(final PlayVerticalWheelView year, final PlayVerticalWheelView month,
                               final PlayVerticalWheelView day) {
        // The year wheel does not wrap, so it stops at 1900 and at current year plus 100; the
        // month and day wheels wrap around.
        year.setCircularScroll(false);
        month.setCircularScroll(true);
        day.setCircularScroll(true);

        mYearAdapter = new PlayNumericWheelAdapter(MIN_YEAR, mCurrentYear + MAX_YEAR_FROM_NOW, FORMAT_NUM_YEAR);
        mMonthAdapter = new PlayNumericWheelAdapter(MIN_MONTH_DAY, MAX_MONTH, FORMAT_NUM_MONTH_DAY);
        // This upper bound is only provisional; updateDayRange below replaces it with the real
        // length of the selected month.
        mDayAdapter = new PlayNumericWheelAdapter(MIN_MONTH_DAY, mCurrentDay, FORMAT_NUM_MONTH_DAY);

        year.setWheelAdapter(mYearAdapter);
        month.setWheelAdapter(mMonthAdapter);
        day.setWheelAdapter(mDayAdapter);

        year.setNormalItemsTextSize(NORMAL_TEXT_SIZE);
        year.setSelectedItemTextSize(SELECT_TEXT_SIZE);
        month.setNormalItemsTextSize(NORMAL_TEXT_SIZE);
        month.setSelectedItemTextSize(SELECT_TEXT_SIZE);
        day.setNormalItemsTextSize(NORMAL_TEXT_SIZE);
        day.setSelectedItemTextSize(SELECT_TEXT_SIZE);

        int minDay = 1;
        year.setCurrentItem(getIndex(mCurrentYear, MIN_YEAR, mCurrentYear + MAX_YEAR_FROM_NOW));
        month.setCurrentItem(getIndex(mCurrentMonth, MIN_MONTH_DAY, MAX_MONTH));
        // The day range here is 1..mCurrentDay, so the index is mCurrentDay minus 1.
        day.setCurrentItem(getIndex(mCurrentDay, minDay, mCurrentDay));

        updateDayRange(day);

        // Changing year or month can change the month length (February in leap years, 30-day
        // months), so both listeners refresh the day wheel.
        year.setVerticalWheelChangedListeners((wheel, oldValue, newValue) -> {
            mSelectYear = mYearAdapter.getItemValue(newValue);
            updateDayRange(day);
        });

        month.setVerticalWheelChangedListeners((wheel, oldValue, newValue) -> {
            mSelectMonth = mMonthAdapter.getItemValue(newValue);
            updateDayRange(day);
        });

        day.setVerticalWheelChangedListeners((wheel, oldValue, newValue) -> {
            mSelectDay = mDayAdapter.getItemValue(newValue);
        });
    }

    /**
     * Instantiate a object of the DateDialogFragment.
     *
     * @param year year
     * @param month month
     * @param day day
     * @return DateDialogFragment DateDialogFragment
     */
    public static DateDialogFragment newInstance(int year, int month, int day) {
        DateDialogFragment dialog = new DateDialogFragment();
        // If any component is zero or negative, the whole given date is ignored in favour of
        // today.
        if (year > DEFAULT_VALUE && month > DEFAULT_VALUE && day > DEFAULT_VALUE) {
            dialog.mCurrentYear = year;
            dialog.mCurrentMonth = month;
            dialog.mCurrentDay = day;

            dialog.mSelectYear = year;
            dialog.mSelectMonth = month;
            dialog.mSelectDay = day;
        } else {
            Calendar calendar = Calendar.getInstance();
            dialog.mCurrentYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is 0-based, so 1 is added to match the 1..12 month wheel.
            dialog.mCurrentMonth = calendar.get(Calendar.MONTH) + 1;
            dialog.mCurrentDay = calendar.get(Calendar.DAY_OF_MONTH);

            dialog.mSelectYear = dialog.mCurrentYear;
            dialog.mSelectMonth = dialog.mCurrentMonth;
            dialog.mSelectDay = dialog.mCurrentDay;
        }
        return dialog;
    }


    private OnDateChangedListener mListener;

    /**
     * When the date is changed, the listener is invoked.
     *
     */
    public interface OnDateChangedListener {
        /**
         * When the user confirms the update of the date, the listener event is invoked.
         *
         * @param year year
         * @param month month
         * @param day day
         */
        void onDateChanged(int year, int month, int day);
    }

    /**
     * Sets the day wheel maximum from the selected month and year, then places the wheel on the
     * selected day clamped into the new range and redraws it.
     */
    private void updateDayRange(PlayVerticalWheelView wheel) {
        int maxDay;
        switch (mSelectMonth) {
            case MOUTH_FEBRUARY:
                // Divisible by 4 but not by 100, or divisible by 400: 2024 and 2000 give 29 days,
                // 1900 gives 28.
                if ((mSelectYear % LEAP_YEAR_RULE_FOUR_YEARS == DEFAULT_VALUE
                        && mSelectYear % LEAP_YEAR_RULE_HUNDRED_YEARS != DEFAULT_VALUE)
                        || mSelectYear % LEAP_YEAR_RULE_FOUR_HUNDRED_YEARS == DEFAULT_VALUE) {
                    maxDay = MOUTH_LEAP_YEAR_FEBRUARY_DAYS;
                } else {
                    maxDay = MOUTH_NORMAL_FEBRUARY_DAYS;
                }
                break;
            case MOUTH_APRIL:
            case MOUTH_JUNE:
            case MOUTH_SEPTEMBER:
            case MOUTH_NOVEMBER:
                maxDay = MOUTH_DAYS_THIRTY;
                break;
            default:
                maxDay = MOUTH_DAYS_THIRTY_ONE;
                break;
        }

        mDayAdapter.setMaximumValue(maxDay);
        // E.g. with selected day 31 and the month switched to April, maxDay is 30 and the index is
        // 29, so the wheel shows 30.
        wheel.setCurrentItem(getIndex(mSelectDay, MIN_MONTH_DAY, maxDay));
        wheel.updateWheelView();
    }

    @Override
    public View initContentView() {
        // Uses mContext, which the base class assigns before it calls this method.
        View view = View.inflate(mContext, R.layout.skill_date_dialog_content, null);
        PlayVerticalWheelView year = (PlayVerticalWheelView) view.findViewById(R.id.mine_date_year_wheel);
        PlayVerticalWheelView month = (PlayVerticalWheelView) view.findViewById(R.id.mine_date_month_wheel);
        PlayVerticalWheelView day = (PlayVerticalWheelView) view.findViewById(R.id.mine_date_day_wheel);
        initWheel(year, month, day);
        return view;
    }

    @Override
    public void initListener() {
        // Cancel closes the dialog without notifying the listener.
        mCancelButton.setOnClickListener(v -> {
            dismiss();
            ViewClickInstrumentation.clickOnView(v);
        });

        // The OK button is made visible here, unlike cancel, which the base class hides when its
        // flag is off.
        mOkButton.setVisibility(View.VISIBLE);
        mOkButton.setOnClickListener(v -> {
            // With no listener set, OK only dismisses.
            if (mListener != null) {
                mListener.onDateChanged(mSelectYear, mSelectMonth, mSelectDay);
            }
            dismiss();
            ViewClickInstrumentation.clickOnView(v);
        });
    }

    /**
     * Sets the listener listener.
     *
     * @param listener listener
     */
    public void setOnDateChangedListener(OnDateChangedListener listener) {
        this.mListener = listener;
    }
}
