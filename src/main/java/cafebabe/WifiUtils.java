/*
 * Strips the quotes the system puts around SSIDs so comparisons and display ignore them, then
 * builds on that to read the connected SSID, find a scanned network or a saved configuration by
 * SSID, judge a scanned network's security from its capabilities text, and add and enable a
 * WPA-PSK or open network. The Wi-Fi lookups share one helper that takes the WifiManager from the
 * given context, or from AppContextHolder when the context is null.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

/**
 * Wi-Fi helpers: SSIDs as the system quotes them ("name") compared and shown without quotes, the
 * connected SSID, security of scanned networks and joining a device's access point.
 */
public final class WifiUtils {
    private static final String UNKNOWN_SSID = "<unknown ssid>";

    private WifiUtils() {
    }

    /** The SSID without the quotes the system puts around it; "" for null. */
    public static String normalizeSsid(String ssid) {
        if (ssid == null) {
            return "";
        }
        // The length check keeps a lone quote as it is, because for that one character both ends
        // match and substring(1, 0) would throw; "\"Home\"" becomes "Home".
        if (ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    public static String formatSsid(String ssid) {
        return normalizeSsid(ssid);
    }

    /**
     * Gives the same result as normalizeSsid.
     */
    public static String R(String ssid) {
        return normalizeSsid(ssid);
    }

    public static boolean isSameSsid(String first, String second) {
        // Either side null gives false, even when both are null; otherwise "\"Home\"" and "Home"
        // count as the same.
        if (first == null || second == null) {
            return false;
        }
        return TextUtils.equals(normalizeSsid(first), normalizeSsid(second));
    }

    private static WifiManager wifiManager(Context context) {
        // A null context falls back to AppContextHolder; the application context supplies the
        // service, and anything other than a WifiManager yields null.
        Context target = context != null ? context : AppContextHolder.getInstance();
        if (target == null) {
            return null;
        }
        Object service = target.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return service instanceof WifiManager ? (WifiManager) service : null;
    }

    /** SSID of the connected Wi-Fi without quotes, "" when not connected or not known. */
    public static String getConnectedSsid(Context context) {
        WifiManager manager = wifiManager(context);
        WifiInfo info = manager == null ? null : manager.getConnectionInfo();
        // The "<unknown ssid>" placeholder is turned into "", the same as having no connection
        // info.
        if (info == null || UNKNOWN_SSID.equals(info.getSSID())) {
            return "";
        }
        return normalizeSsid(info.getSSID());
    }

    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        Object service = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (!(service instanceof ConnectivityManager)) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) service;
        // True only when the active network's capabilities are present and include internet
        // access; missing capabilities give false.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    private static ScanResult findScanResult(Context context, String ssid) {
        WifiManager manager = wifiManager(context);
        List<ScanResult> results = manager == null ? null : manager.getScanResults();
        // Returns the first scan result whose SSID matches after quote stripping; a missing
        // manager, no results or an empty SSID give null.
        if (results == null || TextUtils.isEmpty(ssid)) {
            return null;
        }
        for (ScanResult result : results) {
            if (result != null && isSameSsid(result.SSID, ssid)) {
                return result;
            }
        }
        return null;
    }

    /** The scanned network of this SSID uses WPA/WPA2/WPA3 personal, WEP, or no security. */
    public static boolean isKnownSecurityOrOpen(Context context, String ssid) {
        ScanResult result = findScanResult(context, ssid);
        if (result == null) {
            return false;
        }
        String caps = result.capabilities == null ? "" : result.capabilities;
        // EAP is tested first, so "[WPA2-EAP-CCMP]" is rejected even though it holds WPA. After
        // that "[WPA2-PSK-CCMP]" passes through PSK, "[ESS]" passes as open, and "[RSN-OWE]" fails
        // because it holds RSN but no PSK, SAE or WEP.
        if (caps.contains("EAP")) {
            return false;
        }
        return caps.contains("PSK") || caps.contains("SAE") || caps.contains("WEP")
            || !(caps.contains("WPA") || caps.contains("RSN"));
    }

    /** The scanned network of this SSID is an enterprise (EAP) network. */
    public static boolean isWifiEapWlan(String ssid) {
        // The null context makes the lookup use the WifiManager from AppContextHolder.
        ScanResult result = findScanResult(null, ssid);
        return result != null && result.capabilities != null && result.capabilities.contains("EAP");
    }

    public static WifiConfiguration findConfigByScanResult(List<WifiConfiguration> configs, ScanResult result) {
        if (configs == null || result == null) {
            return null;
        }
        for (WifiConfiguration config : configs) {
            // The first saved configuration whose SSID matches the scan result after quote
            // stripping wins.
            if (config != null && isSameSsid(config.SSID, result.SSID)) {
                return config;
            }
        }
        return null;
    }

    /** Joins the access point (WPA with the password, open without one); true when the switch was accepted. */
    public static boolean connectToTargetAp(Context context, String ssid, String password) {
        WifiManager manager = wifiManager(context);
        if (manager == null || TextUtils.isEmpty(ssid)) {
            return false;
        }
        WifiConfiguration config = new WifiConfiguration();
        // Normalizing before re-quoting keeps input that already has quotes from being quoted
        // twice: "\"Lab\"" stays "\"Lab\"".
        config.SSID = "\"" + normalizeSsid(ssid) + "\"";
        // A null or empty password sets up an open network; otherwise the password is quoted as a
        // WPA-PSK passphrase.
        if (TextUtils.isEmpty(password)) {
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
        } else {
            config.preSharedKey = "\"" + password + "\"";
            config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.WPA_PSK);
        }
        int networkId = manager.addNetwork(config);
        // addNetwork returns -1 on failure, and enableNetwork runs only for an id that was added;
        // its true argument asks the system to disable the other networks.
        return networkId != -1 && manager.enableNetwork(networkId, true);
    }
}
