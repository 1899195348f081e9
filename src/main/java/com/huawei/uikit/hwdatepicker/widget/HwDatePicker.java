package com.huawei.uikit.hwdatepicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

/**
 * Year, month and day wheels (months from 0, as in Calendar). The day wheel follows the length of
 * the month picked. Years run from 1900 to 2100, or from 1 to 9999 when all years are shown. The
 * lunar check box is shown only where the lunar switch is supported; it only refreshes the wheels,
 * lunar dates are not shown.
 */
public class HwDatePicker extends FrameLayout {
    private static final int MIN_YEAR = 1900;

    private static final int MAX_YEAR = 2100;

    private static final int DAYS_MAX = 31;

    final CheckBox mCheckBox;

    boolean mUnchecked = true;

    private final HwAdvancedNumberPicker mYearSpinner;

    private final HwAdvancedNumberPicker mMonthSpinner;

    private final HwAdvancedNumberPicker mDaySpinner;

    private final LinearLayout mLunarRow;

    private final String[] mShortMonths;

    private final String[] mShortMonthDays = new String[DAYS_MAX];

    private final GregorianCalendar mCurrentDate = new GregorianCalendar();

    private OnDateChangedListener mOnDateChangedListener;

    private boolean mIsShowAllYears;

    public HwDatePicker(Context context) {
        this(context, null);
    }

    public HwDatePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HwDatePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mShortMonths = DateFormatSymbols.getInstance(Locale.getDefault()).getShortMonths().clone();
        for (int i = 0; i < DAYS_MAX; i++) {
            mShortMonthDays[i] = String.valueOf(i + 1);
        }
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        LinearLayout wheels = new LinearLayout(context);
        mYearSpinner = new HwAdvancedNumberPicker(context);
        mMonthSpinner = new HwAdvancedNumberPicker(context);
        mDaySpinner = new HwAdvancedNumberPicker(context);
        for (HwAdvancedNumberPicker spinner : new HwAdvancedNumberPicker[] {mYearSpinner, mMonthSpinner, mDaySpinner}) {
            wheels.addView(spinner, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1.0f));
            spinner.setOnValueChangedListener((picker, oldVal, newVal) -> onSpinnerChanged());
        }
        column.addView(wheels, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mLunarRow = new LinearLayout(context);
        mLunarRow.setGravity(Gravity.CENTER);
        mCheckBox = new CheckBox(context);
        mCheckBox.setClickable(false);
        mCheckBox.setOnCheckedChangeListener(new DatePickerCheckedListener(this));
        mLunarRow.addView(mCheckBox);
        mLunarRow.setOnClickListener(new CheckBoxToggleListener(this));
        mLunarRow.setVisibility(GONE);
        column.addView(mLunarRow, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(column, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        updateSpinners();
    }

    /**
     * Shows the date (month from 0) and sets the listener told of the user's changes; the listener
     * is not told of this date.
     */
    public void init(int year, int monthOfYear, int dayOfMonth, OnDateChangedListener listener) {
        mOnDateChangedListener = listener;
        mCurrentDate.clear();
        mCurrentDate.set(clampYear(year), 0, 1);
        mCurrentDate.set(Calendar.MONTH, Math.max(0, Math.min(monthOfYear, 11)));
        int maxDay = mCurrentDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        mCurrentDate.set(Calendar.DAY_OF_MONTH, Math.max(1, Math.min(dayOfMonth, maxDay)));
        updateSpinners();
    }

    public int getYear() {
        return mCurrentDate.get(Calendar.YEAR);
    }

    public int getMonth() {
        return mCurrentDate.get(Calendar.MONTH);
    }

    public int getDayOfMonth() {
        return mCurrentDate.get(Calendar.DAY_OF_MONTH);
    }

    public void setmIsSupportLunarSwitch(boolean isSupport) {
        mLunarRow.setVisibility(isSupport ? VISIBLE : GONE);
    }

    public void setIsShowAllYears(boolean isShowAllYears) {
        mIsShowAllYears = isShowAllYears;
        updateSpinners();
    }

    /**
     * The month labels the wheel shows; changed in place, the wheel shows the change once it is
     * refreshed (it is on attach).
     */
    public String[] getShortMonths() {
        return mShortMonths;
    }

    /**
     * The day labels, the label of day d at index d - 1.
     */
    public String[] getShortMonthDays() {
        return mShortMonthDays;
    }

    private int clampYear(int year) {
        return Math.max(mIsShowAllYears ? 1 : MIN_YEAR, Math.min(year, mIsShowAllYears ? 9999 : MAX_YEAR));
    }

    void updateSpinners() {
        mYearSpinner.setMinValue(mIsShowAllYears ? 1 : MIN_YEAR);
        mYearSpinner.setMaxValue(mIsShowAllYears ? 9999 : MAX_YEAR);
        mYearSpinner.setValue(getYear());
        mYearSpinner.setWrapSelectorWheel(false);
        mMonthSpinner.setMinValue(0);
        mMonthSpinner.setMaxValue(11);
        mMonthSpinner.setDisplayedValues(mShortMonths);
        mMonthSpinner.setValue(getMonth());
        int maxDay = mCurrentDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        mDaySpinner.setDisplayedValues(null);
        mDaySpinner.setMinValue(1);
        mDaySpinner.setMaxValue(maxDay);
        String[] days = new String[maxDay];
        System.arraycopy(mShortMonthDays, 0, days, 0, maxDay);
        mDaySpinner.setDisplayedValues(days);
        mDaySpinner.setValue(getDayOfMonth());
    }

    /**
     * Tells the listener the date shown.
     */
    void updateDisplay() {
        if (mOnDateChangedListener != null) {
            mOnDateChangedListener.onDateChanged(this, getYear(), getMonth(), getDayOfMonth(),
                (GregorianCalendar) mCurrentDate.clone());
        }
    }

    private void onSpinnerChanged() {
        int year = mYearSpinner.getValue();
        int month = mMonthSpinner.getValue();
        mCurrentDate.set(year, month, 1);
        int maxDay = mCurrentDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        mCurrentDate.set(Calendar.DAY_OF_MONTH, Math.min(mDaySpinner.getValue(), maxDay));
        updateSpinners();
        updateDisplay();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateSpinners();
    }

    /**
     * Told of the date picked: month from 0, and the same date as a calendar.
     */
    public interface OnDateChangedListener {
        void onDateChanged(HwDatePicker view, int year, int monthOfYear, int dayOfMonth, GregorianCalendar calendar);
    }
}
