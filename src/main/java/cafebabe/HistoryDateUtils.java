/*
 * Turns history timestamps into display strings and groups history entries by local calendar day.
 * formatTime, parseDate and formatDateOnly read their input as GMT and shift it into the device's
 * default time zone. formatDateOnly's yyyyMMdd result is the key that groupByDate groups and sorts
 * on, and formatHistoryDate turns such a yyyyMMdd value into a heading of today, yesterday or
 * year/month/day plus a weekday name. Every method is static and builds its own formatter per
 * call, and bad input yields an empty string or null instead of an exception.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.R;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * 历史记录日期转换帮助类
 */
public class HistoryDateUtils {
    private static final String TAG = "ea6";
    /**
     * Maps a zero-based weekday index to an entry of the localized seven-day string array; an
     * index outside the array, such as -1, yields an empty string.
     */
    private static String getWeekdayName(int day) {
        String result = "";
        String[] weekdays = AppGlobals.getStringArray(R.array.dst_7days_array);

        if (day >= 0 && day < weekdays.length) {
            result = weekdays[day];
        }

        return result;
    }
    /**
     * 格式化时间
     *
     * @param timeStamp 历史记录的时间戳信息
     * @return 返回处理后的时间格式的String(小时:分钟,如05:34)
     **/
    public static String formatTime(String timeStamp) {
        String result;
        if (TextUtils.isEmpty(timeStamp)) {
            return "";
        }

        //创建对应对象
        Calendar cal =  Calendar.getInstance();

        // Parsing in GMT fixes the instant, and formatting and re-parsing it after switching the
        // formatter to the default zone gives back that same instant, so the Calendar reads the
        // local hour and minute; a GMT time of 01:30 on a device at GMT+8 gives "09:30".
        try {
            //转换时间戳到对应时区的时间戳
            DateFormat dfbjsj = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            dfbjsj.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date d = dfbjsj.parse(timeStamp);
            // 当前时区
            dfbjsj.setTimeZone(cal.getTimeZone());
            cal.setTime(dfbjsj.parse(dfbjsj.format(d)));

            //获取当前时间的小时分钟
            int hours =  cal.get(Calendar.HOUR_OF_DAY);
            int min =   cal.get(Calendar.MINUTE);
            int month = cal.get(Calendar.MONTH);
            int day = cal.get(Calendar.DAY_OF_MONTH);
            StringBuilder sb = new StringBuilder();
            // Hours and minutes are zero-padded to two digits by hand, so 5:07 becomes "05:07".
            if (hours < 10) {
                sb.append("0");
            }
            sb.append(hours).append(":");

            if (min < 10) {
                sb.append("0");
            }
            sb.append(min);
            result = sb.toString();
        } catch (IllegalArgumentException e) {
            Logger4.errorWithFile(true, TAG, " IllegalArgumentException ");
            result = "";
        } catch (ParseException e) {
            Logger4.errorWithFile(true, TAG, " ParseException ");
            result = "";
        }
        return result;
    }

    /**
     * parseDate
     *
     * @param timeStamp 日期String
     * @param patternStr Date format String
     * @return 将String类型日期按照指定格式转换为Date并返回
     */
    public static Date parseDate(String timeStamp, String patternStr) {
        // Null comes back for empty input or a null pattern, and also when parsing fails because d
        // stays null, so callers must check for null.
        if (TextUtils.isEmpty(timeStamp) || patternStr == null) {
            Logger4.warnWithFile(true, TAG, "input params is null! return!");
            return null;
        }

        Date d = null;
        //创建对应对象
        Calendar cal =  Calendar.getInstance();

        try {
            //转换时间戳到对应时区的时间戳
            DateFormat dfbjsj = new SimpleDateFormat(patternStr);
            // If the caller's pattern has no time-zone field, the text is read as GMT wall-clock
            // time before being shifted to the default zone.
            dfbjsj.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date d1 = dfbjsj.parse(timeStamp);
            // 当前时区
            dfbjsj.setTimeZone(cal.getTimeZone());
            d = dfbjsj.parse(dfbjsj.format(d1));
        } catch (IllegalArgumentException e) {
            Logger4.errorWithFile(true, TAG, " IllegalArgumentException ");
        } catch (ParseException e) {
            Logger4.errorWithFile(true, TAG, " ParseException ");
        }
        return d;
    }

    /**
     * 格式化日期(实现yyyyMMdd格式的日期转换 如：今天，昨天为前缀，不显示年月日)
     *
     * @param dateValue 时间
     * @return 日期
     */
    public static String formatHistoryDate(final String dateValue) {
        String result;
        if (TextUtils.isEmpty(dateValue)) {
            Logger4.warnWithFile(true, TAG, "input params is null! return!");
            return "";
        }
        //创建对应对象
        Calendar cal =  Calendar.getInstance();

        //获取当前时间的年/月/日
        int currentYearData = cal.get(Calendar.YEAR);
        int currentMonthData = cal.get(Calendar.MONTH);
        int currentDayData = cal.get(Calendar.DAY_OF_MONTH);
        // 昨天的日期，跨月跨年时也正确
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);

