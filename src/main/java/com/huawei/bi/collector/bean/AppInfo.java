/*
 * Reads the package name, version name and version code from the package manager once, at
 * construction, and hands them back as a three-entry map for event reports. When the package
 * lookup fails, both version fields stay empty.
 */
package com.huawei.bi.collector.bean;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's package, version name and version code, reported with every collected event.
 */
public class AppInfo {
    private static final String TAG = "AppInfo";

    public String packageName = "";

    public String versionName = "";

    public String versionCode = "";

    public AppInfo(@NonNull Context context) {
        packageName = context.getPackageName();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, 0);
            // A missing version name is stored as an empty string, so the map never holds null.
            versionName = info.versionName == null ? "" : info.versionName;
            versionCode = String.valueOf(info.getLongVersionCode());
        } catch (PackageManager.NameNotFoundException e) {
            Log.e(TAG, "Get app package info failed!");
        }
    }

    public Map<String, String> getAppInfo() {
        // Capacity 4 with the default load factor 0.75 gives a threshold of 3, which fits the
        // three entries without a resize.
        Map<String, String> map = new HashMap<String, String>(4);
        map.put("key_app_package", packageName);
        map.put("key_app_version", versionName);
        map.put("key_app_version_code", versionCode);
        return map;
    }
}
