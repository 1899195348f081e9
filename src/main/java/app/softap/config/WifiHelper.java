/*
 * Wi-Fi helpers for soft-AP config, built on the app's system WifiManager and the config
 * parameters given at construction. They read the current SSID without quotes and check whether a
 * Network has a Wi-Fi or Wi-Fi Aware transport. They also unregister a network callback and decide
 * whether an SSID belongs to the target device's soft AP, either by the configured soft-AP name or
 * by the product uuid embedded in a JYAP-prefixed SSID.
 */
package app.softap.config;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.jd.smartcloudmobilesdk.confignet.wifi.WiFiConfigParam;

public class WifiHelper {
    public Context context;
    public WiFiConfigParam configParam;
    public SmartConfigSession netHelper;
    public android.net.wifi.WifiManager wifiManager;

    public WifiHelper(Context context2, WiFiConfigParam wiFiConfigParam) {
        this.context = context2;
        this.configParam = wiFiConfigParam;
        this.wifiManager = getWifiManager(context2);
        this.netHelper = new SmartConfigSession(context2);
    }

    public final android.net.wifi.WifiManager getWifiManager(Context context2) {
        // The lookup goes through the application context; the result may be null, which
        // getCurrentSsid checks before use.
        return (android.net.wifi.WifiManager) context2.getApplicationContext().getSystemService("wifi");
    }

    public String getCurrentSsid() {
        // Returns "" when there is no WifiManager or no connection info, and null when WifiInfo
        // reports a null SSID.
        String ssid = "";
        android.net.wifi.WifiManager wifiManager2 = this.wifiManager;
        if (wifiManager2 != null) {
            android.net.wifi.WifiInfo connectionInfo = wifiManager2.getConnectionInfo();
            if (connectionInfo != null) {
                ssid = connectionInfo.getSSID();
            }
            // A value is stripped only when it is wrapped in quotes at both ends: "\"Home\"" gives
            // Home, while a value with a lone leading quote stays as it is.
            if (ssid != null && ssid.startsWith("\"") && ssid.endsWith("\"")) {
                ssid = ssid.substring(1, ssid.length() - 1);
            }
        }
        return ssid;
    }

    public void unregisterCallback(ConnectivityManager.NetworkCallback networkCallback) {
        if (this.context != null) {
            // A null context, manager or callback means nothing is done. Exceptions, such as the
            // one from unregistering a callback that was never registered, are caught, so this
            // call does not throw.
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
                if (!(connectivityManager == null || networkCallback == null)) {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                }
            } catch (Exception e) {
                String exc = e.toString();
            }
        }
    }

    @RequiresApi(api = 21)
    public boolean isWifiNetwork(@NonNull Network network) {
        boolean isWifi = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getApplicationContext().getSystemService("connectivity");
        if (connectivityManager != null) {
            // A network with no capabilities, for example one already lost, counts as not Wi-Fi.
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
            if (networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE))) {
                isWifi = true;
            }
            String network2 = network.toString();
        }
        return isWifi;
    }

    public boolean matchesSoftAp(String ssid) {
        WiFiConfigParam wiFiConfigParam = this.configParam;
        String softApName = "";
        if (wiFiConfigParam != null) {
            softApName = wiFiConfigParam.getSoftApName();
        }
        // An exact match with the configured soft-AP name is accepted first; otherwise the SSID
        // must start with JYAP and carry the product uuid.
        if (!TextUtils.isEmpty(softApName) && softApName.equals(ssid)) {
            return true;
        }
        boolean isMatch = false;
        if (ssid == null || !ssid.startsWith("JYAP")) {
            return false;
        }
        try {
            // After the 4-char prefix: 8 bytes, then the 6-byte product uuid
            byte[] bytes = ssid.substring(4).getBytes();
            byte[] bArr = new byte[8];
            System.arraycopy(bytes, 0, bArr, 0, 8);
            byte[] uuidBytes = new byte[6];
            System.arraycopy(bytes, 8, uuidBytes, 0, 6);
            // The uuid bytes alone decide the result; any bytes after the 14th are ignored.
            isMatch = new String(uuidBytes, "UTF-8").equals(this.configParam.getProductUuid());
            new String(bArr);
            return isMatch;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
