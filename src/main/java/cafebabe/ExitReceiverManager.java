/*
 * Finishes the given activity when a broadcast with the diagnosis exit action arrives. register
 * adds the receiver with a sender permission and unregister removes it, so the two calls must be
 * paired over the activity's lifetime. Both calls do nothing when the activity is null.
 */
package cafebabe;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

/**
 * Finishes the activity when the diagnosis exit broadcast arrives.
 *
 */
public class ExitReceiverManager {
    public Activity activity;
    public boolean receiverRegistered;
    /**
     * Each exit broadcast is first passed to the analytics instrumentation, then finishes the
     * activity if one is held.
     */
    public BroadcastReceiver exitReceiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            if (activity != null) {
                receiverRegistered = true;
                activity.finish();
            }
        }
    };

    public ExitReceiverManager(Activity activityInstance) {
        this.activity = activityInstance;
    }

    public void register() {
        if (activity == null) {
            return;
        }
        IntentFilter pppoeIntentFilter = new IntentFilter();
        pppoeIntentFilter.addAction("com.huawei.hwdiagnosis.ACTION_EXIT");
        // Because a broadcast permission is given, only senders that hold it can deliver the exit
        // action; with a null scheduler, onReceive runs on the main thread.
        activity.registerReceiver(exitReceiver, pppoeIntentFilter, "com.huawei.diagnosis.DETECT_REPAIR", null);
    }

    public void unregister() {
        if (activity == null) {
            return;
        }
        try {
            // Unregistering a receiver that is not registered, for example before register or a
            // second time, throws IllegalArgumentException, which is caught and logged.
            activity.unregisterReceiver(exitReceiver);
        } catch (IllegalArgumentException exception) {
            Log.e("ExitReceiverManager", "unregister error");
        }
    }
}
