/*
 * Reads this app's own version code and version name from PackageManager. A null context, a null
 * PackageManager or a lookup failure gives "0" for the code and "" for the name.
 */
package com.huawei.plugin.remotelog.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

/**
 * 应用包信息获取工具类
 *
 */
public class PackageUtils {
    private static final String TAG = "PackageUtils";

    private static final String EMPTY_STRING = "";

    /**
     * Get the package version code
     *
     * @param context context
     * @return APP versionCode
     */
    public static String getPackageVersionCode(Context context) {
        // Starts at 0, so every early exit and a NameNotFoundException all report "0".
        int versionCode = 0;
        if (context == null) {
            return String.valueOf(versionCode);
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return String.valueOf(versionCode);
        }
        try {
            // Flag 0 asks for no extra package details; only the version fields are read.
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Log.i(TAG, "packageName not found");
        }
        return String.valueOf(versionCode);
    }

    /**
     * Get the package version name
     *
     * @param context context
     * @return APP versionName
     */
    public static String getPackageVersionName(Context context) {
        // The empty default is returned unchanged on every failure path.
        String versionName = EMPTY_STRING;
        if (context == null) {
            return versionName;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return versionName;
        }
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            Log.i(TAG, "packageName not found");
        }
        return versionName;
    }
}
