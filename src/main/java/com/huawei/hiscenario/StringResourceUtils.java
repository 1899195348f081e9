/*
 * Small helpers that append a localized string resource to a caller's StringBuilder.
 */
package com.huawei.hiscenario;

import android.content.Context;

public final class StringResourceUtils {
    /**
     * Appends the resource text and then suffix, and returns the same builder so calls can be
     * chained.
     */
    public static StringBuilder appendResString(Context context, int resId, StringBuilder sb, String suffix) {
        sb.append(context.getString(resId));
        sb.append(suffix);
        return sb;
    }

    /**
     * Appends the resource string and returns the whole text.
     */
    public static String appendResStringAndBuild(Context context, int resId, StringBuilder sb) {
        sb.append(context.getString(resId));
        return sb.toString();
    }
}
