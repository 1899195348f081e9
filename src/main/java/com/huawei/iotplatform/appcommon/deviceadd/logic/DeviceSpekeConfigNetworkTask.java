/*
 * Runs one device network-configuration session: it waits until the phone is on the device's Wi-Fi
 * and has an address, runs a SPEKE key negotiation with the device, then sends encrypted
 * registration data over CoAP and decodes the encrypted reply. start() posts message 1 to launch a
 * pooled worker (ConfigNetworkThread) and message 5 as a 15 s timeout. Negotiation callbacks
 * (SpekeCallback) and the send path post further codes to the main-looper handler, and
 * handleMessage turns each code into a next step or a final status. Every finishing path goes
 * through stopTask, which cancels negotiation, drops the cipher session, clears queued messages
 * and resets state to 0. registerEntity is shared with the worker thread and read only under lock.
 */
package com.huawei.iotplatform.appcommon.deviceadd.logic;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import cafebabe.SpekeHelper;
import cafebabe.PluginLifecycle;
import cafebabe.SpeakerCoapClient;
import cafebabe.ConfigPropertyFilter;
import cafebabe.CommonCallback2;
import cafebabe.SpekeConfigHandler;
import cafebabe.SpekeConfigResponseHandler;
import cafebabe.NegotiateListener2;
import cafebabe.MulticastInfo;
import cafebabe.AddDeviceHiViewManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.NetworkUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.RegisterInfoResponseEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiConnectUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapRegisterEntityModel;

import java.util.LinkedHashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements PluginLifecycle, so callers drive it through start(Context) and stop(); the remaining
 * public methods are the steps of one run.
 */
public class DeviceSpekeConfigNetworkTask implements PluginLifecycle {
    public static final String TAG = "DeviceSpekeConfigNetworkTask";

    /**
     * Registration payload; guarded by lock because the worker thread reads it in startBindDevice
     * while setRegisterEntity and sendRegisterInfo may run on another thread.
     */
    public RegisterEntity registerEntity;
    /**
     * Handle returned by negotiateSpeke; stopBindDevice uses it to cancel a negotiation that is
     * still running.
     */
    public String negotiateId;
    /**
     * Guards every read and write of registerEntity.
     */
    public final Object lock = new Object();
    /**
     * Current worker; stopTask stops it and sets this to null, so each start builds a fresh
     * thread.
     */
    public ConfigNetworkThread configThread = null;
    /**
     * 0 means idle and 1 means running; start() refuses to begin while it is not 0 and stopTask
     * sets it back to 0.
     */
    public volatile int state = 0;
    public Context context = null;
    public WifiManager wifiManager = null;
    public ConnectivityManager connectivityManager = null;
    /**
     * Session produced by a successful negotiation; it is used to encrypt and decrypt, and is
     * cleared and set to null by stopBindDevice.
     */
    public Object cipherSession = null;
    /**
     * When 1, the Wi-Fi check and the DHCP address lookup are skipped and deviceIp stays as passed
     * to the constructor.
     */
    public int spekeStrategy = 0;
    /**
     * Volatile because the worker thread sets it and the main thread reads it when the timeout
     * fires.
     */
    public volatile boolean netConnected = false;
    /**
     * Stays true in this class, so the worker always waits for the device Wi-Fi unless the
     * strategy is 1.
     */
    public boolean waitForWifi = true;
    /**
     * CoAP protocol version; the constructor that takes AddDeviceInfo raises it to 2 when central
     * capability is 1.
     */
    public int protocolVersion = 1;
    /**
     * Copied from the register entity in setRegisterEntity and passed to each SpekeHelper call.
     */
    public int spekeType = 0;
    public SpeakerCoapClient coapClient = new SpeakerCoapClient();
    /**
     * Posts go to the main looper, so handleMessage and the task's finishing steps run on the UI
     * thread.
     */
    public Handler handler = new SpekeConfigHandler(this, Looper.getMainLooper());
    public CommonCallback2 callback;
    public String wifiBssid;
    /**
     * Target of every CoAP send; the worker overwrites it with the DHCP address unless the
     * strategy is 1.
     */
    public String deviceIp;
    public int centralCapability;
    public String wifiSsid;

    /**
     * The static helpers below let other classes read fields, set fields or call the private-step
     * methods of a given task; each setter returns the value it stored.
     */
    public static String getTag() {
        return TAG;
    }

