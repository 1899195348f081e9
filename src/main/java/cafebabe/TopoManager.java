/*
 * Tracks how the app can reach its home hub and turns JSON events pushed by the hub into local
 * device-store updates and app notifications. A single instance is shared through InstanceHolder.
 * init binds the hub service and a start broadcast receiver on home panels and registers a network
 * callback; stop undoes these steps. updateTopoState stores the network and login flags, asks the
 * hub facades for online and home status, and recomputes the topology type through getTopoType. It
 * posts "homeDataChange" when the type or the handover state changes. Command replies reach the
 * callbacks registered by request id, and each registration carries a 10-second timeout message
 * that removeCallback cancels.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ControlResponse;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResHeaderEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.HuaweiIdInterface;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.DeviceDataChangeEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomMemberInfoEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.entity.RoomMqttEntity;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.ServiceEntity;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Mqtt链路管理
 */
public class TopoManager {
    public static final String TAG = "ise";

    /**
     * Returned by getTopoType when the account is logged in and both the hub and the network are
     * valid.
     */
    private static final int TOPO_TYPE_CLOUD_MESH = 1;

    /**
     * Returned when the account is logged in and the network is valid but the hub is not.
     */
    private static final int TOPO_TYPE_HOME_WIFI = 0;

    /**
     * Returned when the hub is valid and the network is not, or when the hub is valid and no
     * account is logged in.
     */
    private static final int TOPO_TYPE_LTE = 2;

    /**
     * Returned by getTopoType when no other combination holds; mLastTopoType also starts at this
     * value.
     */
    public static final int TOPO_INVALID_RESET_HUB = -1;

    /**
     * Message code for the callback timeout; the message object is the request id string, so it
     * can be cancelled per request.
     */
    private static final int MSG_REGISTER_CALLBACK_TIMEOUT = 101;

    /**
     * 接收HomeHub服务广播所用的权限
     */
    private static final String ACCESS_SERVICE_PERMISSION =
        "com.huawei.smarthome.homehub.permission.ACCESS_SERVICE";

    /**
     * Static, so it is shared by every instance; it guards mReceiverRegistered in
     * registerHubReceiver and unregisterHubReceiver.
     */
    public static final Object LOCK = new Object();

    /**
     * Read and written only under LOCK, which makes receiver registration and unregistration
     * happen at most once each.
     */
    public boolean mReceiverRegistered = false;

    /**
     * Handed out directly by getTrackedIds; collaborators share this same HashSet instance.
     */
    public final Set<Integer> mTrackedIds = new HashSet<>();

    /**
     * Assigned by init only when the given context is non-null; stop uses it to unregister the hub
     * receiver.
     */
    public Context mContext;

    /**
     * Lets updateNetworkCallback register and unregister mNetworkCallback once each, whatever the
     * number of calls.
     */
    public volatile boolean mNetworkCallbackRegistered = false;

    /**
     * Set by collaborators through setHubBound; stop clears it only after HomeCentral.release
     * returns without throwing.
     */
    public volatile boolean mHubBound = false;

    public final Object mCallbackLock = new Object();

    /**
     * Written by updateTopoState and read by getTopoType; it is one of the three inputs to the
     * topology type.
     */
    public volatile boolean mNetworkValid = false;

    /**
     * Passed to HomeCentral.setLogInterface before the hub service is initialised.
     */
    public final LogInterface2 mLogInterface = new DefaultLogger();

    /**
     * Refreshed from HubFacade.isHubOnline in updateTopoState; it can also be set through
     * setHubValid.
     */
    public volatile boolean mHubValid = false;

    /**
     * Stays null until setHuaweiIdInterface receives a non-null value; init and getTopoType check
     * it before use.
     */
    public HuaweiIdInterface mHuaweiIdInterface;

    /**
     * getTopoType re-reads it from mHuaweiIdInterface while it is false, so once it turns true,
     * only updateTopoState can set it back to false.
     */
    public volatile boolean mHuaweiIdLogined = false;

    /**
     * Overwritten from HomeManagerFacade.getHomeStatus; updateTopoState compares the old and new
     * values to decide whether to post "homeDataChange".
     */
    public volatile int mHandoverState = 2;

    /**
     * Holds the result of the last updateTopoType call; updateTopoState compares it with the new
     * result.
     */
    public volatile int mLastTopoType = -1;

    /**
     * Not volatile, unlike the other state flags; the deliver type listener and setTopoStatus
     * overwrite it.
     */
    public int mTopoStatus = 1;

    /**
     * Pending command callbacks keyed by request id; every access in this class holds
     * mCallbackLock.
     */
    public final Map<String, BaseCallback<Object>> mCallbacks = new HashMap<>();

    /**
     * Registered for the hub start-success action by registerHubReceiver.
     */
    public final BroadcastReceiver mHubReceiver = new HubStartReceiver(this);

    /**
     * Registered and unregistered with NetworkUtil only through updateNetworkCallback.
     */
    public final ConnectivityManager.NetworkCallback mNetworkCallback = new NetworkChangeCallback(this);

    /**
     * Each of these listeners is built with a reference to this manager and is exposed to other
     * classes through the static getters below.
     */
    public final HubConnectStateListener mHubDeviceCallback = new HubConnectStateListener(this);

    public final HomeHubCallbackAdapter mHubCallback = new HomeHubCallbackAdapter(this);

    public final RoomInfo4 mHubRegisterCallback = new HandoverStateListener(this);

    public final IDeliverTypeListener mHubControlCallback = new IDeliverTypeListener.Stub() {
        @Override
        public void onDeliverTypeChanged(int type) {
            // The house deliver type reported by the hub is kept as the topology status.
            Log.info(true, TAG, "onDeliverTypeChanged type：", type);
            mTopoStatus = type;
        }
    };

