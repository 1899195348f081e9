/*
 * Connects to a device service, keeps the list of bound devices, sends commands to them and routes
 * their replies to one DeviceMessageListener. A connection must exist before getBondedDevice can
 * return devices, and sendCommand only finds devices that convertDeviceInfo stored in
 * hiLinkDevices. Each sent command waits in pendingCommands under its device id; its reply comes
 * as a profile data change, a send failure or an expiry through onExpired, and dispatchMessage
 * removes the pending entry, tags the reply with the command's transaction id and releases the
 * device in timeoutManager. The public calls queue their work on ThreadPoolManager and return at
 * once.
 */
package cafebabe;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.huawei.ailife.service.kit.AiLifeServiceHelper;
import com.huawei.ailife.service.kit.callback.DataCallback;
import com.huawei.ailife.service.kit.callback.DeviceListener;
import com.huawei.ailife.service.kit.callback.ProfileDataListener;
import com.huawei.ailife.service.kit.manager.DeviceManager;
import com.huawei.ailife.service.kit.model.AiLifeServiceParamBuilder;
import com.huawei.ailife.service.kit.model.CommandParam;
import com.huawei.ailife.service.kit.model.HiLinkDevice;
import com.huawei.ailife.service.kit.model.ProfileDataChangeEntity;
import com.huawei.ailife.service.kit.model.ServiceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * HiLink 设备管理器，负责连接服务、获取绑定设备、发送命令等
 */
public class HiLinkDeviceManager implements ExpiringCache.ExpireListener {
    private static final String TAG = "HiLinkDeviceManager";

    /**
     * Returned from sendCommand and passed to the send callback when input is unusable or the
     * device is not found.
     */
    private static final int ERROR_UNKNOWN = 3;

    /**
     * Status put into the failure reply when onExpired reports that no reply arrived in time.
     */
    private static final int ERROR_TIMEOUT = 208;

    /**
     * Status put into the failure reply when the device rejects a sent command.
     */
    private static final int ERROR_FAIL = 209;

    /**
     * Status that extractRemoteMessage writes into replies built from profile data.
     */
    private static final int ERROR_ADAPTER = 207;

    private static final String KEY_SERVICE_ID = "serviceId";

    private static final String KEY_DATA = "data";

    private static final String KEY_STATUS = "status";

    private static final String KEY_DEVICE_ID = "deviceId";

    /**
     * With RETRY_INTERVAL this limits one fetch to three requests spaced 3000 ms apart.
     */
    private static final int MAX_RETRY_TIMES = 3;

    private static final long RETRY_INTERVAL = 3000;

    /**
     * Set by the first device result or by the end of the retry loop, both under this object's
     * lock; volatile lets the loop's unlocked check see a set made on the callback thread.
     */
    public volatile boolean devicesFetched = false;

    public Context context;

    public DeviceManager deviceManager;

    public DeviceMessageListener receiverCallback;

    /**
     * Holds the devices kept by the last non-empty fetch; the copy-on-write list lets
     * findHiLinkDevice iterate while a fetch rewrites it.
     */
    public List<HiLinkDevice> hiLinkDevices = new CopyOnWriteArrayList<>();

    /**
     * One pending command per device id: a second send to the same device replaces the first, so
     * only the newest one gets a reply.
     */
    public Map<String, MessageEntity> pendingCommands = new ConcurrentHashMap<>();

    /**
     * Per-device reply waits: touch is called once a command is accepted and release once a reply
     * is dispatched, and expiry comes back through onExpired.
     */
    public ExpiringCache timeoutManager;

    public DeviceListener deviceListener;

    public HiLinkDeviceManager(Context context) {
        this.context = context;
        // Passing this makes the manager the cache's expire listener.
        this.timeoutManager = new ExpiringCache(this);
    }

    /**
     * Null or empty data is skipped; data for any service but "diagnosis" is kept, and "diagnosis"
     * data is kept only with a "diagList" key. Example: "diagnosis" with {"x":1} returns true, so
     * it is skipped.
     */
    public final boolean isNeedSkip(String serviceId, Map<String, Object> results) {
        if (results == null || results.isEmpty()) {
            Log.i(TAG, "isNeedSkip: param is empty.");
            return true;
        }

        if (!"diagnosis".equals(serviceId)) {
            Log.i(TAG, "isNeedSkip: not diagnosis service.");
            return false;
        }

        boolean containsResult = results.containsKey("diagList");
        Log.i(TAG, "isNeedSkip: diagnosis is contains result Key = " + containsResult);
        return !containsResult;
    }

