/*
 * Tracks one connected wearable, such as a watch or earbuds, and keeps its connection state and
 * battery data current. scheduleDeviceStatus posts the device entity to a static background
 * handler. After a delay, the handler calls queryDeviceStatus. That lists the common devices,
 * takes the first connected one and compares its name with the entity. On a match, the entity
 * becomes connectedEntity, its state is stored as connected, a message receiver is registered and
 * an info request is sent. Every send goes through the same steps in order: an install check, a
 * ping, then PingCallback, which decides whether to send. Incoming type-1 payloads are parsed into
 * EarInfo, and their battery values are saved in shared preferences under the device MAC. The
 * static handler, singleton and client are shared by all instances.
 */
package cafebabe;

import android.content.Context;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.huawei.accessory.lite.protocol.mbb.BatteryPercent;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeservice.entity.EarInfo;
import com.huawei.wearengine.device.Device;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 手表，TWS耳机的管理类
 */
public class WatchEarManager {
    /**
     * Set as the peer package name in the static block, and also the package checked by
     * isAppInstalled before every send.
     */
    private static final String DEVELOPER_TRACK_KEY_WATCH_EAR = "in.huawei.DevWatchear";

    private static final String DEVELOPER_ID_WATCH_EAR = "SystemApp";

    private static final String GET_INFO_TYPE_KEY = "type";

    private static final String GET_INFO_DATE_KEY = "time";

    /**
     * Milliseconds the handler waits before the status query runs.
     */
    private static final int DELAY_RETRY_TIME = 5000;

    /**
     * Delay passed to ThreadPoolUtil.execute before a retry after a PING_RESULT_APP_UNINSTALL
     * answer.
     */
    private static final int REQUEST_MESSAGE_RETRY_INTERVAL = 600;

    /**
     * The three ping codes are matched in PingCallback.onResult2. Any other code is reported to
     * the caller as a failure.
     */
    private static final int PING_RESULT_APP_INSTALLED = 0xc8;

    private static final int PING_RESULT_APP_UNINSTALL = 0xc9;

    private static final int PING_RESULT_CONTINUE_SEND = 0xca;

    /**
     * EarInfo type values. CHARGE_STATE and BATTERY_LEVEL both lead to updateBattery, and
     * WATCH_EAR_DENOISE_STATUS is only logged.
     */
    private static final byte CHARGE_STATE = 1;

    private static final byte WATCH_EAR_DENOISE_STATUS = 3;

    private static final byte BATTERY_LEVEL = 2;

    /**
     * Set on each scheduled message, though ProcessHandler checks only the message object, not
     * this code.
     */
    private static final int MESSAGE_WHAT = 1000;

    /**
     * Created once, by whichever instance is constructed first, and bound to that instance. Its
     * thread is started and never quit.
     */
    public static volatile ProcessHandler processHandler;

    /**
     * volatile so that the double-checked locking in getInstance never hands out a reference whose
     * object is only partly built.
     */
    public static volatile WatchEarManager instance;

    /**
     * Created and configured in the static block when the class loads, before any instance can use
     * it.
     */
    public static DeviceInfoStore client;

    public static final Object LOCK = new Object();

    /**
     * Registered with each matched connected device. Its payloads are turned into battery updates.
     */
    public MessageReceiverCallback receiver;

    /**
     * Set only in handleConnected. Until then, updateBattery returns without storing anything.
     */
    public AiLifeDeviceEntity connectedEntity;

