/*
 * Broadcasts connectivity changes to in-app listeners through one shared receiver instance.
 * Callers register the receiver with a context through register, and then add or remove listeners.
 * On each connectivity broadcast, onReceive checks connectivity once and passes that same result
 * to every listener registered at that moment.
 */
package com.huawei.hiscenario.base.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hiscenario.common.base.AppContext;
import com.huawei.hiscenario.common.jdk8.IterableX;
import com.huawei.hiscenario.common.util.WiFiUtil;
import com.huawei.secure.android.common.intent.SafeIntent;

import java.util.concurrent.ConcurrentHashMap;

public class NetWorkChangeReceiver extends BroadcastReceiver {
    public static final NetWorkChangeReceiver INSTANCE = new NetWorkChangeReceiver();
    /**
     * Placeholder value, because the map below is used only as a concurrent set of listeners.
     */
    public static final Object PRESENT = new Object();

    /**
     * Its keys are the listeners. ConcurrentHashMap allows adding and removing them while
     * onReceive iterates over them.
     */
    public final ConcurrentHashMap<OnNetWorkChangeListener, Object> mListeners = new ConcurrentHashMap<>();

    /**
     * get instance
     *
     * @return NetWorkChangeReceiver
     */
    public static NetWorkChangeReceiver getInstance() {
        return INSTANCE;
    }

    @Override
    @HAInstrumented
    public void onReceive(Context context, Intent intent) {
        // Runs the analytics instrumentation hook first, for every intent, before the action is
        // checked.
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        SafeIntent safeIntent = new SafeIntent(intent);
        if (safeIntent.getAction() != null
                && ConnectivityManager.CONNECTIVITY_ACTION.equals(safeIntent.getAction())) {
            // Connectivity is read once per broadcast, so all listeners see the same value even if
            // the state changes while they run.
            boolean networkConnected = WiFiUtil.isNetworkConnected(AppContext.getContext());
            IterableX.forEach(mListeners.keySet(), listener -> {
                listener.onNetWorkChange(networkConnected);
            });
        }
    }

    /**
     * want to register to some page. must call it.
     *
     * @param context context
     */
    public void register(Context context) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // Registers the shared instance, so every context that calls this feeds the same listener
        // set.
        context.registerReceiver(this, intentFilter);
    }

    /**
     * add one listener.
     *
     * @param listener listener
     */
    public void registerListener(OnNetWorkChangeListener listener) {
        // putIfAbsent keeps each listener once; adding the same one again has no effect.
        // ConcurrentHashMap rejects a null key.
        mListeners.putIfAbsent(listener, PRESENT);
    }

    /**
     * remove one listener.
     *
     * @param listener listener
     */
    public void unregisterListener(OnNetWorkChangeListener listener) {
        // The null check matters because ConcurrentHashMap.remove throws on a null key.
        if (listener != null) {
            mListeners.remove(listener);
        }
    }

    /**
     * listener when network change.
     */
    public interface OnNetWorkChangeListener {
        /**
         * listener when network change.
         *
         * @param isNetWorkEnable network enable
         */
        void onNetWorkChange(final boolean isNetWorkEnable);
    }
}