    public static boolean isNetConnected(DeviceSpekeConfigNetworkTask task) {
        return task.netConnected;
    }

    public static boolean callStartBindDevice(DeviceSpekeConfigNetworkTask task) {
        return task.startBindDevice();
    }

    public static int getProtocolVersion(DeviceSpekeConfigNetworkTask task) {
        return task.protocolVersion;
    }

    public static SpeakerCoapClient getCoapClient(DeviceSpekeConfigNetworkTask task) {
        return task.coapClient;
    }

    public static int getSpekeType(DeviceSpekeConfigNetworkTask task) {
        return task.spekeType;
    }

    public static int getState(DeviceSpekeConfigNetworkTask task) {
        return task.state;
    }

    public static int callProcessRegisterResponse(DeviceSpekeConfigNetworkTask task, BaseEntityModel model) {
        return task.processRegisterResponse(model);
    }

    public static Object setCipherSession(DeviceSpekeConfigNetworkTask task, Object cipherSession) {
        task.cipherSession = cipherSession;
        return cipherSession;
    }

    public static String setDeviceIp(DeviceSpekeConfigNetworkTask task, String deviceIp) {
        task.deviceIp = deviceIp;
        return deviceIp;
    }

    public static void callHandleMessage(DeviceSpekeConfigNetworkTask task, Message message) {
        task.handleMessage(message);
    }

    public static boolean setNetConnected(DeviceSpekeConfigNetworkTask task, boolean netConnected) {
        task.netConnected = netConnected;
        return netConnected;
    }

    public static Handler getHandler(DeviceSpekeConfigNetworkTask task) {
        return task.handler;
    }

    public static boolean isWaitForWifi(DeviceSpekeConfigNetworkTask task) {
        return task.waitForWifi;
    }

    public static boolean callIsDeviceNetConnected(DeviceSpekeConfigNetworkTask task) {
        return task.isDeviceNetConnected();
    }

    public static int getSpekeStrategy(DeviceSpekeConfigNetworkTask task) {
        return task.spekeStrategy;
    }

    public static Context getContext(DeviceSpekeConfigNetworkTask task) {
        return task.context;
    }

    public static CommonCallback2 getCallback(DeviceSpekeConfigNetworkTask task) {
        return task.callback;
    }

    public static String getDeviceIp(DeviceSpekeConfigNetworkTask task) {
        return task.deviceIp;
    }

    /**
     * Receives the SPEKE negotiation events for one device id and forwards each handshake message
     * to the device over CoAP.
     */
    public class SpekeCallback implements NegotiateListener2 {
        public String deviceId;

        public SpekeCallback(String deviceId) {
            this.deviceId = deviceId;
        }

        /**
         * Entry used by the handshake response path to feed a device reply back into the
         * negotiation.
         */
        public static void forwardSpekeResponse(SpekeCallback spekeCallback, String response) {
            spekeCallback.processSpekeResponse(response);
        }

        /**
         * Parses the device's reply and hands it to SpekeHelper together with the task's speke
         * type and this device id; empty input is dropped without touching the negotiation.
         */
        public final void processSpekeResponse(String response) {
            if (TextUtils.isEmpty(response) || TextUtils.isEmpty(this.deviceId)) {
                Log.warn(true, DeviceSpekeConfigNetworkTask.getTag(), "processSpekeResponse params invalid");
                return;
            }
            try {
                JSONObject jSONObject = new JSONObject(response);
                Log.info(true, DeviceSpekeConfigNetworkTask.getTag(), "processSpekeResponse speke response, len ", Integer.valueOf(response.length()));
                SpekeHelper.processReceivedSpekeMsg(DeviceSpekeConfigNetworkTask.this.spekeType, this.deviceId, jSONObject);
            } catch (JSONException unused) {
                Log.error(true, DeviceSpekeConfigNetworkTask.getTag(), "processSpekeResponse json exception");
            }
        }

