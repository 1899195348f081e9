/*
 * Reads basic device facts: the API level, the Android user id, whether that user is the device
 * owner, whether a string is printable ASCII, and string or boolean system properties. The user id
 * and both property readers go through reflection because the target platform classes are looked
 * up by name. Each reflective path falls back instead of throwing: -1 for the user id, and the
 * caller's default for properties. isMainUser is built on getAndroidSystemUserId; the class holds
 * no mutable state.
 */
package com.huawei.hiscenario.common.util.internal;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.hiscenario.common.util.FindBugs;
import com.huawei.hms.framework.common.ReflectionUtils;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 基础工具类
 *
 */
public class BaseUtil {
    /**
     * 设备所有者标识。
     */
    public static final int DEVICE_OWNER_ID = 0;
    /**
     * asc码最后一位
     */
    public static final int ASC_LAST_PRINT_CODE = 127;
    /**
     * asc码第一位
     */
    public static final int ASC_FIRST_PRINT_CODE = 31;

    /**
     * API版本是否高于22
     *
     * @return true if API version higher than LOLLIPOP_MR1
     */
    public static boolean apiLevelHigher22() {
        // LOLLIPOP_MR1 is 22, so this is true only from API 23 upward.
        return Build.VERSION.SDK_INT > HwAccountConstants.LOLLIPOP_MR1;
    }

    /**
     * 获取userId
     *
     * @return userId
     */
    public static int getAndroidSystemUserId() {
        try {
            // UserHandle.myUserId is called by class and method name at run time; any exception
            // here, including a failed Integer cast, is logged and falls through to -1.
            Object uid = ReflectionUtils.invokeStaticMethod("android.os.UserHandle", "myUserId");
            if (uid != null) {
                return (Integer) FindBugs.cast(uid);
            }
        } catch (Exception ex/*SUPPRESS CHECKSTYLE*/) {
            FastLogger.warn("get UserId failed");
        }
        // -1 is used when the call yields null or fails; it never equals DEVICE_OWNER_ID, so
        // isMainUser reports false in that case.
        return -1;
    }

    /**
     * 是否为主用户
     *
     * @return isMainUser
     */
    public static boolean isMainUser() {
        // True only when the reflected id is exactly 0.
        return getAndroidSystemUserId() == DEVICE_OWNER_ID;
    }

    /**
     * 是否可打印
     *
     * @param str str
     * @return isPrintable
     */
    public static boolean isPrintableStr(String str) {
        try {
            // Null and the empty string both count as not printable.
            if (TextUtils.isEmpty(str)) {
                return false;
            }
            byte[] bytes = str.getBytes("UTF-8");
            for (byte aByte : bytes) {
                // Masking turns the signed byte into 0..255, so multi-byte UTF-8 characters, whose
                // bytes are all 128 or more, fail the upper bound. Only 32..126 pass: a space (32)
                // passes, a tab (9) or DEL (127) fails, and "é" (bytes 195, 169) fails on its
                // first byte.
                int ctr = aByte & 0xFF;
                if ((ctr <= ASC_FIRST_PRINT_CODE) || (ctr >= ASC_LAST_PRINT_CODE)) {
                    FastLogger.info("byte not printable");
                    return false;
                }
            }
        } catch (UnsupportedEncodingException e) {
            // If the encoding is rejected, execution falls through to the final return, so the
            // result is true.
            FastLogger.info("UnsupportedEncodingException");
        }
        return true;
    }

    /**
     * 获取systemPropertiesGet
     *
     * @param key         key
     * @param defaultRit defaultRit
     * @return defaultRit
     */
    public static String systemPropertiesGet(String key, String defaultRit) {
        Method getString = null;
        Class<?> systemProperties = null;
        try {
            // SystemProperties is not in the public SDK, so it is found by name; if it or its get
            // method is missing, getString stays null and the default comes back unchanged.
            systemProperties = Class.forName("android.os.SystemProperties");
            getString = systemProperties.getDeclaredMethod(
                "get", new Class[]{String.class, String.class});
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            FastLogger.warn("systemPropertiesGet invalid");
        }
        if (getString != null) {
            try {
                // The caller's default is also passed as the property default, so an unset key
                // yields it too; the receiver argument is ignored because get is static.
                defaultRit = FindBugs.cast(getString.invoke(systemProperties, new Object[]{key, defaultRit}));
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex/*SUPPRESS CHECKSTYLE*/) {
                FastLogger.warn("systemPropertiesGet invalid");
            }
        }
        return defaultRit;
    }

    /**
     * 获取systemPropertiesGetBoolean
     *
     * @param key          key
     * @param defaultRit  defaultRit
     * @return defaultRit
     */
    public static boolean systemPropertiesGetBoolean(String key, boolean defaultRit) {
        Method getBoolean = null;
        Class systemProperties = null;
        try {
            systemProperties = Class.forName("android.os.SystemProperties");
            getBoolean = systemProperties.getDeclaredMethod(
                "getBoolean", new Class[]{String.class, boolean.class});
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            FastLogger.info("updateSafeInsets invalid class");
        }
        if (getBoolean != null) {
            try {
                Object object = getBoolean.invoke(systemProperties, new Object[]{key, defaultRit
                });
                // Only a Boolean result replaces the default; any other result is logged and the
                // default is kept.
                if (object instanceof Boolean) {
                    defaultRit = (Boolean) object;
                } else {
                    FastLogger.warn("invoke method failed");
                }
            } catch (IllegalAccessException | IllegalArgumentException | InvocationTargetException ex/*SUPPRESS CHECKSTYLE*/) {
                FastLogger.warn("systemPropertiesGetBoolean invalid");
            }
        }
        return defaultRit;
    }
}
