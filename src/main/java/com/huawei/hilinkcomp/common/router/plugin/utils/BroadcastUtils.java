/*
 * Registers the app-wide broadcast receivers on the application context. The router-check receiver
 * goes through BroadcastManagerUtil, and the account receiver and the Wi-Fi/connectivity receiver
 * go straight to the context. Only the Wi-Fi receiver is kept, in a static field, so that
 * unregisterWifiStateReceiver can later remove that same instance. The Wi-Fi pair is meant to be
 * called in order: register, then unregister, which clears the field so the next register starts
 * fresh.
 */
package com.huawei.hilinkcomp.common.router.plugin.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.utils.BroadcastManagerUtil;
import com.huawei.smarthome.hilink.receiver.RouterCheckReceiver;
import com.huawei.smarthome.hilink.receiver.RouterSystemBroadReceiver;
import com.huawei.smarthome.hilink.receiver.WifiStateReceiver;

/**
 * 广播类
 */
public class BroadcastUtils {
    private static final String TAG = BroadcastUtils.class.getSimpleName();

    /**
     * Shared Wi-Fi receiver; it is non-null from a registerWifiStateReceiver call until the
     * matching unregister, and it is the handle unregister needs.
     */
    private static BroadcastReceiver sWifiStateReceiver;

    private BroadcastUtils() {
    }

    /**
     * 注册检测路由器登录广播
     */
    public static void registerRouterChecker() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.huawei.smarthome.action.device.check.complete");
        intentFilter.addAction("com.huawei.smarthome.action.login.status");
        // A new receiver instance is created on each call and no reference is kept, so nothing in
        // this class can unregister it later.
        BroadcastManagerUtil.registerReceiver(App.getAppContext(), new RouterCheckReceiver(), intentFilter);
    }

    /**
     * 注册系统广播接收器
     */
    public static void registerSystemBroadReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.huawei.hwid.ACTION_REMOVE_ACCOUNT");
        intentFilter.addAction("com.huawei.hwid.loginSuccess.anonymous");
        Context context = App.getAppContext();
        // Without an application context the registration is skipped with a warning instead of
        // failing.
        if (context == null) {
            LogUtil.w(TAG, "fail registerSystemBroadReceiver, appContext is null");
            return;
        }
        context.registerReceiver(new RouterSystemBroadReceiver(), intentFilter);
    }

    /**
     * 注册wifi广播接收器
     */
    public static void registerWifiStateReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        Context context = App.getAppContext();
        if (context == null) {
            return;
        }
        // Reuses the stored instance if one exists, so unregister later targets the same object
        // that was registered.
        if (sWifiStateReceiver == null) {
            sWifiStateReceiver = new WifiStateReceiver();
        }
        context.registerReceiver(sWifiStateReceiver, intentFilter);
    }

    /**
     * 反注册
     */
    public static void unregisterWifiStateReceiver() {
        Context context = App.getAppContext();
        if (context == null) {
            return;
        }

        // Does nothing if register was never called or was already undone; clearing the field lets
        // a later register create a new receiver.
        if (sWifiStateReceiver != null) {
            context.unregisterReceiver(sWifiStateReceiver);
            sWifiStateReceiver = null;
        }
    }
}
