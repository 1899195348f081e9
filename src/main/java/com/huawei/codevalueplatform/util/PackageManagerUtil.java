package com.huawei.codevalueplatform.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Package manager checks: whether an app is installed and whether a content provider URI can be
 * resolved on this device.
 */
public final class PackageManagerUtil {
    private static final String TAG = "PackageManagerUtil";

    private PackageManagerUtil() {
    }

    /**
     * True when the package manager knows the package; a null context or empty name is false.
     */
    public static boolean isApkInstalled(Context context, String packageName) {
        if (context == null || TextUtils.isEmpty(packageName)) {
            Log.warn(TAG, "isApkInstalled invalid param");
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            Log.warn(TAG, "isApkInstalled packageManager is null");
            return false;
        }
        try {
            return packageManager.getPackageInfo(packageName, 0) != null;
        } catch (PackageManager.NameNotFoundException e) {
            Log.warn(TAG, "isApkInstalled package not found");
            return false;
        }
    }

    /**
     * True when a content provider is registered for the URI's authority.
     */
    public static boolean checkProviderUri(Context context, Uri uri) {
        if (context == null || uri == null || TextUtils.isEmpty(uri.getAuthority())) {
            Log.warn(TAG, "checkProviderUri invalid param");
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            Log.warn(TAG, "checkProviderUri packageManager is null");
            return false;
        }
        ProviderInfo providerInfo = packageManager.resolveContentProvider(uri.getAuthority(), 0);
        return providerInfo != null;
    }
}
