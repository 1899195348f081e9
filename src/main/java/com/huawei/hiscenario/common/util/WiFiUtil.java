/*
 * Answers questions about the device's network and nearby Wi-Fi: whether the active network is
 * connected or offers internet, whether it runs over Wi-Fi (0) or cellular (1), and which access
 * points the last scan reported. Methods that take a Context get system services through its
 * application context, and return -1 or false when the context or service is missing.
 * getConnectedWiFi and getScanWiFi instead use the process-wide context from AppContext.
 * getConnectType chains isNetworkAvailable and then getNetworkType, so it yields a type only for a
 * connected network.
 */
package com.huawei.hiscenario.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.newlog.FastLogger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * WiFi相关工具类
 *
 */
public class WiFiUtil {
    /**
     * Checks the legacy NetworkInfo first and only then asks getNetworkType, which queries the
     * active Network again, so a non-negative result needs both views to agree; a null context,
     * missing service or unconnected network all give -1.
     */
    public static int getConnectType(Context context) {
        if (context == null) {
            return -1;
        }
        ConnectivityManager connectivity = getConnectivityManager(context);
        if (connectivity == null) {
            FastLogger.debug("getConnectedType : ConnectivityManager is null");
        } else {
            NetworkInfo info = connectivity.getActiveNetworkInfo();
            if (isNetworkAvailable(info)) {
                return getNetworkType(context);
            }
        }
        return -1;
    }

    /**
     * Returns what WifiManager reports as configured (saved) networks, not only the one currently
     * connected; it needs no Context because getWifiManager uses AppContext.
     */
    public static List<WifiConfiguration> getConnectedWiFi() {
        WifiManager manager = getWifiManager();
        return manager.getConfiguredNetworks();
    }

    @Nullable
    private static ConnectivityManager getConnectivityManager(@NonNull Context context) {
        // The instanceof test turns a missing or unexpected service into null instead of a
        // ClassCastException, so every caller must null-check the result.
        Object service = context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (service instanceof ConnectivityManager) {
            return (ConnectivityManager) service;
        } else {
            return null;
        }
    }

    /**
     * 获取当前网络类型：0 为 WiFi，1 为蜂窝网络，其他为 -1
     *
     * @param context 上下文
     * @return 网络类型
     */
    public static int getNetworkType(Context context) {
        // Starting at -1 means a network with neither Wi-Fi nor cellular transport, such as
        // Ethernet, falls through to -1.
        int nNetWorkType = -1;
        if (context == null) {
            return -1;
        }
        ConnectivityManager connectivity = getConnectivityManager(context);
        if (connectivity == null) {
            return -1;
        }
        Network network = connectivity.getActiveNetwork();
        if (network == null) {
            FastLogger.warn("network is null");
            return -1;
        }
        NetworkCapabilities networkCapabilities = connectivity.getNetworkCapabilities(network);
        if (networkCapabilities == null) {
            FastLogger.warn("networkCapabilities is null");
            return -1;
        }
        networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // Wi-Fi is tested first, so a network reporting both transports yields 0, not 1.
        if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            nNetWorkType = 0;
        } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            nNetWorkType = 1;
        }
        return nNetWorkType;
    }

    /**
     * Returns the raw results of the last scan, unfiltered and possibly with empty SSIDs or
     * duplicates; it does not start a scan.
     */
    public static List<ScanResult> getScanWiFi() {
        WifiManager manager = getWifiManager();
        return manager.getScanResults();
    }

    /**
     * 获取扫描到的wifi列表
     *
     * @param context 上下文
     * @return wifi扫描结果
     */
    public static List<ScanResult> getWifiList(Context context) {
        // Unlike getScanWiFi this uses the caller's context, so context must be non-null here.
        WifiManager wifiManager = (WifiManager) FindBugs.cast(context.getApplicationContext().getSystemService(Context.WIFI_SERVICE));
        List<ScanResult> list = wifiManager.getScanResults();
        List<ScanResult> scanResultList = new ArrayList<>();
        // A null or empty scan list gives an empty, non-null list.
        if (list != null && list.size() > 0) {
            // 去掉空的和重复的wifi（SSID 与 capabilities 相同视为重复）
            Map<String, Integer> map = new HashMap<>();
            for (int i = 0; i < list.size(); i++) {
                ScanResult scanResult = list.get(i);
                if (scanResult.SSID.isEmpty()) {
                    continue;
                }
                // Example: two access points both named "Home" with capabilities
                // "[WPA2-PSK-CCMP][ESS]" give the same key, so only the first in scan order is
                // kept; the same SSID with other capabilities counts as a separate entry.
                String identify = scanResult.SSID + " " + scanResult.capabilities;
                if (!map.containsKey(identify)) {
                    map.put(identify, i);
                    scanResultList.add(scanResult);
                }
            }
        }
        return scanResultList;
    }

    private static WifiManager getWifiManager() {
        // Relies on AppContext.getContext() already returning a context, since there is no caller
        // Context to fall back on.
        Context context = AppContext.getContext().getApplicationContext();
        return (WifiManager) FindBugs.cast(context.getSystemService(Context.WIFI_SERVICE));
    }

    /**
     * 判断当前 NetworkInfo 是否可用
     *
     * @param networkInfo NetworkInfo
     * @return 是否可用 true可用 false不可用
     */
    public static boolean isNetworkAvailable(NetworkInfo networkInfo) {
        // A null NetworkInfo counts as unavailable and is logged; otherwise the answer is
        // isConnected().
        if (networkInfo == null) {
            FastLogger.warn("WifiUtil networkInfo null");
            return false;
        }

        // 网络的连接情况
        return networkInfo.isConnected();
    }

    /**
     * 判断网络是否可用
     *
     * @param context 上下文
     * @return 判断网络是否可用 true可用 false不可用
     */
    public static boolean isNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivity = (ConnectivityManager) FindBugs.cast(context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE));
        Network network = connectivity.getActiveNetwork();
        // With no active Network, the answer comes from the legacy NetworkInfo check instead of
        // returning false outright.
        if (network == null) {
            FastLogger.warn("WifiUtil network null");
            return isNetworkAvailable(connectivity.getActiveNetworkInfo());
        }
        NetworkCapabilities networkCapabilities = connectivity.getNetworkCapabilities(network);
        if (networkCapabilities == null) {
            FastLogger.warn("WifiUtil capabilities null");
            return false;
        }
        // NET_CAPABILITY_INTERNET means the network claims internet access; it is not the same as
        // the platform's validated capability.
        return networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }
}
