/*
 * Receives connectivity-change broadcasts once register has been called with a context. It checks
 * whether the network is connected and passes that flag to each listener present at that moment.
 * One shared instance keeps the listeners as keys of a concurrent map. Listeners can therefore be
 * added or removed from another thread during delivery without the iteration failing, and each
 * listener is held at most once.
 */
package com.huawei.hiscenario.service.network;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.secure.android.common.intent.SafeBroadcastReceiver;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.AbstractMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Network status monitoring
 *
 */
public class NetWorkChangeReceiver extends SafeBroadcastReceiver {
    private static final NetWorkChangeReceiver INSTANCE = new NetWorkChangeReceiver();

    /**
     * Dummy value for the map; only its key set is used.
     */
    private static final Object PRESENT = new Object();

    /**
     * Concurrent map used as a set; ConcurrentHashMap rejects null keys, which is why both
     * registration methods skip null.
     */
    private final ConcurrentHashMap<OnNetWorkChangeListener, Object> mListeners = new ConcurrentHashMap<>();

    /**
     * Get Instance
     *
     * @return Instance
     */
    public static NetWorkChangeReceiver getInstance() {
        return INSTANCE;
    }

    @Override
    public void onReceiveMsg(Context context, Intent intent) {
        SafeIntent safeIntent = new SafeIntent(intent);
        String action = safeIntent.getAction();
        // Other actions are ignored; connectivity is queried once per broadcast and the same flag
        // goes to every listener.
        if (action != null && "android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            boolean isNetWorkConnected = WiFiUtil.isNetworkConnected(AppContext.getContext());
            IterableX.forEach(((AbstractMap<OnNetWorkChangeListener, Object>) mListeners).keySet(),
                listener -> listener.onNetWorkChange(isNetWorkConnected));
        }
    }

    /**
     * Register a broadcast monitor
     *
     * @param context context
     */
    public void register(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        context.registerReceiver(this, filter);
    }

    /**
     * Register a status listener
     *
     * @param listener listener
     */
    public void registerListener(OnNetWorkChangeListener listener) {
        if (listener != null) {
            // putIfAbsent keeps a second registration from adding another entry, so one broadcast
            // calls a given listener once.
            mListeners.putIfAbsent(listener, PRESENT);
        }
    }

    /**
     * Unregister the status listener
     *
     * @param listener listener
     */
    public void unregisterListener(OnNetWorkChangeListener listener) {
        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    /**
     * Network status listener
     *
     */
    public interface OnNetWorkChangeListener {
        /**
         * Callback content when the network status changes
         *
         * @param isConnected isNetworkConnected
         */
        void onNetWorkChange(boolean isConnected);
    }
}
