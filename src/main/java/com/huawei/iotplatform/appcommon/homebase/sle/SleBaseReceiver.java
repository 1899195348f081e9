/*
 * Broadcast receiver that keeps only SLE intents for the one device whose address is in deviceMac,
 * and sends pair state, profile connection state and HID connection changes to three hook methods.
 * In this class the hooks only log; subclasses can override them to act. Intents with an empty
 * action, without a device extra, or for another address are dropped with a warning.
 */
package com.huawei.iotplatform.appcommon.homebase.sle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;

import huawei.sle.SleDeviceIf;

public class SleBaseReceiver extends BroadcastReceiver {
    public static final String TAG = "a";

    /**
     * Public, and set by the caller. It is compared with the address of the device in each
     * incoming intent, so leaving it unset means the filter rejects events.
     */
    public String deviceMac;

    public void processAllProfilesStateChanged(int connectStatus) {
        Log.debug(true, TAG, "processAllProfilesStateChanged connectStatus ", Integer.valueOf(connectStatus));
    }

    public void processHidConnectionChange(int connectStatus) {
        Log.debug(true, TAG, "processHidConnectionChange connectStatus ", Integer.valueOf(connectStatus));
    }

    public void processPairStateChanged(int status) {
        Log.debug(true, TAG, "processPairStateChanged status ", Integer.valueOf(status));
    }

    @Override
    @HAInstrumented
    public void onReceive(Context context, Intent intent) {
        // Analytics instrumentation runs first for every intent, before any filtering.
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        // Extras and the action are read through the SafeIntent wrapper, not the raw intent.
        SafeIntent safeIntent = new SafeIntent(intent);
        if (TextUtils.isEmpty(safeIntent.getAction())) {
            Log.warn(true, TAG, "sle base receiver action null");
        } else {
            SleDeviceIf sleDeviceIf = (SleDeviceIf) safeIntent.getParcelableExtra("huawei.sle.extra.SLE_DEVICE");
            if (sleDeviceIf == null || !CommonUtils.macEquals(this.deviceMac, sleDeviceIf.getAddress())) {
                Log.warn(true, TAG, "receiver not current device");
            } else {
                Log.info(true, TAG, "pair receiver ", safeIntent.getAction());
                String action = safeIntent.getAction();
                if (action.equals("huawei.sle.action.PAIR_STATE_CHANGED")) {
                    // The pair state defaults to 1 when its extra is missing. The two connection
                    // actions below default to 0. Actions other than these three pass the filter
                    // but trigger no hook.
                    processPairStateChanged(safeIntent.getIntExtra("huawei.sle.extra.PAIR_STATE", 1));
                } else if (action.equals("huawei.sle.profile.action.CONNECTION_STATE_CHANGED")) {
                    processAllProfilesStateChanged(safeIntent.getIntExtra("huawei.sle.profile.extra.STATE", 0));
                } else if (action.equals("com.huawei.sle.action.HID_CONNECTION_STATE_CHANGE")) {
                    processHidConnectionChange(safeIntent.getIntExtra("huawei.sle.profile.extra.STATE", 0));
                }
            }
        }
    }
}