    public final WeatherInfoCallback mHubCommCallback = new WeatherInfoCallback(this);

    public final DeviceChangeListener mHubServiceCallback = new DeviceChangeListener(this);

    public final RoomChangeListener mHubStatusCallback = new RoomEventListener(this);

    public final SubsystemDataListener mHubSettingCallback = new SubsystemDataListener(this);

    public final DeviceD2dListener mHubNotifyCallback = new DeviceD2dListener(this);

    /**
     * Given to the account interface in setHuaweiIdInterface so that login state changes are
     * reported back here.
     */
    public final BaseCallback<Boolean> mLoginStateCallback = new HuaweiIdLoginCallback(this);

    /**
     * Passed to HomeCentral.init in initHubService as the service connection listener.
     */
    public final ServiceConnectionListener mHubServiceConnection = new HomeHubConnectionCallback(this);

    /**
     * Bound to the main looper, so timeout messages queued by registerCallback are handled on the
     * main thread.
     */
    public final Handler mHandler = new HubTimeoutHandler(this, Looper.getMainLooper());

    public TopoManager() {
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * These static helpers give other classes direct reads, writes or forwarding calls into the
     * instance passed in; none adds logic of its own.
     */
    public static HubConnectStateListener getHubDeviceCallback(TopoManager manager) {
        return manager.mHubDeviceCallback;
    }

    public static HomeHubCallbackAdapter getHubCallback(TopoManager manager) {
        return manager.mHubCallback;
    }

    public static RoomInfo4 getHubRegisterCallback(TopoManager manager) {
        return manager.mHubRegisterCallback;
    }

    public static IDeliverTypeListener getHubControlCallback(TopoManager manager) {
        return manager.mHubControlCallback;
    }

    public static WeatherInfoCallback getHubCommCallback(TopoManager manager) {
        return manager.mHubCommCallback;
    }

    public static DeviceChangeListener getHubServiceCallback(TopoManager manager) {
        return manager.mHubServiceCallback;
    }

    public static RoomChangeListener getHubStatusCallback(TopoManager manager) {
        return manager.mHubStatusCallback;
    }

    public static SubsystemDataListener getHubSettingCallback(TopoManager manager) {
        return manager.mHubSettingCallback;
    }

    public static DeviceD2dListener getHubNotifyCallback(TopoManager manager) {
        return manager.mHubNotifyCallback;
    }

    public static void setHubBound(TopoManager manager, boolean isBound) {
        manager.mHubBound = isBound;
    }

    public static void setHubValid(TopoManager manager, boolean isValid) {
        manager.mHubValid = isValid;
    }

    public static boolean isHubValidOf(TopoManager manager) {
        return manager.mHubValid;
    }

    public static void setHandoverState(TopoManager manager, int state) {
        manager.mHandoverState = state;
    }

    public static int getHandoverStateOf(TopoManager manager) {
        return manager.mHandoverState;
    }

    public static void setTopoStatus(TopoManager manager, int status) {
        manager.mTopoStatus = status;
    }

    public static int getTopoStatusOf(TopoManager manager) {
        return manager.mTopoStatus;
    }

    public static Set<Integer> getTrackedIds(TopoManager manager) {
        return manager.mTrackedIds;
    }

    public static boolean isNetworkValid(TopoManager manager) {
        return manager.mNetworkValid;
    }

    /**
     * Returns the same field as isHuaweiIdLogined below.
     */
    public static boolean isAccountLoggedIn(TopoManager manager) {
        return manager.mHuaweiIdLogined;
    }

    public static boolean isHuaweiIdLogined(TopoManager manager) {
        return manager.mHuaweiIdLogined;
    }

    /**
     * Forwards to updateTopoState, which may post "homeDataChange".
     */
    public static void notifyTopoChanged(TopoManager manager, boolean isNetworkValid, boolean isHuaweiIdLogined) {
        manager.updateTopoState(isNetworkValid, isHuaweiIdLogined);
    }

    public static ControlResponse buildControlResponseOf(TopoManager manager, Object entity, String notifyType,
        String deviceId, String category) {
        return manager.buildControlResponse(entity, notifyType, deviceId, category);
    }

    public static void invokeHubControlResponse(TopoManager manager, String data) {
        manager.doHubControlResponse(data);
    }

    public static void invokeBatchControlResponse(TopoManager manager, String data) {
        manager.doHubBatchControlResponse(data);
    }

    public static void invokeServiceChange(TopoManager manager, String data, String notifyType) {
        manager.doHubServiceChange(data, notifyType);
    }

    public static void invokeHubStatusChange(TopoManager manager, String data, String notifyType) {
        manager.doHubStatusChange(data, notifyType);
    }

    public static void invokeDeviceDelete(TopoManager manager, String data, String notifyType) {
        manager.doHubDeviceDelete(data, notifyType);
    }

    public static void invokeDeviceRegister(TopoManager manager, String data, String notifyType) {
        manager.doHubDeviceRegister(data, notifyType);
    }

    public static void invokeDeviceModify(TopoManager manager, String data) {
        manager.doHubDeviceModify(data);
    }

    public static void invokeRoomModify(TopoManager manager, String data, String notifyType) {
        manager.doHubRoomModify(data, notifyType);
    }

    public static void invokeSubSystemInstance(TopoManager manager, String notifyType, String data) {
        manager.doSubSystemInstance(notifyType, data);
    }

    /**
     * getInstance
     *
     * @return TopoManager
     */
    public static TopoManager getInstance() {
        // Holder idiom: the JVM creates INSTANCE on first access to InstanceHolder, and class
        // initialisation is thread-safe.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the same value as the static getHandoverStateOf.
     */
    public int getCurrentHandoverState() {
        return mHandoverState;
    }

    /**
     * Registers the start receiver once per registration cycle. A null context is only logged, and
     * a second call while the receiver is still registered does nothing.
     */
    public final void registerHubReceiver(final Context context) {
        synchronized (LOCK) {
            if (context == null) {
                Log.warn(true, TAG, "registerHubBroadcastReceiver context is null");
                return;
            }
            if (mReceiverRegistered) {
                return;
            }
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("com.huawei.smarthome.homehub.action.startSuccess");
            // With the permission argument, only broadcasters holding that permission can deliver;
            // the null handler makes onReceive run on the main thread.
            context.registerReceiver(mHubReceiver, intentFilter, ACCESS_SERVICE_PERMISSION, null);
            mReceiverRegistered = true;
        }
    }

    /**
     * Turns a single-device command reply into a "commandRsp" response and delivers it with code 0
     * to the callback registered under the reply's requestId. An empty string is only logged, and
     * parsing still runs; a null parse result ends the call. When no callback is pending, for
     * example after the timeout, the response is dropped.
     */
    public final void doHubControlResponse(final String deviceInfoJson) {
        if (TextUtils.isEmpty(deviceInfoJson)) {
            Log.warn(true, TAG, "doHubControlResponse deviceInfoJson is empty!");
        }
        DeviceServiceResponse hubControlEntity = JsonUtil.parseObject(deviceInfoJson,
            DeviceServiceResponse.class);
        if (hubControlEntity == null) {
            Log.warn(true, TAG, "doHubControlResponse hubControlEntity is null");
            return;
        }

        MqttResHeaderEntity mqttResHeaderEntity = new MqttResHeaderEntity();
        mqttResHeaderEntity.setCategory("device");
        mqttResHeaderEntity.setNotifyType("commandRsp");
        String requestId = hubControlEntity.getRequestId();
        Log.info(true, TAG, "doHubControlResponse requestId:", CommonLibUtil.fuzzyData(requestId));
        mqttResHeaderEntity.setRequestId(requestId);
        mqttResHeaderEntity.setDeviceId(hubControlEntity.getDevId());
        mqttResHeaderEntity.setFrom("hub");
        mqttResHeaderEntity.setTo("app");
        mqttResHeaderEntity.setTimestamp(CommonLibUtil.getCurrentFormateTime());

        ServiceEntity serviceEntity = hubControlEntity.getServiceEntity();
        // The body falls back to an empty string when the reply has no service entity.
        String strData = "";
        if (serviceEntity != null) {
            strData = serviceEntity.getData();
        }
        ControlResponse controlResponse = new ControlResponse();
        controlResponse.setHeader(mqttResHeaderEntity);
        controlResponse.setBody(strData);

        // removeCallback also cancels the pending timeout message for this id.
        BaseCallback<Object> callback = removeCallback(requestId);
        if (callback != null) {
            Log.warn(true, TAG, "doHubControlResponse success");
            callback.onResult(0, "hub device response success",
                controlResponse);
        }
    }

    /**
     * For each entry it converts the status, builds a response, merges the entry into the device
     * store and notifies listeners. Empty notifyType or JSON, or an empty parsed list, ends the
     * call before any entry is handled.
     */
    public final void doHubStatusChange(final String deviceInfoJson, final String notifyType) {
        if (TextUtils.isEmpty(notifyType)) {
            Log.warn(true, TAG, "doHubStatusChange notifyType is empty!");
            return;
        }
        if (TextUtils.isEmpty(deviceInfoJson)) {
            Log.warn(true, TAG, "doHubStatusChange deviceInfoJson is empty!");
            return;
        }
        List<DeviceDataChangeEntity> deviceDataChangeEntityList =
            JsonUtil.parseArray(deviceInfoJson, DeviceDataChangeEntity.class);
        if (deviceDataChangeEntityList == null || deviceDataChangeEntityList.isEmpty()) {
            Log.warn(true, TAG, "doHubStatusChange deviceDataChangeEntityList is empty!");
            return;
        }
        Log.info(true, TAG, "doHubStatusChange deviceDataChangeEntityList size："
            , deviceDataChangeEntityList.size());
        for (DeviceDataChangeEntity deviceDataChangeEntity : deviceDataChangeEntityList) {
            try {
                if (deviceDataChangeEntity == null) {
                    Log.warn(true, TAG, "doHubStatusChange deviceDataChangeEntity is null");
                    continue;
                }
                Log.info(true, TAG, "DeviceName=",
                    CommonLibUtil.fuzzyData(deviceDataChangeEntity.getDeviceName()),
                    ",deviceId=",
                    CommonLibUtil.fuzzyData(deviceDataChangeEntity.getDeviceId()),
                    "status=", deviceDataChangeEntity.getStatus());
                // The status is converted first, so the serialized body and the merged entity both
                // carry "online" or "offline" instead of the numeric code.
                updateDeviceStatus(deviceDataChangeEntity);
                ControlResponse controlResponse =
                    buildControlResponse(deviceDataChangeEntity, notifyType,
                        deviceDataChangeEntity.getDeviceId(), "device");

                // 入库
                HomeDeviceManager2.getInstance().mergeDeviceServices(deviceDataChangeEntity);
                // 调用上报接口
                HomeEventNotifier.getInstance().notifyEvent(notifyType,
                    JsonUtil.toJsonString(controlResponse),
                    deviceDataChangeEntity);
            } catch (NumberFormatException numberFormatException) {
                // A NumberFormatException in one entry is logged, and the loop goes on with the
                // next entry.
                Log.error(true, TAG, "doHubStatusChange Number Format Exception");
            }
        }
    }

    /**
     * 获取连接状态
     *
     * @return 状态
     */
    public int getTopoStatus() {
        return mTopoStatus;
    }

    /**
     * A null context returns silently. The flag is cleared even if Android rejects the
     * unregistration with IllegalArgumentException, so a later registerHubReceiver can register
     * again.
     */
    public final void unregisterHubReceiver(final Context context) {
        synchronized (LOCK) {
            if (context == null) {
                return;
            }
            if (mReceiverRegistered) {
                try {
                    context.unregisterReceiver(mHubReceiver);
                } catch (IllegalArgumentException illegalArgumentException) {
                    Log.error(true, TAG, "unregisterHubBroadcastReceiver IllegalArgument fail");
                }
                mReceiverRegistered = false;
            }
        }
    }

    /**
     * Delivers a batch command result to the callback registered under its requestId. The callback
     * gets the parsed errcode as its code and the whole entity re-serialized as its result.
     * Example: errcode "0" gives onResult(0, "hub devices control result:0", json). A missing
     * requestId or errcode ends the call.
     */
    public final void doHubBatchControlResponse(final String deviceInfoJson) {
        if (TextUtils.isEmpty(deviceInfoJson)) {
            Log.warn(true, TAG, "doHubBatchControlResponse deviceInfoJson is empty!");
        }
        BatchOperationResult hubBatchControlResponseEntity =
            JsonUtil.parseObject(deviceInfoJson, BatchOperationResult.class);
        if (hubBatchControlResponseEntity == null) {
            Log.warn(true, TAG, "doHubBatchControlResponse hubBatchControlResponseEntity is null");
            return;
        }

        String requestId = hubBatchControlResponseEntity.getRequestId();
        if (TextUtils.isEmpty(requestId)) {
            Log.warn(true, TAG, "doHubBatchControlResponse requestId is null");
            return;
        }

        String errorCodeStr = hubBatchControlResponseEntity.getErrcode();
        if (TextUtils.isEmpty(errorCodeStr)) {
            Log.warn(true, TAG, "doHubBatchControlResponse errcode is null");
            return;
        }

        try {
            // The parse comes before removeCallback, so a non-numeric errcode such as "abc" leaves
            // the callback and its timeout in place.
            int errorCode = Integer.parseInt(errorCodeStr);
            Log.info(true, TAG, "doHubBatchControlResponse errorCode:",
                errorCode);
            String errorDescription = "hub devices control result:" + errorCode;
            BaseCallback<Object> callback = removeCallback(requestId);
            if (callback != null) {
                Object result = JsonUtil.toJsonString(hubBatchControlResponseEntity);
                callback.onResult(errorCode, errorDescription, result);
            }
        } catch (NumberFormatException numberFormatException) {
            Log.warn(true, TAG, "doHubBatchControlResponse NumberFormatException");
        }
    }

    /**
     * The response is built before the store row is deleted by device id; status codes are not
     * converted on this path.
     */
    public final void doHubDeviceDelete(final String deviceInfoJson, final String notifyType) {
        if (TextUtils.isEmpty(notifyType)) {
            Log.warn(true, TAG, "doHubDeviceDelete notifyType is empty!");
            return;
        }
        if (TextUtils.isEmpty(deviceInfoJson)) {
            Log.warn(true, TAG, "doHubDeviceDelete deviceInfoJson is empty!");
            return;
        }
        List<DeviceDataChangeEntity> deviceDataChangeEntityList =
            JsonUtil.parseArray(deviceInfoJson, DeviceDataChangeEntity.class);
        if (deviceDataChangeEntityList == null || deviceDataChangeEntityList.isEmpty()) {
            Log.warn(true, TAG, "doHubDeviceDelete deviceDataChangeEntityList is empty!");
            return;
        }
        Log.info(true, TAG, "doHubDeviceDelete deviceDataChangeEntityList size："
            , deviceDataChangeEntityList.size());
        for (DeviceDataChangeEntity deviceDataChangeEntity : deviceDataChangeEntityList) {
            if (deviceDataChangeEntity == null) {
                continue;
            }
            ControlResponse controlResponse = buildControlResponse(deviceDataChangeEntity,
                notifyType, deviceDataChangeEntity.getDeviceId(), "device");
            // 从库中删除
            DeviceManager.getInstance().delete(deviceDataChangeEntity.getDeviceId());
            // 调用上报接口
            HomeEventNotifier.getInstance().notifyEvent(notifyType, JsonUtil.toJsonString(controlResponse),
                deviceDataChangeEntity);
        }
    }

    /**
     * Each entry, null ones included, goes to doHubDeviceInfoModify, which does its own null and
     * id checks.
     */
    public final void doHubDeviceModify(final String deviceInfoJson) {
        if (TextUtils.isEmpty(deviceInfoJson)) {
            Log.warn(true, TAG, "doHubDeviceModify deviceInfoJson is empty!");
            return;
        }
        List<DeviceDataChangeEntity> deviceDataChangeEntityList =
            JsonUtil.parseArray(deviceInfoJson, DeviceDataChangeEntity.class);
        if (deviceDataChangeEntityList == null || deviceDataChangeEntityList.isEmpty()) {
            Log.warn(true, TAG, "doHubDeviceModify deviceDataChangeEntityList is empty!");
            return;
        }
        Log.info(true, TAG, "doHubDeviceModify deviceDataChangeEntityList size："
            , deviceDataChangeEntityList.size());
        for (DeviceDataChangeEntity deviceDataChangeEntity : deviceDataChangeEntityList) {
            doHubDeviceInfoModify(deviceDataChangeEntity);
        }
    }

    /**
     * Merges all rooms into one RoomMqttEntity and sends one "room" event without a device id.
     * Every non-null room overwrites homeId and homeName, so the last one wins: rooms in h1 then
     * h2 give homeId h2. If every entry is null, the event still goes out with an empty member
     * list.
     */
    public final void doHubRoomModify(final String roomsJson,
        final String notifyType) {
        if (TextUtils.isEmpty(roomsJson)) {
            Log.warn(true, TAG, "doHubDeviceModify roomsJson is empty!");
            return;
        }
        if (TextUtils.isEmpty(notifyType)) {
            Log.warn(true, TAG, "doHubDeviceModify notifyType is empty!");
            return;
        }
        List<RoomEntity3> hubRoomEntityList = JsonUtil.parseArray(roomsJson, RoomEntity3.class);
        if (hubRoomEntityList == null || hubRoomEntityList.isEmpty()) {
            Log.warn(true, TAG, "doHubDeviceModify hubRoomEntityList is empty!");
            return;
        }
        Log.info(true, TAG, "doHubDeviceModify hubRoomEntityList size："
            , hubRoomEntityList.size());

        RoomMqttEntity roomMqttEntity = new RoomMqttEntity();
        List<RoomMemberInfoEntity> roomMemberInfoEntityList = new ArrayList<>();
        for (RoomEntity3 roomEntity : hubRoomEntityList) {
            if (roomEntity == null) {
                continue;
            }
            RoomMemberInfoEntity temp = new RoomMemberInfoEntity();
            temp.setName(roomEntity.getName());
            temp.setDescription(roomEntity.getDescription());
            roomMemberInfoEntityList.add(temp);
            roomMqttEntity.setHomeId(roomEntity.getHomeId());
            roomMqttEntity.setHomeName(roomEntity.getHomeName());
        }

        roomMqttEntity.setRoomMemberInfo(roomMemberInfoEntityList);

        ControlResponse controlResponse = buildControlResponse(roomMqttEntity, notifyType, null,
            "room");

        HomeEventNotifier.getInstance().notifyEvent(notifyType, JsonUtil.toJsonString(controlResponse),
            roomMqttEntity);
    }

    /**
     * 判断Hub连接是否正常
     *
     * @return true 表示Hub在线
     */
    public boolean isHubValid() {
        return mHubValid;
    }

    /**
     * The data string becomes the body as is, through the String branch of buildControlResponse.
     * The empty deviceId leaves the header without a device id, and no input is checked.
     */
    public final void doSubSystemInstance(final String notifyType,
        final String data) {
        String category = "subSystemInstance";
        ControlResponse controlResponse = buildControlResponse(data, notifyType, "", category);

        HomeEventNotifier.getInstance().notifyEvent(notifyType, JsonUtil.toJsonString(controlResponse), data);
    }

    /**
     * 判断是否已连接上Hub
     *
     * @return true 表示已连接上Hub
     */
    public boolean isHubBound() {
        return mHubBound;
    }

    /**
     * HuaWeiId是否登录
     *
     * @return true 表示Huaweiid已经登录
     */
    public boolean isHuaweiIdLogined() {
        return mHuaweiIdLogined;
    }

    /**
     * 停止链接
     */
    public void stop() {
        // The network callback is unregistered on every device. The hub teardown steps below run
        // only on home panels, in this order.
        Log.info(true, TAG, "TopoManager stop");
        updateNetworkCallback(false);

        if (!SdkConfigHolder.isHomePanel()) {
            return;
        }

        // An exception at any step skips the steps after it, and mHubBound then stays true, but
        // receiver unregistration below still runs.
        try {
            CentralDeviceApi.reset();
            HubFacade.refreshHub();
            CentralDeviceApi.stopDiscovery();
            HomeManagerFacade.syncHome();
            HomeManagerFacade.releaseHome();
            if (mHubBound) {
                HomeCentral.release();
                mHubBound = false;
            }
        } catch (CentralException centralException) {
            Log.error(true, TAG, "unbindHomeHubService CentralException");
        } catch (Exception exception) {
            Log.error(true, TAG, "unbindHomeHubService exception ");
        }

        // Only reached on home panels, which are also the only devices where init registered the
        // receiver.
        if (mContext == null) {
            Log.warn(true, TAG, "stop mContext is null");
            return;
        }
        unregisterHubReceiver(mContext);
    }

    /**
     * Cancels the timeout first and then removes and returns the callback, or null when none is
     * stored. The stored key instance is fetched because Handler matches message objects by
     * reference. A null requestId passes null to removeMessages, which cancels every pending
     * timeout message of this code.
     */
    public final BaseCallback<Object> removeCallback(final String requestId) {
        String key = findCallbackKey(requestId);
        mHandler.removeMessages(MSG_REGISTER_CALLBACK_TIMEOUT, key);
        synchronized (mCallbackLock) {
            return mCallbacks.remove(requestId);
        }
    }

    /**
     * Each call gets a fresh random UUID as requestId, so event responses are never matched to
     * registered callbacks. deviceId is set only when it is non-empty. String bodies are used
     * unchanged, and any other object is serialized to JSON when this runs.
     */
    public final ControlResponse buildControlResponse(final Object deviceEntity,
        final String notifyType, final String deviceId, final String category) {
        MqttResHeaderEntity mqttResHeaderEntity = new MqttResHeaderEntity();
        mqttResHeaderEntity.setCategory(category);
        mqttResHeaderEntity.setNotifyType(notifyType);
        mqttResHeaderEntity.setRequestId(UUID.randomUUID().toString());

        if (!TextUtils.isEmpty(deviceId)) {
            mqttResHeaderEntity.setDeviceId(deviceId);
        }

        mqttResHeaderEntity.setFrom("hub");
        mqttResHeaderEntity.setTo("app");
        mqttResHeaderEntity.setTimestamp(CommonLibUtil.getCurrentFormateTime());

        String body;
        if (deviceEntity instanceof String) {
            body = (String) deviceEntity;
        } else {
            body = JsonUtil.toJsonString(deviceEntity);
        }
        ControlResponse controlResponse = new ControlResponse();
        controlResponse.setHeader(mqttResHeaderEntity);
        controlResponse.setBody(body);

        return controlResponse;
    }

    public final int getTopoType() {
        // Refreshes the login flag only while it is false, so a false flag passed to
        // updateTopoState can turn true again here.
        if (!mHuaweiIdLogined && mHuaweiIdInterface != null) {
            mHuaweiIdLogined = mHuaweiIdInterface.isHuaweiIdLogined();
        }
        Log.info(true, TAG, "mIsHuaweiIdLogined:", mHuaweiIdLogined,
            "  mIsNetworkValid:", mNetworkValid,
            "  mIsHubValid:", mHubValid,
            "  mIsHandOver:", mHandoverState);
        // huawei id登录情况
        if (mHuaweiIdLogined) {
            // Example: logged in, hub online and network valid gives 1; logged in, network invalid
            // and hub online gives 2; not logged in with only the network valid gives -1.
            if (mHubValid && mNetworkValid) {
                return TOPO_TYPE_CLOUD_MESH;
            } else if (mNetworkValid) {
                return TOPO_TYPE_HOME_WIFI;
            } else if (mHubValid) {
                return TOPO_TYPE_LTE;
            }
        } else {
            if (mHubValid) {
                return TOPO_TYPE_LTE;
            }
        }
        Log.info(true, TAG, "getTopoType topo invalid");
        return TOPO_INVALID_RESET_HUB;
    }

    /**
     * 初始化
     *
     * @param context 上下文
     */
    public void init(Context context) {
        // The login state is read even when context is null; everything after the null check needs
        // a context.
        Log.info(true, TAG, "init");
        if (mHuaweiIdInterface != null) {
            mHuaweiIdLogined = mHuaweiIdInterface.isHuaweiIdLogined();
        }
        if (context == null) {
            Log.warn(true, TAG, "init context is null!");
            return;
        }
        mContext = context;

        if (SdkConfigHolder.isHomePanel()) {
            initHubService(context);
            registerHubReceiver(context);
        }
        // The network callback is registered on every device type; hub binding and the start
        // receiver are set up only on home panels.
        updateNetworkCallback(true);
    }

    /**
     * 设置相关Interface
     *
     * @param huaweiIdInterface 相关Interface
     */
    public void setHuaweiIdInterface(HuaweiIdInterface huaweiIdInterface) {
        // A null interface is ignored and the previous one stays. Otherwise the login callback is
        // registered on the interface before it is stored.
        if (huaweiIdInterface == null) {
            Log.warn(true, TAG, "setInterface huaweiIdInterface is null!");
            return;
        }
        huaweiIdInterface.onHuaweiIdLoginState(mLoginStateCallback);
        mHuaweiIdInterface = huaweiIdInterface;
    }

    /**
     * A name change takes precedence: when the names differ, a "deviceInfoSync" event goes out and
     * any room change in the same entry is not reported. When the names match and the room also
     * matches, nothing is sent. Otherwise a one-element "deviceMovedApp" list is sent. Example:
     * local "Lamp" in room 3 and incoming "Lamp" in room 5 move the device from "3" to "5".
     */
    public final void doHubDeviceInfoModify(DeviceDataChangeEntity deviceDataChangeEntity) {
        if (deviceDataChangeEntity == null) {
            Log.warn(true, TAG, "doHubDeviceInfoModify deviceDataChangeEntity is null!");
            return;
        }
        // The status is normalised first, so the entity merged below stores text rather than the
        // numeric code.
        updateDeviceStatus(deviceDataChangeEntity);

        String deviceId = deviceDataChangeEntity.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "doHubDeviceInfoModify deviceId is empty!");
            return;
        }

        // Devices missing from the local store are skipped, because both branches need the stored
        // name, room and home.
        HiLinkDeviceEntity localHiLinkDeviceEntity = DeviceManager.getInstance().get(deviceId);
        if (localHiLinkDeviceEntity == null) {
            Log.warn(true, TAG, "doHubDeviceInfoModify localHiLinkDeviceEntity is null!");
            return;
        }

        String localDeviceName = localHiLinkDeviceEntity.getDeviceName(); // 本地数据
        long localRoomId = localHiLinkDeviceEntity.getRoomId();
        String newDeviceName = deviceDataChangeEntity.getDeviceName(); // 修改后的数据
        long newRoomId = deviceDataChangeEntity.getRoomId();

        if (!TextUtils.equals(localDeviceName, newDeviceName)) {
            localHiLinkDeviceEntity.setDeviceName(newDeviceName);
            ControlResponse controlResponse = buildControlResponse(localHiLinkDeviceEntity,
                "deviceInfoSync", localHiLinkDeviceEntity.getDeviceId(),
                "device");

            // 入库
            HomeDeviceManager2.getInstance().mergeDeviceServices(deviceDataChangeEntity);
            // 调用上报接口
            HomeEventNotifier.getInstance().notifyEvent("deviceInfoSync",
                JsonUtil.toJsonString(controlResponse),
                localHiLinkDeviceEntity);
        } else {
            if (newRoomId == localRoomId) {
                Log.warn(true, TAG, "doHubDeviceInfoModify exception data continue");
                return;
            }

            DeviceRoomMoveInfo deviceMoveMqttEntity = new DeviceRoomMoveInfo();

            deviceMoveMqttEntity.setDeviceId(deviceId);
            // The from and to home ids are both the local home id, so only room moves within one
            // home are described.
            deviceMoveMqttEntity.setFromHomeId(localHiLinkDeviceEntity.getHomeId());
            deviceMoveMqttEntity.setFromRoomId(String.valueOf(localHiLinkDeviceEntity.getRoomId()));
            deviceMoveMqttEntity.setToHomeId(localHiLinkDeviceEntity.getHomeId());
            deviceMoveMqttEntity.setToRoomName(deviceDataChangeEntity.getRoomName());
            deviceMoveMqttEntity.setToRoomId(String.valueOf(deviceDataChangeEntity.getRoomId()));

            List<DeviceRoomMoveInfo> list = new ArrayList<>();
            list.add(deviceMoveMqttEntity);
            ControlResponse controlResponse =
                buildControlResponse(list, "deviceMovedApp",
                    deviceMoveMqttEntity.getDeviceId(), "device");

            // Updates the in-memory local entity only after the response was serialized; the body
            // describes the move list, not this entity.
            localHiLinkDeviceEntity.setRoomId(newRoomId);

            // 入库
            HomeDeviceManager2.getInstance().mergeDeviceServices(deviceDataChangeEntity);
            // 调用上报接口
            HomeEventNotifier.getInstance().notifyEvent("deviceMovedApp",
                JsonUtil.toJsonString(controlResponse),
                list);
        }
    }