    public ValueListener sendCallback;
    /**
     * 构造函数
     */
    public WatchEarManager() {
        // Only a null handler leads to a new thread. Later instances reuse the handler, so the
        // messages it handles still reach the instance it was built with.
        if (processHandler == null) {
            HandlerThread thread = new HandlerThread("WearEngineProcessThread");
            thread.start();
            processHandler = new ProcessHandler(this, thread.getLooper());
        }
        sendCallback = new ValueListener() {
            @Override
            public void onTimestamp(long timestamp) {
                LogUtil4.infoWithFile(true,"WearEngineProcess", "sendP2pMessage progress:",timestamp);
            }

            @Override
            public void onCode(int errorCode) {
                LogUtil4.infoWithFile(true,"WearEngineProcess","sendP2pMessage resultCode:",errorCode);
            }
        };
        receiver = new MessageReceiverCallback() {
            @Override
            public void onReceiveMessage(WearPayload message) {
                if (message == null) {
                    LogUtil4.infoWithFile(true,"WearEngineProcess","onReceiveMessage message is null");
                    return;
                }
                // Null for any payload whose type byte is not 1, or whose data is empty or
                // unreadable.
                EarInfo info = parseEarInfo(message);
                if (info == null) {
                    return;
                }
                int type = info.getType();
                LogUtil4.infoWithFile(true,"WearEngineProcess","onReceiveMessage type: ", type);
                switch (type) {
                    case CHARGE_STATE:
                    case BATTERY_LEVEL:
                        updateBattery(info);
                        break;
                    case WATCH_EAR_DENOISE_STATUS:
                        LogUtil4.infoWithFile(true,"WearEngineProcess","onReceiveMessage watchEarDenoiseStatus: ", info.getWatchEarDenoiseStatus());
                        break;
                    default:
                        LogUtil4.warnWithFile(true,"WearEngineProcess","unknown type");
                        break;
                }
            }
        };
    }

