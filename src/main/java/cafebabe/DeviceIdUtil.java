/*
 * Wraps Wi-Fi queries and connection steps around a WifiManager taken from the given context, or
 * from AppContextHolder when none is passed. The scan-based helpers walk getScanResults and return
 * on the first entry that matches. A missing manager, a null result list or an empty search key
 * gives null, "" or false instead of an exception. The class also reports the device id from
 * cached connection info, and it adds and joins networks read from a scanned Wi-Fi code.
 */
package cafebabe;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

public class DeviceIdUtil {
    public static String getDeviceUuid(Context context) {
        ConnectInfo deviceInfo = DeviceInfoCache.getDeviceInfo(context);
        // The id is the type field of the cached info. When there is no info, or the type is null
        // or empty, a fixed 24-character string of f's is returned.
        if (deviceInfo == null || TextUtil2.isNullOrEmpty(deviceInfo.getType())) {
            return "ffffffffffffffffffffffff";
        }
        return deviceInfo.getType();
    }

    @Deprecated
    public static String getDeviceUuidDeprecated(Context context) {
        return getDeviceUuid(context);
    }

    public static WifiManager getWifiManager(Context context) {
        // The application context is used rather than the one passed in. Any service that is not a
        // WifiManager, including null, gives null.
        Context target = context != null ? context : AppContextHolder.getInstance();
        if (target == null) {
            return null;
        }
        Object service = target.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return service instanceof WifiManager ? (WifiManager) service : null;
    }

    private static ScanResult findScanResult(Context context, String ssid) {
        WifiManager wifiManager = getWifiManager(context);
        List<ScanResult> results = wifiManager == null ? null : wifiManager.getScanResults();
        // Returns null when there is no manager, no scan list or an empty SSID. SSIDs are compared
        // with WifiUtils.isSameSsid rather than equals.
        if (results == null || TextUtils.isEmpty(ssid)) {
            return null;
        }
        for (ScanResult result : results) {
            if (result != null && WifiUtils.isSameSsid(result.SSID, ssid)) {
                return result;
            }
        }
        return null;
    }

    public static boolean isWifiOn(Context context) {
        WifiManager wifiManager = getWifiManager(context);
        return wifiManager != null && wifiManager.isWifiEnabled();
    }

    public static String getCurrentBssid(Context context) {
        WifiManager wifiManager = getWifiManager(context);
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        // Returns "" rather than null when there is no manager, no connection info or no BSSID.
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }

    /** The SSID of the scanned access point with this BSSID, "" when none is in range. */
    public static String getCurrentSsidByBssid(WifiManager wifiManager, String bssid) {
        List<ScanResult> results = wifiManager == null ? null : wifiManager.getScanResults();
        // Also returns "" for a missing manager, a null scan list or an empty bssid.
        if (results == null || TextUtils.isEmpty(bssid)) {
            return "";
        }
        for (ScanResult result : results) {
            // BSSIDs match case-insensitively, and the first matching entry wins.
            if (result != null && bssid.equalsIgnoreCase(result.BSSID)) {
                return result.SSID;
            }
        }
        return "";
    }

    public static boolean isConnectedToSsidDefault(String ssid) {
        // With no context given, the manager is resolved through AppContextHolder.
        return isConnectedToSsidWithPermission(getWifiManager(null), ssid, null);
    }

    public static boolean isConnectedToSsidWithPermission(WifiManager wifiManager, String ssid, Context context) {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        // Returns false without a manager, a connection or an SSID; the comparison goes through
        // WifiUtils.isSameSsid.
        return info != null && !TextUtils.isEmpty(ssid) && WifiUtils.isSameSsid(info.getSSID(), ssid);
    }

    public static String formatSsid(String ssid) {
        return WifiUtils.formatSsid(ssid);
    }

    public static boolean isSameSsid(String first, String second) {
        return WifiUtils.isSameSsid(first, second);
    }

    public static boolean isCurrentWifiEapWlan(String ssid) {
        return WifiUtils.isWifiEapWlan(ssid);
    }

