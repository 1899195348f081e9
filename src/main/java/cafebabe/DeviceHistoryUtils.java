/*
 * Static helpers for a device history screen. They turn cloud history records into display
 * strings, format UTC and local dates, convert repeat masks and progress levels, and manage
 * dialogs, windows and recording files. Three public static maps act as shared caches: device
 * entities, condition UI lists keyed by product id, and enum lists keyed by service id joined with
 * characteristic name. A record flows from buildSevenDeviceRecord into buildHistoryRecordText, and
 * from there into getHistoryShowStringFromHistory or getAlarmEventText, which read conditions or
 * enums through those caches. getCurrentDeviceEntity, getServiceEntity and sendDeviceCommand look
 * up deviceCache with the static productId, so setProductId must run before them.
 */
package cafebabe;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Message;
import android.provider.Settings;
import android.text.Layout;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.deviceprofile.CharacteristicInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.DeviceProfileConfig;
import com.huawei.hilink.framework.kit.entity.deviceprofile.EnumInfo;
import com.huawei.hilink.framework.kit.entity.deviceprofile.ServiceInfo;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.Recorder;
import com.huawei.smarthome.common.lib.base.LanguageUtil;
import com.huawei.smarthome.common.entity.device.SevenDeviceRecord;
import com.huawei.smarthome.common.entity.entity.model.cloud.DeviceHistoryListEntity;
import com.huawei.smarthome.common.entity.entity.model.rule.ConditionUiInfo;
import com.huawei.smarthome.common.entity.entity.model.rule.RuleUiEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;
import com.huawei.smarthome.devicecontrol.R;
import com.huawei.smarthome.homecommon.ui.view.CustomDialog;
import com.huawei.smarthome.homeservice.manager.device.DeviceProfileManager;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 告警历史记录工具类
 *
 */
public class DeviceHistoryUtils {
    public static final String TAG = "ybb";

    private static final String VALUE_TRUE = "true";
    private static final String VALUE_FALSE = "false";
    private static final String VALUE_0 = "0";
    private static final String VALUE_1 = "1";
    /**
     * Holds the slash that separates the service id from the characteristic name in condition
     * paths, for example a path of the form service/characteristic split in
     * getHistoryShowStringAll.
     */
    private static final String COLON = "/";

    private static final int COUNT_1 = 1;
    private static final int NUM_2 = 2;

    private static final int WEEK_DAY_COUNT = 7;

    /**
     * One bit per weekday, from bit 0 (value 1) up to bit 6 (value 64), so a mask with every bit
     * set is 127. getRepeatText tests bit i against entry i of its string array, so the value-1
     * bit pairs with array index 0.
     */
    private static final int REPEAT_MASK_SUN = 1;
    private static final int REPEAT_MASK_MON = 2;
    private static final int REPEAT_MASK_TUE = 4;
    private static final int REPEAT_MASK_WED = 8;
    private static final int REPEAT_MASK_THU = 16;
    private static final int REPEAT_MASK_FRI = 32;
    private static final int REPEAT_MASK_SAT = 64;

    /**
     * Product ids that getDeviceTypeByProdId maps to the service ids below. PRODUCT_ID_LIGHT is
     * not mapped there; isLightType and findEnumList use it instead.
     */
    private static final String PRODUCT_ID_ALERTOR = "113E";
    private static final String PRODUCT_ID_DOOR_SENSOR = "113B";
    private static final String PRODUCT_ID_AIR_DETECTOR = "113D";
    private static final String PRODUCT_ID_MOTION_SENSOR = "113C";
    private static final String SERVICE_ID_LOCK_ALARM = "lockAlarm";
    private static final String SERVICE_ID_LOCK_EVENT = "lockEvent";
    private static final String SERVICE_ID_SWITCH = "switch";
    private static final String PRODUCT_ID_LIGHT = "113L";
    private static final String PRODUCT_ID_POWER = "135H";

    private static final String SERVICE_ID_MOTION_SENSOR = "motionSensor";
    private static final String SERVICE_ID_DOOR_SENSOR = "doorSensor";
    private static final String SERVICE_ID_AIR_DETECTOR = "airDetector";
    private static final String SERVICE_ID_ALERTOR = "alertor";

    private static final String PATTERN_DATE = "yyyy/MM/dd";
    private static final String TIME_PATTERN_MINUTE = "HH:mm";
    /**
     * The short pattern yields 16 characters (8 date digits, T, 6 time digits, Z), matching
     * DATE_STRING_LENGTH_UTC. The long pattern adds 3 millisecond digits for 19; parseUtcToDate
     * picks a pattern by that length.
     */
    private static final String PATTERN_UTC_SHORT = "yyyyMMdd'T'HHmmss'Z'";
    private static final String PATTERN_UTC_LONG = "yyyyMMdd'T'HHmmssSSS'Z'";
    private static final String GMT_NAME = "GMT";
    /**
     * These values feed convertProgress; see that method for how they combine.
     */
    private static final int COORDINATE_Y_START = 23;
    private static final int MAX_CLICKABLE_VALUE = 30;

    private static final int TEMPERATURE_SCALE = 100;
    private static final int MAX_POWER_LEVEL = 90;
    private static final int RECORDER_SUFFIX_LENGTH = 4;
    private static final int MAX_BYTE_THREE_CHARS = 3;
    private static final int MIN_BRIGHTNESS_LEVEL = 3;
    private static final int POWER_CONVERSION_FACTOR = 63;
    private static final int LEVEL_MAX_VALUE = 10;

    private static final float HIGH_TRANSPARENCY = 1.0F;
    private static final float ALPHA_BUTTON = 0.8F;
    private static final float PIXEL_HALF = 0.5f;
    private static final float DP_WIDTH = 448.0f;

    /**
     * getStartTime subtracts this many months, not days, from the current time.
     */
    private static final int DAYS_IN_WEEK_MONTH = 3;
    private static final int DATE_STRING_LENGTH_UTC = 16;
    private static final int DATE_DAY_LENGTH = 8;
    private static final int DATE_NDAY = -1;
    private static final int HOUR_END = 23;
    private static final int MINUTE_AND_SECOND_END = 59;
    private static final int STATUS_BAR_VALUE1 = 1280;
    private static final int STATUS_BAR_VALUE2 = 9472;
    private static final int INDEX_ZERO = 0;

    private static final int REQUEST_CODE_RECORDER_PERMISSIONS = 101;
    private static final int REQUEST_CODE_PHONE_PERMISSIONS = 102;

    /**
     * Indexed by getDeviceTypeName; position 0 gives the alertor service id.
     */
    public static final String[] deviceTypes = new String[]{
            SERVICE_ID_ALERTOR, "light", "bell"};

    /**
     * Shared current product id, written by setProductId. Several lookups below use it as the key
     * into deviceCache.
     */
    public static String productId;
    
    /**
     * Filled lazily by getConditionUiList, cacheDevice or updateDeviceName, and findEnumList. Each
     * is a plain HashMap starting at capacity 10, and entries stay until removed.
     */
    public static HashMap<String, List<ConditionUiInfo>> conditionCache = new HashMap<>(10);
    public static HashMap<String, AiLifeDeviceEntity> deviceCache = new HashMap<>(10);
    public static HashMap<String, List<EnumInfo>> enumCache = new HashMap<>(10);

