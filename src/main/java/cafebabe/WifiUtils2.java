package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.Locale;

/**
 * The IpAddressUtil network checks under the name part of the app calls them by, with the mobile
 * network and router-name checks its callers use.
 */
public class WifiUtils2 extends IpAddressUtil {
    protected WifiUtils2() {
    }

    public static boolean isMobileNetworkConnected(Context context) {
        if (context == null) {
            return false;
        }
        Object service = context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = service instanceof ConnectivityManager ? ((ConnectivityManager) service).getActiveNetworkInfo() : null;
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /** Name of the mobile operator, "" when unknown. */
    public static String getConnectNetWorkInfo() {
        Context context = android.app.ActivityThread.currentApplication();
        Object service = context == null ? null : context.getSystemService(Context.TELEPHONY_SERVICE);
        String name = service instanceof TelephonyManager ? ((TelephonyManager) service).getNetworkOperatorName() : null;
        return name == null ? "" : name;
    }

    public static String getGatewayAddress(Context context) {
        return getGatewayIp(context);
    }

    /** Factory SSIDs of the maker's routers start with "HUAWEI-" or "HONOR-". */
    public static boolean isHuaweiRouterSsid(String ssid) {
        if (TextUtils.isEmpty(ssid)) {
            return false;
        }
        String name = stripQuotes(ssid).toUpperCase(Locale.ROOT);
        return name.startsWith("HUAWEI-") || name.startsWith("HONOR-");
    }

    public static boolean readEmuiPassword(String ssid, StringBuilder password) {
        return readWifiPasswordByReflection(ssid, password);
    }

    public static boolean readHarmonyPassword(Context context, String ssid, StringBuilder password) {
        return getWifiPassWord(context, ssid, password);
    }
}
