/*
 * Appends the resource string to the caller's builder, changing it, and returns the builder's
 * whole contents.
 */
package com.huawei.hiscenario;

import android.content.Context;

public final class StringResourceUtils2 {
    public static String appendResourceString(Context context, int resourceId,
        StringBuilder stringBuilder) {
        stringBuilder.append(context.getString(resourceId));
        return stringBuilder.toString();
    }
}
