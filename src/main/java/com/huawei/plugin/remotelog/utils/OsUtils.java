package com.huawei.plugin.remotelog.utils;

import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;

/**
 * 判断是哪种OS
 */
public class OsUtils {
    public static final String HARMONY = "harmony";

    public static final double HARMONY_2D1 = 2.1;

    public static final double INVALID_HARMONY_VERSION = -1.0;

    private static final String TAG = "OsUtils";

    private static final String OS_BRAND = "getOsBrand";

    private static final String EMUI_VERSION_KEY = "ro.build.version.emui";

    private static final String CLASS_NAME = "com.huawei.system.BuildEx";

    private OsUtils() {
    }

    /**
     * check the os is emui or not.
     *
     * @return boolean return true if os is emui
     */
    public static boolean isEmuiOs() {
        String uri = OsVersion.getEmuiOsVersionByKey();
        Log.i(TAG, "isEmuiOs ret:" + uri);
        return !TextUtils.isEmpty(uri);
    }

    /**
     * check the os is harmony or not.
     *
     * @return boolean
     */
    public static boolean isHarmonyOs() {
        try {
            Class<?> clazz = Class.forName(CLASS_NAME);
            boolean isHarmony = HARMONY.equals(clazz.getMethod(OS_BRAND).invoke(clazz));
            Log.i(TAG, "isHarmonyOs ret:" + isHarmony);
            return isHarmony;
        } catch (IllegalAccessException | InvocationTargetException | ClassNotFoundException
                | IllegalArgumentException ignored) {
            Log.e(TAG, "isHarmony: occurred ClassNotFoundException");
        } catch (NoSuchMethodException | SecurityException ignored) {
            Log.e(TAG, "isHarmony: occurred NoSuchMethodException or SecurityException");
        }
        return false;
    }

    /**
     * check the os is not Emui and not Harmony
     *
     * @return boolean
     */
    public static boolean isThirdPartyDevice() {
        return !isHarmonyOs() && !isEmuiOs();
    }
}
