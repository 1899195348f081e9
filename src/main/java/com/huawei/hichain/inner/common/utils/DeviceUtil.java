package com.huawei.hichain.inner.common.utils;

import android.os.Build;
import android.text.TextUtils;

import com.huawei.android.os.SystemPropertiesEx;

/**
 * Platform checks that decide whether the trust-circle service of the system or the in-app one is used.
 */
public final class DeviceUtil {
    private static final String PLATFORM_KONA = "kona";

    private DeviceUtil() {
    }

    /**
     * Whether the chip platform (ro.board.platform, else ro.hardware) is "kona".
     */
    public static boolean isKONAPlatform() {
        String platform = SystemPropertiesEx.get("ro.board.platform", "");
        if (TextUtils.isEmpty(platform)) {
            platform = SystemPropertiesEx.get("ro.hardware", "");
        }
        return PLATFORM_KONA.equalsIgnoreCase(platform);
    }

    /**
     * Whether the phone runs the maker's own system: its manufacturer and an EMUI version are set.
     */
    public static boolean isHuaweiSystem() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER)
            && !TextUtils.isEmpty(SystemPropertiesEx.get("ro.build.version.emui", ""));
    }
}
