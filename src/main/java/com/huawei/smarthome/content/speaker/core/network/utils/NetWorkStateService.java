/*
 * Registers one default-network callback for the application and posts TRUE on the LiveBus key
 * NETWORK_STATE when a default network becomes available and FALSE when it is lost.
 */
package com.huawei.smarthome.content.speaker.core.network.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.huawei.smarthome.content.speaker.core.livebus.LiveBus;
import com.huawei.smarthome.content.speaker.core.livebus.LiveKey;

/**
 * 监听默认网络的连通，变化时以LiveKey.NETWORK_STATE发布是否在线
 */
public class NetWorkStateService {
    /**
     * Set only after a successful registration; init is synchronized, so concurrent calls register
     * at most one callback.
     */
    private static volatile boolean sIsRegistered;

    private NetWorkStateService() {
    }

    /**
     * 注册网络监听，只注册一次
     *
     * @param context Context
     */
    public static synchronized void init(Context context) {
        if (context == null || sIsRegistered) {
            return;
        }
        // The application context is used so the long-lived callback does not hold on to the
        // caller's activity.
        ConnectivityManager manager =
            (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            // Without a ConnectivityManager sIsRegistered stays false, so a later init may try
            // again.
            return;
        }
        manager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                LiveBus.get(LiveKey.NETWORK_STATE, Boolean.class).post(Boolean.TRUE);
            }

            @Override
            public void onLost(Network network) {
                LiveBus.get(LiveKey.NETWORK_STATE, Boolean.class).post(Boolean.FALSE);
            }
        });
        sIsRegistered = true;
    }
}
