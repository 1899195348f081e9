/*
 * Turns client subscription requests into event-callback registrations with MqttManager, and
 * removes them again. Each register method maps the requested category keys to fixed lists of
 * event names. It then resolves the caller's package names from the Binder pid and uid, wraps the
 * listener in a relay or alarm callback, and registers it under an id from getListenerId.
 * binderTokens links a listener's binder to that id, so unregisterListener can find the id and
 * drop its callbacks; with no stored id it does nothing. Device and location subscriptions bypass
 * MqttManager and use DeviceConnectHelper, DeviceSessionController, BleConnectionRouter and
 * HomeManagerFacade.
 */
package cafebabe;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.huawei.ailife.service.aidl.IDeviceAlarmEventListener;
import com.huawei.ailife.service.aidl.ILocationListener;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.PackageUtil;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.ClientManager;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 事件发送
 */
public class EventListenerRegistry {
    public static final String LOG_TAG = "huf";

    /**
     * Shared instance returned by getInstance. The constructor is public, so a separately built
     * instance has its own binderTokens map, and its ids do not match this one's.
     */
    public static final EventListenerRegistry INSTANCE = new EventListenerRegistry();
    /**
     * Maps each listener's binder to the id its callbacks are registered under. In this class,
     * entries are added only by getListenerId and removed only by unregisterListener.
     * ConcurrentHashMap allows concurrent binder threads to do both.
     */
    public Map<IBinder, String> binderTokens = new ConcurrentHashMap<>();

    /**
     * These event-name groups are copied into a fresh ArrayList by addAll in the register methods.
     * The lists from Arrays.asList are fixed-size and are only read here.
     */
    public List<String> subsystemEvents = Arrays.asList("addEvent",
            "deleteEvent", "refreshEvent");
    public List<String> deviceTopoEvents = Arrays.asList(
            "deviceTopoEvent");
    public List<String> attrUpdateEvents = Arrays.asList(
            "attrUpdateEvent");
    public List<String> deviceDataEvents = Arrays.asList(
            "deviceDataChanged",
            "batchDeviceDataChanged");
    /**
     * Shares deviceDataChanged with deviceDataEvents. Requesting both profileData and deviceInfo
     * therefore yields seven names, with that one appearing twice.
     */
    public List<String> deviceInfoEvents = Arrays.asList(
            "deviceInfoSync",
            "deviceDataChanged",
            "deviceStatus",
            "deviceMovedApp",
            "batchDeviceStatus");
    public List<String> deviceAddEvents = Arrays.asList(
            "deviceAdded",
            "bindDevice",
            "batchBindDevice");
    public List<String> deviceDeleteEvents = Arrays.asList(
            "deviceDeleted");
    public List<String> deviceAttachEvents = Arrays.asList(
            "thirdPartySubscribe",
            "thirdPartyUnSubscribe");
    public List<String> roomEvents = Arrays.asList(
            "roomAdded",
            "roomDeleted",
            "roomNameUpdated");
    public List<String> homeDataEvents = Arrays.asList(
            "homeDataChange");
    public List<String> homeSkillEvents = Arrays.asList(
            "skillService_add",
            "skillService_delete",
            "skillService_addDevice",
            "skillService_deleteDevice",
            "skillService_dataUpdated",
            "skillService_profileUpdated",
            "skillService_profileDeleted");
    public List<String> userHomeEvents = Arrays.asList(
            "multiHome_unMergeHome",
            "multiHome_mergeHome");

    public EventListenerRegistry() {
    }

    public static EventListenerRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * 分发事件
     *
     * @param listener IEventListener实现对象
     * @param event    事件类型
     * @param type     消息类型
     * @param msg      消息内容
     */
    public static void dispatchEvent(final IEventListener listener, int event, final String type,
        final String msg) {
        // Only type and msg reach the listener; the int event is not forwarded. A null listener is
        // ignored. A RemoteException, such as the one raised when the client process has died, is
        // logged and swallowed so the caller carries on.
        if (listener == null) {
            return;
        }
        try {
            listener.onEvent(type, msg);
        } catch (RemoteException e) {
            Log.error(true, LOG_TAG, "onEvent exception");
        }
    }

    /**
     * logtag
     *
     * @return String logtag
     */
    public static String getLogTag() {
        return LOG_TAG;
    }

    /**
     * Looks the binder up first and creates a random UUID only when no id is stored. The lookup
     * and store happen as one atomic step, so threads racing on a new binder get the same id.
     */
    public final String getListenerId(IInterface listener) {
        String listenerId = binderTokens.computeIfAbsent(listener.asBinder(),
            key -> UUID.randomUUID().toString());
        return listenerId;
    }

