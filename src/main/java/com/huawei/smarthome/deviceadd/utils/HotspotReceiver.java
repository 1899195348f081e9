/*
 * Listens for hotspot and wifi state broadcasts, matching their actions as strings. Hotspot on/off
 * changes go to a callback set through setInterface, and wifi becoming enabled starts a scan.
 * Other actions are only logged.
 */
package com.huawei.smarthome.deviceadd.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.Logger4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;

/**
 * 热点变化广播
 *
 */
public class HotspotReceiver extends BroadcastReceiver {
    // set the callback of ap state
    public interface ApStateCallback {
        /**
         * Called with true when the hotspot reports enabled (13) and false when disabled (11);
         * other states are not reported.
         */
        void onApEnabledChanged(boolean isOpen);
    }

    public static final String TAG = "HotspotReceiver";
    public ApStateCallback callback;

    @Override
    @HAInstrumented
    public void onReceive(Context context, Intent intent) {
        // The analytics hook runs before the null checks, on every broadcast.
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        if (context == null || intent == null) {
            return;
        }
        SafeIntent safeIntent = new SafeIntent(intent);
        String action = safeIntent.getAction();
        if (TextUtils.equals(action, "android.net.wifi.WIFI_AP_STATE_CHANGED")) {
            onApStateChanged(safeIntent);
        } else if (TextUtils.equals(action, WifiManager.WIFI_STATE_CHANGED_ACTION)) {
            onWifiStateChanged(safeIntent);
        } else {
            Logger4.infoWithFile(true, TAG, "not handle action: ", action);
        }
    }

    public final void onApStateChanged(SafeIntent intent) {
        // The state defaults to 0 when the extra is missing; that matches neither handled state,
        // so it is only logged.
        int apState = new SafeIntent(intent).getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
        Logger4.infoWithFile(true, TAG, "onReceive wifiAp state: ", apState);
        // Without a registered callback, hotspot changes are logged and dropped.
        if (callback == null) {
            Logger4.errorWithFile(true, TAG, "callback is null.");
            return;
        }
        // 13: 热点已开启, 11: 热点已关闭
        if (apState == 13) {
            callback.onApEnabledChanged(true);
        } else if (apState == 11) {
            callback.onApEnabledChanged(false);
        } else {
            Logger4.infoWithFile(true, TAG, "unhandle state: ", apState);
        }
    }

    public final void onWifiStateChanged(SafeIntent intent) {
        int wifiState = new SafeIntent(intent).getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
        Logger4.infoWithFile(true, TAG, "onReceive wifi state: ", wifiState);
        // Only the enabled state starts a scan, and only if a WifiManager is available.
        if (wifiState == WifiManager.WIFI_STATE_ENABLED) {
            WifiManager wifiManager = AppGlobals.getWifiManager();
            if (wifiManager != null) {
                wifiManager.startScan();
                wifiManager.getScanResults();
            }
        }
    }

    /**
     * 热点状态监听
     *
     * @param callback ApStateCallback回调
     */
    public void setInterface(ApStateCallback callback) {
        this.callback = callback;
    }

}