    /**
     * 注册控制Mqtt检测命令回复命令
     *
     * @param uuid     消息id
     * @param callback 回调 用来通知命令执行结果。
     */
    public void registerCallback(final String uuid, final BaseCallback<Object> callback) {
        // Empty ids and null callbacks are ignored. Registering the same id again replaces the
        // stored callback, and the earlier timeout message is not cancelled here.
        if (TextUtils.isEmpty(uuid) || callback == null) {
            Log.warn(true, TAG, "uuid or callback is null");
            return;
        }

        synchronized (mCallbackLock) {
            mCallbacks.put(uuid, callback);
        }

        // The uuid instance itself becomes the message object, which findCallbackKey later
        // retrieves so removeMessages can match it; the delay is 10,000 ms.
        final Message message = mHandler.obtainMessage(MSG_REGISTER_CALLBACK_TIMEOUT, uuid);
        mHandler.sendMessageDelayed(message, 10 * 1000);
    }

    /**
     * Same flow as doHubStatusChange, but without a per-entry NumberFormatException catch.
     */
    public final void doHubServiceChange(final String deviceInfoJson,
        final String notifyType) {
        if (TextUtils.isEmpty(notifyType)) {
            Log.warn(true, TAG, "doHubServiceChange notifyType is empty!");
            return;
        }
        if (TextUtils.isEmpty(deviceInfoJson)) {
            Log.warn(true, TAG, "doHubServiceChange deviceInfoJson is empty!");
            return;
        }
        List<DeviceDataChangeEntity> deviceDataChangeEntityList =
            JsonUtil.parseArray(deviceInfoJson, DeviceDataChangeEntity.class);
        if (deviceDataChangeEntityList == null || deviceDataChangeEntityList.isEmpty()) {
            Log.warn(true, TAG, "doHubServiceChange deviceDataChangeEntityList is empty!");
            return;
        }
        Log.info(true, TAG, "doHubServiceChange deviceDataChangeEntityList size："
            , deviceDataChangeEntityList.size());
        for (DeviceDataChangeEntity deviceDataChangeEntity : deviceDataChangeEntityList) {
            if (deviceDataChangeEntity == null) {
                continue;
            }
            updateDeviceStatus(deviceDataChangeEntity);
            ControlResponse controlResponse = buildControlResponse(deviceDataChangeEntity,
                notifyType, deviceDataChangeEntity.getDeviceId(), "device");

            // 入库
            HomeDeviceManager2.getInstance().mergeDeviceServices(deviceDataChangeEntity);
            // 调用上报接口
            HomeEventNotifier.getInstance().notifyEvent(notifyType,
                JsonUtil.toJsonString(controlResponse),
                deviceDataChangeEntity);
        }
    }