    /**
     * 订阅设备数据推送
     *
     * @param extraBundle 设备参数
     * @param listener    设备连接事件监听
     */
    public void registerDeviceEvent(Bundle extraBundle, IEventListener listener) {
        if (extraBundle == null) {
            return;
        }

        // The bundle's deviceId decides the route. Dual-connect devices go to DeviceConnectHelper
        // together with the listener; all others get a BLE connection identified by tag, deviceId
        // and bleMac.
        String deviceId = extraBundle.getString("deviceId");
        if (DeviceConnectHelper.isDualConnectDevice(deviceId)) {
            DeviceConnectHelper.registerDeviceEvents(deviceId, listener);
            return;
        }

        String deviceTag = extraBundle.getString("tag");
        String deviceBleMac = extraBundle.getString("bleMac");

        // Each connection report (step, errorCode, message) is passed to dispatchEvent as event,
        // type and msg. The listener therefore receives the error code as type and the message as
        // msg, and the step is dropped.
        DeviceSessionController.getInstance().connectBleDevice(deviceTag, deviceId, deviceBleMac, extraBundle,
            (step, errorCode, message) -> dispatchEvent(listener, step, errorCode, message));
    }

    /**
     * 取消订阅设备数据推送
     *
     * @param extraBundle 设备参数
     * @param listener    设备连接事件监听
     */
    public void unregisterDeviceEvent(Bundle extraBundle, IEventListener listener) {
        if (extraBundle == null) {
            return;
        }

        // Mirrors the routing in registerDeviceEvent. For devices that are not dual-connect, only
        // tag and bleMac identify the connection to remove, and the listener is not used.
        String deviceId = extraBundle.getString("deviceId");
        if (DeviceConnectHelper.isDualConnectDevice(deviceId)) {
            DeviceConnectHelper.unregisterDeviceEvents(deviceId, listener);
            return;
        }

        String deviceTag = extraBundle.getString("tag");
        String deviceBleMac = extraBundle.getString("bleMac");

        BleConnectionRouter.removeMaster(deviceTag, deviceBleMac);
    }

    /**
     * 取消订阅
     *
     * @param listener IDeviceAlarmEventListener实现对象
     */
    public void unregisterAlarmEventListener(IDeviceAlarmEventListener listener) {
        // Drops the MqttManager callbacks stored under this listener's binder id, through the same
        // path as unregisterEventListener.
        unregisterListener(listener);

        Log.info(true, LOG_TAG, "unregisterAlarmEventListener");
    }

    /**
     * 取消事件订阅
     *
     * @param listener IEventListener实现对象
     */
    public void unregisterEventListener(IEventListener listener) {
        unregisterListener(listener);

        Log.info(true, LOG_TAG, "unregisterEventListener");
    }

    /**
     * 取消位置信息监听
     *
     * @param locationListener ILocationListener实现对象
     * @throws CentralException 异常
     * @throws RemoteException  异常
     */
    public void unregisterLocationListener(ILocationListener locationListener)
        throws CentralException, RemoteException {
        if (locationListener == null) {
            return;
        }
        // Clears the home info listener first and then reports "success" to the listener. A
        // CentralException from the hub propagates, and the listener is then never told.
        HomeManagerFacade.setHomeInfoListener(null);
        locationListener.onEvent("success");

        Log.info(true, LOG_TAG, "unRegisterLocationListener");
    }

    /**
     * 提供位置信息
     *
     * @param type             消息类型
     * @param locationListener ILocationListener实现对象
     * @throws CentralException 异常
     */
    public void registerLocationListener(String type, ILocationListener locationListener) throws CentralException {
        Log.info(true, LOG_TAG, "registerLocationListener");
        if (locationListener == null) {
            return;
        }
        // The listener is wrapped in a stub and set as the hub's home info listener; the type
        // argument is unused.
        HomeManagerFacade.setHomeInfoListener(new LocationListenerStub(this, locationListener));
    }

    /**
     * 订阅报警属性
     *
     * @param type      消息类型
     * @param deviceIDs 设备id列表
     * @param listener  IDeviceAlarmEventListener实现对象
     */
    public void registerAlarmEventListener(String type, List<String> deviceIDs, IDeviceAlarmEventListener listener) {
        // Returns silently when there are no device ids or no listener, so nothing is registered
        // and no id is created for the binder.
        if (deviceIDs == null || deviceIDs.isEmpty()) {
            return;
        }
        if (listener == null) {
            return;
        }

        // Alarm subscriptions listen only to the device data events. The type and deviceIDs
        // arguments travel inside the AlarmCallback.
        List<String> eventList = new ArrayList<>();
        eventList.addAll(deviceDataEvents);

        // These ids describe the current incoming Binder call. Outside a call they return this
        // process's own ids, and the package lookup then describes this process.
        int pid = Binder.getCallingPid();
        int uid = Binder.getCallingUid();

        // 获取调用者的所有包信息
        List<String> packageNameList = ClientManager.getInstance().getPackageListByPid(uid, pid);

        AlarmCallback alarmCallback = new AlarmCallback(this, listener, type, deviceIDs, packageNameList);
        MqttManager.CallbackEntry entry = new MqttManager.CallbackEntry(alarmCallback,
            PackageUtil.isLocalService(packageNameList));
        // Registered under the listener's binder id. A later unregisterAlarmEventListener with the
        // same binder finds this id through binderTokens.
        MqttManager.getInstance().registerEventCallback(getListenerId(listener), eventList, entry);

        Log.info(true, LOG_TAG, "registerAlarmEventListener");
    }

