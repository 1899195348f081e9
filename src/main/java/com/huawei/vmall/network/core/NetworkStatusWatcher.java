/*
 * A BroadcastReceiver that tracks whether a network is connected and whether it is mobile or
 * Wi-Fi, and tells registered listeners when that changes. onReceive logs Wi-Fi state broadcasts
 * and passes the NetworkInfo from connectivity broadcasts to setCurrentNetworkType, which updates
 * the state and notifies listeners. The listener list is static and shared by every instance,
 * while the current type and the enabled flag belong to each receiver instance. As a result, each
 * registered receiver notifies the same listeners on its own.
 */
package com.huawei.vmall.network.core;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

import java.util.ArrayList;

/**
 * NetworkStatusWatcher
 *
 */
public class NetworkStatusWatcher extends BroadcastReceiver {
    private static final String TAG = "NetworkStatusWatcher";

    /**
     * Starts as NONE, so the first connected broadcast for mobile or Wi-Fi counts as a change.
     */
    private NetType currentNetworkType = NetType.NET_TYPE_NONE;

    private boolean mNetworkEnable;

    /**
     * Added listeners stay for the life of the process, since nothing in this class removes them.
     * A listener added twice is notified twice.
     */
    private static ArrayList<NetworkChangeListener> networkChangeListeners = new ArrayList<NetworkChangeListener>();


    /**
     * addNetworkChangeListener
     *
     * @param listener NetworkChangeListener
     */
    public static void addNetworkChangeListener(NetworkChangeListener listener) {
        networkChangeListeners.add(listener);
    }

    private void setCurrentNetworkType(NetworkInfo networkInfo) {
        // Both conditions are required. A connected but unavailable network falls to the
        // no-network branch.
        if (NetworkInfo.State.CONNECTED == networkInfo.getState() && networkInfo.isAvailable()) {
            // 有网络
            NetType old = currentNetworkType;
            mNetworkEnable = true;
            // Types other than mobile and Wi-Fi leave the type unchanged. From NONE, such a
            // network sets the enabled flag but sends no notification.
            switch (networkInfo.getType()) {
                case ConnectivityManager.TYPE_MOBILE:
                    currentNetworkType = NetType.NET_TYPE_MOBILE;
                    break;

                case ConnectivityManager.TYPE_WIFI:
                    currentNetworkType = NetType.NET_TYPE_WIFI;
                    break;
                default:
                    break;
            }
            // 通知网络变更监听者
            if (currentNetworkType != old) {
                // Notifies only when the type changed. For example, a first Wi-Fi connection goes
                // from NONE to WIFI and sends (true, WIFI), while a repeated Wi-Fi broadcast sends
                // nothing.
                for (int i = 0; i < networkChangeListeners.size(); i++) {
                    networkChangeListeners.get(i).onNetWorkChange(mNetworkEnable, currentNetworkType);
                }
            }

        } else {
            // 没有网络
            if (mNetworkEnable) {
                // A loss is reported only when the previous state was enabled, so repeated
                // disconnect broadcasts produce a single notification.
                for (int i = 0; i < networkChangeListeners.size(); i++) {
                    networkChangeListeners.get(i).onNetWorkChange(false, NetType.NET_TYPE_NONE);
                }

            }
            mNetworkEnable = false;
            currentNetworkType = NetType.NET_TYPE_NONE;
        }
    }

    @Override
    @HAInstrumented
    public void onReceive(Context context, Intent intent) {
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            try {
                // The default 0 is used when the extra is absent. The value is only logged.
                int wi = intent.getIntExtra(WifiManager.EXTRA_WIFI_STATE, 0);
                Logger.i(TAG, "wifiState:" + wi);
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }

        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            try {
                // A null NetworkInfo is ignored. An exception thrown by a listener is caught below
                // and logged, and the remaining listeners are skipped for that broadcast.
                NetworkInfo networkInfo = intent.getParcelableExtra(ConnectivityManager.EXTRA_NETWORK_INFO);
                if (networkInfo != null) {
                    setCurrentNetworkType(networkInfo);
                }
                return;
            } catch (Exception e) {
                Logger.e(TAG, e);
            }
        }
    }


    /**
     * NetworkChangeListener
     *
     */
    public interface NetworkChangeListener {
        /**
         * onNetWorkChange
         *
         * @param netWorkEnable whether net work enable
         * @param netType       NetType
         */
        void onNetWorkChange(boolean netWorkEnable, NetType netType);
    }

    /**
     * NetType
     *
     */
    public enum NetType {
        /**
         * NET_TYPE_NONE net work type none
         */
        NET_TYPE_NONE,
        /**
         * NET_TYPE_MOBILE net work type mobile
         */
        NET_TYPE_MOBILE,
        /**
         * NET_TYPE_WIFI net work type wifi
         */
        NET_TYPE_WIFI
    }

}
