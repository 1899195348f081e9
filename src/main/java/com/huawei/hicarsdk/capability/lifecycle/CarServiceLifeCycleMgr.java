/*
 * Listens for car lifecycle broadcasts through a receiver that drops null intents and intents that
 * arrive while AppInstallUtil reports the car app missing, then logs the action and passes the
 * intent to handleLifeCycleIntent. getInstance lazily creates the one shared manager that both
 * this receiver and ConnectionMonitor$1 call into.
 */
package com.huawei.hicarsdk.capability.lifecycle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import cafebabe.AppInstallUtil;
import cafebabe.BaseCapabilityManager;
import cafebabe.LogUtil8;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

/**
 * hicar service lifecycle events manager
 *
 */
public class CarServiceLifeCycleMgr extends BaseCapabilityManager {
    private static final String TAG = "CarServiceLifeCycleMgr ";

    public static CarServiceLifeCycleMgr instance;

    public boolean registered = false;

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            // The instrumentation hook runs before the null check, so it sees every delivery,
            // including null intents.
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (intent == null) {
                LogUtil8.logWarn(TAG, "hicar life cycle broadcast intent is null");
                return;
            }
            // This install check runs on each broadcast, not once at registration, so an uninstall
            // takes effect on the next intent.
            if (!AppInstallUtil.isHiCarInstalled(context)) {
                LogUtil8.logWarn(TAG, "hicar life cycle broadcast hicar is not exist");
                return;
            }
            LogUtil8.logInfo(TAG, "intent action:" + intent.getAction());
            handleLifeCycleIntent(context, intent);
        }
    };

    /**
     * get instance
     *
     * @return CarServiceLifeCycleMgr
     */
    public static synchronized CarServiceLifeCycleMgr getInstance() {
        // The class-level lock makes concurrent first calls create a single instance; since the
        // field is public and non-final, any code that assigns it changes what later calls return.
        if (instance == null) {
            instance = new CarServiceLifeCycleMgr();
        }
        return instance;
    }

    /**
     * The context is never read here, which is why ConnectionMonitor$1 can pass null; the intent
     * must be non-null because getAction is called on it, and both receivers check for that first.
     */
    public final void handleLifeCycleIntent(Context context, Intent intent) {
        // start and stop actions are only compared; every intent reaches the skip log
        if (!TextUtils.equals(intent.getAction(), "com.huawei.hicar.ACTION_HICAR_STARTED")) {
            TextUtils.equals(intent.getAction(), "com.huawei.hicar.ACTION_HICAR_DRIVING_MODE_STARTED");
        }
        if (!TextUtils.equals(intent.getAction(), "com.huawei.hicar.ACTION_HICAR_STOPPED")) {
            TextUtils.equals(intent.getAction(), "com.huawei.hicar.ACTION_HICAR_DRIVING_MODE_STOPPED");
        }
        LogUtil8.logInfo(TAG, "unrelated actions, skip");
    }
}
