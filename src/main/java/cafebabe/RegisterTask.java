/*
 * Drives one device registration: wait for a network path to the device, negotiate a shared key
 * with it over SPEKE, then send encrypted registration data and report the outcome. Control passes
 * through handler message codes. startConfigNetwork posts 1 and a 15-second code 5. Code 1 runs
 * ConnectWorkThread on a pool thread, which finds the device address and calls startBindDevice.
 * The SPEKE callback stores cipherKey and posts 6, which sends the registration, and the reply
 * posts 3, 4 or 7. Codes 2 to 5 and 7 to 9 end the task through stopConfigNetworkTask, and all but
 * 2 then report to the callback.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.smarthome.coap.model.CoapRegisterEntityModel;
import com.huawei.smarthome.coap.model.CoapSpekeEntityModel;
import com.huawei.smarthome.common.db.DataBaseApi;
import com.huawei.smarthome.deviceadd.entity.RegisterEntity;
import com.huawei.smarthome.deviceadd.entity.RegisterInfoResponseEntity;
import com.huawei.smarthome.hilink.lib.utils.CommonLibUtil;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterTask {
    public static final String TAG = RegisterTask.class.getSimpleName();
    /**
     * Guards registerEntity, which the constructor, the work thread and the handler thread all
     * read or clear.
     */
    public final Object LOCK = new Object();
    public ConnectWorkThread configThread = null;
    /**
     * 0 means idle and 1 running. It is volatile because the reply callback reads it on another
     * thread to drop replies after a stop.
     */
    public volatile int state = 0;
    public Context context = null;
    public RegisterEntity registerEntity;

    public String wifiSsid;
    public String deviceIp;
    public WifiManager wifiManager = null;
    public ConnectivityManager connectivityManager = null;
    public CoapSessionManager requestSender = new CoapSessionManager();
    public DeviceAddResultCallback callback;
    /**
     * Key object handed over by a successful SPEKE negotiation. It encrypts the request and
     * decrypts the reply, and is released through clearSpeke on stop.
     */
    public Object cipherKey = null;
    /**
     * When 1, isWifiConnected reports true at once, and the work thread keeps the given deviceIp
     * instead of reading the gateway.
     */
    public int strategy = 0;

    /**
     * Set by the work thread once the device address is known; on timeout it selects error 105
     * over 100.
     */
    public volatile boolean connected = false;
    /**
     * When false, the work thread skips the Wi-Fi check and goes straight to the address step.
     */
    public boolean autoReconnect = true;
    /**
     * Passed with each request; the second constructor switches it to 2.
     */
    public int registerMode = 1;
    /**
     * Handle returned by negotiateSpeke, needed to cancel that negotiation in stopBindDevice.
     */
    public String negotiateHandle;

    /**
     * Created without a Looper argument, so it binds to the Looper of the thread that constructs
     * the task, and all codes are handled there in posting order.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            handleTaskMessage(message);
        }
    };
    public String routerMac;

    /**
     * Stores the target network name and device address. The entity is assigned under LOCK, and
     * its pin and SSID are logged only in masked form.
     */
    public RegisterTask(RegisterEntity registerEntity, String ssid, String ipAddr,
            DeviceAddResultCallback callback) {
        this.callback = callback;
        this.state = 0;
        this.wifiSsid = ssid;
        this.deviceIp = ipAddr;
        synchronized (LOCK) {
            this.registerEntity = registerEntity;
            if (this.registerEntity != null) {
                LogUtil4.infoWithFile(true, TAG, "DeviceSpekeConfigNetworkTask devicePin:",
                        SecurityUtils2.maskText(this.registerEntity.getDevicePin()), ", ssid:",
                        SecurityUtils2.maskText(this.registerEntity.getWifiSsid()));
            }
        }
    }

    /**
     * Passes null for SSID and address, so deviceIp comes from the work thread's gateway lookup
     * unless strategy is 1.
     */
    public RegisterTask(RegisterEntity registerEntity, boolean autoReconnect, boolean isV2,
            DeviceAddResultCallback callback) {
        this(registerEntity, null, null, callback);
        this.autoReconnect = autoReconnect;
        if (isV2) {
            this.registerMode = 2;
        }
    }

    public static String getTag() {
        return TAG;
    }

    /**
     * Reads the pin and device id under LOCK, then starts negotiation outside the lock; it returns
     * false only when no entity is set. The negotiation result arrives later through
     * SpekeNegotiateCallback.
     */
    public final boolean startBindDevice() {
        String devicePin;
        String devModel;

        synchronized (LOCK) {
            if (this.registerEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "startBindDevice entity is null");
                return false;
            } else {
                devicePin = this.registerEntity.getDevicePin();
                devModel = this.registerEntity.getDeviceId();
            }
        }

        this.negotiateHandle =
                SpekeNegotiator.negotiateSpeke(devicePin, devModel, new SpekeNegotiateCallback(devModel));

        return true;
    }

    /**
     * Sets context first, so a null context returns before any state change, and a call while
     * state is not 0 does nothing. Otherwise it posts code 1 to start the work thread, and code 5
     * after 15000 ms as the overall timeout, which stopConfigNetworkTask cancels by removing all
     * messages.
     */
    public void startConfigNetwork(Context context) {
        this.context = context;

        if (this.context == null) {
            LogUtil4.warnWithFile(true, TAG, "startConfigNetworkTask context is null");
            return;
        }

        if (this.wifiManager == null) {
            this.wifiManager = AppGlobals.getWifiManager();
        }

        if (this.connectivityManager == null) {
            this.connectivityManager = AppGlobals.getConnectivityManager();
        }

        if (this.state != 0) {
            LogUtil4.warnWithFile(true, TAG, "startConfigNetworkTask already working");
            return;
        }

        this.connected = false;
        this.state = 1;

        this.handler.sendEmptyMessage(1);
        this.handler.sendEmptyMessageDelayed(5, 15000L);
    }

    /**
     * Reuses the existing runnable if one is set; start resets its stop flag and submits it to the
     * thread pool.
     */
    public final void startConfigThread() {
        if (this.configThread == null) {
            this.configThread = new ConnectWorkThread();
        }
        this.configThread.start();
    }

    /**
     * Cancels the negotiation when a handle exists, and releases the key only once, nulling it so
     * a later call skips that step.
     */
    public final void stopBindDevice() {
        if (!TextUtils.isEmpty(this.negotiateHandle)) {
            LogUtil4.infoWithFile(true, TAG, "stopBindDevice cancelNegotiateSpeke");
            SpekeNegotiator.stopBindDevice(this.negotiateHandle);
        }
        if (this.cipherKey != null) {
            SpekeNegotiator.clearSpeke(this.cipherKey);
            this.cipherKey = null;
        }
    }

    /**
     * Drops the pending timeout and posts code 2, which stops the task on the handler thread
     * without calling the callback.
     */
    public void cancelConfigNetwork() {
        this.handler.removeMessages(5);
        this.handler.sendEmptyMessage(2);
    }

    /**
     * Order matters here. The work thread is told to stop, negotiation and key are released, and
     * every pending message including the timeout is removed before state returns to 0, so a new
     * startConfigNetwork call is accepted.
     */
    public final void stopConfigNetworkTask() {
        if (this.configThread != null) {
            this.configThread.stop();
            this.configThread = null;
        }

        stopBindDevice();
        this.handler.removeCallbacksAndMessages(null);
        this.state = 0;
    }

    /**
     * Returns false until startConfigNetwork has fetched both managers. With strategy 1 it returns
     * true at once; otherwise it needs an active connected network and a DeviceListFilter match on
     * the router MAC and SSID.
     */
    public final boolean isWifiConnected() {
        if (this.connectivityManager == null || this.wifiManager == null) {
            return false;
        }
        if (this.strategy == 1) {
            LogUtil4.infoWithFile(true, TAG, "device strategy is speke, not connect device.");
            return true;
        }
        NetworkInfo activeNetInfo = this.connectivityManager.getActiveNetworkInfo();
        if (activeNetInfo == null || !activeNetInfo.isConnected()) {
            return false;
        }

        return DeviceListFilter.isConnectedToWifi(this.wifiManager, this.routerMac, this.wifiSsid);
    }

    /**
     * Stops first so the callback sees an idle task, then reports the code only if a callback was
     * given.
     */
    public final void notifyFailure(int errorCode) {
        stopConfigNetworkTask();
        if (this.callback != null) {
            this.callback.onFailure(errorCode);
        }
    }

    /**
     * Maps codes to actions. Code 1 starts the work thread, 6 sends registration and posts 4 if
     * sending fails, 3 reports success 0, and 2 stops silently. Failures report 5 as 100 or 105, 9
     * as 101, 4 as 104, 7 as 102 and 8 as 103. Unknown codes are ignored.
     */
    public final void handleTaskMessage(Message message) {
        if (message == null) {
            return;
        }
        LogUtil4.infoWithFile(true, TAG, "mConfigNetworkTaskHandler meessge:", message.what);

        int type = message.what;
        if (type == 2) {
            stopConfigNetworkTask();
        } else if (type == 5) {
            // Example: if the work thread set connected before the 15 s timeout fired, the
            // callback gets 105; otherwise it gets 100.
            int errorCode = 100;
            if (this.connected) {
                errorCode = 105;
            }
            notifyFailure(errorCode);
        } else if (type == 6) {
            boolean startSucc = sendRegisterInfo();
            if (!startSucc) {
                this.handler.sendEmptyMessage(4);
            }
        } else if (type == 9) {
            notifyFailure(101);
        } else if (type == 4) {
            notifyFailure(104);
        } else if (type == 7) {
            notifyFailure(102);
        } else if (type == 8) {
            notifyFailure(103);
        } else if (type != 3) {
            if (type == 1) {
                startConfigThread();
            }
        } else {
            stopConfigNetworkTask();
            if (this.callback != null) {
                this.callback.onSuccess(0);
            }
        }
    }

    /**
     * Returns -2 when the reply is not a register model, has an empty body, or decrypts to
     * nothing, and -1 when the decrypted JSON does not parse into a response entity. Otherwise it
     * returns the entity's own error code.
     */
    public final int parseRegisterResponse(BaseEntityModel entityModel) {
        String responseBody;
        byte[] decryptDatas = null;

        if (!(entityModel instanceof CoapRegisterEntityModel)) {
            LogUtil4.errorWithFile(true, TAG, "processRegisterResponse response is invalid");
            return -2;
        }

        responseBody = ((CoapRegisterEntityModel) entityModel).getResponseBody();

        if (TextUtils.isEmpty(responseBody)) {
            LogUtil4.errorWithFile(true, TAG, "processRegisterResponse response is invalid");
            return -2;
        }

        try {
            // A malformed Base64 body throws IllegalArgumentException, which leaves decryptDatas
            // null, so the check below returns -2.
            decryptDatas = SpekeNegotiator.decryptData(this.cipherKey,
                    Base64.decode(responseBody, 0));
        } catch (IllegalArgumentException e) {
            LogUtil4.errorWithFile(true, TAG, "base64StringToByte exception");
        }

        if (decryptDatas == null || decryptDatas.length == 0) {
            LogUtil4.errorWithFile(true, TAG, "processRegisterResponse decryptDatas is null");
            return -2;
        }

        String responseJson = SecurityUtils2.bytesToString(decryptDatas, "UTF-8");
        RegisterInfoResponseEntity registerInfoEntity =
                JsonUtils3.parseObjectOfClass(responseJson, RegisterInfoResponseEntity.class);
        // The last step and last error are stored before the code is read, so they are kept even
        // for failed replies.
        saveRegisterInfo(registerInfoEntity);
        LogUtil4.infoWithFile(true, TAG, "processRegisterResponse params:", responseJson);

        int errorCode = registerInfoEntity == null ? -1 : registerInfoEntity.getErrorCode();

        CommonLibUtil.clearBytes(decryptDatas);

        return errorCode;
    }

    /**
     * Re-runs SPEKE initialization with the stored last_id value and the phone account id, then
     * restarts negotiation; either step failing returns false. Called when negotiation fails with
     * -1.
     */
    public final boolean reInitBindDevice() {
        LogUtil4.infoWithFile(true, TAG, "reInitBindDevice");

        String phoneAccountId = LocalScanManager.getPhoneAccountId();

        if (!SpekeNegotiator.init(DataBaseApi.getInternalStorage("last_id"),
                phoneAccountId, 5, 1500)) {
            LogUtil4.errorWithFile(true, TAG, "reInitBindDevice fail");
            return false;
        }

        if (!startBindDevice()) {
            LogUtil4.errorWithFile(true, TAG, "reInitBindDevice fail");
            return false;
        }

        return true;
    }

    /**
     * A null entity stores nothing.
     */
    public final void saveRegisterInfo(RegisterInfoResponseEntity responseEntity) {
        if (responseEntity != null) {
            int lastStep = responseEntity.getLastStep();
            int lastError = responseEntity.getLastError();
            RegisterStateStore.getInstance().setLastStep(lastStep);
            RegisterStateStore.getInstance().setLastError(lastError);
        }
    }

    /**
     * Runs on the handler thread after code 6. It returns false, so code 4 follows, when there is
     * no entity, the JSON is empty, or encryption yields no bytes. On true the reply arrives later
     * through the anonymous callback.
     */
    public final boolean sendRegisterInfo() {
        String jsonStr;
        LogUtil4.infoWithFile(true, TAG, "sendRegisterInfo");
        synchronized (LOCK) {
            if (this.registerEntity == null) {
                LogUtil4.warnWithFile(true, TAG, "sendRegisterInfo registerEntity is null");
                return false;
            }
            SecurityUtils2.maskText(this.registerEntity.getRegisterCode());
            SecurityUtils2.maskText(this.registerEntity.getRegisterPsk());
            SecurityUtils2.maskText(this.registerEntity.getWifiEntry());
            // The entity is wrapped under a single data key and serialized with
            // ConfigPropertyFilter. clear() runs right after inside the same lock, so the string
            // is taken before clear() touches the entity.
            AbstractMap<String, Object> payloadMap = new LinkedHashMap<>(1);
            payloadMap.put("data", this.registerEntity);

            jsonStr = JSON.toJSONString(payloadMap,
                    new ConfigPropertyFilter(), new SerializerFeature[0]);

            this.registerEntity.clear();
        }
        if (TextUtils.isEmpty(jsonStr)) {
            LogUtil4.warnWithFile(true, TAG, "sendRegisterInfo coapPayload is null");
            return false;
        }

        byte[] encryptDatas = SpekeNegotiator.encryptData(this.cipherKey,
                SecurityUtils2.getBytesWithCharset(jsonStr, "UTF-8"));
        if (encryptDatas.length == 0) {
            LogUtil4.warnWithFile(true, TAG, "sendRegisterInfo encryptDatas is null");
            return false;
        }

        String encryptStr = Base64.encodeToString(encryptDatas, 0);

        this.requestSender.sendRegisterInfo(this.deviceIp, encryptStr, this.registerMode,
                new DeviceAddCallback() {
                    @Override
                    public void onResponse(BaseEntityModel entityModel) {
                        // A reply that arrives after stopConfigNetworkTask set state to 0 is
                        // dropped, so a stopped task does not report again.
                        if (RegisterTask.this.state == 0) {
                            LogUtil4.warnWithFile(true, getTag(), "bind device has stopped");
                            return;
                        }
                        int errorCode = parseRegisterResponse(entityModel);
                        // Example: reply code 0 posts 3 for success, -2 posts 7 for failure 102,
                        // and any other code including -1 posts 4 for failure 104.
                        int eventVal = 4;
                        if (errorCode == 0) {
                            eventVal = 3;
                        } else if (errorCode == -2) {
                            eventVal = 7;
                        }
                        RegisterTask.this.handler.sendEmptyMessage(eventVal);
                    }
                });
        return true;
    }

    /**
     * Holds the device id that processSpekeResponse needs to pass replies back into
     * SpekeNegotiator, and reports results to the task by posting handler codes.
     */
    public class SpekeNegotiateCallback implements DeviceCallback3 {
        public String deviceId;

        public SpekeNegotiateCallback(String deviceId) {
            this.deviceId = deviceId;
        }

        @Override
        public void onData(JSONObject object) {
            if (object == null) {
                LogUtil4.warnWithFile(true, getTag(), "toPeerData input is null");
                return;
            }
            String peerInfo = object.toString();
            if (TextUtils.isEmpty(peerInfo)) {
                LogUtil4.warnWithFile(true, getTag(), "toPeerData requestBody is empty");
                return;
            }

            LogUtil4.infoWithFile(true, getTag(), "toPeerData speke request len ", peerInfo.length());
            RegisterTask.this.requestSender.spekeHandshake(RegisterTask.this.deviceIp,
                    peerInfo, RegisterTask.this.registerMode, new DeviceAddCallback() {
                        @Override
                        public void onResponse(BaseEntityModel entityModel) {
                            if (!(entityModel instanceof CoapSpekeEntityModel)) {
                                LogUtil4.errorWithFile(true, getTag(), "toPeerData response is invalid");
                                return;
                            }
                            SpekeNegotiateCallback.this.processSpekeResponse(
                                    ((CoapSpekeEntityModel) entityModel).getResponseBody());
                        }
                    });
        }

        /**
         * Parses the reply as JSON and hands it to processReceivedSpekeMsg with this device id.
         * Empty input or a JSON error only logs, which leaves the timeout to end the task.
         */
        public final void processSpekeResponse(String response) {
            if (TextUtils.isEmpty(response) || TextUtils.isEmpty(this.deviceId)) {
                LogUtil4.warnWithFile(true, getTag(), "processSpekeResponse params invalid");
                return;
            }

            try {
                JSONObject jsonObj = new JSONObject(response);
                LogUtil4.infoWithFile(true, getTag(), "processSpekeResponse speke response, len ",
                        response.length());
                SpekeNegotiator.processReceivedSpekeMsg(this.deviceId, jsonObj);
            } catch (JSONException e) {
                LogUtil4.errorWithFile(true, getTag(), "processSpekeResponse json exception");
            }
            return;
        }

        @Override
        public void onFailure(int errorCode, String errorMessage) {
            LogUtil4.errorWithFile(true, getTag(), "negotiateCallback onFailure code:", errorCode, ", message:",
                    errorMessage);

            boolean res = false;
            if (errorCode == -1) {
                res = RegisterTask.this.reInitBindDevice();
                if (res) {
                    return;
                }
            }
            int eventVal = 8;
            if (errorCode == 251658257) {
                eventVal = 9;
            }
            RegisterTask.this.handler.sendEmptyMessage(eventVal);
        }

        @Override
        public void onSuccess(Object object) {
            if (object == null) {
                LogUtil4.warnWithFile(true, getTag(), "negotiateCallback onSuccess object null ");
                RegisterTask.this.handler.sendEmptyMessage(4);
                return;
            }

            LogUtil4.infoWithFile(true, getTag(), "negotiateCallback onSuccess");
            RegisterTask.this.cipherKey = object;
            RegisterTask.this.handler.sendEmptyMessage(6);
        }
    }

    /**
     * Polls every 100 ms until a device address is known or a stop is requested. stopRequested is
     * volatile, so a stop from the handler thread is seen on the pool thread.
     */
    public class ConnectWorkThread implements Runnable {
        public volatile boolean stopRequested = false;

        public ConnectWorkThread() {
        }

        public final void runConnectLoop() {
            try {
                while (!this.stopRequested) {
                    // Proceeds when auto-reconnect is off or the Wi-Fi check passes; otherwise it
                    // sleeps and retries.
                    if (!RegisterTask.this.autoReconnect || RegisterTask.this.isWifiConnected()) {
                        if (RegisterTask.this.strategy != 1) {
                            String loopGateway = WifiUtils2.getGatewayAddress(RegisterTask.this.context);
                            if (TextUtils.isEmpty(loopGateway) || "0.0.0.0".equals(loopGateway)) {
                                Thread.sleep(100);
                                getTag();
                                continue;
                            } else {
                                RegisterTask.this.deviceIp = loopGateway;
                            }
                        }

                        // connected is set before the status callback, and that callback runs on
                        // this pool thread, not the handler thread.
                        RegisterTask.this.connected = true;
                        if (RegisterTask.this.callback != null) {
                            RegisterTask.this.callback.onStatus(1);
                        }

                        LogUtil4.infoWithFile(true, getTag(), " connectWork success, ip ",
                                SecurityUtils2.maskText(RegisterTask.this.deviceIp));
                        break;
                    } else {
                        Thread.sleep(100L);
                    }
                }

                // Reached also when a stop request ends the loop, in which case nothing is posted.
                if (this.stopRequested) {
                    return;
                }
                // After a normal break connected is already true, so this in effect tests
                // startBindDevice, whose failure posts 4.
                if (!RegisterTask.this.connected || !RegisterTask.this.startBindDevice()) {
                    LogUtil4.infoWithFile(true, getTag(), "startBindDevice fail");
                    RegisterTask.this.handler.sendEmptyMessage(4);
                }
            } catch (InterruptedException e) {
                // An interrupt only logs and posts nothing, so the pending timeout ends the task.
                LogUtil4.errorWithFile(true, getTag(), "processBindDevice interrupted");
            }
        }

        @Override
        public void run() {
            LogUtil4.infoWithFile(true, getTag(), "DeviceConfigNetworkTaskThread run enter");
            runConnectLoop();
            LogUtil4.infoWithFile(true, getTag(), "DeviceConfigNetworkTaskThread run leave");
        }

        /**
         * Resets the stop flag so that a runnable stopped earlier can run again.
         */
        public void start() {
            this.stopRequested = false;
            ThreadPoolUtils2.execute(this);
            LogUtil4.infoWithFile(true, getTag(), "DeviceConfigNetworkTaskThread: start");
        }

        public void stop() {
            LogUtil4.infoWithFile(true, getTag(), "DeviceConfigNetworkTaskThread: stoped!");
            this.stopRequested = true;
        }
    }
}
