/*
 * Receives cloud events as one listener registered with the AiLife proxy under TAG for a fixed
 * list of event names. It passes each event to RemoteService, to EventBus4 as a "data_mqtt"
 * Intent, and to each registered EventCallback2. Events are dropped while the account is logged
 * out or logging in again. Registration state is a static flag guarded by LOCK;
 * registerMqttEvents, unregisterMqttEvents and handleNoNetwork all report through
 * notifyRegisterState, which tells StateListeners only when the flag actually changes.
 */
package cafebabe;

import android.content.Intent;

import com.huawei.hilink.framework.kit.callback.EventListener;
import com.huawei.smarthome.cust.CustCommUtil;
import com.huawei.smarthome.homeservice.RemoteService;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * ailife sdk mqtt接收器
 */
public class AiLifeMqttReceiver extends EventListener {
    /**
     * 日志标签，同时作为事件注册名
     */
    private static final String TAG = "AiLifeCoreMqttReceiver";

    /**
     * Guards the check-and-set of registered in notifyRegisterState, so two threads reporting the
     * same state notify listeners only once.
     */
    public static final Object LOCK = new Object();

    /**
     * A copy-on-write set: adding the same callback twice keeps one entry, and onEvent iterates a
     * snapshot, so callbacks may add or remove themselves during dispatch without a
     * ConcurrentModificationException.
     */
    public final Set<EventCallback2> eventCallbacks = new CopyOnWriteArraySet<>();

    /**
     * Static, so one list is shared by every caller even though it is changed through instance
     * methods; copy-on-write lets listeners be added or removed while notifyRegisterState
     * iterates.
     */
    public static List<StateListener> stateListeners = new CopyOnWriteArrayList<>();

    /**
     * Last state reported to listeners; it starts false, so a first notifyRegisterState(false)
     * notifies nobody.
     */
    public static boolean registered = false;

    /**
     * The same list is passed to both registerEventListener and unregisterEventListener, so a name
     * added here is subscribed and unsubscribed together.
     */
    public static List<String> eventNames = Arrays.asList("bindDevice", "deviceAdded", "deviceDeleted", "duplicateLogin",
            "serviceTokenUpdated", "ruleExecuted", "deviceNameUpdated", "deviceMoved", "roomAdded", "roomDeleted",
            "roomNameUpdated", "denial", "unsubscribe", "addHomeMember", "deleteHomeMember",
            "addHomeDevice", "deleteHomeDevice", "InviteEvent", "mainHelpUpdate", "deviceProfileUpdate",
            "deviceDataChanged", "deviceStatus", "Security_SyncHiLinkIdSuccess", "Security_DeleteDevices",
            "createDevGroup", "deleteDevGroup", "updateDevGroup", "batchBindDevice", "batchDeviceStatus",
            "batchDeviceDataChanged", "deviceInfoSync", "replaceDevice", "skillService_add",
            "skillService_delete", "skillService_addDevice", "skillService_deleteDevice",
            "skillService_dataUpdated", "skillService_profileUpdated", "skillService_profileDeleted",
            "attrUpdateEvent", "addEvent", "deleteEvent", "refreshEvent", "deviceTopoEvent", "schemeConfirmed",
            "multiHome_dismissHome", "multiHome_inviteHomeMember", "multiHome_agreeJoinHome",
            "multiHome_disagreeJoinHome", "multiHome_agreeJoinHomebyscan", "multiHome_quitHome",
            "multiHome_deleteMember", "multiHome_addDevice", "multiHome_deleteDevice",
            "multiHome_applyJoinHomeBybroadcast", "multiHome_allowJoinHomeByBroadcast",
            "multiHome_disallowJoinHomeByBroadcast", "deviceMovedApp", "multiHome_unMergeHome",
            "multiHome_mergeHome", "snsFamilyGroupChanged", "exponentWeeklyReportReady",
            "guestApply", "feedCommonTips", "controlResponse");

    /**
     * mqtt状态监听器
     */
    public interface StateListener {
        /**
         * mqtt注册状态改变回调
         *
         * @param registered 是否注册成功
         */
        void onRegisterChanged(boolean registered);
    }

    /**
     * ailife mqtt回调接口
     */
    @FunctionalInterface
    public interface EventCallback2 {
        /**
         * ailife返回的云端消息
         *
         * @param message 事件的内容
         * @param params 事件的参数
         */
        void onEvent(String message, String params);
    }

