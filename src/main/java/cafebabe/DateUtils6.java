/*
 * Date helpers based on the default Calendar and the current time. They format days or hours
 * offset from now, return localized weekday names from app resources, and count days or whole
 * months between two dates.
 */
package cafebabe;

import android.annotation.SuppressLint;

import com.huawei.smarthome.devicecontrol.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtils6 {
    public static String getDateOffsetDays(int offsetDay) {
        Calendar calendar = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat")
        DateFormat df = new SimpleDateFormat("MM/dd");
        // Offsets roll over month and year ends.
        calendar.add(Calendar.DAY_OF_MONTH, offsetDay);
        return df.format(calendar.getTime());
    }

    public static long daysBetween(Date date, Date date1) {
        if (date == null || date1 == null) {
            return -1;
        }
        // The extra 1,000,000 ms is added before the integer division by 86,400,000 ms per day, so
        // a span just short of a day counts as one: (86,399,000 + 1,000,000) / 86,400,000 = 1. The
        // result is negative when date1 is earlier, and -1 is also returned for null input.
        return (((date1.getTime() - date.getTime()) + 1000000L) / 86400000L);
    }

    public static String getTimeOffsetHours(int offsetHour) {
        Calendar calendar = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat")
        DateFormat df = new SimpleDateFormat(
                AppGlobals.getAppContext().getResources().getString(R.string.IDS_device_hour_pattern));
        // Adding to Calendar.HOUR moves the time by whole hours.
        calendar.add(Calendar.HOUR, offsetHour);
        return df.format(calendar.getTime());
    }

    public static String[] getWeekDayNames() {
        return AppGlobals.getAppContext().getResources().getStringArray(R.array.IDS_device_week_of_day);
    }

    public final static int monthsBetween(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal1.setTime(date1);
        cal2.setTime(date2);
        // The result counts whole months from date2 up to date1, so a date1 earlier than date2
        // gives 0.
        if (cal1.getTimeInMillis() < cal2.getTimeInMillis()) {
            return 0;
        }
        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        int month1 = cal1.get(Calendar.MONTH);
        int month2 = cal2.get(Calendar.MONTH);
        int day1 = cal1.get(Calendar.DAY_OF_MONTH);
        int day2 = cal2.get(Calendar.DAY_OF_MONTH);
        int yearInterval = year1 - year2;
        // Example: date2 on day 15 of month index 1 and date1 on day 10 of month index 2 a year
        // later. yearInterval stays 1; monthInterval is 2 + 12 - 1 = 13, and drops to 12 because
        // day 10 < 15. The result is 12 + 12 % 12 = 12 months.
        if (month1 < month2 || (month1 == month2 && day1 < day2)) {
            yearInterval--;
        }
        int monthInterval = (month1 + 12) - month2;
        if (day1 < day2) {
            monthInterval--;
        }
        return (yearInterval * 12) + (monthInterval % 12);
    }

    public static String getWeekDayName(int offsetDay) {
        // DAY_OF_WEEK is 1 for Sunday to 7 for Saturday. The single ±7 wrap only holds
        // for offsets in about -7..6, and the array must have an entry for each resulting index.
        int weekIndex = Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + offsetDay;
        if (weekIndex < 0) {
            weekIndex += 7;
        }
        if (weekIndex >= 7) {
            weekIndex -= 7;
        }
        return getWeekDayNames()[weekIndex];
    }
}
