/*
 * Null-guarded wrappers over LocalBroadcastManager: intents sent here reach only receivers
 * registered through the same manager in this process, and never system broadcasts.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * 应用内广播：通过 LocalBroadcastManager 收发，广播不离开本应用
 */
public class BroadcastManagerUtil {
    private BroadcastManagerUtil() {
    }

    public static void sendBroadcast(Context context, Intent intent) {
        // Any null argument makes the call a silent no-op, so a missing context never throws here.
        if (context == null || intent == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (context == null || receiver == null || filter == null) {
            return;
        }
        LocalBroadcastManager.getInstance(context).registerReceiver(receiver, filter);
    }
}