        /**
         * Called with an outgoing negotiation message; it is serialized and sent as a handshake to
         * deviceIp with the current protocol version.
         */
        @Override
        public void onSuccess(JSONObject jSONObject) {
            if (jSONObject == null) {
                Log.warn(true, DeviceSpekeConfigNetworkTask.getTag(), "toPeerData input is null");
                return;
            }
            String jSONObject2 = jSONObject.toString();
            if (TextUtils.isEmpty(jSONObject2)) {
                Log.warn(true, DeviceSpekeConfigNetworkTask.getTag(), "toPeerData requestBody is empty");
                return;
            }
            Log.info(true, DeviceSpekeConfigNetworkTask.getTag(), "toPeerData speke request len ", Integer.valueOf(jSONObject2.length()));
            // The response callback keeps this listener so the device reply can reach
            // processSpekeResponse.
            DeviceSpekeConfigNetworkTask.this.coapClient.spekeHandshake(DeviceSpekeConfigNetworkTask.this.deviceIp, jSONObject2, DeviceSpekeConfigNetworkTask.this.protocolVersion, new SpekeResponseCallback(this));
        }

        /**
         * Any negotiation failure ends the run through the handler rather than directly, so it is
         * handled on the main thread.
         */
        @Override
        public void onError(int errorCode, String msg) {
            Log.error(true, DeviceSpekeConfigNetworkTask.getTag(), "negotiateCallback onFailure code:", Integer.valueOf(errorCode), ", message:", msg);
            Handler handler = DeviceSpekeConfigNetworkTask.this.handler;
            int messageWhat = 9;
            // The one code 251658257 maps to message 9 (finish status 101); any other code maps to
            // message 8 (finish status 103).
            if (errorCode != 251658257) {
                messageWhat = 8;
            }
            handler.sendEmptyMessage(messageWhat);
        }

        /**
         * Negotiation finished; a null session is treated as failure (message 4, status 104).
         */
        @Override
        public void onSuccess(Object session) {
            if (session == null) {
                Log.warn(true, DeviceSpekeConfigNetworkTask.getTag(), "negotiateCallback onSuccess object null ");
                DeviceSpekeConfigNetworkTask.this.handler.sendEmptyMessage(4);
                return;
            }
            Log.info(true, DeviceSpekeConfigNetworkTask.getTag(), "negotiateCallback onSuccess");
            // The session must be stored before message 6 is handled, because sendRegisterInfo
            // encrypts with it.
            DeviceSpekeConfigNetworkTask.this.cipherSession = session;
            DeviceSpekeConfigNetworkTask.this.handler.sendEmptyMessage(6);
        }
    }

    /**
     * Serializes the registration entity as {"data": entity}, encrypts it with the negotiated
     * session, Base64-encodes it and sends it to the device; returns false, and sends nothing,
     * when the entity is null or serialization or encryption gives empty output.
     */
    public final boolean sendRegisterInfo() {
        String jSONString;
        Log.info(true, getTag(), "sendRegisterInfo");
        synchronized (this.lock) {
            if (this.registerEntity == null) {
                Log.warn(true, getTag(), "sendRegisterInfo registerEntity is null");
                return false;
            }
            Log.debug(true, getTag(), "(", CommonLibUtil.fuzzyData(this.registerEntity.getRegisterCode()), ", ", CommonLibUtil.fuzzyData(this.registerEntity.getRegisterPsk()), ", ", CommonLibUtil.fuzzyData(this.registerEntity.getWifiEntry()), ")");
            // LinkedHashMap keeps the single "data" key as the only top-level member of the
            // payload.
            LinkedHashMap linkedHashMap = new LinkedHashMap(1);
            linkedHashMap.put("data", this.registerEntity);
            // ConfigPropertyFilter is applied during serialization, so it decides which entity
            // properties reach the JSON.
            jSONString = JSON.toJSONString(linkedHashMap, new ConfigPropertyFilter(), new SerializerFeature[0]);
            // Cleared right after serialization and still under lock, so the login secret is null
            // in the entity from here on and any later call would send it as null.
            this.registerEntity.clear();
        }
        if (TextUtils.isEmpty(jSONString)) {
            Log.warn(true, getTag(), "sendRegisterInfo coapPayload is null");
            return false;
        }
        // Encryption depends on cipherSession, which is only set by a successful negotiation
        // before message 6.
        byte[] encryptData = SpekeHelper.encryptData(this.cipherSession, CommonLibUtil.getBytes(jSONString, "UTF-8"));
        if (encryptData.length == 0) {
            Log.warn(true, getTag(), "sendRegisterInfo encryptDatas is null");
            return false;
        }
        // The response arrives asynchronously through SpekeConfigResponseHandler, which is given
        // this task; true here only means the request was issued.
        this.coapClient.sendRegisterInfo(this.deviceIp, Base64.encodeToString(encryptData, Base64.DEFAULT), this.protocolVersion, new SpekeConfigResponseHandler(this));
        return true;
    }