    /**
     * Returns "" for a null or empty id and for any id not listed. For example "135H" maps to the
     * switch service id, while "113L" falls through to the default and yields "".
     */
    public static String getDeviceTypeByProdId(String prodId) {
        if (TextUtils.isEmpty(prodId)) {
            return "";
        }

        String deviceType = "";
        switch (prodId) {
            case PRODUCT_ID_ALERTOR:
                deviceType = SERVICE_ID_ALERTOR;
                break;
            case PRODUCT_ID_DOOR_SENSOR:
                deviceType = SERVICE_ID_DOOR_SENSOR;
                break;
            case PRODUCT_ID_AIR_DETECTOR:
                deviceType = SERVICE_ID_AIR_DETECTOR;
                break;
            case PRODUCT_ID_MOTION_SENSOR:
                deviceType = SERVICE_ID_MOTION_SENSOR;
                break;
            case PRODUCT_ID_POWER:
                deviceType = SERVICE_ID_SWITCH;
                break;
            default:
        }
        return deviceType;
    }

    /**
     * A cache hit returns the cached entity's getProdId. A miss reads the device row for the user
     * stored under "last_id" with an empty home id, then parses its JSON. That result is not added
     * to deviceCache, so each miss queries the database again. Returns null for an empty id or
     * when no row or device info is found.
     */
    public static String getProductIdByDevice(String deviceId) {
        String deviceProductId = null;
        if (TextUtils.isEmpty(deviceId)) {
            return deviceProductId;
        }
        if (deviceCache.containsKey(deviceId)) {
            deviceProductId = deviceCache.get(deviceId).getProdId();
        } else {
            DeviceInfoTable deviceInfo = DataBaseApi.getSingleDevice(
                    DataBaseApi.getInternalStorage("last_id"), "", deviceId);
            if (deviceInfo != null) {
                AiLifeDeviceEntity deviceEntity = JsonUtils3
                        .parseObjectOfClass(deviceInfo.getDeviceInfo(), AiLifeDeviceEntity.class);
                if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
                    deviceProductId = deviceEntity.getDeviceInfo().getProductId();
                }
            }
        }
        return deviceProductId;
    }

    /**
     * Compares the year first and then the day-of-year difference, so only a date in the current
     * calendar year can match. For example, with today at day 100 and the date at day 99, the
     * difference is -1, which equals DATE_NDAY.
     */
    public static boolean isYesterday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));

        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTime(date);

        if (curCalendar.get(Calendar.YEAR) != calendar.get(Calendar.YEAR)) {
            return false;
        }
        int calenderTime = curCalendar.get(Calendar.DAY_OF_YEAR);
        int calendarTime = calendar.get(Calendar.DAY_OF_YEAR);
        int day = calenderTime - calendarTime;

        return day == DATE_NDAY;
    }

    /**
     * True only when both dates share the year and day of year in the default time zone. The time
     * of day is ignored.
     */
    public static boolean isSameDay(Date dateBe, Date dateNow) {
        Calendar calendarNow = Calendar.getInstance();
        calendarNow.setTime(dateBe);

        Calendar calendarReport = Calendar.getInstance();
        calendarReport.setTime(dateNow);

        if (calendarReport.get(Calendar.YEAR) != calendarNow.get(Calendar.YEAR)) {
            return false;
        }
        int calenderTime = calendarReport.get(Calendar.DAY_OF_YEAR);
        int calendarTime = calendarNow.get(Calendar.DAY_OF_YEAR);
        int day = calenderTime - calendarTime;

        return day == 0;
    }

    /**
     * The UTC string is converted to a local Date, formatted with pattern, and then passed to
     * formatRelativeDate. That call replaces the leading todayYesterPattern-length prefix with
     * Today or Yesterday, so pattern must begin with the date part that todayYesterPattern
     * describes. Returns "" on unparseable input or an empty pattern.
     */
    public static String formatDateString(String utcTime, String pattern, String todayYesterPattern) {
        String timeStr = "";
        Date date = parseUtcToDate(utcTime);
        if (date == null || TextUtils.isEmpty(pattern) || TextUtils.isEmpty(todayYesterPattern)) {
            return timeStr;
        }
        SimpleDateFormat formatter = new SimpleDateFormat(pattern);
        timeStr = formatter.format(date);
        Context context = AppGlobals.getAppContext();
        timeStr = formatRelativeDate(context, timeStr, todayYesterPattern);
        return timeStr;
    }

    /**
     * Same year and day-of-year check as isYesterday, but the difference must be 0.
     */
    public static boolean isToday(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(System.currentTimeMillis()));

        Calendar curCalendar = Calendar.getInstance();
        curCalendar.setTime(date);

        if (curCalendar.get(Calendar.YEAR) != calendar.get(Calendar.YEAR)) {
            return false;
        }
        int dayCur = curCalendar.get(Calendar.DAY_OF_YEAR);
        int dayCal = calendar.get(Calendar.DAY_OF_YEAR);
        int day = dayCur - dayCal;

        return day == 0;
    }

    /**
     * Passing a null pattern makes formatRelativeDate fall back to PATTERN_DATE.
     */
    public static String formatRelativeDay(Context context, String dateTime) {
        return formatRelativeDate(context, dateTime, null);
    }

    /**
     * dateString is expected to start with a date rendered in toPattern. endStr keeps everything
     * after the first toPattern.length() characters. For numeric patterns such as yyyy/MM/dd, the
     * pattern length equals the rendered length of 10. So a dateString made of today's date plus "
     * 08:30" becomes the Today label followed by " 08:30".
     */
    public static String formatRelativeDate(Context context, String dateString, String pattern) {
        if (context == null || TextUtils.isEmpty(dateString)) {
            return dateString;
        }
        String toPattern = PATTERN_DATE;
        if (!TextUtils.isEmpty(pattern)) {
            toPattern = pattern;
        }
        // Guards the substring below. A string shorter than the pattern is returned unchanged
        // instead of throwing.
        if (toPattern.length() > dateString.length()) {
            return dateString;
        }
        SimpleDateFormat format = new SimpleDateFormat(toPattern);
        String currentDateStr = "";
        String yesterDayStr = "";
        Calendar calendar = Calendar.getInstance();
        currentDateStr = format.format(calendar.getTime());

        String endStr = dateString.substring(toPattern.length(), dateString.length());
        // contains searches the whole string, so the date may match anywhere. The prefix length
        // cut for endStr still assumes it sits at the start.
        if (dateString.contains(currentDateStr)) {
            return context.getString(R.string.IDS_plugin_statistics_today) + endStr;
        }

        // Moves the same calendar back one day, so the second check compares against yesterday's
        // rendering.
        calendar.add(Calendar.DATE, DATE_NDAY);
        yesterDayStr = format.format(calendar.getTime());
        if (dateString.contains(yesterDayStr)) {
            return context.getString(R.string.IDS_plugin_message_tip_yesterday) + endStr;
        }
        return dateString;
    }

    /**
     * Renders 8 digits in the default time zone. A null date yields null, not "".
     */
    public static String formatDateCompact(Date date) {
        if (date == null) {
            return null;
        }

        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
        return formatter.format(date);
    }

    public static String getCurrentUtcTime() {
        return DateUtils3.formatUtc(new Date());
    }

    /**
     * Only the first key of options is echoed back. The handler receives a Message whose what is
     * the result code and whose obj is that key, so callers sending several properties see only
     * one of them. An empty map makes next() throw NoSuchElementException. The target entity comes
     * from getCurrentDeviceEntity and so depends on productId.
     */
    public static void sendDeviceCommand(String deviceId, final Map<String, ? extends Object> options,
        final Handler handler) {
        if (TextUtils.isEmpty(deviceId) || options == null || handler == null) {
            return;
        }
        final String key = options.keySet().iterator().next();
        CloudDeviceService.getInstance().modifyDeviceProperty(getCurrentDeviceEntity(), deviceId, options,
            new ResultCallback14() {
                @Override
                public void onResult(int result, String resultDesc, @Nullable Object obj) {
                    Message message = Message.obtain();
                    message.what = result;
                    message.obj = key;
                    handler.sendMessage(message);
                }
            });
    }

    /**
     * && binds tighter than ||, so this is true for a tablet with a spread screen, or for a pad
     * that is not in landscape.
     */
    public static boolean isLargeScreenMode(Context context) {
        return DeviceTypeUtil.isTabletDevice(context) && LayoutSizeUtil.isScreenSpreaded(context)
                || (LayoutSizeUtil.isPadDevice() && !LayoutSizeUtil.isPadLandscape(context));
    }

    /**
     * 判断字符串字节长度是否不超过上限（非ASCII字符按三个字节计算）
     *
     * @param text 字符串
     * @param maxLength 最大字节长度
     * @return 是否不超过上限
     */
    public static boolean isWithinByteLength(String text, int maxLength) {
        // A null or empty text always passes. Otherwise each char below 0x80 counts as one byte
        // and every other char counts as three. For example, two ASCII letters plus one non-ASCII
        // char count 1+1+3 = 5, which passes with maxLength 5 and fails with 4.
        if (TextUtils.isEmpty(text)) {
            return true;
        }
        int length = text.length();
        int byteCount = 0;
        for (int index = 0; index < length; index++) {
            if (text.charAt(index) < 0x80) {
                byteCount++;
            } else {
                byteCount += MAX_BYTE_THREE_CHARS;
            }
        }
        return byteCount <= maxLength;
    }

    public static void adjustDialogLayout(Dialog dialog, Context context) {
        if (dialog == null || context == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        WindowManager.LayoutParams params = window.getAttributes();
        if (params == null) {
            return;
        }
        // On a landscape pad or spread screen the dialog is centered with a fixed 448 dp width.
        // Otherwise it sits at the bottom and spans the full width.
        if (LayoutSizeUtil.isPadLandscape(context) || LayoutSizeUtil.isScreenSpreaded(context)) {
            window.setGravity(Gravity.CENTER);
            params.width = LayoutSizeUtil.dpToPxFor(context, DP_WIDTH);
        } else {
            window.setGravity(Gravity.BOTTOM);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        // The attributes object is a copy from getAttributes, so edits take effect only once they
        // are set back here.
        window.setAttributes(params);
    }

    public static String getRepeatText(int repeat) {
        Context context = AppGlobals.getAppContext();
        if (context == null) {
            return "";
        }
        String tempText = "";
        // 0, 31, 96 and 127 use fixed labels. 31 has the lowest five bits set, 96 has bits 5 and
        // 6, and 127 has all seven bits.
        switch (repeat) {
            case 0:
                tempText = context.getString(R.string.hw_once);
                break;
            case 31:
                tempText = context.getString(R.string.hw_weekday);
                break;
            case 96:
                tempText = context.getString(R.string.hw_weekend);
                break;
            case 127:
                tempText = context.getString(R.string.hw_every_day);
                break;
            default:
                // Walks bits 0 to 6 and appends the array entry with the same index for each set
                // bit, each followed by a space. For example, repeat 5 (bits 0 and 2) gives
                // array[0] + " " + array[2] + " ". The index < length check keeps a shorter array
                // from throwing. A negative mask such as -1 has every bit set, so all seven names
                // are appended.
                String[] repeatArray = context.getResources().getStringArray(R.array.device_timer_custom_repeat);
                int length = repeatArray.length;
                StringBuilder repeatBuilder = new StringBuilder(16);
                int dayRepeat = repeat;
                int rowRepeat = 1;
                for (int index = 0; index < WEEK_DAY_COUNT; index++) {
                    if ((dayRepeat & rowRepeat) > 0 && index < length) {
                        repeatBuilder.append(repeatArray[index]);
                        repeatBuilder.append(" ");
                    }
                    rowRepeat = rowRepeat << 1;
                }
                tempText = repeatBuilder.toString();
                break;
        }
        return tempText;
    }

    /**
     * Turns a digit string into a bitmask. Any "0" means once (mask 0). Otherwise "2" adds 1, "3"
     * adds 2, and so on up to "7" adding 32, while "1" adds 64. For example, "23" gives 1 + 2 = 3.
     * Empty input returns -1. Duplicate digits count once because contains is used.
     */
    public static int parseRepeatMask(String repeatStr) {
        if (TextUtils.isEmpty(repeatStr)) {
            return -1;
        }
        int repeatMask = 0;
        if (repeatStr.contains("0")) {
            repeatMask = 0;
        } else {
            repeatMask = repeatStr.contains("2") ? REPEAT_MASK_SUN : repeatMask;
            repeatMask = repeatStr.contains("3") ? repeatMask + REPEAT_MASK_MON : repeatMask;
            repeatMask = repeatStr.contains("4") ? repeatMask + REPEAT_MASK_TUE : repeatMask;
            repeatMask = repeatStr.contains("5") ? repeatMask + REPEAT_MASK_WED : repeatMask;
            repeatMask = repeatStr.contains("6") ? repeatMask + REPEAT_MASK_THU : repeatMask;
            repeatMask = repeatStr.contains("7") ? repeatMask + REPEAT_MASK_FRI : repeatMask;
            repeatMask = repeatStr.contains("1") ? repeatMask + REPEAT_MASK_SAT : repeatMask;
        }
        return repeatMask;
    }

    /**
     * Maps the JSON booleans "true" and "false" to "1" and "0" so they compare against string
     * condition values. Any other value, including null, passes through unchanged.
     */
    public static String normalizeBooleanValue(String value) {
        if (TextUtils.equals(VALUE_TRUE, value)) {
            return VALUE_1;
        } else if (TextUtils.equals(VALUE_FALSE, value)) {
            return VALUE_0;
        } else {
            return value;
        }
    }

    /**
     * An empty repeatStr yields mask -1, which getRepeatText renders through its default branch
     * with every weekday name.
     */
    public static String getRepeatDescription(String repeatStr) {
        return getRepeatText(parseRepeatMask(repeatStr));
    }

    /**
     * 更新设备名称
     *
     * @param deviceId 设备id
     * @param devName 设备名称
     */
    public static void updateDeviceName(String deviceId, String devName) {
        // On a cache miss the entity is loaded from the database (user "last_id" and the device's
        // home id), renamed, and then cached. When no database row exists, nothing changes. On a
        // hit the cached object is renamed in place. A null or empty devName leaves everything
        // untouched.
        if (deviceId == null) {
            return;
        }
        if (!TextUtils.isEmpty(devName)) {
            if (!deviceCache.containsKey(deviceId)) {
                String userId = DataBaseApi.getInternalStorage("last_id");
                String homeId = DeviceUtil2.getHomeIdForDevice(deviceId);
                DeviceInfoTable deviceInfo = DataBaseApi.getSingleDevice(userId, homeId, deviceId);
                if (deviceInfo != null) {
                    AiLifeDeviceEntity deviceEntity = JsonUtils3
                            .parseObjectOfClass(deviceInfo.getDeviceInfo(), AiLifeDeviceEntity.class);
                    if (deviceEntity != null) {
                        deviceEntity.setDeviceName(devName);
                        deviceCache.put(deviceId, deviceEntity);
                    }
                }
            } else {
                if (!TextUtils.isEmpty(devName)) {
                    deviceCache.get(deviceId).setDeviceName(devName);
                }
            }
        }
    }

    /**
     * 转换为int
     *
     * @param object 需要转换的对象
     * @return 返回int值
     */
    public static int toInt(Object object) {
        // Only an Integer converts. Any other object, including Long, Double, String or null,
        // yields 0.
        if (object instanceof Integer) {
            return ((Integer) object);
        }
        return 0;
    }

    /**
     * 档位与进度值之间的换算
     *
     * @param isPowerConversion 为true时将档位换算为进度值,否则将进度值换算为档位
     * @param input 输入值
     * @return 返回值
     */
    public static int convertProgress(boolean isPowerConversion, int input) {
        if (isPowerConversion) {
            // Levels outside 0..10 use the linear scale: for example 90 gives 90*63/90 + 23 = 86.
            // Levels inside the range are multiplied by 3, so 10 gives 30. The division is integer
            // division.
            if (input < 0 || input > LEVEL_MAX_VALUE) {
                return (input * POWER_CONVERSION_FACTOR) / MAX_POWER_LEVEL + COORDINATE_Y_START;
            } else {
                return input * MIN_BRIGHTNESS_LEVEL;
            }
        } else {
            // Progress above 30 inverts the linear scale: for example 86 gives (86-23)*90/63 + 1 =
            // 91. Progress up to 30 is divided by 3 with truncation, so both 29 and 27 give 9.
            if (input > MAX_CLICKABLE_VALUE) {
                return ((input - COORDINATE_Y_START) * MAX_POWER_LEVEL) / POWER_CONVERSION_FACTOR + 1;
            } else {
                return input / MIN_BRIGHTNESS_LEVEL;
            }
        }
    }

    /**
     * 主动获取设备状态信息
     *
     * @param hiLinkDeviceEntity 设备信息
     * @return 返回设备状态信息
     */
    public static String getDeviceStateText(AiLifeDeviceEntity hiLinkDeviceEntity) {
        // Takes the "text" entry from the device content map. Text containing the
        // DeviceDataReportAbnormal marker is dropped, and any empty result falls back to the
        // generic online string, so a non-null string is returned.
        String text = "";
        Map<String, String> result = DeviceContentHelper.getDeviceContent(hiLinkDeviceEntity);
        if (result != null) {
            text = result.get("text");
            if (!TextUtils.isEmpty(text) && text.contains("DeviceDataReportAbnormal")) {
                text = null;
            }
        }
        if (TextUtils.isEmpty(text)) {
            text = AppGlobals.getAppContext().getString(R.string.IDS_plugin_devicelist_remote_state_online);
        }
        return text;
    }

    /**
     * Measures the single-line width of measureText with the view's current paint, without
     * wrapping. A null view gives 0.
     */
    public static int measureTextWidth(TextView textView, String measureText) {
        if (textView == null) {
            return 0;
        }
        return TypeConverter.floatToInt(Layout.getDesiredWidth(measureText, textView.getPaint()));
    }

    /**
     * includeTime is passed straight through as formatDateOrTime's isOnlyDate, so true gives the
     * date-with-weekday form and false gives only HH:mm.
     */
    public static String formatUtcTime(String utc, boolean includeTime) {
        if (TextUtils.isEmpty(utc)) {
            return "";
        }
        Date date = DateUtils3.parseUtcToDate(utc);
        return formatDateOrTime(date, includeTime);
    }

    public static String formatDateOrTime(Date date, boolean isOnlyDate) {
        if (isOnlyDate) {
            // The pattern puts two spaces before the full weekday name. The name is localized by
            // the default locale.
            SimpleDateFormat formatShowDate = new SimpleDateFormat("yyyy/MM/dd  EEEE");
            return formatShowDate.format(date);
        } else {
            SimpleDateFormat format = new SimpleDateFormat(TIME_PATTERN_MINUTE);
            return format.format(date);
        }
    }

    /**
     * 转换获得正确的日期Utc
     *
     * @param date 日期
     * @param isStartTime 是否是开始时间
     * @return UTC时间字符串
     */
    public static String formatDateToUtc(String date, boolean isStartTime) {
        // Reads the first 8 characters as yyyyMMdd in the local zone. Start times are set to
        // 00:00:00 and end times to 23:59:59, and the month is reduced by one because Calendar
        // months count from 0. Calendar.set leaves milliseconds untouched, so the current
        // millisecond carries over. If parsing fails, the calendar still holds the current time,
        // which is what gets formatted.
        if (date == null || date.length() < DATE_DAY_LENGTH) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        try {
            if (isStartTime) {
                calendar.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)) - 1,
                        Integer.parseInt(date.substring(6, 8)), 0, 0, 0);
            } else {
                calendar.set(Integer.parseInt(date.substring(0, 4)), Integer.parseInt(date.substring(4, 6)) - 1,
                        Integer.parseInt(date.substring(6, 8)), HOUR_END, MINUTE_AND_SECOND_END,
                        MINUTE_AND_SECOND_END);
            }
        } catch (NumberFormatException exception) {
            LogUtil.errorWithFile(true, TAG,"getUtcString NumberFormatException");
        }
        return DateUtils3.formatUtc(calendar.getTime());
    }

    /**
     * Resolves the path through FileUtils5. Returns "" for empty input or when resolving throws
     * IOException.
     */
    public static final String getCanonicalPath(String file) {
        if (TextUtils.isEmpty(file)) {
            return "";
        }
        
        File recordFile = FileUtils5.getFile(file);
        try {
            return recordFile.getCanonicalPath();
        } catch (IOException e) {
            LogUtil.error(TAG, "path is invalid");
        }
        return "";
    }

    public static boolean isAlertorType(String proId) {
        return TextUtils.equals(proId, PRODUCT_ID_ALERTOR);
    }

    /**
     * 获取显示屏幕实际值
     *
     * @param activity 活动
     * @return 返回显示屏幕实际值
     */
    public static DisplayMetrics getRealDisplayMetrics(Activity activity) {
        // Always returns a metrics object, never null; it stays zero-filled when the activity,
        // window manager or display is missing. getRealMetrics reports the full display size, not
        // reduced by system bars.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        if (activity == null) {
            return displayMetrics;
        }

        if (activity.getWindowManager() == null) {
            return displayMetrics;
        }
        Display display = activity.getWindowManager().getDefaultDisplay();
        if (display == null) {
            LogUtil.warnWithFile(true, TAG, "display is null");
            return displayMetrics;
        }
        display.getRealMetrics(displayMetrics);
        return displayMetrics;
    }

    /**
     * 将日期工具类解析utcTime编码
     *
     * @param utcTime 字符串
     * @return Date日期
     */
    public static Date parseUtcToDate(String utcTime) {
        // Only 16- or 19-character strings are accepted; any other length returns null. The string
        // is parsed as GMT, formatted in the local zone and parsed back with the same formatter.
        // That round trip gives back the same instant as a Date. Parse or argument errors are
        // logged and yield null.
        if (TextUtils.isEmpty(utcTime)) {
            return null;
        }
        Date maindate = null;
        Calendar calendar = Calendar.getInstance();
        try {
            SimpleDateFormat formatter;
            if (utcTime.length() == DATE_STRING_LENGTH_UTC) {
                formatter = new SimpleDateFormat(PATTERN_UTC_SHORT, Locale.ENGLISH);
            } else if (utcTime.length() == 19) {
                formatter = new SimpleDateFormat(PATTERN_UTC_LONG, Locale.ENGLISH);
            } else {
                LogUtil.warnWithFile(true, TAG,"convertUtcToDateEntity input error");
                return null;
            }
            formatter.setTimeZone(TimeZone.getTimeZone(GMT_NAME));
            Date date = formatter.parse(utcTime);
            formatter.setTimeZone(calendar.getTimeZone());
            String str3 = formatter.format(date);
            maindate = formatter.parse(str3);
        } catch (IllegalArgumentException exception) {
            LogUtil.errorWithFile(true, TAG," convertUtcToDateEntity IllegalArgumentException ");
        } catch (ParseException exception) {
            LogUtil.errorWithFile(true, TAG," convertUtcToDateEntity ParseException");
        }
        return maindate;
    }

    /**
     * "=" compares strings exactly. ">" and "<" parse both sides as ints, and argValue is the left
     * side: operator ">" with value "30" matches an argValue of "35". Non-numeric input, a null
     * operator or an unknown operator yields false.
     */
    public static boolean matchesCondition(ConditionUiInfo conditionInfo, String argValue) {
        boolean result = false;
        if (conditionInfo == null || conditionInfo.getOperator() == null) {
            return result;
        }
        try {
            switch (conditionInfo.getOperator()) {
                case "=":
                    result = TextUtils.equals(conditionInfo.getValue(), argValue);
                    break;
                case ">":
                    result = Integer.parseInt(argValue) > Integer.parseInt(conditionInfo.getValue());
                    break;
                case "<":
                    result = Integer.parseInt(argValue) < Integer.parseInt(conditionInfo.getValue());
                    break;
                default:
            }
        } catch (NumberFormatException exception) {
            LogUtil.errorWithFile(true, TAG, "isHistoryValueFit NumberFormatException");
        }
        return result;
    }

    public static List<EnumInfo> findEnumList(String serviceId, String charName) {
        // The key is the service id directly followed by the characteristic name, with no
        // separator.
        String key = new StringBuilder(serviceId).append(charName).toString();
        if (enumCache.containsKey(key)) {
            return enumCache.get(key);
        }
        // The enum list always comes from the light product's profile, whatever product the record
        // belongs to. Only a found characteristic is cached, so misses are looked up again each
        // time. The first characteristic with a matching name wins.
        DeviceProfileConfig deviceProfileConfig = DeviceProfileManager.getDeviceProfileConfig(PRODUCT_ID_LIGHT);
        if (deviceProfileConfig == null) {
            return Collections.emptyList();
        }
        List<ServiceInfo> serviceList = deviceProfileConfig.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            return Collections.emptyList();
        }
        for (ServiceInfo service : serviceList) {
            if (service == null || !TextUtils.equals(serviceId, service.getServiceId())) {
                continue;
            }
            List<CharacteristicInfo> characteristicsList = service.getCharacteristics();
            if (characteristicsList == null || characteristicsList.isEmpty()) {
                continue;
            }
            for (CharacteristicInfo characteristic : characteristicsList) {
                if (characteristic == null || !TextUtils.equals(charName, characteristic.getCharacteristicName())) {
                    continue;
                }
                enumCache.put(key, characteristic.getEnumList());
                return characteristic.getEnumList();
            }
        }
        return Collections.emptyList();
    }

    /**
     * The color is applied in both branches; changeColor only picks which of the two system UI
     * visibility values is set. The translucent flag is cleared and the
     * draw-system-bar-backgrounds flag added so the window paints the status bar itself.
     */
    public static void setStatusBarStyle(Activity activity, int color, boolean changeColor) {
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int statusBarStyle = STATUS_BAR_VALUE1;
        if (changeColor) {
            window.setStatusBarColor(color);
            statusBarStyle = STATUS_BAR_VALUE2;
        } else {
            window.setStatusBarColor(color);
        }
        window.getDecorView().setSystemUiVisibility(statusBarStyle);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    }

    /**
     * 是否是英文环境（以en结尾的都认为是英文）
     *
     * @return 返回是否是英文版
     */
    public static boolean isEnglishLocale() {
        // Reads the first configured locale. Any language code ending in "en" counts as English.
        Context context = AppGlobals.getAppContext();
        LocaleList locales = context.getResources().getConfiguration().getLocales();
        Locale locale = locales.get(INDEX_ZERO);
        if (locale == null) {
            return false;
        }
        String language = locale.getLanguage();
        if (!TextUtils.isEmpty(language) && language.endsWith("en")) {
            return true;
        }
        return false;
    }

    public static boolean isLightType(String type) {
        return TextUtils.equals(PRODUCT_ID_LIGHT, type);
    }

    /**
     * Results are cached per product id, including a null id, which HashMap accepts. The cached
     * list is the one returned by filterConditions, and that call edits the downloaded list in
     * place. When the download returns null, an empty list is returned and nothing is cached, so
     * the next call tries again.
     */
    public static List<ConditionUiInfo> getConditionUiList(String productId) {
        if (conditionCache.containsKey(productId)) {
            return conditionCache.get(productId);
        }
        RuleUiEntity uiEntity = IftttConfigDownloader.getIftttInfo(productId);
        if (uiEntity != null) {
            List<ConditionUiInfo> conditionList = uiEntity.getConditionUiInfo();
            conditionList = filterConditions(conditionList);
            conditionCache.put(productId, conditionList);
            return conditionList;
        }
        return Collections.emptyList();
    }

    /**
     * Resolves the service on the device cached under the current productId and returns the raw
     * JSON value for dataName. It returns null when the service id or name is empty, the service
     * is missing, or the key is absent.
     */
    public static Object getServiceData(String serviceId, String dataName) {
        if (TextUtils.isEmpty(serviceId) || TextUtils.isEmpty(dataName)) {
            return null;
        }
        ServiceEntity serviceEntity = getServiceEntity(serviceId);
        if (serviceEntity != null) {
            return getEntityDataValue(serviceEntity, dataName);
        }
        return null;
    }

    public static ServiceEntity getServiceEntity(String serviceId) {
        if (TextUtils.isEmpty(serviceId)) {
            return null;
        }
        AiLifeDeviceEntity deviceEntity = deviceCache.get(productId);
        return findServiceEntity(serviceId, deviceEntity);
    }

    /**
     * The service data JSON is parsed again on every call. A missing key makes get throw
     * JSONException, which is logged and turned into null.
     */
    public static Object getEntityDataValue(ServiceEntity serviceEntity, String dataName) {
        try {
            if (serviceEntity == null || serviceEntity.getData() == null || TextUtils.isEmpty(dataName)) {
                return null;
            }
            JSONObject jsonObject = new JSONObject(serviceEntity.getData());
            return jsonObject.get(dataName);
        } catch (JSONException exception) {
            LogUtil.errorWithFile(true, TAG, "getDataFromServiceEntity exception");
        }
        return null;
    }

    /**
     * Returns the first service whose id matches. A null or empty service list yields null.
     */
    public static ServiceEntity findServiceEntity(String serviceId, AiLifeDeviceEntity deviceEntity) {
        if (TextUtils.isEmpty(serviceId) || deviceEntity == null) {
            LogUtil.warnWithFile(true, TAG,"getFromData entity is null");
            return null;
        }
        List<ServiceEntity> serviceList = deviceEntity.getServices();
        if (serviceList == null || serviceList.isEmpty()) {
            return null;
        }
        for (ServiceEntity service : serviceList) {
            if (service == null || !TextUtils.equals(serviceId, service.getServiceId())) {
                continue;
            }
            return service;
        }
        return null;
    }

    /**
     * 设置产品ID
     *
     * @param productId 产品ID
     */
    public static void setProductId(String productId) {
        DeviceHistoryUtils.productId = productId;
    }

    /**
     * 获取产品ID
     *
     * @return 产品ID
     */
    public static String getProductId() {
        // Maps an unset id to "" so callers need no null check.
        return productId == null ? "" : productId;
    }

    /**
     * 获取设备实体对象
     *
     * @return 返回设备实体
     */
    public static AiLifeDeviceEntity getCurrentDeviceEntity() {
        // Looks up deviceCache with the product id. cacheDevice stores entries under device ids,
        // so this finds only entries stored under the product id key.
        return deviceCache.get(productId);
    }

    /**
     * 缓存设备，已缓存时只更新设备名称
     *
     * @param deviceEntity 设备实体
     */
    public static void cacheDevice(AiLifeDeviceEntity deviceEntity) {
        // When a non-null entry already exists under the device id, the cached object is kept and
        // only its name is updated, provided the new name is non-empty. A missing or null entry is
        // replaced by the given entity. Entities without a device id are ignored.
        if (deviceEntity != null && !TextUtils.isEmpty(deviceEntity.getDeviceId())) {
            if (deviceCache.containsKey(deviceEntity.getDeviceId())
                    && deviceCache.get(deviceEntity.getDeviceId()) != null) {
                if (!TextUtils.isEmpty(deviceEntity.getDeviceName())) {
                    deviceCache.get(deviceEntity.getDeviceId()).setDeviceName(deviceEntity.getDeviceName());
                }
            } else {
                deviceCache.put(deviceEntity.getDeviceId(), deviceEntity);
            }
        }
    }

    /**
     * 移除缓存设备
     *
     * @param deviceEntity 设备实体
     */
    public static void removeCachedDevice(AiLifeDeviceEntity deviceEntity) {
        // Removal is keyed by the entity's device id, so any entity object with the same id
        // removes the cached one.
        if (deviceEntity != null && deviceCache.containsKey(deviceEntity.getDeviceId())) {
            deviceCache.remove(deviceEntity.getDeviceId());
        }
    }

    /**
     * 打开应用详情设置页
     *
     * @param activity 活动实体
     */
    public static void openPermissionSettings(Activity activity) {
        openAppDetailSettings(activity);
    }

    /**
     * Builds a package: URI from the activity's package name to open this app's detail page. The
     * activity start goes through ActivityStarter's checked start.
     */
    public static void openAppDetailSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri data = Uri.parse("package:" + activity.getPackageName());
        intent.setData(data);
        ActivityStarter.getInstance().startActivityChecked(activity, intent);
    }

    /**
     * Round-trips the current time through a UTC string, subtracts 3 months, and returns the
     * result as a UTC string for the start of a query range.
     */
    public static String getStartTime() {
        Date date = DateUtils3.parseUtcToDate(getCurrentUtcTime());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.MONTH, -DAYS_IN_WEEK_MONTH);
        return DateUtils3.formatUtc(calendar.getTime());
    }

    /**
     * Out-of-range positions, negative or at least the array length, give "".
     */
    public static String getDeviceTypeName(int position) {
        if (position < 0 || position >= deviceTypes.length) {
            return "";
        }
        return deviceTypes[position];
    }

    /**
     * Ring counts are shown as digits outside the Chinese language; Chinese shows the names of
     * ring_number_array.
     */
    public static boolean isDigitDisplay() {
        return !LanguageUtil.isChinaLanguage();
    }

    /**
     * Device names are shown in English outside the Chinese language.
     */
    public static boolean shouldShowEnglishName() {
        return !LanguageUtil.isChinaLanguage();
    }

    /**
     * selectedItem is 1-based: 1 maps to array[0]. A value of 0, a negative value, or one past the
     * array length yields "".
     */
    public static String getRingName(int selectedItem) {
        String[] ringTypeArray = AppGlobals.getAppContext().getResources().getStringArray(R.array.ring_number_array);
        if (selectedItem - COUNT_1 >= 0 && selectedItem - COUNT_1 < ringTypeArray.length) {
            return ringTypeArray[selectedItem - COUNT_1];
        }
        return "";
    }

    /**
     * Removes in place every condition whose path starts with the motion sensor service id and
     * whose value is "0". The caller's list is changed and the same list is returned. Removal goes
     * through the iterator so the loop does not hit ConcurrentModificationException.
     */
    public static List<ConditionUiInfo> filterConditions(List<ConditionUiInfo> list) {
        if (list == null || list.isEmpty()) {
            return Collections.emptyList();
        }

        for (Iterator<ConditionUiInfo> iterator = list.iterator(); iterator.hasNext();) {
            ConditionUiInfo info = iterator.next();
            String[] arrays = info.getPath().split("/");
            if (arrays.length > 0) {
                if (TextUtils.equals(arrays[0], SERVICE_ID_MOTION_SENSOR)
                        && TextUtils.equals(info.getValue(), "0")) {
                    iterator.remove();
                }
            }
        }

        return list;
    }

    /**
     * 构建记录显示的字符串
     *
     * @param context 上下文信息
     * @param hasMorningNight 为true时显示日期，否则只显示时分
     * @param productId 产品ID
     * @param timeCommon 时间
     * @param entity 记录实体
     * @return 返回记录显示的字符串
     */
    public static String buildHistoryRecordText(Context context, boolean hasMorningNight, String productId,
                                                  Date timeCommon, DeviceHistoryListEntity entity) {
        // Renders "yyyy/MM/dd HH:mm" and swaps today's or yesterday's date for its label. Without
        // hasMorningNight, that string is replaced entirely by HH:mm plus four spaces plus the
        // condition text. Light products append the lock event description instead of condition
        // text.
        String dateTime = new SimpleDateFormat(PATTERN_DATE + " " + TIME_PATTERN_MINUTE).format(timeCommon);
        dateTime = formatRelativeDay(context, dateTime);

        if (!hasMorningNight) {
            dateTime = formatDateOrTime(timeCommon, false) + "    "
                    + getHistoryShowStringFromHistory(context, productId, entity);
        } else if (isLightType(productId)) {
            dateTime += "    " + getAlarmEventText(entity, false);
        } else {
            dateTime += "    " + getHistoryShowStringFromHistory(context, productId, entity);
        }
        return dateTime;
    }

    /**
     * isAlarm selects the lockAlarm service with key "alarm"; otherwise the lockEvent service with
     * key "event" is used. The record must belong to that service and carry the key. Its int value
     * is matched against the enum values from findEnumList, and the matching entry's Chinese
     * description is returned. Returns null when there is no match or the JSON is bad.
     */
    public static String getAlarmEventText(DeviceHistoryListEntity entity, boolean isAlarm) {
        if (entity == null) {
            return null;
        }
        String serviceId = SERVICE_ID_LOCK_ALARM;
        String keyValue = "alarm";
        if (!isAlarm) {
            serviceId = SERVICE_ID_LOCK_EVENT;
            keyValue = "event";
        }
        if (!TextUtils.equals(serviceId, entity.getServiceId())) {
            return null;
        }

        String showString = null;
        try {
            JSONObject jsonObject = new JSONObject(entity.getData());
            if (!jsonObject.has(keyValue)) {
                return null;
            }
            List<EnumInfo> list = findEnumList(entity.getServiceId(), keyValue);
            if (list == null || list.isEmpty()) {
                return null;
            }
            for (EnumInfo aList : list) {
                if (aList == null || aList.getEnumValue() != jsonObject.getInt(keyValue)) {
                    continue;
                }
                showString = aList.getChineseDesc();
                break;
            }
        } catch (JSONException e) {
            LogUtil.errorWithFile(true, TAG,"getSwitchHistoryShow alarm exception");
        }
        return showString;
    }

    /**
     * 构建记录显示的时间
     *
     * @param entity 记录实体
     * @param hasMorningNight 为true时显示日期，否则只显示时分
     * @return 返回记录显示的时间
     */
    public static SevenDeviceRecord buildSevenDeviceRecord(Context context, boolean hasMorningNight,
            List<SevenDeviceRecord> sevenRecords, DeviceHistoryListEntity entity, AiLifeDeviceEntity deviceEntity) {
        // Builds one display row but does not add it to sevenRecords. The caller appends it, and
        // the title flag depends on the last row already in the list.
        if (context == null || entity == null
                || deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return null;
        }
        Date timeCommon = DateUtils3.parseUtcToDate(entity.getTimestamp());
        if (sevenRecords == null) {
            return null;
        }
        long time = timeCommon.getTime();

        String productId = deviceEntity.getDeviceInfo().getProductId();
        String dataShowText = buildHistoryRecordText(context, hasMorningNight, productId, timeCommon, entity);

        String dateTextTitle;
        // For today or yesterday the date prefix of "yyyy/MM/dd  EEEE" is replaced by the label,
        // which leaves the label, two spaces and the weekday. Older dates keep the full date.
        if (isYesterday(timeCommon) || isToday(timeCommon)) {
            dateTextTitle = formatRelativeDay(context, formatDateOrTime(timeCommon, true));
        } else {
            dateTextTitle = formatDateOrTime(timeCommon, true);
        }

        SevenDeviceRecord sevenRecord = new SevenDeviceRecord()
                .setDeviceId(deviceEntity.getDeviceId())
                .setDeviceName(deviceEntity.getDeviceName())
                .setRecordText(dataShowText)
                .setRecordTime(dateTextTitle)
                .setProductId(productId)
                .setIsShowTitle(false)
                .setTime(time);
        // A day header is shown for the first row, and for any row whose day differs from the
        // previous row's day. Rows must therefore be appended in display order.
        if (sevenRecords.size() - 1 >= INDEX_ZERO) {
            SevenDeviceRecord deviceRecord = sevenRecords.get(sevenRecords.size() - 1);
            Date dateBe = new Date(deviceRecord.getTime());
            boolean isSameDay = isSameDay(dateBe, timeCommon);
            if (isSameDay) {
                sevenRecord.setIsShowTitle(false);
            } else {
                sevenRecord.setIsShowTitle(true);
            }
        } else {
            sevenRecord.setIsShowTitle(true);
        }
        return sevenRecord;
    }

    /**
     * 获取设备显示的状态
     *
     * @param historyEntity 记录实体
     * @param productId 产品ID
     * @return 返回设备显示的状态
     */
    public static String getHistoryShowString(Context context, String productId, ServiceEntity historyEntity) {
        // Works like getHistoryShowStringFromHistory but takes a ServiceEntity. It also returns
        // null when the entity has no data.
        String showString = null;
        if (context == null || historyEntity == null || historyEntity.getData() == null) {
            return showString;
        }
        List<ConditionUiInfo> conditionUiInfoList = getConditionUiList(productId);
        try {
            JSONObject jsonObject = new JSONObject(historyEntity.getData());
            showString = getHistoryShowStringAll(context, conditionUiInfoList, jsonObject, historyEntity.getServiceId());
        } catch (JSONException e) {
            LogUtil.errorWithFile(true, TAG,"getHistoryShowString exception");
        }
        return showString;
    }

    /**
     * Looks up the product's filtered conditions and parses the record's data JSON. Invalid JSON
     * is logged and yields null.
     */
    public static String getHistoryShowStringFromHistory(Context context, String prodId, DeviceHistoryListEntity listEntity) {
        String showString = null;
        if (context == null || listEntity == null) {
            return showString;
        }
        List<ConditionUiInfo> conditionUiInfoList = getConditionUiList(prodId);
        try {
            JSONObject jsonObject = new JSONObject(listEntity.getData());
            showString = getHistoryShowStringAll(context, conditionUiInfoList, jsonObject, listEntity.getServiceId());
        } catch (JSONException e) {
            LogUtil.errorWithFile(true, TAG,"getHistoryShowString history exception");
        }
        return showString;
    }

    /**
     * Only conditions whose path has exactly two slash-separated parts, whose first part equals
     * serviceId, and whose second part is present in the reported JSON contribute. Each part ends
     * with the comma string. The last character is then dropped, which removes a one-character
     * comma from the end. With no matching condition the result is null, not "".
     */
    public static String getHistoryShowStringAll(Context context, List<ConditionUiInfo> conditionUiInfoList,
                                                  JSONObject jsonObject, String serviceId) {
        String showString = null;
        if (context == null || jsonObject == null) {
            return showString;
        }
        if (conditionUiInfoList == null || conditionUiInfoList.isEmpty()) {
            return showString;
        }
        String string = "";
        for (ConditionUiInfo conditionUiInfo : conditionUiInfoList) {
            if (conditionUiInfo == null) {
                continue;
            }
            String[] pathArray = conditionUiInfo.getPath().split(COLON);
            if (pathArray.length == NUM_2
                    && TextUtils.equals(serviceId, pathArray[INDEX_ZERO])
                        && jsonObject.has(pathArray[COUNT_1])) {
                string = appendConditionPart(string, context, pathArray, conditionUiInfo, jsonObject);
            }
        }
        if (!TextUtils.isEmpty(string)) {
            return string.substring(0, string.length() - 1);
        }
        return showString;
    }

    public static String appendConditionPart(String string, Context context, String[] pathArray,
            ConditionUiInfo conditionUiInfo, JSONObject jsonObject) {
        try {
            // Conditions without a value cannot be checked with an operator. Temperature and
            // humidity are shown as readings instead, and the label check keeps each reading from
            // appearing twice.
            if (conditionUiInfo.getValue() == null) {
                // Value为空时无法按operator判断，单独显示温度和湿度
                if (pathArray.length > COUNT_1) {
                    if (TextUtils.equals(pathArray[COUNT_1], "temperature")) {
                        if (!string.contains(context.getString(R.string.temperature))) {
                            string = new StringBuilder(string).append(context.getString(R.string.temperature)).append(
                                    formatTemperature(toInt(jsonObject.get("temperature")))).append(
                                    conditionUiInfo.getUnit()).append(context.getString(R.string.comma)).toString();
                        }
                    }
                    if (TextUtils.equals(pathArray[COUNT_1], "humidity")) {
                        if (!string.contains(context.getString(R.string.humidity))) {
                            string = new StringBuilder(string).append(context.getString(R.string.humidity)).append(
                                    formatTemperature(toInt(jsonObject.get("humidity")))).append(
                                    conditionUiInfo.getUnit()).append(context.getString(R.string.comma)).toString();
                        }
                    }
                }
            } else if (pathArray.length > COUNT_1
                && matchesCondition(conditionUiInfo, normalizeBooleanValue(String.valueOf(jsonObject.get(pathArray[COUNT_1]))))) {
                // 上报值满足条件时追加条件名称
                String conditionName = getConditionName(conditionUiInfo);
                if (!string.contains(conditionName)) {
                    string = new StringBuilder(string).append(conditionName).append(context.getString(R.string.comma)).toString();
                }
            }
        } catch (JSONException exception) {
            LogUtil.errorWithFile(true, TAG,"JSONException");
        }
        return string;
    }

    /**
     * Divides by 100 and keeps one decimal, so 2350 becomes "23.5". Locale.ENGLISH keeps the
     * decimal separator a dot.
     */
    public static String formatTemperature(int value) {
        return String.format(Locale.ENGLISH, "%.1f", value / (float) TEMPERATURE_SCALE);
    }

    /**
     * For a condition with a non-zero duration, only the last 4 characters of the name are kept,
     * so "ABCDEFG" gives "DEFG". Names shorter than 4 characters, or zero durations, keep the full
     * name. An empty name gives "".
     */
    public static String getConditionName(ConditionUiInfo conditionUiInfo) {
        String name = "";
        int duration = conditionUiInfo.getDuration();
        String nameOrigin = conditionUiInfo.getName();
        if (TextUtils.isEmpty(nameOrigin)) {
            return name;
        }
        if (duration != 0 && nameOrigin.length() >= RECORDER_SUFFIX_LENGTH) {
            name = nameOrigin.substring(nameOrigin.length() - RECORDER_SUFFIX_LENGTH);
        } else {
            name = nameOrigin;
        }
        return name;
    }

    /**
     * 重命名文件
     *
     * @param fileSrcPath 源文件路径
     * @param fileDestPath 目标文件路径
     * @return 重命名是否成功
     */
    public static boolean renameFile(String fileSrcPath, String fileDestPath) {
        // Returns false for empty paths, a missing source, a refused rename or a
        // SecurityException. It returns true only when renameTo reports success.
        if (TextUtils.isEmpty(fileSrcPath) || TextUtils.isEmpty(fileDestPath)) {
            return false;
        }
        File recorderFile = FileUtils5.getFile(fileSrcPath);
        if (!recorderFile.exists()) {
            return false;
        }
        File newRecorderFile = FileUtils5.getFile(fileDestPath);
        try {
            return recorderFile.renameTo(newRecorderFile);
        } catch (SecurityException exception) {
            LogUtil.errorWithFile(true, TAG,"renameFile SecurityException");
        }
        return false;
    }

    /**
     * 删除录音文件及对应的pcm文件
     *
     * @param recorder 文件
     */
    public static final void deleteRecorderFiles(Recorder recorder) {
        // The companion path replaces ".hrc" with ".pcm" in the canonical path and is deleted
        // first. If the path holds no ".hrc", both File objects name the same file. The first
        // delete then removes it and the second exists check fails. Failed deletes are only
        // logged.
        if (recorder == null || recorder.getFilePath() == null) {
            return;
        }
        try {
            File recorderFile = FileUtils5.getFile(recorder.getFilePath());
            File newRecorderFile = FileUtils5.getFile(recorderFile.getCanonicalPath().replace(".hrc", ".pcm"));
            if (newRecorderFile.exists() && !newRecorderFile.delete()) {
                LogUtil.warn(TAG, "newVersion:newRecorderFile delete file failed");
            }
            if (recorderFile.exists() && !recorderFile.delete()) {
                LogUtil.warn(TAG, "newVersion:recorderFile delete file failed");
            }
        } catch (SecurityException exception) {
            LogUtil.errorWithFile(true, TAG,"delete file SecurityException");
        } catch (IOException exception) {
            LogUtil.errorWithFile(true, TAG,"file IOException");
        }
    }

    /**
     * 判断文件是否存在且非空
     *
     * @param filePath 文件路径
     *
     * @return 是否存在且非空
     */
    public static boolean isFileNonEmpty(String filePath) {
        // True only for an existing file of at least one byte. Empty paths give false.
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }
        File file = FileUtils5.getFile(filePath);
        return file.exists() && file.length() > 0;
    }

    /**
     * Without a context the dp value is converted as if the density were 1. Otherwise half a pixel
     * is added before the int conversion, for example 10 dp at density 3 gives 30.5.
     */
    public static int dpToPx(Context context, float dpValue) {
        if (context == null) {
            return TypeConverter.floatToInt(dpValue);
        }
        return TypeConverter.floatToInt(dpValue * context.getResources().getDisplayMetrics().density + PIXEL_HALF);
    }

    /**
     * 设置透明度
     *
     * @param activity 当前活动
     * @param alpha 透明度
     */
    public static void setWindowAlpha(Activity activity, float alpha) {
        // Changes the alpha of the whole activity window. setAttributes must be called for the
        // change to apply.
        if (activity == null) {
            return;
        }
        Window window = activity.getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    /**
     * 修改弹框背景透明度
     *
     * @param activity 当前活动
     * @param isShowing 是否显示
     * @param isDialogShowing 弹出框是否显示
     */
    public static void updateDialogAlpha(Activity activity, boolean isShowing, boolean isDialogShowing) {
        if (activity == null) {
            return;
        }
        // Dialog shown but not wanted: restore full opacity. Wanted but not yet shown: dim to 0.8.
        // When both flags agree, the alpha is left as it is.
        if (isDialogShowing && !isShowing) {
            setWindowAlpha(activity, HIGH_TRANSPARENCY);
        } else if (!isDialogShowing && isShowing) {
            setWindowAlpha(activity, ALPHA_BUTTON);
        }
    }

    /**
     * 展示权限弹框
     *
     * @param activity 当前活动
     * @param defaultData 权限请求码
     */
    public static void showPermissionDialog(Activity activity, int defaultData) {
        if (activity == null) {
            return;
        }
        // get() runs right after the reference is created, so it returns the activity passed in.
        // The listeners below hold that strong reference, safeActivity.
        final WeakReference<Activity> weakReference = new WeakReference<>(activity);
        final Activity safeActivity = weakReference.get();
        if (safeActivity == null) {
            return;
        }
        final CustomDialog.Builder builder = new CustomDialog.Builder(safeActivity);
        builder.setTitleRes(R.string.ihorn_permission_dialog_title);
        builder.setStyle(CustomDialog.Style.TITLE_MESSAGE_BUTTON);
        // Request codes 101 and 102 select the recording and phone permission messages. Any other
        // code shows the generic help text.
        switch (defaultData) {
            case REQUEST_CODE_RECORDER_PERMISSIONS:
                builder.setMessageRes(R.string.ihorn_permission_record_dialog_message);
                break;
            case REQUEST_CODE_PHONE_PERMISSIONS:
                builder.setMessageRes(R.string.ihorn_permission_phone_dialog_message);
                break;
            default:
                builder.setMessageRes(R.string.string_help_text);
                break;
        }
        builder.setNegativeButtonRes(R.string.ihorn_permission_dialog_cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling finishes the activity before the click is reported to the
                        // analytics instrumentation.
                        safeActivity.finish();
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                });
        builder.setPositiveButtonRes(R.string.ihorn_permission_dialog_settings,
                new DialogInterface.OnClickListener() {
                    @Override
                    @HAInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        // The settings page is opened before the current activity finishes.
                        openPermissionSettings(safeActivity);
                        safeActivity.finish();
                        ViewClickInstrumentation.clickOnDialog(dialog, which);
                    }
                });
        CustomDialog permissionDialog = builder.create();
        // The dialog cannot be dismissed by touching outside or pressing back, so one of its two
        // buttons must be used, and both finish the activity.
        permissionDialog.setCanceledOnTouchOutside(false);
        permissionDialog.setCancelable(false);
        permissionDialog.show();
    }

    /**
     * 加载设备图片
     *
     * @param imageView 图片控件
     * @param proId 产品ID
     */
    public static void loadDeviceImage(ImageView imageView, String proId) {
        if (imageView == null || TextUtils.isEmpty(proId)) {
            return;
        }
        final String urlRootPath = IotHostManager.getInstance().getCloudUrlRootPath();
        // The URL is the cloud root path followed by "<proId>/<proId>_E.png". For example, "113E"
        // gives root + "113E/113E_E.png". A null image view or empty id does nothing.
        final String url = new StringBuilder(urlRootPath)
                .append(String.format(Locale.ENGLISH, "%s/%s_E.png", proId, proId)).toString();
        DeviceImageHelper.setImageOnUiByUrl(imageView, url);
    }
}
