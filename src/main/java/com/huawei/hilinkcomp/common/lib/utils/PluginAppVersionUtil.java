/*
 * Reads build flavor, version code and version name by reflection from public static fields of the
 * BuildConfig class named in getBuildConfigField, so no compile-time reference to that class is
 * needed. Each getter falls back to an empty string or 0 when the class, the field or access to it
 * is missing.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.text.TextUtils;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.lang.reflect.Field;

/**
 * 获取当前桌面APP版本号:包含flavor,versionName,versionCode
 *
 */
public class PluginAppVersionUtil {
    private static final String TAG = PluginAppVersionUtil.class.getSimpleName();

    private PluginAppVersionUtil() {
    }

    /**
     * 获取flavor
     *
     * @return flavor
     */
    public static String getFlavor() {
        String res = "";
        Field field = getBuildConfigField("FLAVOR");
        if (field == null) {
            return res;
        }
        try {
            // Static field, so no instance is passed; a non-String value also yields the empty
            // string.
            Object ob = field.get(null);
            if (ob instanceof String) {
                res = (String) ob;
            }
        } catch (IllegalAccessException ex) {
            LogUtil.e(TAG, "get flavor error");
        }
        return res;
    }

    /**
     * 获取版本号versionCode
     *
     * @return versionCode
     */
    public static int getVersionCode() {
        int res = 0;
        Field field = getBuildConfigField("VERSION_CODE");
        if (field != null) {
            try {
                // Returns 0 when the field is missing or cannot be accessed.
                res = field.getInt(null);
            } catch (IllegalAccessException ex) {
                LogUtil.e(TAG, "get versionCode error");
            }
        }
        return res;
    }

    /**
     * 获取版本号versionName
     *
     * @return versionName
     */
    public static String getVersionName() {
        String res = "";
        Field field = getBuildConfigField("VERSION_NAME");
        if (field == null) {
            return res;
        }
        try {
            Object ob = field.get(null);
            if (ob instanceof String) {
                res = (String) ob;
            }
        } catch (IllegalAccessException ex) {
            LogUtil.e(TAG, "get versionName error");
        }
        return res;
    }

    private static Field getBuildConfigField(String name) {
        Class<?> buildClass = null;
        try {
            // A missing class is only logged; the null buildClass then makes every lookup return
            // null.
            buildClass = Class.forName("com.huawei.router.BuildConfig");
        } catch (ClassNotFoundException ex) {
            LogUtil.e(TAG, "BuildConfig class not found");
        }
        Field field = null;
        try {
            if (buildClass == null || TextUtils.isEmpty(name)) {
                return field;
            }
            // getField finds public fields only, including inherited ones.
            field = buildClass.getField(name);
        } catch (NoSuchFieldException ex) {
            LogUtil.e(TAG, "field:", name, " not found");
        }
        return field;
    }
}
