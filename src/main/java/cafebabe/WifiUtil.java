package cafebabe;

import android.content.Context;
import android.net.wifi.WifiManager;

import com.huawei.hilinkcomp.common.lib.utils.WifiConnectUtils;

/**
 * Wi-Fi state helpers of the QR scanner's network codes.
 */
public final class WifiUtil {
    private static final String TAG = "WifiUtil";

    private WifiUtil() {
    }

    public static boolean isWifiConnected(Context context) {
        return WifiConnectUtils.isWifiConnected(context);
    }

    /**
     * Brings the Wi-Fi state up to date: turns Wi-Fi on if it is off and scans again, so the saved
     * and scanned networks are current. A null manager is taken from the context.
     */
    public static void syncWifiState(Context context, WifiManager wifiManager) {
        WifiManager manager = wifiManager;
        if (manager == null && context != null) {
            manager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        }
        if (manager == null) {
            LogUtil.warn(true, TAG, "syncWifiState no wifi manager");
            return;
        }
        if (!manager.isWifiEnabled()) {
            manager.setWifiEnabled(true);
        }
        manager.startScan();
    }
}
