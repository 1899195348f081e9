/*
 * Holds the websocket listeners and broadcast receivers used by the remote service, plus the
 * network-change handling they trigger. The receivers store the current service in the shared
 * static remoteService field on every broadcast. Later helpers such as handleWifiChanged call
 * methods on that field, so it must be set before they run. The websocket listener keeps the
 * shared login state up to date and schedules or cancels messages on the static mqttHandler. A
 * connectivity change runs clearStateOnNetworkChange, which clears cached device and gateway state
 * and then passes the SSID to handleWifiChanged to restart network type checking.
 */
package com.huawei.smarthome.homeservice.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;

import cafebabe.AppGlobals;
import cafebabe.DeviceCacheManager;
import cafebabe.DeviceRepository2;
import cafebabe.EntityModelRouter;
import cafebabe.EventBus4;
import org.java_websocket.handshake.ServerHandshake;
import cafebabe.LocalRouterHelper;
import cafebabe.LogUtil4;
import cafebabe.LoginManager4;
import cafebabe.ResultCallback14;
import cafebabe.SecurityUtils2;
import cafebabe.TypeConverter;
import cafebabe.WeakCallback;
import cafebabe.WeakPresenterCallback;
import cafebabe.WifiUtils2;

import com.alibaba.fastjson.JSON;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.hilink.framework.kit.entity.HiLinkDeviceEntity;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.event.MqttResHeaderEntity;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.secure.android.common.intent.SafeIntent;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.common.entity.utils.RestfulServiceConfig;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.RemoteService;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;

/**
 * 远程后台 广播接收处理类
 */
public class RemoteBroadcastUtils {
    /**
     * Set by each receiver from RemoteService.getRemoteService(). The network-change helpers use
     * it without a null check.
     */
    public static RemoteService remoteService;
    /**
     * Fetched lazily from RemoteService when a websocket opens. Message codes 2, 4, 6 and 20 are
     * removed here, and message 6 is also posted here.
     */
    public static Handler mqttHandler;
    public static final String logTag = RemoteBroadcastUtils.class.getSimpleName();

    /**
     * 消息处理回调局部静态类
     */
    public static class RemoteMessageListener extends WeakCallback<RemoteService> {
        public RemoteMessageListener(RemoteService remoteService) {
            super(remoteService);
        }

        @Override
        public void onTargetMessage(RemoteService targetRef, String message) {
            // Empty messages and a missing service are dropped; every other message goes to the
            // service's websocket handler.
            if (TextUtils.isEmpty(message) || targetRef == null) {
                return;
            }
            // 处理websocket消息
            targetRef.handleWebSocketMessage(message);
        }
    }

    /**
     * webSocket监听回调静态内部类
     */
    public static class HiLinkWebSocketListener extends WeakPresenterCallback<RemoteService> {

        public HiLinkWebSocketListener(RemoteService remoteService) {
            super(remoteService);
        }

        @Override
        public void onOpenInternal(RemoteService remoteService, ServerHandshake httpStatusResponse) {
            LogUtil4.infoWithFile(true, getLogTag(), "HiLink WebSocket connect success!");
            // The handler is taken from RemoteService only when none is stored yet; later opens
            // reuse the stored one.
            if (getMqttHandler() == null) {
                Handler mqttHandler = RemoteService.getMqttHandler();
                setMqttHandler(mqttHandler);
            }
            // 连接成功将登录状态置为true
            DataBaseApi.setWebsocketLoginState(true);

            // Pending messages 2, 4, 6 and 20 are removed so that none queued before this
            // successful open fire afterwards. If no handler is available, neither the removals
            // nor the re-create call below run.
            if (getMqttHandler() != null) {
                if (getMqttHandler().hasMessages(2)) {
                    getMqttHandler().removeMessages(2);
                }
                if (getMqttHandler().hasMessages(4)) {
                    getMqttHandler().removeMessages(4);
                }
                if (getMqttHandler().hasMessages(6)) {
                    getMqttHandler().removeMessages(6);
                }
                if (getMqttHandler().hasMessages(20)) {
                    getMqttHandler().removeMessages(20);
                }
                // reCreateWebSocket(0) is called only when a service is present and the local
                // router reports the reg type as supported.
                if (remoteService != null
                    && LocalRouterHelper.isRegTypeSupported()) {
                    remoteService.reCreateWebSocket(0);
                }
            }
        }

