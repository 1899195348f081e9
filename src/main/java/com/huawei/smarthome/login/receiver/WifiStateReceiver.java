/*
 * Turns Wi-Fi broadcasts into debounced connection handling. onReceive posts message 100 with a
 * one-second delay unless one is already pending, so a burst of broadcasts collapses into a single
 * checkWifiState run on the handler. checkWifiState reads the current connection, clears
 * NetworkInterfacesUtil when connected and passes on to handleConnectionState. That method clears
 * tokens on disconnect and refreshes the RESTful IP from DHCP. It posts a hilink_wifi_changed
 * event only when the connected flag flips or, while connected, the network ID changes. The
 * connection flag, the first-message flag and the network ID are static, so every receiver
 * instance shares them.
 */
package com.huawei.smarthome.login.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.DhcpInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import cafebabe.AppGlobals;
import cafebabe.DeviceAddHelper2;
import cafebabe.EntityModelRouter;
import cafebabe.EventBus4;
import cafebabe.HttpClient2;
import cafebabe.Logger4;
import cafebabe.WeakHandler2;
import cafebabe.WifiUtils2;

import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import org.eclipse.californium.elements.util.NetworkInterfacesUtil;

/**
 * WifiStateReceiver
 *
 */
public class WifiStateReceiver extends BroadcastReceiver {
    public static final String TAG = WifiStateReceiver.class.getSimpleName();

    /**
     * Last connected state recorded by shouldNotifyConnection; it means something only after
     * isFirstMessageReceived has been cleared.
     */
    public static boolean isConnected;
    /**
     * Stays true until the first check, which always counts as a change, so an initial event is
     * posted.
     */
    public static boolean isFirstMessageReceived = true;

    /**
     * 默认值为未知参数，-1 is unknown paramater value，用来记录当前连接的Wifi的NetworkId
     */
    public static int networkId = -1;
    /**
     * Runs checkWifiState when message 100 arrives.
     */
    public Handler handler = new WifiHandler(this);

    public static class WifiHandler extends WeakHandler2<WifiStateReceiver> {
        public WifiHandler(WifiStateReceiver reference) {
            super(reference);
        }

        @Override
        public void handleMessage(WifiStateReceiver instance, Message message) {
            if (message == null || instance == null) {
                return;
            }
            if (message.what == 100) {
                instance.checkWifiState();
            }
        }
    }

    /**
     * 获取当前连接的Wifi的NetworkId
     */
    public static int getCurrentNetworkId(Context context) {
        // Returns -1 when the context, the Wi-Fi service or the connection info is unavailable;
        // updateNetworkId treats any negative value as no network.
        if (context == null) {
            return -1;
        }
        Object service = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiManager wifiManager = service instanceof WifiManager ? (WifiManager) service : null;
        WifiInfo wifiInfo = wifiManager == null ? null : wifiManager.getConnectionInfo();
        return wifiInfo == null ? -1 : wifiInfo.getNetworkId();
    }

    /**
     * 获取NetworkId
     *
     * @return networkId
     */
    public static int getNetworkId() {
        return networkId;
    }

    public static void clearRestfulIp() {
        // An empty IP is set on every disconnected path through notifyWifiChanged.
        RestfulServiceConfig.setIp("");
    }

    public static void setNetworkId(int networkId) {
        WifiStateReceiver.networkId = networkId;
    }

    @HAInstrumented
    @Override
    public void onReceive(Context context, Intent intent) {
        NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
        if (intent == null) {
            Logger4.warnWithFile(true, TAG, "context is null or intent is null");
            return;
        }
        Logger4.infoWithFile(true, TAG, "wifi status onReceive :", intent.getAction());
        // Debounce: if a check is already queued, this broadcast is dropped, so at most one check
        // is pending and it runs one second after the first broadcast of a burst.
        if (handler.hasMessages(100)) {
            Logger4.warnWithFile(true, TAG, "message is already exist");
            return;
        }
        Message message = Message.obtain();
        message.what = 100;
        handler.sendMessageDelayed(message, 1000L);
    }
    public final void checkWifiState() {
        boolean isConnected = WifiUtils2.isWifiNetworkConnected(AppGlobals.getAppContext());
        Logger4.infoWithFile(true, TAG, "isConnected is: ", isConnected, " sIsFirstMessageReceived is: ",
                isFirstMessageReceived, " sIsConnected is: ", WifiStateReceiver.isConnected);
        if (isConnected) {
            Logger4.infoWithFile(true, TAG, "wifi state is connect, clean coap");
            NetworkInterfacesUtil.clear();
        }
        handleConnectionState(AppGlobals.getAppContext(), isConnected);
    }

