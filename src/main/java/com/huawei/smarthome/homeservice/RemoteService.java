/*
 * Runs a bound Android service that keeps a websocket open to the current Wi-Fi gateway and turns
 * what arrives there, and JSON device messages from other entry points, into events for registered
 * IRemoteServiceCallback listeners. Binder calls from this process's own uid, timers and network
 * results mostly post numbered messages to one static Mqtt handler thread. ServiceHandler on that
 * thread drives reconnects, logins and event delivery. sendEventMessage queues message 7, and the
 * handler hands that event to each callback that listed its name. Incoming messages are split into
 * header and body, matched against pending request callbacks and dispatched by notify type, and
 * device data reports are deduplicated in a bounded set. dataLock guards the callback list and
 * that set, while the websocket client field is replaced on the Mqtt thread.
 */
package com.huawei.smarthome.homeservice;

import android.app.Service;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Parcel;
import android.os.Process;
import android.os.RemoteCallbackList;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import cafebabe.AccountLogoutManager;
import cafebabe.AccountStateManager;
import cafebabe.AppGlobals;
import cafebabe.BroadcastUtils2;
import cafebabe.BundleReader;
import cafebabe.CommControl;
import cafebabe.CommonUtils2;
import cafebabe.DeviceConfigUpdater;
import cafebabe.DeviceSyncManager;
import cafebabe.DevicePinSync;
import cafebabe.EntityModelRouter;
import cafebabe.EventBus4;
import cafebabe.FastJsonUtils2;
import cafebabe.GdprSignManager;
import cafebabe.HomeDataManager;
import cafebabe.HomeServiceManager;
import cafebabe.HttpClient2;
import cafebabe.LogUtil4;
import cafebabe.LoginManager4;
import cafebabe.RemoteMessageHandler;
import cafebabe.RemoteWebSocket;
import cafebabe.RequestTimingCache;
import cafebabe.ResponseCallback4;
import cafebabe.RegisterState;
import cafebabe.ResultCallback14;
import cafebabe.RouterRequestManager;
import cafebabe.SessionCache;
import cafebabe.SubsystemMsgHandler;
import cafebabe.ThreadPoolUtils2;
import cafebabe.WeakHandler2;
import cafebabe.WifiUtils2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.hilink.framework.kit.entity.event.MqttResHeaderEntity;
import com.huawei.hilink.framework.kit.entity.model.BaseBuilder;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.entity.model.GlobalModuleSwitchEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.entity.model.home.WanDetectInfoEntityModel;
import com.huawei.smarthome.common.entity.entity.model.remote.AccountNotifyMsgEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.DataMatchEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.DuplicateLoginEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkResMsgEntity;
import com.huawei.smarthome.common.entity.entity.model.remote.HiLinkWanStatusEntity;
import com.huawei.smarthome.common.entity.sdk.DeviceUtils;
import com.huawei.smarthome.common.entity.utils.DeviceTypeUtils;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.hilink.entity.entity.model.CradleStatusInfoOutputEntityModel;
import com.huawei.smarthome.hilink.entity.entity.model.MonitoringStatusEntityModel;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;
import com.huawei.smarthome.homeservice.manager.network.NetworkUtil;
import com.huawei.smarthome.homeservice.manager.network.OutdoorCpeConnectManager;
import com.huawei.smarthome.homeservice.manager.network.SmartConnectionManager;
import com.huawei.smarthome.homeservice.manager.router.HomeMbbDeviceControlManager;
import com.huawei.smarthome.homeservice.manager.router.OutdoorCpeControlManager;
import com.huawei.smarthome.homeservice.service.DeviceControlService;
import com.huawei.smarthome.homeservice.utils.RemoteBroadcastUtils;

import java.nio.channels.NotYetConnectedException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;

import org.java_websocket.exceptions.WebsocketNotConnectedException;

/**
 * 此类为远程服务类,设备信息需通过此类远程调用MQTT方法获取
 */
public class RemoteService extends Service {
    public static final String TAG = "RemoteService";
    public static final Object SLOCK = new Object();
    /**
     * Static, so one handler and its Mqtt thread serve the whole process; onCreate and
     * startHeartbeat each create it only while it is null, and every message code sent here (2, 4,
     * 5, 6, 7, 8, 11, 20, 30) is handled one at a time in queue order.
     */
    public static Handler mqttHandler;
    /**
     * Static flag set true by connectDevice and false by disconnectDevice; isAvailable reports it,
     * and it is shared by every RemoteService object.
     */
    public static boolean available = true;

    /**
     * Guards callbackList during register, unregister and broadcast, and dataMatchSet during
     * filtering, so delivery and deduplication never run at the same time as each other.
     */
    public final Object dataLock = new Object();

    /**
     * Session taken from HttpClient2 in connectDevice; scheduleWebSocketReconnect needs it
     * non-null before it tries another websocket connection.
     */
    public String sessionId;
    /**
     * Websocket attempts since the last connectDevice, which resets it to 0;
     * scheduleWebSocketReconnect stops calling connectWebSocket once it reaches 3.
     */
    public int connectCount;

    /**
     * Created in onCreate and returned from onBind; also used internally by reCreateWebSocket,
     * sendRegAcrossNotify and connectHomeService, so it is null until onCreate has run on this
     * object.
     */
    public RemoteBinder binder;

    /**
     * Current websocket; connectWebSocket releases and replaces it, closeWebSocketClient and
     * onDestroy clear it, and subscribeDevice sends through it only while it is non-null.
     */
    public RemoteWebSocket webSocketClient;

    public RemoteBroadcastUtils.NetChangeReceiver netChangeReceiver;

    public RemoteBroadcastUtils.DeviceControlReceiver deviceControlReceiver;

    /**
     * Handed to SmartConnectionManager whenever a network type check starts; on each result it
     * announces connection and network changes to callbacks, may request auto scanning, and then
     * re-reports the scan type on the Mqtt thread.
     */
    public ResultCallback14 networkChangedCallback = new ResultCallback14() {
        @Override
        public void onResult(int resultCode, String msg, Object object) {
            LogUtil4.warnWithFile(true, TAG, "send NETWORK_CHANGED callback!");
            sendEventMessage("remote_app_msg", "connecttion_changed");
            sendEventMessage("remote_app_msg", "network_changed");

            // Auto scan is requested only for connect types 4 and 1, and only when the
            // customisation does not disable it; other types go straight on to the scan type
            // report.
            int netType = DataBaseApi.getConnectType();
            if (!CustCommUtil.isAutoScanDisabled()
                && (netType == 4 || netType == 1)) {
                EventBus4.post(new EventBus4.Event2("start_auto_scan_service"));
            }
            // Posting keeps broadcastScanTypeChanged on the Mqtt thread, behind the two event
            // messages queued above, so callbacks receive those change notices before
            // scantype_changed.
            if (mqttHandler != null) {
                mqttHandler.post(() -> handleNetworkChanged());
            }
        }

        /**
         * 处理网络变化
         */
        private void handleNetworkChanged() {
            broadcastScanTypeChanged();
        }
    };

    /**
     * Holds the cross-process listeners; each entry is notified only for event names found in its
     * getStringList, as notifyCallback checks.
     */
    public RemoteCallbackList<IRemoteServiceCallback> callbackList = new RemoteCallbackList<>();

    /**
     * Insertion-ordered record of recent device data report keys used by filterAndSendRemoteData,
     * which caps it at 128 entries and evicts the oldest first.
     */
    public LinkedHashSet<DataMatchEntity> dataMatchSet = new LinkedHashSet<>(64);

    /**
     * Last websocket state seen by handleWebSocketState: 0 after Connected, -1 after Disconnected,
     * -2 before either, so the first report of either state always acts.
     */
    public int networkState = -2;

    /**
     * Runs on the Mqtt thread and maps each message code to an action on the RemoteService it was
     * built with; senders choose the code, and some codes carry data in obj or in a Bundle.
     */
    public static class ServiceHandler extends WeakHandler2<RemoteService> {
        public ServiceHandler(RemoteService serviceToHandle, Looper mainLooper) {
            super(serviceToHandle, mainLooper);
        }

