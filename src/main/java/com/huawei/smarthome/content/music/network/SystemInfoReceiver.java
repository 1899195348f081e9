/*
 * Receives system broadcasts and turns connectivity and hotspot changes into app events. On a
 * connectivity change, getNetworkType compares the connection type from NetworkUtil with the type
 * kept in a static field. When it differs, it pushes the new type to the React Native side through
 * ModuleCallJs and posts EventBus2 events; pushNetworkType then pushes a netChangeFromNative
 * notice. A hotspot state change posts "ap_changed", and other actions are only logged.
 */
package com.huawei.smarthome.content.music.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import cafebabe.EventBus2;
import cafebabe.LogUtil;

import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;
import com.huawei.smarthome.content.speaker.reactnative.rnbridge.ModuleCallJs;

/**
 * 系统广播接收.
 */
public class SystemInfoReceiver extends BroadcastReceiver {
    private static final String TAG = SystemInfoReceiver.class.getSimpleName();

    private static final String NETWORK_TYPE_NONE = "None";

    private static final String AP_STATE_CHANGED_BROADCAST = "android.net.wifi.WIFI_AP_STATE_CHANGED";

    /**
     * Last connection type pushed, shared by all receiver instances; -1 means no connection. It
     * starts at Integer.MIN_VALUE, which matches neither a real type nor -1, so the first
     * connected or disconnected broadcast counts as a change and is pushed.
     */
    private static int sCurrentNetworkType = Integer.MIN_VALUE;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) {
            LogUtil.error(true, " [ Music ] " + TAG, "onReceive intent is null");
            return;
        }
        if (context == null) {
            LogUtil.error(true, " [ Music ] " + TAG, "context is null");
            return;
        }

        SafeIntent safeIntent = new SafeIntent(intent);
        // Intents lacking extras or an action are ignored entirely, even when the action is a
        // connectivity change.
        if (safeIntent.getExtras() == null || safeIntent.getAction() == null) {
            LogUtil.warn(true, " [ Music ] " + TAG, "safeIntent is invalid");
            return;
        }
        String action = safeIntent.getAction();
        if (TextUtils.equals(action, ConnectivityManager.CONNECTIVITY_ACTION)) {
            // pushNetworkType runs even when getNetworkType returns early, so netChangeFromNative
            // is pushed on every connectivity broadcast that passes the checks above.
            getNetworkType(context);
            pushNetworkType();
        } else if (TextUtils.equals(action, AP_STATE_CHANGED_BROADCAST)) {
            Object[] messages = {"ap_changed"};
            String logTag = " [ Music ] " + TAG;
            LogUtil.printLog(logTag, LogUtil.joinArgs(messages, "|"));
            LogUtil.recordLog(logTag, messages);
            EventBus2.post(new EventBus2.Event("ap_changed"));
        } else {
            Object[] messages = {"action do nothing"};
            String logTag = " [ Music ] " + TAG;
            LogUtil.printLog(logTag, LogUtil.joinArgs(messages, "|"));
            LogUtil.recordLog(logTag, messages);
        }
    }

    /**
     * 得到当前网络类型
     *
     * @param context context
     */
    private void getNetworkType(Context context) {
        // The ConnectivityManager is only checked for presence; the connection type itself comes
        // from NetworkUtil.getConnectedType.
        Object tmpService = context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ConnectivityManager connectivityManager = tmpService instanceof ConnectivityManager ?
                (ConnectivityManager) tmpService : null;
        if (connectivityManager == null) {
            LogUtil.error(true, " [ Music ] " + TAG, "connectivityManager == null");
            return;
        }
        // Without an active React Native instance nothing is posted and the stored type stays
        // unchanged, so the next broadcast compares against the old value.
        if (!ModuleCallJs.getInstance().hasActiveCatalystInstance()) {
            Object[] messages = {"react native has not active"};
            String logTag = " [ Music ] " + TAG;
            LogUtil.printLog(logTag, LogUtil.joinArgs(messages, "|"));
            LogUtil.recordLog(logTag, messages);
            return;
        }
        /* 已连接类型为-1表示无网络，其余类型均视为有网络。 */
        boolean isConnectedOrConnecting = NetworkUtil.getConnectedType() != -1;
        Object[] stateMessages = {"Network isConnectedOrConnecting: %{public}b", isConnectedOrConnecting};
        String stateLogTag = " [ Music ] " + TAG;
        LogUtil.printLog(stateLogTag, LogUtil.joinArgs(stateMessages, "|"));
        LogUtil.recordLog(stateLogTag, stateMessages);
        // net_changed is posted on every pass that reaches this point, whether or not the type
        // changed.
        EventBus2.post(new EventBus2.Event("net_changed"));
        if (isConnectedOrConnecting) {
            // Logs the stored type from before this update.
            Object[] typeMessages = {"connected TYPE: %{public}d", sCurrentNetworkType};
            String typeLogTag = " [ Music ] " + TAG;
            LogUtil.printLog(typeLogTag, LogUtil.joinArgs(typeMessages, "|"));
            LogUtil.recordLog(typeLogTag, typeMessages);
            int networkType = NetworkUtil.getConnectedType();
            // For example, with the stored value at MIN_VALUE and connected type 1, the stored
            // value becomes 1, networkType 1 is pushed and "reconnected" is posted. A later
            // broadcast with type 1 only logs.
            if (sCurrentNetworkType != networkType) {
                sCurrentNetworkType = networkType;
                Object[] messages = {"reconnected"};
                String logTag = " [ Music ] " + TAG;
                LogUtil.printLog(logTag, LogUtil.joinArgs(messages, "|"));
                LogUtil.recordLog(logTag, messages);
                ModuleCallJs.getInstance().push("networkType", sCurrentNetworkType);
                EventBus2.post(new EventBus2.Event("reconnected"));
            } else {
                Object[] messages = {"NetworkType is same TYPE: %{public}d", sCurrentNetworkType};
                String logTag = " [ Music ] " + TAG;
                LogUtil.printLog(logTag, LogUtil.joinArgs(messages, "|"));
                LogUtil.recordLog(logTag, messages);
            }
        } else {
            Object[] typeMessages = {"There's no network connectivity TYPE: %{public}d", sCurrentNetworkType};
            String typeLogTag = " [ Music ] " + TAG;
            LogUtil.printLog(typeLogTag, LogUtil.joinArgs(typeMessages, "|"));
            LogUtil.recordLog(typeLogTag, typeMessages);
            // For example, with stored type 1 and no connection, the stored value becomes -1 and
            // the string "None" is pushed instead of a number. A second disconnected broadcast
            // only logs, and no event like "reconnected" is posted for the loss.
            if (sCurrentNetworkType != -1) {
                sCurrentNetworkType = -1;
                LogUtil.error(true, " [ Music ] " + TAG, "network None");
                ModuleCallJs.getInstance().push("networkType", NETWORK_TYPE_NONE);
            } else {
                Object[] messages = {"NetworkType None"};
                String logTag = " [ Music ] " + TAG;
                LogUtil.printLog(logTag, LogUtil.joinArgs(messages, "|"));
                LogUtil.recordLog(logTag, messages);
            }
        }
    }

    /**
     * Sends an empty payload to the React Native side; it is reached only from a connectivity
     * broadcast, after getNetworkType.
     */
    private void pushNetworkType() {
        Object[] messages = {"pushNetworkType"};
        String logTag = " [ Music ] " + TAG;
        LogUtil.printLog(logTag, LogUtil.joinArgs(messages, "|"));
        LogUtil.recordLog(logTag, messages);
        /* json为空  */
        ModuleCallJs.getInstance().push("netChangeFromNative", "");
    }
}
