package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Build flavour checks.
 */
public class BuildUtils {
    private BuildUtils() {
    }

    /**
     * 是否为可调试（debug）版本
     *
     * @param context context
     * @return true if the application is debuggable
     */
    public static boolean isDebug(Context context) {
        if (context == null || context.getApplicationInfo() == null) {
            return false;
        }
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