    /**
     * 构造静态方法
     *
     * @return WatchEarManager
     */
    public static WatchEarManager getInstance() {
        // The first check skips the lock once the instance exists. The second check stops two
        // threads that both saw null from each building an instance.
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new WatchEarManager();
                }
            }
        }
        return instance;
    }

    static {
        // Runs once at class load, so the peer package and fingerprint are set before any
        // isAppInstalled, ping or send call.
        client = ServiceFactory.getDeviceInfoStore(AppGlobals.getAppContext());
        client.setPeerPackageName(DEVELOPER_TRACK_KEY_WATCH_EAR);
        client.setPeerFingerprint(DEVELOPER_ID_WATCH_EAR);
    }

    /**
     * 执行延迟查询设备状态
     *
     * @param context context
     * @param device  AiLifeDeviceEntity
     */
    public void scheduleDeviceStatus(Context context, AiLifeDeviceEntity device) {
        LogUtil4.infoWithFile(true,"WearEngineProcess","getDeviceStatus");
        // A missing handler or device returns quietly, and no connection state is stored.
        if (processHandler == null || device == null) {
            return;
        }
        LogUtil4.infoWithFile(true,"WearEngineProcess","getDeviceStatus device=", SecurityUtils2.maskText(device.getDeviceName()));
        Message msg = processHandler.obtainMessage();
        msg.what = MESSAGE_WHAT;
        msg.obj = device;
        // Each call posts its own message. Nothing removes earlier ones, so repeated calls lead to
        // repeated queries.
        processHandler.sendMessageDelayed(msg, DELAY_RETRY_TIME);
    }

    public final void queryDeviceStatus(AiLifeDeviceEntity device) {
        LogUtil4.infoWithFile(true,"WearEngineProcess","getDeviceInfo is ", device.getProdId());
        // Without a name, isDeviceMatching can never succeed, so the method returns before
        // querying and leaves the stored state unchanged.
        if (TextUtils.isEmpty(device.getDeviceName())) {
            LogUtil4.infoWithFile(true,"WearEngineProcess","getDeviceStatus deviceName is empty");
            return;
        }
        // Adapts the three-argument BaseCallback so the original entity reaches
        // onConnectedDeviceResult along with the query result.
        queryCommonDevices((errorCode, msg, mDevice) -> onConnectedDeviceResult(device, errorCode, msg, mDevice));
    }

    public final void onConnectedDeviceResult(AiLifeDeviceEntity device, int errorCode, String msg, Device mDevice) {
        LogUtil4.infoWithFile(true,"WearEngineProcess","getConnectedDevice onResult errorCode = ", errorCode, " msg = ", msg);
        // An errorCode of 0 with a null device (an empty list, or no connected device) fails the
        // match and is stored as disconnected.
        if (errorCode == 0 && isDeviceMatching(device, mDevice)) {
            handleConnected(device, mDevice);
        } else {
            // Only a failed query or a device that does not match is stored as disconnected.
            BluetoothDeviceManager.putDeviceState(device.getDeviceInfo().getMac(), new int[]{0, 0});
        }
    }

    /**
     * The match is checked again here, so a direct call with a non-matching device changes
     * nothing.
     */
    public final void handleConnected(AiLifeDeviceEntity device, Device mDevice) {
        boolean isConnect = isDeviceMatching(device, mDevice);
        LogUtil4.infoWithFile(true,"WearEngineProcess","isConnected: ", isConnect);
        if (isConnect) {
            connectedEntity = device;
            // The state pair {1, 1} marks the device as connected, against {0, 0} in
            // onConnectedDeviceResult.
            BluetoothDeviceManager.putDeviceState(device.getDeviceInfo().getMac(), new int[]{1, 1});
            // The receiver is registered before the info request is sent, so the reply can be
            // caught. Both calls are asynchronous, and nothing waits for the registration to
            // finish.
            registerReceiver(mDevice, device);
            sendDeviceInfoRequest(mDevice);
        }
    }

    /**
     * Asynchronous. A failed lookup reports -1 with a null device, and a successful one goes
     * through findConnectedDevice.
     */
    public final void queryCommonDevices(BaseCallback<Device> callback) {
        ServiceFactory.getDeviceManager(AppGlobals.getAppContext()).getCommonDevice().addOnSuccessListener(new SuccessCallback<List<Device>>() {
            @Override
            public void onSuccess(List<Device> devices) {
                LogUtil4.infoWithFile(true,"WearEngineProcess","getCommonDevices devices is onSuccess");
                findConnectedDevice(devices, callback);
            }
        }).addOnFailureListener(new FailureCallback() {
            @Override
            public void onFailure(Exception exception) {
                callback.onResult(-1, "getCommonDevices failed", null);
            }
        });
    }

    /**
     * Every path ends in exactly one callback. Code 0 does not mean a device was found, so callers
     * must also check the device argument. Only the first connected device in list order is
     * returned.
     */
    public final void findConnectedDevice(List<Device> devices, BaseCallback<Device> callback) {
        if (devices == null || devices.isEmpty()) {
            LogUtil4.infoWithFile(true,"WearEngineProcess","getCommonDevices devices is null or empty");
            callback.onResult(0, "getCommonDevices devices is null or empty", null);
            return;
        }
        for (Device mDevice : devices) {
            if (mDevice != null && mDevice.isConnected()) {
                callback.onResult(0, "getCommonDevices success", mDevice);
                return;
            }
        }
        callback.onResult(0, "getCommonDevices no connected device", null);
    }

    /**
     * Sends {"type": 1, "time": current epoch millis}. The outcome is only logged and is not
     * retried here.
     */
    public final void sendDeviceInfoRequest(Device connectedDevice) {
        if (connectedDevice == null) {
            LogUtil4.infoWithFile(true,"WearEngineProcess","getDeviceInfo connectedDevice is null");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(GET_INFO_TYPE_KEY, 1);
        params.put(GET_INFO_DATE_KEY, System.currentTimeMillis());
        String param = JsonUtil.toJsonString(params);
        sendP2pMessage(connectedDevice, param, new BaseCallback<String>() {
            @Override
            public void onResult(int errorCode, String msg, String data) {
                LogUtil4.infoWithFile(true,"WearEngineProcess","getDeviceInfo onResult errorCode = ", errorCode, " msg = ", msg);
            }
        });
    }

    /**
     * The first step of sending. Null or empty arguments return without calling baseCallback.
     * Otherwise the install check runs and its result goes to handlePingResult.
     */
    public final void sendP2pMessage(Device connectedDevice, String param, BaseCallback<String> baseCallback) {
        if (connectedDevice == null) {
            LogUtil4.infoWithFile(true,"WearEngineProcess","sendP2pMessage  connectedDevice is null");
            return;
        }
        if (TextUtils.isEmpty(param)) {
            LogUtil4.infoWithFile(true,"WearEngineProcess","sendP2pMessage  messages is empty");
            return;
        }
        if (baseCallback == null) {
            LogUtil4.infoWithFile(true,"WearEngineProcess","sendP2pMessage  callback is empty");
            return;
        }
        client.isAppInstalled(connectedDevice, DEVELOPER_TRACK_KEY_WATCH_EAR).addOnSuccessListener(new SuccessCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                handlePingResult(result, connectedDevice, param, baseCallback);
            }
        }).addOnFailureListener(new FailureCallback() {
            @Override
            public void onFailure(Exception exception) {
                LogUtil4.infoWithFile(true,"WearEngineProcess","getDeviceInfo addOnFailureListener");
                baseCallback.onResult(-1, "addOnFailureListener", null);
            }
        });
    }

    public final void handlePingResult(Boolean result, Device connectedDevice, String param, BaseCallback<String> baseCallback) {
        // A null Boolean is treated as not installed, and the caller gets -1.
        if (result == null || !result) {
            LogUtil4.infoWithFile(true,"WearEngineProcess","solveAppInstallResult no app install can communicate");
            baseCallback.onResult(-1, "isAppInstalled false", null);
            return;
        }
        // The ping's answer code arrives later in PingCallback.onResult2. These listeners report
        // only whether the ping request was submitted, and only a submission failure reaches
        // baseCallback here.
        client.ping(connectedDevice, new PingCallback(connectedDevice, param, baseCallback)).addOnSuccessListener(new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void object) {
                LogUtil4.infoWithFile(true,"WearEngineProcess","onPingResult send success");
            }
        }).addOnFailureListener(new FailureCallback() {
            @Override
            public void onFailure(Exception exception) {
                LogUtil4.infoWithFile(true,"WearEngineProcess","onPingResult send fail");
                baseCallback.onResult(-1, "onPingResult fail", null);
            }
        });
    }

    /**
     * The final send step. Invalid arguments, a device that disconnected in the meantime or a null
     * payload all return without calling baseCallback.
     */
    public final void sendMessageToWatch(Device connectedDevice, String param, BaseCallback<String> baseCallback) {
        if (connectedDevice == null) {
            LogUtil4.infoWithFile(true,"WearEngineProcess","sendMessageToWatch  connectedDevice is null");
            return;
        }
        if (TextUtils.isEmpty(param)) {
            LogUtil4.infoWithFile(true,"WearEngineProcess","sendMessageToWatch  message is empty");
            return;
        }
        if (baseCallback == null) {
            LogUtil4.infoWithFile(true,"WearEngineProcess","sendMessageToWatch  callbacks is empty");
            return;
        }
        LogUtil4.infoWithFile(true,"WearEngineProcess","send message: ", param);
        WearPayload.Builder builder = new WearPayload.Builder();
        // The JSON text is sent as UTF-8 bytes. parseEarInfo decodes incoming data with the same
        // charset.
        builder.setData(param.getBytes(StandardCharsets.UTF_8));
        WearPayload payload = builder.build();
        if (!connectedDevice.isConnected() || payload == null) {
            return;
        }
        // The caller gets 0 when the send task succeeds and -1 when it fails. Progress and result
        // codes go separately to sendCallback.
        client.send(connectedDevice, payload, sendCallback).addOnSuccessListener(new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void object) {
                LogUtil4.infoWithFile(true,"WearEngineProcess","send task success");
                baseCallback.onResult(0, "sendMessageToWatch success", null);
            }
        }).addOnFailureListener(new FailureCallback() {
            @Override
            public void onFailure(Exception exception) {
                LogUtil4.infoWithFile(true,"WearEngineProcess","send task fail");
                baseCallback.onResult(-1, "sendMessageToWatch fail", null);
            }
        });
    }

    /**
     * Does nothing when the device is null or not connected. Registration failures are only
     * logged, so the device can stay connected without receiving updates.
     */
    public final void registerReceiver(Device connectedDevice, AiLifeDeviceEntity device) {
        if (connectedDevice == null || !connectedDevice.isConnected()) {
            return;
        }
        client.registerReceiver(connectedDevice, receiver).addOnFailureListener(new FailureCallback() {
            @Override
            public void onFailure(Exception exception) {
                LogUtil4.infoWithFile(true,"WearEngineProcess","registerReceive exception");
            }
        }).addOnSuccessListener(new SuccessCallback<Void>() {
            @Override
            public void onSuccess(Void object) {
                LogUtil4.infoWithFile(true,"WearEngineProcess","registerReceive success");
            }
        });
    }

    /**
     * Writes three-slot arrays as left, right and the watch's own value. For example, a left
     * charge state of 1, a right of 0 and isIsCharging true give charging [1, 0, 1]. The levels
     * array is built the same way from socLeft, socRight and batteryValue.
     */
    public final void updateBattery(EarInfo info) {
        if (connectedEntity == null) {
            return;
        }
        BatteryPercent batteryPercent = new BatteryPercent();
        int[] chargeStates = new int[3];
        LogUtil4.infoWithFile(true,"WearEngineProcess","setBatteryChargeStates, chargeStateLeft: ", info.getChargeStateLeft(),
            ",chargeStateRight= ", info.getChargeStateRight(),",watchChargeState= ", info.isIsCharging() ? 1: 0);
        chargeStates[0] = info.getChargeStateLeft();
        chargeStates[1] = info.getChargeStateRight();
        chargeStates[2] = info.isIsCharging() ? 1 : 0;
        batteryPercent.setChargingState(chargeStates);
        // A new array is allocated, so filling in the levels cannot change the array already
        // handed to setChargingState.
        chargeStates = new int[3];
        LogUtil4.infoWithFile(true,"WearEngineProcess","setBatteryLevels, socLeft: ", info.getSocLeft(), ",socRight= ", info.getSocRight(),",watchBattery= ", info.getBatteryValue());
        chargeStates[0] = info.getSocLeft();
        chargeStates[1] = info.getSocRight();
        chargeStates[2] = info.getBatteryValue();
        batteryPercent.setArrayBattery(chargeStates);
        batteryPercent.setErrorCode(0);
        // The key is "BatteryLevel" plus the formatted MAC. The value is stored before listeners
        // are notified, so they read the new JSON.
        SharedPrefsHelper2.putDefaultString(
            "BatteryLevel" + CollectorUtils.formatMac(connectedEntity.getDeviceInfo().getMac()), JsonUtil.toJsonString(batteryPercent));
        DeviceRepository2.getInstance().notifyDeviceDataChanged(connectedEntity.getDeviceId());
    }

    public final EarInfo parseEarInfo(WearPayload message) {
        if (message.getType() == (byte) 1) {
            String infoStr = "";
            // If getData throws, infoStr stays "", and the empty check below returns null.
            try {
                infoStr = new String(message.getData(), StandardCharsets.UTF_8);
            } catch (UnsupportedOperationException e) {
                LogUtil4.errorWithFile(true,"WearEngineProcess","parseEarInfo error");
            }
            LogUtil4.infoWithFile(true,"WearEngineProcess","onReceiveMessage: ", SecurityUtils2.maskText(infoStr));
            if (TextUtils.isEmpty(infoStr)) {
                return null;
            }
            return FastJsonUtils2.parseObjectOfClass(infoStr, EarInfo.class);
        }
        return null;
    }

    /**
     * Both names must be non-empty and equal, with case counting. A null argument or an empty name
     * gives false.
     */
    public final boolean isDeviceMatching(AiLifeDeviceEntity data, Device msgDevice) {
        if (data == null) {
            LogUtil4.infoWithFile(true,"WearEngineProcess","isSagaConnected data is null");
            return false;
        }
        if (msgDevice == null) {
            LogUtil4.infoWithFile(true,"WearEngineProcess","isSagaConnected device is null");
            return false;
        }
        String cardName = data.getDeviceName();
        String deviceName = msgDevice.getName();
        LogUtil4.infoWithFile(true,"WearEngineProcess","isSagaConnected device is :", deviceName, " ,cardName: ", SecurityUtils2.maskText(cardName));
        if (TextUtils.isEmpty(cardName) || TextUtils.isEmpty(deviceName)) {
            return false;
        }
        return TextUtils.equals(deviceName, cardName);
    }

    /**
     * Runs on the WearEngineProcessThread looper, so each status query starts on that thread.
     * Messages whose object is not an AiLifeDeviceEntity are dropped.
     */
    public static class ProcessHandler extends WeakHandler2<WatchEarManager> {
        public ProcessHandler(WatchEarManager handle, Looper looper) {
            super(handle, looper);
        }

        @Override
        public void handleMessage(WatchEarManager handle, Message msg) {
            if (handle == null || msg == null) {
                LogUtil4.errorWithFile(true,"WearEngineProcess","netchange handle object or msg is null!");
                return;
            }
            if (!(msg.obj instanceof AiLifeDeviceEntity)) {
                return;
            }
            handle.queryDeviceStatus((AiLifeDeviceEntity) msg.obj);
        }
    }

    /**
     * 内部类：ping结果回调
     */
    public class PingCallback implements IntCallback {
        /**
         * The target device, payload and caller callback, kept so the ping answer can lead to a
         * send or a retry with the same values.
         */
        public final Device mDevice;

        public final String mParam;

        public final BaseCallback mBaseCallback;

        public PingCallback(Device device, String param, BaseCallback baseCallback) {
            mDevice = device;
            mParam = param;
            mBaseCallback = baseCallback;
        }

        /**
         * Each answer code ends in exactly one path: PING_RESULT_CONTINUE_SEND sends at once,
         * PING_RESULT_APP_UNINSTALL schedules one retry, and PING_RESULT_APP_INSTALLED or any
         * other code reports -1.
         */
        @Override
        public void onResult2(int errorCode) {
            LogUtil4.infoWithFile(true,"WearEngineProcess","onPingResult errorCode = ", errorCode);
            switch (errorCode) {
                case PING_RESULT_APP_INSTALLED:
                    LogUtil4.infoWithFile(true,"WearEngineProcess","onPingResult no app install can communicate");
                    mBaseCallback.onResult(-1, "onPingResult no app install can communicate", null);
                    break;
                case PING_RESULT_APP_UNINSTALL:
                    // The retry runs on the thread pool after the interval. It calls
                    // sendMessageToWatch directly, without a second ping, so it is attempted only
                    // once.
                    ThreadPoolUtil.execute(() -> retryPing(mDevice, mParam, mBaseCallback),
                        REQUEST_MESSAGE_RETRY_INTERVAL);
                    break;
                case PING_RESULT_CONTINUE_SEND:
                    sendMessageToWatch(mDevice, mParam, mBaseCallback);
                    break;
                default:
                    LogUtil4.infoWithFile(true,"WearEngineProcess","onPingResult invalid response code");
                    mBaseCallback.onResult(-1, "onPingResult invalid response code", null);
            }
        }

        /**
         * 执行重试
         *
         * @param device Device
         * @param param param
         * @param baseCallback baseCallback
         */
        public final void retryPing(Device device, String param, BaseCallback baseCallback) {
            // Goes through resendMessageInner to the outer instance's sendMessageToWatch, which
            // runs its argument and connection checks again.
            resendMessageInner(device, param, baseCallback);
        }

        public final void resendMessageInner(Device device, String param, BaseCallback baseCallback) {
            sendMessageToWatch(device, param, baseCallback);
        }
    }
}