    /**
     * Returns true on the first call whatever the state, and afterwards only when the state
     * differs from the stored one. The stored state is kept current in every case. Example: calls
     * with true, true, false return true, false, true.
     */
    public final boolean shouldNotifyConnection(boolean isConnected) {
        if (isFirstMessageReceived) {
            isFirstMessageReceived = false;
            WifiStateReceiver.isConnected = isConnected;
            return true;
        }

        if (WifiStateReceiver.isConnected == isConnected) {
            return false;
        }

        WifiStateReceiver.isConnected = isConnected;
        return true;
    }

    /**
     * Stores and reports a change only for a non-negative ID that differs from the stored one.
     * Example: with 3 stored, a current ID of 5 stores 5 and returns true; a current ID of -1
     * returns false and keeps 3.
     */
    public final boolean updateNetworkId(Context context) {
        int newId = getCurrentNetworkId(context);
        if (newId < 0 || newId == getNetworkId()) {
            return false;
        }
        setNetworkId(newId);
        return true;
    }

    public final void updateDhcpIp(Context context, boolean isConnected) {
        if (context == null) {
            return;
        }
        Object service = context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiManager wifiManager = service instanceof WifiManager ? (WifiManager) service : null;
        DhcpInfo dhcpInfo = wifiManager == null ? null : wifiManager.getDhcpInfo();
        if (dhcpInfo == null) {
            return;
        }
        // 与DhcpInfo类中的IP地址相反
        FuzzLogUtil.fuzzyIp(intToIp(dhcpInfo.serverAddress));
        FuzzLogUtil.fuzzyIp(intToIp(dhcpInfo.gateway));
        // The RESTful IP is changed only when connected and the is_device_available raw data is
        // exactly "TRUE". Network type 1 selects the gateway, and any other type selects the DHCP
        // server address; the setter runs only when the value differs.
        if (isConnected && "TRUE".equals(EntityModelRouter.getRawData("is_device_available"))) {
            String restfulIp =
                CommonLibUtil.getNetworkType(context) == 1 ? intToIp(dhcpInfo.gateway)
                    : intToIp(dhcpInfo.serverAddress);
            if (!RestfulServiceConfig.getIp().equals(restfulIp)) {
                RestfulServiceConfig.setIp(restfulIp);
            }
        }
    }

    /**
     * DhcpInfo holds the first octet in the low byte, so bytes are read from low to high. Example:
     * 0x0101A8C0 gives 192.168.1.1.
     */
    public final String intToIp(int number) {
        return (number & 0xFF) + "." + ((number >> 8) & 0xFF) + "." + ((number >> 16) & 0xFF) + "."
            + ((number >> 24) & 0xFF);
    }

    /**
     * On a disconnect the RESTful IP is cleared before the event is posted.
     */
    public final void notifyWifiChanged(Context context, boolean isConnected) {
        if (!isConnected) {
            Logger4.infoWithFile(true, TAG, "wifi state is DISCONNECTED");
            clearRestfulIp();
        }
        EventBus4.post(new EventBus4.Event2("hilink_wifi_changed"));
    }

    public final void handleConnectionState(Context context, boolean isConnected) {
        // 非连接状态，需要清除token
        if (!isConnected) {
            // On disconnect the token and session are cleared and the disconnect flag is set; this
            // runs on every disconnected check, even when the state has not changed.
            HttpClient2.clearTokenAndSession();
            DeviceAddHelper2.setIsSendWifiDisconnectBroadcast(true);
        }

        // This runs before the change test, so the RESTful IP is refreshed on every connected
        // check.
        updateDhcpIp(context, isConnected);

        // 当WiFi连接状态和表前状态一致时
        if (!shouldNotifyConnection(isConnected)) {
            // 当WiFi连接状态和表前一致，但WiFi的NetworkId和表前状态不一致
            if (isConnected && updateNetworkId(context)) {
                DeviceAddHelper2.isSendWifiDisconnectBroadcast();
                if (DeviceAddHelper2.isSendWifiDisconnectBroadcast()) {
                    // 当断连标志位为true且网络状态为连接时，设置发送断连通知标志位为false，并先发送一次DISCONNECT状态的通知
                    DeviceAddHelper2.setIsSendWifiDisconnectBroadcast(false);
                    // If the flag is set when a connected check finds a new network ID, a
                    // disconnected event is posted and the IP is refreshed before the connected
                    // event below.
                    notifyWifiChanged(context, false);
                    updateDhcpIp(context, isConnected);
                }
            } else {
                // Disconnected with no state change, or connected with the same network ID:
                // nothing is posted.
                return;
            }
        }
        // Reached on a state change, or on a network ID change while connected.
        notifyWifiChanged(context, isConnected);
    }

}