    /** The scanned network of this SSID is on the 2.4 GHz band. */
    public static boolean is2Dot4GNetwork(String ssid, Context context) {
        ScanResult result = findScanResult(context, ssid);
        // Frequencies from 2400 up to, but not including, 2500 count. A 2412 MHz scan entry gives
        // true and a 5180 MHz one gives false. Only the first entry with the SSID is checked.
        return result != null && result.frequency >= 2400 && result.frequency < 2500;
    }

    /** The scanned network of this SSID uses WPA3 (SAE). */
    public static boolean isWpa3Network(String ssid, Context context) {
        ScanResult result = findScanResult(context, ssid);
        // This is a plain substring test on the capabilities text, again only on the first entry
        // with the SSID.
        return result != null && result.capabilities != null && result.capabilities.contains("SAE");
    }

    /**
     * SSID of a scanned network whose name carries the key (MAC prefix plus product id), other
     * than ssid itself; "" when there is none.
     */
    public static String getCurrentMbbSsid(WifiManager wifiManager, String key, String ssid) {
        List<ScanResult> results = wifiManager == null ? null : wifiManager.getScanResults();
        if (results == null || TextUtils.isEmpty(key)) {
            return "";
        }
        for (ScanResult result : results) {
            // Both sides are upper-cased with Locale.ENGLISH, so the match does not depend on the
            // device locale: key "a1b2" matches SSID "Home-A1B2-x". Empty SSIDs and the one equal
            // to ssid are skipped.
            if (result != null && !TextUtils.isEmpty(result.SSID) && !TextUtils.equals(result.SSID, ssid)
                && result.SSID.toUpperCase(java.util.Locale.ENGLISH).contains(key.toUpperCase(java.util.Locale.ENGLISH))) {
                return result.SSID;
            }
        }
        return "";
    }

    /** Android 10 (Q) or later on a phone that is not an Honor one. */
    public static boolean isAndroidQAndNotHonor() {
        return android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q && !AppContextHolder4.isHonorDevice();
    }

    /** Drops the network the phone is on, so that another one can be joined. */
    public static void disableCurrentConnection(WifiManager wifiManager) {
        WifiInfo info = wifiManager == null ? null : wifiManager.getConnectionInfo();
        // A network id of -1 means the connection has no configured network, so nothing is
        // disabled.
        if (info != null && info.getNetworkId() != -1) {
            wifiManager.disableNetwork(info.getNetworkId());
        }
    }

    /** Adds the network of a scanned Wi-Fi code (cipher mode 0 open, 1 WEP, 2 WPA) and joins it. */
    public static boolean connectToScannedNetwork(Context context, WifiManager wifiManager,
        com.huawei.hms.ml.scan.HmsScan scan) {
        com.huawei.hms.ml.scan.HmsScan.WiFiConnectionInfo wifi = scan == null ? null : scan.getWiFiConnectionInfo();
        if (wifiManager == null || wifi == null || TextUtils.isEmpty(wifi.getSsidNumber())) {
            return false;
        }
        android.net.wifi.WifiConfiguration config = new android.net.wifi.WifiConfiguration();
        // WifiConfiguration takes SSID and key strings wrapped in double quotes.
        config.SSID = "\"" + wifi.getSsidNumber() + "\"";
        if (wifi.getCipherMode() == 1) {
            config.wepKeys[0] = "\"" + wifi.getPassword() + "\"";
            config.wepTxKeyIndex = 0;
            config.allowedKeyManagement.set(android.net.wifi.WifiConfiguration.KeyMgmt.NONE);
        } else if (wifi.getCipherMode() == 2) {
            config.preSharedKey = "\"" + wifi.getPassword() + "\"";
            config.allowedKeyManagement.set(android.net.wifi.WifiConfiguration.KeyMgmt.WPA_PSK);
        } else {
            // Any cipher mode other than 1 or 2 is set up as an open network.
            config.allowedKeyManagement.set(android.net.wifi.WifiConfiguration.KeyMgmt.NONE);
        }
        int netId = wifiManager.addNetwork(config);
        // addNetwork gives -1 on failure. enableNetwork with true also disables the other
        // configured networks, so that this one is joined.
        return netId != -1 && wifiManager.enableNetwork(netId, true);
    }
}
