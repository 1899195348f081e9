package com.huawei.hiscenario.create.view.datepickerview;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.huawei.hiscenario.HiScenario;
import com.huawei.uikit.hwdatepicker.widget.HwDatePicker;

import java.text.DateFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

public class MyDatePicker extends HwDatePicker {
    public MyDatePicker(@NonNull Context context) {
        this(context, null);
    }

    public MyDatePicker(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyDatePicker(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Initializes the picker and, for English and Chinese app locales,
     * replaces its short month and day labels with ones of that locale.
     *
     * @param year Beginning year for the date picker.
     * @param month Beginning month for the date picker.
     * @param dayOfMonth Beginning day for the date picker.
     * @param onDateChangedListener Method on the date-change listener.
     */
    public final void initLocalized(int year, int month, int dayOfMonth,
            OnDateChangedListener onDateChangedListener) {
        super.init(year, month, dayOfMonth, onDateChangedListener);

        Locale mLocale = HiScenario.INSTANCE.getLocale();
        if (null == mLocale) {
            return;
        }

        // Lowercased in a fixed locale so the comparison is not changed by the device locale.
        String language = mLocale.getLanguage().toLowerCase(Locale.ENGLISH);
        if ("en".equals(language) || "zh".equals(language)) {
            String[] hwShortMonths = DateFormatSymbols.getInstance(mLocale).getShortMonths();
            String[] monthIt = getShortMonths();
            // Copies into the array the picker returns, so the labels change in place; the shorter
            // length bounds the copy.
            System.arraycopy(hwShortMonths, 0, monthIt, 0, Math.min(hwShortMonths.length, monthIt.length));
            String[] shortMonthDays = getShortMonthDays();
            String monthDayPattern = DateFormat.getBestDateTimePattern(mLocale, "d");
            Calendar date = Calendar.getInstance(mLocale);
            // January of the given year is used, so days 1 to 31 all exist when filling the
            // labels.
            date.set(year, Calendar.JANUARY, 1);
            for (int i = 0; i < shortMonthDays.length; i++) {
                // Label index i stands for day i + 1.
                date.set(Calendar.DAY_OF_MONTH, i + 1);
                shortMonthDays[i] = DateFormat.format(monthDayPattern, date).toString();
            }
        }
    }
}
