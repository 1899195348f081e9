package com.huawei.hms.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Reads the HMS app id that the manifest declares ("appid=..." under com.huawei.hms.client.appid).
 */
public final class Util {
    private static final String META_APP_ID = "com.huawei.hms.client.appid";
    private static final String APP_ID_PREFIX = "appid=";

    private Util() {
    }

    public static String getAppId(Context context) {
        if (context == null) {
            return "";
        }
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            Object value = metaData == null ? null : metaData.get(META_APP_ID);
            if (value == null) {
                return "";
            }
            String appId = String.valueOf(value);
            return appId.startsWith(APP_ID_PREFIX) ? appId.substring(APP_ID_PREFIX.length()) : appId;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return "";
        }
    }
}
