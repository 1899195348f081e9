/*
 * Turns a day offset into the query window strings and the on-screen date, shows hub times as
 * hours and minutes, and looks up room names in the current home. The start and end strings both
 * come from getDay, which cuts the current time to local midnight before shifting it. Both bounds
 * therefore fall on the same calendar day.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.othertable.RoomInfoManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 家人关怀页面的日期、时间与房间名格式化。查询区间为相对今天偏移dateOffset天（0为今天，负数为之前）的一整天，
 * 时间以"yyyy-MM-dd HH:mm:ss"传给中枢。
 */
public final class FamilyCareFormatter {
    private static final String DATE_TIME_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private FamilyCareFormatter() {
    }

    /**
     * 查询开始时间：偏移日当天00:00:00
     *
     * @param dateOffset 相对今天的天数偏移
     * @return 开始时间
     */
    public static String getStartDate(int dateOffset) {
        Calendar calendar = getDay(dateOffset);
        return format(calendar.getTime(), DATE_TIME_PATTERN);
    }

    /**
     * 查询结束时间：偏移日当天23:59:59
     *
     * @param dateOffset 相对今天的天数偏移
     * @return 结束时间
     */
    public static String getEndDate(int dateOffset) {
        Calendar calendar = getDay(dateOffset);
        // The end comes from next midnight minus one second. For offset 0 on the last day of a
        // month, the next day is the 1st of the following month, and taking one second off gives
        // 23:59:59 on the last day again.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.SECOND, -1);
        return format(calendar.getTime(), DATE_TIME_PATTERN);
    }

    /**
     * 页面上显示的日期
     *
     * @param dateOffset 相对今天的天数偏移
     * @param context 上下文
     * @return 按系统格式显示的日期
     */
    public static String getDateText(int dateOffset, Context context) {
        return DateUtils.formatDateTime(context, getDay(dateOffset).getTimeInMillis(),
            DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
    }

    /**
     * 把中枢返回的时间显示为"HH:mm"；接受"yyyy-MM-dd HH:mm:ss"或毫秒时间戳，其他内容原样返回
     *
     * @param time 时间
     * @return 显示的时间
     */
    public static String formatTime(String time) {
        if (TextUtils.isEmpty(time)) {
            return "";
        }
        Date date = null;
        // Digits-only text is read as epoch milliseconds. A number too long for a long throws
        // NumberFormatException, leaves date null, and so returns the text unchanged.
        if (TextUtils.isDigitsOnly(time)) {
            try {
                date = new Date(Long.parseLong(time));
            } catch (NumberFormatException exception) {
                date = null;
            }
        } else {
            try {
                // A new formatter is built on each call because SimpleDateFormat instances are not
                // thread-safe. Text that cannot be parsed is returned as given.
                date = new SimpleDateFormat(DATE_TIME_PATTERN, Locale.ENGLISH).parse(time);
            } catch (ParseException exception) {
                date = null;
            }
        }
        return date == null ? time : format(date, "HH:mm");
    }

    /**
     * 当前家庭中房间ID对应的房间名，找不到时为空串
     *
     * @param roomId 房间ID
     * @return 房间名
     */
    public static String getRoomName(String roomId) {
        return RoomInfoManager.getRoomNameByHomeAndRoomId(DataBaseApi.getCurrentHomeId(), roomId);
    }

    private static Calendar getDay(int dateOffset) {
        // This uses the default time zone. All time fields are zeroed first, so the result is a
        // day start whatever the offset.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Negative offsets go back in time. The add call rolls months and years over as needed.
        calendar.add(Calendar.DAY_OF_MONTH, dateOffset);
        return calendar;
    }

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ENGLISH).format(date);
    }
}
