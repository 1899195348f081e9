/*
 * Receives car connection broadcasts, drops null intents and intents that arrive when the car app
 * is not installed, and forwards the rest to the shared lifecycle manager.
 */
package com.huawei.hicarsdk.connect;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cafebabe.AppInstallUtil;
import cafebabe.LogUtil8;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hicarsdk.capability.lifecycle.CarServiceLifeCycleMgr;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

/**
 * receiver of hicar connection broadcasts
 *
 */
public class ConnectionMonitor$1 extends BroadcastReceiver {
    @Override
    @HAInstrumented
    public void onReceive(Context context, Intent intent) {
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        if (intent == null) {
            return;
        }
        if (!AppInstallUtil.isHiCarInstalled(context)) {
            LogUtil8.logWarn("ConnectionMonitor ", "hicar life cycle broadcast hicar is not exist");
            return;
        }
        // getInstance creates the manager on first use; passing a null context works because
        // handleLifeCycleIntent does not read it.
        CarServiceLifeCycleMgr.getInstance().handleLifeCycleIntent(null, intent);
    }
}
