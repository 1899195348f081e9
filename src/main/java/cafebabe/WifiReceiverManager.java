package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.smarthome.hilink.receiver.WifiStateReceiver;

/**
 * Wi-Fi state listening of the router plug-in where Wi-Fi is joined through a network specifier:
 * the single instance registers the Wi-Fi state receiver when it is first asked for, and
 * unregisterWifiReceiver releases it when the plug-in quits.
 */
public class WifiReceiverManager {
    private static final String TAG = "WifiReceiverManager";

    private static final Object LOCK = new Object();

    private static volatile WifiReceiverManager sInstance;

    private BroadcastReceiver mWifiReceiver;

    private WifiReceiverManager() {
        registerWifiReceiver();
    }

    public static WifiReceiverManager getInstance() {
        if (sInstance == null) {
            synchronized (LOCK) {
                if (sInstance == null) {
                    sInstance = new WifiReceiverManager();
                }
            }
        }
        return sInstance;
    }

    private void registerWifiReceiver() {
        Context context = App.getAppContext();
        if (context == null) {
            LogUtil.w(TAG, "registerWifiReceiver, appContext is null");
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        mWifiReceiver = new WifiStateReceiver();
        context.registerReceiver(mWifiReceiver, intentFilter);
        // with a network specifier the Wi-Fi's state comes from the Wi-Fi network's callbacks
        ConnectivityMonitor.getInstance();
    }

    /**
     * Unregisters the receiver and drops the instance, so a later getInstance registers again.
     */
    public void unregisterWifiReceiver() {
        Context context = App.getAppContext();
        if (context != null && mWifiReceiver != null) {
            context.unregisterReceiver(mWifiReceiver);
        }
        mWifiReceiver = null;
        synchronized (LOCK) {
            sInstance = null;
        }
    }
}