    /**
     * Type, id and name must all match; the device's values are the receivers of equals, so they
     * must be non-null while either argument null gives false.
     */
    public final boolean isSameDevice(HiLinkDevice hiLinkDevice, WatchDeviceInfo watchDeviceInfo) {
        if (hiLinkDevice == null || watchDeviceInfo == null) {
            return false;
        }

        return hiLinkDevice.getDeviceType().equals(watchDeviceInfo.getDeviceType())
                && hiLinkDevice.getDeviceId().equals(watchDeviceInfo.getDeviceId())
                && hiLinkDevice.getDeviceName().equals(watchDeviceInfo.getName());
    }

    /**
     * Turns an expired wait into a failure reply; if no command is pending for the device,
     * sendRemoteFailMessage finds no service id and sends nothing.
     */
    @Override
    public void onExpired(String deviceId) {
        LogWrapper.info(TAG, "onTimeOut: get remote message timeout. deviceId "
                + CommonUtils3.maskString(deviceId));
        sendRemoteFailMessage(deviceId, ERROR_TIMEOUT, "receive message time out");
    }

    /**
     * connect
     *
     * @param isFromLocal param
     * @return 0
     */
    public int connect(boolean isFromLocal) {
        LogWrapper.info(TAG, "connect, isFromLocal = " + isFromLocal);
        if (deviceManager != null) {
            LogWrapper.info(TAG, "connect: hi link service is connected.");
            return 0;
        }

        // Returns 0 whether or not the queued connect later succeeds, so the result says nothing
        // about the connection.
        ThreadPoolManager.getInstance().executeSingleTask(() -> connectHiLinkService(isFromLocal));
        return 0;
    }

    public final void connectHiLinkService(boolean isFromLocal) {
        int errCode;
        // Local and remote connects differ only in the extra flag passed to the helper.
        if (isFromLocal) {
            errCode = AiLifeServiceHelper.connect(context, true);
        } else {
            errCode = AiLifeServiceHelper.connect(context);
        }
        LogWrapper.info(TAG, "connectHiLinkService: connect hiLink service result = " + errCode);
        // A negative code leaves deviceManager null, so later fetches deliver an empty list at
        // once.
        if (errCode < 0) {
            return;
        }

        DeviceManager manager = getDeviceManagerService().orElse(null);
        // This lock pairs with the one in registerDeviceListener: whichever runs second sees the
        // other's field and subscribes, so the listener is subscribed in either order.
        synchronized (this) {
            this.deviceManager = manager;
            if (manager != null && this.deviceListener != null) {
                manager.subscribeDeviceEvent(this.deviceListener);
            }
        }
    }

    public final Optional<DeviceManager> getDeviceManagerService() {
        AiLifeServiceParamBuilder builder = new AiLifeServiceParamBuilder();
        builder.addScope("com.huawei.ailife.RequestCloud")
                .addScope("com.huawei.ailife.CloudControl");
        Object service = AiLifeServiceHelper.getService("device_manager", builder.createParameters());
        // Any result that is not a DeviceManager, null included, becomes an empty Optional and the
        // connect leaves deviceManager null.
        if (!(service instanceof DeviceManager)) {
            LogWrapper.error(TAG, "connect: get device manager error.");
            return Optional.empty();
        }
        return Optional.of((DeviceManager) service);
    }

    /**
     * 获取已绑定的设备
     *
     * @param isFromLocal flag
     * @param callback call back
     * @return 接口调用结果 0 接口调用成功，其它为接口异常
     */
    public int getBondedDevice(PlanListListener callback, boolean isFromLocal) {
        // A null callback returns 3, the value of ERROR_UNKNOWN, without queuing work.
        if (callback == null) {
            LogWrapper.error(TAG, "getBondedDevice: callback is null.");
            return 3;
        }

        ThreadPoolManager.getInstance().executeSingleTask(() -> fetchBondedDevices(callback, isFromLocal));
        return 0;
    }

