/*
 * Connects the system's SLE adapter to a web-facing callback. openNearLinkAdapter either reports
 * that the adapter is already on or asks the user to turn it on. A broadcast receiver forwards
 * later adapter state changes to the callback. The caller must install the callback with
 * setAdapterChangeCallback and then register the receiver; SleJsManager does both, in that order,
 * in its constructor. For a state-change broadcast carrying state 3 or 1, reportAdapterStatus
 * pairs that state with a fresh availability check before invoking the callback.
 * unregisterStateChangeBroadcast detaches the receiver again.
 */
package com.huawei.smarthome.ble.manager;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import cafebabe.BroadcastUtils;
import cafebabe.CpuArchUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hianalytics.visual.autocollect.instrument.ViewClickInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.ble.R;
import com.huawei.smarthome.ble.jscallback.IJsBleAdapterChangeCallback;
import com.huawei.smarthome.ble.utils.BleJsUtils;

import huawei.sle.SleAdapterIf;

/**
 * NearLink Manager
 *
 */
public class NearLinkManager {
    private static final String TAG = NearLinkManager.class.getSimpleName();

    /**
     * Null until setAdapterChangeCallback runs; reportAdapterStatus reads it on every broadcast
     * and drops the event while it is null.
     */
    private IJsBleAdapterChangeCallback mAdapterChangeCallback;

    /**
     * Registered once per manager in registerStateChangeBroadcast and unregistered in
     * unregisterStateChangeBroadcast.
     */
    private BroadcastReceiver mNearLinkReceiver = new BroadcastReceiver() {
        @Override
        @HAInstrumented
        public void onReceive(Context content, Intent intent) {
            // The instrumentation hook runs before the null check, so it sees every delivery,
            // including a null intent.
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, content, intent);
            if (intent == null) {
                Log.warn(true, TAG, "mNearLinkReceiver: intent is null");
                return;
            }

            SafeIntent sleBrIntent = new SafeIntent(intent);
            String action = sleBrIntent.getAction();
            Log.info(true, TAG, "sle receiver action" + action);
            if (TextUtils.equals(action, "huawei.sle.adapter.action.SLE_STATE_CHANGED")) {
                // A missing extra yields -1, which fails the state test below, so the callback is
                // not invoked.
                int state = sleBrIntent.getIntExtra("huawei.sle.adapter.extra.STATE", -1);
                // only states 3 and 1 are forwarded to the web callback
                if (state == 3 || state == 1) {
                    reportAdapterStatus(state);
                }
            }
        }
    };

    /**
     * The enabled flag does not come from the broadcast state; it is queried fresh. For example, a
     * state-3 broadcast becomes onStateChanged(isSleAvailable(), true, 3). The second argument is
     * always true.
     */
    private void reportAdapterStatus(int status) {
        boolean enabled = CpuArchUtil.isSleAvailable();
        if (mAdapterChangeCallback != null) {
            mAdapterChangeCallback.onStateChanged(enabled, true, status);
        }
    }

    private void showBtOpenDialog(Context context) {
        // Runs only when the user confirms the dialog. If the SLE UX is not enabled, it records
        // the click and returns without enabling anything. Otherwise it calls enableSle, logs the
        // returned code and re-checks availability only for logging. The click is recorded on both
        // paths.
        DialogInterface.OnClickListener confirm = (dialog, which) -> {
            if (!CpuArchUtil.isSleUxEnabled()) {
                Log.info(true, TAG, "not support sle ");
                ViewClickInstrumentation.clickOnDialog(dialog, which);
                return;
            }
            int isSuccess = SleAdapterIf.getSleAdapter().enableSle();
            Log.info(true, TAG, "enable sle isSuccess " + isSuccess);
            if (CpuArchUtil.isSleAvailable()) {
                Log.debug(true, TAG, "openNearLinkAdapter,adapter.enable().SUCCESS");
            }
            ViewClickInstrumentation.clickOnDialog(dialog, which);
        };
        BleJsUtils.showSwitchOpenDialog(context,
            context.getResources().getString(R.string.IDS_device_sle_enble_sle_tip_for_use), confirm);
    }

    /**
     * NearLink Open Api
     *
     * @param context context
     * @return Bluetooth open status
     */
    public int openNearLinkAdapter(Context context) {
        // Returns 0 with no UI when the adapter is already available. Otherwise it shows the
        // dialog and returns 90001 at once, without waiting for the user. Any resulting state
        // change arrives later through the receiver.
        if (CpuArchUtil.isSleAvailable()) {
            Log.debug(true, TAG, "openNearLinkAdapter,adapter.isEnabled()");
            return 0;
        } else {
            Log.debug(true, TAG, "openNearLinkAdapter,adapter.enable()");
            showBtOpenDialog(context);
            return 90001;
        }
    }

    /**
     * register NearLink Change Broadcast
     *
     * @param context context
     */
    public void registerStateChangeBroadcast(Context context) {
        // A null context skips registration silently, so no state changes will reach the callback.
        if (context == null) {
            return;
        }
        IntentFilter filter = new IntentFilter();
        filter.addAction("huawei.sle.adapter.action.SLE_STATE_CHANGED");
        BroadcastUtils.registerSystemReceiver(context, mNearLinkReceiver, filter);
    }

    /**
     * unregister NearLink Change Broadcast
     *
     * @param context context
     */
    public void unregisterStateChangeBroadcast(Context context) {
        // Counterpart of registerStateChangeBroadcast; SleJsManager.reset calls it with the same
        // context that was used to register.
        BroadcastUtils.unregisterSystemReceiver(context, mNearLinkReceiver);
    }

    /**
     * Set Adapter Change Callback
     *
     * @param adapterChangeCallback Adapter Change Callback
     */
    public void setAdapterChangeCallback(IJsBleAdapterChangeCallback adapterChangeCallback) {
        // Replacing the callback takes effect from the next broadcast, because the receiver reads
        // this field each time.
        this.mAdapterChangeCallback = adapterChangeCallback;
    }
}
