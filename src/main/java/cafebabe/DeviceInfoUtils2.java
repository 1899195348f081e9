/*
 * Static helpers for an API-level check, single-moment date formatting, days per month, a battery
 * level read from an online device's "battery" service, and a null-safe accessibility
 * announcement. Every formatDateRange call reuses the one static builder and formatter.
 */
package cafebabe;

import android.os.Build;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.View;

import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;

import java.util.Calendar;
import java.util.Formatter;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

public class DeviceInfoUtils2 {
    public static final String TAG = "iyc";

    /**
     * Backing buffer for formatter. formatDateRange empties it first because the Formatter
     * appends, and the result is copied out with toString.
     */
    public static final StringBuilder stringBuilder = new StringBuilder(50);
    public static final Formatter formatter = new Formatter(stringBuilder, Locale.getDefault());

    /**
     * 校验系统版本是否满足
     *
     * @param sdkVersion 校验的系统版本
     * @return true：满足 false：不满足
     */
    public static boolean isSdkVersionSupported(int sdkVersion) {
        // True when the running API level is at least the requested one; on level 29, asking for
        // 26 gives true and 30 gives false.
        return sdkVersion <= Build.VERSION.SDK_INT;
    }

    /**
     * Format date
     *
     * @param millis    millis
     * @param formatStr foramt type
     * @return the formatted date
     */
    public static String formatDateRange(long millis, int formatStr) {
        stringBuilder.setLength(0);
        // Start and end are the same millis, so one moment is formatted in the default time zone,
        // and formatStr carries DateUtils FORMAT_* flags.
        return DateUtils.formatDateRange(null, formatter, millis, millis, formatStr, TimeZone.getDefault()
            .getID()).toString();
    }

    /**
     * Format date
     *
     * @param calendar  calendar
     * @param formatStr formatStr
     * @return formatted date string
     */
    public static String formatCalendar(Calendar calendar, int formatStr) {
        if (calendar == null) {
            return "";
        }
        return formatDateRange(calendar.getTimeInMillis(), formatStr);
    }

    /**
     * Get days number in a month
     *
     * @param month The month
     * @param year  The year
     * @return The number of days in this month.
     */
    public static int getDaysInMonth(int month, int year) {
        // month uses Calendar's zero-based constants, so 1 means February. Any other value logs
        // and returns -1.
        switch (month) {
            case Calendar.JANUARY:
            case Calendar.MARCH:
            case Calendar.MAY:
            case Calendar.JULY:
            case Calendar.AUGUST:
            case Calendar.OCTOBER:
            case Calendar.DECEMBER:
                return 31;
            case Calendar.APRIL:
            case Calendar.JUNE:
            case Calendar.SEPTEMBER:
            case Calendar.NOVEMBER:
                return 30;
            case Calendar.FEBRUARY:
                // Gregorian leap years, so 1900 and 2100 give 28 and 2000 gives 29.
                return ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) ? 29 : 28;
            default:
                Logger4.warnWithFile(true, TAG, "Invalid Month");
                return -1;
        }
    }

    /**
     * 获取设备的电量级别
     *
     * @param deviceInfo 设备的实体类
     * @return 设备电量值
     */
    public static int getBatteryLevel(AiLifeDeviceEntity deviceInfo) {
        // -1 covers every miss: a null device, null services, or a status other than "online".
        if (deviceInfo == null) {
            return -1;
        }
        List<ServiceEntity> services = deviceInfo.getServices();
        if (services == null) {
            return -1;
        }
        String status = deviceInfo.getStatus();
        if (TextUtils.equals(status, "online")) {
            return getBatteryLevelFromServices(services);
        }
        return -1;
    }

    /**
     * Takes the first non-null service whose id is "battery". A null data map there returns -1 at
     * once, while a "level" that is not an Integer lets the scan go on. For example, {"level": 80}
     * gives 80.
     */
    public static int getBatteryLevelFromServices(List<ServiceEntity> services) {
        for (ServiceEntity service : services) {
            if (service == null) {
                continue;
            }
            if (TextUtils.equals(service.getServiceId(), "battery")) {
                final Map<String, Object> dataMap = service.getDataMap();
                if (dataMap == null) {
                    return -1;
                }
                Object levelObject = dataMap.get("level");
                if (levelObject instanceof Integer) {
                    return (Integer) levelObject;
                }
            }
        }
        return -1;
    }

    /**
     * announce accessibility
     *
     * @param view view
     * @param message message
     */
    public static void announceAccessibility(View view, CharSequence message) {
        if (view == null || message == null) {
            return;
        }
        view.announceForAccessibility(message);
    }
}
