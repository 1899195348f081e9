/*
 * Reports whether the screen has a notch by asking three vendor-specific sources in turn,
 * returning true from the first that says so. Two of the checks load a system class by name
 * through the application class loader and invoke a static method reflectively. Those two turn any
 * listed reflection failure into false. The third check queries a package-manager system feature.
 */
package com.huawei.hiscenario.util;

import android.annotation.SuppressLint;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.util.FindBugs;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class NotchUtils {
    /*华为刘海屏的工具类名*/
    private static final String HUAWEI = "com.huawei.android.util.HwNotchSizeUtil";
    /*OPPO刘海屏的系统特性名*/
    private static final String OPPO = "com.oppo.feature.screen.heteromorphism";

    /*手机是否是刘海屏*/
    public static boolean hasNotch() {
        // Short-circuit order: later checks run only when the earlier ones return false.
        return hasNotchHUAWEI() || hasNotchOPPO() || hasNotchVIVO();
    }

    /*华为刘海屏*/
    private static boolean hasNotchHUAWEI() {
        boolean ret = false;
        try {
            // A null application context throws NullPointerException here, which the catch below
            // turns into false.
            ClassLoader classLoader = AppContext.getContext().getClassLoader();
            if (classLoader != null) {
                Class hwNotchSizeUtil = classLoader.loadClass(HUAWEI);
                Method get = hwNotchSizeUtil.getMethod("hasNotchInScreen");
                // The method is static, so the Class object passed as receiver is not used. The
                // returned Boolean is cast through FindBugs.cast.
                ret = FindBugs.cast(get.invoke(hwNotchSizeUtil));
            }
        } catch (NullPointerException e) {
            ret = false;
        } catch (IllegalAccessException e) {
            ret = false;
        } catch (InvocationTargetException e) {
            ret = false;
        } catch (ClassNotFoundException e) {
            ret = false;
        } catch (NoSuchMethodException e) {
            ret = false;
        }

        // Only a successful reflective call can give true; every caught failure leaves false.
        return ret;

    }

    /*OPPO刘海屏*/
    private static boolean hasNotchOPPO() {

        // Asks the package manager whether the system declares the feature string held in the OPPO
        // constant.
        return AppContext.getContext().getPackageManager().hasSystemFeature(OPPO);
    }

    /*VIVO刘海屏*/
    @SuppressLint("PrivateApi")
    private static boolean hasNotchVIVO() {
        boolean ret = false;
        try {
            ClassLoader classLoader = AppContext.getContext().getClassLoader();
            if (classLoader != null) {
                Class fTFeature = classLoader.loadClass("android.util.FtFeature");
                // Scans declared methods for a case-insensitive name match and invokes the first
                // one found, so no exact signature lookup is needed.
                Method[] methods = fTFeature.getDeclaredMethods();
                for (Method method : methods) {
                    if (method.getName().equalsIgnoreCase("isFeatureSupport")) {
                        // The argument is passed through unchanged to the static method, and its
                        // result becomes the answer.
                        ret = FindBugs.cast(method.invoke(fTFeature, 0x00000020));
                        break;
                    }
                }
            }
        } catch (NullPointerException e) {
            ret = false;
        } catch (IllegalAccessException e) {
            ret = false;
        } catch (InvocationTargetException e) {
            ret = false;
        } catch (ClassNotFoundException e) {
            ret = false;
        }

        return ret;
    }
}
