/*
 * Reads the device's connectivity state through Android system services: the active network type,
 * whether that network is available, whether the current Wi-Fi is flagged as metered, and the
 * mobile operator's name. getWifiFlag builds on getNetworkType. Each method returns a fallback
 * (-1, false or "") for a null context or a missing service.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.huawei.android.net.wifi.WifiManagerCommonEx;
import com.huawei.android.util.NoExtAPIException;

import java.util.Locale;

public class NetworkUtils2 {
    private static final String TAG = "NetworkUtils";

    /**
     * Returns 1 for Wi-Fi, 3 for a mobile network whose extra info equals "cmnet" ignoring case,
     * and 2 for other mobile networks with extra info. Returns -1 for no context, no active
     * network, a mobile network without extra info, or any other type.
     */
    public static int getNetworkType(Context context) {
        if (context == null) {
            ErrorLogger.error(TAG, "get net type failed, context is null");
            return -1;
        }
        Object systemObject = context.getSystemService("connectivity");
        if (!(systemObject instanceof ConnectivityManager)) {
            return -1;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) systemObject;
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo == null) {
            return -1;
        }
        int type = networkInfo.getType();
        String extra = networkInfo.getExtraInfo();
        if (type == 0 && extra != null) {
            return "cmnet".equals(extra.toLowerCase(Locale.ENGLISH)) ? 3 : 2;
        } else if (type == 1) {
            return 1;
        } else {
            ErrorLogger.error(TAG, "networkInfo value equals other value");
            return -1;
        }
    }

    /**
     * A null context, or a NoExtAPIException from the extension call, gives false.
     */
    public static boolean isMeteredWifi(Context context) {
        if (context == null) {
            ErrorLogger.error(TAG, "get connect type failed, context is null");
            return false;
        }
        try {
            return WifiManagerCommonEx.getHwMeteredHint(context);
        } catch (NoExtAPIException e) {
            ErrorLogger.error(TAG, "failed to judge whether current wifi is hotspot");
            return false;
        }
    }

    /**
     * Returns false for a null context, a missing ConnectivityManager or no active network;
     * otherwise it returns the active network's availability. The cast helper yields null when the
     * service object is not a ConnectivityManager.
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null || !(context.getSystemService("connectivity") instanceof ConnectivityManager)) {
            return false;
        }
        ConnectivityManager connectivityManager = TypeCastUtil.<ConnectivityManager>castSafely(context.getSystemService("connectivity"), ConnectivityManager.class).orElse(null);
        if (connectivityManager == null) {
            return false;
        }
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        if (networkInfo != null) {
            return networkInfo.isAvailable();
        }
        return false;
    }

    /**
     * "1" when the app's network is Wi-Fi, else "0".
     */
    public static String getWifiFlag(Context context) {
        return getNetworkType(context) == 1 ? "1" : "0";
    }

    /**
     * The mobile network operator's name, "" when there is none.
     */
    public static String getNetworkName(Context context) {
        if (context == null) {
            return "";
        }
        Object service = context.getSystemService(Context.TELEPHONY_SERVICE);
        if (!(service instanceof android.telephony.TelephonyManager)) {
            return "";
        }
        String name = ((android.telephony.TelephonyManager) service).getNetworkOperatorName();
        return name == null ? "" : name;
    }
}
