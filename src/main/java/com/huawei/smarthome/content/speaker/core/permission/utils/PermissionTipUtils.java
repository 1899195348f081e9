/*
 * Builds resource names for permission tip texts and looks them up as string resources by name.
 * Each dot in a permission name becomes an underscore, and "_noAskAgain" or "_reject" is appended.
 * getConfig resolves the result in the app's own package. It returns an empty string when the key
 * is empty, when the resources are missing, or when no string has that name.
 */
package com.huawei.smarthome.content.speaker.core.permission.utils;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;

import com.huawei.smarthome.content.speaker.utils.ObjectUtils;

/**
 * 权限提示工具
 */
public class PermissionTipUtils {
    /**
     * Resources.getIdentifier returns 0 when no resource matches the name.
     */
    private static final int INVALID_ID = 0;
    private static final String PERMISSION_MESSAGE_KEY_SEPARATOR = "_";
    private static final String PERMISSION_CONFIG_KEY_SEPARATOR = ".";
    private static final String RATIONALE_SUFFIX = "noAskAgain";
    private static final String REJECT_SUFFIX = "reject";

    private PermissionTipUtils() {
    }

    /**
     * Turns a dotted permission name into a form that can match a string resource name.
     */
    private static String replaceSeparator(String key) {
        return key.replace(PERMISSION_CONFIG_KEY_SEPARATOR, PERMISSION_MESSAGE_KEY_SEPARATOR);
    }

    /**
     * 构建不再提示对应的key
     *
     * @param key 权限名称
     * @return 不再提示key取值
     */
    public static String formatRationaleKey(@NonNull String key) {
        // Example: "android.permission.CAMERA" becomes "android_permission_CAMERA_noAskAgain".
        return new StringBuilder(replaceSeparator(key)).append(PERMISSION_MESSAGE_KEY_SEPARATOR)
                .append(RATIONALE_SUFFIX).toString();
    }

    /**
     * 构建拒绝提示对应的key
     *
     * @param key 权限名称
     * @return 拒绝提示key取值
     */
    public static String formatRejectKey(@NonNull String key) {
        // Example: "android.permission.CAMERA" becomes "android_permission_CAMERA_reject".
        return new StringBuilder(replaceSeparator(key)).append(PERMISSION_MESSAGE_KEY_SEPARATOR)
                .append(REJECT_SUFFIX).toString();
    }

    /**
     * 获取key取值
     *
     * @param context 上下文
     * @param key     值对应的key
     * @return 对应描述
     */
    public static String getConfig(@NonNull Context context, String key) {
        if (ObjectUtils.isEmpty(key)) {
            return "";
        }
        Resources resources = context.getResources();
        if (resources == null) {
            return "";
        }
        // The lookup is by name at runtime, so it succeeds only if a string resource with exactly
        // this name exists in the app package.
        int id = resources.getIdentifier(key, "string", context.getPackageName());
        if (id == INVALID_ID) {
            return "";
        }
        return context.getString(id);
    }
}
