/*
 * Picks a yearly recurring date as a month and a day number, with the day picker's maximum
 * following the chosen month. The constructor sizes the container to the screen width less 48dp
 * and puts short month names on the month picker. It then calls setDate with today. Value-change
 * handlers keep selectedMonth and selectedDay in step with the pickers, and getActualValue turns
 * those two fields into a zero-padded month-day string.
 */
package com.huawei.hiscenario.create.view.datepickerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.StringBuilderFactory;
import com.huawei.hiscenario.IntStringAppender;
import com.huawei.hiscenario.RepeatDescriptionHelper;
import com.huawei.hiscenario.StringConcatUtils;
import com.huawei.hiscenario.TextConcat;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.util.SizeUtils;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwadvancednumberpicker.widget.HwAdvancedNumberPicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;

public class YearlyPickerView extends FrameLayout {

    /**
     * Day limit per month indexed by month - 1, with 29 for February since no year is involved;
     * months must be 1 to 12.
     */
    public static final int[] DAYS_IN_MONTH = {31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};

    @NonNull
    public final HwAdvancedNumberPicker monthPicker;
    @NonNull
    public final HwAdvancedNumberPicker dayPicker;

    /**
     * Source for getActualValue, kept in step by setDate and the change handlers.
     */
    public int selectedMonth = 1;
    public int selectedDay = 1;

    public YearlyPickerView(@NonNull Context context) {
        this(context, null);
    }

    public int getMonth() {
        return monthPicker.getValue();
    }

    public int getDay() {
        return dayPicker.getValue();
    }

    /**
     * Built from the selected fields, not the pickers. Each part below 10 gets a leading 0, and
     * the month comes before the day with a dash between, so month 11 is left as is while month 3
     * is padded.
     */
    public String getActualValue() {
        String month = IntStringAppender.joinIntAndString(new StringBuilder(), selectedMonth, "");
        String day = IntStringAppender.joinIntAndString(new StringBuilder(), selectedDay, "");

        month = selectedMonth < 10 ? StringConcatUtils.concat("0", month) : month;
        day = selectedDay < 10 ? StringConcatUtils.concat("0", day) : day;
        return TextConcat.concat(month, "-", day);
    }

    public YearlyPickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public YearlyPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    private void onMonthChanged(HwAdvancedNumberPicker view, int oldVal, int newVal) {
        // The month picker runs 1 to 12, so newVal - 1 is a valid index.
        int maxDay = DAYS_IN_MONTH[newVal - 1];
        dayPicker.setMaxValue(maxDay);
        // selectedDay is clamped together with the picker, so getActualValue matches the shown day.
        if (selectedDay > maxDay) {
            dayPicker.setValue(maxDay);
            selectedDay = maxDay;
        }
        dayPicker.invalidate();
        selectedMonth = newVal;
    }

    private void onDayChanged(HwAdvancedNumberPicker view, int oldVal, int newVal) {
        selectedDay = newVal;
    }

    /**
     * Every other constructor delegates here, and the final picker fields are assigned only in
     * this one.
     */
    public YearlyPickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_yearly_picker, this);

        LinearLayout pickerContainer = findViewById(R.id.container);
        ViewGroup.LayoutParams params = pickerContainer.getLayoutParams();
        int actualScreenWidthPixel = DensityUtils.getActualScreenWidthPixel(context);
        // The container width is the actual screen width minus 48dp in pixels; for example, a 1080
        // px screen at density 3 gives 1080 - 144 = 936 px.
        int margin = SizeUtils.dp2px(48.0f);
        params.width = actualScreenWidthPixel - margin;

        monthPicker = findViewById(R.id.time_picker_month);
        dayPicker = findViewById(R.id.time_picker_day);

        RepeatDescriptionHelper.getInstance();
        DateFormatSymbols dfs = RepeatDescriptionHelper.getDateFormatSymbols();
        String months[] = dfs.getShortMonths();

        monthPicker.setDisplayedValues(months);

        Calendar cal = Calendar.getInstance();
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DATE);
        setDate(month, day);
    }

    /**
     * Ranges are set before values so each value falls inside them; for example setDate(2, 29)
     * allows days 1 to 29. The listeners are attached only after the values are set.
     */
    public final void setDate(int month, int day) {
        selectedDay = day;
        selectedMonth = month;
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(month);

        dayPicker.setMinValue(1);
        dayPicker.setMaxValue(DAYS_IN_MONTH[month - 1]);
        dayPicker.setValue(day);
        dayPicker.setFormatter(value -> formatDayLabel(value));
        dayPicker.setOnValueChangedListener((picker, oldVal, newVal)
                -> onDayChanged(picker, oldVal, newVal));
        monthPicker.setOnValueChangedListener((picker, oldVal, newVal)
                -> onMonthChanged(picker, oldVal, newVal));
    }

    /**
     * The day label is the number followed by the hiscenario_day_number string.
     */
    private String formatDayLabel(int value) {
        return StringBuilderFactory.createStringBuilder(value).append(getContext().getString(R.string.hiscenario_day_number)).toString();
    }
}
