/*
 * Decides whether the NSS page may be offered, and opens it, using an NssConfigBean installed by
 * initNssConfig, values cached in default preferences and the stored device list. checkNssConfig
 * first answers from three static flags, then runs checkNssConditions through TaskExecutor2. That
 * check applies, in turn, the URL, version or push-gap, user-id tail, phone brand, date window,
 * app version, phone model, device count and per-device allow and block lists. A failure sets
 * sNssRejected and a pass sets sNssAvailable, so later calls reuse the verdict; onNssFilled
 * records the version and day that later checks compare against.
 */
package cafebabe;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.DataBaseApiBase;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.nss.activity.NssWebViewActivity;
import com.huawei.smarthome.operation.R;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.Callable;

public class NssUtils {
    public static final String TAG = "fg8";
    /**
     * Set when checkNssConditions passes; checkNssConfig then answers true without checking again.
     */
    public static boolean sNssAvailable = false;
    /**
     * Set by onNssFilled; from then on checkNssConfig answers false before it looks at the other
     * flags.
     */
    public static boolean sNssEventSent = false;
    public static boolean sNssRejected = false;
    /**
     * Config read by the checks below, which dereference it without a null test; checkNssConfig
     * and jumpToNssWebViewActivity are the methods here that test it for null first.
     */
    public static NssConfigBean sNssConfig;

    /**
     * 是否在版本的范围内
     *
     * @param rangeStr   版本范围字符串
     * @param updateSign 传入的版本号
     * @return true 是， false 否
     */
    public static boolean isVersionInRange(String rangeStr, long updateSign) {
        // An empty range never matches, and a lone dash matches every version.
        if (TextUtils.isEmpty(rangeStr)) {
            return false;
        }
        if (TextUtils.equals(rangeStr, "-")) {
            return true;
        }
        // A range with no dash is an exact version. If it is not equal, the code falls through,
        // splits into one part with no leading or trailing dash and returns false.
        if (!rangeStr.contains("-")) {
            if (versionToLong(rangeStr) == updateSign) {
                return true;
            }
        }
        try {
            String[] signs = rangeStr.split("-");
            // 此处格式为 1.7.3.0-1.8.0.0
            if (signs.length == 2) {
                return updateSign > versionToLong(signs[0]) && updateSign <= versionToLong(signs[1]);
            } else if (signs.length == 1 && rangeStr.startsWith("-")) {
                // 此处格式为 范围是 小于等于1.8.0.0 -1.8.0.0
                return updateSign <= versionToLong(signs[0]);
            } else if (signs.length == 1 && rangeStr.endsWith("-")) {
                // 此处格式为 范围是 大于1.8.0.0 1.8.0.0-
                return updateSign > versionToLong(signs[0]);
            } else {
                return false;
            }
        } catch (NumberFormatException e) {
            Logger4.errorWithFile(true, TAG, "NumberFormatException");
            return false;
        }
    }