        @Override
        public void handleMessage(RemoteService object, Message msg) {
            if (msg == null) {
                return;
            }

            switch (msg.what) {
                // Reconnect step: sent at once by connectDevice and re-sent every 10 s by
                // scheduleWebSocketReconnect itself.
                case 2:
                    scheduleWebSocketReconnect(object);
                    break;
                // Codes 4 and 6 both start a login; 4 is also the 300000 ms (five minute) fallback
                // queued after three websocket attempts.
                case 4:
                case 6:
                    RemoteMessageHandler.sendHiLinkLogin(object);
                    break;
                // Carries a connStatus string, queued 2 s after a wanStatus event in
                // handleWebSocketMessage.
                case 5:
                    RemoteMessageHandler.handleStringMessage(object, msg);
                    break;
                // sendAccountAction stores an int, which autoboxes to Integer and passes this
                // check; it is turned back into an int through its string form before the account
                // state is notified.
                case 11:
                    Object dataObject = msg.obj;
                    if (dataObject instanceof Integer) {
                        AccountStateManager.notifyAccountMsg(CommonUtils2.parseInt(dataObject.toString()));
                    }
                    break;
                // Carries the next retry count from reCreateWebSocket; a CapNotifyAck in
                // handleWebSocketMessage removes it before it fires.
                case 20:
                    RemoteMessageHandler.handleIntMessage(object, msg);
                    break;
                // Queued by sendEventMessage for every outgoing event, so callbacks are reached on
                // this thread in the order events were sent.
                case 7:
                    RemoteService.publishRemoteMessage(object, msg);
                    break;
                // Queued by startHeartbeat 2 s after the call; only the first run per app-wide
                // first-check flag does login and network detection.
                case 8:
                    RemoteService.checkNetworkTypeIfNeeded(object);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Holds a RemoteService built with the no-argument constructor the first time the holder class
     * is used; that object gets binder, receivers and other onCreate state only if onCreate is
     * called on it.
     */
    public static class InstanceHolder {
        public static final RemoteService INSTANCE = new RemoteService();

        public static RemoteService getInstance() {
            return INSTANCE;
        }
    }

    public RemoteService() {
    }

    /**
     * 获取当前service实例
     *
     * @return RemoteService instance
     */
    public static RemoteService getRemoteService() {
        return InstanceHolder.getInstance();
    }

    /**
     * 获取网络变化回调
     *
     * @return networkChangedCallback
     */
    public ResultCallback14 getNetworkChangedCallback() {
        return networkChangedCallback;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Returns the binder made in onCreate; transactions from another uid are then dropped in
        // RemoteBinder.onTransact.
        return binder;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        LogUtil4.infoWithFile(true, TAG, "RemoteService onCreate");
        // The handler is static, so a later onCreate reuses the existing Mqtt thread instead of
        // starting another one.
        if (mqttHandler == null) {
            HandlerThread handlerThread = new HandlerThread("Mqtt");
            handlerThread.start();
            mqttHandler = new ServiceHandler(this, handlerThread.getLooper());
        }
        // New binder and receivers for this instance; onDestroy unregisters these same receiver
        // objects.
        binder = new RemoteBinder();
        netChangeReceiver = new RemoteBroadcastUtils.NetChangeReceiver();
        deviceControlReceiver = new RemoteBroadcastUtils.DeviceControlReceiver();
        // Connectivity changes arrive as a system broadcast, while the two device control actions
        // below come through the local broadcast channel, so the receivers use different
        // registration calls.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        BroadcastUtils2.registerSystemReceiver(getApplicationContext(), netChangeReceiver, intentFilter);

        IntentFilter deviceControlIntentFilter =
            new IntentFilter("com.huawei.smarthome.permission.CONTROL_DEVICE_OFFLINE");
        deviceControlIntentFilter.addAction("com.huawei.smarthome.ACTION_BACKGROUND_NETWORK_CHANGE");
        BroadcastUtils2.registerLocalReceiver(AppGlobals.getAppContext(), deviceControlReceiver,
            deviceControlIntentFilter);
    }

    @Override
    public void onDestroy() {
        // Each receiver is unregistered once and then nulled, so a repeated onDestroy does not
        // unregister twice. The Mqtt thread is not touched here.
        if (netChangeReceiver != null) {
            BroadcastUtils2.unregisterSystemReceiver(getApplicationContext(), netChangeReceiver);
            netChangeReceiver = null;
        }
        if (deviceControlReceiver != null) {
            BroadcastUtils2.unregisterLocalReceiver(getApplicationContext(), deviceControlReceiver);
            deviceControlReceiver = null;
        }
        // The client is read into a local and the field cleared before the release is queued, so
        // the pool task works on that object while later code sees no client.
        RemoteWebSocket client = webSocketClient;
        if (client != null) {
            webSocketClient = null;
            ThreadPoolUtils2.execute(() -> client.releaseResources());
        }

        super.onDestroy();
    }

    /**
     * 处理网络变动，上送扫描方式
     */
    public final void broadcastScanTypeChanged() {
        // Only scan types up to 3 are announced, both as a local broadcast and as a
        // scantype_changed event; larger values produce no notice here.
        if (DataBaseApi.getScanType() <= 3) {
            Intent intent = new Intent("com.huawei.smarthome.SMART_SCANTYPE_CHANGED");
            BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), intent);
            sendEventMessage("remote_app_msg", "scantype_changed");
        }
    }

    /**
     * Static bridge used by the message 8 case; a null service is ignored.
     */
    public static void checkNetworkTypeIfNeeded(RemoteService service) {
        if (service == null) {
            return;
        }
        service.checkNetworkTypeAndStart();
    }

    /**
     * 根据连接类型，是否开启login
     */
    public final void checkNetworkTypeAndStart() {
        // The app-wide flag is cleared before the work starts, so a later message 8 returns
        // without starting login or detection again.
        boolean firstCheck = AppGlobals.getInstance().isFirstCheckNetworkType();
        if (firstCheck) {
            AppGlobals.getInstance().setFirstCheckNetworkType(false);
            if (!com.huawei.hilinkcomp.hilink.entity.manager.LoginManager.isLocalLogin()) {
                LoginManager4.getInstance().startLogin();
            }

            // Runs whether or not login was started; the detection result reaches
            // networkChangedCallback.
            SmartConnectionManager.getInstance().startCheckNetworkTypeNoDelay(networkChangedCallback);
        }
    }

    /**
     * Static bridge for message 7; a null service or message is logged and skipped.
     */
    public static void publishRemoteMessage(RemoteService remoteService, Message msg) {
        if (remoteService == null || msg == null) {
            LogUtil4.errorWithFile(true, TAG, "publishRemoteDate object or msg is null");
            return;
        }
        // The event name and payload travel in the Bundle set by sendEventMessage under the keys
        // event_type and data; a message without data is ignored.
        Bundle bundle = msg.getData();
        if (bundle != null) {
            BundleReader bundleReader = new BundleReader(bundle);
            String eventType = bundleReader.getString("event_type");
            String data = bundleReader.getString("data");
            remoteService.publishRemoteData(eventType, data);
        }
    }

    /**
     * Binder exposed to clients; every overridden call compares the caller's uid with this
     * process's uid and returns without effect when they differ (cancelRequest logs first), on top
     * of the same check in onTransact.
     */
    public class RemoteBinder extends IRemoteService.RemoteServiceStub {
        public RemoteBinder() {
        }

        @Override
        public void resetConnection() throws RemoteException {
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            // Restarts network type detection; its result comes back through
            // networkChangedCallback.
            SmartConnectionManager.getInstance().startCheckNetworkType(networkChangedCallback);
        }

        @Override
        public void stopHeartbeat() throws RemoteException {
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            // Network types -1 and 0 skip all work; any other value reports the local login result
            // and then asks for the scan type of the current connect type.
            int networkType = DataBaseApi.getNetworkType();
            if (networkType != -1 && networkType != 0) {
                if (DataBaseApi.getHilinkLoginState()) {
                    LogUtil4.warnWithFile(true, TAG, "Hilink login ok");
                    sendEventMessage("remote_app_msg", "hilink_local_login_done");
                    // Only a successful local login also queries router status, whose result
                    // becomes a wanStatus event.
                    subscribeConnectResult();
                } else {
                    LogUtil4.warnWithFile(true, TAG, "Hilink login err");
                }
                ResultCallback14 resultCallback = new ResultCallback14() {
                    @Override
                    public void onResult(int resultCode, String msg, Object data) {
                        applyNetworkType(data);
                    }
                };
                // The scan type arrives later in data and is checked by applyNetworkType.
                NetworkUtil.getScanType(DataBaseApi.getConnectType(), resultCallback);
            }
        }

