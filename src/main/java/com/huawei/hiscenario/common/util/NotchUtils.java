/*
 * Reports whether the screen has a notch by asking three device-specific sources in turn and
 * returning true on the first that says so. Two of the checks reach device classes by reflection
 * through the app's class loader and fall back to false when the class or method is absent or the
 * call fails. The other check asks the PackageManager for a named system feature.
 */
package com.huawei.hiscenario.common.util;

import android.annotation.SuppressLint;

import com.huawei.hiscenario.common.base.AppContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * 刘海屏工具类
 *
 */
public final class NotchUtils {
    public static final String HUAWEI = "com.huawei.android.util.HwNotchSizeUtil";
    public static final String OPPO = "com.oppo.feature.screen.heteromorphism";

    /**
     * 判断是否是刘海屏
     *
     * @return true：是刘海屏，false:不是
     */
    public static boolean hasNotch() {
        return hasNotchHUAWEI() || hasNotchOPPO() || hasNotchVIVO();
    }

    public static boolean hasNotchHUAWEI() {
        boolean ret = false;
        try {
            ClassLoader cl = AppContext.getContext().getClassLoader();
            if (cl != null) {
                Class<?> huawei = cl.loadClass(HUAWEI);
                Method method = huawei.getMethod("hasNotchInScreen");
                // The reflected result is cast to boolean; a class that loads but lacks the method
                // ends in the catch, so false is returned.
                ret = FindBugs.cast(method.invoke(huawei));
            }
        }  catch (NullPointerException | IllegalAccessException | InvocationTargetException
                | ClassNotFoundException | NoSuchMethodException e) {
            FindBugs.nop();
        }
        return ret;
    }

    public static boolean hasNotchOPPO() {
        return AppContext.getContext().getPackageManager().hasSystemFeature(OPPO);
    }

    @SuppressLint("PrivateApi")
    public static boolean hasNotchVIVO() {
        boolean ret = false;
        try {
            ClassLoader cl = AppContext.getContext().getClassLoader();
            if (cl != null) {
                Class<?> vivo = cl.loadClass("android.util.FtFeature");
                // Scans the declared methods for a name that matches regardless of case and
                // returns the first match's result; when no method matches, false is returned.
                for (Method method : vivo.getDeclaredMethods()) {
                    if (method.getName().equalsIgnoreCase("isFeatureSupport")) {
                        return FindBugs.cast(method.invoke(vivo, 0x00000020));
                    }
                }
            }
        }  catch (NullPointerException | IllegalAccessException | InvocationTargetException | ClassNotFoundException e) {
            FindBugs.nop();
        }
        return ret;
    }
}
