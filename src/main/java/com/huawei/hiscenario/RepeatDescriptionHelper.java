/*
 * Turns stored scenario time and repeat settings into display text. Times are kept as hourHminute
 * strings and become clock labels, with a day-period name shown for 12-hour output. Month and day
 * values and full dates are formatted in the app locale: English and Chinese get fixed patterns,
 * and every other language falls back to DateUtils. A repeat JSON object becomes an every-day,
 * workday, monthly, yearly, weekly or single-date description. Most members are static and read
 * the locale from HiScenario.INSTANCE, falling back to the default locale. A lazily built
 * singleton holds weekRepeatLabels, which normalizeRepeatLabel uses.
 */
package com.huawei.hiscenario;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.google.gson.JsonObject;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.jdk8.StreamX;
import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.string.StringUtils;
import com.huawei.hiscenario.common.util.SafeNumber;
import com.huawei.hiscenario.core.R;
import com.huawei.hiscenario.util.CalendarUtil;
import com.huawei.secure.android.common.util.SafeString;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

public final class RepeatDescriptionHelper {
    /**
     * Declared volatile so that the double-checked locking in getInstance never hands another
     * thread a partly built instance.
     */
    public static volatile RepeatDescriptionHelper INSTANCE = null;
    /**
     * Filled by initRepeatLabels with the localized every-day, yearly, monthly, weekly and workday
     * strings, in that order. normalizeRepeatLabel matches against them by substring.
     */
    public ArrayList weekRepeatLabels;

    public RepeatDescriptionHelper() {
        Context context = AppContext.getContext();
        HashMap hashMap = new HashMap();
        // Keys are digit strings of day indexes, where 0123456 means all seven days. This entry is
        // put in before fillWeekRangeLabels runs, which skips keys that already exist, so the
        // every-day text wins over a Sunday-to-Saturday range label.
        hashMap.put("0123456", context.getString(R.string.hw_every_day));
        fillWeekRangeLabels(context, hashMap);
        initRepeatLabels(context);
    }

    /**
     * Uses half-open hour ranges. For example, 1 to 4 gives before dawn, 13 to 16 gives afternoon,
     * and 18 falls in 17 to 18, giving evening.
     */
    public static String getPeriodName(Context context, int hour) {
        if (hour == 0) {
            return context.getString(R.string.midnight);
        }
        if (1 <= hour && hour < 5) {
            return context.getString(R.string.before_dawn);
        }
        if (5 <= hour && hour < 7) {
            return context.getString(R.string.early_morning);
        }
        if (7 <= hour && hour < 9) {
            return context.getString(R.string.morning);
        }
        if (9 <= hour && hour < 11) {
            return context.getString(R.string.forenoon);
        }
        if (11 <= hour && hour < 13) {
            return context.getString(R.string.noon);
        }
        if (13 <= hour && hour < 17) {
            return context.getString(R.string.afternoon);
        }
        if (17 <= hour && hour < 19) {
            return context.getString(R.string.evening);
        }
        if (19 <= hour && hour < 23) {
            return context.getString(R.string.night);
        }
        // Reached for hour 23 and for any value outside 0 to 22, such as -1 or 24, all of which
        // get the midnight text.
        return context.getString(R.string.midnight);
    }