    /**
     * 订阅子系统事件
     *
     * @param eventSubsystemMap 被订阅的设备属性
     * @param listener          IEventListener实现对象
     */
    public void registerSubsystemEventListener(Map<String, List<String>> eventSubsystemMap, IEventListener listener) {
        if (eventSubsystemMap == null || listener == null) {
            Log.warn(true, LOG_TAG, "registerSubsystemEventListener subsystemMap or listener is null");
            return;
        }

        // Only the keys are checked here; the whole map goes on to the relay. Example: a map
        // holding only subsystemChanged gives addEvent, deleteEvent and refreshEvent. A map with
        // none of the three keys gives an empty list, and registerEventListener then registers
        // nothing.
        List<String> eventTypeList = new ArrayList<>();
        if (eventSubsystemMap.containsKey("subsystemChanged")) {
            eventTypeList.addAll(subsystemEvents);
        }
        if (eventSubsystemMap.containsKey("subsystemDeviceChanged")) {
            eventTypeList.addAll(deviceTopoEvents);
        }
        if (eventSubsystemMap.containsKey("subsystemProfileDataChanged")) {
            eventTypeList.addAll(attrUpdateEvents);
        }

        registerEventListener(eventSubsystemMap, eventTypeList, listener);
    }

    /**
     * Registers one ServiceCallbackRelay for the listener under the given event names. It returns
     * without registering when the name list is empty, the listener or its binder is null, or the
     * map is null. getListenerId runs only after these checks, so a rejected call stores no id.
     */
    public final void registerEventListener(Map<String, List<String>> eventMap, List<String> eventTypeList,
        IEventListener listener) {
        if (eventTypeList == null || eventTypeList.isEmpty()) {
            return;
        }

        if (listener == null || listener.asBinder() == null) {
            return;
        }

        if (eventMap == null) {
            return;
        }

        int pid = Binder.getCallingPid();
        int uid = Binder.getCallingUid();

        // 获取调用者的所有包信息
        List<String> packageNameList = ClientManager.getInstance().getPackageListByPid(uid, pid);

        ServiceCallbackRelay relay = new ServiceCallbackRelay(this, listener, packageNameList, eventMap);

        Log.info(true, LOG_TAG, "registerEventListener eventType:", eventTypeList.size());
        MqttManager.CallbackEntry entry = new MqttManager.CallbackEntry(relay,
            PackageUtil.isLocalService(packageNameList));
        MqttManager.getInstance().registerEventCallback(getListenerId(listener), eventTypeList, entry);
        Log.info(true, LOG_TAG, "registerEventListener");
    }

    /**
     * Undoes getListenerId. It looks up the binder's id and stops if none is stored; otherwise it
     * deletes the mapping, then asks MqttManager to unregister the caller under that id. A later
     * getListenerId for the same binder creates a new UUID.
     */
    public final void unregisterListener(IInterface listener) {
        if (listener == null || listener.asBinder() == null) {
            return;
        }
        // 移除监听器对应的标识并注销其回调
        String listenerId = binderTokens.get(listener.asBinder());
        if (listenerId == null) {
            return;
        }
        binderTokens.remove(listener.asBinder());
        MqttManager.getInstance().unregisterDeadCaller(listenerId);
    }

    /**
     * 添加客户端回调
     *
     * @param eventTypeMap 被注册的类型
     * @param listener     IEventListener
     */
    public void registerEventListenerByType(Map<String, List<String>> eventTypeMap, IEventListener listener) {
        if (eventTypeMap == null || listener == null) {
            return;
        }

        Log.info(true, LOG_TAG, "registerEventListener type size:", eventTypeMap.size());
        // Each known key appends its group, and unknown keys add nothing. Example: profileData
        // plus roomInfo gives deviceDataChanged, batchDeviceDataChanged, roomAdded, roomDeleted
        // and roomNameUpdated, five names in all. Duplicates across groups are not removed.
        List<String> activeList = new ArrayList<>();
        if (eventTypeMap.containsKey("profileData")) {
            activeList.addAll(deviceDataEvents);
        }

        if (eventTypeMap.containsKey("deviceInfo")) {
            activeList.addAll(deviceInfoEvents);
        }

        if (eventTypeMap.containsKey("deviceAdd")) {
            activeList.addAll(deviceAddEvents);
        }

        if (eventTypeMap.containsKey("deviceDelete")) {
            activeList.addAll(deviceDeleteEvents);
        }

        if (eventTypeMap.containsKey("deviceAttach")) {
            activeList.addAll(deviceAttachEvents);
        }

        if (eventTypeMap.containsKey("roomInfo")) {
            activeList.addAll(roomEvents);
        }

        if (eventTypeMap.containsKey("homeSkillChanged")) {
            activeList.addAll(homeSkillEvents);
        }

        if (eventTypeMap.containsKey("homeDataChange")) {
            activeList.addAll(homeDataEvents);
        }

        if (eventTypeMap.containsKey("userHomeChange")) {
            activeList.addAll(userHomeEvents);
        }

        // The whole eventTypeMap is passed on as the relay's map, not only its keys.
        registerEventListener(eventTypeMap, activeList, listener);
    }
}
