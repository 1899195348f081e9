package com.huawei.fgc.util;

import android.content.Context;

/**
 * The application context the virtual app runs with; until one is set, the captured Application.
 */
public final class ContextHolder {
    private static volatile Context sContext;

    private ContextHolder() {
    }

    /**
     * Keeps the application context of the given context, so no Activity is held.
     */
    public static void setContext(Context context) {
        sContext = context == null ? null : context.getApplicationContext();
    }

    public static Context getContext() {
        Context context = sContext;
        return context != null ? context : ApplicationHolder.getApplication();
    }
}