    /**
     * APP 版本信息比对
     *
     * @param appVer     后台配置的App版本字符串
     * @param appVerName App版本名称
     * @return true 有 false 没有
     */
    public static boolean matchAppVersion(String appVer, String appVerName) {
        String[] appVerArr = appVer.split(",");
        String verName = appVerName.replace(" ", "").replaceAll("[a-zA-Z]", "").trim();
        for (String item : appVerArr) {
            if (!TextUtils.isEmpty(item)) {
                if (isVersionInRange(item, versionToLong(verName))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 被拒绝
     */
    public static void markNssRejected() {
        sNssRejected = true;
    }

    /**
     * NSS 填写完成
     */
    public static void onNssFilled() {
        // isNssVersionChanged and isPushGapReached later compare against the version and day saved
        // here, and sNssEventSent makes checkNssConfig answer false from then on.
        saveNssCacheVersion();
        saveNssCacheDay();
        sNssEventSent = true;
        EventBus3.publish(new EventBus3.EventMessage("event_nss_fill_out"));
    }

    public static void saveNssCacheDay() {
        // 缓存日期
        Calendar calendar = Calendar.getInstance();
        StringBuilder dayBuilder = new StringBuilder();
        dayBuilder.append(calendar.get(Calendar.YEAR)).append("-");
        // Calendar months count from zero, hence the +1; month and day are written without leading
        // zeros.
        dayBuilder.append(calendar.get(Calendar.MONTH) + 1).append("-");
        dayBuilder.append(calendar.get(Calendar.DATE));
        PreferenceUtils.putDefaultString("cache_nss_day", dayBuilder.toString());
    }

    public static void saveNssCacheVersion() {
        PreferenceUtils.putDefaultString("cache_nss_version", sNssConfig.getNssVersion());
    }

    public static boolean isNssAllowed(Context context) {
        return checkNssConditions(context);
    }

    /**
     * 保存添加标签状态，不管成功与否都算添加一次
     */
    public static void markNativeMessageAdded() {
        PreferenceUtils.putDefaultString("cache_nss_native_message_is_add", "true");
    }

    /**
     * 检查App版本
     *
     * @param context Context
     * @return true 成功 false 失败
     */
    public static boolean checkAppVersion(Context context) {
        // No configured app version means there is no app-version limit.
        if (TextUtils.isEmpty(sNssConfig.getAppVersion())) {
            return true;
        }
        String appVer = DeviceUpgradeManager.getPackageVersionName(context);
        return matchAppVersion(sNssConfig.getAppVersion(), appVer);
    }

    /**
     * 屏蔽ProductId的设备
     *
     * @param deviceTable DeviceInfoTable
     * @return true not blocked false blocked
     */
    public static boolean isNotBlockedProductId(DeviceInfoTable deviceTable) {
        // A missing or empty block list blocks nothing; product ids are compared without regard to
        // case.
        if (sNssConfig.getBlockDevPids() == null || sNssConfig.getBlockDevPids().size() == 0) {
            return true;
        } else {
            for (int i = 0; i < sNssConfig.getBlockDevPids().size(); i++) {
                if (TextUtils.equals(sNssConfig.getBlockDevPids().get(i).toLowerCase(Locale.ROOT),
                        deviceTable.getProductId().toLowerCase(Locale.ROOT))) {
                    return false;
                }
            }
        }
        return true;
    }

    public static boolean isNotBlockedDeviceType(DeviceInfoTable deviceTable) {
        if (sNssConfig.getBlockDevTypes() == null || sNssConfig.getBlockDevTypes().size() == 0) {
            return true;
        } else {
            for (int i = 0; i < sNssConfig.getBlockDevTypes().size(); i++) {
                // Null entries in the type block list are skipped.
                if (sNssConfig.getBlockDevTypes().get(i) == null) {
                    continue;
                }
                if (TextUtils.equals(sNssConfig
                        .getBlockDevTypes().get(i).toLowerCase(Locale.ROOT), deviceTable.getDeviceType().toLowerCase(Locale.ROOT))) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Stops at the first failing check. Every failure path marks the result rejected, so
     * checkNssConfig will not run the checks again, and only a full pass sets sNssAvailable. The
     * version-or-gap step passes when the NSS version changed since the last fill or enough days
     * have gone by.
     */
    public static boolean checkNssConditions(Context context) {
        // 判断nss的URL地址不为空
        if (!hasNssUrl()) {
            markNssRejected();
            return false;
        }
        // 判断nss版本变更，或者超过推送间隔
        if (!isNssVersionChanged() && !isPushGapReached()) {
            markNssRejected();
            return false;
        }
        // 判断尾号限制, 判断设备品牌限制
        if (!checkUidTail() || !checkDeviceBrand()) {
            markNssRejected();
            return false;
        }
        // 判断时间限制
        if (!isInTimeRange() || !checkAppVersion(context) || !checkDeviceModel() || !checkDeviceNum()) {
            markNssRejected();
            return false;
        }
        // Reads the device list from the database; an empty list passes checkDevices.
        ArrayList<DeviceInfoTable> devices = DataBaseApiBase.getDeviceInfo();
        if (!checkDevices(devices)) {
            markNssRejected();
            return false;
        }
        sNssAvailable = true;
        return true;
    }

    /**
     * 检查设备数量
     *
     * @return true 限制内 false 超出
     */
    public static boolean checkDeviceNum() {
        // Passes when at least devNum devices are stored; with a devNum of 3, two devices fail and
        // three pass.
        return DataBaseApiBase.getDeviceInfo().size() >= sNssConfig.getDevNum();
    }

    /**
     * 检查设备品牌
     *
     * @return true 限制内 false 超出
     */
    public static boolean checkDeviceBrand() {
        // With no brand list any phone passes. Otherwise Build.BRAND must equal one entry,
        // ignoring case, and empty entries are skipped.
        if (sNssConfig.getDevType() == null || sNssConfig.getDevType().size() == 0) {
            return true;
        }
        String phoneBrand = Build.BRAND.toLowerCase(Locale.ROOT);
        for (String curBrand : sNssConfig.getDevType()) {
            if (TextUtils.isEmpty(curBrand)) {
                continue;
            }
            if (TextUtils.equals(curBrand.toLowerCase(Locale.ROOT), phoneBrand)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every non-null device must be on the type and product-id allow lists, when those lists are
     * set, and on neither block list; one failing device fails the whole check.
     */
    public static boolean checkDevices(ArrayList<DeviceInfoTable> devices) {
        for (int index = 0; index < devices.size(); index++) {
            DeviceInfoTable item = devices.get(index);
            if (item != null) {
                // 白名单优先匹配
                if (!isWhiteDeviceType(item) || !isNotBlockedDeviceType(item) || !isWhiteProductId(item)
                        || !isNotBlockedProductId(item)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 检查Model
     *
     * @return true 限制内 false 超出
     */
    public static boolean checkDeviceModel() {
        // Applies the same rule as the brand check to Build.MODEL.
        if (sNssConfig.getModel() == null || sNssConfig.getModel().size() == 0) {
            return true;
        }

        String phoneModel = Build.MODEL.toLowerCase(Locale.ROOT);
        for (String curModel : sNssConfig.getModel()) {
            if (TextUtils.isEmpty(curModel)) {
                continue;
            }
            if (TextUtils.equals(curModel.toLowerCase(Locale.ROOT), phoneModel)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否能够使用NSS功能
     *
     * @param context     Context
     * @param nssCallback NssCheckCallback
     */
    public static void checkNssConfig(Context context, NssCheckCallback nssCallback) {
        if (context == null) {
            Logger4.errorWithFile(true, TAG, "checkNssConfig: context is null");
            nssCallback.onChecked(false);
            return;
        }

        // Cached verdicts are checked in this order: an already-filled NSS wins over an earlier
        // pass, which wins over a rejection.
        if (sNssEventSent) {
            nssCallback.onChecked(false);
            return;
        }
        if (sNssAvailable) {
            nssCallback.onChecked(true);
            return;
        }
        if (sNssRejected) {
            nssCallback.onChecked(false);
            return;
        }
        if (sNssConfig == null) {
            Logger4.errorWithFile(true, TAG, "checkNssConfig: nssConfigBean is null");
            nssCallback.onChecked(false);
            return;
        }
        // The full check goes through TaskExecutor2, and the callback is invoked only when the
        // result is a Boolean.
        TaskExecutor2.submitCallable(new Callable<Object>() {
            @Override
            public Object call() {
                return isNssAllowed(context);
            }
        }, new Callback5() {
            @Override
            public void callback(Object resultObj) {
                if (resultObj instanceof Boolean) {
                    nssCallback.onChecked((Boolean) resultObj);
                }
            }
        });
    }

    /**
     * True only when a non-empty config version differs from the one saved by the last fill,
     * including when nothing has been saved yet.
     */
    public static boolean isNssVersionChanged() {
        if (TextUtils.isEmpty(sNssConfig.getNssVersion())) {
            return false;
        }
        // 缓存的上一次版本号
        String CacheVersion = PreferenceUtils.getStringFromDefaultPrefs("cache_nss_version");
        if (TextUtils.equals(CacheVersion, sNssConfig.getNssVersion())) {
            return false;
        }
        // true为版本号变更
        return true;
    }

    /**
     * 检测推送天数间隔
     *
     * @return true为 已达到推送间隔
     */
    public static boolean isPushGapReached() {
        if (TextUtils.isEmpty(sNssConfig.getNssVersion())) {
            return false;
        }
        // No saved day means no fill has been recorded, so the gap counts as reached.
        String CacheDay = PreferenceUtils.getStringFromDefaultPrefs("cache_nss_day");
        if (TextUtils.isEmpty(CacheDay)) {
            return true;
        }
        // 当前日期
        String curDay = "";
        Calendar calendar = Calendar.getInstance();
        StringBuilder dayBuilder = new StringBuilder();
        dayBuilder.append(calendar.get(Calendar.YEAR)).append("-");
        dayBuilder.append((calendar.get(Calendar.MONTH) + 1)).append("-");
        dayBuilder.append(calendar.get(Calendar.DATE));
        curDay = dayBuilder.toString();
        // Both days are parsed with the same pattern, which also reads the unpadded month and day
        // built above; a parse failure gives 0 for that side.
        long cacheTimeStamp = dateToTimestamp(CacheDay, "yyyy-MM-dd");
        long curTimeStamp = dateToTimestamp(curDay, "yyyy-MM-dd");
        long dayBetween = curTimeStamp - cacheTimeStamp;
        // Returns false on the same day even when the configured gap is 0.
        if (dayBetween == 0) {
            return false;
        }
        try {
            // pushGap is a number of days, so for 7 the difference must reach 7 * 86400000 =
            // 604800000 ms; a non-numeric gap counts as not reached.
            return dayBetween >= (Integer.parseInt(sNssConfig.getPushGap()) * 24L * 60 * 60 * 1000);
        } catch (NumberFormatException e) {
            Logger4.error(TAG, "checkPushGap error");
            return false;
        }
    }

    /**
     * 判断当前日期是否满足NSS推送的时间段
     *
     * @return true
     */
    public static boolean isInTimeRange() {
        // Both a start and an end date are required. They are parsed as yyyyMMdd to local
        // midnight, and now must lie between them, inclusive.
        if (TextUtils.isEmpty(sNssConfig.getStartTime())) {
            return false;
        }
        if (TextUtils.isEmpty(sNssConfig.getEndTime())) {
            return false;
        }
        long startTimeSign = dateToTimestamp(sNssConfig.getStartTime(), "yyyyMMdd");
        long endTimeSign = dateToTimestamp(sNssConfig.getEndTime(), "yyyyMMdd");
        long nowTimeSign = System.currentTimeMillis();
        return nowTimeSign >= startTimeSign && nowTimeSign <= endTimeSign;
    }

    /**
     * 检测尾号限制
     *
     * @return true为 满足尾号要求
     */
    public static boolean checkUidTail() {
        // No configured tail range allows every user.
        if (TextUtils.isEmpty(sNssConfig.getUidTail())) {
            return true;
        }
        String lastId = DataBaseApi.getInternalStorage("last_id");
        if (TextUtils.isEmpty(lastId)) {
            return false;
        }
        try {
            // The range is left-right with the left bound exclusive. For 10-50, a last_id ending
            // in 37 passes, an ending of 10 fails and an ending of 50 passes.
            String[] uidRange = sNssConfig.getUidTail().split("-");
            if (uidRange.length != 2) {
                return false;
            }
            int left = Integer.parseInt(uidRange[0]);
            int right = Integer.parseInt(uidRange[1]);
            // last_id must be longer than two characters, and its last two characters must parse
            // as an integer; otherwise the check fails.
            if (lastId.length() <= 2) {
                return false;
            }
            String lastIdLowTwo = lastId.substring(lastId.length() - 2);
            int uid = Integer.parseInt(lastIdLowTwo);
            return uid > left && uid <= right;
        } catch (NumberFormatException e) {
            Logger4.error(TAG, "checkUidTail error");
            return false;
        }
    }

    public static boolean hasNssUrl() {
        return !TextUtils.isEmpty(sNssConfig.getNssUrl());
    }

    /**
     * 白名单过滤ProductId的设备
     *
     * @param deviceTable DeviceInfoTable
     * @return true in product id white list
     */
    public static boolean isWhiteProductId(DeviceInfoTable deviceTable) {
        // A missing or empty allow list lets every product id through. Otherwise the device's id
        // must match one entry, ignoring case, and null entries are skipped.
        if (sNssConfig.getWhiteDevPids() == null || sNssConfig.getWhiteDevPids().size() == 0) {
            return true;
        } else {
            for (int i = 0; i < sNssConfig.getWhiteDevPids().size(); i++) {
                if (sNssConfig.getWhiteDevPids().get(i) == null) {
                    continue;
                }
                if (TextUtils.equals(sNssConfig.getWhiteDevPids().get(i).toLowerCase(Locale.ROOT),
                        deviceTable.getProductId().toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 白名单过滤 设备类型
     *
     * @param deviceTable DeviceInfoTable
     * @return is in white list
     */
    public static boolean isWhiteDeviceType(DeviceInfoTable deviceTable) {
        // Applies the same allow-list rule to device types.
        if (sNssConfig.getWhiteDevTypes() == null || sNssConfig.getWhiteDevTypes().size() == 0) {
            return true;
        } else {
            for (int i = 0; i < sNssConfig.getWhiteDevTypes().size(); i++) {
                if (TextUtils.equals(sNssConfig.getWhiteDevTypes().get(i)
                                .toLowerCase(Locale.ROOT), deviceTable.getDeviceType().toLowerCase(Locale.ROOT))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 保存添加标签状态，成功失败不算添加
     */
    public static void markNativeMessageNotAdded() {
        PreferenceUtils.putDefaultString("cache_nss_native_message_is_add", "false");
    }

    /**
     * Uses the default locale and time zone; a string that fails to parse yields 0 instead of an
     * exception.
     */
    public static long dateToTimestamp(String dateString, String pattern) {
        DateFormat format = new SimpleDateFormat(pattern);
        try {
            Date date = format.parse(dateString);
            return date.getTime();
        } catch (ParseException e) {
            Logger4.error(TAG, "date2TimeStamp error");
            return 0;
        }
    }

    public static long versionToLong(String versionSign) {
        try {
            String[] versionArray = versionSign.split("\\.");
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < versionArray.length; i++) {
                String item = versionArray[i];
                while (item.length() < 3) {
                    item = "0" + item;
                }
                stringBuilder.append(item);
            }
            return Long.parseLong(stringBuilder.toString());
        } catch (NumberFormatException exception) {
            Logger4.errorWithFile(true, TAG, "NumberFormatException");
        }
        return 0;
    }

    /**
     * getMessageContent
     *
     * @param context Context
     * @return String
     */
    public static String getMessageContent(Context context) {
        if (context == null) {
            Logger4.errorWithFile(true, TAG, "getMessageContent: context is null");
            return "";
        }
        // A configured content overrides the bundled default string.
        String content = sNssConfig.getContent();
        if (TextUtils.isEmpty(content)) {
            return context.getString(R.string.nss_notice_content);
        } else {
            return content;
        }
    }

    /**
     * getMessageTitle
     *
     * @param context Context
     * @return String
     */
    public static String getMessageTitle(Context context) {
        if (context == null) {
            Logger4.errorWithFile(true, TAG, "getMessageTitle: context is null");
            return "";
        }
        String title = sNssConfig.getTitle();
        if (TextUtils.isEmpty(title)) {
            return context.getString(R.string.nss_notice_title);
        } else {
            return title;
        }
    }

    /**
     * 初始化NSS数据
     *
     * @param nssConfigBean NssConfigBean
     */
    public static void initNssConfig(NssConfigBean nssConfigBean) {
        // A null bean is logged but still stored, after which checkNssConfig and
        // jumpToNssWebViewActivity report that there is no config.
        if (nssConfigBean == null) {
            Logger4.errorWithFile(true, TAG, "initNssUtils: nssConfigBean is null");
        }
        sNssConfig = nssConfigBean;
    }

    /**
     * 获取标签信息
     *
     * @return true already add false can add
     */
    public static boolean isNativeMessageAdded() {
        // A missing value means not added; otherwise the stored text is parsed, and only true, in
        // any case, counts as added.
        String added = PreferenceUtils.getStringFromDefaultPrefs("cache_nss_native_message_is_add");
        if (TextUtils.isEmpty(added)) {
            return false;
        }
        return Boolean.parseBoolean(added);
    }

    /**
     * 打开NssWebViewActivity
     */
    public static void jumpToNssWebViewActivity(Context context) {
        if (context == null) {
            Logger4.errorWithFile(true, TAG, "jumpToNssWebViewActivity: context is null");
            return;
        }
        if (sNssConfig == null) {
            Logger4.errorWithFile(true, TAG, "jumpToNssWebViewActivity: sNssConfigBean is null");
            return;
        }
        try {
            // The config URL is passed as the key_nss_url extra.
            Intent intent = new Intent(context, NssWebViewActivity.class);
            intent.putExtra("key_nss_url", sNssConfig.getNssUrl());
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger4.errorWithFile(true, TAG, "jumpToNssWebViewActivity: not found activity");
        }
    }

    /**
     * A device is blocked when its product id or its device type is on the configured blocklist.
     *
     * @param deviceTable DeviceInfoTable
     * @return true blocked false not blocked
     */
    public static boolean isBlockedDevice(DeviceInfoTable deviceTable) {
        // A null device counts as not blocked; only the block lists are consulted, not the allow
        // lists.
        return deviceTable != null && (!isNotBlockedProductId(deviceTable) || !isNotBlockedDeviceType(deviceTable));
    }
}
