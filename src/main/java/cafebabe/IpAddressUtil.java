package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Locale;

/**
 * Network state of the phone: active connection and its type, the connected Wi-Fi (SSID, BSSID,
 * band, IP and gateway) and a saved Wi-Fi password where the system lets the app read it.
 */
public class IpAddressUtil {
    private static final String TAG = "IpAddressUtil";

    protected IpAddressUtil() {
    }

    private static NetworkInfo activeNetwork(Context context) {
        if (context == null) {
            return null;
        }
        Object service = context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        return service instanceof ConnectivityManager ? ((ConnectivityManager) service).getActiveNetworkInfo() : null;
    }

    protected static WifiManager wifiManager(Context context) {
        if (context == null) {
            return null;
        }
        Object service = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return service instanceof WifiManager ? (WifiManager) service : null;
    }

    private static WifiInfo wifiInfo(Context context) {
        WifiManager manager = wifiManager(context);
        return manager == null ? null : manager.getConnectionInfo();
    }

    public static boolean isNetworkInfoConnected(NetworkInfo info) {
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isAvailable() && info.isConnected();
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkInfoConnected(activeNetwork(context));
    }

    public static boolean isActiveNetworkConnected(Context context) {
        return isNetworkInfoConnected(activeNetwork(context));
    }

    /** ConnectivityManager type of the active network (0 mobile, 1 Wi-Fi), -1 without one. */
    public static int getActiveNetType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info == null ? -1 : info.getType();
    }

    public static boolean isWifiNetworkConnected(Context context) {
        NetworkInfo info = activeNetwork(context);
        return isNetworkInfoConnected(info) && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    public static boolean isWifiConnected(Context context) {
        return isWifiNetworkConnected(context);
    }

    public static boolean isWifiEnabled(Context context) {
        WifiManager manager = wifiManager(context);
        return manager != null && manager.isWifiEnabled();
    }

    public static String stripQuotes(String ssid) {
        if (ssid != null && ssid.length() >= 2 && ssid.startsWith("\"") && ssid.endsWith("\"")) {
            return ssid.substring(1, ssid.length() - 1);
        }
        return ssid;
    }

    /** SSID of the connected Wi-Fi as the system reports it (quoted), "" when there is none. */
    public static String getConnectedSsid(Context context) {
        WifiInfo info = wifiInfo(context);
        String ssid = info == null ? null : info.getSSID();
        return ssid == null || WifiManager.UNKNOWN_SSID.equals(ssid) ? "" : ssid;
    }

    /** BSSID of the connected access point, "" when there is none. */
    public static String getConnectedWifiName(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null || info.getBSSID() == null ? "" : info.getBSSID();
    }

    public static int getConnectionIpAddress(Context context) {
        WifiInfo info = wifiInfo(context);
        return info == null ? 0 : info.getIpAddress();
    }

    public static boolean is24GhzWifi(Context context) {
        WifiInfo info = wifiInfo(context);
        int frequency = info == null ? 0 : info.getFrequency();
        return frequency > 2400 && frequency < 2500;
    }

    /** Dotted gateway address of the Wi-Fi, "" when unknown. */
    public static String getGatewayIp(Context context) {
        WifiManager manager = wifiManager(context);
        DhcpInfo dhcp = manager == null ? null : manager.getDhcpInfo();
        if (dhcp == null || dhcp.gateway == 0) {
            return "";
        }
        int gateway = dhcp.gateway;
        return String.format(Locale.ROOT, "%d.%d.%d.%d", gateway & 0xFF, (gateway >> 8) & 0xFF,
                (gateway >> 16) & 0xFF, (gateway >> 24) & 0xFF);
    }

    /**
     * Appends the saved key of the network named ssid, read through the system's privileged list of
     * configured networks; false when the system does not give it to this app.
     */
    public static boolean readWifiPasswordByReflection(String ssid, StringBuilder password) {
        if (TextUtils.isEmpty(ssid) || password == null) {
            return false;
        }
        WifiManager manager = wifiManager(android.app.ActivityThread.currentApplication());
        if (manager == null) {
            return false;
        }
        try {
            Method method = WifiManager.class.getMethod("getPrivilegedConfiguredNetworks");
            Object result = method.invoke(manager);
            if (!(result instanceof List)) {
                return false;
            }
            for (Object item : (List<?>) result) {
                if (item instanceof WifiConfiguration) {
                    WifiConfiguration config = (WifiConfiguration) item;
                    if (TextUtils.equals(stripQuotes(config.SSID), stripQuotes(ssid)) && !TextUtils.isEmpty(config.preSharedKey)) {
                        password.append(stripQuotes(config.preSharedKey));
                        return true;
                    }
                }
            }
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException | SecurityException e) {
            Log.w(TAG, "read wifi config failed: " + e.getClass().getSimpleName());
        }
        return false;
    }

    public static boolean getWifiPassWord(Context context, String ssid, StringBuilder password) {
        WifiManager manager = wifiManager(context);
        if (TextUtils.isEmpty(ssid) || password == null || manager == null) {
            return false;
        }
        try {
            List<WifiConfiguration> configs = manager.getConfiguredNetworks();
            if (configs == null) {
                return false;
            }
            for (WifiConfiguration config : configs) {
                if (config != null && TextUtils.equals(stripQuotes(config.SSID), stripQuotes(ssid))
                        && !TextUtils.isEmpty(config.preSharedKey)) {
                    password.append(stripQuotes(config.preSharedKey));
                    return true;
                }
            }
        } catch (SecurityException e) {
            Log.w(TAG, "read configured networks failed");
        }
        return false;
    }
}
