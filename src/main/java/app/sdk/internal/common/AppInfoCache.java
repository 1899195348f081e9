package app.sdk.internal.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import cafebabe.AppContextProvider;

import java.util.UUID;

/**
 * Facts about the host app that the JD SDK reads once and keeps (AppManager fills them on first use).
 */
public final class AppInfoCache {
    public static String appDigest;

    public static String appName;

    public static String appSignature;

    public static String deviceUuid;

    public static String packageName;

    public static String versionName;

    public static int versionCode = -1;

    private AppInfoCache() {
    }

    /**
     * Package info of the host app with the given PackageManager flags, null when it cannot be read.
     */
    public static PackageInfo getPackageInfo(int flags) {
        Context context = AppContextProvider.getContext();
        if (context == null) {
            return null;
        }
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static String generateDeviceUuid() {
        return UUID.randomUUID().toString();
    }
}
