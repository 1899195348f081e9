/*
 * Turns connectivity-change broadcasts into `WifiStateBean` results sent through the callback
 * given at construction. Other broadcast actions are ignored. Every result reports code 0 and
 * "call method success" and carries the network type. A connected state also carries the SSID
 * after `DeviceListFilter.unquoteSsid`. A disconnected state carries an empty SSID.
 */
package com.huawei.smarthome.arkui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cafebabe.DataCallback3;
import cafebabe.IpAddressUtil;
import cafebabe.Logger4;
import cafebabe.DeviceListFilter;
import cafebabe.StringUtils3;
import com.huawei.smarthome.content.speaker.core.network.utils.NetworkUtil;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.arkui.bean.WifiStateBean;

/**
 * 系统wifi状态变化的广播接收者
 */
public class ArkWifiStateReceiver extends BroadcastReceiver {
    /**
     * 日志标签
     */
    public static final String TAG = ArkWifiStateReceiver.class.getSimpleName();

    /**
     * `onReceive` and `reportConnectedState` call this without a null check, so it must be
     * non-null before any broadcast arrives.
     */
    public DataCallback3 callback;

    public ArkWifiStateReceiver(DataCallback3 callback) {
        this.callback = callback;
    }

    @HAInstrumented
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        // A missing context or intent ends handling with no callback.
        if (intent == null || context == null) {
            return;
        }
        String action = new SafeIntent(intent).getAction();
        Logger4.infoWithFile(true, TAG, "action ", action);
        // Only this exact action string goes on; any other action returns with no result sent.
        if (!"android.net.conn.CONNECTIVITY_CHANGE".equals(action)) {
            return;
        }
        boolean isConnected = IpAddressUtil.isActiveNetworkConnected(context);
        Logger4.infoWithFile(true, TAG, "isConnected: ", isConnected);
        WifiStateBean stateBean = new WifiStateBean();
        // The type is set before the branch, so both the connected and disconnected results carry
        // it.
        stateBean.setType(NetworkUtil.getNetworkType(context));
        if (isConnected) {
            reportConnectedState(context, stateBean);
        } else {
            // The disconnected case sends an empty string, not null, as the SSID.
            stateBean.setIsConnected(false);
            stateBean.setSsid("");
            callback.onResult(0, "call method success", stateBean);
        }
    }

    /**
     * Public and final, so callers with their own bean can report a connected state directly. The
     * bean is marked connected, filled with the SSID and sent with code 0.
     */
    public final void reportConnectedState(Context context, WifiStateBean stateBean) {
        String realSsid = DeviceListFilter.unquoteSsid(IpAddressUtil.getConnectedSsid(context), "");
        StringUtils3.maskValue(realSsid);
        stateBean.setIsConnected(true);
        stateBean.setSsid(realSsid);
        callback.onResult(0, "call method success", stateBean);
    }
}