    /**
     * 注册或注销网络状态监听
     *
     * @param isValid true 开启监听 false 关闭监听
     */
    public final void updateNetworkCallback(boolean isValid) {
        // Calls that ask for the current state return early, so the register and unregister calls
        // to NetworkUtil always alternate.
        Log.info(true, TAG, "registerNetworkCallback: want=", isValid,
            ", current=", mNetworkCallbackRegistered);
        if (isValid) {
            if (mNetworkCallbackRegistered) {
                return;
            }
            mNetworkCallbackRegistered = true;
            NetworkUtil.registerNetworkCallback(mNetworkCallback);
        } else {
            if (!mNetworkCallbackRegistered) {
                return;
            }
            mNetworkCallbackRegistered = false;
            NetworkUtil.unregisterNetworkCallback(mNetworkCallback);
        }
    }

    /**
     * Network and login flags come from the caller, and hub and home status come from the facades.
     * If isHubOnline throws, both keep their old values; if only getHomeStatus throws, mHubValid
     * is already updated. Example: previous type 0 and hub now online gives type 1, and
     * "homeDataChange" is posted.
     */
    public final void updateTopoState(final boolean isValid, final boolean isHuawei) {
        mNetworkValid = isValid;
        mHuaweiIdLogined = isHuawei;
        int lastHandOverState = mHandoverState;

        try {
            mHubValid = HubFacade.isHubOnline();
            mHandoverState = HomeManagerFacade.getHomeStatus();
        } catch (CentralException exception) {
            Log.warn(true, TAG, "notifyTopoChanged, update hubValid error");
        }
        int lastTopoType = mLastTopoType;
        int newTopoType = updateTopoType();
        Log.info(true, TAG, "notifyTopoChanged beforeType: ", lastTopoType,
            ", isNetworkValid: ", isValid, ", isHuaweiIdLogined: ", isHuawei, ", isHubValid: ",
            mHubValid, ", handOverState: ", lastHandOverState,
            ",mHandoverStatus:", mHandoverState);

        if (lastTopoType != newTopoType || lastHandOverState != mHandoverState) {
            // The event carries no payload, so listeners have to read the new state from this
            // manager.
            HomeEventNotifier.getInstance().notifyEvent("homeDataChange", null, null);
        }
    }

