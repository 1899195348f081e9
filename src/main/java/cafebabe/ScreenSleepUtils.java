/*
 * Helpers for a screen-sleep feature that find the matching device record in the local device
 * table by serial number. They read the enable value and the start and end times from the device's
 * service data, validate them, and fall back to a fixed default of enable 0 from 23:00 to 07:00.
 * Time helpers convert between HHmm and HH:mm and split HH:mm into hour and minute. Further
 * helpers pick a product image path, a language folder and font-scaled resources.
 */
package cafebabe;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.servicetype.ScreenSleepSettingEntity;
import com.huawei.smarthome.common.lib.base.LanguageUtil;

import java.util.ArrayList;
import java.util.Locale;

public class ScreenSleepUtils {
    /**
     * 屏幕休眠默认开始时间
     */
    public static final String DEFAULT_START_TIME = "23:00";

    /**
     * 屏幕休眠默认结束时间
     */
    public static final String DEFAULT_END_TIME = "07:00";

    /**
     * 屏幕休眠默认开关值
     */
    public static final int DEFAULT_ENABLE = 0;

    public static final String TAG = "iab";

    /**
     * Builds HH:mm from two ints, so (7, 5) gives "07:05"; values outside 0..9 are neither padded
     * nor range-checked, so (7, 123) gives "07:123".
     */
    public static String formatTime(int hour, int minute) {
        StringBuilder rst = new StringBuilder(5);
        rst.append(padTwoDigits(hour)).append(':').append(padTwoDigits(minute));
        return rst.toString();
    }

    /**
     * 将HHmm格式的时间字符串（例如："0700"）格式化为 HH:mm格式的时间字符串（例如:"07:00")
     *
     * @param time HHmm格式的时间字符串
     * @return HH:mm格式的时间字符串
     */
    public static String formatTimeString(String time) {
        String rstTime = time;
        // Any input that is not exactly four characters, including null, comes back as is; digits
        // are not checked, so "ab12" becomes "ab:12".
        if (time == null || time.length() != 4) {
            return rstTime;
        }
        StringBuilder rst = new StringBuilder(time.substring(0, 2)).append(':').append(time.substring(2, 4));
        return rst.toString();
    }

    /**
     * 拼接数字字符串，0到9之间的数字前面补0
     *
     * @param value 数字值
     * @return 补零后的数字字符串
     */
    public static String padTwoDigits(int value) {
        StringBuilder rst = new StringBuilder(5);
        // Only 0 to 9 get a leading zero: 5 gives "05", 12 gives "12" and -3 stays "-3".
        if (value >= 0 && value < 10) {
            rst.append('0');
        }
        rst.append(String.valueOf(value));
        return rst.toString();
    }

    /**
     * 根据匹配设备的家庭ID和设备ID发起查询，结果通过回调返回
     *
     * @param deviceEntity 设备实体
     * @param callback 异步回调
     */
    public static void fetchDeviceStatus(AiLifeDeviceEntity deviceEntity, ResultCallback14 callback) {
        if (deviceEntity == null) {
            return;
        }
        HiLinkDeviceEntity hiLinkDeviceEntity = findHiLinkDevice(deviceEntity);
        if (hiLinkDeviceEntity == null) {
            return;
        }
        String deviceId = hiLinkDeviceEntity.getDeviceId();
        String homeId = hiLinkDeviceEntity.getHomeId();
        // With no matching device or a null callback the method returns without calling anything;
        // only an empty home or device id produces the -1 "fail" result.
        if (callback == null) {
            return;
        }
        if (TextUtils.isEmpty(homeId) || TextUtils.isEmpty(deviceId)) {
            callback.onResult(-1, "fail", "");
            return;
        }
        CloudDataManager.getInstance().queryDevice(true, homeId, deviceId, callback, 1);
    }

    /**
     * Deserializes the row's JSON device info into an entity; a null row or a null info string
     * gives null.
     */
    public static AiLifeDeviceEntity parseDeviceInfo(DeviceInfoTable deviceInfoTable) {
        if (deviceInfoTable == null) {
            return null;
        }
        String deviceInfo = deviceInfoTable.getDeviceInfo();
        if (deviceInfo != null) {
            return JsonUtils3.parseObject(deviceInfo, AiLifeDeviceEntity.class);
        }
        return null;
    }

