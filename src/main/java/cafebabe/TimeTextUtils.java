/*
 * Helpers for adding days to dates, building duration and clock text from string resources, and
 * reading or writing float values. The floats are kept in the private "SmartHome"
 * SharedPreferences file, which getPreferences opens from the application context. getFloatPref
 * and putFloatPref both go through getPreferences. Each returns the default, or does nothing, when
 * the key is empty or no context is available.
 */
package cafebabe;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.smarthome.laboratory.R;

import java.util.Calendar;
import java.util.Date;

public final class TimeTextUtils {
    public static final String LOG_TAG = TimeTextUtils.class.getSimpleName();

    /**
     * Returns null when the text does not parse as yyyy-MM-dd; otherwise Calendar rolls over month
     * and year, so day 30 of a 31-day month plus 3 gives day 2 of the next month.
     */
    public static Date parseDateAddDays(String dateStr, int days) {
        Date baseDate = DateUtils3.parseDate("yyyy-MM-dd", dateStr);
        if (baseDate == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(baseDate);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    public static Date addDays(Date date, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        // Negative days move the date backward in the same way, since Calendar.add accepts signed
        // amounts.
        return calendar.getTime();
    }

    /**
     * formatDuration by hour and minute
     *
     * @param context Context
     * @param hour    int
     * @param minute  minute
     * @return formatted duration
     */
    public static String formatDuration(Context context, int hour, int minute) {
        // Hour 0 always gives the minutes-only text, even for 0 minutes; (2, 0) gives hours only
        // and (2, 15) gives both.
        if (hour == 0) {
            return context.getString(R.string.min_duration, minute);
        }
        if (minute == 0) {
            return context.getString(R.string.hour_duration, hour);
        }
        return context.getString(R.string.hour_min_duration, hour, minute);
    }

    public static String formatHourMinute(Context context, int hour, int minute, boolean hourMinTime) {
        // The flag picks only the resource; hour and minute are always passed as format arguments
        // in that order.
        return context.getString(hourMinTime ? R.string.hour_min_time_text : R.string.hour_min_time_colon, hour, minute);
    }

    public static float getFloatPref(String key, float defValue) {
        if (TextUtils.isEmpty(key)) {
            return defValue;
        }
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences == null) {
            return defValue;
        }
        try {
            // A key stored under another type makes getFloat throw ClassCastException, which is
            // turned into the default value.
            return sharedPreferences.getFloat(key, defValue);
        } catch (ClassCastException ex) {
            LogUtil4.errorWithFile(true, LOG_TAG, "getString cast error");
            return defValue;
        }
    }

    /**
     * getPreferences
     *
     * @return SharedPreferences
     */
    public static SharedPreferences getPreferences() {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return null;
        }
        return context.getSharedPreferences("SmartHome", Context.MODE_PRIVATE);
    }

    public static void putFloatPref(String key, float value) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        SharedPreferences sharedPreferences = getPreferences();
        if (sharedPreferences == null) {
            return;
        }
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putFloat(key, value);
        // commit writes synchronously before returning, unlike apply.
        editor.commit();
    }
}