    public int updateTopoType() {
        int newTopoType = getTopoType();
        Log.info(true, TAG, "getTopoType last:", mLastTopoType,
            ",new:", newTopoType);
        // Stored after every computation, so the next updateTopoState compares against it.
        mLastTopoType = newTopoType;
        return newTopoType;
    }

    /**
     * Scans the keys for one equal to the given id and returns that stored instance; the input
     * itself comes back when it is empty or has no match.
     */
    public final String findCallbackKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return key;
        }
        // Handler按对象引用匹配消息，需取回注册时使用的同一个key实例
        synchronized (mCallbackLock) {
            Iterator<String> iterator = mCallbacks.keySet().iterator();
            while (iterator.hasNext()) {
                String uuid = iterator.next();
                if (TextUtils.equals(uuid, key)) {
                    return uuid;
                }
            }
        }
        return key;
    }

    public final void initHubService(final Context context) {
        if (context == null) {
            Log.warn(true, TAG, "initHubService context is null!");
            return;
        }
        try {
            // The logger is installed before init, so messages logged during binding already use
            // it.
            HomeCentral.setLogInterface(mLogInterface);
            HomeCentral.init(context, mHubServiceConnection);
        } catch (CentralException centralException) {
            // On failure the hub stays unbound, and mHubBound is not changed here.
            Log.error(true, TAG, "bindHomeHubService exception.");
        }
    }

    /**
     * Maps "1" to "online" and "2" to "offline". Other numbers are logged and left unchanged, and
     * non-numeric values are logged through the catch and also left unchanged. A second call is
     * therefore harmless: "online" fails to parse and stays as it is.
     */
    public final void updateDeviceStatus(DeviceDataChangeEntity deviceDataChangeEntity) {
        if (deviceDataChangeEntity == null) {
            Log.warn(true, TAG, "doHubDeviceStatus deviceDataChangeEntity is null!");
            return;
        }
        String status = deviceDataChangeEntity.getStatus();
        Log.debug(false, TAG, "doHubDeviceStatus status：", status);
        if (TextUtils.isEmpty(status)) {
            return;
        }
        try {
            if (Integer.parseInt(status) == 1) {
                status = "online";
            } else if (Integer.parseInt(status) == 2) {
                status = "offline";
            } else {
                Log.warn(true, TAG, "doHubDeviceStatus status exception status:", status);
                return;
            }
            deviceDataChangeEntity.setStatus(status);
        } catch (NumberFormatException numberFormatException) {
            Log.warn(true, TAG, "doHubDeviceStatus NumberFormatException");
        }
    }

    /**
     * Stores each hub device with text status, the hub home id, "hubData" as source and a default
     * role, then notifies listeners. Unlike updateDeviceStatus, entries whose status is missing or
     * not 1 or 2, such as "3", are skipped entirely, neither stored nor reported.
     */
    public final void doHubDeviceRegister(String deviceInfoJson, final String notifyType) {
        if (TextUtils.isEmpty(notifyType)) {
            Log.warn(true, TAG, "doHubDeviceRegister notifyType is empty!");
            return;
        }
        if (TextUtils.isEmpty(deviceInfoJson)) {
            Log.warn(true, TAG, "doHubDeviceRegister deviceInfoJson is empty!");
            return;
        }
        List<HiLinkDeviceEntity> hiLinkDeviceEntityList =
            JsonUtil.parseArray(deviceInfoJson, HiLinkDeviceEntity.class);
        if (hiLinkDeviceEntityList == null || hiLinkDeviceEntityList.isEmpty()) {
            Log.warn(true, TAG, "doHubDeviceRegister hiLinkDeviceEntityList is empty!");
            return;
        }
        Log.info(true, TAG, "doHubDeviceRegister hiLinkDeviceEntityList size："
            , hiLinkDeviceEntityList.size());
        for (HiLinkDeviceEntity entity : hiLinkDeviceEntityList) {
            if (entity == null) {
                continue;
            }
            try {
                String status = entity.getStatus();
                Log.debug(false, TAG, "getHubDeviceList status：", status);
                if (TextUtils.isEmpty(status)) {
                    continue;
                }
                if (Integer.parseInt(status) == 1) {
                    status = "online";
                } else if (Integer.parseInt(status) == 2) {
                    status = "offline";
                } else {
                    Log.warn(true, TAG, "getHubDeviceList status exception status:", status);
                    continue;
                }
                entity.setStatus(status);
                entity.setHomeId(DeviceChannelPolicy.getInstance().getHubHomeId());

                // The body is serialized here, after status and home id are set but before
                // dataSource and role, so the stored entity carries fields that the event body
                // lacks.
                ControlResponse controlResponse = buildControlResponse(entity, notifyType,
                    entity.getDeviceId(), "device");

                entity.setDataSource("hubData");
                if (TextUtils.isEmpty(entity.getRole())) {
                    entity.setRole("owner");
                }
                DeviceManager.getInstance().put(entity);

                HomeEventNotifier.getInstance().notifyEvent(notifyType, JsonUtil.toJsonString(controlResponse),
                    entity);
            } catch (NumberFormatException numberFormatException) {
                Log.error(true, TAG, "doHubDeviceRegister Number Format Exception");
            }
        }
    }

    /**
     * Loaded only when getInstance first reads INSTANCE, which creates the shared manager lazily.
     */
    public static class InstanceHolder {
        public static final TopoManager INSTANCE = new TopoManager();
    }

}