    public static Resources adjustFontScale(Resources res) {
        // Returns res untouched when the configuration is missing or the font scale is exactly
        // 1.0, so the common case does no work.
        if (res == null
            || res.getConfiguration() == null
            || res.getConfiguration().fontScale == 1.0f) {
            return res;
        }
        // When an app language has been set, LanguageUtil builds the resources itself and the
        // locale handling below is skipped.
        if (LanguageUtil.isLanguageIndexSet()) {
            return LanguageUtil.getAppLanguageResources(res, false);
        }

        // Starts from setToDefaults, so every field except the font scale and locale set below
        // reverts to its default instead of keeping the current value. updateConfiguration then
        // changes res in place, and the same object is returned.
        Configuration config = new Configuration();
        config.setToDefaults();
        config.fontScale = LanguageUtil.getFontScale();
        config.setLocale(LanguageUtil.getLocaleOrEnglish(LanguageUtil.getSystemLocale()));
        res.updateConfiguration(config, res.getDisplayMetrics());
        return res;
    }

    /**
     * Exact match only: "zh-rCN" is kept, and any other value, including "zh-rTW" or null, maps to
     * "en".
     */
    public static String chooseLanguageFolder(String language) {
        if (TextUtils.equals("zh-rCN", language)) {
            return language;
        }
        return "en";
    }

    public static String getChineseOrEnglishLanguageFolder() {
        return chooseLanguageFolder(getCurrLanguage());
    }

    /**
     * 获取当前语言和地区
     *
     * @return 当前语言和地区的字符拼接，例如"zh-rCN"
     */
    public static String getCurrLanguage() {
        String country = Locale.getDefault().getCountry();
        String language = Locale.getDefault().getLanguage();
        // Capacity leaves room for the "-r" separator and a short country code; language zh with
        // country CN gives "zh-rCN", and an empty country gives "zh-r".
        StringBuilder sb = new StringBuilder(language.length() + 3 + 3);
        sb.append(language).append("-r").append(country);
        return sb.toString();
    }

    /**
     * 获取默认屏幕休眠数据
     *
     * @return ScreenSleepSettingEntity屏幕休眠设置实体
     */
    public static ScreenSleepSettingEntity getDefaultSleepSettingEntity() {
        // Each call builds a new entity, so callers may change it without affecting later
        // defaults.
        ScreenSleepSettingEntity info = new ScreenSleepSettingEntity();
        info.setEnable(DEFAULT_ENABLE);
        info.setStartTime(DEFAULT_START_TIME);
        info.setEndTime(DEFAULT_END_TIME);
        return info;
    }

    /**
     * 获取产品图片后缀字符
     *
     * @param deviceEntity_User 用户设备实体
     * @return 默认为'F'，108Q为'I'，108R为'J'
     */
    public static char getProductImageSuffix(AiLifeDeviceEntity deviceEntity_User) {
        // Only a matched device with product id 108Q or 108R changes the suffix; a 108M match, no
        // match or missing device info all keep 'F'.
        char suffix = 'F';
        HiLinkDeviceEntity deviceEntity = findHiLinkDevice(deviceEntity_User);
        if (deviceEntity != null && deviceEntity.getDeviceInfo() != null) {
            if (TextUtils.equals("108Q", deviceEntity.getDeviceInfo().getProductId())) {
                suffix = 'I';
            } else if (TextUtils.equals("108R", deviceEntity.getDeviceInfo().getProductId())) {
                suffix = 'J';
            }
        }
        return suffix;
    }

    /**
     * 获得产品图片资源路径
     *
     * @param deviceEntity_User 用户设备实体
     * @return String 图片路径
     */
    public static String getProductImagePath(AiLifeDeviceEntity deviceEntity_User) {
        // A matched 108Q device gives "108M/108M_I.png"; every path sits under the 108M folder
        // whatever the product.
        return "108M/108M_" + getProductImageSuffix(deviceEntity_User) + ".png";
    }

