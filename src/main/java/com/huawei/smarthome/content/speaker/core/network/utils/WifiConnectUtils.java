/*
 * Answers Wi-Fi and hotspot questions for a context: whether Wi-Fi is enabled, whether the active
 * network uses Wi-Fi or offers internet, and whether the hotspot is on. Each check returns false
 * when the context, the system service or the needed data is missing.
 */
package com.huawei.smarthome.content.speaker.core.network.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;

import java.lang.reflect.Method;

/**
 * Wi-Fi与热点状态查询
 */
public class WifiConnectUtils {
    private WifiConnectUtils() {
    }

    private static WifiManager getWifiManager(Context context) {
        // Taken from the application context; a null context gives null instead of throwing.
        return context == null ? null : (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    private static NetworkCapabilities getCapabilities(Context context) {
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Capabilities of the currently active network only, or null when the manager is missing.
        return manager == null ? null : manager.getNetworkCapabilities(manager.getActiveNetwork());
    }

    public static boolean isWifiOpened(Context context) {
        WifiManager wifiManager = getWifiManager(context);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkCapabilities capabilities = getCapabilities(context);
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    public static boolean isNetworkConnected(Context context) {
        NetworkCapabilities capabilities = getCapabilities(context);
        // NET_CAPABILITY_INTERNET means the network declares internet access, not that access has
        // been validated.
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /**
     * 本机热点是否打开（系统隐藏接口，反射调用）
     *
     * @param context Context
     * @return 热点已打开返回true
     */
    public static boolean isOpenAndroidAp(Context context) {
        WifiManager wifiManager = getWifiManager(context);
        if (wifiManager == null) {
            return false;
        }
        try {
            Method method = WifiManager.class.getMethod("isWifiApEnabled");
            // Boolean.TRUE.equals treats a null or non-Boolean result as false.
            return Boolean.TRUE.equals(method.invoke(wifiManager));
        } catch (ReflectiveOperationException exception) {
            // A missing or failing method reads as hotspot off.
            return false;
        }
    }
}
