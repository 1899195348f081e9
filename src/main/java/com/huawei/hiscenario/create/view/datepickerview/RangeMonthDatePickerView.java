/*
 * Lets the user pick a start and end date without a year, as month and day number pickers, with a
 * text indicator for each side showing the month-day and a weekday name. setToday, called from the
 * constructor, sets the start to today and the end to tomorrow. setStartDate and setEndDate give
 * their pair of pickers ranges, values, day labels and change listeners. When a picker moves, its
 * handler keeps the selected* fields in step and clamps the day to the month's length. It then
 * refreshes the indicator through updateIndicator and notifies the optional DateChangeListener.
 */
package com.huawei.hiscenario.create.view.datepickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class RangeMonthDatePickerView extends FrameLayout {

    /**
     * Called after every user change to any of the four pickers, once the indicator text is
     * updated; it carries no values, so a receiver reads them back through the getters.
     */
    public interface DateChangeListener {
        void onDateChange();
    }

    /**
     * Maximum day per month, indexed by month - 1; February allows 29 because no year is chosen.
     * Every lookup needs a month from 1 to 12.
     */
    public static final int[] DAYS_IN_MONTH = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    @NonNull
    public final HwTextView startIndicator;
    @NonNull
    public final HwTextView endIndicator;
    @NonNull
    public final HwAdvancedNumberPicker startMonthPicker;
    @NonNull
    public final HwAdvancedNumberPicker startDayPicker;
    @NonNull
    public final HwAdvancedNumberPicker endMonthPicker;
    @NonNull
    public final HwAdvancedNumberPicker endDayPicker;

    /**
     * These mirror the picker values and feed the indicators; they start at 1, but the constructor
     * sets them to today and tomorrow through setToday.
     */
    public int selectedStartMonth = 1;
    public int selectedStartDay = 1;
    public int selectedEndMonth = 1;
    public int selectedEndDay = 1;

    /**
     * Optional; while null, changes reach no one. Set through setmOnDateChangeListener.
     */
    public DateChangeListener dateChangeListener;

    public RangeMonthDatePickerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * The getters read the pickers directly rather than the selected* fields.
     */
    public int getStartDay() {
        return startDayPicker.getValue();
    }

    public int getStartMonth() {
        return startMonthPicker.getValue();
    }

    public int getEndDay() {
        return endDayPicker.getValue();
    }

    public int getEndMonth() {
        return endMonthPicker.getValue();
    }

    public void setmOnDateChangeListener(DateChangeListener dateChangeListener) {
        this.dateChangeListener = dateChangeListener;
    }

    public RangeMonthDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeMonthDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    // flag 0 updates the start indicator, any other value the end indicator
    public final void updateIndicator(int month, int day, int flag) {
        // The weekday is computed in the current year, and Calendar is lenient by default, so 29
        // February in a non-leap year rolls to 1 March and that day's weekday is shown.
        Calendar myCal = Calendar.getInstance();
        myCal.set(myCal.get(Calendar.YEAR), month - 1, day);

        // Java Calendar DAY_OF_WEEK: 1=Sunday, 2=Monday, ..., 7=Saturday
        int dayOfWeek = myCal.get(Calendar.DAY_OF_WEEK) - 1;
        // After the subtraction, Sunday is index 0 and Saturday index 6 into this string array; an
        // index outside the array leaves the weekday text empty.
        String[] halfYearDays = getContext().getResources().getStringArray(R.array.dst_7days_array);
        String mText = dayOfWeek >= 0 && dayOfWeek < halfYearDays.length
                ? halfYearDays[dayOfWeek] : "";

        if (flag == 0) {
            RepeatDescriptionHelper.getInstance();
            startIndicator.setText(RepeatDescriptionHelper.formatMonthDay(month, day) + " " + mText);
        } else {
            RepeatDescriptionHelper.getInstance();
            endIndicator.setText(RepeatDescriptionHelper.formatMonthDay(month, day) + " " + mText);
        }
    }

    private void onStartMonthChanged(HwAdvancedNumberPicker view, int oldVal, int newVal) {
        // newVal comes from a month picker limited to 1..12, so the index is 0..11.
        int maxDay = DAYS_IN_MONTH[newVal - 1];
        startDayPicker.setMaxValue(maxDay);
        // selectedStartDay is lowered to maxDay together with the picker, so the indicator below
        // shows the clamped day, for example 30 after moving to April.
        if (selectedStartDay > maxDay) {
            selectedStartDay = maxDay;
            startDayPicker.setValue(maxDay);
        }
        startDayPicker.invalidate();
        // The month is stored only after the day is clamped, so the indicator and the listener
        // that follow see a consistent month and day.
        selectedStartMonth = newVal;
        updateIndicator(selectedStartMonth, selectedStartDay, 0);
        if (dateChangeListener != null) {
            dateChangeListener.onDateChange();
        }
    }

    /**
     * Only the start indicator changes; the month and day pickers keep their ranges.
     */
    private void onStartDayChanged(HwAdvancedNumberPicker view, int oldVal, int newVal) {
        selectedStartDay = newVal;
        updateIndicator(selectedStartMonth, selectedStartDay, 0);
        if (dateChangeListener != null) {
            dateChangeListener.onDateChange();
        }
    }

    /**
     * Mirrors onStartMonthChanged for the end pickers, refreshing the end indicator with flag 1.
     */
    private void onEndMonthChanged(HwAdvancedNumberPicker view, int oldVal, int newVal) {
        int maxDay = DAYS_IN_MONTH[newVal - 1];
        endDayPicker.setMaxValue(maxDay);
        // Same clamping as the start side: selectedEndDay is lowered to maxDay together with the
        // picker.
        if (selectedEndDay > maxDay) {
            selectedEndDay = maxDay;
            endDayPicker.setValue(maxDay);
        }
        endDayPicker.invalidate();
        selectedEndMonth = newVal;
        updateIndicator(selectedEndMonth, selectedEndDay, 1);
        if (dateChangeListener != null) {
            dateChangeListener.onDateChange();
        }
    }

    private void onEndDayChanged(HwAdvancedNumberPicker view, int oldVal, int newVal) {
        selectedEndDay = newVal;
        updateIndicator(selectedEndMonth, selectedEndDay, 1);
        if (dateChangeListener != null) {
            dateChangeListener.onDateChange();
        }
    }

    /**
     * All shorter constructors end here, and the final picker fields are assigned only here.
     */
    public RangeMonthDatePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        View view = LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_ranage_month_date_picker, this);

        startIndicator = view.findViewById(R.id.indicator_start);
        endIndicator = view.findViewById(R.id.indicator_end);
        startMonthPicker = findViewById(R.id.start_time_picker_month);
        startDayPicker = findViewById(R.id.start_time_picker_day);
        endMonthPicker = findViewById(R.id.end_time_picker_month);
        endDayPicker = findViewById(R.id.end_time_picker_day);

        RepeatDescriptionHelper.getInstance();
        DateFormatSymbols dfs = RepeatDescriptionHelper.getDateFormatSymbols();
        // Each month picker gets its own array of short month names from the helper's
        // DateFormatSymbols, used as its displayed labels.
        String startMonths[] = dfs.getShortMonths();
        String endMonths[] = dfs.getShortMonths();

        startMonthPicker.setDisplayedValues(startMonths);
        endMonthPicker.setDisplayedValues(endMonths);

        // setToday must run after the pickers are found, since it sets their ranges, values and
        // listeners.
        setToday();
    }

    public final void setToday() {
        Calendar cal = Calendar.getInstance();
        int startMonth = cal.get(Calendar.MONTH) + 1;
        int startDay = cal.get(Calendar.DATE);
        setStartDate(startMonth, startDay);
        // add rolls over month and year ends, so on 31 January the start is 1/31 and the end 2/1,
        // and on 31 December the end becomes 1/1.
        cal.add(Calendar.DATE, 1);
        int endMonth = cal.get(Calendar.MONTH) + 1;
        int endDay = cal.get(Calendar.DATE);
        setEndDate(endMonth, endDay);
    }

    public final void setStartDate(int month, int day) {
        selectedStartDay = day;
        selectedStartMonth = month;
        // Ranges are set before values so each value falls inside them; the day maximum follows
        // the month, for example month 4 allows days 1 to 30.
        startMonthPicker.setMinValue(1);
        startMonthPicker.setMaxValue(12);
        startMonthPicker.setValue(month);

        startDayPicker.setMinValue(1);
        startDayPicker.setMaxValue(DAYS_IN_MONTH[month - 1]);
        startDayPicker.setValue(day);
        startDayPicker.setFormatter(value -> formatStartDayLabel(value));
        startDayPicker.setOnValueChangedListener((picker, oldVal, newVal)
                -> onStartDayChanged(picker, oldVal, newVal));
        startMonthPicker.setOnValueChangedListener((picker, oldVal, newVal)
                -> onStartMonthChanged(picker, oldVal, newVal));

        // The start indicator is refreshed here, but dateChangeListener is not notified for dates
        // set in code.
        updateIndicator(selectedStartMonth, selectedStartDay, 0);
    }

    /**
     * Same steps as setStartDate for the end pickers, refreshing the end indicator with flag 1.
     */
    public final void setEndDate(int month, int day) {
        selectedEndDay = day;
        selectedEndMonth = month;
        endMonthPicker.setMinValue(1);
        endMonthPicker.setMaxValue(12);
        endMonthPicker.setValue(month);

        endDayPicker.setMinValue(1);
        endDayPicker.setMaxValue(DAYS_IN_MONTH[month - 1]);
        endDayPicker.setValue(day);
        endDayPicker.setFormatter(value -> formatEndDayLabel(value));
        endDayPicker.setOnValueChangedListener((picker, oldVal, newVal)
                -> onEndDayChanged(picker, oldVal, newVal));
        endMonthPicker.setOnValueChangedListener((picker, oldVal, newVal)
                -> onEndMonthChanged(picker, oldVal, newVal));

        updateIndicator(selectedEndMonth, selectedEndDay, 1);
    }

    /**
     * The day label is the number followed by the hiscenario_day_number string; formatEndDayLabel
     * builds the same label for the end picker.
     */
    private String formatStartDayLabel(int value) {
        return StringBuilderFactory.createStringBuilder(value).append(getContext().getString(R.string.hiscenario_day_number)).toString();
    }

    private String formatEndDayLabel(int value) {
        return StringBuilderFactory.createStringBuilder(value).append(getContext().getString(R.string.hiscenario_day_number)).toString();
    }
}
