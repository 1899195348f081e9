/*
 * Shows a date picker above a text line that spells out the selected date in full. The constructor
 * starts the picker on today through initLocalized and fills the indicator. setDate later moves
 * the picker and rewrites the indicator, and each picker change reformats the indicator through
 * formatDate. The getters read the year, the 1-based month and the day back from the picker.
 */
package com.huawei.hiscenario.create.view.datepickerview;

import android.content.Context;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.HiScenario;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.multiscreen.DensityUtils;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.core.R;
import com.huawei.uikit.hwdatepicker.widget.HwDatePicker;
import com.huawei.uikit.hwtextview.widget.HwTextView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DatePickerView extends FrameLayout {

    public final HwTextView indicator;
    public final MyDatePicker datePicker;

    public DatePickerView(@NonNull Context context) {
        this(context, null);
    }

    public DatePickerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DatePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DatePickerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        LayoutInflater.from(context).inflate(R.layout.hiscenario_dialog_general_date_picker, this);

        datePicker = findViewById(R.id.date_picker);
        indicator = findViewById(R.id.indicator);
        // Today's date is shown at construction, so the indicator has text before the user touches
        // the picker.
        indicator.setText(formatDate(new GregorianCalendar()));
        HwDatePicker.OnDateChangedListener onDateChangedListener = this::onPickerDateChanged;
        Calendar calendar = Calendar.getInstance();
        // Calendar.MONTH is zero-based, and the picker takes the month the same way, as getMonth
        // and setDate show.
        datePicker.initLocalized(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
            onDateChangedListener);
        datePicker.setmIsSupportLunarSwitch(false);
        datePicker.setIsShowAllYears(true);
        // Stretches the picker to the full screen width, overriding the width from the layout.
        datePicker.getLayoutParams().width = DensityUtils.getActualScreenWidthPixel(context);
    }

    /**
     * Year, month and day are joined by dashes without zero padding, so month 3 and day 5 end in
     * -3-5.
     */
    public String getActualValue() {
        return getYear() + "-" + getMonth() + "-" + getDay();
    }

    public int getDay() {
        return datePicker.getDayOfMonth();
    }

    public int getMonth() {
        // The picker's month is zero-based, so January comes back as 1.
        return datePicker.getMonth() + 1;
    }

    public int getYear() {
        return datePicker.getYear();
    }

    private void onPickerDateChanged(HwDatePicker picker, int year, int monthOfYear, int dayOfMonth, GregorianCalendar calendar) {
        String dateTimeStr = formatDate(calendar);
        indicator.setText(dateTimeStr);
    }
    private void onIndicatorDateChanged(HwDatePicker picker, int year, int monthOfYear, int dayOfMonth, GregorianCalendar calendar) {
        String dateTimeStr = formatDate(calendar);
        indicator.setText(dateTimeStr);
    }

    /**
     * Copies the year, month and day into a fresh Calendar and formats that. With an app locale
     * set, it uses that locale's FULL date style. Without one, it falls back to DateUtils with
     * weekday, year and date shown, using the application context.
     */
    public static String formatDate(GregorianCalendar calendar) {
        final int year = calendar.get(Calendar.YEAR);
        final int month = calendar.get(Calendar.MONTH);
        final int day = calendar.get(Calendar.DAY_OF_MONTH);

        calendar.get(Calendar.DAY_OF_WEEK);
        Calendar mCalendar = Calendar.getInstance();
        mCalendar.set(year, month, day);
        String formatDate;
        Locale locale = HiScenario.INSTANCE.getLocale();
        if (null == locale) {
            formatDate = DateUtils.formatDateTime(AppContext.getContext(), mCalendar.getTimeInMillis(),
                    DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE);
        } else {
            DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL, locale);
            formatDate = dateFormat.format(mCalendar.getTime());
        }
        return formatDate;
    }

    /**
     * month is 1-based here and is lowered by one for the picker and for Calendar. The string is
     * parsed with yyyy-MM-dd before formatting. On ParseException the error is logged and the
     * indicator keeps its old text, although the picker has already moved to the new date.
     */
    public final void setDate(int year, int month, int day) {
        HwDatePicker.OnDateChangedListener onDateChangedListener = this::onIndicatorDateChanged;
        if (datePicker != null) {
            datePicker.init(year, month - 1, day, onDateChangedListener);
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar calendar = Calendar.getInstance();
        String date = year + "-" + month + "-" + day;
        try {
            calendar.setTime(sdf.parse(date));
            calendar.get(Calendar.DAY_OF_WEEK);
            Calendar mCalendar = Calendar.getInstance();
            // The indicator text is built the same way as in formatDate, from a Calendar set to
            // the requested day.
            mCalendar.set(year, month - 1, day);
            String formatDate;
            Locale locale = HiScenario.INSTANCE.getLocale();
            if (null == locale) {
                formatDate = DateUtils.formatDateTime(AppContext.getContext(), mCalendar.getTimeInMillis(),
                        DateUtils.FORMAT_SHOW_WEEKDAY | DateUtils.FORMAT_SHOW_YEAR | DateUtils.FORMAT_SHOW_DATE);
            } else {
                DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.FULL, locale);
                formatDate = dateFormat.format(mCalendar.getTime());
            }
            indicator.setText(formatDate);
        } catch (ParseException e) {
            FastLogger.error("ParseException Occurred.");
        }
    }
}