    /**
     * 查找序列号与cube服务中devID一致的设备
     *
     * @param user_deviceEntity 用户设备实体
     * @return 匹配的设备，找不到时为null
     */
    public static AiLifeDeviceEntity findHiLinkDevice(AiLifeDeviceEntity user_deviceEntity) {
        if (user_deviceEntity == null) {
            return null;
        }
        // The serial number to look for is the devID property of the cube service.
        String deviceId = getDeviceProperty(user_deviceEntity, "cube", "devID");
        if (TextUtils.isEmpty(deviceId)) {
            // 没有devID信息时无需查找
            return null;
        }
        ArrayList<DeviceInfoTable> results = DataBaseApiBase.getDeviceInfo();
        if (results == null) {
            return null;
        }
        // Linear scan that parses each row's JSON until the first row passes isMatchingDevice, so
        // its cost grows with the number of stored devices.
        for (DeviceInfoTable result : results) {
            AiLifeDeviceEntity hiLinkDevice = parseDeviceInfo(result);
            if (isMatchingDevice(hiLinkDevice, deviceId)) {
                // 找到匹配设备
                return hiLinkDevice;
            }
        }
        return null;
    }

    public static String stripPrefix(String input, String prefix) {
        // Null input, null prefix, or input that does not start with the prefix is returned
        // unchanged.
        if (input == null || prefix == null || !input.startsWith(prefix)) {
            return input;
        }
        // Drops the prefix plus one following character treated as a separator, so ("ab-cd", "ab")
        // gives "cd". When the input equals the prefix, Math.min keeps the start index in bounds
        // and "" is returned.
        return input.substring(Math.min(prefix.length() + 1, input.length()), input.length());
    }