    /**
     * Blocks its worker thread for up to MAX_RETRY_TIMES * RETRY_INTERVAL = 3 * 3000 ms = 9 s.
     * Each round issues a fresh async request and then sleeps, so one round can succeed late while
     * the next request is already in flight; only the first result to set devicesFetched is delivered.
     */
    public final void fetchBondedDevices(PlanListListener callback, boolean isFromLocal) {
        // Without a connection the callback gets an empty list at once and no request is made.
        if (this.deviceManager == null) {
            LogWrapper.error(TAG, "getBondedDevice: device manager is null.");
            callback.onPlanListLoaded(Collections.emptyList());
            return;
        }

        // Cleared so this fetch's loop runs, since an earlier fetch leaves it true.
        this.devicesFetched = false;
        int retryTimes = 0;
        while (retryTimes < MAX_RETRY_TIMES && !devicesFetched) {
            requestDevices(callback, isFromLocal);
            try {
                // An interrupt ends only the current wait; it is logged and the loop carries on
                // with the next round.
                Thread.sleep(RETRY_INTERVAL);
            } catch (InterruptedException exp) {
                LogWrapper.error(TAG, "get device info sleep error.");
            }
            retryTimes++;
        }

        // The empty list is delivered only when every attempt finished without onSuccess having
        // set devicesFetched; setting it here makes any later result be ignored.
        boolean isTimedOut;
        synchronized (this) {
            isTimedOut = retryTimes == MAX_RETRY_TIMES && !devicesFetched;
            devicesFetched = true;
        }
        if (isTimedOut) {
            LogWrapper.info(TAG, "get device info error, retry times " + MAX_RETRY_TIMES + ".");
            callback.onPlanListLoaded(Collections.emptyList());
        }
    }

    public final void requestDevices(@NonNull PlanListListener callback, boolean isFromLocal) {
        deviceManager.getDevices(2, new DataCallback<List<HiLinkDevice>>() {
            @Override
            public void onSuccess(List<HiLinkDevice> hiLinkDevices) {
                // Checking and setting under the manager's lock means that, among overlapping
                // requests and the loop's final check, only the first delivers a list.
                synchronized (HiLinkDeviceManager.this) {
                    if (devicesFetched) {
                        LogWrapper.info(TAG, "onSuccess: device result already delivered.");
                        return;
                    }
                    devicesFetched = true;
                }
                LogWrapper.info(TAG, "onSuccess: get device success size = "
                        + (hiLinkDevices != null ? hiLinkDevices.size() : 0));
                convertDeviceInfo(callback, hiLinkDevices, isFromLocal);
            }

            @Override
            public void onFailure(int errCode, String msg) {
                // Failures are only logged; the loop sends the next request, and after the last
                // round the empty list is delivered.
                LogWrapper.error(TAG, "onFailure: get device error, errorCode = "
                        + errCode + " message = " + msg);
            }
        });
    }

    public final void convertDeviceInfo(PlanListListener callback,
        List<HiLinkDevice> hiLinkDeviceList, boolean isLocal) {
        if (callback == null) {
            LogWrapper.error(TAG, "convertDeviceInfo: device found callback is null.");
            return;
        }

        // An empty or null result leaves hiLinkDevices as it was, so devices from an earlier fetch
        // stay reachable for sendCommand.
        if (hiLinkDeviceList == null || hiLinkDeviceList.isEmpty()) {
            LogWrapper.error(TAG, "convertDeviceInfo: hi link devices is null.");
            callback.onPlanListLoaded(Collections.emptyList());
            return;
        }

        // Cleared only when there are devices to store; from here hiLinkDevices and the returned
        // list grow together.
        this.hiLinkDevices.clear();
        List<WatchDeviceInfo> watchDeviceInfoList = new ArrayList<>(hiLinkDeviceList.size());
        for (HiLinkDevice hiLinkDevice : hiLinkDeviceList) {
            if (hiLinkDevice == null) {
                continue;
            }

            LogWrapper.info(TAG, "convertDeviceInfo: isLocal = " + isLocal);

            WatchDeviceInfo watchDeviceInfo;
            // The flag only chooses the fifth WatchDeviceInfo argument, 4 or 3; the other fields
            // are copied the same way.
            if (isLocal) {
                watchDeviceInfo = new WatchDeviceInfo(hiLinkDevice.getDeviceType(), hiLinkDevice.getDeviceId(),
                        hiLinkDevice.getDeviceName(),
                        hiLinkDevice.getDeviceSpreadingName(), 4,
                        hiLinkDevice.getProductId());
            } else {
                watchDeviceInfo = new WatchDeviceInfo(hiLinkDevice.getDeviceType(), hiLinkDevice.getDeviceId(),
                        hiLinkDevice.getDeviceName(),
                        hiLinkDevice.getDeviceSpreadingName(), 3,
                        hiLinkDevice.getProductId());
            }

            // A device whose info equals one already listed, by WatchDeviceInfo.equals, is neither
            // listed nor stored, keeping both lists aligned.
            if (watchDeviceInfoList.contains(watchDeviceInfo)) {
                continue;
            }

            this.hiLinkDevices.add(hiLinkDevice);
            watchDeviceInfoList.add(watchDeviceInfo);
        }

        // The list can be empty when every entry was null, and then hiLinkDevices is empty too.
        callback.onPlanListLoaded(watchDeviceInfoList);
    }