    /**
     * Decrypts the device's register reply and returns the errorCode it carries; -2 means the
     * reply was the wrong model type, had an empty body, held bad Base64 or decrypted to nothing,
     * and -1 means the decrypted text did not parse into a RegisterInfoResponseEntity.
     */
    public final int processRegisterResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof CoapRegisterEntityModel)) {
            Log.error(true, TAG, "processRegisterResponse response is invalid");
            return -2;
        }
        String responseBody = ((CoapRegisterEntityModel) baseEntityModel).getResponseBody();
        if (TextUtils.isEmpty(responseBody)) {
            Log.error(true, TAG, "processRegisterResponse response is invalid");
            return -2;
        }
        byte[] bArr;
        try {
            // Base64.decode throws IllegalArgumentException on bad input, which is mapped to -2
            // here.
            bArr = SpekeHelper.decryptData(this.cipherSession, Base64.decode(responseBody, Base64.DEFAULT));
        } catch (IllegalArgumentException unused) {
            Log.error(true, TAG, "processRegisterResponse decryptData fail");
            return -2;
        }
        if (bArr.length == 0) {
            Log.error(true, TAG, "processRegisterResponse decryptDatas is null");
            return -2;
        }
        String strFromByte = CommonLibUtil.getStrFromByte(bArr, "UTF-8");
        RegisterInfoResponseEntity registerInfoResponseEntity = JsonUtil.parseObject(strFromByte, RegisterInfoResponseEntity.class);
        // Called before the null check on the parsed entity; saveRegisterStatus itself ignores
        // null.
        saveRegisterStatus(registerInfoResponseEntity);
        Log.info(true, TAG, "processRegisterResponse params:", strFromByte);
        int errorCode = registerInfoResponseEntity != null ? registerInfoResponseEntity.getErrorCode() : -1;
        // The decrypted buffer is passed to fillByte only after both the string and the entity are
        // built from it.
        CommonLibUtil.fillByte(bArr);
        return errorCode;
    }

    /**
     * Worker that waits for the device network and then starts the negotiation; stopping is
     * cooperative via the volatile flag checked on each poll.
     */
    public class ConfigNetworkThread implements Runnable {
        public volatile boolean stopped = false;

        public ConfigNetworkThread() {
        }

        /**
         * Only sets the flag; the worker notices it on its next loop check, up to about 100 ms
         * later.
         */
        public void stopThread() {
            Log.info(true, DeviceSpekeConfigNetworkTask.getTag(), "DeviceConfigNetworkTaskThread: stoped!");
            this.stopped = true;
        }

        /**
         * Resets the flag first so a stopped instance can be run again on the thread pool.
         */
        public void startThread() {
            this.stopped = false;
            ThreadPoolUtil.execute(this);
            Log.info(true, DeviceSpekeConfigNetworkTask.getTag(), "DeviceConfigNetworkTaskThread: start");
        }

        public final void processBindDevice() {
            try {
                while (!this.stopped) {
                    // With waitForWifi true, this blocks until isDeviceNetConnected returns true,
                    // which happens at once for strategy 1.
                    if (DeviceSpekeConfigNetworkTask.this.waitForWifi && !DeviceSpekeConfigNetworkTask.this.isDeviceNetConnected()) {
                        Thread.sleep(100);
                        Log.debug(true, DeviceSpekeConfigNetworkTask.getTag(), " isConnectDeviceNet");
                        continue;
                    }
                    if (DeviceSpekeConfigNetworkTask.this.spekeStrategy != 1) {
                        String dhcpIpAddress = WifiConnectUtils.getDhcpIpAddress(DeviceSpekeConfigNetworkTask.this.context);
                        if (TextUtils.isEmpty(dhcpIpAddress) || "0.0.0.0".equals(dhcpIpAddress)) {
                            Thread.sleep(100);
                            Log.debug(true, DeviceSpekeConfigNetworkTask.getTag(), " getDhcpIpAddress");
                            continue;
                        }
                        // The address from WifiConnectUtils becomes the CoAP target and replaces
                        // the constructor value.
                        DeviceSpekeConfigNetworkTask.this.deviceIp = dhcpIpAddress;
                    }
                    DeviceSpekeConfigNetworkTask.this.netConnected = true;
                    if (DeviceSpekeConfigNetworkTask.this.callback != null) {
                        DeviceSpekeConfigNetworkTask.this.callback.onFailure(1);
                    }
                    Log.info(true, DeviceSpekeConfigNetworkTask.getTag(), " connectWork success, ip ", FuzzLogUtil.fuzzyIp(DeviceSpekeConfigNetworkTask.this.deviceIp));
                    break;
                }
                // A stop request returns without posting anything; otherwise the loop exited by
                // break with netConnected true, so the result depends only on startBindDevice.
                if (this.stopped || (DeviceSpekeConfigNetworkTask.this.netConnected && DeviceSpekeConfigNetworkTask.this.startBindDevice())) {
                    return;
                }
                Log.info(true, DeviceSpekeConfigNetworkTask.getTag(), "startBindDevice fail");
                DeviceSpekeConfigNetworkTask.this.handler.sendEmptyMessage(4);
            } catch (InterruptedException unused) {
                Log.error(true, DeviceSpekeConfigNetworkTask.getTag(), "processBindDevice interrupted");
            }
        }

        /**
         * Both run logs wrap processBindDevice, and an interrupt inside it ends the run without
         * posting a message.
         */
        @Override
        public void run() {
            Log.info(true, DeviceSpekeConfigNetworkTask.getTag(), "DeviceConfigNetworkTaskThread run enter");
            processBindDevice();
            Log.info(true, DeviceSpekeConfigNetworkTask.getTag(), "DeviceConfigNetworkTaskThread run leave");
        }
    }

    /**
     * Reads pin and id under lock, then starts the SPEKE negotiation outside the lock; returns
     * false only when no register entity is set.
     */
    public final boolean startBindDevice() {
        String deviceId;
        String devicePin;
        synchronized (this.lock) {
            if (this.registerEntity == null) {
                Log.warn(true, getTag(), "startBindDevice entity is null");
                return false;
            }
            devicePin = this.registerEntity.getDevicePin();
            deviceId = this.registerEntity.getDeviceId();
        }
        // negotiateId is kept so stopBindDevice can cancel; the new SpekeCallback carries the
        // device id used to route replies.
        this.negotiateId = SpekeHelper.negotiateSpeke(this.spekeType, devicePin, deviceId, new SpekeCallback(deviceId));
        return true;
    }

    /**
     * Reuses the existing worker if one is set; otherwise creates one.
     */
    public final void startConfigThread() {
        if (this.configThread == null) {
            this.configThread = new ConfigNetworkThread();
        }
        this.configThread.startThread();
    }

    /**
     * Also forwards the strategy to the CoAP client so both use the same SPEKE version.
     */
    public void setSpekeStrategy(int spekeStrategy) {
        this.spekeStrategy = spekeStrategy;
        this.coapClient.setSpekeVersion(spekeStrategy);
    }

    /**
     * Dispatches task message codes: 1 starts the worker, 2 stops silently, 3 stops and reports
     * success 0, 6 sends registration data, and 4, 5, 7, 8, 9 finish with status 104, 105 or 100,
     * 102, 103 and 101.
     */
    public final void handleMessage(Message message) {
        if (message == null) {
            return;
        }
        Log.info(true, TAG, "mConfigNetworkTaskHandler meessge:", Integer.valueOf(message.what));
        switch (message.what) {
            case 1:
                startConfigThread();
                return;
            case 2:
                stopTask();
                return;
            // Success path: the task is stopped before onSuccess, so no queued timeout can fire
            // after success is reported.
            case 3:
                stopTask();
                CommonCallback2 commonCallback2 = this.callback;
                if (commonCallback2 != null) {
                    commonCallback2.onSuccess(Integer.valueOf(0));
                }
                return;
            case 4:
                finishTask(104);
                return;
            case 5:
                // timeout: report whether the device network was reached before it fired
                finishTask(this.netConnected ? 105 : 100);
                return;
            // A failed send is turned into message 4 so it ends through the same status-104 path
            // as other failures.
            case 6:
                if (!sendRegisterInfo()) {
                    this.handler.sendEmptyMessage(4);
                }
                return;
            case 7:
                finishTask(102);
                return;
            case 8:
                finishTask(103);
                return;
            case 9:
                finishTask(101);
                return;
            default:
                Log.debug(true, TAG, "mConfigNetworkTaskHandler default");
                return;
        }
    }

    /**
     * Stops first, then reports status through onProgress, so the pending timeout and any other
     * queued message are already removed when the callback runs.
     */
    public final void finishTask(int status) {
        stopTask();
        CommonCallback2 commonCallback2 = this.callback;
        if (commonCallback2 != null) {
            commonCallback2.onProgress(status);
        }
    }

    /**
     * Returns false when either system manager is missing; for strategy 1 it returns true without
     * checking Wi-Fi; otherwise the result comes from whether the current Wi-Fi matches wifiSsid
     * and wifiBssid.
     */
    public final boolean isDeviceNetConnected() {
        if (this.connectivityManager == null || this.wifiManager == null) {
            return false;
        }
        if (this.spekeStrategy == 1) {
            Log.info(true, TAG, "device strategy is speke, not connect device.");
            return true;
        }
        // Active network state is only logged here; it does not affect the result.
        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        Object[] objArr = new Object[2];
        objArr[0] = "isConnectDeviceNet ";
        objArr[1] = activeNetworkInfo != null ? Boolean.valueOf(activeNetworkInfo.isConnected()) : "";
        Log.info(true, TAG, objArr);
        return CommonUtils.isWifiConnectedDevice(this.wifiManager, this.wifiSsid, this.wifiBssid);
    }

    /**
     * Cancels a negotiation that may still be running and releases the session, so a later run
     * starts without any old key material.
     */
    public final void stopBindDevice() {
        if (!TextUtils.isEmpty(this.negotiateId)) {
            Log.info(true, getTag(), "stopBindDevice cancelNegotiateSpeke");
            SpekeHelper.cancelNegotiateSpeke(this.spekeType, this.negotiateId);
        }
        Object cipherSession = this.cipherSession;
        if (cipherSession != null) {
            SpekeHelper.clearSpeke(cipherSession);
            this.cipherSession = null;
        }
    }

    /**
     * Shared teardown for every end path; safe to call when no worker or session exists.
     */
    public final void stopTask() {
        ConfigNetworkThread configNetworkThread = this.configThread;
        if (configNetworkThread != null) {
            configNetworkThread.stopThread();
            this.configThread = null;
        }
        stopBindDevice();
        // Removes all queued messages, including the 15 s timeout and any step posted by callbacks
        // before the stop.
        this.handler.removeCallbacksAndMessages(null);
        // Back to idle, which lets start() begin a new run.
        this.state = 0;
    }

    /**
     * Registration payload with fastjson names for each field; the JSON keys come from the
     * annotations, not from the Java field names.
     */
    public static class RegisterEntity extends com.huawei.iotplatform.appcommon.deviceadd.entity.RegisterEntity {
        @JSONField(name = "appName")
        private String mAppName;
        @JSONField(name = "authCode")
        private String mAuthCode;
        @JSONField(name = "authCodeId")
        private String mAuthCodeId;
        @JSONField(name = "cloudPrimaryUrl")
        private String mCloudPrimaryUrl;
        @JSONField(name = "cloudPrimaryUrlKey")
        private String mCloudPrimaryUrlKey;
        @JSONField(name = "cloudStandbyUrl")
        private String mCloudStandbyUrl;
        @JSONField(name = "cloudStandbyUrlKey")
        private String mCloudStandbyUrlKey;
        @JSONField(name = "countryCode")
        private String mCountryCode;
        @JSONField(name = "extension")
        private String mExtension;
        @JSONField(name = "secret")
        private String mLoginSecret;
        @JSONField(name = "serviceName")
        private String mServiceName;
        /**
         * Marked not serialized, so the speke type stays local and is read only by
         * setRegisterEntity.
         */
        @JSONField(serialize = false)
        private int mSpekeType = 0;
        @JSONField(name = "timeZoneDisplay")
        private String mTimeZoneDisplay;
        @JSONField(name = "timeZoneId")
        private String mTimeZoneId;
        @JSONField(name = "uidHash")
        private String mUsrIdHash;

        @JSONField(name = "extension")
        public String getExtension() {
            return this.mExtension;
        }

        @JSONField(name = "extension")
        public void setExtension(String extension) {
            this.mExtension = extension;
        }

        @JSONField(name = "secret")
        public String getLoginSecret() {
            return this.mLoginSecret;
        }

        @JSONField(name = "secret")
        public void setLoginSecret(String loginSecret) {
            this.mLoginSecret = loginSecret;
        }

        @JSONField(name = "uidHash")
        public String getUsrIdHash() {
            return this.mUsrIdHash;
        }

        @JSONField(name = "uidHash")
        public void setUsrIdHash(String usrIdHash) {
            this.mUsrIdHash = usrIdHash;
        }

        @JSONField(name = "cloudPrimaryUrl")
        public String getCloudPrimaryUrl() {
            return this.mCloudPrimaryUrl;
        }

        @JSONField(name = "cloudPrimaryUrl")
        public void setCloudPrimaryUrl(String cloudPrimaryUrl) {
            this.mCloudPrimaryUrl = cloudPrimaryUrl;
        }

        @JSONField(name = "cloudPrimaryUrlKey")
        public String getCloudPrimaryUrlKey() {
            return this.mCloudPrimaryUrlKey;
        }

        @JSONField(name = "cloudPrimaryUrlKey")
        public void setCloudPrimaryUrlKey(String cloudPrimaryUrlKey) {
            Log.debug(DeviceSpekeConfigNetworkTask.getTag(), "Speke setCloudPrimaryUrlKey");
            this.mCloudPrimaryUrlKey = cloudPrimaryUrlKey;
        }

        @JSONField(name = "cloudStandbyUrl")
        public String getCloudStandbyUrl() {
            return this.mCloudStandbyUrl;
        }

        @JSONField(name = "cloudStandbyUrl")
        public void setCloudStandbyUrl(String cloudStandbyUrl) {
            this.mCloudStandbyUrl = cloudStandbyUrl;
        }

        @JSONField(name = "cloudStandbyUrlKey")
        public String getCloudStandbyUrlKey() {
            return this.mCloudStandbyUrlKey;
        }

        @JSONField(name = "cloudStandbyUrlKey")
        public void setCloudStandbyUrlKey(String cloudStandbyUrlKey) {
            Log.debug(DeviceSpekeConfigNetworkTask.getTag(), "Speke setCloudStandbyUrlKey");
            this.mCloudStandbyUrlKey = cloudStandbyUrlKey;
        }

        @JSONField(name = "authCode")
        public String getAuthCode() {
            return this.mAuthCode;
        }

        @JSONField(name = "authCode")
        public void setAuthCode(String authCode) {
            this.mAuthCode = authCode;
        }

        @JSONField(name = "authCodeId")
        public String getAuthCodeId() {
            return this.mAuthCodeId;
        }

        @JSONField(name = "authCodeId")
        public void setAuthCodeId(String authCodeId) {
            this.mAuthCodeId = authCodeId;
        }

        @JSONField(name = "countryCode")
        public String getCountryCode() {
            return this.mCountryCode;
        }

        @JSONField(name = "countryCode")
        public void setCountryCode(String countryCode) {
            this.mCountryCode = countryCode;
        }

        @JSONField(name = "timeZoneId")
        public String getTimeZoneId() {
            return this.mTimeZoneId;
        }

        @JSONField(name = "timeZoneId")
        public void setTimeZoneId(String timeZoneId) {
            this.mTimeZoneId = timeZoneId;
        }

        @JSONField(name = "timeZoneDisplay")
        public String getTimeZoneDisplay() {
            return this.mTimeZoneDisplay;
        }

        @JSONField(name = "timeZoneDisplay")
        public void setTimeZoneDisplay(String timeZoneDisplay) {
            this.mTimeZoneDisplay = timeZoneDisplay;
        }

        @JSONField(name = "serviceName")
        public String getServiceName() {
            return this.mServiceName;
        }

        @JSONField(name = "serviceName")
        public void setServiceName(String serviceName) {
            Log.debug(DeviceSpekeConfigNetworkTask.getTag(), "Speke setServiceName");
            this.mServiceName = serviceName;
        }

        @JSONField(name = "appName")
        public String getAppName() {
            return this.mAppName;
        }

        @JSONField(name = "appName")
        public void setAppName(String appName) {
            Log.debug(DeviceSpekeConfigNetworkTask.getTag(), "Speke setAppName");
            this.mAppName = appName;
        }

        /**
         * Extends the parent clear with the login secret, so sendRegisterInfo's clear also removes
         * it.
         */
        @Override
        public void clear() {
            super.clear();
            this.mLoginSecret = null;
        }

        /**
         * Excluded from JSON on both getter and setter, so neither serialization nor parsing
         * touches it.
         */
        @JSONField(serialize = false)
        public int getSpekeType() {
            return this.mSpekeType;
        }

        @JSONField(serialize = false)
        public void setSpekeType(int spekeType) {
            this.mSpekeType = spekeType;
        }
    }

    /**
     * Replaces the entity under lock and copies its speke type into the task; a null entity leaves
     * spekeType unchanged.
     */
    public final void setRegisterEntity(RegisterEntity registerEntity) {
        synchronized (this.lock) {
            this.registerEntity = registerEntity;
            if (this.registerEntity != null) {
                this.spekeType = this.registerEntity.getSpekeType();
                Log.info(true, TAG, "DeviceSpekeConfigNetworkTask devicePin:", CommonLibUtil.fuzzyData(this.registerEntity.getDevicePin()), ", ssid:", CommonLibUtil.fuzzyData(this.registerEntity.getWifiSsid()), ", spekeType ", Integer.valueOf(this.spekeType));
            }
        }
    }

    /**
     * Copies the reply's last step and last error into the shared AddDeviceHiViewManager instance;
     * a null reply changes nothing.
     */
    public final void saveRegisterStatus(RegisterInfoResponseEntity registerInfoResponseEntity) {
        if (registerInfoResponseEntity != null) {
            int lastStep = registerInfoResponseEntity.getLastStep();
            int lastError = registerInfoResponseEntity.getLastError();
            AddDeviceHiViewManager instance = AddDeviceHiViewManager.getInstance();
            instance.setErrorCount(lastStep);
            instance.setRetryCount(lastError);
        }
    }

    /**
     * Begins a run: stores the context, fetches the system managers once, and ignores the call
     * when state is not 0; then queues message 1 to start the worker and message 5 as the timeout.
     */
    @Override
    public void start(Context context) {
        Log.debug(true, TAG, "startConfigNetworkTask enter:", Integer.valueOf(this.state));
        // Assigned before the null check, so a null context is stored and the run does not start.
        this.context = context;
        if (context == null) {
            Log.warn(true, TAG, "startConfigNetworkTask context is null");
            return;
        }
        if (this.wifiManager == null) {
            this.wifiManager = WifiUtil.getWifiManager();
        }
        if (this.connectivityManager == null) {
            this.connectivityManager = NetworkUtil.getConnectivityManager();
        }
        // A second start while running leaves the existing run and its timeout untouched.
        if (this.state != 0) {
            Log.warn(true, TAG, "startConfigNetworkTask already working");
            return;
        }
        // Reset so the timeout reports 100 unless this run reaches the device network.
        this.netConnected = false;
        this.state = 1;
        this.handler.sendEmptyMessage(1);
        // After 15000 ms, message 5 finishes with 105 if the device network was reached and 100
        // otherwise, unless stopTask removed it first.
        this.handler.sendEmptyMessageDelayed(5, 15000);
        Log.debug(true, TAG, "startConfigNetworkTask out");
    }

    /**
     * Cancels the timeout at once and queues message 2, so the teardown itself runs later on the
     * main thread.
     */
    @Override
    public void stop() {
        Log.debug(true, TAG, "stopConfigNetworkTask enter");
        this.handler.removeMessages(5);
        this.handler.sendEmptyMessage(2);
    }

    /**
     * Takes the device SSID from multicastInfo when given; otherwise wifiSsid stays null for the
     * Wi-Fi match.
     */
    public DeviceSpekeConfigNetworkTask(RegisterEntity registerEntity, String wifiBssid, MulticastInfo multicastInfo, String deviceIp, CommonCallback2 commonCallback2) {
        this.callback = commonCallback2;
        this.state = 0;
        if (multicastInfo != null) {
            this.wifiSsid = multicastInfo.getDeviceSsid();
        }
        this.wifiBssid = wifiBssid;
        this.deviceIp = deviceIp;
        setRegisterEntity(registerEntity);
    }

    /**
     * Leaves wifiSsid unset and uses protocol version 2 only when addDeviceInfo reports central
     * capability 1; a null addDeviceInfo keeps version 1.
     */
    public DeviceSpekeConfigNetworkTask(AddDeviceInfo addDeviceInfo, RegisterEntity registerEntity, String wifiBssid, String deviceIp, CommonCallback2 commonCallback2) {
        this.callback = commonCallback2;
        this.state = 0;
        this.wifiBssid = wifiBssid;
        this.deviceIp = deviceIp;
        if (addDeviceInfo != null) {
            this.centralCapability = addDeviceInfo.getCentralCapability();
        }
        if (this.centralCapability == 1) {
            this.protocolVersion = 2;
        }
        setRegisterEntity(registerEntity);
    }
}
