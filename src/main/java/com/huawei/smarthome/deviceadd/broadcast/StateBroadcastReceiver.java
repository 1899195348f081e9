/*
 * Relays system broadcasts about the Wi-Fi and Bluetooth switches to a StateChangeListener. It
 * re-reads the current state from the global managers rather than from the intent. Only settled
 * states (enabled or disabled, on or off) are forwarded. The first settled Wi-Fi broadcast is
 * dropped once per instance.
 */
package com.huawei.smarthome.deviceadd.broadcast;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;

import cafebabe.AppGlobals;
import cafebabe.LogUtil4;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;

/**
 * 蓝牙或者Wlan开关状态变化的广播监听器
 *
 */
public class StateBroadcastReceiver extends BroadcastReceiver
{
    public static final String TAG = StateBroadcastReceiver.class.getSimpleName();

    /**
     * 蓝牙和wlan状态变化的回调接口
     */
    public interface StateChangeListener
    {
        /**
         * Wlan开关状态变化后对应的处理
         */
        void onWifiStateChanged();

        /**
         * 蓝牙开关状态变化后对应的处理
         */
        void onBluetoothStateChanged();
    }

    /**
     * 是否忽略首次收到的wlan开关状态广播
     */
    public boolean ignoreInitialWifi = true;

    /**
     * 注册监听器
     */
    public StateChangeListener listener;

    /**
     * 构造函数
     *
     * @param changeListener 蓝牙和wlan状态变化的回调接口
     */
    public StateBroadcastReceiver(StateChangeListener changeListener)
    {
        this.listener = changeListener;
    }

    @Override
    @HAInstrumented
    public void onReceive(Context context, Intent intent)
    {
        // The instrumentation hook runs before the null checks, so it sees every delivery,
        // including null intents.
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        if (intent == null)
        {
            return;
        }

        String action = intent.getAction();

        // 主动检查是否为空，避免出现NPE
        if (action == null)
        {
            return;
        }
        if (action.equals(WifiManager.WIFI_STATE_CHANGED_ACTION))
        {
            // 获取wlan状态并进行相关操作
            WifiManager manager = AppGlobals.getWifiManager();
            // With no WifiManager available, the broadcast is dropped and the ignore flag stays
            // set.
            if (manager == null)
            {
                return;
            }
            int state = manager.getWifiState();
            // Transitional states such as enabling or disabling are skipped and do not use up the
            // one ignored event.
            if (state == WifiManager.WIFI_STATE_ENABLED || state == WifiManager.WIFI_STATE_DISABLED)
            {
                // Cleared on the first settled state, so exactly one Wi-Fi notification is
                // swallowed for each receiver instance.
                if (ignoreInitialWifi)
                {
                    ignoreInitialWifi = false;
                    return;
                }
                LogUtil4.infoWithFile(true, TAG, "onWifiStateChange");
                // The listener is not null-checked, so the constructor argument must be non-null.
                listener.onWifiStateChanged();
            }
        }
        else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED))
        {
            // 获取蓝牙状态并进行相关操作
            BluetoothAdapter adapter = AppGlobals.getBluetoothAdapter();
            if (adapter != null)
            {
                int state = adapter.getState();
                // Bluetooth has no ignore flag, so its first settled broadcast reaches the
                // listener.
                if (state == BluetoothAdapter.STATE_ON || state == BluetoothAdapter.STATE_OFF)
                {
                    LogUtil4.infoWithFile(true, TAG, "onBlueToothStateChange");
                    listener.onBluetoothStateChanged();
                }
            }
        }
        else
        {
            // Actions other than the two switch changes are only logged.
            LogUtil4.infoWithFile(true, TAG, "Unknown state change");
        }
    }
}