        @Override
        public void onCloseInternal(RemoteService remoteService, int code, String reason, boolean remoteDestroyed) {
            if (remoteService == null) {
                return;
            }
            LogUtil4.warnWithFile(true, getLogTag(), "hilink websocket close! isReconnectedWebsock ",
                remoteService.isAvailable());
            // 设置websocket自动连接策略
            if (remoteService.isAvailable() && getMqttHandler() != null) {
                if (getMqttHandler().hasMessages(6)) {
                    getMqttHandler().removeMessages(6);
                }
                LogUtil4.warnWithFile(true, getLogTag(), "hilink WebsocketLoginState ",
                    DataBaseApi.getWebsocketLoginState());
                // 如果websocket已经建链，则反复执行重连定时器
                if (DataBaseApi.getWebsocketLoginState()) {
                    getMqttHandler().sendEmptyMessageDelayed(6, 2000L);
                } else {
                    // 如果第一次建链失败，则如果是路由器，是否需要启动定时器
                    if (DeviceTypeUtils.isMbbDevice()) {
                        // For these devices the retry depends on the router module-switch model.
                        // It is scheduled only when the model exists and websocket_enabled is 1;
                        // Integer.MIN_VALUE marks a missing model and never equals 1.
                        GlobalModuleSwitchEntityModel routerSwitchStatus = TypeConverter.castTo(
                            EntityModelRouter.getEntityModel("module-switch"), GlobalModuleSwitchEntityModel.class);
                        int websocketEnabled = routerSwitchStatus != null ?
                            routerSwitchStatus.websocket_enabled : Integer.MIN_VALUE;
                        getLogTag();
                        if (routerSwitchStatus != null &&
                            // 如果开关正常,并且开关为开
                            websocketEnabled == 1) {
                            getMqttHandler().sendEmptyMessageDelayed(6, 300000L);
                        }
                    } else {
                        getMqttHandler().sendEmptyMessageDelayed(6, 300000L);
                    }
                }
            }
            // 连接断开后，将websocket登录状态置为false
            DataBaseApi.setWebsocketLoginState(false);
        }
    }