    /**
     * The first caller builds the instance under the class lock. Later callers see the non-null
     * field and return it without locking.
     */
    public static RepeatDescriptionHelper getInstance() {
        if (INSTANCE == null) {
            synchronized (RepeatDescriptionHelper.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RepeatDescriptionHelper();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Produces the key that formatTimeLabel, formatClockTime and parseTimeParts split on "H". No
     * zero padding is added, so hour 7 and minute 5 give 7H5.
     */
    public static String formatHourMinuteKey(int hour, int minute) {
        return hour + "H" + minute;
    }

    public static String[] getShortWeekdayNames() {
        // getShortWeekdays follows the 1-based Calendar day constants, so index 0 is an empty
        // string and Sunday sits at index 1.
        String[] shortWeekdays = getDateFormatSymbols().getShortWeekdays();
        String[] weekdayNames = new String[shortWeekdays.length];
        ArrayList weekdayList = new ArrayList(Arrays.asList(shortWeekdays));
        // Dropping the empty entry shifts the names down so that index 0 is Sunday and 6 is
        // Saturday, matching the day indexes used in fillWeekRangeLabels and getRepeatDescription.
        IterableX.removeIf(weekdayList, name -> TextUtils.isEmpty((String) name));
        // weekdayNames keeps the source length, so toArray sets the slot after the seven names to
        // null; callers only read indexes 0 to 6.
        weekdayList.toArray(weekdayNames);
        return weekdayNames;
    }

    /**
     * Takes the first entry of weekRepeatLabels that repeatLabel contains. If there is a match and
     * the input is longer than one character, the first character is lower-cased; otherwise the
     * input is returned unchanged. The single-element array exists because the lambda cannot
     * assign to a local variable.
     */
    public String normalizeRepeatLabel(String repeatLabel) {
        final String[] result = new String[1];
        StreamX.stream(this.weekRepeatLabels).filter(label -> repeatLabel.contains((String) label)).findFirst().ifPresent(label -> {
            if (repeatLabel.length() > 1) {
                result[0] = Character.toLowerCase(repeatLabel.charAt(0)) + SafeString.substring(repeatLabel, 1);
            }
        });
        String normalized = result[0];
        return normalized != null ? normalized : repeatLabel;
    }

    /**
     * For each start day from 0 to 6, the key grows one digit at a time. Once it has two or more
     * digits, it is mapped to the first day's name, the "to" word and the last day's name. For
     * example, start 1 yields keys 12, 123 and so on up to 123456, all labelled from Monday.
     * Ranges never wrap from Saturday back to Sunday.
     */
    public static void fillWeekRangeLabels(Context context, HashMap map) {
        for (int start = 0; start <= 6; start++) {
            StringBuilder sb = new StringBuilder();
            String[] shortWeekdayNames = getShortWeekdayNames();
            for (int day = start; day <= 6; day++) {
                sb.append(day);
                if (sb.length() > 1) {
                    // Subtracting '0' turns a single digit back into its day index. This works
                    // because every key digit is between 0 and 6.
                    String label = shortWeekdayNames[sb.charAt(0) - '0'] + context.getString(R.string.chinese_to)
                            + shortWeekdayNames[sb.charAt(sb.length() - 1) - '0'];
                    // Existing keys are kept, so an entry added earlier, such as the every-day
                    // key, is not overwritten.
                    if (!map.containsKey(sb.toString())) {
                        map.put(sb.toString(), label);
                    }
                }
            }
        }
    }

    public void initRepeatLabels(Context context) {
        this.weekRepeatLabels = new ArrayList();
        this.weekRepeatLabels.add(context.getString(R.string.hw_every_day));
        this.weekRepeatLabels.add(context.getString(R.string.yearly));
        this.weekRepeatLabels.add(context.getString(R.string.monthly));
        this.weekRepeatLabels.add(context.getString(R.string.weekly));
        this.weekRepeatLabels.add(context.getString(R.string.hiscenario_law_work_day));
    }

    /**
     * Returns an empty string for null input, empty input, or input that does not split into at
     * least two parts. For example, "7H" splits to just "7" because split drops trailing empty
     * strings.
     */
    public static String formatTimeLabel(String time, Boolean is24Hour, Context context) {
        if (time != null && !time.isEmpty()) {
            String[] split = time.split("H");
            if (split.length > 1) {
                return formatTimeParts(is24Hour, context, split);
            }
        }
        return "";
    }

    /**
     * Calendar field 2 is MONTH, which is 0-based, hence month - 1, and field 5 is DAY_OF_MONTH.
     * The current year is kept, so February 29 in a non-leap year rolls over to March 1. DateUtils
     * flag 16 is FORMAT_SHOW_DATE.
     */
    public static String formatMonthDay(int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2, month - 1);
        calendar.set(5, day);
        String formatDateTime = DateUtils.formatDateTime(AppContext.getContext(), calendar.getTimeInMillis(), 16);
        Locale locale = HiScenario.INSTANCE.getLocale();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        Calendar localeCalendar = Calendar.getInstance(locale);
        localeCalendar.set(2, month - 1);
        localeCalendar.set(5, day);
        SimpleDateFormat simpleDateFormat = null;
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        // 65535 is the char form of -1 and means no match. The hashCode test followed by equals
        // works like a string switch, where 3241 is the hash of "en" and 3886 the hash of "zh".
        char formatIndex = 65535;
        int hashCode = language.hashCode();
        if (hashCode != 3241) {
            if (hashCode == 3886 && language.equals("zh")) {
                formatIndex = 1;
            }
        } else if (language.equals("en")) {
            formatIndex = 0;
        }
        // English uses "MMM d"; for example, month 3 and day 7 give "Mar 7". Chinese gets the
        // month-and-day pattern with 日. Any other language returns the DateUtils text built from
        // the first calendar.
        if (formatIndex == 0) {
            simpleDateFormat = new SimpleDateFormat("MMM d", locale);
        } else if (formatIndex == 1) {
            simpleDateFormat = new SimpleDateFormat("MMMd日", locale);
        }
        if (simpleDateFormat != null) {
            return simpleDateFormat.format(localeCalendar.getTime());
        }
        return formatDateTime;
    }

    /**
     * Matches formatMonthDay except for the year set on the locale calendar. For month 2 and day
     * 29, English output is "Feb 29" in any year, while the DateUtils fallback can still roll over
     * to March 1.
     */
    public static String formatMonthDayLabel(int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(2, month - 1);
        calendar.set(5, day);
        String formatDateTime = DateUtils.formatDateTime(AppContext.getContext(), calendar.getTimeInMillis(), 16);
        Locale locale = HiScenario.INSTANCE.getLocale();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        Calendar localeCalendar = Calendar.getInstance(locale);
        // A fixed leap year is passed here, unlike formatMonthDay, so February 29 stays valid; only
        // the month and day reach the output pattern.
        localeCalendar.set(2000, month - 1, day);
        SimpleDateFormat simpleDateFormat = null;
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        char formatIndex = 65535;
        int hashCode = language.hashCode();
        if (hashCode != 3241) {
            if (hashCode == 3886 && language.equals("zh")) {
                formatIndex = 1;
            }
        } else if (language.equals("en")) {
            formatIndex = 0;
        }
        if (formatIndex == 0) {
            simpleDateFormat = new SimpleDateFormat("MMM d", locale);
        } else if (formatIndex == 1) {
            simpleDateFormat = new SimpleDateFormat("MMMd日", locale);
        }
        if (simpleDateFormat != null) {
            return simpleDateFormat.format(localeCalendar.getTime());
        }
        return formatDateTime;
    }

    /**
     * Parses the time like formatTimeLabel, but in 24-hour mode it also puts the period name
     * before hours up to 12. For example, 7H5 becomes the morning text plus 7:05 in either mode.
     * In 24-hour mode 18H30 becomes 18:30, and in 12-hour mode it becomes the evening text plus
     * 6:30.
     */
    public static String formatClockTime(String time, Boolean is24Hour, Context context) {
        if (time != null && !time.isEmpty()) {
            String[] split = time.split("H");
            if (split.length > 1) {
                // The period name comes from the original hour, before the 12-hour conversion
                // below changes split[0].
                int hour = SafeNumber.parseInt(split[0]);
                String periodName = getPeriodName(context, hour);
                if (!is24Hour.booleanValue()) {
                    if (split[1].length() == 1) {
                        split[1] = '0' + split[1];
                    }
                    // Hours 13 to 23 lose 12, and hour 0 becomes 12. Hours are never zero-padded,
                    // so 9H30 stays 9:30.
                    if (hour > 12) {
                        split[0] = "" + (hour - 12);
                    } else if (hour == 0) {
                        split[0] = "12";
                    }
                    StringBuilder builder = StringBuilderUtils.concat(periodName, " ");
                    builder.append(split[0]);
                    builder.append(":");
                    builder.append(split[1]);
                    return builder.toString();
                } else if (split[1].length() == 1) {
                    split[1] = '0' + split[1];
                    if (hour <= 12) {
                        StringBuilder builder2 = StringBuilderUtils.concat(periodName, " ");
                        builder2.append(split[0]);
                        builder2.append(":");
                        builder2.append(split[1]);
                        return builder2.toString();
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append(split[0]);
                    sb.append(":");
                    sb.append(split[1]);
                    return sb.toString();
                } else if (hour <= 12) {
                    StringBuilder builder3 = StringBuilderUtils.concat(periodName, " ");
                    builder3.append(split[0]);
                    builder3.append(":");
                    builder3.append(split[1]);
                    return builder3.toString();
                } else {
                    StringBuilder sb2 = new StringBuilder();
                    sb2.append(split[0]);
                    sb2.append(":");
                    sb2.append(split[1]);
                    return sb2.toString();
                }
            }
        }
        return "";
    }

    /**
     * Uses the app locale when one is set; otherwise it uses the default locale symbols.
     */
    public static DateFormatSymbols getDateFormatSymbols() {
        Locale locale = HiScenario.INSTANCE.getLocale();
        if (locale == null) {
            return DateFormatSymbols.getInstance();
        }
        return DateFormatSymbols.getInstance(locale);
    }

    /**
     * Reads repeat.defaultValue~. If repeat or defaultValue~ is missing, or the type is unknown,
     * the result is an empty string. Without a type, only the presence of keys is checked, never
     * their values: skipHoliday wins over skipWorkday, and having neither means every day.
     */
    public static String getRepeatDescription(Context context, JsonObject jsonObject) {
        if (jsonObject.has("repeat")) {
            JsonObject repeat = jsonObject.getAsJsonObject("repeat");
            if (repeat.has("defaultValue~")) {
                JsonObject repeatValue = repeat.getAsJsonObject("defaultValue~");
                if (!repeatValue.has("type")) {
                    if (repeatValue.has("skipHoliday")) {
                        return context.getString(R.string.hiscenario_law_work_day);
                    }
                    if (repeatValue.has("skipWorkday")) {
                        return context.getString(R.string.hiscenario_skip_weekday);
                    }
                    return context.getString(R.string.hw_every_day);
                }
                String type = repeatValue.get("type").getAsString();
                switch (type) {
                    case "monthlyPicker":
                        return CalendarUtil.getCalendayDay(context, repeatValue.get("day").getAsInt());
                    case "yearlyPicker":
                        // Goes through formatMonthDayLabel so that a yearly February 29 keeps its
                        // day.
                        return context.getString(R.string.yearly) + context.getString(R.string.split) + formatMonthDayLabel(repeatValue.get("month").getAsInt(), repeatValue.get("day").getAsInt());
                    case "weeklyPicker": {
                        StringBuilder sb = new StringBuilder(context.getString(R.string.weekly) + context.getString(R.string.split));
                        // days is a comma-separated list. Both 7 and 0 mark index 0, numbers
                        // outside 0 to 6 are ignored, and text that is not a number is logged and
                        // skipped. For example, "1,2,3,7" selects indexes 0, 1, 2 and 3.
                        String days = repeatValue.get("days").getAsString();
                        boolean[] selectedDays = new boolean[7];
                        String[] split = days.split(",");
                        int length = split.length;
                        for (int i = 0; i < length; i++) {
                            String day = split[i];
                            // "7" is treated as day 0
                            if (day.equals("7")) {
                                selectedDays[0] = true;
                            } else {
                                try {
                                    int dayOfWeek = Integer.parseInt(day);
                                    if (dayOfWeek >= 0 && dayOfWeek < 7) {
                                        selectedDays[dayOfWeek] = true;
                                    }
                                } catch (IndexOutOfBoundsException | NumberFormatException e) {
                                    FastLogger.error("Number cannot be converted.");
                                }
                            }
                        }
                        StringBuilder dayList = new StringBuilder();
                        int[] dayIndexes = new int[7];
                        int lastDay = -1;
                        int count = 0;
                        boolean consecutive = true;
                        // Collects the selected indexes in ascending order. consecutive turns
                        // false at the first gap, and index 0 is never treated as following 6.
                        for (int i = 0; i < 7; i++) {
                            if (selectedDays[i]) {
                                if (lastDay >= 0 && lastDay != i - 1) {
                                    consecutive = false;
                                }
                                dayIndexes[count] = i;
                                count++;
                                lastDay = i;
                            }
                        }
                        String daysText = null;
                        // No days leaves only the prefix, and seven days give the every-day text.
                        // Three or more consecutive days give a range: "1,2,3" becomes Monday to
                        // Wednesday. Anything else falls through to a list: "1,2" and "6,7" become
                        // two names, with Sunday first in the second case.
                        if (count == 0) {
                            daysText = "";
                        } else if (count == 7) {
                            daysText = context.getString(R.string.hw_every_day);
                        } else if (count >= 3 && consecutive) {
                            String[] shortWeekdayNames = getShortWeekdayNames();
                            daysText = shortWeekdayNames[dayIndexes[0]] + context.getString(R.string.chinese_to) + shortWeekdayNames[dayIndexes[count - 1]];
                        }
                        if (daysText == null) {
                            String[] shortWeekdayNames2 = getShortWeekdayNames();
                            for (int i = 0; i < count; i++) {
                                dayList.append(shortWeekdayNames2[dayIndexes[i]]);
                                dayList.append(context.getString(R.string.hiscenario_comma));
                            }
                            // Removes the last character, which follows the final day name. This
                            // branch only runs with at least one selected day.
                            StringUtils.safeDeleteCharAt(dayList, dayList.length() - 1);
                            daysText = dayList.toString();
                        }
                        sb.append(daysText);
                        return sb.toString();
                    }
                    case "datePicker":
                        return formatDate(repeatValue.get("year").getAsInt(), repeatValue.get("month").getAsInt(), repeatValue.get("day").getAsInt());
                    default:
                        break;
                }
            }
        }
        return "";
    }

    public static String formatDate(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        // A year of -1 keeps the current year, both in the fallback and in the locale calendar
        // below.
        if (year != -1) {
            calendar.set(1, year);
        }
        calendar.set(2, month - 1);
        calendar.set(5, day);
        // Flag 20 is FORMAT_SHOW_DATE combined with FORMAT_SHOW_YEAR.
        String formatDateTime = DateUtils.formatDateTime(AppContext.getContext(), calendar.getTimeInMillis(), 20);
        Locale locale = HiScenario.INSTANCE.getLocale();
        if (locale == null) {
            locale = Locale.getDefault();
        }
        Calendar localeCalendar = Calendar.getInstance(locale);
        localeCalendar.set(year != -1 ? year : localeCalendar.get(1), month - 1, day);
        DateFormat dateFormat = null;
        String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
        char formatIndex = 65535;
        int hashCode = language.hashCode();
        if (hashCode != 3241) {
            if (hashCode == 3886 && language.equals("zh")) {
                formatIndex = 1;
            }
        } else if (language.equals("en")) {
            formatIndex = 0;
        }
        // DateFormat style 2 is MEDIUM and style 1 is LONG. The fixed English and Chinese locales
        // are used here, not the resolved locale, so regional variants of these languages share
        // one format.
        if (formatIndex == 0) {
            dateFormat = DateFormat.getDateInstance(2, Locale.ENGLISH);
        } else if (formatIndex == 1) {
            dateFormat = DateFormat.getDateInstance(1, Locale.CHINESE);
        }
        if (dateFormat != null) {
            return dateFormat.format(localeCalendar.getTime());
        }
        return formatDateTime;
    }

    /**
     * Returns the hour and minute as a two-element array. Null, empty, or input that does not
     * split into exactly two parts gives 0 and 0. Upper-casing lets a lowercase separator work, so
     * 7h30 gives 7 and 30.
     */
    public static int[] parseTimeParts(String time) {
        int[] timeParts = new int[2];
        if (time == null || time.isEmpty()) {
            return timeParts;
        }
        try {
            String[] split = time.toUpperCase(Locale.getDefault()).split("H");
            if (split.length == 2) {
                timeParts[0] = SafeNumber.parseInt(split[0]);
                timeParts[1] = SafeNumber.parseInt(split[1]);
            }
        } catch (NumberFormatException e) {
            // The hour is set to -1 to flag an unparsable value; the minute keeps whatever it
            // held.
            timeParts[0] = -1;
        }
        return timeParts;
    }

    /**
     * parts must hold at least two entries and is changed in place. In 24-hour mode only the
     * minutes are padded, so 7H5 becomes 7:05. In 12-hour mode 0H0 becomes the midnight text plus
     * 12:00, and 13H45 becomes the afternoon text plus 1:45.
     */
    public static String formatTimeParts(Boolean is24Hour, Context context, String[] parts) {
        if (is24Hour.booleanValue()) {
            if (parts[1].length() == 1) {
                parts[1] = '0' + parts[1];
            }
            StringBuilder sb = new StringBuilder();
            sb.append(parts[0]);
            sb.append(":");
            sb.append(parts[1]);
            return sb.toString();
        }
        if (parts[1].length() == 1) {
            parts[1] = '0' + parts[1];
        }
        int hour = SafeNumber.parseInt(parts[0]);
        String periodName = getPeriodName(context, hour);
        if (hour > 12) {
            parts[0] = "" + (hour - 12);
        } else if (hour == 0) {
            parts[0] = "12";
        }
        StringBuilder builder = StringBuilderUtils.concat(periodName, " ");
        builder.append(parts[0]);
        builder.append(":");
        builder.append(parts[1]);
        return builder.toString();
    }

    public static boolean is24HourFormat(Context context) {
        String string = Settings.System.getString(context.getContentResolver(), "time_12_24");
        // A stored value of "24" gives true and any other stored value gives false. Only when the
        // setting is absent does the platform is24HourFormat decide.
        return string == null ? android.text.format.DateFormat.is24HourFormat(context) : "24".equals(string);
    }
}
