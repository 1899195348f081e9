package com.huawei.hiscenario;

import android.content.Context;

public final class StringResourceUtils {
    /**
     * Appends the resource string and then str, and returns the same builder for chaining.
     */
    public static StringBuilder appendResString(Context context, int i, StringBuilder sb, String str) {
        sb.append(context.getString(i));
        sb.append(str);
        return sb;
    }

    /**
     * Appends the resource string and returns the whole text.
     */
    public static String appendResStringAndBuild(Context context, int i, StringBuilder sb) {
        sb.append(context.getString(i));
        return sb.toString();
    }
}