    /**
     * 设备控制广播
     */
    public static class DeviceControlReceiver extends BroadcastReceiver {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            // The service is refreshed before the intent is checked, so even a null intent updates
            // the shared field.
            setRemoteService(RemoteService.getRemoteService());
            if (intent == null) {
                return;
            }
            // Extras are read through SafeIntent. A wrongly typed offline-control extra is caught
            // below and leaves deviceId null.
            SafeIntent safeIntent = new SafeIntent(intent);
            String action = safeIntent.getAction();
            if (action == null) {
                return;
            }
            if (action.equals("com.huawei.smarthome.ACTION_BACKGROUND_NETWORK_CHANGE")) {
                LogUtil4.warnWithFile(true, getLogTag(),
                    "ACTION_BACKGROUND_NETWORK_CHANGE set CURRENT_HILINK_DEVICE_ID null");
                // The network-change action drops device caches and the stored current device and
                // gateway ids, and tells subscribers that devices changed. It then notifies the
                // service and restarts network type checking with the service's callback.
                DeviceRepository2.getInstance().clearCaches();
                DataBaseApi.setInternalStorage("current_hilink_device_id", "");
                DataBaseApi.setInternalStorage("current_gateway_id", "");
                DeviceCacheManager.getInstance().clearCaches();
                EventBus4.post(new EventBus4.Event2("devices_changed"));
                // 判断是不是路由类型进行清空操作
                if (HomeMbbDeviceControlManager.isEnableHomeMbbLocalManager()) {
                    EventBus4.post(new EventBus4.Event2("clear_home_mbb_info"));
                }
                getRemoteService().sendEventMessage("remote_app_msg", "wifi_changed");
                SmartConnectionManager.getInstance().startCheckNetworkType(getRemoteService().getNetworkChangedCallback());
            } else if (action.equals("com.huawei.smarthome.permission.CONTROL_DEVICE_OFFLINE")) {
                LogUtil4.errorWithFile(true, getLogTag(), "control device is offline... broadcast");
                String deviceId = null;
                try {
                    deviceId = safeIntent.getStringExtra("device_offline_ctrl_id");
                } catch (ClassCastException e) {
                    LogUtil4.errorWithFile(true, getLogTag(), "ClassCastException error");
                }
                // Builds a deviceStatus notification that marks the device offline, with the
                // entity serialized as the JSON body, and sends it to the service as a
                // remote_mqtt_msg.
                MqttResHeaderEntity mqttHeader = new MqttResHeaderEntity();
                mqttHeader.setNotifyType("deviceStatus");
                HiLinkDeviceEntity deviceEntity = new AiLifeDeviceEntity();
                deviceEntity.setDeviceId(deviceId);
                deviceEntity.setStatus("offline");
                ControlResponse response = new ControlResponse();
                response.setHeader(mqttHeader);
                response.setBody(JSON.toJSONString(deviceEntity));
                getRemoteService().sendEventMessage("remote_mqtt_msg", JSON.toJSONString(response));
            }
        }
    }

    /**
     * 网络切换广播
     */
    public static class NetChangeReceiver extends BroadcastReceiver {
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            setRemoteService(RemoteService.getRemoteService());
            LogUtil4.warnWithFile(true, getLogTag(), " SmartConnectionManager wifi changed, clear net data");
            // The switch state is written for every broadcast, before the background and intent
            // checks.
            onWifiSwitched();
            // While the app is in the background, only a flag is set and no connectivity handling
            // runs.
            if (AppGlobals.getInstance().isAppStateOnBackground()) {
                AppGlobals.getInstance()
                    .setAppOnBackgroundChangedNetwork(true);
                LogUtil4.warnWithFile(true, getLogTag(),
                    " mNetChangeReceiver | BaseUtil.getInstance().isAppStateOnBackground()，return！");
                return;
            }
            if (intent == null) {
                LogUtil4.warnWithFile(true, getLogTag(), " mNetChangeReceiver | intent == null，return！");
                return;
            }
            String action = intent.getAction();
            if (action == null) {
                LogUtil4.warnWithFile(true, getLogTag(), " mNetChangeReceiver | action == null，return！");
                return;
            }
            // Only CONNECTIVITY_CHANGE clears state and restarts checking; any other action stops
            // after the switch state update.
            if (action.equals("android.net.conn.CONNECTIVITY_CHANGE")) {
                onConnectivityChanged();
            }
        }
    }

    /**
     * 获取RemoteService实例
     *
     * @return 服务实例
     */
    public static RemoteService getRemoteService() {
        return remoteService;
    }

    /**
     * 设置RemoteService实例
     *
     * @param remoteService 服务实例
     * @return 返回RemoteService实例
     */
    public static RemoteService setRemoteService(RemoteService remoteService) {
        // A static assignment shared by every receiver and helper in this class. The passed value
        // is returned so the call can be chained.
        RemoteBroadcastUtils.remoteService = remoteService;
        return remoteService;
    }

    /**
     * 获取日志公共Tag
     *
     * @return 日志公共Tag
     */
    public static String getLogTag() {
        return logTag;
    }

    /**
     * WIFI切换 network
     */
    public static void onWifiSwitched() {
        updateWifiSwitchState();
    }

    /**
     * Connectivity change
     */
    public static void onConnectivityChanged() {
        clearStateOnNetworkChange();
    }

    /**
     * Needs remoteService to be set, because it is used below without a null check.
     */
    public static void handleWifiChanged(String ssid) {
        // 海外版本清除mbb能力信息
        if (CustCommUtil.isGlobalRegion()) {
            LogUtil4.infoWithFile(true, getLogTag(), "clear Mbb capability info");
            RestfulServiceConfig.setIp("");
            HomeMbbDeviceControlManager.clearCurrentMbbDeviceCapability();
            HomeMbbDeviceControlManager.getCurrentMbbDeviceCapability();
        }
        getRemoteService().sendEventMessage("remote_app_msg", "wifi_changed");
        // A connected network with a valid soft AP SSID skips network type checking. Instead,
        // connect and network types are reset to -1, scan type to -3, and both login states to
        // false.
        if (WifiUtils2.isActiveNetworkConnected(AppGlobals.getAppContext()) && !TextUtils.isEmpty(ssid)
            && SecurityUtils2.isValidSoftApSsid(ssid)) {
            DataBaseApi.setConnectType(-1);
            DataBaseApi.setNetworkType(-1);
            DataBaseApi.setScanType(-3);
            DataBaseApi.setHilinkLoginState(false);
            DataBaseApi.setWebsocketLoginState(false);
            LogUtil4.warnWithFile(true, getLogTag(), "connected device ap, write connect type");
        } else {
            ResultCallback14 mNetworkChangedCallback = getRemoteService().getNetworkChangedCallback();
            boolean isUnguidedRouter = WifiUtils2.isHuaweiRouterSsid(ssid);
            LogUtil4.warnWithFile(true, getLogTag(), "ax Network change start login delay smarthome");
            // 第一次建立网络的时候
            if (AppGlobals.getInstance().isFirstCheckNetworkType()) {
                AppGlobals.getInstance().setFirstCheckNetworkType(false);
                LoginManager4.getInstance().stopSession();
                // 启动智联的时候不进行延时
                SmartConnectionManager.getInstance().startCheckNetworkTypeNoDelay(mNetworkChangedCallback);
                return;
            }
            checkNetworkType(mNetworkChangedCallback, isUnguidedRouter);
        }
    }

    /**
     * The session is stopped before every check. An SSID recognised as an unguided router is
     * checked with no delay; any other SSID uses the manager's default delay.
     */
    public static void checkNetworkType(ResultCallback14 networkChangedCallback, boolean isUnguidedRouter) {
        LogUtil4.warnWithFile(true, getLogTag(), "is unguided router: ", isUnguidedRouter);
        LoginManager4.getInstance().stopSession();
        // non guide mode , no delay in check type
        if (isUnguidedRouter) {
            SmartConnectionManager.getInstance().startCheckNetworkTypeNoDelay(networkChangedCallback);
        } else {
            SmartConnectionManager.getInstance().startCheckNetworkType(networkChangedCallback);
        }
    }

    public static void clearStateOnNetworkChange() {
        // Quotes are stripped from the connected SSID, and only a hash of it is logged.
        String ssid = WifiUtils2.stripQuotes(WifiUtils2.getConnectedSsid(AppGlobals.getAppContext()));
        LogUtil4.warnWithFile(true, getLogTag(), "current network: ", CommonLibUtil.toHashString(ssid));
        // Stored ids and caches are cleared and events posted before handleWifiChanged runs, so
        // the new check starts from empty state.
        DataBaseApi.setInternalStorage("current_hilink_device_id", "");
        DataBaseApi.setInternalStorage("current_gateway_id", "");
        DeviceCacheManager.getInstance().clearCaches();
        EventBus4.post(new EventBus4.Event2("devices_changed"));
        DeviceRepository2.getInstance().clearCaches();
        EventBus4.post(new EventBus4.Event2("clear_home_mbb_info"));
        handleWifiChanged(ssid);
    }

    /**
     * 更新网络开关状态
     */
    public static void updateWifiSwitchState() {
        // Network type becomes 0 when a network is available and -1 otherwise. Connect type and
        // scan type are always reset to -1.
        boolean isNetConnect = NetworkUtil.isNetworkAvailable(AppGlobals.getAppContext());
        if (isNetConnect) {
            DataBaseApi.setNetworkType(0);
        } else {
            DataBaseApi.setNetworkType(-1);
        }
        DataBaseApi.setConnectType(-1);
        LogUtil4.infoWithFile(true, getLogTag(), "SmartConnectionManager wifi switch, write connect type");
        DataBaseApi.setScanType(-1);
    }

    public static Handler getMqttHandler() {
        return mqttHandler;
    }

    /**
     * Returns the passed handler; onOpenInternal uses this setter to store the handler it fetched.
     */
    public static Handler setMqttHandler(Handler mqttHandler) {
        RemoteBroadcastUtils.mqttHandler = mqttHandler;
        return mqttHandler;
    }

}