    /**
     * Delivery order is RemoteService first, then the EventBus4 post, then each callback in the
     * set; the callback loop runs on the calling thread, and a callback that throws stops the
     * later ones.
     */
    @Override
    public void onEvent(String message, String params) {
        LogUtil4.infoWithFile(true, TAG, "receive : ", message);
        if (AppGlobals.getInstance().isHuaweiAccountLogout()
            || AppGlobals.getInstance().isAppAccountRelogin()) {
            // 账号已登出或重新登录时丢弃消息，状态再查询一次但结果不使用
            AppGlobals.getInstance().isHuaweiAccountLogout();
            AppGlobals.getInstance().isAppAccountRelogin();
            return;
        }

        RemoteService.getRemoteService().sendEventMessage(message, params);
        // The raw message goes under the "message" key and params under "data"; receivers of the
        // "data_mqtt" event read these keys.
        Intent intent = new Intent();
        intent.putExtra("message", message);
        intent.putExtra("data", params);
        EventBus4.post(new EventBus4.Event2("data_mqtt", intent));

        for (EventCallback2 callback : this.eventCallbacks) {
            if (callback == null) {
                LogUtil4.warnWithFile(true, TAG, "mEventCallbacks is null");
                continue;
            }
            callback.onEvent(message, params);
        }
    }

    /**
     * 添加事件回调
     *
     * @param callback 回调接口
     */
    public void addEventCallback(EventCallback2 callback) {
        if (callback == null) {
            return;
        }
        this.eventCallbacks.add(callback);
    }

    /**
     * 移除事件回调
     *
     * @param callback 回调接口
     */
    public void removeEventCallback(EventCallback2 callback) {
        if (callback == null) {
            return;
        }
        this.eventCallbacks.remove(callback);
    }

    /**
     * 添加mqtt连接状态监听器
     *
     * @param stateListener 监听器
     */
    public void addStateListener(StateListener stateListener) {
        // The contains check keeps one entry per listener, since the list itself would accept
        // duplicates.
        if (stateListener == null || stateListeners.contains(stateListener)) {
            return;
        }
        stateListeners.add(stateListener);
    }

    /**
     * 移除mqtt连接状态监听器
     *
     * @param stateListener 监听器
     */
    public void removeStateListener(StateListener stateListener) {
        if (stateListener == null) {
            return;
        }
        stateListeners.remove(stateListener);
    }

    /**
     * 取消注册mqtt事件
     */
    public static void unregisterMqttEvents() {
        // Without a proxy nothing is unregistered and listeners are not told; unlike
        // registerMqttEvents there is no region check here.
        if (AppGlobals.getAiLifeProxy() != null) {
            AppGlobals.getAiLifeProxy().unregisterEventListener(TAG, eventNames);
            notifyRegisterState(false);
            LogUtil4.infoWithFile(true, TAG, "unregisterEventCallback");
        }
    }

    /**
     * Only delegates to unregisterMqttEvents.
     */
    public static void disconnect() {
        unregisterMqttEvents();
    }

    /**
     * 获取实例
     *
     * @return 实例
     */
    public static AiLifeMqttReceiver getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 注册mqtt事件
     */
    public static void registerMqttEvents() {
        // In the global region, or without a proxy, nothing is registered and the reported state
        // stays as it was.
        if (!CustCommUtil.isGlobalRegion() && AppGlobals.getAiLifeProxy() != null) {
            AppGlobals.getAiLifeProxy().registerEventListener(TAG, eventNames, getInstance());
            notifyRegisterState(true);
            LogUtil4.infoWithFile(true, TAG, "registerEventCallback");
        }
    }

    /**
     * Example: with registered false, notifyRegisterState(true) sets it and calls each listener
     * with true; a second call with true returns at the equality check and calls no one. Listeners
     * run after the lock is released, so they never hold LOCK.
     */
    public static void notifyRegisterState(boolean state) {
        synchronized (LOCK) {
            if (registered == state) {
                return;
            }
            registered = state;
        }
        if (stateListeners.isEmpty()) {
            return;
        }
        for (StateListener listener : stateListeners) {
            if (listener == null) {
                continue;
            }
            listener.onRegisterChanged(state);
        }
    }

    /**
     * Holder idiom: INSTANCE is created on the first getInstance call, and JVM class
     * initialization makes that creation happen once.
     */
    private static class InstanceHolder {
        public static final AiLifeMqttReceiver INSTANCE = new AiLifeMqttReceiver();
    }

    /**
     * 无网络时mqtt连接不可用，通知监听者mqtt已断开；联网登录后registerMqttEvents重新通知
     */
    public static void handleNoNetwork() {
        LogUtil4.infoWithFile(true, TAG, "handleNoNetwork");
        notifyRegisterState(false);
    }
}
