/*
 * Hands out the app's LocalBroadcastManager typed as Object, so callers cast it before registering
 * receivers or sending broadcasts.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * PluginBroadcastManager
 *
 */
public class PluginBroadcastManager {
    private PluginBroadcastManager() {
    }

    public static Object getInstance(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }
}
