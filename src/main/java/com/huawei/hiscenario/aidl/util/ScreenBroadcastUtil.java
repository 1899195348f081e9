/*
 * Registers one process-wide receiver for ACTION_USER_PRESENT, which the system sends when the
 * user unlocks the device, and relays it to a single stored ScreenLockCallback. Both are static,
 * and registerBroadcast is synchronized so concurrent first calls cannot register twice.
 */
package com.huawei.hiscenario.aidl.util;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.huawei.hiscenario.common.newlog.FastLogger;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;

public class ScreenBroadcastUtil {
    private static ScreenLockCallback callback;

    private static ScreenBroadcastReceiver screenBroadcastReceiver;

    public static synchronized void registerBroadcast(Context context, ScreenLockCallback screenLockCallback) {
        // Only the first non-null callback is kept; later calls with a different callback leave
        // the original in place.
        if (callback == null) {
            callback = screenLockCallback;
        }
        // The receiver is created and registered once; later calls skip this and do not register
        // with their context.
        if (screenBroadcastReceiver == null) {
            FastLogger.iTag("Hiscenario_Backend", "Register Screen broadcast");
            screenBroadcastReceiver = new ScreenBroadcastReceiver();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            context.registerReceiver(screenBroadcastReceiver, intentFilter);
        }
    }

    public interface ScreenLockCallback {
        void unlock();
    }

    public static class ScreenBroadcastReceiver extends SafeBroadcastReceiver {
        /**
         * Private so that instances come only from registerBroadcast.
         */
        private ScreenBroadcastReceiver() {
        }

        @Override
        public void onReceiveMsg(Context context, Intent intent) {
            if (Intent.ACTION_USER_PRESENT.equals(intent.getAction())) {
                FastLogger.iTag("Hiscenario_Backend", "ACTION_USER_PRESENT");
                if (callback != null) {
                    callback.unlock();
                }
            }
        }
    }
}
