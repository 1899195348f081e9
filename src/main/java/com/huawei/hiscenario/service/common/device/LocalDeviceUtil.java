/*
 * Produces a device identifier. It first calls the static getUDID of the platform BuildEx class
 * through reflection. When that yields an empty result, it falls back to a random UUID stored in
 * private SharedPreferences, so later calls return the same value. Both helpers are static
 * synchronized, so they share the class monitor.
 */
package com.huawei.hiscenario.service.common.device;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

/**
 * LocalDeviceUtil
 */
public class LocalDeviceUtil {
    /**
     * Each failing step returns "" after a warning: missing class, missing method, an invoke
     * error, or a non-String result. getUdid treats "" as a failure and falls back. invoke(null)
     * works because getUDID is called as a static method.
     */
    private static synchronized String getFromBuildEx() {
        Class<?> sClassBuildEx;
        try {
            sClassBuildEx = Class.forName("com.huawei.android.os.BuildEx");
        } catch (ClassNotFoundException e) {
            FastLogger.warn("LocalUtil BuildEx not find");
            return "";
        }
        Method method;
        try {
            method = sClassBuildEx.getMethod("getUDID");
        } catch (NoSuchMethodException e) {
            FastLogger.warn("LocalUtil BuildEx method getudid not find");
            return "";
        }
        Object object;
        try {
            object = method.invoke(null);
        } catch (IllegalAccessException | InvocationTargetException e) {
            FastLogger.warn("LocalUtil BuildEx# method invoke failed");
            return "";
        }
        if (!(object instanceof String)) {
            FastLogger.warn("LocalUtil BuildEx# illegal udid");
            return "";
        }
        return (String) object;
    }

    private static final String[] UUID_TAG =
            {"com.huawei.hiscenario.uuid"};

    private static final String SP_UDID_FILE = "$local_device_udid";

    private static synchronized String getUUIDFromSP() {
        Context context = AppContext.getContext();
        // With no application context the result is "", and getUdid passes that "" back to its
        // caller.
        if (context == null) {
            return "";
        }
        SharedPreferences preferences = context.getSharedPreferences(SP_UDID_FILE, Context.MODE_PRIVATE);
        String result = preferences.getString(UUID_TAG[0], "");
        // The first call generates a UUID and stores it with apply(), which updates the in-memory
        // preferences at once. Later calls, serialized by the class lock, read that same value
        // instead of generating another.
        if (TextUtils.isEmpty(result)) {
            String uuid = UUID.randomUUID().toString();
            FastLogger.info("LocalUtil random uuid for sp");
            preferences.edit().putString(UUID_TAG[0], uuid).apply();
            result = uuid;
        }
        return result;
    }

    /**
      * LocalDeviceUtil get udid
      *
      * @return udid
      */
    public static String getUdid() {
        // The platform UDID wins whenever it is non-empty; the persisted UUID is used only
        // otherwise.
        String localUdid = getFromBuildEx();
        if (!TextUtils.isEmpty(localUdid)) {
            FastLogger.info("LocalUtil get udid from buildex success");
            return localUdid;
        }
        FastLogger.info("LocalUtil get udid from buildex failed, will from sp");
        return getUUIDFromSP();
    }
}