    /**
     * 注册回调，用于接收设备上报数据
     *
     * @param callback 回调函数
     * @return 调用结果；0：成功
     */
    public int registerDeviceListener(DeviceMessageListener callback) {
        // The callback is replaced on every call, even when a listener exists, so replies go to
        // the newest callback.
        this.receiverCallback = callback;
        if (deviceListener != null) {
            LogWrapper.debug(TAG, "device listener is already exists.");
            return 0;
        }

        // Single changes are dispatched on the calling thread, while batches are handed to the
        // communication pool.
        DeviceListener listener = new DeviceListener.Builder().addProfileDataListener(new ArrayList<>(),
                new ProfileDataListener() {
                    @Override
                    public void onProfileDataChange(ProfileDataChangeEntity profileDataChangeEntity) {
                        dispatchProfileChange(profileDataChangeEntity);
                    }

                    @Override
                    public void onProfileDataChange(List<ProfileDataChangeEntity> list) {
                        ThreadPoolManager.getInstance().executeCommunicationTask(() -> dispatchProfileList(list));
                    }
                }).build();
        // When registration happens before the connection exists, the listener is built here and
        // subscribed once the connection sets the device manager.
        synchronized (this) {
            this.deviceListener = listener;
            if (this.deviceManager != null) {
                this.deviceManager.subscribeDeviceEvent(deviceListener);
            }
        }
        return 0;
    }

    /**
     * Null entries are skipped; each remaining entity goes through dispatchProfileChange, which
     * takes the manager's lock per entity.
     */
    public final void dispatchProfileList(List<ProfileDataChangeEntity> list) {
        if (list == null || list.isEmpty()) {
            Log.i(TAG, "dispatchProfileData: list is null.");
            return;
        }

        for (ProfileDataChangeEntity entity : list) {
            if (entity == null) {
                continue;
            }
            dispatchProfileChange(entity);
        }
    }

    /**
     * Synchronized so changes from different threads are handled one at a time; an empty map means
     * no service matched and nothing is sent.
     */
    public final synchronized void dispatchProfileChange(ProfileDataChangeEntity profileData) {
        Map<String, Object> message = extractRemoteMessage(profileData);
        if (!message.isEmpty()) {
            dispatchMessage(profileData.getDeviceId(), JSON.toJSONString(message), true);
        }
    }

    /**
     * Without a callback the pending command stays in place; otherwise removing it first delivers
     * at most one reply per command and drops later replies for that device.
     */
    public final void dispatchMessage(String deviceId, String data, boolean isSuccess) {
        if (receiverCallback == null) {
            LogWrapper.error(TAG, "dispatchMessage: receiver callback is null.");
            return;
        }

        MessageEntity messageEntity = pendingCommands.remove(deviceId);
        if (messageEntity == null) {
            LogWrapper.error(TAG, "dispatchMessage: this device no such transaction id.");
            return;
        }

        LogWrapper.info(TAG, "dispatchMessage: receive message deviceId = "
                + CommonUtils3.maskString(deviceId));
        String resultJson = buildResultJson(isSuccess, data);
        // Copying the transaction id lets the receiver match this reply to the command it answers.
        MessageEntity resultMessage = new MessageEntity(1, 1, resultJson);
        resultMessage.setTransactionId(messageEntity.getTransactionId());
        receiverCallback.onDeviceMessage(deviceId, resultMessage);
        timeoutManager.release(deviceId, isSuccess);
    }

    /**
     * Data is stored as a string, so success with {"a":1} gives status "Success" and result
     * "{\"a\":1}"; a JSONException leaves the fields put before it.
     */
    public final String buildResultJson(boolean isSuccess, String data) {
        JSONObject resultJson = new JSONObject();
        try {
            resultJson.put(KEY_STATUS, isSuccess ? "Success" : "Generic error");
            resultJson.put("result", data);
        } catch (JSONException exp) {
            LogWrapper.error(TAG, "json exception");
        }
        return resultJson.toString();
    }

