package com.huawei.hwcloudjs.app;

import android.content.Context;

import cafebabe.ResourceStrings;

/**
 * The application context the page bridge's stores work in.
 */
public final class ContextHolder {
    private ContextHolder() {
    }

    /**
     * The app's context; null before the application is created.
     */
    public static Context getContext() {
        return ResourceStrings.getAppContext();
    }
}
