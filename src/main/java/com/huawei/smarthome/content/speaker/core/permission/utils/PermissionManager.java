/*
 * Reports whether every permission in an array is granted, checking each one with ContextCompat
 * and stopping at the first that is not.
 */
package com.huawei.smarthome.content.speaker.core.permission.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.huawei.smarthome.content.speaker.utils.Log;

/**
 * 权限管理类
 *
 */
public class PermissionManager {
    private static final String TAG = PermissionManager.class.getSimpleName();

    private PermissionManager() {
    }

    /**
     * 判断是否所有权限都申请
     *
     * @param context     上下文
     * @param permissions 权限
     * @return 如果权限都同意了返回{@code true}, 否则返回{@code false}
     */
    public static boolean isSelfPermissionGranted(Context context, String[] permissions) {
        // A null context or a null array returns false, although the log text mentions only the
        // context. An empty array returns true, because the loop has nothing to reject.
        if (context == null || permissions == null) {
            Log.warn(TAG, "context is null");
            return false;
        }
        for (String selfPermission : permissions) {
            if (ContextCompat.checkSelfPermission(context, selfPermission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