    /**
     * 从AiLifeDeviceEntity中解析屏幕休眠设置，enable须为"0"或"1"，开始和结束时间须为HHmm或HH:mm格式。
     * 注意：非法字段会导致返回null值.
     *
     * @param deviceEntity 设备实体
     * @return 屏幕休眠设置，字段非法时为null
     */
    public static ScreenSleepSettingEntity parseScreenSleepSetting(AiLifeDeviceEntity deviceEntity) {
        if (deviceEntity == null) {
            return null;
        }
        String enable = getDeviceProperty(deviceEntity, "screenSetting", "enable");
        String startTime = getDeviceProperty(deviceEntity, "screenSetting", "startTime");
        String endTime = getDeviceProperty(deviceEntity, "screenSetting", "endTime");
        // Accepts only the exact strings "0" and "1", built from DEFAULT_ENABLE and DEFAULT_ENABLE
        // + 1.
        boolean isEnable = TextUtils.equals(String.valueOf(DEFAULT_ENABLE), enable) || TextUtils.equals(
            String.valueOf(DEFAULT_ENABLE + 1), enable);
        if (!isEnable || !isValidTimeString(startTime) || !isValidTimeString(endTime)) {
            return null;
        }
        ScreenSleepSettingEntity screenSleepSetting = new ScreenSleepSettingEntity();
        try {
            screenSleepSetting.setEnable(Integer.parseInt(enable));
        } catch (NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "getScreenSleepSettingEntity NumberFormatException");
        }
        // Times are stored exactly as read, so the entity may hold either "0700" or "07:00";
        // nothing normalizes them to one format.
        screenSleepSetting.setStartTime(startTime);
        screenSleepSetting.setEndTime(endTime);
        return screenSleepSetting;
    }

    public static String getDeviceProperty(AiLifeDeviceEntity aiLifeDeviceEntity, String serviceId,
        String propertyName) {
        return DeviceUtil2.getServiceDataValue(aiLifeDeviceEntity, serviceId, propertyName);
    }

    public static int parseHour(String timeWithColon) {
        if (timeWithColon == null) {
            return 0;
        }
        int hour = 0;
        // Only a valid HH:mm string is parsed, so "07:30" gives 7. Anything else, including a
        // valid HHmm string like "0730", yields 0, the same value a real "00:15" gives.
        if (isValidColonTime(timeWithColon)) {
            int indexOfColon = timeWithColon.indexOf(':');
            if (indexOfColon > 0) { // 冒号前面必须有字符
                String hourString = timeWithColon.substring(0, indexOfColon);
                try {
                    hour = Integer.parseInt(hourString);
                } catch (NumberFormatException exception) {
                    Logger4.errorWithFile(true, TAG, "getValidHourByTimeWithColon() invalid hourString = ",
                        hourString);
                }
            }
        }
        return hour;
    }

    public static int parseMinute(String timeWithColon) {
        if (timeWithColon == null) {
            return 0;
        }
        int minute = 0;
        // Same rules as parseHour: "07:30" gives 30, while "0730" or null gives 0.
        if (isValidColonTime(timeWithColon)) {
            int indexOfColon = timeWithColon.indexOf(':');
            if (indexOfColon > 0) {
                String minuteString = timeWithColon.substring(indexOfColon + 1);
                try {
                    minute = Integer.parseInt(minuteString);
                } catch (NumberFormatException exception) {
                    Logger4.errorWithFile(true, TAG, "getValidMinuteByTimeWithColon() invalid minuteString = ",
                        minuteString);
                }
            }
        }
        return minute;
    }

    /**
     * 获得合法的屏幕休眠设置，不合法时返回默认设置
     *
     * @param deviceEntity 设备实体
     * @return ScreenSleepSettingEntity
     */
    public static ScreenSleepSettingEntity getScreenSleepSetting(AiLifeDeviceEntity deviceEntity) {
        // A null entity, malformed device data, or equal start and end times all lead to the
        // default setting.
        ScreenSleepSettingEntity screenSleepSetting = parseScreenSleepSetting(deviceEntity);
        return getValidOrDefaultSleepSetting(screenSleepSetting);
    }

    /**
     * 获得合法的屏幕休眠设置，不合法时返回默认设置
     *
     * @param screenSleepSetting 屏幕休眠设置
     * @return ScreenSleepSettingEntity
     */
    public static ScreenSleepSettingEntity getValidOrDefaultSleepSetting(ScreenSleepSettingEntity screenSleepSetting) {
        ScreenSleepSettingEntity newScreenSleepSetting;
        // A valid input is returned as the same object, not a copy; otherwise a fresh default
        // entity replaces it.
        if (isValidSleepSetting(screenSleepSetting)) {
            newScreenSleepSetting = screenSleepSetting;
        } else {
            newScreenSleepSetting = getDefaultSleepSettingEntity();
        }
        return newScreenSleepSetting;
    }

    public static boolean isChineseLanguage() {
        // True only when the default locale renders as exactly "zh-rCN".
        return TextUtils.equals("zh-rCN", getChineseOrEnglishLanguageFolder());
    }

    /**
     * 判断设备序列号是否与deviceId一致且为108Q、108R或108M产品
     *
     * @param deviceEntity 设备实体
     * @param deviceId 设备ID
     * @return true：匹配，false：不匹配
     */
    public static boolean isMatchingDevice(AiLifeDeviceEntity deviceEntity, String deviceId) {
        if (deviceEntity == null || deviceEntity.getDeviceInfo() == null) {
            return false;
        }
        String deviceInfoSn = deviceEntity.getDeviceInfo().getSn();
        String deviceInfoProdId = deviceEntity.getDeviceInfo().getProductId();
        // Both checks must pass: the serial number equals deviceId and the product id is 108Q,
        // 108R or 108M; a serial match on any other product returns false.
        if (TextUtils.equals(deviceId, deviceInfoSn)) {
            StringUtils3.hexToString(deviceId);
            StringUtils3.hexToString(deviceInfoProdId);
            if (TextUtils.equals("108Q", deviceInfoProdId) || TextUtils.equals("108R", deviceInfoProdId)
                || TextUtils.equals("108M", deviceInfoProdId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 是否为合法的两位小时，如"00"到"23"
     *
     * @param hourStr 小时字符串
     * @return true：合法，false：不合法
     */
    public static boolean isValidHour2(String hourStr) {
        boolean isValid = false;
        // Requires exactly two characters that parse to 0..23, so "7" and "24" are rejected and
        // "07" is accepted; a parse failure is logged and treated as invalid.
        if (hourStr != null && hourStr.length() == 2) {
            try {
                int value = Integer.parseInt(hourStr);
                if (value >= 0 && value <= 23) {
                    isValid = true;
                }
            } catch (NumberFormatException exception) {
                Logger4.errorWithFile(true, TAG, "isValidHour() invalid hourStr=", hourStr);
            }
        }
        return isValid;
    }

    public static boolean isValidMinute2(String minuteStr) {
        boolean isValid = false;
        // Same shape as isValidHour2 with a range of 0..59, so "59" passes and "60" fails.
        if (minuteStr != null && minuteStr.length() == 2) {
            try {
                int value = Integer.parseInt(minuteStr);
                if (value >= 0 && value <= 59) {
                    isValid = true;
                }
            } catch (NumberFormatException exception) {
                Logger4.errorWithFile(true, TAG, "isValidMinute() invalid minuteStr=", minuteStr);
            }
        }
        return isValid;
    }

    /**
     * 校验屏幕休眠设置是否合法
     *
     * @param screenSleepSetting 屏幕休眠设置
     * @return true合法，false不合法
     */
    public static boolean isValidSleepSetting(ScreenSleepSettingEntity screenSleepSetting) {
        if (screenSleepSetting == null) {
            Logger4.warnWithFile(true, TAG, "isValidScreenSleepSettingEntity() screenSleepSettingEntity=null");
            return false;
        }
        if (screenSleepSetting.getEnable() != 0 && screenSleepSetting.getEnable() != 1) {
            Logger4.warnWithFile(true, TAG, "isValidScreenSleepSettingEntity() invalid enable=",
                screenSleepSetting.getEnable());
            return false;
        }
        // Times are checked only for null and equality, not format, and the comparison uses the
        // raw strings, so "0700" and "07:00" count as different times.
        if (screenSleepSetting.getStartTime() == null
            || screenSleepSetting.getEndTime() == null
            || TextUtils.equals(screenSleepSetting.getStartTime(), screenSleepSetting.getEndTime())) {
            Logger4.warnWithFile(true, TAG, "isValidScreenSleepSettingEntity() invalid time, startTime=",
                screenSleepSetting.getStartTime(), ", endTime=", screenSleepSetting.getEndTime());
            return false;
        }
        return true;
    }

    public static boolean isValidTimeString(String time) {
        boolean isValid = false;
        // Dispatches on length: four characters are checked as HHmm and five as HH:mm; null or any
        // other length is invalid.
        if (time != null && time.length() == 4) {
            isValid = isValidCompactTime(time);
        } else if (time != null && time.length() == 5) {
            isValid = isValidColonTime(time);
        }
        return isValid;
    }

    public static boolean isValidColonTime(String timeWithColon) {
        boolean isValid = false;
        // The first colon must sit at index 2, so "07:30" passes while "7:300" and "07-30" fail
        // before any digit check.
        if (timeWithColon != null && timeWithColon.length() == 5
            && timeWithColon.indexOf(":") == 2) {
            if (!isValidHour2(timeWithColon.substring(0, 2))) {
                return isValid;
            }
            if (!isValidMinute2(timeWithColon.substring(3, 5))) {
                return isValid;
            }
            isValid = true;
        }
        return isValid;
    }

    public static boolean isValidCompactTime(String timeCompact) {
        boolean isValid = false;
        // "2359" passes, while "2400" fails the hour check and "0760" fails the minute check.
        if (timeCompact != null && timeCompact.length() == 4) {
            if (!isValidHour2(timeCompact.substring(0, 2))) {
                return isValid;
            }
            if (!isValidMinute2(timeCompact.substring(2, 4))) {
                return isValid;
            }
            isValid = true;
        }
        return isValid;
    }

    /**
     * 去掉时间字符串中的分隔符：
     *
     * @param timeWithColon HH:mm格式的时间字符串
     * @return 去掉时间字符串中的分隔符，如"01:30"------> "0130"
     */
    public static String removeColon(String timeWithColon) {
        String rstTime = "";
        if (timeWithColon == null) {
            return rstTime;
        }
        int indexOfColon = timeWithColon.indexOf(":");
        // Returns "" for null or when the first colon is not at index 2, so a colon-free "0130"
        // also gives ""; otherwise every colon is removed, so "01:30" gives "0130".
        if (indexOfColon != 2) { // ":"在第3个位置
            return rstTime;
        }
        rstTime = timeWithColon.replaceAll(":", "");
        return rstTime;
    }
}
