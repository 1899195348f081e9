/*
 * Keeps one lazily created instance that tracks Wi-Fi availability through a ConnectivityManager
 * callback. The first getInstance call builds the instance and registers the callback. Each
 * availability change then updates the instance's connected flag and the shared CommonWifiInfoUtil
 * flag, and notifies WifiHelper. If the system service is not a ConnectivityManager, the instance
 * is still created but nothing is registered, so connected stays false.
 */
package cafebabe;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import com.huawei.hilinkcomp.common.lib.base.App;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;

public class ConnectivityMonitor {
    public static final String TAG = "udd";
    public static final Object LOCK = new Object();
    /**
     * volatile is required by the double-checked locking in getInstance so other threads see a
     * fully constructed object.
     */
    public static volatile ConnectivityMonitor instance;
    /**
     * Written only by the network callbacks and setConnected; false until the first onAvailable.
     */
    public boolean connected;
    public ConnectivityManager connectivityManager;
    public ConnectivityManager.NetworkCallback networkCallback;
    public NetworkRequest networkRequest;

    public ConnectivityMonitor() {
        Object system = App.getAppContext().getSystemService("connectivity");
        if (system instanceof ConnectivityManager) {
            this.connectivityManager = (ConnectivityManager) system;
        } else {
            LogUtil.w(TAG, "ConnectivityManager is null");
        }
    }

    public static boolean setConnectedState(ConnectivityMonitor connectivityMonitor, boolean z) {
        connectivityMonitor.connected = z;
        return z;
    }

    public static String getTag() {
        return TAG;
    }

    public static ConnectivityMonitor getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    // The instance is published before registerNetworkCallbacks runs, so another
                    // thread can obtain it while registration is still in progress.
                    instance = new ConnectivityMonitor();
                    instance.registerNetworkCallbacks();
                }
            }
        }
        return instance;
    }

    public final void registerNetworkCallbacks() {
        // Only Wi-Fi networks reach
        // these callbacks.
        this.networkRequest = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
        this.networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override // android.net.ConnectivityManager.NetworkCallback
            public void onAvailable(Network network) {
                super.onAvailable(network);
                LogUtil.i(ConnectivityMonitor.getTag(), "registerNetworkReceiver onAvailable");
                ConnectivityMonitor.setConnectedState(ConnectivityMonitor.this, true);
                CommonWifiInfoUtil.setIsConnected(true);
                WifiHelper.handleWifiStateChange(App.getAppContext(), true);
            }

            @Override // android.net.ConnectivityManager.NetworkCallback
            public void onLost(Network network) {
                super.onLost(network);
                LogUtil.i(ConnectivityMonitor.getTag(), "registerNetworkReceiver onLost");
                ConnectivityMonitor.setConnectedState(ConnectivityMonitor.this, false);
                // Here WifiHelper is notified before CommonWifiInfoUtil is cleared, the reverse
                // order of onAvailable and onUnavailable.
                WifiHelper.handleWifiStateChange(App.getAppContext(), false);
                CommonWifiInfoUtil.setIsConnected(false);
            }

            @Override // android.net.ConnectivityManager.NetworkCallback
            public void onUnavailable() {
                // onUnavailable is handled like onLost: both mark the monitor disconnected.
                super.onUnavailable();
                LogUtil.i(ConnectivityMonitor.getTag(), "registerNetworkReceiver onUnavailable");
                ConnectivityMonitor.setConnectedState(ConnectivityMonitor.this, false);
                CommonWifiInfoUtil.setIsConnected(false);
                WifiHelper.handleWifiStateChange(App.getAppContext(), false);
            }
        };
        ConnectivityManager connectivityManager2 = this.connectivityManager;
        if (connectivityManager2 != null) {
            // Without a manager, registration is skipped, and networkCallback stays set but
            // unregistered.
            connectivityManager2.registerNetworkCallback(this.networkRequest, this.networkCallback);
        }
    }

    public void unregisterNetworkCallbacks() {
        ConnectivityManager connectivityManager2;
        ConnectivityManager.NetworkCallback networkCallback2;
        // An IllegalStateException from the manager is logged, not propagated. The fields stay as
        // they were, and getInstance never registers again for this instance.
        if (!((connectivityManager2 = this.connectivityManager) == null || (networkCallback2 = this.networkCallback) == null)) {
            try {
                connectivityManager2.unregisterNetworkCallback(networkCallback2);
            } catch (IllegalStateException unused) {
                LogUtil.e(TAG, "unregisterNetworkCallback exception");
            }
        }
    }

    public void setConnected(boolean isConnected) {
        this.connected = isConnected;
    }
}
