/*
 * Wraps the system WifiManager to read scan results, turn them into WifiApInfo entries, and add,
 * find, connect and remove saved network configurations by SSID. A missing manager or a null list
 * is treated as empty, so lookups fall back to -1, false or an empty string. Saved SSIDs are
 * matched after removeDoubleQuotes, because newConfig stores them in double quotes. scanWifiList
 * keeps its result in a static list that getsWifiApInfos returns.
 */
package com.huawei.iotplatform.appcommon.deviceadd.utils;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.deviceadd.device.WifiApInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Wi-Fi 工具：扫描结果、网络配置的添加/连接/删除、加密方式与频段判断
 */
public class WifiUtil {
    /**
     * The value WifiManager.addNetwork returns on failure, used throughout as the no-network id.
     */
    private static final int INVALID_NETWORK_ID = -1;

    private static final String QUOTE = "\"";

    /**
     * Replaced, not merged, by each scanWifiList call; getsWifiApInfos returns this same list
     * object.
     */
    private static List<WifiApInfo> sWifiApInfos = new ArrayList<>();

    private WifiUtil() {
    }

    public static WifiManager getWifiManager() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            return null;
        }
        Object service = application.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return service instanceof WifiManager ? (WifiManager) service : null;
    }

    public static List<ScanResult> getScanResult() {
        WifiManager wifiManager = getWifiManager();
        // A missing manager or a null list from the system both give an empty list, so callers can
        // iterate without null checks.
        List<ScanResult> results = wifiManager == null ? null : wifiManager.getScanResults();
        return results == null ? Collections.emptyList() : results;
    }

    /**
     * 上次 scanWifiList 得到的 Wi-Fi 列表
     */
    public static List<WifiApInfo> getsWifiApInfos() {
        return sWifiApInfos;
    }

    /**
     * 读取扫描结果并转成 Wi-Fi 列表，通过 callback 返回（0 成功）
     */
    public static void scanWifiList(BaseCallback callback) {
        List<WifiApInfo> infos = new ArrayList<>();
        for (ScanResult result : getScanResult()) {
            if (result == null || TextUtils.isEmpty(result.SSID)) {
                continue;
            }
            // Signal level is bucketed into 5 steps, 0 to 4. The security type and channel come
            // from getSecurityType and frequencyToChannel.
            WifiApInfo info = new WifiApInfo(result.SSID, false, getSecurityType(result.capabilities),
                    WifiManager.calculateSignalLevel(result.level, 5), frequencyToChannel(result.frequency));
            info.setBssid(result.BSSID);
            infos.add(info);
        }
        sWifiApInfos = infos;
        // The callback gets code 0 even when no network was found, with an empty list.
        if (callback != null) {
            callback.onResult(0, "success", infos);
        }
    }

    public static boolean connectWifiByNetworkId(WifiManager wifiManager, int networkId) {
        if (wifiManager == null || networkId == INVALID_NETWORK_ID) {
            return false;
        }
        // Passing true asks the system to disable the other networks so that it tries this one.
        return wifiManager.enableNetwork(networkId, true);
    }

    public static boolean reconnectWifiByNetworkId(WifiManager wifiManager, int networkId) {
        // reconnect runs only after enableNetwork has succeeded. The short circuit also means a
        // null manager is never used.
        return connectWifiByNetworkId(wifiManager, networkId) && wifiManager.reconnect();
    }

    public static void removeNetworkId(WifiManager wifiManager, int networkId) {
        if (wifiManager != null && networkId != INVALID_NETWORK_ID) {
            wifiManager.removeNetwork(networkId);
        }
    }

    /**
     * 删除该 SSID 的全部已保存配置
     */
    public static void removeNetwork(WifiManager wifiManager, String ssid) {
        // Unlike findNetworkId, this does not stop at the first match.
        for (WifiConfiguration config : getConfiguredNetworks(wifiManager)) {
            if (TextUtils.equals(removeDoubleQuotes(config.SSID), ssid)) {
                removeNetworkId(wifiManager, config.networkId);
            }
        }
    }

    /**
     * 开放网络的 networkId：已保存则复用，否则新增
     */
    public static int getOpenNetworkId(WifiManager wifiManager, String ssid, boolean isHidden) {
        int networkId = findNetworkId(wifiManager, ssid);
        // A saved id is returned even if that entry is not open. A null manager ends here with -1,
        // because findNetworkId found nothing.
        if (networkId != INVALID_NETWORK_ID || wifiManager == null) {
            return networkId;
        }
        WifiConfiguration config = newConfig(ssid);
        config.hiddenSSID = isHidden;
        config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        return wifiManager.addNetwork(config);
    }

    /**
     * 目标网络的 networkId：已保存则复用，上次的 networkId 有效时沿用，否则按密码新增（跳过 excludeSsid）
     */
    public static int getNetworkId(WifiManager wifiManager, String ssid, String password, String excludeSsid,
            int oldNetworkId) {
        // The order is: an empty or excluded SSID gives -1, then a saved entry wins, then a set
        // oldNetworkId, and only then is a new entry added. For example, SSID Home with no saved
        // entry and oldNetworkId 7 returns 7 without adding anything.
        if (TextUtils.isEmpty(ssid) || TextUtils.equals(ssid, excludeSsid)) {
            return INVALID_NETWORK_ID;
        }
        int networkId = findNetworkId(wifiManager, ssid);
        if (networkId != INVALID_NETWORK_ID) {
            return networkId;
        }
        if (oldNetworkId != INVALID_NETWORK_ID) {
            return oldNetworkId;
        }
        return getNewNetworkIdWithoutDialog(wifiManager, ssid, password, excludeSsid, oldNetworkId);
    }

    public static int getNewNetworkId(WifiManager wifiManager, String ssid, String password, String excludeSsid,
            int oldNetworkId) {
        return getNewNetworkIdWithoutDialog(wifiManager, ssid, password, excludeSsid, oldNetworkId);
    }

    /**
     * 按密码新增网络配置：无密码为开放网络，否则为 WPA/WPA2 个人
     */
    public static int getNewNetworkIdWithoutDialog(WifiManager wifiManager, String ssid, String password,
            String excludeSsid, int oldNetworkId) {
        // On a null manager, an empty SSID or an excluded SSID, the caller's oldNetworkId comes
        // back unchanged, which may be -1.
        if (wifiManager == null || TextUtils.isEmpty(ssid) || TextUtils.equals(ssid, excludeSsid)) {
            return oldNetworkId;
        }
        WifiConfiguration config = newConfig(ssid);
        if (TextUtils.isEmpty(password)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            // Wrapping the password in double quotes tells the system it is a passphrase rather
            // than a hex key.
            config.preSharedKey = QUOTE + password + QUOTE;
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        return wifiManager.addNetwork(config);
    }

    /**
     * 扫描结果中该 SSID 是否需要密码；未扫描到时按需要密码处理
     */
    public static boolean isNeedPwd(Context context, String ssid) {
        ScanResult result = findScanResult(ssid);
        // A network missing from the scan results counts as needing a password. Only OPEN from
        // getSecurityType means it needs none.
        return result == null || !"OPEN".equals(getSecurityType(result.capabilities));
    }

    /**
     * 扫描到的该 SSID 是否为 2.4G
     */
    public static boolean isWifi2Dot4G(String ssid, Context context) {
        ScanResult result = findScanResult(ssid);
        // Both bounds are strict. 2437 MHz counts as 2.4G, 5180 MHz does not, and an SSID that was
        // not scanned gives false.
        return result != null && result.frequency > 2400 && result.frequency < 2500;
    }

    /**
     * 已保存配置里的预共享密钥（去掉引号）；系统不返回明文时为 ""
     */
    public static String getRawPreSharedKey(Context context, String ssid) {
        WifiManager wifiManager = getWifiManager();
        for (WifiConfiguration config : getConfiguredNetworks(wifiManager)) {
            if (TextUtils.equals(removeDoubleQuotes(config.SSID), ssid) && config.preSharedKey != null
                    && !"*".equals(config.preSharedKey)) {
                return removeDoubleQuotes(config.preSharedKey);
            }
        }
        return "";
    }

    public static String removeDoubleQuotes(String value) {
        // Needs at least two characters, so a lone double quote comes back as it was. The quoted
        // string "Home" becomes Home.
        if (value != null && value.length() > 1 && value.startsWith(QUOTE) && value.endsWith(QUOTE)) {
            return value.substring(1, value.length() - 1);
        }
        return value;
    }

    private static WifiConfiguration newConfig(String ssid) {
        WifiConfiguration config = new WifiConfiguration();
        config.SSID = QUOTE + ssid + QUOTE;
        return config;
    }

    private static List<WifiConfiguration> getConfiguredNetworks(WifiManager wifiManager) {
        List<WifiConfiguration> configs = wifiManager == null ? null : wifiManager.getConfiguredNetworks();
        return configs == null ? Collections.emptyList() : configs;
    }

    private static int findNetworkId(WifiManager wifiManager, String ssid) {
        for (WifiConfiguration config : getConfiguredNetworks(wifiManager)) {
            // Returns the first matching saved entry, so among duplicates the one earlier in the
            // system's list wins.
            if (TextUtils.equals(removeDoubleQuotes(config.SSID), ssid)) {
                return config.networkId;
            }
        }
        return INVALID_NETWORK_ID;
    }

    private static ScanResult findScanResult(String ssid) {
        for (ScanResult result : getScanResult()) {
            if (result != null && TextUtils.equals(result.SSID, ssid)) {
                return result;
            }
        }
        return null;
    }

    private static String getSecurityType(String capabilities) {
        String caps = capabilities == null ? "" : capabilities.toUpperCase(Locale.ROOT);
        // The first match wins in this order, so capabilities that list both SAE and WPA, as a
        // mixed WPA2/WPA3 network does, give SAE. None of the three gives OPEN.
        if (caps.contains("SAE")) {
            return "SAE";
        }
        if (caps.contains("WPA")) {
            return "WPA";
        }
        return caps.contains("WEP") ? "WEP" : "OPEN";
    }

    private static int frequencyToChannel(int frequency) {
        if (frequency >= 2412 && frequency <= 2484) {
            // 2.4 GHz channels are 5 MHz apart counting from 2407, so 2437 gives 6, and 2484 is
            // the exception set to 14. 5 GHz counts from 5000, so 5180 gives 36, and anything else
            // gives 0.
            return frequency == 2484 ? 14 : (frequency - 2407) / 5;
        }
        return frequency >= 5000 ? (frequency - 5000) / 5 : 0;
    }
}