    /**
     * 向HiLink设备发送命令
     *
     * @param deviceInfo 命令发送设备信息
     * @param message    发送数据
     * @param callback   发送结果回调
     * @return 调用结果；0：成功；3：参数无效
     */
    public int sendCommand(WatchDeviceInfo deviceInfo, MessageEntity message, NumericCallback callback) {
        // Bad input gets ERROR_UNKNOWN synchronously here; every later outcome arrives through the
        // callback.
        if (deviceInfo == null || message == null || callback == null) {
            LogWrapper.error(TAG, "sendCommand: invalid params.");
            return ERROR_UNKNOWN;
        }

        ThreadPoolManager.getInstance().executeSingleTask(() -> sendCommandWithDelay(deviceInfo, message, callback));
        return 0;
    }

    /**
     * The worker stays busy for 500 ms after each send before the task ends.
     */
    public final void sendCommandWithDelay(WatchDeviceInfo deviceInfo, MessageEntity message,
        NumericCallback callback) {
        doSendCommand(deviceInfo, message, callback);
        try {
            Thread.sleep(500);
        } catch (InterruptedException exp) {
            LogWrapper.error(TAG, "send command sleep error.");
        }
    }

    public final void doSendCommand(WatchDeviceInfo deviceInfo, MessageEntity message, NumericCallback callback) {
        HiLinkDevice hiLinkDevice = findHiLinkDevice(deviceInfo).orElse(null);
        if (hiLinkDevice == null) {
            LogWrapper.error(TAG, "sendCommand: no hi link device.");
            callback.onIntValue(ERROR_UNKNOWN);
            return;
        }

        // The data must parse to a non-empty map with a String "serviceId", which is removed so
        // only the other keys become characteristics. Example: {"serviceId":"switch","on":1} sends
        // service "switch" with on=1.
        Map<String, Object> content = CommonUtils3.parseJsonToMap(CommonUtils3.getMessageData(message.getData()));
        if (content.isEmpty()) {
            LogWrapper.error(TAG, "sendCommand: command data is null.");
            callback.onIntValue(ERROR_UNKNOWN);
            return;
        }

        Object serviceIdValue = content.remove(KEY_SERVICE_ID);
        if (!(serviceIdValue instanceof String)) {
            LogWrapper.error(TAG, "sendCommand: service id is null.");
            callback.onIntValue(ERROR_UNKNOWN);
            return;
        }

        String serviceId = (String) serviceIdValue;
        // Stored before sending so a fast reply or failure finds it; getServiceId later re-parses
        // this message, which still holds the service id removed from content.
        pendingCommands.put(hiLinkDevice.getDeviceId(), message);
        hiLinkDevice.sendCommand(buildCommandParam(serviceId, content), new DataCallback<String>() {
            @Override
            public void onSuccess(String data) {
                LogWrapper.info(TAG, "onSuccess: send command success. deviceId = " +
                        CommonUtils3.maskString(hiLinkDevice.getDeviceId()));
                callback.onIntValue(0);
                // Success only starts the reply wait; the result itself comes later as profile
                // data or an expiry.
                timeoutManager.touch(hiLinkDevice.getDeviceId());
            }

            @Override
            public void onFailure(int errCode, String msg) {
                LogWrapper.error(TAG, "send command error, errCode =  " +
                        errCode + " message = " + msg);
                callback.onIntValue(errCode);
                // A rejected send is reported twice: as errCode to this callback and as a failure
                // reply to the device message listener.
                sendRemoteFailMessage(hiLinkDevice.getDeviceId(), ERROR_FAIL, msg);
            }
        });
    }

    /**
     * Linear search returning the first stored device whose type, id and name match.
     */
    public final Optional<HiLinkDevice> findHiLinkDevice(WatchDeviceInfo deviceInfo) {
        if (deviceInfo == null) {
            return Optional.empty();
        }

        for (HiLinkDevice hiLinkDevice : hiLinkDevices) {
            if (isSameDevice(hiLinkDevice, deviceInfo)) {
                return Optional.of(hiLinkDevice);
            }
        }
        return Optional.empty();
    }

    /**
     * Entries with an empty key or null value are dropped; type and mode are 0 for every command.
     */
    public final CommandParam buildCommandParam(String serviceId, @NonNull Map<String, Object> content) {
        CommandParam.Builder builder = new CommandParam.Builder()
                .serviceId(serviceId)
                .type(0)
                .mode(0);

        for (Map.Entry<String, Object> entry : content.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey()) || entry.getValue() == null) {
                continue;
            }