        /**
         * Accepts only an Integer: values of 3 or more, or -6, are stored through applyScanType;
         * anything else, including null, restarts network detection. For example 5 is stored,
         * while 2 triggers a new check.
         */
        public final void applyNetworkType(Object networkType) {
            if (!(networkType instanceof Integer)) {
                LogUtil4.warnWithFile(true, TAG, " SmartConnectionManager ",
                    " | NetworkType set err | ConnectType is : ", DataBaseApi.getConnectType(),
                    " NetworkType is : ", DataBaseApi.getNetworkType());
                SmartConnectionManager.getInstance().startCheckNetworkType(networkChangedCallback);
                return;
            }

            int scanType = (Integer) networkType;
            if (scanType >= 3 || scanType == -6) {
                applyScanType(scanType);
            } else {
                LogUtil4.warnWithFile(true, TAG, " SmartConnectionManager ",
                    " | NetworkType set err | ConnectType is : ", DataBaseApi.getConnectType(),
                    " NetworkType is : ", DataBaseApi.getNetworkType());
                SmartConnectionManager.getInstance().startCheckNetworkType(networkChangedCallback);
            }
        }

        public final void applyScanType(int scanType) {
            // Repeats the binder entry check; outside an incoming transaction Binder.getCallingUid
            // reports this process's own uid, so the check passes when reached from a callback
            // thread.
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            // The value is stored before the broadcast and event go out, so receivers of the
            // change read the new scan type.
            DataBaseApi.setScanType(scanType);

            LogUtil4.warnWithFile(true, TAG, " SmartConnectionManager ",
                " | after hilink login | ConnectType is : ", DataBaseApi.getConnectType(), " NetworkType is : ",
                DataBaseApi.getNetworkType(), " scanType is:", scanType);
            Intent intent = new Intent("com.huawei.smarthome.SMART_SCANTYPE_CHANGED");
            BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), intent);
            sendEventMessage("remote_app_msg", "scantype_changed");
        }

        public final void subscribeConnectResult() {
            // Only result code 0 is passed on; any other code ends without a wanStatus event.
            RegisterState.getRouterStatus(new ResultCallback14() {
                @Override
                public void onResult(int resultCode, String msg, Object object) {
                    if (resultCode == 0) {
                        handleConnectResult(object);
                    }
                }
            });
        }

        public final void handleConnectResult(Object object) {
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            if (object == null) {
                LogUtil4.errorWithFile(true, TAG, "handleConnectResult obj is null");
                return;
            }
            // Starts with an empty status; only the three recognised model types fill connStatus,
            // so any other object still yields a wanStatus event, with no status set.
            HiLinkWanStatusEntity wanStatus = new HiLinkWanStatusEntity();
            if (object instanceof WanDetectInfoEntityModel) {
                WanDetectInfoEntityModel wanDetect = (WanDetectInfoEntityModel) object;
                wanStatus.setConnStatus(wanDetect.getConnectionStatus());
            } else if (object instanceof CradleStatusInfoOutputEntityModel) {
                CradleStatusInfoOutputEntityModel cradleStatusInfo = (CradleStatusInfoOutputEntityModel) object;
                wanStatus.setConnStatus(String.valueOf(cradleStatusInfo.getConnectStatus()));
            } else if (object instanceof MonitoringStatusEntityModel) {
                MonitoringStatusEntityModel monitoringStatus = (MonitoringStatusEntityModel) object;
                // For the monitoring model, connStatus is copied only when connectionStatus is
                // "901" or, failing that, when wifiConnectionStatus is 901; other values leave it
                // unset.
                if ("901".equals(monitoringStatus.connectionStatus)) {
                    wanStatus.setConnStatus(monitoringStatus.connectionStatus);
                } else if (monitoringStatus.wifiConnectionStatus == 901) {
                    wanStatus.setConnStatus(String.valueOf(monitoringStatus.wifiConnectionStatus));
                }
            }

            // The status is serialised twice: the status entity becomes the payload string, and
            // the wrapping message becomes the event data sent as remote_hilink_msg.
            HiLinkResMsgEntity entity = new HiLinkResMsgEntity();
            entity.setEventType("wanStatus");
            entity.setPayload(JSON.toJSONString(wanStatus));
            sendEventMessage("remote_hilink_msg", JSON.toJSONString(entity));
            LogUtil4.warnWithFile(true, TAG, "connectionStatus");
        }

        /**
         * Posted to the Mqtt thread from disconnectDevice, so it runs in order with
         * connectWebSocket, which replaces the same field on that thread.
         */
        public final void closeWebSocketClient() {
            if (webSocketClient != null) {
                webSocketClient.releaseResources();
                webSocketClient = null;
            }
        }

        @Override
        public void connectDevice() {
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            // Stores the session for later reconnect attempts and resets the attempt counter, so
            // each connectDevice allows three fresh tries.
            String session = HttpClient2.getSession();
            sessionId = session;
            // 设置当前可用标志
            available = true;
            connectCount = 0;
            if (mqttHandler != null) {
                // Pending reconnect and login messages are cleared first, so only the immediate
                // reconnect below remains and no older delayed login fires during the new cycle.
                if (mqttHandler.hasMessages(2)) {
                    mqttHandler.removeMessages(2);
                }
                if (mqttHandler.hasMessages(4)) {
                    mqttHandler.removeMessages(4);
                }
                if (mqttHandler.hasMessages(6)) {
                    mqttHandler.removeMessages(6);
                }
                // 建立websocket连接
                mqttHandler.sendEmptyMessage(2);
            }
        }

        @Override
        public void disconnectDevice() {
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            // Cleared first so isAvailable reports false even before the close has run.
            available = false;

            // Pending reconnect, login and connStatus messages are removed so none of those queued
            // steps runs after this call.
            if (mqttHandler != null) {
                mqttHandler.removeMessages(2);
                mqttHandler.removeMessages(4);
                mqttHandler.removeMessages(5);
                mqttHandler.removeMessages(6);
            }
            // Closing is posted to the Mqtt thread so it runs after work already queued there;
            // without a handler it runs on the thread pool instead.
            Handler handler = mqttHandler;
            if (handler != null) {
                handler.post(() -> closeWebSocketClient());
            } else {
                ThreadPoolUtils2.execute(() -> closeWebSocketClient());
            }
        }

        @Override
        public void sendCommand(int type, String url, String json) throws RemoteException {
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            CommControl.getInstance().sendCommand(url, json);
        }

        @Override
        public void sendPostRequest(int type, String command, String access, String requestName, String json)
            throws RemoteException {
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            CommControl.getInstance().sendPostRequest(command, access, requestName, json);
        }

        @Override
        public void sendGetRequest(int commandId, String command, String accessToken, String json)
            throws RemoteException {
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            CommControl.getInstance().sendGetRequest(command, accessToken, json);
        }

        @Override
        public void subscribeDevice(String json) {
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }

