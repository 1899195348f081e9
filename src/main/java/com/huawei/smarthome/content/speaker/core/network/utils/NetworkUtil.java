/*
 * Reports the active connection type from ConnectivityManager as Wi-Fi, cellular or none, using
 * the context from SdkConfigHolder or one passed in. Availability and the type name are both
 * derived from that single check.
 */
package com.huawei.smarthome.content.speaker.core.network.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import cafebabe.SdkConfigHolder;

/**
 * 音箱模块的网络状态工具，基于应用上下文判断当前连接。
 */
public final class NetworkUtil {
    /**
     * Codes returned by getConnectedType; getNetworkType maps 1 to "WIFI", 0 to "MOBILE" and -1 to
     * an empty string.
     */
    private static final int TYPE_NONE = -1;
    private static final int TYPE_MOBILE = 0;
    private static final int TYPE_WIFI = 1;

    private NetworkUtil() {
    }

    /**
     * 当前连接类型：1 为 WLAN，0 为移动网络，无连接时为 -1。
     */
    public static int getConnectedType() {
        return getConnectedType(SdkConfigHolder.getAppContext());
    }

    public static boolean isNetworkAvailable() {
        return getConnectedType() != TYPE_NONE;
    }

    /**
     * 当前网络类型名称（WIFI / MOBILE），无连接时为空串。
     */
    public static String getNetworkType(Context context) {
        int type = getConnectedType(context);
        if (type == TYPE_WIFI) {
            return "WIFI";
        }
        return type == TYPE_MOBILE ? "MOBILE" : "";
    }

    private static int getConnectedType(Context context) {
        if (context == null) {
            return TYPE_NONE;
        }
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(service instanceof ConnectivityManager)) {
            return TYPE_NONE;
        }
        ConnectivityManager manager = (ConnectivityManager) service;
        // A network counts only if it is reported connected and its capabilities can be read.
        NetworkInfo info = manager.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return TYPE_NONE;
        }
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        if (capabilities == null) {
            return TYPE_NONE;
        }
        // Wi-Fi is checked first, so a network with both Wi-Fi and cellular transports reports 1;
        // one with neither, such as Ethernet, reports -1 and counts as unavailable.
        if (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return TYPE_WIFI;
        }
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ? TYPE_MOBILE : TYPE_NONE;
    }
}
