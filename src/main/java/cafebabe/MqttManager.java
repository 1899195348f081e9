/*
 * Keeps a process-wide registry of callers, the topics each caller subscribes to and the callers
 * subscribed to each topic, and opens or closes the MQTT link to match. registerEventCallback and
 * unregisterEventCallback keep topicsByCaller and subscribersByTopic as mirror images; a
 * registration triggers a connect, and a disconnect is scheduled 30 seconds after the last
 * subscriber leaves. Connect and disconnect run as runnables on the main looper, and
 * cancelPendingTasks leaves only the latest one queued. Events given to eventCallback are fanned
 * out through sendResult to the subscribed callers, and a caller whose binder proves dead is
 * unregistered. DeviceEventCallback turns device data changes into deviceDataChanged notifications
 * via reportDeviceData.
 */
package cafebabe;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.aidl.ICommCallback;
import com.huawei.iotplatform.appcommon.base.openapi.callback.EventCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ControlResponse;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResHeaderEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.DeviceMgrOpenApi;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;
import com.huawei.iotplatform.appcommon.securitycontrol.openapi.SecurityControlApi;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class MqttManager {
    public static final Object LOCK = new Object();
    public static final MqttManager INSTANCE = new MqttManager();

    /**
     * 保存注册者的回调
     * key:caller
     * value:回调信息
     */
    public Map<String, CallbackEntry> callbacksByCaller;

    /**
     * 保存topic的订阅者
     * key:topic
     * value:订阅该topic的caller
     */
    public Map<String, List<String>> subscribersByTopic;

    /**
     * 保存注册者订阅的topic
     * key:caller
     * value:订阅的topic
     */
    public Map<String, List<String>> topicsByCaller;

    /**
     * Bound to the main looper; cancelPendingTasks removes runnables from this same handler, so
     * every connect and disconnect must be posted through it.
     */
    public Handler mainHandler;

    /**
     * 收到mqtt消息的回调
     */
    public EventCallback<Object> eventCallback;

    /**
     * 设备变化回调
     */
    public EventCallback<Object> deviceEventCallback;

    /**
     * mqtt建链的runnable
     */
    public Runnable connectRunnable;

    /**
     * mqtt断链的runnable
     */
    public Runnable disconnectRunnable;

    /**
     * 监听mqtt连接状态
     */
    public ConnectionListener connectionListener;

    /**
     * One deviceEventCallback instance is registered with DeviceMgrOpenApi, SecurityControlApi and
     * HomeManager, so whatever those sources report passes through DeviceEventCallback.onResult.
     */
    public MqttManager() {
        callbacksByCaller = new ConcurrentHashMap<>(10);
        subscribersByTopic = new ConcurrentHashMap<>(10);
        topicsByCaller = new ConcurrentHashMap<>(10);
        mainHandler = new Handler(Looper.getMainLooper());
        eventCallback = new DeviceEventHandler3();
        deviceEventCallback = new DeviceEventCallback(this);
        connectRunnable = new ConnectRunnable(this);
        disconnectRunnable = new MqttDisconnectRunnable(this);

        // 注册设备变化回调通知
        DeviceMgrOpenApi.registerEventCallback(deviceEventCallback);

        // 注册鉴权状态变化回调通知
        SecurityControlApi.registerEventCallback(deviceEventCallback);

        // 注册设备变化回调通知
        HomeManager.getInstance().setEventCallback(deviceEventCallback);
    }

    /**
     * 单例模式提供单个调用实例
     *
     * @return 单例
     */
    public static MqttManager getInstance() {
        return INSTANCE;
    }

    /**
     * 设置mqtt连接的监听
     *
     * @param connectionListener mqtt连接监听
     */
    public void setConnectionListener(ConnectionListener connectionListener) {
        this.connectionListener = connectionListener;
    }

    /**
     * Sends result code 0 with the payload and topic. pkg serves for logging and, on a
     * RemoteException, as the caller key to unregister.
     */
    public final void sendResult(ICommCallback callback, String data, String eventName, String pkg) {
        try {
            callback.onResult("MqttManager",
                    0,
                    data,
                    eventName);
        } catch (RemoteException e) {
            Log.warn("MqttManager",
                    "broadcast, RemoteException happen: ",
                    pkg);
            IBinder binder = callback.asBinder();
            // A null binder gives no way to probe liveness, so the caller is kept.
            if (binder == null) {
                return;
            }

            // 先查询缓存，如果缓存活得，去ping Binder看是否真的活得
            // 都是活着才跳过，其他情况均反注册
            if (!binder.isBinderAlive() || !binder.pingBinder()) {
                unregisterDeadCaller(pkg);
            }
        }
        Log.debug(false, "MqttManager", "response to:", pkg);
    }

    /**
     * 某个pkgName彻底死了，所以把这个包相关的回调都清理了，释放资源
     *
     * @param pkgName 包名
     */
    public void unregisterDeadCaller(String pkgName) {
        List<String> topics = topicsByCaller.get(pkgName);
        if (topics == null) {
            return;
        }
        // Passes a copy because unregisterEventCallback removes the names from this very list.
        // Passing the list itself would empty it before the subscriber loop, leaving the caller
        // under every topic.
        unregisterEventCallback(pkgName, new ArrayList<>(topics));
    }

    /**
     * 缓存这个设备的状态变化
     *
     * @param eventName  设备ID
     * @param jsonString 状态变化数据
     */
    public void reportDeviceData(String eventName, String jsonString) {
        // Accepts either an object with a services array, parsed as the list, or any other object,
        // parsed whole as one ServiceEntity. Empty input, unparseable JSON or an empty or null
        // list ends without notifying anyone.
        if (TextUtils.isEmpty(jsonString)) {
            return;
        }
        JSONObject jsonObject = JsonUtil.parseObject(jsonString);
        if (jsonObject == null) {
            return;
        }
        List<ServiceEntity> serviceEntityList;
        if (jsonObject.containsKey("services")) {
            String jsonServices = jsonObject.getString("services");
            serviceEntityList = JsonUtil.parseArray(jsonServices, ServiceEntity.class);
        } else {
            ServiceEntity serviceEntity = JsonUtil.parseObject(jsonString, ServiceEntity.class);
            if (serviceEntity == null) {
                return;
            }
            serviceEntityList = new ArrayList<>();
            serviceEntityList.add(serviceEntity);
        }
        if (serviceEntityList == null || serviceEntityList.isEmpty()) {
            return;
        }
        DeviceDataChangeEntity deviceDataChangeEntity = new DeviceDataChangeEntity();
        deviceDataChangeEntity.setDeviceId(eventName);
        deviceDataChangeEntity.setServices(serviceEntityList);
        String eventDetail = CommonLibUtil.getCurrentFormateTime();
        // The header marks a device/deviceDataChanged push from ble-control to app, with an empty
        // request id and the current formatted time. The body is the entity's JSON, nested as a
        // string inside the response JSON.
        MqttResHeaderEntity header = new MqttResHeaderEntity();
        header.setCategory("device");
        header.setNotifyType("deviceDataChanged");
        header.setRequestId("");
        header.setDeviceId(deviceDataChangeEntity.getDeviceId());
        header.setFrom("ble-control");
        header.setTo("app");
        header.setTimestamp(eventDetail);
        String body = JsonUtil.toJsonString(deviceDataChangeEntity);
        ControlResponse response = new ControlResponse();
        response.setHeader(header);
        response.setBody(body);
        String result = JsonUtil.toJsonString(response);
        // Listeners receive both the serialized response and the entity object.
        HomeEventNotifier.getInstance()
                .notifyEvent("deviceDataChanged", result, deviceDataChangeEntity);
    }

    /**
     * 取消topic绑定
     *
     * @param caller        请求方
     * @param eventNameList topic列表
     */
    public void unregisterEventCallback(String caller, List<String> eventNameList) {
        if (TextUtils.isEmpty(caller) || eventNameList == null || eventNameList.isEmpty()) {
            return;
        }
        // The caller's own list is trimmed first. When nothing remains, its callback entry goes
        // too, so later events cannot reach it.
        List<String> topics = topicsByCaller.get(caller);
        if (topics != null) {
            topics.removeAll(eventNameList);
            if (topics.isEmpty()) {
                topicsByCaller.remove(caller);
                callbacksByCaller.remove(caller);
            }
        }
        for (String eventName : eventNameList) {
            if (TextUtils.isEmpty(eventName)) {
                continue;
            }
            // Returning null from computeIfPresent deletes the topic key. Subscriber lists
            // therefore do not linger empty, which is what lets the isEmpty check below mean that
            // no caller subscribes to anything.
            subscribersByTopic.computeIfPresent(eventName, (key, callerList) -> {
                callerList.remove(caller);
                return callerList.isEmpty() ? null : callerList;
            });
        }
        // Once no topic has a subscriber, every callback entry is dropped and the link closes 30 s
        // later rather than at once. A registration within that window cancels the disconnect
        // through connectMqtt.
        if (subscribersByTopic.isEmpty()) {
            callbacksByCaller.clear();
            disconnectMqttDelayed();
            Log.info(true, "MqttManager", "unregisterEventCallback:", caller, ", all clear");
        } else {
            Log.info(true, "MqttManager", "unregisterEventCallback:", caller);
        }
    }

    /**
     * 注册这个topic的事件回调
     *
     * @param caller        调用者
     * @param eventNameList topic列表
     * @param entry         回调
     */
    public void registerEventCallback(String caller, List<String> eventNameList, CallbackEntry entry) {
        // The new list replaces the caller's whole subscription. For example, a caller holding [A,
        // B] that registers [B, C] gets removeTopics = [A], so it leaves A's subscribers, and
        // addTopics = [C], so it joins C; B is untouched and the callback entry is replaced.
        if (TextUtils.isEmpty(caller) || eventNameList == null
                || eventNameList.isEmpty() || entry == null
                || entry.callback == null) {
            return;
        }
        // 保存回调
        callbacksByCaller.put(caller, entry);
        List<String> topics = topicsByCaller.get(caller);
        if (topics != null) {
            // 先拷贝再移除
            List<String> removeTopics = new ArrayList<>(topics);
            removeTopics.removeAll(eventNameList);
            for (String eventName : removeTopics) {
                if (TextUtils.isEmpty(eventName)) {
                    continue;
                }
                subscribersByTopic.computeIfPresent(eventName, (key, callerList) -> {
                    callerList.remove(caller);
                    return callerList.isEmpty() ? null : callerList;
                });
            }
        }

        // CopyOnWriteArrayList, like each subscriber list, lets the dispatch loop iterate a
        // snapshot while registrations change the list, without ConcurrentModificationException.
        topicsByCaller.put(caller, new CopyOnWriteArrayList<>(eventNameList));
        List<String> addTopics = new ArrayList<>(eventNameList);
        if (topics != null) {
            addTopics.removeAll(topics);
        }
        for (String eventName : addTopics) {
            if (TextUtils.isEmpty(eventName)) {
                continue;
            }
            subscribersByTopic.compute(eventName, (key, callerList) -> {
                List<String> list = callerList == null ? new CopyOnWriteArrayList<String>() : callerList;
                // Keeps a caller from appearing twice under a topic, so it gets one delivery per
                // message.
                if (!list.contains(caller)) {
                    list.add(caller);
                }
                return list;
            });
        }

        // Connects after every accepted registration, even when the topic set is unchanged.
        connectMqtt();
        Log.info(true, "MqttManager", "registerEventCallback:", caller);
    }

    /**
     * 建链
     */
    public void connectMqtt() {
        Log.info(true, "MqttManager", "connectMqtt");
        // Removing both runnables first means only the latest request stays queued. For example, a
        // registration 10 s after the last unregister cancels the pending disconnect and posts a
        // connect.
        cancelPendingTasks();
        mainHandler.post(connectRunnable);
    }

    public final void handleLoginTopic(String loginTopic) {
        if (TextUtils.isEmpty(loginTopic)) {
            return;
        }
        if (this.connectionListener == null) {
            return;
        }
        // Only these two exact strings change the reported state; any other login topic is
        // ignored, and so is everything when no listener is set.
        if (TextUtils.equals(loginTopic, "LOGIN/TOPIC/CONNECTED")) {
            this.connectionListener.onConnectionChanged(true);
        } else if (TextUtils.equals(loginTopic, "LOGIN/TOPIC/PAHO_DISCONNECT")) {
            this.connectionListener.onConnectionChanged(false);
        }
    }

    /**
     * mqtt断链
     */
    public void disconnectMqtt() {
        Log.info(true, "MqttManager", "disconnectMqtt");
        cancelPendingTasks();
        mainHandler.post(disconnectRunnable);
    }

    /**
     * 延迟断链
     */
    public void disconnectMqttDelayed() {
        Log.info(true, "MqttManager", "disconnectMqttDelay");
        cancelPendingTasks();
        // 30 * 1000 ms is 30 seconds. MqttDisconnectRunnable rechecks the subscriber map when it
        // runs, so the link closes only if nobody subscribed in the meantime.
        mainHandler.postDelayed(disconnectRunnable, 30 * 1000);
    }

    /**
     * 是否建链
     *
     * @return 建链标志
     */
    public boolean isConnected() {
        boolean isConnected = DeviceMgrOpenApi.isConnected();
        Log.info(true, "MqttManager", "isConnected:", isConnected);
        return isConnected;
    }

    /**
     * 判断订阅列表是否为空
     *
     * @return ture：订阅列表为空；false：订阅列表不为空
     */
    public boolean hasNoSubscribers() {
        return subscribersByTopic.isEmpty();
    }

    /**
     * mqtt管理的资源重置
     */
    public void reset() {
        // The maps are cleared before the disconnect is posted, so MqttDisconnectRunnable finds no
        // subscribers and really disconnects.
        subscribersByTopic.clear();
        callbacksByCaller.clear();
        topicsByCaller.clear();
        disconnectMqtt();
    }

    public final void cancelPendingTasks() {
        mainHandler.removeCallbacks(connectRunnable);
        mainHandler.removeCallbacks(disconnectRunnable);
    }

    /**
     * 持有回调信息
     */
    public static class CallbackEntry {
        // 回调
        public ICommCallback callback;

        // 是否后台保活
        public boolean keepAlive;

        /**
         * 构造方法
         *
         * @param callback  注册者的回调
         * @param keepAlive 是否后台保活
         */
        public CallbackEntry(ICommCallback callback, boolean keepAlive) {
            this.callback = callback;
            this.keepAlive = keepAlive;
        }
    }

    /**
     * mqtt连接的监听
     */
    public interface ConnectionListener {
        /**
         * mqtt连接状态变化
         *
         * @param isConnectted 是否已连接
         */
        void onConnectionChanged(boolean isConnectted);
    }

    /**
     * Login topics go to handleLoginTopic, and any other topic is delivered to its subscribers.
     * Non-string data is serialized to JSON once, and the same string goes to every subscriber. A
     * null result becomes "", so no callback is handed null.
     */
    private static class DeviceEventHandler3 implements EventCallback<Object> {
        @Override
        public void onResult(String topic, String messageCtx, Object data) {
            Log.info(true, "MqttManager", "receive " + topic);
            if (ICallback.CALLBACK_LOGIN_TOPIC.equals(topic)) {
                String loginTopic = (String) data;
                if (TextUtils.isEmpty(loginTopic)) {
                    return;
                }
                MqttManager.getInstance().handleLoginTopic(loginTopic);
                return;
            }
            Map<String, List<String>> topics = MqttManager.getInstance().subscribersByTopic;
            if (topics == null) {
                return;
            }
            List<String> subscribers = topics.get(topic);
            if (subscribers == null || subscribers.isEmpty()) {
                return;
            }

            Map<String, CallbackEntry> callerCallbacks = MqttManager.getInstance().callbacksByCaller;
            if (callerCallbacks == null) {
                return;
            }
            String response;
            if (data instanceof String) {
                response = (String) data;
            } else {
                response = JsonUtil.toJsonString(data);
            }
            if (response == null) {
                // response可能为空
                response = "";
            }
            // Callers without a stored entry or callback are skipped, which covers a caller
            // removed after the subscriber snapshot was taken.
            for (String caller : subscribers) {
                if (TextUtils.isEmpty(caller)) {
                    continue;
                }
                CallbackEntry entry = callerCallbacks.get(caller);
                if (entry == null) {
                    continue;
                }
                ICommCallback callback = entry.callback;
                if (callback == null) {
                    continue;
                }
                MqttManager.getInstance().sendResult(callback, response, topic, caller);
            }
        }
    }

    private static class DeviceEventCallback implements EventCallback<Object> {

        private MqttManager manager;

        public DeviceEventCallback(MqttManager manager) {
            this.manager = manager;
        }

        @Override
        public void onResult(String topic, String userData, Object deviceEntity) {
            if (deviceEntity instanceof DeviceDataChangeEntity) {
                String deviceId = ((DeviceDataChangeEntity) deviceEntity).getDeviceId();
                if (TextUtils.isEmpty(deviceId)) {
                    return;
                }
                MqttManager.getInstance().reportDeviceData(deviceId, (String) userData);
            } else if (deviceEntity instanceof BindDeviceStatus) {
                manager.eventCallback.onResult("", userData, deviceEntity);
            } else if (deviceEntity instanceof UnbindDeviceInfo) {
                manager.eventCallback.onResult("", userData, deviceEntity);
            }
        }
    }

    private static class ConnectRunnable implements Runnable {

        private MqttManager manager;

        public ConnectRunnable(MqttManager manager) {
            this.manager = manager;
        }

        @Override
        public void run() {
            // When logged in with at least one subscribed topic, it connects and only logs the
            // result. When logged in with no topics it returns at once. When not logged in it
            // skips connecting but still registers the push callback and schedules the delayed
            // disconnect.
            if (AccountHelper.isLoginSuccess()) {
                Map<String, List<String>> topics = manager.subscribersByTopic;
                if (topics == null || topics.isEmpty()) {
                    return;
                }
                DeviceMgrOpenApi.connect((errorCode, msg, data) ->
                        Log.info(true, "MqttManager", "connect result ", errorCode, msg));
            }
            HomeManager.getInstance().registPushCallback();
            // The disconnect scheduled right after connecting takes effect only if the subscriber
            // map is empty by then.
            manager.disconnectMqttDelayed();
        }
    }

    private static class MqttDisconnectRunnable implements Runnable {
        private MqttManager manager;

        public MqttDisconnectRunnable(MqttManager manager) {
            this.manager = manager;
        }

        @Override
        public void run() {
            Map<String, List<String>> topics = manager.subscribersByTopic;
            // The check is made at run time, so a disconnect posted earlier cannot close a link
            // that has since gained subscribers.
            if (topics == null || topics.isEmpty()) {
                DeviceMgrOpenApi.disconnect();
                Log.info(true, "MqttManager", "disconnectMqtt");
            }
        }
    }
}