            // Nothing is sent without a current client or for empty text; a client that exists but
            // is not connected throws, which is logged and the text dropped.
            if (webSocketClient == null || TextUtils.isEmpty(json)) {
                return;
            }
            LogUtil4.warnWithFile(true, TAG, "sendToWebSocket thread = ", Thread.currentThread().getName());
            try {
                webSocketClient.sendText(json);
            } catch (NotYetConnectedException | WebsocketNotConnectedException exception) {
                LogUtil4.errorWithFile(true, TAG, "sendToWebSocket connectexception");
            }
        }

        @Override
        public void sendNotify(int type, String command, String parameter) throws RemoteException {
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            CommControl.getInstance().sendNotify(command, parameter);
        }

        @Override
        public void pauseConnection() throws RemoteException {
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
        }

        @Override
        public void removeDevice(String msg) {
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            // Messages from this entry are treated as smart screen input, so deviceDataChanged
            // reports for the current gateway go out as remote_device_msg.
            handleMqttMessage(msg, true);
        }

        @Override
        public void registerCallback(IRemoteServiceCallback callBack) throws RemoteException {
            if (Process.myUid() != Binder.getCallingUid() || callBack == null) {
                return;
            }
            // Registration runs under dataLock so it cannot overlap a broadcast in
            // broadcastToCallbacks; the list is recreated here if it was ever null.
            synchronized (dataLock) {
                LogUtil4.infoWithFile(true, TAG, "RemoteCallbackList addCallback");
                if (callbackList == null) {
                    callbackList = new RemoteCallbackList<>();
                }
                callbackList.register(callBack);
            }
        }

        @Override
        public void unregisterCallback(IRemoteServiceCallback callBack) throws RemoteException {
            if (Process.myUid() != Binder.getCallingUid() || callBack == null) {
                return;
            }
            synchronized (dataLock) {
                callbackList.unregister(callBack);
            }
        }

        @Override
        public void cancelRequest(String requestData) throws RemoteException {
            LogUtil4.warnWithFile(true, TAG, "data send datachange");
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            if (TextUtils.isEmpty(requestData)) {
                return;
            }
            // Only a non-empty requestData triggers onDevicesChange.
            SmartConnectionManager.getInstance().onDevicesChange();
        }

        @Override
        public void startHeartbeat() throws RemoteException {
            if (Process.myUid() != Binder.getCallingUid()) {
                return;
            }
            // Same lazy creation as onCreate, so the heartbeat can start on an object whose
            // onCreate never ran.
            if (mqttHandler == null) {
                HandlerThread handlerThread = new HandlerThread("Mqtt");
                handlerThread.start();
                mqttHandler = new ServiceHandler(RemoteService.this, handlerThread.getLooper());
            }

            // At most one message 8 is queued; repeated calls within 2 s add nothing, and
            // checkNetworkTypeAndStart itself acts only once per first-check flag.
            if (!mqttHandler.hasMessages(8)) {
                mqttHandler.sendEmptyMessageDelayed(8, 2000L);
            }
            // Runs on every call, even when message 8 was already pending.
            DataBaseApi.resetAllDevicesControlStatus();
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // Returns true, meaning handled, without dispatching to any stub method, so a foreign
            // caller gets no effect; a RemoteException from dispatch is logged and likewise
            // reported as handled.
            if (Process.myUid() != Binder.getCallingUid()) {
                return true;
            }
            try {
                return super.onTransact(code, data, reply, flags);
            } catch (RemoteException e) {
                LogUtil4.errorWithFile(true, "RemoteService RemoteException");
                return true;
            }
        }
    }

    /**
     * Reconnect driver for message 2. Trace after connectDevice: counts 0, 1 and 2 each connect
     * and requeue message 2 in 10 s, so attempts happen at about 0, 10 and 20 s, and the message
     * at count 3 falls to the fallback branch. With a null sessionId and a count below 3 nothing
     * is done and nothing requeued.
     */
    public static void scheduleWebSocketReconnect(RemoteService webSocketConnect) {
        if (webSocketConnect == null) {
            LogUtil4.errorWithFile(true, TAG, "webSocketConnect object is null");
            return;
        }

        if (webSocketConnect.sessionId != null && webSocketConnect.connectCount < 3) {
            webSocketConnect.connectCount = webSocketConnect.connectCount + 1;
            LogUtil4.warnWithFile(true, TAG, "mConnectCount = ", webSocketConnect.connectCount);
            // connectWebSocket releases the previous client before building a new one, so each
            // attempt starts from a new socket.
            webSocketConnect.connectWebSocket(webSocketConnect.sessionId);
            // 重连websocket
            if (mqttHandler != null) {
                // Removing first leaves a single pending reconnect even if message 2 was queued
                // more than once.
                mqttHandler.removeMessages(2);
                mqttHandler.sendEmptyMessageDelayed(2, 10000L);
            }
            return;
        }
        if (webSocketConnect.connectCount >= 3) {
            LogUtil4.warnWithFile(true, TAG, "mConnectCount = ", webSocketConnect.connectCount);
            // Fallback after three attempts. If isMbbDevice is true and a module-switch model
            // exists, websocket_enabled 1 requeues message 2 every 10 s, and those messages only
            // re-enter this branch because the count stays 3; any other websocket_enabled value
            // queues nothing. Otherwise a login (message 4) is queued after 300000 ms.
            BaseEntityModel baseEntity = EntityModelRouter.getEntityModel("module-switch");
            boolean isSuccess = baseEntity instanceof GlobalModuleSwitchEntityModel;
            if (DeviceTypeUtils.isMbbDevice() && isSuccess) {
                GlobalModuleSwitchEntityModel globalEntity = (GlobalModuleSwitchEntityModel) baseEntity;
                if (globalEntity.websocket_enabled == 1 && mqttHandler != null) {
                    mqttHandler.removeMessages(2);
                    mqttHandler.sendEmptyMessageDelayed(2, 10000L);
                }
            } else {
                if (mqttHandler != null) {
                    mqttHandler.removeMessages(4);
                    mqttHandler.sendEmptyMessageDelayed(4, 300000L);
                }
            }
        }
    }

    /**
     * 获取Handler
     *
     * @return Handler
     */
    public static Handler getMqttHandler() {
        return mqttHandler;
    }

    public boolean isAvailable() {
        return available;
    }

    /**
     * Retry ladder for the RegAcross capability notice: below 3 it sends the notice and queues
     * message 20 carrying count + 1 after 5 s, so 0 queues 1; a CapNotifyAck arriving in between
     * removes that message. At 3 or more it restarts the whole websocket cycle through
     * connectDevice.
     */
    public void reCreateWebSocket(int count) {
        if (count < 3) {
            sendRegAcrossNotify();
            if (mqttHandler != null) {
                Message msg =
                    mqttHandler.obtainMessage(20, Integer.valueOf(count + 1));
                mqttHandler.sendMessageDelayed(msg, 5000L);
            }
        } else {
            LogUtil4.errorWithFile(true, TAG, "reCreateWebsocket");
            binder.connectDevice();
        }
    }

    /**
     * Delivers only when event is one of the names the callback listed; if a name appears more
     * than once in that list, onResult runs once per occurrence. Used only between beginBroadcast
     * and finishBroadcast.
     */
    public final void notifyCallback(String event, String eventData, IRemoteServiceCallback iCallback)
        throws RemoteException {
        if (iCallback == null) {
            return;
        }
        for (String isCare : iCallback.getStringList()) {
            if (TextUtils.equals(event, isCare)) {
                iCallback.onResult(event, eventData);
            }
        }
    }

    /**
     * 连接websocket
     *
     * @param sessionId String
     */
    public void connectWebSocket(String sessionId) {
        // The old client is released first even when the new arguments turn out unusable, so an
        // empty session or missing gateway address leaves no client at all.
        if (webSocketClient != null) {
            webSocketClient.releaseResources();
            webSocketClient = null;
        }
        if (TextUtils.isEmpty(sessionId)) {
            return;
        }

        // The target host is whatever WifiUtils2 reports as the gateway address of the current
        // Wi-Fi network.
        String routerIp = WifiUtils2.getGatewayAddress(AppGlobals.getAppContext());
        if (TextUtils.isEmpty(routerIp)) {
            LogUtil4.warnWithFile(true, TAG, "routerip is empty ...");
            return;
        }
        webSocketClient = RemoteWebSocket.getInstance(sessionId, routerIp);
        if (webSocketClient == null) {
            return;
        }

        // Both listeners are attached before connect so that events raised while connecting
        // already reach this service.
        RemoteBroadcastUtils.RemoteMessageListener messageListener = new RemoteBroadcastUtils.RemoteMessageListener(RemoteService.this);
        // 设置websocketver接收消息
        webSocketClient.setMessageChangeListener(messageListener);

        RemoteBroadcastUtils.HiLinkWebSocketListener webSocketListener = new RemoteBroadcastUtils.HiLinkWebSocketListener(RemoteService.this);
        // 设置websocket状态接收器
        webSocketClient.setSocketConnectStateListener(webSocketListener);

        webSocketClient.connect();
    }

    /**
     * True only when websocket login is done, both ids are non-empty, and the message's gatewayId
     * contains the stored current id as a substring; for example "gw-01-a" matches a stored "01".
     */
    public final boolean isCurrentGatewayMessage(JSONObject dataJobj) {
        String gatewayId = FastJsonUtils2.getStringValue(dataJobj, "gatewayId");
        String currentGatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
        boolean isLogin = DataBaseApi.getWebsocketLoginState();
        return isLogin && !TextUtils.isEmpty(gatewayId) && !TextUtils.isEmpty(currentGatewayId) && gatewayId.contains(currentGatewayId);
    }

    public final void dispatchEventAsync(String eventType, String payloadData) {
        handleEventType(eventType, payloadData);
    }

    public void handleEventAsync(String eventType, String payloadData) {
        // Moves handleEventType off the caller's thread onto the shared pool.
        ThreadPoolUtils2.execute(() -> dispatchEventAsync(eventType, payloadData));
    }

    /**
     * Builds {"Method":"CapNotify","Cap":["RegAcross"]} and sends it through subscribeDevice,
     * which drops it when no websocket client exists.
     */
    public final void sendRegAcrossNotify() {
        JSONObject object = new JSONObject();
        object.put("Method", "CapNotify");

        String[] cap = {"RegAcross"};
        object.put("Cap", Arrays.asList(cap));

        String msg = object.toJSONString();
        if (binder != null) {
            binder.subscribeDevice(msg);
        }
        LogUtil4.warnWithFile(true, TAG, "sendToWebSocket msg");
    }

    /**
     * Message 30 is removed and requeued 500 ms out on every call, so a burst of profile updates
     * leaves one pending message timed from the last update. An empty message skips the download
     * but still queues message 30.
     */
    public final void handleProfileUpdate(String mqttMsg) {
        Handler handler = mqttHandler;
        if (handler != null) {
            handler.removeMessages(30);
            handler.sendEmptyMessageDelayed(30, 500L);
        }
        if (!TextUtils.isEmpty(mqttMsg)) {
            LogUtil4.infoWithFile(true, TAG, "profile update:", mqttMsg);
            DeviceConfigUpdater.downloadDeviceConfig(mqttMsg);
        }
    }

    /**
     * Turns the notice's sceneId into an account action id: a missing, empty or non-numeric
     * sceneId becomes -1; for example "12" gives 12 and "x" gives -1.
     */
    public final void handleAccountPasswordModified(String body) {
        AccountNotifyMsgEntity accountNotifyMsgEntity = FastJsonUtils2.parseObjectOfClass(body, AccountNotifyMsgEntity.class);

        LogUtil4.warnWithFile(true, TAG, "account password has been modified, need refresh AT");
        String scentId = String.valueOf(-1);
        if (accountNotifyMsgEntity != null && !TextUtils.isEmpty(accountNotifyMsgEntity.getSceneId())) {
            scentId = accountNotifyMsgEntity.getSceneId();
        }
        int id = -1;
        try {
            id = Integer.parseInt(scentId);
        } catch (NumberFormatException e) {
            LogUtil4.errorWithFile(true, TAG, "sceneId parseInt failed");
        }
        sendAccountAction(id);
    }

    /**
     * Replaces any pending message 11, so if several actions arrive before the Mqtt thread runs,
     * only the latest is delivered; without a handler the action is dropped.
     */
    public final void sendAccountAction(int scentId) {
        Handler handler = mqttHandler;
        if (handler == null) {
            return;
        }

        handler.removeMessages(11);
        Message msg = handler.obtainMessage();
        msg.what = 11;
        // The int autoboxes to Integer, which the message 11 case requires.
        msg.obj = scentId;
        handler.sendMessage(msg);
    }

    /**
     * Each notify type is first shown to DeviceSyncManager and SubsystemMsgHandler, then mapped to
     * a code and dispatched; unknown types and bindDeviceFailed are forwarded unchanged as
     * remote_mqtt_msg. A null type stops before any of this.
     */
    public final void handleNotifyType(String notifyType, String jsonBody, String msgObj, boolean isSmartScreen,
        ControlResponse controlResponse) {
        if (notifyType == null) {
            LogUtil4.errorWithFile(true, TAG, "handleNotifyType notifyType is null");
            return;
        }
        DeviceSyncManager.getInstance().showDeviceName(notifyType, jsonBody);
        // 处理子设备响应信息
        SubsystemMsgHandler.getInstance().processMqttMsg(notifyType, jsonBody);

        // The string is mapped to a code and the code switched on below, so a new type needs
        // entries in both switches.
        int type;
        switch (notifyType) {
            case "denial":
                type = 0;
                break;
            case "serviceTokenUpdated":
                type = 1;
                break;
            case "duplicateLogin":
                type = 2;
                break;
            case "deviceDataChanged":
                type = 3;
                break;
            case "deviceDeleted":
                type = 4;
                break;
            case "bindDevice":
                type = 5;
                break;
            case "unsubscribe":
                type = 6;
                break;
            case "bindDeviceFailed":
                type = 7;
                break;
            default:
                type = -1;
                break;
        }
        switch (type) {
            case 0:
                // denial withdraws the signed service state and sends account action 4;
                // unsubscribe below sends action 3.
                GdprSignManager.signHiLinkSvc(false);
                sendAccountAction(4);
                break;
            case 1:
                // Uses the raw body from the response rather than the jsonBody returned by
                // parseHiLinkMsg.
                handleAccountPasswordModified(controlResponse.getBody());
                break;
            case 7:
                sendEventMessage("remote_mqtt_msg", msgObj);
                break;
            case 2:
                handleDuplicateLogin(controlResponse);
                break;
            case 3:
                handleDeviceDataChanged(jsonBody, msgObj, isSmartScreen);
                break;
            case 4:
                handleDeviceDeleted(jsonBody, msgObj);
                break;
            case 5:
                handleBindDevice(jsonBody, msgObj);
                break;
            case 6:
                sendAccountAction(3);
                break;
            default:
                sendEventMessage("remote_mqtt_msg", msgObj);
                break;
        }
    }

    /**
     * Acts only when the body names a client id and a last_id is stored; it then flags relogin,
     * starts the home service when local login is active, logs the account out with code -6 and
     * broadcasts the duplicate login action to holders of the permission.
     */
    public final void handleDuplicateLogin(ControlResponse mqttEntity) {
        if (mqttEntity == null || mqttEntity.getBody() == null) {
            return;
        }
        DuplicateLoginEntity duplicateLoginEntity =
            FastJsonUtils2.parseObjectOfClass(mqttEntity.getBody(), DuplicateLoginEntity.class);
        if (duplicateLoginEntity == null) {
            return;
        }

        String clientId = duplicateLoginEntity.getMqttClientId();
        String gwBcastId = DataBaseApi.getInternalStorage("last_id");
        if (!TextUtils.isEmpty(clientId) && !TextUtils.isEmpty(gwBcastId)) {
            AppGlobals.getInstance().setAppAccountRelogin(true);
            if (DataBaseApi.getHilinkLoginState()) {
                HomeServiceManager.getInstance(null).start();
                LogUtil4.warnWithFile(true, TAG, "Logout Websocket ...");
            }
            LogUtil4.warnWithFile(true, TAG, "Smart duplicatelogin, account has already login at other device");
            // 账号登出
            AccountLogoutManager.getInstance().logout(-6);
            Intent duplicatelogin = new Intent("com.huawei.smarthome.action.duplicate.login");
            String receiverPermission = CustCommUtil.getFullPermission(".permission.DUPLICATE_LOGIN");
            // An empty permission name skips only the broadcast; the logout above has already
            // happened.
            if (TextUtils.isEmpty(receiverPermission)) {
                LogUtil4.warnWithFile(true, TAG, "receiverPermission is empty");
                return;
            }
            BroadcastUtils2.sendBroadcastWithPermission(AppGlobals.getAppContext(), duplicatelogin, receiverPermission);
        }
    }

    /**
     * Deleting the current gateway clears its stored link and rechecks the network; deleting the
     * connected outdoor CPE rechecks that connection. Both can fire for the same devId, and the
     * raw message is forwarded in every case.
     */
    public final void handleDeviceDeleted(String jsonBody, String msgObj) {
        // 设备删除
        JSONObject dataJobj = FastJsonUtils2.parseJsonObject(jsonBody);
        String devId = dataJobj.getString("devId");
        if (TextUtils.equals(devId, DataBaseApi.getInternalStorage("current_gateway_id"))) {
            LogUtil4.warnWithFile(true, TAG, "Home&&Mbb device unbind, devId = ", CommonLibUtil.toHashString(devId));
            HomeMbbDeviceControlManager.deleteHomeMbb(devId);
            DeviceControlService.clearHilnkDeviceId();
            SmartConnectionManager.getInstance().startCheckNetworkType(networkChangedCallback);
        }
        if (OutdoorCpeControlManager.isConnectThisDevice(devId)) {
            OutdoorCpeControlManager.onDeleteOutdoorCpe();
            OutdoorCpeConnectManager.getInstance().startCheckConnection();
        }
        sendEventMessage("remote_mqtt_msg", msgObj);
    }

    public final void handleBindDevice(String jsonBody, String msgObj) {
        boolean isNeedUpdate = false;
        boolean isRepeater = false;
        LogUtil4.infoWithFile(true, TAG, "body is empty:", TextUtils.isEmpty(jsonBody));
        AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(jsonBody, AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity != null && aiLifeDeviceEntity.getDeviceInfo() != null) {
            String deviceType = aiLifeDeviceEntity.getDeviceInfo().getDeviceType();
            // Only device types "001" and "061", or a repeater recognised by DeviceUtils, can
            // trigger a check; any other bound device is just forwarded.
            if (("001".equals(deviceType))
                || ("061".equals(deviceType))) {
                isNeedUpdate = true;
            }
            if (DeviceUtils.isHuaweiRepeter(deviceType, aiLifeDeviceEntity.getDeviceInfo().getManu())) {
                isRepeater = true;
            }
            LogUtil4.infoWithFile(true, TAG, "deviceType:", deviceType);
            if (isNeedUpdate || isRepeater) {
                int connectType = DataBaseApi.getConnectType();
                LogUtil4.infoWithFile(true, TAG, "connectType is", connectType);
                String deviceId = DataBaseApi.getInternalStorage("registing_gateway_id");
                // A new check runs only for connect type 4 when the bound device differs from the
                // gateway being registered, so binding that gateway itself does not restart
                // detection.
                if (connectType == 4
                    && (!TextUtils.equals(deviceId, aiLifeDeviceEntity.getDeviceId()))) {
                    // 通过网络连接方式重新判断连接类型，不管是否有连接方式的变化
                    SmartConnectionManager.getInstance().startCheckNetworkType(networkChangedCallback);
                } else {
                    LogUtil4.infoWithFile(true, TAG, "deviceId already exit");
                }
            }
        }

        sendEventMessage("remote_mqtt_msg", msgObj);
    }

    /**
     * Reports from the current gateway pass through deduplication and go out as remote_device_msg
     * for smart screen input or remote_mqtt_msg otherwise; reports for any other gateway are
     * forwarded unfiltered as remote_mqtt_msg.
     */
    public final void handleDeviceDataChanged(String jsonBody, String msgObj, boolean isSmartScreen) {
        // 设备数据变化上送上层
        JSONObject dataJobj = FastJsonUtils2.parseJsonObject(jsonBody);
        if (isCurrentGatewayMessage(dataJobj)) {
            String eventType = isSmartScreen ? "remote_device_msg" : "remote_mqtt_msg";
            filterAndSendRemoteData(eventType, msgObj, jsonBody);
        } else {
            sendEventMessage("remote_mqtt_msg", msgObj);
        }
    }

    /**
     * Entry for raw JSON messages. A message is dropped when empty, unparsable, without header,
     * body or notify type. Replies to a request MqttService is still waiting on are handed to it
     * whole and go no further; the rest are unwrapped by parseHiLinkMsg, which may also complete a
     * pending control callback, and then dispatched by type.
     */
    public void handleMqttMessage(String json, boolean isSmartScreen) {
        if (TextUtils.isEmpty(json)) {
            return;
        }
        ControlResponse mqttEntity = FastJsonUtils2.parseObjectOfClass(json, ControlResponse.class);
        if (mqttEntity == null) {
            return;
        }
        MqttResHeaderEntity mqttHeaderEntity = mqttEntity.getHeader();
        String body = mqttEntity.getBody();

        if (mqttHeaderEntity == null || TextUtils.isEmpty(body)) {
            return;
        }

        String notifyType = mqttHeaderEntity.getNotifyType();
        if (TextUtils.isEmpty(notifyType)) {
            return;
        }
        if (MqttService.hasPendingRequest(mqttHeaderEntity.getRequestId())) {
            MqttService.onPendingResponse(mqttHeaderEntity.getRequestId(), json);
            return;
        }
        String jsonBody = parseHiLinkMsg(mqttHeaderEntity, body);
        // Command replies also store device delay and control type under their request id.
        if (TextUtils.equals("commandRsp", notifyType)) {
            saveDeviceDelayConfig(mqttHeaderEntity, jsonBody);
        }
        handleNotifyType(notifyType, jsonBody, json, isSmartScreen, mqttEntity);
    }

    /**
     * Same path as handleMqttMessage for an already parsed response, without the MqttService
     * check; a non-empty requestId overrides the header's id before lookup, and an empty body is
     * allowed here.
     */
    public void handleControlResponse(ControlResponse controlResponse, String requestId, String msgObj) {
        if (controlResponse == null) {
            LogUtil4.errorWithFile(true, TAG, "ControlResponse entity is null");
            return;
        }
        String body = controlResponse.getBody();
        MqttResHeaderEntity mqttHeaderEntity = controlResponse.getHeader();
        if (mqttHeaderEntity == null || body == null) {
            LogUtil4.errorWithFile(true, TAG, "parseHiLinkMsg header or body is null");
            return;
        }
        if (!TextUtils.isEmpty(requestId)) {
            mqttHeaderEntity.setRequestId(requestId);
        }
        String notifyType = mqttHeaderEntity.getNotifyType();
        String jsonBody = parseHiLinkMsg(mqttHeaderEntity, body);
        if (TextUtils.equals("commandRsp", notifyType)) {
            saveDeviceDelayConfig(mqttHeaderEntity, jsonBody);
        }
        handleNotifyType(notifyType, jsonBody, msgObj, false, controlResponse);
    }

    /**
     * Clears the per-request caches for the request id, then records devicedelay and devicectltype
     * from the body, each -1 when absent; for example {"devicedelay":3} stores 3 and -1.
     */
    public final void saveDeviceDelayConfig(MqttResHeaderEntity mqttHeaderEntity, String jsonBody) {
        if (mqttHeaderEntity == null) {
            return;
        }
        String originalId = mqttHeaderEntity.getRequestId();
        SessionCache.removeRequest(originalId);
        RequestTimingCache.clear(originalId);

        JSONObject dataJobj = FastJsonUtils2.parseJsonObject(jsonBody);
        int deviceDelay = CommonUtils2.toIntOrDefault(FastJsonUtils2.getInteger(dataJobj, "devicedelay"), -1);
        int deviceCtlType = CommonUtils2.toIntOrDefault(FastJsonUtils2.getInteger(dataJobj, "devicectltype"), -1);
        SessionCache.setDeviceDelay(originalId, deviceDelay);
        SessionCache.setDeviceControlType(originalId, deviceCtlType);
    }

    /**
     * Unwraps a message and completes any pending control request. Bodies containing all of sid,
     * router and event are also pushed as an iot_push_msg local broadcast. A JSON object whose
     * data field starts with "<?" after trimming is replaced by that text, so {"data":" <?xml
     * ...>"} yields "<?xml ...>". Returns null only for null inputs.
     */
    public final String parseHiLinkMsg(MqttResHeaderEntity mqttHeaderEntity, String message) {
        if (mqttHeaderEntity == null || message == null) {
            LogUtil4.errorWithFile(true, TAG, "parseHiLinkMsg header or body is null");
            return null;
        }
        String requestId = mqttHeaderEntity.getRequestId();
        if (message.contains("sid")
            && message.contains("router")
            && message.contains("event")) {
            Intent intent = new Intent();
            intent.setAction("iot_push_msg");
            intent.putExtra("notifyBody", message);
            BroadcastUtils2.sendLocalBroadcast(AppGlobals.getAppContext(), intent);
        }
        // check data is xml or json
        if (FastJsonUtils2.isJsonObject(message)) {
            JSONObject jsonObject = FastJsonUtils2.parseJsonObject(message);
            if (jsonObject.getString("data") != null) {
                String data = jsonObject.getString("data").trim();
                if (data.startsWith("<?")) {
                    message = data;
                }
            }
        }

        if (TextUtils.isEmpty(requestId)) {
            // controlResponse中没有home request id，直接返回响应结果
            return message;
        }

        // The unwrapped text, not the original body, is what the response builders parse.
        handleResponseCallback(requestId, message, mqttHeaderEntity);
        return message;
    }

    /**
     * Completes a pending request by id. A GET callback takes precedence over a POST one, and each
     * needs the stored builder. Builder and callback entries are removed before the callback runs,
     * so a repeated response finds nothing. For GET replies containing errcode, the router error
     * code is also mapped into the result.
     */
    public final void handleResponseCallback(String requestId, String message, MqttResHeaderEntity resHeaderEntity) {
        Map<String, BaseBuilder> entityMap = DeviceControlService.getControlBuilderMap();
        Map<String, ? extends ResponseCallback4> getCallbackMap = DeviceControlService.getHilinkGetCallbackMap();
        Map<String, ? extends ResponseCallback4> postCallbackMap = DeviceControlService.getHilinkPostCallbackMap();
        // Without the builder map, or with neither callback map, there is nothing to complete.
        if (entityMap == null || (getCallbackMap == null && postCallbackMap == null)) {
            return;
        }
        BaseBuilder baseBuilder = entityMap.get(requestId);
        BaseEntityModel resultEntity = null;
        if (getCallbackMap != null && getCallbackMap.get(requestId) != null) {
            ResponseCallback4 responseCallBack = getCallbackMap.get(requestId);
            if (baseBuilder != null && responseCallBack != null && message.contains("errcode")) {
                String errCodeMsg = RouterRequestManager.parseHomeResponse(message, baseBuilder);
                resultEntity = baseBuilder.makeResponseEntity(errCodeMsg);
                JSONObject object = FastJsonUtils2.parseJsonObject(message);
                resultEntity = handleHiLinkErrCode(object, resultEntity);
                entityMap.remove(requestId);
                getCallbackMap.remove(requestId);
                responseCallBack.onResponse(resultEntity);
            } else if (baseBuilder != null && responseCallBack != null) {
                resultEntity = baseBuilder.makeResponseEntity(RouterRequestManager.parseHomeResponse(message, baseBuilder));
                entityMap.remove(requestId);
                getCallbackMap.remove(requestId);
                responseCallBack.onResponse(resultEntity);
            }
        } else if (postCallbackMap != null && postCallbackMap.get(requestId) != null && baseBuilder != null) {
            ResponseCallback4 responseCallBack = postCallbackMap.get(requestId);
            message = RouterRequestManager.parseHomeResponse(message, baseBuilder);
            resultEntity = baseBuilder.makeResponseEntity(message);
            entityMap.remove(requestId);
            postCallbackMap.remove(requestId);
            responseCallBack.onResponse(resultEntity);
            // Only POST replies are checked for an expired token, after the caller has received
            // its result.
            updateCsrfIfExpired(resultEntity, resHeaderEntity, message);
        }
    }

    /**
     * Maps router error codes onto the result: 404 becomes 100003 and 5002 becomes 100004;
     * otherwise a result already marked failed takes the router code, -1 when absent, while a
     * result with errorCode 0 stays 0. For example errorCode 9 with errcode 7 becomes 7. Null
     * input returns null.
     */
    public final BaseEntityModel handleHiLinkErrCode(JSONObject object, BaseEntityModel resultEntity) {
        if (object == null || resultEntity == null) {
            LogUtil4.errorWithFile(true, TAG, "handleHiLinkMsgErrCode jsonObject or resultEntity is null");
            return null;
        }
        int errCode = FastJsonUtils2.getIntOrDefault(object, "errcode", -1);
        if (errCode == 404) {
            resultEntity.errorCode = 100003;
        } else if (errCode == 5002) {
            resultEntity.errorCode = 100004;
        } else {
            if (resultEntity.errorCode != 0) {
                resultEntity.errorCode = errCode;
            }
        }

        return resultEntity;
    }

    /**
     * Requests a new token only when the result code is 1, the reply did not come from the
     * user_login endpoint, and the text contains both csrf and Menu.csrf_err.
     */
    public final void updateCsrfIfExpired(BaseEntityModel resultEntity, MqttResHeaderEntity resHeaderEntity, String message) {
        if (resultEntity == null || resHeaderEntity == null) {
            LogUtil4.errorWithFile(true, TAG, "getAndUpdateCsrf resultEntity or header is null");
            return;
        }
        boolean isSendCsrfExpired = false;
        if (resultEntity.errorCode == 1
            && resHeaderEntity.getFrom() != null
            && !resHeaderEntity.getFrom().contains("/api/system/user_login")) {
            isSendCsrfExpired = true;
        }
        if (isSendCsrfExpired && message != null) {
            boolean csrfExpired = message.contains("csrf") && message.contains("Menu.csrf_err");
            if (csrfExpired) {
                RouterRequestManager.refreshCsrf();
            }
        }
    }

    /**
     * 消息分发，dispatch remote message
     *
     * @param eventType event
     * @param payload message body
     */
    public void sendEventMessage(String eventType, String payload) {
        // Empty names or payloads are dropped, and so is every event while no handler exists;
        // delivery happens later on the Mqtt thread through message 7.
        if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(payload)) {
            LogUtil4.warnWithFile(true, TAG, "eventType or payload empty, do not send msg!");
            return;
        }
        if (mqttHandler != null) {
            // The Bundle carries both strings under the keys publishRemoteMessage reads back.
            Message msg = Message.obtain();
            msg.what = 7;
            Bundle bundle = new Bundle();
            bundle.putString("event_type", eventType);
            bundle.putString("data", payload);
            msg.setData(bundle);
            mqttHandler.sendMessage(msg);
        }
    }

    /**
     * Holding dataLock keeps register and unregister from changing the list during a broadcast.
     */
    public final void publishRemoteData(String event, String data) {
        synchronized (dataLock) {
            broadcastToCallbacks(event, data);
        }
    }

    public final void broadcastToCallbacks(String event, String data) {
        try {
            // RemoteCallbackList needs each beginBroadcast matched by finishBroadcast before the
            // next broadcast, so both the normal and the exception path call it; a RemoteException
            // from one callback ends delivery to those after it.
            final int count = callbackList.beginBroadcast();
            for (int i = 0; i < count; i++) {
                IRemoteServiceCallback item = callbackList.getBroadcastItem(i);
                notifyCallback(event, data, item);
            }
            callbackList.finishBroadcast();
        } catch (RemoteException ex) {
            callbackList.finishBroadcast();
            LogUtil4.errorWithFile(true, TAG, "publishRemoteData exception");
        }
    }

    /**
     * Builds the deduplication key from the first service of the report: device id, service id,
     * event type and a filter id that is the reportId, or the service timestamp when reportId is
     * empty. Returns null for unparsable reports or ones without services.
     */
    public final DataMatchEntity buildDataMatchEntity(String eventType, String payload) {
        AiLifeDeviceEntity deviceData = FastJsonUtils2.parseObjectOfClass(payload, AiLifeDeviceEntity.class);
        if (deviceData == null || deviceData.getServices() == null || deviceData.getServices().isEmpty()) {
            return null;
        }

        ServiceEntity service = CommonUtils2.firstOrNull(deviceData.getServices());
        if (service == null) {
            return null;
        }

        DataMatchEntity dataMatch = new DataMatchEntity();
        dataMatch.setDeviceId(deviceData.getDeviceId());
        dataMatch.setServiceId(service.getServiceId());

        String reportId = service.getReportId();
        String filtrateId = reportId.isEmpty() ? service.getTimeStamp() : reportId;
        dataMatch.setFilterId(filtrateId);

        dataMatch.setType(eventType);

        return dataMatch;
    }

    /**
     * Sends a device data report unless an equal key is already in dataMatchSet, equality coming
     * from DataMatchEntity's equals and hashCode. When the add fails the stored key is removed
     * instead, so identical reports alternate: the first is sent, the second suppressed, the third
     * sent again. rawPayload is what gets sent; payloadData is only parsed for the key.
     */
    public final void filterAndSendRemoteData(String eventType, String rawPayload, String payloadData) {
        if (TextUtils.isEmpty(eventType) || TextUtils.isEmpty(rawPayload) || TextUtils.isEmpty(payloadData)) {
            LogUtil4.warnWithFile(true, TAG, "filtrateRemoteData : eventType or payload or body is empty, do not send msg!");
            return;
        }

        synchronized (dataLock) {
            DataMatchEntity newDataMatch = buildDataMatchEntity(eventType, payloadData);
            if (newDataMatch == null) {
                return;
            }

            // Before adding, the oldest inserted keys are evicted until fewer than 128 remain, so
            // the set never holds more than 128.
            while (dataMatchSet.size() >= 128) {
                Iterator<DataMatchEntity> itr = dataMatchSet.iterator();
                if (itr.hasNext()) {
                    itr.next();
                    itr.remove();
                }
            }

            if (dataMatchSet.add(newDataMatch)) {
                sendEventMessage(eventType, rawPayload);
                LogUtil4.infoWithFile(true, TAG, "filtrateRemoteData : ADD！");
            } else {
                dataMatchSet.remove(newDataMatch);
                LogUtil4.infoWithFile(true, TAG, "filtrateRemoteData : REMOVE！");
            }
        }
    }

    /**
     * Four named events get their own handling; every other event type treats jsonBody as a raw
     * message and runs it through handleMqttMessage as non smart screen input.
     */
    public final void handleEventType(String eventType, String jsonBody) {
        switch (eventType) {
            case "Security_DeleteDevices":
                EventBus4.post(new EventBus4.Event2("Security_DeleteDevices", jsonBody));
                break;
            case "deviceProfileUpdate":
                handleProfileUpdate(jsonBody);
                break;
            case "mainHelpUpdate":
                DeviceConfigUpdater.loadLocalAllowlist();
                break;
            case "Security_SyncHiLinkIdSuccess":
                DevicePinSync.getInstance().updateDevicePinFromCloud();
                break;
            default:
                handleMqttMessage(jsonBody, false);
                break;
        }
    }

    /**
     * 处理HiLinkResMsgEntity事件消息
     *
     * @param msg HiLinkResMsgEntity
     * @param payload 消息载荷
     */
    public final void handleDeviceEvent(HiLinkResMsgEntity msg, String payload) {
        if (msg == null) {
            LogUtil4.errorWithFile(true, TAG, "handleDeviceEvent entity is null");
            return;
        }
        // Only deviceStatus and deviceDataChanged events are handled; any other event type does
        // nothing here.
        String eventType = msg.getEventType();
        // offline
        if (TextUtils.equals("deviceStatus", eventType)) {
            // Statuses other than offline return at once; an offline device is looked up by the
            // stored last_id, the current home id and its devId, then checked against the current
            // gateway. A JSONException while reading fields is logged.
            JSONObject object = FastJsonUtils2.parseJsonObject(msg.getPayload());
            try {
                if (!TextUtils.equals(object.getString("status"), "offline")) {
                    return;
                }
                String deviceId = object.getString("devId");
                String gwBcastId = DataBaseApi.getInternalStorage("last_id");
                String diviceGatewayId = DataBaseApi.getCurrentHomeId();
                String gatewayId = DataBaseApi.getInternalStorage("current_gateway_id");
                checkDeviceReportSource(DataBaseApi.getSingleDevice(gwBcastId, diviceGatewayId, deviceId), gatewayId);
            } catch (JSONException e) {
                LogUtil4.errorWithFile(true, TAG, "JSONException error");
            }
        } else if (TextUtils.equals("deviceDataChanged", eventType)) {
            // 设备数据变更
            filterAndSendRemoteData("remote_hilink_msg", payload, msg.getPayload());
        }
    }

    /**
     * Parses the stored device record and compares its gateway with the current one; a mismatch is
     * logged. A missing record, or info that does not parse, is ignored.
     */
    public final void checkDeviceReportSource(@Nullable DeviceInfoTable deviceInfo, String gatewayId) {
        if (deviceInfo == null) {
            return;
        }

        AiLifeDeviceEntity aiLifeDeviceEntity = FastJsonUtils2.parseObjectOfClass(deviceInfo.getDeviceInfo(), AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity != null && !TextUtils.equals(gatewayId, aiLifeDeviceEntity.getGatewayId())) {
            LogUtil4.warnWithFile(true, TAG, " router can not report other device so return！！！");
            return;
        }
    }

    /**
     * 判斷websocket连接状态
     *
     * @param connectStatus websocket连接状态
     */
    public void handleWebSocketState(String connectStatus) {
        // Connected and "901" are handled alike. Each state acts only on a change, so repeats do
        // nothing: Connected, Connected, Disconnected starts login once, then sets network type 2
        // and sends scantype_changed once.
        if (connectStatus == null) {
            return;
        }

        switch (connectStatus) {
            case "Connected":
            case "901":
                if (networkState != 0) {
                    LogUtil4.warnWithFile(true, TAG, "websocket net connect, login iot cloud");
                    networkState = 0;
                    LoginManager4.getInstance().startLogin();
                }
                break;
            case "Disconnected":
                if (networkState != -1) {
                    LogUtil4.warnWithFile(true, TAG, "websocket report net disconnect");
                    networkState = -1;
                    DataBaseApi.setNetworkType(2);
                    sendEventMessage("remote_app_msg", "scantype_changed");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Handles one websocket text frame. A CapNotifyAck cancels the pending RegAcross retry and
     * stops; any other message is checked for offline and data change events, shown to
     * DeviceSyncManager and forwarded whole as remote_hilink_msg. A wanStatus with a non-empty
     * status also queues message 5 with that status after 2 s.
     */
    public void handleWebSocketMessage(String message) {
        if (TextUtils.isEmpty(message)) {
            return;
        }
        LogUtil4.warnWithFile(true, TAG, "receive websocket message");
        HiLinkResMsgEntity msg = FastJsonUtils2.parseObjectOfClass(message, HiLinkResMsgEntity.class);
        if (msg == null) {
            return;
        }

        String method = msg.getMethod();
        // When no handler exists the ack is not consumed and continues through the event path
        // below.
        if (TextUtils.equals("CapNotifyAck", method)) {
            if (mqttHandler != null) {
                if (mqttHandler.hasMessages(20)) {
                    mqttHandler.removeMessages(20);
                }
                return;
            }
        }

        handleDeviceEvent(msg, message);
        DeviceSyncManager.getInstance().showDeviceName(msg.getEventType(), msg.getPayload());
        sendEventMessage("remote_hilink_msg", message);

        if (TextUtils.equals("wanStatus", msg.getEventType())) {
            HiLinkWanStatusEntity wanStatusEntity = FastJsonUtils2.parseObjectOfClass(msg.getPayload(),
                    HiLinkWanStatusEntity.class);
            if (wanStatusEntity == null || TextUtils.isEmpty(wanStatusEntity.getConnStatus())) {
                return;
            }

            Message messageCheck = mqttHandler.obtainMessage(5);
            messageCheck.obj = wanStatusEntity.getConnStatus();
            mqttHandler.sendMessageDelayed(messageCheck, 2000L);
        }
    }

    /**
     * Hands this instance's binder to HomeServiceManager; nothing happens before onCreate has
     * created it.
     */
    public void connectHomeService() {
        if (binder == null) {
            LogUtil4.warnWithFile(true, TAG, "binder is null ,skip");
            return;
        }
        HomeServiceManager.getInstance(binder).connect();
    }

    /**
     * Closes the websocket through the binder, as a disconnect from a client would.
     */
    public final void disconnectWebSocket() {
        if (binder != null) {
            binder.disconnectDevice();
        }
    }
}
