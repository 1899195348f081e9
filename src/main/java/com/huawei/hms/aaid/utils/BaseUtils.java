/*
 * Answers whether the calling process is the app's main process, and keeps a flag, in a private
 * preferences file, that a push proxy has been set up. saveProxyInit writes the flag in the
 * background and isProxyInit reads it back, with false when it was never written.
 */
package com.huawei.hms.aaid.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;

/**
 * Push process facts and the flag that a push proxy was set up.
 */
public final class BaseUtils {
    static final String PREFS = "push_proxy";
    static final String KEY_PROXY_INIT = "proxy_init";

    private BaseUtils() {
    }

    public static boolean isMainProc(Context context) {
        if (context == null) {
            return false;
        }
        Object service = context.getSystemService(Context.ACTIVITY_SERVICE);
        // When the activity manager or its process list is unavailable, the process is taken to be
        // the main one.
        if (!(service instanceof ActivityManager) || ((ActivityManager) service).getRunningAppProcesses() == null) {
            return true;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : ((ActivityManager) service).getRunningAppProcesses()) {
            if (info.pid == pid) {
                // The main process is the one whose name equals the package name, so any other
                // process of the app gives false.
                return context.getPackageName().equals(info.processName);
            }
        }
        // A pid missing from the list also counts as the main process.
        return true;
    }

    public static void saveProxyInit(Context context, boolean initialized) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(KEY_PROXY_INIT, initialized)
            .apply();
    }

    public static boolean isProxyInit(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_PROXY_INIT, false);
    }
}
