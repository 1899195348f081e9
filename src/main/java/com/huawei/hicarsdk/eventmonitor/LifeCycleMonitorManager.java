/*
 * Holds a lazily created singleton whose receiver checks each broadcast under a static lock and
 * logs a warning when the intent is null or no listener is found. Because getListener returns
 * null, each delivery that reaches the check logs that warning.
 */
package com.huawei.hicarsdk.eventmonitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cafebabe.LogUtil8;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

/**
 * receives hicar lifecycle broadcasts
 *
 */
public class LifeCycleMonitorManager {

    public static LifeCycleMonitorManager instance;

    public static final Object lock = new Object();

    /**
     * lifecycle listener
     */
    public interface LifeCycleListener {
    }

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            // The lock is static, so checks from every manager instance are serialized on the same
            // object.
            synchronized (lock) {
                if ((intent == null || getListener(LifeCycleMonitorManager.this) == null)) {
                    LogUtil8.logWarn("LifeCycleManager ", "intent is null or listener is null");
                }
            }
        }
    };

    /**
     * get the listener of a manager; no listener is kept, so this is always null
     *
     * @param manager manager
     * @return LifeCycleListener
     */
    public static LifeCycleListener getListener(LifeCycleMonitorManager manager) {
        return null;
    }

    /**
     * get instance
     *
     * @return LifeCycleMonitorManager
     */
    public static synchronized LifeCycleMonitorManager getInstance() {
        // The class-level lock keeps concurrent first calls from creating two managers.
        if (instance == null) {
            instance = new LifeCycleMonitorManager();
        }
        return instance;
    }
}
