/*
 * Turns Wi-Fi broadcasts into app-level connection events. It publishes a guide event, updates
 * WifiHelper's gateway IP and connected state, and sends a connect or disconnect broadcast through
 * WifiHelper when that state calls for one. Network state changes are coalesced: the first
 * schedules handleWifiStateChange 100 ms later on the main looper, and later ones are dropped
 * while that runnable is pending. All fields are static, so every receiver instance shares the
 * pending runnable and the main-thread handler.
 */
package com.huawei.smarthome.hilink.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;

import cafebabe.WifiHelper;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hilinkcomp.common.lib.log.LogUtil;
import com.huawei.hilinkcomp.common.lib.proxy.EventBus;
import com.huawei.hilinkcomp.common.lib.utils.CommonLibUtils;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonUtil;
import com.huawei.hilinkcomp.hilink.entity.utils.CommonWifiInfoUtil;

/**
 * WIFI State Broadcast Receiver.
 */
public class WifiStateReceiver extends BroadcastReceiver {
    public static final String LOG_TAG = "WifiStateReceiver";

    public static boolean isConnected;

    public static boolean isFirstChange = true;

    public static Runnable pendingRunnable;

    public static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void runWifiStateChange(WifiStateReceiver receiver, Context context) {
        receiver.handleWifiStateChange(context);
    }

    /**
     * Mirrors the flag into CommonWifiInfoUtil and clears isFirstChange; nothing here sets
     * isFirstChange back to true.
     */
    public static void setIsConnected(boolean isConnect) {
        isConnected = isConnect;
        CommonWifiInfoUtil.setIsConnected(isConnected);
        isFirstChange = false;
    }

    public final void handleWifiStateChange(Context context) {
        boolean isWifiConnected = CommonWifiInfoUtil.isWifiConnected(context);
        // A disconnected pass sets a flag that a later connected pass reads, so a disconnect that
        // was never broadcast can still be sent before the next connection.
        if (!isWifiConnected) {
            CommonUtil.setIsSendWifiDisconnectBroadcast(true);
        }

        EventBus.Event event = new EventBus.Event("hilink_guide_wifi_state_changed");
        EventBus.publish(event);
        CommonLibUtils.setReceiveWifiConnectMsg(true);
        WifiHelper.updateGatewayIp(context, isWifiConnected);
        LogUtil.i(LOG_TAG, "oldNetId:", WifiHelper.getNetWorkId(), ", connectType:",
                CommonLibUtils.getConnectedType(context));
        boolean isNeedBroadcast = WifiHelper.updateConnectedState(isWifiConnected);

        // When WifiHelper reports that no broadcast is needed, only a connected state on a new
        // network still broadcasts. In that case the missed disconnect (false) goes out first if
        // flagged, then control falls through to send the connected (true) broadcast. Any other
        // case clears the pending runnable and returns without broadcasting.
        if (!isNeedBroadcast) {
            LogUtil.i(LOG_TAG, "isNeedBroadcast---");
            if (isWifiConnected && WifiHelper.isNewWifiConnected(context)) {
                LogUtil.i(LOG_TAG, "phone system not received dis msg :",
                        CommonUtil.isSendWifiDisconnectBroadcast());
                // send the missed disconnect broadcast first
                if (CommonUtil.isSendWifiDisconnectBroadcast()) {
                    CommonUtil.setIsSendWifiDisconnectBroadcast(false);
                    WifiHelper.sendWifiConnectBroadcast(context, false);
                }
            } else {
                pendingRunnable = null;
                return;
            }
        }

        // pendingRunnable is cleared on every exit, so the next network state change can schedule
        // a new pass.
        pendingRunnable = null;
        WifiHelper.sendWifiConnectBroadcast(context, isWifiConnected);
    }

    @Override
    @HAInstrumented
    public void onReceive(final Context context, final Intent intent) {
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        if (context == null || intent == null) {
            return;
        }
        intent.getAction();

        // Network state changes are handled after a short delay, one at a time
        if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(intent.getAction())) {
            // While a pass is scheduled, further network state changes are dropped; the delayed
            // pass reads the Wi-Fi state when it runs, so the state at that moment is what gets
            // handled.
            if (pendingRunnable != null) {
                LogUtil.i(LOG_TAG, "runnable has");
                return;
            }
            pendingRunnable = new Runnable() {
                @Override
                public void run() {
                    runWifiStateChange(WifiStateReceiver.this, context);
                }
            };
            mainHandler.postDelayed(pendingRunnable, 100);
        } else {
            // Any other delivered action is handled at once on the receiving thread, without the
            // delay.
            handleWifiStateChange(context);
        }
    }
}