        try {
            //获取传入日期的日期基本信息
            Date d = DateUtil.parseDate("yyyyMMdd", dateValue);
            if (d == null) {
                Logger4.warnWithFile(true, TAG, "date is null! return!");
                return "";
            }
            cal.setTime(d);
            int yearData = cal.get(Calendar.YEAR);
            int monthData = cal.get(Calendar.MONTH);
            int dayData = cal.get(Calendar.DAY_OF_MONTH);
            int weekData = cal.get(Calendar.DAY_OF_WEEK);
            StringBuilder sb = new StringBuilder();
            // Today and yesterday are matched by comparing year, month and day separately; any
            // other date prints as year/month/day with the zero-based month shifted by one and no
            // zero padding, so a January date shows month 1.
            if (currentYearData == yearData && currentMonthData == monthData && currentDayData == dayData) {
                sb.append(AppGlobals.getString3(R.string.scene_log_today));
            } else if (yesterday.get(Calendar.YEAR) == yearData && yesterday.get(Calendar.MONTH) == monthData
                    && yesterday.get(Calendar.DAY_OF_MONTH) == dayData) {
                sb.append(AppGlobals.getString3(R.string.scene_log_yesterday));
            } else {
                sb.append(yearData).append("/").append(monthData + 1).append("/").append(dayData);
            }
            // DAY_OF_WEEK runs from 1 for Sunday to 7, so subtracting one gives the 0 to 6 index
            // that getWeekdayName expects; the weekday follows a space in every branch.
            String weekString = getWeekdayName(weekData - 1);
            result = sb.append(" ").append(weekString).toString();
        } catch (IllegalArgumentException e) {
            Logger4.errorWithFile(true, TAG, " IllegalArgumentException");
            result = "";
        }
        return result;
    }
    /**
     * 格式化时间，只返回日期。
     * 此方法主要用于时间分组是来对时间进行处理
     *
     * @param timeStamp 日期
     * @return yyyyMMdd
     */
    public static String formatDateOnly(String timeStamp) {
        // Empty input gives null while a parse failure gives an empty string, so groupByDate can
        // end up with separate groups under both keys.
        if (TextUtils.isEmpty(timeStamp)) {
            return null;
        }
        //创建对应对象
        Calendar cal =  Calendar.getInstance();
        String result = "";

        try {
            //转换时间戳到对应时区的时间戳
            DateFormat dfbjsj = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
            dfbjsj.setTimeZone(TimeZone.getTimeZone("GMT"));
            Date d = dfbjsj.parse(timeStamp);
            // 当前时区
            dfbjsj.setTimeZone(cal.getTimeZone());
            Date d1 = dfbjsj.parse(dfbjsj.format(d));
            // This formatter has no zone set, so it formats in the default zone, the same zone the
            // instant was shifted into, and yields the local calendar day.
            DateFormat df = new SimpleDateFormat("yyyyMMdd");
            result = df.format(d1);
        } catch (IllegalArgumentException e) {
            Logger4.errorWithFile(true, TAG, " IllegalArgumentException");
        } catch (ParseException e) {
            Logger4.errorWithFile(true, TAG, " ParseException");
        }
        return result;
    }

    /**
     * Orders map entries from the largest String key to the smallest; because yyyyMMdd keys have a
     * fixed width, string order matches date order and the newest day comes first. A null key
     * sorts after every non-null key, and two null keys compare equal.
     */
    private static int compareKeysDescending(Map.Entry o1, Map.Entry o2) {
        // 降序排序
        String key1 = (String) o1.getKey();
        String key2 = (String) o2.getKey();
        if (key1 == null || key2 == null) {
            return key1 == key2 ? 0 : (key1 == null ? 1 : -1);
        }
        return key2.compareTo(key1);
    }

    /**
     * 分组，每一个group成员里面,装着一天内的数据
     *
     * @param historyListData 原始数据(当前数据)
     * @return 将传入的未分类的数据进行分类处理并且返回
     */
    public static List<DeviceHistoryGroup> groupByDate(List<DeviceHistoryListEntity> historyListData) {
        // HashMap accepts a null key, so entries with an empty timestamp collect under null and
        // end up last after sorting; entries inside one group keep their input order.
        Map<String, List<DeviceHistoryListEntity>> groups = new HashMap<>(16);
        if (historyListData != null) {
            for (DeviceHistoryListEntity history : historyListData) {
                if (history == null) {
                    continue;
                }

                // 格式化时间，只返回日期
                String groupKey = formatDateOnly(history.getTimestamp());
                List<DeviceHistoryListEntity> historyList;
                if (groups.get(groupKey) != null) {
                    historyList = groups.get(groupKey);
                } else {
                    historyList = new ArrayList<>(10);
                }
                historyList.add(history);
                // The list is put back on every pass, which re-stores the same list for an
                // existing day and creates the mapping for a new one.
                groups.put(groupKey, historyList);
            }
        }

        // The entries are copied into a list because HashMap iteration order is not date order.
        List<Map.Entry<String, List<DeviceHistoryListEntity>>> entryList = new ArrayList<>(groups.entrySet());
        // 根据日期进行降序排序
        Collections.sort(entryList, (o1, o2) -> compareKeysDescending(o1, o2));
        List<DeviceHistoryGroup> result = new ArrayList<>(10);
        for (Map.Entry<String, List<DeviceHistoryListEntity>> entry : entryList) {
            if (entry == null) {
                continue;
            }

            DeviceHistoryGroup historyGroup = new DeviceHistoryGroup();
            String groupTime = entry.getKey();
            List<DeviceHistoryListEntity> history = entry.getValue();
            // Each group keeps its yyyyMMdd key as its group time, the form formatHistoryDate
            // accepts.
            historyGroup.setGroupTime(groupTime);
            historyGroup.setChildData(history);
            result.add(historyGroup);
        }
        return result;
    }
}
