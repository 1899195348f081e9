package com.huawei.android.dynamicfeature.plugin.language.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Package facts the language plug-in needs.
 */
public final class PackageInfoUtils {
    private PackageInfoUtils() {
    }

    /**
     * A kit app is one installed with the system image; its languages come as separate packs.
     */
    public static boolean isKitApp(Context context) {
        ApplicationInfo info = context == null ? null : context.getApplicationInfo();
        return info != null && (info.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }
}
