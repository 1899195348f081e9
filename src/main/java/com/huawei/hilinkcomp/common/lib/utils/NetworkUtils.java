/*
 * Reads Wi-Fi details from the system WifiManager: the current network id and the router address.
 * The address is unpacked from the int form DhcpInfo uses into dotted text. Every public method
 * tolerates a null context, returning -1, an empty string or null.
 */
package com.huawei.hilinkcomp.common.lib.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

/**
 * NetworkUtils  网络信息工具类
 */
public class NetworkUtils {
    /**
     * Shift amounts for the second, third and fourth octets; the lowest byte of the int holds the
     * first octet.
     */
    private static final int PARSER_IP_SECOND = 8;

    private static final int PARSER_IP_THIRD = 16;

    private static final int PARSER_IP_FORTH = 24;

    private static final int BYTE_ARRAY = 0xff;

    private static final String SPLIT = ".";

    private NetworkUtils() {

    }

    /**
     * get current wifi's netwrokId.
     *
     * @param context 上下文
     * @return current netwrok id
     */
    public static int getCurrentNetworkId(Context context) {
        if (context == null) {
            return -1;
        }
        // Stays -1 when there is no Wi-Fi manager or no connection info.
        int netId = -1;
        Object manager = context.getSystemService(Context.WIFI_SERVICE);
        if (manager instanceof WifiManager) {
            WifiManager wifiManager = (WifiManager) manager;
            WifiInfo wifiInfo = wifiManager.getConnectionInfo();
            if (wifiInfo != null) {
                netId = wifiInfo.getNetworkId();
            }
        }
        return netId;
    }

    /**
     * 获取当前连接路由器IP
     *
     * @param context 上下文
     * @return 当前连接路由器IP
     */
    public static String getIp(Context context) {
        if (context == null) {
            return "";
        }
        String routerIp = "";

        DhcpInfo dhcpInfo = null;
        Object manager = context.getSystemService(Context.WIFI_SERVICE);
        if (manager instanceof WifiManager) {
            WifiManager wifiManager = (WifiManager) manager;
            dhcpInfo = wifiManager.getDhcpInfo();
        }
        if (dhcpInfo == null) {
            return routerIp;
        }

        // wifi环境下直接取网关地址
        if (CommonLibUtils.getConnectedType(context) == ConnectivityManager.TYPE_WIFI) {
            return intIpToString(dhcpInfo.gateway);
        }

        routerIp = intIpToString(dhcpInfo.serverAddress);
        return routerIp;
    }

    public static WifiManager getWifiManager(Context context) {
        if (context == null) {
            return null;
        }
        // Asks the application context, not the passed one, for the Wi-Fi service.
        Context appContext = context.getApplicationContext();
        if (appContext == null) {
            return null;
        }
        Object tmp = appContext.getSystemService(Context.WIFI_SERVICE);
        if (tmp instanceof WifiManager) {
            return (WifiManager) tmp;
        } else {
            return null;
        }
    }

    private static String intIpToString(int ip) {
        StringBuilder sb = new StringBuilder(16);
        sb.append(ip & BYTE_ARRAY)
            .append(SPLIT)
            .append((ip >> PARSER_IP_SECOND) & BYTE_ARRAY)
            .append(SPLIT)
            .append((ip >> PARSER_IP_THIRD) & BYTE_ARRAY)
            .append(SPLIT)
            .append((ip >> PARSER_IP_FORTH) & BYTE_ARRAY);
        return sb.toString();
    }
}
