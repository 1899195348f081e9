/*
 * Reads the app's version name from PackageManager and trims it to a four-part numeric version;
 * also exposes the device manufacturer string that DeviceUtil compares against.
 */
package com.huawei.smarthome.content.speaker.utils.system;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 获取手机本身的信息 例如: 应用版本, 手机制造商.
 *
 */
public class GetPhoneInfoUtil {
    public static final String OPPO_ROM = "OPPO";
    /**
     * Package-private so that DeviceUtil can compare it with the manufacturer.
     */
    static final String HUAWEI_ROM = "HUAWEI";
    private static final String TAG = GetPhoneInfoUtil.class.getSimpleName();
    private static final String APP_VERSION_REGEX = "([1-9]\\d?)(\\.(\\d\\d?)){2}(\\.(\\d\\d?\\d?))";
    private static final String EMPTY_STRING = "";

    private GetPhoneInfoUtil() {
    }

    /**
     * 提供VERSION信息的API
     *
     * @param context Context
     * @return 返回VERSION的字符串,默认为"".
     */
    public static String getApplicationVersion(@NonNull Context context) {
        if (context == null) {
            return EMPTY_STRING;
        }

        // 初始化变量
        String version = EMPTY_STRING;

        // 获取VERSION原始数据
        android.content.pm.PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            // On NameNotFoundException the version stays empty, which the regex cannot match, so
            // the method returns "".
            version = packageManager.getPackageInfo(packageName, 0).versionName;
        } catch (android.content.pm.PackageManager.NameNotFoundException exception) {
            String msg = exception.getMessage();
            Log.error(TAG, (null == msg) ? "getPackageInfo error" : msg);
        }

        // 处理原始数据
        String regexString = APP_VERSION_REGEX;
        Matcher matcher = Pattern.compile(regexString).matcher(version);
        Log.debug(TAG, "raw data VERSION: ", version);
        return matcher.find() ? matcher.group() : EMPTY_STRING;
    }

    /**
     * 获取手机制造商
     *
     * @return HUAWEI_ROM等常量 or null
     */
    public static String getPhoneManufacturer() {
        return Build.MANUFACTURER;
    }
}