            LogWrapper.info(TAG, "getCommandParam: key = " +
                    entry.getKey() + " value = " + entry.getValue());
            builder.addCharastic(entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * Nothing is sent when no command is pending for the device, because the service id comes from
     * that command.
     */
    public final void sendRemoteFailMessage(String deviceId, int errCode, String message) {
        String serviceId = getServiceId(deviceId);
        if (TextUtils.isEmpty(serviceId)) {
            LogWrapper.error(TAG, "sendRemoteFailMessage: no such service id of device. deviceId = " +
                    CommonUtils3.maskString(deviceId));
            return;
        }

        Map<String, Object> errResult = buildRemoteMessage(deviceId, serviceId, errCode);
        errResult.put(KEY_DATA, message);
        dispatchMessage(deviceId, JSON.toJSONString(errResult), false);
    }

    /**
     * Reads the id without removing the pending command; returns an empty string when none is
     * pending, its data is empty, or the id is not a String.
     */
    public final String getServiceId(String deviceId) {
        MessageEntity originalMsg = pendingCommands.get(deviceId);
        if (originalMsg == null) {
            LogWrapper.error(TAG, "getServiceId: report message on such device.");
            return "";
        }

        Map<String, Object> payload = CommonUtils3.parseJsonToMap(CommonUtils3.getMessageData(originalMsg.getData()));
        if (payload.isEmpty()) {
            LogWrapper.error(TAG, "getServiceId: command data is null.");
            return "";
        }

        Object serviceIdValue = payload.get(KEY_SERVICE_ID);
        if (serviceIdValue instanceof String) {
            return (String) serviceIdValue;
        }
        return "";
    }

    /**
     * Only services whose id equals the pending command's and whose data is non-empty count; the
     * first whose parsed data isNeedSkip keeps is returned with deviceId, serviceId, status and
     * data. A device with no pending command yields an empty map.
     */
    public final Map<String, Object> extractRemoteMessage(ProfileDataChangeEntity message) {
        if (message == null) {
            LogWrapper.error(TAG, "getRemoteMessage: receive message is null.");
            return Collections.emptyMap();
        }

        String serviceId = getServiceId(message.getDeviceId());
        if (TextUtils.isEmpty(serviceId)) {
            LogWrapper.error(TAG, "getRemoteMessage: no such service id of device. deviceId = " +
                    CommonUtils3.maskString(message.getDeviceId()));
            return Collections.emptyMap();
        }

        for (ServiceEntity entity : message.getServices()) {
            if (entity == null || !serviceId.equals(entity.getServiceId())) {
                continue;
            }

            if (TextUtils.isEmpty(entity.getData())) {
                continue;
            }

            LogWrapper.debug(TAG, "getRemoteMessage: data = " + entity.getData());
            Map<String, Object> result = buildRemoteMessage(message.getDeviceId(), serviceId, ERROR_ADAPTER);
            Map<String, Object> data = CommonUtils3.parseJsonToMap(entity.getData());
            if (isNeedSkip(serviceId, data)) {
                Log.i(TAG, "getRemoteMessage: invalid data, skip.");
                continue;
            }
            result.put(KEY_DATA, data);
            return result;
        }
        LogWrapper.info(TAG, "getRemoteMessage: no diagnosis message. deviceId = " +
                CommonUtils3.maskString(message.getDeviceId()));
        return Collections.emptyMap();
    }

    /**
     * Shared by success and failure replies; callers add the data entry afterwards.
     */
    public final Map<String, Object> buildRemoteMessage(String deviceId, String serviceId, int errCode) {
        Map<String, Object> message = new HashMap<>(1);
        message.put(KEY_DEVICE_ID, deviceId);
        message.put(KEY_SERVICE_ID, serviceId);
        message.put(KEY_STATUS, errCode);
        return message;
    }

    /**
     * initialize
     *
     * @return int
     */
    public int initialize() {
        // Does no work and reports 0.
        return 0;
    }

    /**
     * release
     */
    public void release() {
        // Unsubscribing requires both objects; deviceListener is cleared in every case, so a
        // later registration builds and subscribes a new one.
        if (this.deviceListener != null && this.deviceManager != null) {
            this.deviceManager.unsubscribeDeviceEvent(this.deviceListener);
        }
        this.deviceListener = null;
        this.deviceManager = null;
        this.receiverCallback = null;
        // Disconnects even if no connection was made; pendingCommands, hiLinkDevices and pending
        // waits are left as they were.
        AiLifeServiceHelper.disconnect();
    }

    /**
     * getStatus
     * 直接返回成功。
     *
     * @return int
     */
    public int getStatus() {
        return 0;
    }
}
