/*
 * Runs Wi-Fi Aware sessions with devices. A scan first checks that no P2P group is formed,
 * attaches the aware interface and waits for a device to announce a product id and secret; that
 * creates a session keyed by the secret's hash and starts a retried identify message, whose answer
 * gives the session a random uuid and reports the device. Outgoing requests are encrypted with a
 * fresh nonce, cut into 145-character chunks and tracked in a shared callback map that fails them
 * after 3.5 seconds. Incoming chunks are reassembled, decrypted and dispatched by type. Static
 * maps hold session state, and all timeouts run on the singleton's handler thread.
 */
package cafebabe;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.NetworkInfo;
import android.net.wifi.p2p.WifiP2pInfo;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Base64;

import androidx.annotation.RequiresApi;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.android.net.wifi.WifiManagerEx;
import com.huawei.android.os.BuildEx;
import com.huawei.hianalytics.visual.autocollect.instrument.HAInstrumented;
import com.huawei.hianalytics.visual.autocollect.instrument.NotificationInstrumentation;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceConfigEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceScanEntity;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.WifiApInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.CloudUrlInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.NetworkConfigRequest;
import com.huawei.iotplatform.appcommon.deviceadd.entity.UltraShortDistanceSession;
import com.huawei.iotplatform.appcommon.deviceadd.manager.AddDeviceOhsHiViewManager;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.Tlv;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiAwareSoftNetUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiConnectUtils;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;

import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Manages Wi-Fi Aware (NAN) sessions used for adding and controlling devices.
 */
@RequiresApi(api = Build.VERSION_CODES.O)
public class NanSessionManager implements ControlSender {
    /**
     * Used both as the log tag and as the name of the handler thread started in the constructor.
     */
    public static final String TAG = "tde";

    /**
     * These codes pick the branch in WeakHandler.handleMessage; each timeout is armed with
     * sendEmptyMessageDelayed and cancelled with removeMessages on the same handler.
     */
    private static final int MSG_CHECK_REQUEST_ACK_TIMEOUT = 1;

    private static final int MSG_HEARTBEAT_TIMEOUT = 3;

    private static final int MSG_SCAN_TIME_OUT = 4;

    private static final int MSG_NET_CONFIG_TIME_OUT = 5;

    private static final int MSG_NAN_DISCONNECT_TIME_OUT = 6;

    /**
     * Retry count for control sends only; identify sends use 10, network config sends 5 and
     * disconnect sends a literal 3.
     */
    private static final int MAX_SEND_RETRY_COUNT = 3;

    // Milliseconds after which an unanswered request fails.
    private static final long REQUEST_CALLBACK_TIMEOUT = 3500L;

    /**
     * Guards sRequestCallbacks, which unlike the other maps is a plain HashMap, so every read,
     * write and iteration of it in this class happens inside this lock.
     */
    public static final Object sRequestLock = new Object();

    /**
     * Guards lazy creation in getInstance and the singleton lookup in sendMessageIfAvailable.
     */
    public static final Object sInstanceLock = new Object();

    /**
     * Held by setState while it writes mCurrentState.
     */
    public static final Object sStateLock = new Object();

    // Connect state.
    public enum ConnectState {
        IDLE,
        BUSY,
        /**
         * setState never stores this value; passing it stores IDLE instead.
         */
        REGISTER_SUCCEED
    }

    /**
     * Gate read by processKeyEntity: while false, a device's key announcement creates no session
     * and sends no identify. startScanDevice opens it and handleScanDeviceTimeout closes it.
     */
    public static boolean sIsSendIdentifyReady = false;

    /**
     * In this class it is assigned only inside getInstance, on first creation and only when Wi-Fi
     * Aware is available and the vendor SDK level is 25 or more; each use below checks it for
     * null.
     */
    public static NanController sWifiAwareInterface;

    // Aware in local state.
    public ConnectState mCurrentState = ConnectState.IDLE;

    /**
     * Volatile so the unlocked first check in getInstance sees a fully built instance.
     */
    public static volatile NanSessionManager sInstance;

    // Broadcast receivers.
    public WifiStateReceiver2 mWifiStateReceiver;

    // Set when the receiver is registered so that the first broadcast is skipped.
    public boolean mWifiLastMessagePending;

    /**
     * Set by initNan; receives discovered devices or the discovery-finished signal and is cleared
     * after the scan timeout fires.
     */
    public ScanCallback2 mScanDeviceCallback;

    // Session timeout taken from the scan request.
    public int mTimeout;

    /**
     * Receives decrypted service reports; how much of a report it gets depends on mControlMsgType.
     */
    public BaseCallback<String> mControlResultCallback;

    // Call package name.
    public String mCallPackageName = "";

    // Control message type.
    public int mControlMsgType = 0;

    /**
     * One-shot: fired with 0 when a report carries an "n" vendor field, or with -1 on the network
     * config timeout, and nulled after either.
     */
    public BaseCallback<String> mDeviceConfigCallback;

    /**
     * One-shot: fired with 0 on heartbeat loss or Wi-Fi disconnect, then nulled, so it must be
     * registered again for the next session.
     */
    public BaseCallback<String> mOnDisconnectCallback;

    /**
     * A WeakHandler on mHandlerThread's looper; every timeout, heartbeat and ack check in this
     * class runs there.
     */
    public Handler mHandler;

    // Handler thread.
    public HandlerThread mHandlerThread;

    // Thread for sending identify message.
    public WifiAwareSendDataThread mSendIdentifyDataThread = null;

    // Thread for sending network configuration information.
    public WifiAwareSendDataThread mSendNetworkInfoDataThread = null;

    // Thread for sending cancel connect command.
    public WifiAwareSendDataThread mSendCancelCommandDataThread = null;

    // Thread for sending disconnect command.
    public WifiAwareSendDataThread mDisconnectCommandDataThread = null;

    // Thread for sending control command.
    public WifiAwareSendDataThread mSendControlDataThread = null;

    // Nan callback.
    public DataListener mNanCallback = new NetworkByteReceiver(this);

    // Map from peer id to key sha.
    public static Map<String, String> sReadPeerIdKeySha = new ConcurrentHashMap<>();

    // Map from uuid to key sha.
    public static Map<String, String> sUuidKeySha = new ConcurrentHashMap<>();

    /**
     * Central session store keyed by the hash of the session secret; sReadPeerIdKeySha and
     * sUuidKeySha both resolve to this key, so a session is reached by transport peer id for
     * incoming traffic and by uuid for callers.
     */
    public static Map<String, UltraShortDistanceSession> sKeySha128Session = new ConcurrentHashMap<>();

    /**
     * Keys are "peerId_messageId". A key mapped to null was already answered:
     * checkRequestAckTimeouts skips it and addRequestCallback will not re-arm it.
     */
    public static Map<String, RequestCallbackEntry> sRequestCallbacks = new HashMap<>();

    /**
     * Maps a calling package to the uuid of the session it discovered, used when that package
     * releases or disconnects.
     */
    public static Map<String, String> sPkgNameSessionId = new ConcurrentHashMap<>();

    /**
     * checkRequestAckTimeouts re-posts itself at its end, so this first delayed message starts an
     * ack check that repeats every second for the life of the handler.
     */
    public NanSessionManager() {
        mHandlerThread = new HandlerThread(TAG);
        mHandlerThread.start();
        mHandler = new WeakHandler(mHandlerThread.getLooper(), this);
        mHandler.sendEmptyMessageDelayed(MSG_CHECK_REQUEST_ACK_TIMEOUT, 1000);
    }

    /**
     * Method for get instance of sNanSessionManager.
     *
     * @return sNanSessionManager
     */
    public static NanSessionManager getInstance() {
        // Double-checked locking; the aware interface is chosen right after creation inside the
        // lock, and later calls do not retry that choice if it was skipped the first time.
        if (sInstance == null) {
            synchronized (sInstanceLock) {
                if (sInstance == null) {
                    sInstance = new NanSessionManager();
                    if (AppContextHolder4.isWifiAwareAvailable() && BuildEx.VERSION.EMUI_SDK_INT >= 25) {
                        sWifiAwareInterface = WifiAwareSoftNetUtils.getInstance();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * Method for checkingNan support.
     *
     * @return int, 0: the phone supports NAN, -1: otherwise.
     */
    public int checkNanSupport() {
        // Returns 0 only when checkEmuiSdkVersion passes and the first byte returned by the Wi-Fi
        // Aware info query is 1; a null or empty reply, or any other first byte, gives -1.
        int result;
        if (!checkEmuiSdkVersion()) {
            return -1;
        }
        byte[] isNanSupport = WifiManagerEx.getWifiAwareInfo(AppContextHolder4.getAppContext(), 2, null);
        if (isNanSupport != null && isNanSupport.length != 0) {
            boolean isPhoneSupportNan = (isNanSupport[0] == 1);
            Log.info(true, TAG, "isPhoneSupportNan: ", isPhoneSupportNan);
            result = isPhoneSupportNan
                ? 0
                : -1;
        } else {
            result = -1;
        }
        return result;
    }

    /**
     * Method for starting scanning device.
     *
     * @param packageName Package name.
     * @param scanDeviceInfoEntity Wifi aware config entity.
     * @param scanDeviceCallback Callback for scanning device.
     */
    public void startScanDevice(String packageName, DeviceScanEntity scanDeviceInfoEntity,
        ScanCallback2 scanDeviceCallback) {
        // With no callback there is nowhere to report, so it returns silently; every later
        // validation failure reports -4 through the callback.
        if (scanDeviceCallback == null) {
            Log.warn(true, TAG, " startScanDevice callback is null");
            return;
        }
        if (scanDeviceInfoEntity == null) {
            Log.warn(true, TAG, " startScanDevice entity is null");
            scanDeviceCallback.onFailure(-4);
            return;
        }

        if (packageName == null) {
            Log.warn(true, TAG, " startScanDevice packageName is null");
            scanDeviceCallback.onFailure(-4);
            return;
        }

        int scanTime = scanDeviceInfoEntity.getScanTime();
        // Both the scan time and the session timeout accept 0 to 100 inclusive; a scan time of 0
        // makes initNan post no scan timeout at all.
        if (scanTime < 0 || scanTime > 100) {
            Log.warn(true, TAG, "startScanDevice scan time is invalid:", scanTime);
            scanDeviceCallback.onFailure(-4);
            return;
        }

        int lockTimeout = scanDeviceInfoEntity.getTimeout();
        if (lockTimeout < 0 || lockTimeout > 100) {
            Log.warn(true, TAG, "startScanDevice timeout is invalid:", lockTimeout);
            scanDeviceCallback.onFailure(-4);
            return;
        }

        // A non-empty session id skips scanning and answers from sessions that already exist.
        String sessionId = scanDeviceInfoEntity.getSessionId();
        if (!TextUtils.isEmpty(sessionId)) {
            checkExistedSessions(sessionId, scanDeviceCallback);
            return;
        }

        Log.info(true, TAG, "startScanDevice scanTime ", scanTime,
            " LockTimeout ", lockTimeout, " packageName ", packageName);
        // A request with source type 1 from the package that already owns the current flow is
        // dropped without any callback.
        if (scanDeviceInfoEntity.getSourceType() == 1 && !TextUtils.isEmpty(mCallPackageName)
            && TextUtils.equals(mCallPackageName, packageName)) {
            Log.warn(true, TAG, "from nfc onehop discard packageName ", packageName);
            return;
        }
        AddDeviceOhsHiViewManager.getInstance().setNetworkConfigType("nan");
        mTimeout = lockTimeout;
        // initNan runs from the P2P check's callback; if a P2P group is formed the scan fails with
        // -1 and no aware interface is attached.
        checkWifiP2pConnected(scanTime, packageName, scanDeviceCallback);
        Log.info(true, TAG, "startScanDevice set isSendIdentify true.");
        // Opens the gate that lets processKeyEntity create sessions; it stays open until
        // handleScanDeviceTimeout closes it.
        setIsSendIdentify(true);
    }

    public final void setIsSendIdentify(boolean isSend) {
        Log.info(true, TAG, "setIsSendIdentify old isSendIdentifyReady ", sIsSendIdentifyReady,
            "  set isSendIdentifyReady ", isSend);
        sIsSendIdentifyReady = isSend;
    }

    public final boolean isSendIdentifyReady() {
        return sIsSendIdentifyReady;
    }

    /**
     * Method for sending network configuration request to device.
     *
     * @param deviceConfigEntity Device config entity.
     * @param ble5ConfigCallback Config result callback.
     */
    public void sendNetworkConfig(DeviceConfigEntity deviceConfigEntity,
        BaseCallback<String> ble5ConfigCallback) {
        // The callback is stored before the entity checks, so it replaces any earlier one even
        // when this request is rejected right after.
        if (ble5ConfigCallback == null) {
            Log.warn(true, TAG, "sendNetworkConfig configCallback is null");
            return;
        }
        mDeviceConfigCallback = ble5ConfigCallback;
        if (deviceConfigEntity == null) {
            ble5ConfigCallback.onResult(-1, "", "");
            Log.warn(true, TAG, "sendNetworkConfig entity is null");
            return;
        }
        if (TextUtils.isEmpty(deviceConfigEntity.getSessionId())) {
            ble5ConfigCallback.onResult(-1, "", "");
            Log.warn(true, TAG, "sendNetworkConfig sessionId is null");
            return;
        }

        int timeout = deviceConfigEntity.getTimeout();
        // Timeout is in seconds, 1 to 90; sendNetworkConfigRequest turns it into milliseconds, at
        // most 90000, well inside int range.
        if (timeout < 1 || timeout > 90) {
            ble5ConfigCallback.onResult(-1, "", "");
            Log.warn(true, TAG, "sendNetworkConfig timeout is invalid ", timeout);
            return;
        }
        DeviceConfigEntity.NetConfigInfo netConfigInfo = deviceConfigEntity.getNetworkConfig();
        if (netConfigInfo == null) {
            ble5ConfigCallback.onResult(-1, "", "");
            Log.warn(true, TAG, "sendNetworkConfig netConfigInfo is null");
            return;
        }

        UltraShortDistanceSession session = getSessionByUuid(deviceConfigEntity.getSessionId());
        if (session == null) {
            Log.warn(true, TAG, "sendNetworkConfig session is null");
            ble5ConfigCallback.onResult(-1, "", "");
            return;
        }

        // Attaches incremental ID.
        int messageId = session.allocateMessageId();
        // The same message id goes into the encrypted body and into the WifiAwareMessage code, so
        // an ack carrying that id maps back to the callback registered under "peerId_messageId".
        MessageIdConfigRequest messageIdConfigRequest = new MessageIdConfigRequest();
        messageIdConfigRequest.setSsid(netConfigInfo.getSsid());
        messageIdConfigRequest.setPassword(netConfigInfo.getPassword());
        messageIdConfigRequest.setRandom(netConfigInfo.getRandom());
        messageIdConfigRequest.setVendorData(deviceConfigEntity.getVendorData());
        messageIdConfigRequest.setMessageId(messageId);
        // Adds the current access point's channel, BSSID, auth type and derived PSK when the
        // access point can be found; otherwise the request goes out with just SSID and password.
        setQuicklyConnectInfo(netConfigInfo, messageIdConfigRequest);
        // Type "3" with a null value field, unlike buildVerifyCodeRequest, which passes the
        // session uuid.
        WifiAwareMessage wifiAwareMessage = buildEncryptedMessage("3",
            messageId, null, session, JSON.toJSONString(messageIdConfigRequest));
        sendNetworkConfigRequest(wifiAwareMessage, timeout);
    }

    /**
     * Method for sending Wifi network configuration information to device.
     *
     * @param deviceConfigEntity Wifi config entity.
     * @param getVerifyCodeEntity Get verify code entity.
     * @param ble5ConfigCallback Config result callback.
     */
    public void sendNetworkConfigWithVerifyCode(DeviceConfigEntity deviceConfigEntity,
        GetVerifyCodeEntity getVerifyCodeEntity, BaseCallback<String> ble5ConfigCallback) {
        if (ble5ConfigCallback == null) {
            Log.warn(true, TAG, "sendNetworkConfig configCallback is null");
            return;
        }
        if (getVerifyCodeEntity == null) {
            Log.warn(true, TAG, "sendNetworkConfig getVerifyCodeEntity is null");
            ble5ConfigCallback.onResult(-1, "", "");
            return;
        }
        if (deviceConfigEntity == null) {
            ble5ConfigCallback.onResult(-1, "", "");
            Log.warn(true, TAG, "sendNetworkConfig entity is null");
            return;
        }
        String sessionId = deviceConfigEntity.getSessionId();
        if (TextUtils.isEmpty(sessionId)) {
            ble5ConfigCallback.onResult(-1, "sessionId is null", "");
            Log.warn(true, TAG, "sendNetworkConfig sessionId is null");
            return;
        }

        int timeout = deviceConfigEntity.getTimeout();
        if (timeout < 1 || timeout > 90) {
            ble5ConfigCallback.onResult(-1, "timeout is invalid", "");
            Log.warn(true, TAG, "sendNetworkConfig timeout is invalid ", timeout);
            return;
        }
        // Stored only after the parameter checks, so a rejected request leaves an earlier stored
        // callback in place.
        mDeviceConfigCallback = ble5ConfigCallback;
        DeviceConfigEntity.NetConfigInfo netConfigInfo = deviceConfigEntity.getNetworkConfig();
        if (netConfigInfo == null) {
            ble5ConfigCallback.onResult(-1, "", "");
            Log.warn(true, TAG, "sendNetworkConfig netConfigInfo is null");
            return;
        }

        // Gets UltraShortDistanceSession by uuid.
        UltraShortDistanceSession session = getSessionByUuid(sessionId);
        if (session == null) {
            ble5ConfigCallback.onResult(-1, "", "");
            Log.warn(true, TAG, "sendNetworkConfig session is null");
            return;
        }

        WifiAwareMessage wifiAwareMessage = buildVerifyCodeRequest(getVerifyCodeEntity, sessionId,
            deviceConfigEntity, session);
        sendNetworkConfigRequest(wifiAwareMessage, timeout);
    }

    /**
     * Builds the type "3" request that also carries the registration code, PSK and cloud settings.
     * The session's message id counter advances here, so each call consumes one id even if the
     * message is never sent.
     */
    public final WifiAwareMessage buildVerifyCodeRequest(GetVerifyCodeEntity getVerifyCodeEntity, String sessionId,
        DeviceConfigEntity deviceConfigEntity, UltraShortDistanceSession session) {
        // Attaches incremental ID.
        int messageId = session.allocateMessageId();
        ConnectRequest connectRequest = new ConnectRequest();
        String deviceUrl = deviceConfigEntity.getDeviceUrl();
        // An empty device URL keeps whatever cloud info CommonUtils already holds; the URL under
        // key "0" is read either way.
        if (!TextUtils.isEmpty(deviceUrl)) {
            // Parses cloud url info.
            CommonUtils.setCloudInfo(deviceUrl);
        }
        connectRequest.setCloudUrl((String) CommonUtils.getDeviceUrl().get("0"));
        connectRequest.setMessageId(messageId);
        connectRequest.setDeviceId(getVerifyCodeEntity.getDeviceId());
        connectRequest.setRegisterCode(getVerifyCodeEntity.getVerifyCode());
        connectRequest.setRegisterPsk(getVerifyCodeEntity.getPsk());
        connectRequest.setWifiSsid(deviceConfigEntity.getNetworkConfig().getSsid());
        connectRequest.setWifiEntry(deviceConfigEntity.getNetworkConfig().getPassword());
        // Cloud app name, service name, URL keys and country code are copied only when CommonUtils
        // returns info; otherwise those fields stay unset.
        CloudUrlInfo cloudUrlInfo = CommonUtils.setCloudInfo();
        CommonUtils.setSendCountryCode(cloudUrlInfo);
        if (cloudUrlInfo != null) {
            connectRequest.setAppName(cloudUrlInfo.getAppName());
            connectRequest.setServiceName(cloudUrlInfo.getServiceName());
            connectRequest.setCloudPrimaryUrlKey(cloudUrlInfo.getCloudPrimaryUrlKey());
            connectRequest.setCloudStandbyUrlKey(cloudUrlInfo.getCloudStandbyUrlKey());
            connectRequest.setCountryCode(cloudUrlInfo.getCountryCode());
        }
        setQuicklyConnectInfo(deviceConfigEntity.getNetworkConfig(), connectRequest);
        return buildEncryptedMessage("3", messageId, sessionId, session,
            JSON.toJSONString(connectRequest));
    }

    /**
     * Stops any identify retries and any earlier config send so only this request is in flight,
     * then re-arms the config timeout; for example a timeout of 30 fires handleNetConfigTimeout
     * 30000 ms later unless a vendor "n" response cancels it first.
     */
    public final void sendNetworkConfigRequest(WifiAwareMessage wifiAwareMessage, int timeout) {
        Log.info(true, TAG, "sendNetworkConfig peerId ", wifiAwareMessage.getKey());
        stopSendIdentifyThread();
        stopSendNetworkInfoThread();
        if (mHandler != null) {
            mHandler.removeMessages(MSG_NET_CONFIG_TIME_OUT);
            mHandler.sendEmptyMessageDelayed(MSG_NET_CONFIG_TIME_OUT, timeout * 1000);
        }
        // NetworkConfigListener receives the device's responses, while NetworkConfigSendListener
        // is handed each packet to send; up to 5 retries are allowed.
        mSendNetworkInfoDataThread = new WifiAwareSendDataThread(wifiAwareMessage,
            new NetworkConfigListener(this));
        mSendNetworkInfoDataThread.setRunnableDone(new NetworkConfigSendListener(this));
        mSendNetworkInfoDataThread.setMaxRetryCount(5);
        mSendNetworkInfoDataThread.start();
    }

    /**
     * Release all the resources.
     *
     * @param packageName calling package name
     */
    public void releaseByPackageName(String packageName) {
        Log.info(true, TAG, "releaseAll packageName ", packageName);
        if (packageName == null) {
            Log.warn(true, TAG, "releaseAll in packageName is null");
            return;
        }

        // A package with no mapped session triggers a full release, including detaching the aware
        // interface; otherwise an encrypted disconnect command is sent and ResultCallbackAdapter2
        // receives its result.
        String sessionId = sPkgNameSessionId.get(packageName);
        if (TextUtils.isEmpty(sessionId)) {
            Log.info(true, TAG, "releaseAll in sessionId is null");
            releaseAll();
            return;
        }
        sendDisconnectCommand(sessionId, packageName, new ResultCallbackAdapter2(this));
    }

    public final void checkExistedSessions(String sessionId, ScanCallback2 addCallback) {
        if (addCallback == null) {
            Log.warn(true, TAG, "checkExistedSessions callback is null");
            return;
        }
        Log.info(true, TAG, "checkExistedSessions sessionId ", CommonLibUtil.fuzzyData(sessionId));
        // This placeholder id reports discovery finished with no device; a real uuid is reported
        // as a one-element list whose peer id is that uuid.
        if (TextUtils.equals(sessionId, "NAN_DEVICE_NOT_FOUND")) {
            // The device is not found.
            Log.info(true, TAG, "not found nan device when nfc");
            addCallback.onDeviceDiscoveryFinished();
        } else {
            UltraShortDistanceSession session = getSessionByUuid(sessionId);
            if (session == null) {
                Log.warn(true, TAG, "checkExistedSessions session is null");
                addCallback.onDeviceDiscoveryFinished();
            } else {
                AddDeviceInfo addDeviceInfo = buildAddDeviceInfo(session, sessionId);
                List<AddDeviceInfo> addDeviceInfos = new ArrayList<>();
                addDeviceInfos.add(addDeviceInfo);
                addCallback.onDeviceDiscovered(addDeviceInfos);
            }
        }
    }

    /**
     * Stops every sender except the disconnect one, so a disconnect command already in progress
     * keeps running. It does not detach the aware interface, reset the identify gate, the connect
     * state or the stored callbacks; releaseAll adds the detach.
     */
    public final void releaseLocalResource() {
        Log.info(true, TAG, "releaseLocalResource in");
        stopSendCancelThread();
        stopSendIdentifyThread();
        stopSendNetworkInfoThread();
        stopSendControlThread();
        clearSessionMaps();
        clearRequestCallbackEntities();
        removeHeartbeatMessages();
        sPkgNameSessionId.clear();
        mCallPackageName = "";
        unregisterWifiStateChangeReceiver();
    }

    public final void initNan(int timeoutSec, String callingPkgName, ScanCallback2 addCallback) {
        if (sWifiAwareInterface == null) {
            Log.warn(true, TAG, "initNan sWifiAwareInterface is null");
            return;
        }
        // When already attached, the previous package's session is disconnected and init is
        // retried 200 ms later by handleNanDisconnectDelayTimeout. With an empty mCallPackageName
        // no uuid is found, so releaseByPackageName falls back to releaseAll.
        if (sWifiAwareInterface.isNanAlreadyAttached()) {
            releaseByPackageName(mCallPackageName);
            if (mHandler != null) {
                Log.info(true, TAG, "startScanDevice already, attached delay 200ms.");
                mHandler.removeMessages(MSG_NAN_DISCONNECT_TIME_OUT);
                mHandler.sendEmptyMessageDelayed(MSG_NAN_DISCONNECT_TIME_OUT, 200L);
            }
        } else {
            releaseLocalResource();
            Log.info(true, TAG, "startScanDevice initNan at once.");
            sWifiAwareInterface.init(mNanCallback);
        }
        // Scan timeout in milliseconds: a timeoutSec of 30 posts MSG_SCAN_TIME_OUT 30000 ms out,
        // replacing any pending one.
        if (mHandler != null && timeoutSec != 0) {
            mHandler.removeMessages(MSG_SCAN_TIME_OUT);
            mHandler.sendEmptyMessageDelayed(MSG_SCAN_TIME_OUT, timeoutSec * 1000);
        }
        // Scan result callback.
        mScanDeviceCallback = addCallback;

        // Sets current callling package name.
        mCallPackageName = callingPkgName;
    }

    /**
     * Static and holding the manager only weakly, so queued messages do not keep a discarded
     * manager alive; messages that arrive after it is collected are dropped.
     */
    public static class WeakHandler extends Handler {
        public WeakReference<NanSessionManager> managerRef;

        public WeakHandler(Looper looper, NanSessionManager manager) {
            super(looper);
            managerRef = new WeakReference<NanSessionManager>(manager);
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg == null || managerRef.get() == null) {
                return;
            }
            switch (msg.what) {
                case MSG_CHECK_REQUEST_ACK_TIMEOUT:
                    checkRequestAckTimeoutsStatic(managerRef.get());
                    break;
                case MSG_HEARTBEAT_TIMEOUT:
                    handleHeartbeatStatic(managerRef.get());
                    break;
                case MSG_SCAN_TIME_OUT:
                    handleScanDeviceTimeoutStatic(managerRef.get());
                    break;
                case MSG_NET_CONFIG_TIME_OUT:
                    onNetConfigTimeoutStatic(managerRef.get());
                    break;
                case MSG_NAN_DISCONNECT_TIME_OUT:
                    onNanDisconnectTimeoutStatic(managerRef.get());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Steps run in a fixed order: validate, parse the payload into RoomSkillData, reassemble
     * chunks, decrypt unless the type is "1", then dispatch.
     */
    public final void parseReceivedMessage(String peerId, DeviceMessage nanMessage) {
        if (TextUtils.isEmpty(peerId)) {
            Log.warn(true, TAG, "parseReceivedMessage peerId is empty");
            return;
        }
        String msgType = nanMessage.getMessageType();
        if (TextUtils.isEmpty(msgType)) {
            Log.warn(true, TAG, "parseReceivedMessage msgType is empty");
            return;
        }
        JSONObject payload = nanMessage.getPayload();
        if (payload == null) {
            Log.warn(true, TAG, "parseReceivedMessage payload is empty");
            return;
        }
        RoomSkillData roomSkillData = null;
        try {
            roomSkillData = payload.toJavaObject(RoomSkillData.class);
        } catch (JSONException exp) {
            Log.error(true, TAG, "parseReceivedMessage contentMsgEntity json exception");
        }
        if (roomSkillData == null) {
            Log.warn(true, TAG, "parseReceivedMessage contentMsgEntity is null");
            return;
        }
        boolean isPacketComplete = isPacketComplete(roomSkillData, msgType);
        if (!isPacketComplete) {
            PartialBufferManager.getInstance().clear();
            Log.info(true, TAG, "parseReceivedMessage wait remain packet return");
            return;
        }
        // Type "1" carries the key announcement that creates the session, so it cannot be
        // decrypted and is passed on as is; every other type needs a session found by transport
        // peer id, and is dropped without one.
        if (!TextUtils.equals(msgType, "1")) {
            // Get device session.
            UltraShortDistanceSession session = getSessionByPeerId(peerId);
            if (session == null) {
                Log.warn(true, TAG, "parseReceivedMessage peerId session is null when peerId ", peerId);
                return;
            }

            // Decrypt content by session key.
            String content = session.decryptContent(roomSkillData.getContent(), roomSkillData.getIv());
            roomSkillData.setContent(content);
        }
        dispatchReceivedMsg(peerId, msgType, roomSkillData);
    }

    /**
     * A total of 0 or less, or an empty iv, marks a single unchunked message. Chunks are gathered
     * by iv because every chunk of one message carries the same nonce.
     */
    public final boolean isPacketComplete(RoomSkillData roomSkillData, String msgType) {
        if ((roomSkillData.getTotal() <= 0) || TextUtils.isEmpty(roomSkillData.getIv())) {
            return true;
        }
        String iv = roomSkillData.getIv();
        byte[] chunk = CommonLibUtil.getBytes(roomSkillData.getContent(), "UTF-8");
        // Offset plus chunk length is summed as a long so large values cannot overflow; for a
        // total of 300, a 145-byte chunk at offset 200 is rejected because 345 exceeds 300.
        if (chunk == null || roomSkillData.getOffset() < 0
            || (long) roomSkillData.getOffset() + chunk.length > roomSkillData.getTotal()) {
            Log.warn(true, TAG, "isPacketComplete chunk is out of range");
            return false;
        }
        // The first chunk of a message creates its buffer, sized to the announced total, and
        // writes land at each chunk's offset. With a total of 300, chunks of 145, 145 and 10 bytes
        // at offsets 0, 145 and 290 complete it in any order.
        PartialBuffer partialBuffer = PartialBufferManager.getInstance().get(iv);
        if (partialBuffer == null) {
            partialBuffer = new PartialBuffer(roomSkillData.getTotal());
            PartialBufferManager.getInstance().put(iv, partialBuffer);
        }
        Log.info(true, TAG, "total ", roomSkillData.getTotal(),
            ", offset ", roomSkillData.getOffset());
        partialBuffer.writeChunk(chunk, roomSkillData.getOffset());
        if (!partialBuffer.isComplete()) {
            return false;
        }
        // Once complete, the buffer is dropped and its bytes replace the content, so later steps
        // see the whole message.
        PartialBufferManager.getInstance().remove(iv);
        roomSkillData.setContent(CommonLibUtil.getStrFromByte(partialBuffer.getData(),
            "UTF-8"));
        Log.info(true, TAG, "packet is ok ");
        return true;
    }

    public final void sendMessage(WifiAwareMessage wifiAwareMessage, MessageCallback responseListener) {
        String peerId = wifiAwareMessage.getKey();
        if (TextUtils.isEmpty(peerId)) {
            Log.warn(true, TAG, "sendMessage peerId is empty");
            return;
        }
        int messageId = wifiAwareMessage.getCode();
        String messageType = wifiAwareMessage.getLabel();
        String message = wifiAwareMessage.getDetail();
        String iv = wifiAwareMessage.getMessage();
        Log.debug(true, TAG, "sendMessage peerId ", peerId, " messageId ", messageId, " messageType ",
            messageType);
        // Each chunk is later wrapped in RoomSkillData and DeviceMessage JSON, and
        // sendAwareMessage drops any result longer than 250 characters, so the chunk size has to
        // leave room for that wrapper.
        int maxstring = 145;
        int beginIndex = 0;
        int endIndex = maxstring;
        int index = 0;
        int total = message.length();
        // The callback is registered once per message, before the first chunk, so the 3.5 s ack
        // timeout counts from here rather than from the last chunk.
        addRequestCallback(responseListener, peerId, messageId, messageType);
        // Example: a 400-character message goes out as [0,145), [145,290) and [290,400) with
        // offsets 0, 145 and 290 and total 400; exactly 145 characters still goes out as one
        // packet.
        if (total > maxstring) {
            // Splits the content into chunks of at most maxstring characters.
            while (beginIndex < total) {
                RoomSkillData roomSkillData = new RoomSkillData();
                roomSkillData.setIv(iv);
                roomSkillData.setContent(message.substring(beginIndex, endIndex));
                roomSkillData.setTotal(total);
                roomSkillData.setOffset(index);
                sendMessagePayload(peerId, messageType, roomSkillData);
                index += (endIndex - beginIndex);
                beginIndex = endIndex;
                endIndex += maxstring;
                if (endIndex > total) {
                    endIndex = total;
                }
            }
        } else {
            RoomSkillData roomSkillData = new RoomSkillData();
            roomSkillData.setIv(iv);
            roomSkillData.setContent(message);
            roomSkillData.setTotal(total);
            roomSkillData.setOffset(0);
            sendMessagePayload(peerId, messageType, roomSkillData);
        }
    }

    public final void sendMessagePayload(String peerId, String messageType, RoomSkillData roomSkillData) {
        DeviceMessage nanMessage = new DeviceMessage();
        nanMessage.setMessageType(messageType);
        nanMessage.setPayload(JsonUtil.parseObject(JSON.toJSONString(roomSkillData)));
        // Every payload is sent with a service-specific byte of 0.
        sendAwareMessage(peerId, (byte) 0, JSON.toJSONString(nanMessage));
    }

    public final void sendAwareMessage(String peerId, byte serviceSpecificInfo, String msgContent) {
        if (TextUtils.isEmpty(msgContent)) {
            Log.warn(true, TAG, "message is empty");
            return;
        }
        // The limit is checked on character count before UTF-8 encoding; an over-long message is
        // only logged and never reaches the interface.
        if (msgContent.length() > 250) {
            Log.warn(true, TAG, "message is too long", msgContent.length());
            return;
        }
        byte[] msgBytes = CommonLibUtil.getBytes(msgContent, "UTF-8");
        if (sWifiAwareInterface != null) {
            sWifiAwareInterface.sendMessage(peerId, serviceSpecificInfo, msgBytes);
        } else {
            Log.warn(true, TAG, "sWifiAwareInterface is null");
        }
    }

    public final void addRequestCallback(MessageCallback messageCallback, String peerId,
        int messageId, String messageType) {
        // Acks and other fire-and-forget sends pass no callback and so never enter the timeout
        // map.
        if (messageCallback == null) {
            Log.warn(true, TAG, "send request callback no need callback messageType ", messageType);
            return;
        }
        String sessionKey = buildSessionKey(peerId, messageId);
        Log.info(true, TAG, "send request callback is ", sessionKey, " messageType ",
            messageType);
        synchronized (sRequestLock) {
            // A key mapped to null has already been answered.
            if (!sRequestCallbacks.containsKey(sessionKey) || sRequestCallbacks.get(sessionKey) != null) {
                sRequestCallbacks.put(sessionKey, new RequestCallbackEntry(messageCallback));
            }
        }
    }

    /**
     * Runs every second on the handler thread. An entry registered at 10000 ms is kept at a check
     * at 13400 ms (3400 < 3500) and failed with error code -1 at 14400 ms, so failures land 3.5 to
     * 4.5 s after sending. Callbacks run while sRequestLock is held.
     */
    public final void checkRequestAckTimeouts() {
        long checkRequestAckTimestamp = System.currentTimeMillis();
        synchronized (sRequestLock) {
            Iterator<Map.Entry<String, RequestCallbackEntry>> requestCallbackEntry =
                sRequestCallbacks.entrySet().iterator();
            while (requestCallbackEntry.hasNext()) {
                Map.Entry<String, RequestCallbackEntry> entry = requestCallbackEntry.next();
                if (entry == null || entry.getKey() == null) {
                    Log.warn(true, TAG, "checkRequestAckTimeout entry is invalid.");
                    continue;
                }
                RequestCallbackEntry callbackEntry = entry.getValue();
                if ((callbackEntry != null)
                    && (checkRequestAckTimestamp - callbackEntry.getTimestamp() >= REQUEST_CALLBACK_TIMEOUT)) {
                    Log.info(true, TAG, "checkRequestAckTimeout ", entry.getKey());
                    if (entry.getValue().getCallback() != null) {
                        notifyControlFailure(callbackEntry.getCallback());
                        Log.info(true, TAG, "checkRequestAckTimeout callback ");
                    }
                    // Removal through the iterator is the only safe way to delete from the HashMap
                    // during this loop.
                    requestCallbackEntry.remove();
                }
            }
        }
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(MSG_CHECK_REQUEST_ACK_TIMEOUT, 1000);
        }
    }

    /**
     * Routes through the singleton under sInstanceLock; the send-thread listeners use this path to
     * send each packet.
     */
    public final void sendMessageIfAvailable(WifiAwareMessage wifiAwareMessage,
        MessageCallback responseListener) {
        synchronized (sInstanceLock) {
            if (sInstance != null) {
                sInstance.sendMessage(wifiAwareMessage, responseListener);
            } else {
                Log.warn(true, TAG, "sendMessage sInstance is null ");
            }
        }
    }

    /**
     * Pairs a response callback with its creation time, which checkRequestAckTimeouts compares
     * against REQUEST_CALLBACK_TIMEOUT.
     */
    public static class RequestCallbackEntry {
        public MessageCallback mCallback;

        public long mTimestamp;

        /**
         * Constructor Method of RequestCallbackEntry.
         *
         * @param callback Callback of the request.
         */
        public RequestCallbackEntry(MessageCallback callback) {
            this.mCallback = callback;
            this.mTimestamp = System.currentTimeMillis();
        }

        public long getTimestamp() {
            return mTimestamp;
        }

        public MessageCallback getCallback() {
            return mCallback;
        }
    }

    /**
     * Method for dispatching of control command message.
     *
     * @param sessionId Session id.
     * @param controlEntity Control entity.
     * @param callback Device control callback
     */
    @Override
    public void sendControlCommandMessage(String sessionId, JsonMessage controlEntity,
        BaseResponseListener callback) {
        // Once a callback exists, every failure below is reported as an entity with error code -1
        // rather than by returning.
        if (callback == null) {
            Log.warn(true, TAG, "sendControlCommandMessage callback is null");
            return;
        }
        if (TextUtils.isEmpty(sessionId)) {
            notifyControlFailure(callback);
            Log.warn(true, TAG, "sendControlCommandMessage uuid is empty");
            return;
        }
        if (controlEntity == null) {
            notifyControlFailure(callback);
            Log.warn(true, TAG, "sendControlCommandMessage controlEntity is null");
            return;
        }
        UltraShortDistanceSession session = getSessionByUuid(sessionId);
        if (session == null) {
            notifyControlFailure(callback);
            Log.warn(true, TAG, "sendControlCommandMessage session is null");
            return;
        }

        String peerId = session.getPeerId();
        Log.info(true, TAG, "sendControlCommandMessage peerId ", peerId);
        if (TextUtils.isEmpty(peerId)) {
            notifyControlFailure(callback);
            Log.warn(true, TAG, "sendControlCommandMessage peerId is empty");
            return;
        }

        dispatchControlCommand(session, controlEntity, callback, sessionId);
    }

    public final void dispatchControlCommand(UltraShortDistanceSession session, JsonMessage controlEntity,
        BaseResponseListener callback, String sessionId) {
        // Records the control start time for analytics before the message id is taken.
        AddDeviceOhsHiViewManager.getInstance().setNanDeviceControlStartTime(System.currentTimeMillis());

        // Attaches incremental ID.
        int messageId = session.allocateMessageId();
        controlEntity.setMessageId(messageId);

        // Send control command request.
        ControlResultHandler controlListener = new ControlResultHandler(this, messageId, callback);
        // Type "5". A new control request stops any control send still retrying, so only the
        // latest command stays in flight.
        WifiAwareMessage wifiAwareMessage = buildEncryptedMessage("5",
            messageId, sessionId, session, JSON.toJSONString(controlEntity));
        sendControlRequest(wifiAwareMessage, asMessageCallback(controlListener));
    }

    /**
     * Wraps a status listener for the send thread, which takes a MessageCallback.
     */
    public static MessageCallback asMessageCallback(final DeviceStatusListener3 listener) {
        // Listeners that already implement MessageCallback are returned unchanged; others get a
        // wrapper that forwards both methods.
        if (listener instanceof MessageCallback) {
            return (MessageCallback) listener;
        }
        return new MessageCallback() {
            @Override
            public void onStatusChanged(int operation, DeviceResponse deviceResponse) {
                listener.onStatusChanged(operation, deviceResponse);
            }

            @Override
            public void onEntityReceived(BaseEntityModel deviceEntity) {
                listener.onEntityReceived(deviceEntity);
            }
        };
    }

    /**
     * The only failure signal for control and request callbacks: an entity with error code -1 and
     * nothing else set.
     */
    public final void notifyControlFailure(EntityCallback2 callback) {
        BaseEntityModel entityModel = new BaseEntityModel();
        entityModel.setErrorCode(-1);
        callback.onEntityReceived(entityModel);
    }

    /**
     * Method for registering timeout callback when aware session is disconnected.
     *
     * @param packageName Package name.
     * @param onDisconnectCallback On disconnect callback.
     */
    public void registerDisconnectCallback(String packageName,
        BaseCallback<String> onDisconnectCallback) {
        // The package name is not used; the new callback replaces any earlier one.
        Log.info(true, TAG, "registerDisconnectCallback in");
        if (onDisconnectCallback == null) {
            Log.warn(true, TAG, "registerDisconnectCallback callback is null");
            return;
        }
        mOnDisconnectCallback = onDisconnectCallback;
    }

    /**
     * Method for registering callback when receive control message.
     *
     * @param packageName Package name.
     * @param controlMsgType Control message type.
     *     0: control message, 1: update data message.
     * @param controlResultCallback Control message callback.
     */
    public void registerNanControlCallback(String packageName, int controlMsgType,
        BaseCallback<String> controlResultCallback) {
        // With type 1, updateDeviceServiceData hands the whole decrypted report to this callback
        // and sends no ack; with other types it acks the report instead.
        Log.info(true, TAG, "registerNanControlCallback in");
        if (controlResultCallback == null) {
            Log.warn(true, TAG, "registerNanControlCallback callback is null");
            return;
        }
        // Update control message type.
        mControlMsgType = controlMsgType;
        mControlResultCallback = controlResultCallback;
    }

    public final void sendControlRequest(WifiAwareMessage wifiAwareMessage,
        MessageCallback callback) {
        stopSendControlThread();
        mSendControlDataThread = new WifiAwareSendDataThread(wifiAwareMessage, callback);
        mSendControlDataThread.setRunnableDone(new NanSendDataListener(this));
        mSendControlDataThread.setMaxRetryCount(MAX_SEND_RETRY_COUNT);
        mSendControlDataThread.start();
    }

    /**
     * Method for releasing WifiAware session.
     *
     * @param sessionId aware sessionI id.
     * @param packageName Package name.
     * @param disconnectCallback Disconnect result callback.
     */
    public void sendDisconnectCommand(String sessionId, String packageName,
        BaseCallback<String> disconnectCallback) {
        // Check params.
        if (disconnectCallback == null) {
            Log.warn(true, TAG, "sendDisconnectCommand callback is null");
            return;
        }
        if (TextUtils.isEmpty(sessionId)) {
            Log.warn(true, TAG, "sendDisconnectCommand uuid is empty");
            disconnectCallback.onResult(-1, "", "");
            return;
        }
        Log.info(true, TAG, "sendDisconnectCommand uuid ", CommonLibUtil.fuzzyData(sessionId),
            "callPackageName ", mCallPackageName);
        // When the caller owns the current flow and passes this placeholder, its mapped uuid is
        // used; with no mapping everything is released and the callback is not invoked.
        if (TextUtils.equals("NAN_DEVICE_NOT_FOUND", sessionId)
            && !TextUtils.isEmpty(mCallPackageName)
            && TextUtils.equals(packageName, mCallPackageName)) {
            sessionId = sPkgNameSessionId.get(packageName);
            if (TextUtils.isEmpty(sessionId)) {
                Log.info(true, TAG, "sendDisconnectCommand releaseAll in sessionId is null");
                releaseAll();
                return;
            } else {
                Log.info(true, TAG, "sendDisconnectCommand sessionId ",
                    CommonLibUtil.fuzzyData(sessionId));
            }
        }

        // Get device session.
        UltraShortDistanceSession session = getSessionByUuid(sessionId);
        if (session == null) {
            Log.warn(true, TAG, "sendDisconnectCommand session is null");
            disconnectCallback.onResult(-1, "", "");
            return;
        }

        if (TextUtils.isEmpty(session.getPeerId())) {
            Log.warn(true, TAG, "sendDisconnectCommand peerId is empty");
            disconnectCallback.onResult(-1, "", "");
            return;
        }

        // Attaches Incremental ID.
        int messageId = session.allocateMessageId();
        CommandMessage commandMessage = new CommandMessage();
        commandMessage.setCommand("DISCONNECT");
        commandMessage.setMessageId(messageId);
        // Type "10", sent with the session uuid as the value field.
        WifiAwareMessage wifiAwareMessage = buildEncryptedMessage("10",
            messageId, sessionId, session, JSON.toJSONString(commandMessage));
        sendDisconnectRequest(wifiAwareMessage, disconnectCallback);
    }

    public final void sendDisconnectRequest(WifiAwareMessage wifiAwareMessage,
        BaseCallback<String> callback) {
        Log.info(true, TAG, "sendDisconnectCommand peerId ", wifiAwareMessage.getKey());
        stopSendDisconnectThread();
        // No response listener is given, so addRequestCallback skips it and no ack timeout applies
        // to the disconnect.
        mDisconnectCommandDataThread = new WifiAwareSendDataThread(wifiAwareMessage, null);
        mDisconnectCommandDataThread.setMaxRetryCount(3);
        mDisconnectCommandDataThread.setRunnableDone(new WifiAwareSendDataThread.SendDataListener() {
            @Override
            public void onSendPackage(WifiAwareMessage message, MessageCallback messageCallback) {
                sendMessageIfAvailable(message, messageCallback);
            }

            @Override
            public void onSendFinished(WifiAwareMessage message) {
                // The command went out; the caller learns it with code 0.
                if (callback != null) {
                    callback.onResult(0, "", "");
                }
            }
        });
        mDisconnectCommandDataThread.start();
    }

    /**
     * Checks a device report's message id against the session: an invalid id is dropped silently,
     * a repeated id is acked again with 0 but not processed, and a fresh id is recorded before
     * returning true.
     */
    public final boolean validateMessage(ServiceReportMessage controlServiceEntity,
        UltraShortDistanceSession session) {
        String peerId = session.getPeerId();
        int messageId = controlServiceEntity.getMessageId();
        if (!session.isValidMassage(messageId)) {
            Log.warn(true, TAG, "inValid massage ", peerId, "_", messageId);
            return false;
        }
        if (session.isRepeatMessage(messageId)) {
            Log.warn(true, TAG, "repeat massage ", peerId, "_", messageId);
            sendAck(peerId, messageId, 0);
            return false;
        }

        // Update message id of received message.
        session.updateReceivedMessageId(messageId);
        return true;
    }

    public final void checkWifiP2pConnected(int scanTime, String packageName,
        ScanCallback2 addCallback) {
        Log.info(true, TAG, "checkIfWifiP2pConnected");
        NanSessionManager nanSessionManager = this;
        // The callback runs on the handler thread's looper, which is where initNan and its
        // timeouts are then set up.
        WifiConnectUtils.checkIfWifiP2pConnected(AppContextHolder4.getAppContext(),
            mHandlerThread.getLooper(),
            info ->
                nanSessionManager.onWifiP2pInfo(addCallback, scanTime, packageName, info));
    }

    public final void onWifiP2pInfo(ScanCallback2 addCallback, int scanTime,
        String packageName, WifiP2pInfo wifiP2pInfo) {
        if (wifiP2pInfo != null) {
            boolean isGroupFormed = wifiP2pInfo.groupFormed;
            InetAddress groupOwnerAddress = wifiP2pInfo.groupOwnerAddress;
            boolean isVaildAddrress = (groupOwnerAddress != null)
                && !TextUtils.isEmpty(groupOwnerAddress.toString());
            Log.info(true, TAG, " WifiP2p info groupFormed ", isGroupFormed,
                " isValidAddress ", isVaildAddrress);
            // Either a formed group or a group owner address counts as an active P2P link and
            // fails the scan with -1; a null info is treated as no P2P link.
            if (isGroupFormed || isVaildAddrress) {
                Log.warn(true, TAG, "p2p connected, can not init nan.");
                addCallback.onFailure(-1);
                return;
            }
        } else {
            Log.warn(true, TAG, "WifiP2p info is null");
        }
        initNan(scanTime, packageName, addCallback);
    }

    /**
     * Also cancels the scan timeout, so a release stops both the heartbeat and a pending
     * discovery-finished report.
     */
    public final void removeHeartbeatMessages() {
        if (mHandler == null) {
            return;
        }
        mHandler.removeMessages(MSG_SCAN_TIME_OUT);
        mHandler.removeMessages(MSG_HEARTBEAT_TIMEOUT);
    }

    /**
     * The scan callback gets discovery finished at most once and is then cleared; sessions whose
     * identify already succeeded have uuids and survive, and only when none exist is everything
     * released.
     */
    public final void handleScanDeviceTimeout() {
        if (mScanDeviceCallback != null) {
            Log.info(true, TAG, "handleScanDeviceTimeout onDeviceDiscoveryFinished.");
            mScanDeviceCallback.onDeviceDiscoveryFinished();
            mScanDeviceCallback = null;
        }
        setIsSendIdentify(false);
        int uuidCount = sUuidKeySha.size();
        Log.info(true, TAG, "handleScanDeviceTimeout, sUuidKeySha size ", uuidCount);
        if (uuidCount == 0) {
            Log.info(true, TAG, "no device was found in scan time");
            releaseAll();
        }
    }

    /**
     * Reports -1 once and clears the callback, so a device response arriving later finds no
     * callback.
     */
    public final void handleNetConfigTimeout() {
        if (mDeviceConfigCallback != null) {
            Log.info(true, TAG, "handleNetConfigTimeout in.");
            AddDeviceOhsHiViewManager.getInstance().recordAddDeviceEventToHiView();
            mDeviceConfigCallback.onResult(-1, "", "");
            mDeviceConfigCallback = null;
        }
    }

    /**
     * Runs every 10 s while sessions exist. A session whose heartbeat time is 100000 ms is still
     * pinged at 149999 ms (diff 49999) and dropped at 150000 ms; an empty map returns without
     * re-posting, so the loop stops until onDeviceDiscovered starts it again.
     */
    public final void handleHeartbeat() {
        if (sUuidKeySha.isEmpty()) {
            return;
        }
        Log.info(true, TAG, "handleHeartbeat before sUuidKeySha size ", sUuidKeySha.size());
        final long heartbeatTimestamp = System.currentTimeMillis();
        Iterator<Map.Entry<String, String>> uuidKeyShaEntries = sUuidKeySha.entrySet().iterator();
        while (uuidKeyShaEntries.hasNext()) {
            String uuid = uuidKeyShaEntries.next().getKey();
            if (TextUtils.isEmpty(uuid)) {
                Log.warn(true, TAG, "handleHeartbeat uuid is empty");
                continue;
            }
            // getHeartbeatTime returns 0 for a missing session, which makes the difference huge
            // and removes that uuid.
            long diffTime = heartbeatTimestamp - getHeartbeatTime(uuid);
            if (diffTime < 50000L) {
                sendHeartbeatMessage(uuid);
                continue;
            }

            // Execute disconnect call back directly.
            invokeDisconnectCallback();

            deleteUltraShortDistanceSession(uuid);
            uuidKeyShaEntries.remove();
            Log.info(true, TAG, "handleHeartbeat sUuidSessions size", sUuidKeySha.size());
            if (sUuidKeySha.isEmpty()) {
                releaseAll();
            }
            Log.info(true, TAG, "heartbeat diffTime ", diffTime);
        }
        Log.info(true, TAG, "handleHeartbeat after sUuidSessions size ", sUuidKeySha.size());
        if (mHandler != null) {
            mHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT_TIMEOUT, 10000);
        }
    }

    public final void invokeDisconnectCallback() {
        if (mOnDisconnectCallback != null) {
            mOnDisconnectCallback.onResult(0, "", "");
            Log.info(true, TAG, "mOnDisconnectCallback");
            mOnDisconnectCallback = null;
        }
    }

    /**
     * Type "8", sent once through sendMessage without a send thread; HeartbeatResponseCallback
     * receives the answer for this uuid, and an unanswered heartbeat fails after the usual 3.5 s
     * ack timeout.
     */
    public final void sendHeartbeatMessage(String uuid) {
        HeartbeatMessage heartbeatMessage = new HeartbeatMessage();
        heartbeatMessage.setHeartbeat("HEARTBEAT");
        UltraShortDistanceSession session = getSessionByUuid(uuid);
        if (session == null) {
            Log.warn(true, TAG, "sendHeartbeatMessage session is null");
            return;
        }

        int messageId = session.allocateMessageId();
        heartbeatMessage.setMessageId(messageId);
        HeartbeatResponseCallback heartbeatListener = new HeartbeatResponseCallback(this,
            messageId, uuid);
        WifiAwareMessage wifiAwareMessage = buildEncryptedMessage("8",
            messageId, uuid, session, JSON.toJSONString(heartbeatMessage));
        sendMessage(wifiAwareMessage, asMessageCallback(heartbeatListener));
    }

    /**
     * The key is kept with a null value rather than removed, marking the request as answered; a
     * second ack for the same key then finds null and is ignored, and such keys stay until
     * clearRequestCallbackEntities.
     */
    public final RequestCallbackEntry removeRequestCallback(String sessionKey) {
        RequestCallbackEntry value = null;
        synchronized (sRequestLock) {
            if (sRequestCallbacks != null) {
                value = sRequestCallbacks.get(sessionKey);
                sRequestCallbacks.put(sessionKey, null);
            }
        }
        return value;
    }

    public final void dispatchReceivedMsg(String deviceSessionId, String msgType, RoomSkillData roomSkillData) {
        Log.info(true, TAG, "dispatchReceivedMsg msgType is ", msgType);
        // Only types "1" (key announcement), "6" (service report) and "9" (ack) are handled;
        // anything else is logged and ignored.
        switch (msgType) {
            case "1":
                parseReceivedKey(deviceSessionId, roomSkillData);
                break;
            case "6":
                updateDeviceServiceData(deviceSessionId, roomSkillData);
                break;
            case "9":
                parseMessageAckResponse(deviceSessionId, roomSkillData, msgType);
                break;
            default:
                break;
        }
    }

    public final void parseMessageAckResponse(String deviceSessionId, RoomSkillData roomSkillData,
        String msgType) {
        // An ack must still carry a non-empty iv although its content was already decrypted in
        // parseReceivedMessage.
        if (TextUtils.isEmpty(roomSkillData.getIv())) {
            Log.warn(true, TAG, "parseMessageAckResponse iv is empty");
            return;
        }
        String content = roomSkillData.getContent();
        if (TextUtils.isEmpty(content)) {
            Log.warn(true, TAG, "parseMessageAckResponse content is empty");
            return;
        }
        MessageData ackMsgEntity = JsonUtil.parseObject(content, MessageData.class);
        if (ackMsgEntity == null) {
            Log.warn(true, TAG, "parseMessageAckResponse ackMsgEntity is null");
            return;
        }

        // The key joins the transport peer id with the id echoed in the ack, matching the key
        // sendMessage registered for the request.
        String sessionKey = buildSessionKey(deviceSessionId, ackMsgEntity.getMsgId());
        RequestCallbackEntry callbackEntry = removeRequestCallback(sessionKey);
        MessageCallback responseListener = null;
        if (callbackEntry != null) {
            responseListener = callbackEntry.getCallback();
        }

        Log.info(true, TAG, "parseMessageAckResponse msgType ", msgType);
        if (responseListener != null) {
            Log.info(true, TAG, "receive ack callback is ", CommonLibUtil.fuzzyData(sessionKey), ", msgType ", msgType);
            responseListener.onStatusChanged(ackMsgEntity.getErrcode(), ackMsgEntity);
        }
    }

    public final void updateDeviceServiceData(String deviceSessionId, RoomSkillData roomSkillData) {
        ServiceReportMessage controlServiceEntity = JsonUtil.parseObject(roomSkillData
            .getContent(), ServiceReportMessage.class);
        if (controlServiceEntity == null) {
            Log.warn(true, TAG, "updateDeviceServiceData controlServiceEntity is null");
            return;
        }
        Log.info(true, TAG, "updateDataInfo message is ", deviceSessionId, "_",
            controlServiceEntity.getMessageId());
        // The session is looked up again by transport peer id because validateMessage needs it for
        // the duplicate check, which runs before any vendor data is acted on.
        UltraShortDistanceSession session = getSessionByPeerId(deviceSessionId);
        if (session == null) {
            Log.warn(true, TAG, "updateDeviceServiceData session is null when peerId ", deviceSessionId);
            return;
        }
        if (!validateMessage(controlServiceEntity, session)) {
            return;
        }
        List<ServiceStatusEntity> serviceStatusEntities = controlServiceEntity.getServices();
        if (serviceStatusEntities == null || serviceStatusEntities.isEmpty()) {
            Log.warn(true, TAG, "updateDeviceServiceData serviceStatusEntities is null ");
            return;
        }

        // Each "rawDataChannel" entry can fire the control or config callback on its own inside
        // parseVendorData.
        for (ServiceStatusEntity serviceStatusEntity : serviceStatusEntities) {
            if (serviceStatusEntity == null) {
                Log.warn(true, TAG, "serviceStatusEntity is null");
                continue;
            }
            parseVendorData(serviceStatusEntity);
        }

        // Callback for control message.
        if (mControlMsgType == 1
            && mControlResultCallback != null) {
            mControlResultCallback.onResult(0, "", roomSkillData.getContent());
            return;
        }

        sendAck(deviceSessionId, controlServiceEntity.getMessageId(), 0);
    }

    /**
     * Type "9" echoing the device's message id; sent without a callback, so it never enters the
     * timeout map.
     */
    public final void sendAck(String deviceSessionId, int messageId, int errorCode) {
        MessageData ackMsgEntity = new MessageData();
        ackMsgEntity.setMsgId(messageId);
        ackMsgEntity.setErrcode(errorCode);
        UltraShortDistanceSession session = getSessionByPeerId(deviceSessionId);
        if (session == null) {
            Log.warn(true, TAG, "sendAck session is null when peerId ", deviceSessionId);
            return;
        }
        WifiAwareMessage wifiAwareMessage = buildEncryptedMessage("9",
            messageId, null, session, JSON.toJSONString(ackMsgEntity));
        sendMessage(wifiAwareMessage, null);
    }

    /**
     * Receives Wi-Fi network state changes.
     *
     */
    public class WifiStateReceiver2 extends BroadcastReceiver {
        /**
         * An inner class, so it holds a reference to the manager that registered it.
         */
        @Override
        @HAInstrumented
        public void onReceive(Context context, Intent intent) {
            NotificationInstrumentation.handleIntentByBroadcastReceiver(this, context, intent);
            String action = getIntentAction(intent);
            switch (action) {
                case "android.net.wifi.STATE_CHANGE":
                    handleNetworkStateChanged(intent);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns "" instead of null so the string switch in onReceive cannot throw on a missing
     * action.
     */
    public final String getIntentAction(Intent intent) {
        if (intent == null) {
            Log.warn(true, TAG, "getIntentAction intent is null");
            return "";
        }
        String action = intent.getAction();
        if (TextUtils.isEmpty(action)) {
            Log.warn(true, TAG, "getIntentAction action is empty");
            return "";
        }
        Log.info(true, TAG, "getIntentAction action = ", action);
        return action;
    }

    public final void registerWifiStateChangeReceiver() {
        // Unregistering first keeps at most one receiver registered through this field.
        unregisterWifiStateChangeReceiver();
        mWifiStateReceiver = new WifiStateReceiver2();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        Context appContext = AppContextHolder4.getAppContext();
        if (appContext != null) {
            Log.info(true, TAG, "registerWifiStateChangeReceiver.");
            appContext.registerReceiver(mWifiStateReceiver, intentFilter);
        }
        // The Wi-Fi state broadcast is sticky, so registering delivers the last known state at
        // once; this flag makes handleNetworkStateChanged ignore that replay.
        mWifiLastMessagePending = true;
    }

    public final void unregisterWifiStateChangeReceiver() {
        if (mWifiStateReceiver != null) {
            Context appContext = AppContextHolder4.getAppContext();
            if (appContext != null) {
                Log.info(true, TAG, "unRegisterWifiStateChangeReceiver.");
                appContext.unregisterReceiver(mWifiStateReceiver);
            }
            mWifiStateReceiver = null;
        }
        mWifiLastMessagePending = false;
    }

    public final void handleNetworkStateChanged(Intent intent) {
        if (mWifiLastMessagePending) {
            // Skips the first broadcast after the receiver is registered.
            mWifiLastMessagePending = false;
            Log.info(true, TAG, "handleNetworkStateChangedAction wifi last message");
            return;
        }

        if (intent != null) {
            SafeIntent safeIntent = new SafeIntent(intent);
            Parcelable parcelable = safeIntent.getParcelableExtra("networkInfo");
            if (parcelable instanceof NetworkInfo) {
                NetworkInfo networkInfo = (NetworkInfo) parcelable;
                NetworkInfo.DetailedState state = networkInfo.getDetailedState();
                // Wifi connect is disconnect from network.
                if (NetworkInfo.DetailedState.DISCONNECTED == state) {
                    Log.info(true, TAG, "handleNetworkStateChangedAction wifi disconnected");
                    // Execute disconnect call back.
                    invokeDisconnectCallback();

                    releaseAll();
                }
            }
        }
    }

    /**
     * Method for releasing all the connected ports.
     *
     */
    public final void releaseAll() {
        // Local cleanup runs before the interface detach, so no sender thread is left retrying on
        // a detached interface.
        Log.info(true, TAG, "releaseAll in");
        releaseLocalResource();
        if (sWifiAwareInterface != null) {
            sWifiAwareInterface.disconnectAll();
        }
    }

    /**
     * Two lookups, uuid to key hash to session; an empty value at either step returns null.
     */
    public final UltraShortDistanceSession getSessionByUuid(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            Log.warn(true, TAG, "uuid is empty");
            return null;
        }
        String keySha = sUuidKeySha.get(uuid);
        if (TextUtils.isEmpty(keySha)) {
            Log.warn(true, TAG, "keySha is empty uuid ", CommonLibUtil.fuzzyData(uuid));
            return null;
        }
        UltraShortDistanceSession session = sKeySha128Session.get(keySha);
        if (session == null) {
            Log.warn(true, TAG, "getUltraShortDistanceSessionByUuid session is null keySha ",
                CommonLibUtil.fuzzyData(keySha));
            return null;
        }
        return session;
    }

    /**
     * Same two-step lookup as getSessionByUuid, but starting from the transport peer id used by
     * incoming messages.
     */
    public final UltraShortDistanceSession getSessionByPeerId(String peerId) {
        if (TextUtils.isEmpty(peerId)) {
            Log.warn(true, TAG, "getUltraShortDistanceSessionByPeerId peerId is empty");
            return null;
        }
        String keySha = sReadPeerIdKeySha.get(peerId);
        if (TextUtils.isEmpty(keySha)) {
            Log.warn(true, TAG, "getUltraShortDistanceSessionByPeerId keySha is empty"
                + " when peerId ", peerId);
            return null;
        }
        UltraShortDistanceSession session = sKeySha128Session.get(keySha);
        if (session == null) {
            Log.warn(true, TAG, "getUltraShortDistanceSessionByPeerId session is null keySha ",
                CommonLibUtil.fuzzyData(keySha));
            return null;
        }
        return session;
    }

    /**
     * Removes the peer id and key hash entries but not the uuid entry, which handleHeartbeat
     * removes through its iterator; the package-to-uuid mapping is left in place.
     */
    public final void deleteUltraShortDistanceSession(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            Log.warn(true, TAG, "deleteUltraShortDistanceSession uuid is empty");
            return;
        }
        String keySha = sUuidKeySha.get(uuid);
        if (TextUtils.isEmpty(keySha)) {
            Log.warn(true, TAG, "deleteUltraShortDistanceSession keySha is empty uuid ",
                CommonLibUtil.fuzzyData(uuid));
            return;
        }
        Log.info(true, TAG, "deleteUltraShortDistanceSession uuid ", CommonLibUtil.fuzzyData(uuid));
        UltraShortDistanceSession session = sKeySha128Session.get(keySha);

        // If current session is NULL, it returns directly.
        if (session == null) {
            Log.warn(true, TAG, "deleteUltraShortDistanceSession session is null keySha ",
                CommonLibUtil.fuzzyData(keySha));
            return;
        }

        // Removes from sReadPeerIdKeySha.
        String peerId = session.getPeerId();
        if (TextUtils.isEmpty(peerId)) {
            Log.warn(true, TAG, "deleteUltraShortDistanceSession peerId is empty");
            return;
        }

        // Clear peerIdToKeySha
        sReadPeerIdKeySha.remove(peerId);

        // Clear keyShaToSession.
        sKeySha128Session.remove(keySha);
    }

    public final void parseReceivedKey(String deviceSessionId, RoomSkillData roomSkillData) {
        Log.info(true, TAG, "parseReceivedKey in");
        String content = roomSkillData.getContent();
        if (TextUtils.isEmpty(content)) {
            Log.warn(true, TAG, "parseReceivedKey content is empty");
            return;
        }
        if (TextUtils.isEmpty(deviceSessionId)) {
            Log.warn(true, TAG, "parseReceivedKey peerId is empty");
            return;
        }

        // The plain JSON form of the key announcement, converted to the same KeyEntity that the
        // TLV path fills.
        KeyEntity keyEntity = JsonUtil.parseObject(content, KeyEntity.class);
        if (keyEntity == null) {
            Log.warn(true, TAG, "parseReceivedKey keyEntity is null");
            return;
        }
        processKeyEntity(deviceSessionId, keyEntity);
    }

    public final void dispatchReceivedTlvMsg(String peerId, String msgType, List<Tlv> tlvs) {
        Log.info(true, TAG, "dispatchReceivedTlvMsg msgType is ", msgType);
        // Only type "1" is understood in TLV form; other types are ignored.
        if (msgType.equals("1")) {
            parseReceivedTlvKey(peerId, tlvs);
        }
    }

    public final void parseReceivedTlvKey(String peerId, List<Tlv> tlvs) {
        Log.info(true, TAG, "parseReceivedTlvKey in");
        if (tlvs == null) {
            Log.warn(true, TAG, "parseReceivedTlvKey tlvs is null");
            return;
        }
        if (TextUtils.isEmpty(peerId)) {
            Log.warn(true, TAG, "parseReceivedTlvKey peerId is empty");
            return;
        }
        KeyEntity keyEntity = new KeyEntity();
        parseTlvUltraShortDistanceKeyEntity(tlvs, keyEntity);
        processKeyEntity(peerId, keyEntity);
    }

    /**
     * Null TLVs and TLVs with no value are skipped, and unknown types are only logged; a type 3
     * with a length other than 4 leaves the version unset.
     */
    public final void parseTlvUltraShortDistanceKeyEntity(List<Tlv> tlvs, KeyEntity keyEntity) {
        for (Tlv tlv : tlvs) {
            if (tlv == null) {
                Log.warn(true, TAG, "parseTlvUltraShortDistanceKeyEntity tlv is invalid ");
                continue;
            }
            if (tlv.getValue() == null) {
                Log.warn(true, TAG, "parseTlvUltraShortDistanceKeyEntity value is invalid ");
                continue;
            }
            Log.info(true, TAG, "parseTlvUltraShortDistanceKeyEntity type ", tlv.getType(),
                " length ", tlv.getLength());
            switch (tlv.getType()) {
                case 1:
                    // Product id.
                    if (tlv.getLength() > 0) {
                        keyEntity.setProductId(CommonLibUtil.getStrFromByte(tlv.getValue(), "UTF-8"));
                    }
                    break;
                case 2:
                    // Session secret.
                    if (tlv.getLength() > 0) {
                        // Encoded with NO_WRAP so the secret matches the Base64 form used
                        // elsewhere in this class.
                        keyEntity.setSecret(encodeBase64(tlv.getValue()));
                    }
                    break;
                case 3:
                    // Version, a four byte integer.
                    if (tlv.getLength() == 4) {
                        keyEntity.setVersion(com.huawei.iotplatform.security.common.util.CommonUtil.bytesToInt(tlv.getValue()));
                    } else {
                        Log.warn(true, TAG, "parseTlvUltraShortDistanceKeyEntity version length is invalided",
                            tlv.getLength());
                    }
                    break;
                default:
                    Log.warn(true, TAG, "parseTlvUltraShortDistanceKeyEntity unknown type");
                    break;
            }
        }
    }

    public final void processKeyEntity(String peerId, KeyEntity keyEntity) {
        int nanCapability = keyEntity.getVersion();
        byte nanCapabilityFlag = CommonUtils.getTwoBitInHighestByte(nanCapability);
        Log.info(true, TAG, "keyEntity Version ", nanCapability);
        // A version of Integer.MAX_VALUE, or a non-zero flag in the two bits that
        // getTwoBitInHighestByte reads, ends discovery and releases everything.
        if ((nanCapability == Integer.MAX_VALUE)
            || (nanCapabilityFlag != 0)) {
            Log.info(true, TAG, "nanCapability is not support ", nanCapabilityFlag);
            if (mScanDeviceCallback != null) {
                mScanDeviceCallback.onDeviceDiscoveryFinished();
            }
            // Clear all the resource.
            releaseAll();
            return;
        }
        // The session key is a hash of the secret, so a repeated announcement with the same secret
        // finds the session and is ignored rather than restarting identify.
        String keySha128 = CommonLibUtil.sha(keyEntity.getSecret());
        UltraShortDistanceSession session = sKeySha128Session.get(keySha128);
        if (session != null) {
            Log.warn(true, TAG, "ultraShortDistanceSession already exist ",
                CommonLibUtil.fuzzyData(keySha128));
            return;
        }
        Log.info(true, TAG, "NetConfigTime# wifi aware receive prodId and key");
        Log.info(true, TAG, "sIsSendIdentifyReady:", sIsSendIdentifyReady);
        // A closed gate drops the announcement before any session is created, so nothing is left
        // half-registered.
        if (!isSendIdentifyReady()) {
            Log.warn(true, TAG, "sIsSendIdentifyReady is false can not send identify.");
            return;
        }

        // The session is mapped by peer id only; it gains a uuid in onDeviceDiscovered once the
        // identify answer arrives.
        session = new UltraShortDistanceSession();
        session.setPeerId(peerId);
        session.setSecret(keyEntity.getSecret());
        session.setProductId(keyEntity.getProductId());
        session.setHeartbeatTime(System.currentTimeMillis());
        session.setTimeout(mTimeout);

        sKeySha128Session.put(keySha128, session);
        sReadPeerIdKeySha.put(peerId, keySha128);

        sendIdentifyToDevice(peerId, keySha128);
    }

    /**
     * Called from IdentifyCallback on a successful identify. Each call gives the session a new
     * random uuid, which callers then use as the session id.
     */
    public final void onDeviceDiscovered(MessageData ackMsgEntity, String keySha) {
        if (ackMsgEntity == null) {
            Log.warn(true, TAG, "onDeviceDiscovered ackMsgEntity invalid");
            return;
        }
        setState(ConnectState.BUSY);
        UltraShortDistanceSession sessionItem = sKeySha128Session.get(keySha);
        if (sessionItem == null) {
            Log.warn(true, TAG, "onDeviceDiscovered session not exist keySha ", CommonLibUtil.fuzzyData(
                keySha));
            return;
        }
        String uuid = UUID.randomUUID().toString();
        sUuidKeySha.put(uuid, keySha);
        Log.info(true, TAG, "session uuid ", CommonLibUtil.fuzzyData(uuid), " keySha", CommonLibUtil
            .fuzzyData(keySha));
        sessionItem.setDeviceMac(ackMsgEntity.getStationMac());
        sessionItem.setDeviceSn(ackMsgEntity.getDeviceSn());
        sKeySha128Session.put(keySha, sessionItem);

        // Maps the calling package name to the session uuid.
        if (!TextUtils.isEmpty(mCallPackageName)) {
            Log.info(true, TAG, "Add session to packageName: ", mCallPackageName);
            sPkgNameSessionId.put(mCallPackageName, uuid);
        }

        // Register receiver for WiFi state change notification.
        registerWifiStateChangeReceiver();

        AddDeviceInfo addDeviceInfo = buildAddDeviceInfo(sessionItem, uuid);
        if (mScanDeviceCallback != null) {
            List<AddDeviceInfo> addDeviceInfos = new ArrayList<>();
            addDeviceInfos.add(addDeviceInfo);
            // A found device cancels the scan timeout, so handleScanDeviceTimeout will not report
            // discovery finished; the scan callback is kept, so further devices are reported too.
            if (mHandler != null && mHandler.hasMessages(MSG_SCAN_TIME_OUT)) {
                mHandler.removeMessages(MSG_SCAN_TIME_OUT);
            }
            mScanDeviceCallback.onDeviceDiscovered(addDeviceInfos);
        } else {
            Log.warn(true, TAG, "mScanDeviceCallback is null");
        }

        // Start heart beat send.
        if (mHandler != null) {
            // hasMessages keeps a second device from starting a second heartbeat loop.
            if (!mHandler.hasMessages(MSG_HEARTBEAT_TIMEOUT)) {
                Log.info(true, TAG, "start heart beat");
                mHandler.sendEmptyMessageDelayed(MSG_HEARTBEAT_TIMEOUT, 10000);
            } else {
                Log.info(true, TAG, "heart beat is already exist");
            }
        }
    }

    public final void parseVendorData(ServiceStatusEntity serviceStatusEntity) {
        // Only the "rawDataChannel" service is read; within its JSON data, "c" is checked before
        // "n", so data holding both only triggers the control callback.
        if (TextUtils.equals("rawDataChannel",
            serviceStatusEntity.getServiceId())) {
            JSONObject jsonObject = JsonUtil.parseObject(serviceStatusEntity.getData());
            if (jsonObject == null) {
                Log.warn(true, TAG, "parseVendorData jsonObject is null");
                return;
            }
            if (jsonObject.containsKey("c")) {
                Log.info(true, TAG, "parseVendorData receive updateDeviceServiceData message");
                String updateDeviceServiceContent = jsonObject.get("c").toString();

                // Callback for control message.
                if (mControlResultCallback != null) {
                    mControlResultCallback.onResult(0, "", updateDeviceServiceContent);
                    Log.warn(true, TAG, "parseVendorData updateDeviceServiceData success");
                }
            } else if (jsonObject.containsKey("n")) {
                Log.info(true, TAG, "parseVendorData device config response");
                invokeConfigCallbackSuccess(jsonObject.get("n").toString());
            }
        }
    }

    /**
     * Cancels the network config timeout first so a success cannot be followed by a -1 report,
     * then fires and clears the one-shot callback.
     */
    public final void invokeConfigCallbackSuccess(String vendorData) {
        if (mDeviceConfigCallback != null) {
            if (mHandler != null) {
                mHandler.removeMessages(MSG_NET_CONFIG_TIME_OUT);
            }
            AddDeviceOhsHiViewManager.getInstance().recordAddDeviceEventToHiView();
            mDeviceConfigCallback.onResult(0, "", vendorData);
            mDeviceConfigCallback = null;
            Log.warn(true, TAG, "mDeviceConfigCallback success");
        }
    }

    /**
     * Reads the vendor SDK version from system properties; an empty, non-numeric or below-25 value
     * returns false, matching the threshold used in getInstance.
     */
    public final Boolean checkEmuiSdkVersion() {
        int emuiLow = 25;
        String sdkVersion = RefSystemProperties.getSdkVersion();
        Log.info(true, TAG, "get Emui version, current Sdk Version is ", sdkVersion);
        if (TextUtils.isEmpty(sdkVersion)) {
            Log.warn(true, TAG, "current emui version is null.");
            return false;
        }
        try {
            int sdkVerionVer = Integer.parseInt(sdkVersion);
            if (sdkVerionVer < emuiLow) {
                return false;
            }
        } catch (NumberFormatException exception) {
            Log.error(true, TAG, "get sdk version NumberFormatException");
            return false;
        }
        return true;
    }

    public final void stopSendDisconnectThread() {
        if (mDisconnectCommandDataThread != null) {
            Log.info(true, TAG, "stopSendDisconnectThread");
            mDisconnectCommandDataThread.stop();
        }
    }

    public final void stopSendCancelThread() {
        if (mSendCancelCommandDataThread != null) {
            Log.info(true, TAG, "stopSendCancelThread");
            mSendCancelCommandDataThread.stop();
        }
    }

    public final void stopSendControlThread() {
        if (mSendControlDataThread != null) {
            Log.info(true, TAG, "stopSendControlThread in");
            mSendControlDataThread.stop();
        }
    }

    /**
     * Returns 0 for a missing uuid or session, which handleHeartbeat treats as long expired.
     */
    public final long getHeartbeatTime(String uuid) {
        String keySha = sUuidKeySha.get(uuid);
        if (TextUtils.isEmpty(keySha)) {
            Log.warn(true, TAG, "getHeartbeatTime keySha is empty uuid ",
                CommonLibUtil.fuzzyData(uuid));
            return 0;
        }
        UltraShortDistanceSession session = sKeySha128Session.get(keySha);
        if (session == null) {
            Log.warn(true, TAG, "getHeartbeatTime session is null", CommonLibUtil.fuzzyData(keySha));
            return 0;
        }
        return session.getHeartbeatTime();
    }

    /**
     * The uuid is put in the peer id field, so callers never see the transport peer id; the device
     * id is derived from the device MAC.
     */
    public final AddDeviceInfo buildAddDeviceInfo(UltraShortDistanceSession session, String uuid) {
        AddDeviceInfo addDeviceInfo = new AddDeviceInfo();
        addDeviceInfo.setProductId(session.getProductId());
        addDeviceInfo.setSourceType("wifi_aware");
        addDeviceInfo.setPeerId(uuid);
        addDeviceInfo.setDeviceId(AddDeviceUtil.getLocalCardNanDeviceId(session.getDeviceMac()));
        addDeviceInfo.setDeviceSn(session.getDeviceSn());
        addDeviceInfo.setMac(session.getDeviceMac());
        return addDeviceInfo;
    }

    public final void setState(ConnectState state) {
        synchronized (sStateLock) {
            Log.info(true, TAG, "old mCurrentState is ", mCurrentState,
                " new mCurrentState is ", state);
            if (state == ConnectState.REGISTER_SUCCEED) {
                mCurrentState = ConnectState.IDLE;
            } else {
                mCurrentState = state;
            }
        }
    }

    public final void stopSendIdentifyThread() {
        if (mSendIdentifyDataThread != null) {
            Log.info(true, TAG, "stopSendIdentifyThread");
            mSendIdentifyDataThread.stop();
        }
    }

    public final void stopSendNetworkInfoThread() {
        if (mSendNetworkInfoDataThread != null) {
            Log.info(true, TAG, "stopSendNetworkInfoThread in");
            mSendNetworkInfoDataThread.stop();
        }
    }

    /**
     * Stopping the previous identify thread means that if a second device announces before the
     * first answers, only the latest device's identify keeps retrying.
     */
    public final void sendIdentifyToDevice(final String peerId, final String keySha) {
        Log.info(true, TAG, "NetConfigTime# wifi aware sendIdentifyToDevice");
        UltraShortDistanceSession session = getSessionByPeerId(peerId);
        if (session == null) {
            Log.warn(true, TAG, "sendIdentifyToDevice session is null when peerId ", peerId);
            return;
        }

        // Attaches incremental ID.
        int messageId = session.allocateMessageId();
        ChannelMessage identifyEntity = new ChannelMessage();
        identifyEntity.setMessageId(messageId);
        identifyEntity.setIdentify("IDENTIFY");
        identifyEntity.setTimeout(session.getTimeout());
        stopSendIdentifyThread();
        // Type "2", carrying the timeout taken from the scan request; up to 10 retries, and
        // IdentifyCallback completes discovery on a successful answer.
        WifiAwareMessage wifiAwareMessage = buildEncryptedMessage("2",
            messageId, null, session, JSON.toJSONString(identifyEntity));
        IdentifyCallback identifyListener = new IdentifyCallback(this, keySha);
        mSendIdentifyDataThread = new WifiAwareSendDataThread(wifiAwareMessage, identifyListener);
        mSendIdentifyDataThread.setRunnableDone(new NanSendDataListener(this));
        mSendIdentifyDataThread.setMaxRetryCount(10);
        mSendIdentifyDataThread.start();
    }

    /**
     * Field mapping: detail holds the ciphertext, key the transport peer id, code the message id,
     * value the uuid or null, message the Base64 nonce that serves as iv, and label the message
     * type.
     */
    public final WifiAwareMessage buildEncryptedMessage(String msgType, int messageId, String value,
        UltraShortDistanceSession session, String jsonMessage) {
        WifiAwareMessage wifiAwareMessage = new WifiAwareMessage();
        byte[] nonceValue = generateNonce();
        String iv = encodeBase64(nonceValue);
        wifiAwareMessage.setDetail(session.encryptContent(jsonMessage, iv));
        wifiAwareMessage.setKey(session.getPeerId());
        wifiAwareMessage.setCode(messageId);
        wifiAwareMessage.setValue(value);
        wifiAwareMessage.setMessage(iv);
        wifiAwareMessage.setLabel(msgType);
        return wifiAwareMessage;
    }

    /**
     * A fresh 12-byte nonce per message, which Base64 turns into a 16-character iv.
     */
    public final byte[] generateNonce() {
        SecureRandom ramGenerator = CommonUtils.getSecureRandomInstance();
        byte[] nonce = new byte[12];
        ramGenerator.nextBytes(nonce);
        return nonce;
    }

    public final String encodeBase64(byte[] msg) {
        // NO_WRAP keeps the output on one line, so it can sit inside JSON fields and be hashed or
        // compared as is.
        return Base64.encodeToString(msg, Base64.NO_WRAP);
    }

    /**
     * Clears all three session maps together so no mapping is left pointing at a removed session.
     */
    public final void clearSessionMaps() {
        if (sReadPeerIdKeySha != null) {
            sReadPeerIdKeySha.clear();
        }
        if (sKeySha128Session != null) {
            sKeySha128Session.clear();
        }
        if (sUuidKeySha != null) {
            sUuidKeySha.clear();
        }
    }

    public final void clearRequestCallbackEntities() {
        Log.info(true, TAG, "clearRequestCallbackEntity in");
        synchronized (sRequestLock) {
            if (sRequestCallbacks != null) {
                sRequestCallbacks.clear();
            }
        }
    }

    /**
     * Example: peer id "peerA" with message id 7 gives "peerA_7".
     */
    public final String buildSessionKey(String peerId, int messageId) {
        return peerId + "_" + messageId;
    }

    /**
     * Second half of initNan's already-attached path: runs 200 ms after the earlier session was
     * released and attaches again with the same data listener.
     */
    public final void handleNanDisconnectDelayTimeout() {
        if (sWifiAwareInterface != null) {
            Log.info(true, TAG, "handleNanDisconnectDelayTimeout init nan");
            sWifiAwareInterface.init(mNanCallback);
        }
    }

    /**
     * Returns the first byte of the first type 0 TLV with a non-empty value, as a signed value
     * from -128 to 127, or -1 when no such TLV exists.
     */
    public final int getFirstTypeZeroValue(List<Tlv> tvList) {
        for (Tlv tv : tvList) {
            if (tv == null) {
                continue;
            }
            byte[] value = tv.getValue();
            if (value == null) {
                Log.warn(true, TAG, "value is invalid ");
                continue;
            }
            if (value.length <= 0) {
                Log.warn(true, TAG, "value length is ", value.length);
                continue;
            }
            if (tv.getType() == 0) {
                return value[0];
            }
        }
        return -1;
    }

    /**
     * Refreshes the time handleHeartbeat compares against its 50000 ms limit, so each call
     * postpones removal of that session.
     */
    public final void updateSessionHeartbeatTime(String uuid) {
        if (TextUtils.isEmpty(uuid)) {
            Log.warn(true, TAG, "updateSessionHeartbeatTime uuid is empty");
            return;
        }
        String keySha = sUuidKeySha.get(uuid);
        if (TextUtils.isEmpty(keySha)) {
            Log.warn(true, TAG, "updateSessionHeartbeatTime keySha is empty uuid ", CommonLibUtil.fuzzyData(uuid));
            return;
        }
        UltraShortDistanceSession session = sKeySha128Session.get(keySha);
        if (session == null) {
            Log.warn(true, TAG, "updateSessionHeartbeatTime session is null keySha ",
                CommonLibUtil.fuzzyData(keySha));
            return;
        }
        session.setHeartbeatTime(System.currentTimeMillis());
        sKeySha128Session.put(keySha, session);
        Log.info(true, TAG, "updateSessionHeartbeatTime uuid ", CommonLibUtil.fuzzyData(uuid));
    }

    /**
     * Fills a request with the current access point's details; with no matching access point
     * nothing is added, and the PSK is set only when a non-empty key can be derived.
     */
    public final void setQuicklyConnectInfo(DeviceConfigEntity.NetConfigInfo netConfigInfo,
        ConnectRequest connectRequest) {
        if (netConfigInfo == null || connectRequest == null) {
            Log.warn(true, TAG, "setQuicklyConnectInfo input is null");
            return;
        }
        WifiApInfo wifiApInfo = WifiConnectUtils.getCurrentWifiWifiApInfo(netConfigInfo);
        if (wifiApInfo == null) {
            Log.warn(true, TAG, "setQuicklyConnectInfo wifiApInfo is null");
            return;
        }
        byte[] wifiKey = WifiConnectUtils.getWifiPsk(netConfigInfo.getPassword(), netConfigInfo.getSsid());
        if (wifiKey != null && wifiKey.length > 0) {
            String wifiEntryBase64 = encodeBase64(wifiKey);
            connectRequest.setWifiPsk(wifiEntryBase64);
        }
        // The BSSID is passed through CommonUtils.replaceMac before it is stored.
        connectRequest.setBssid(CommonUtils.replaceMac(wifiApInfo.getBssid()));
        connectRequest.setAuth(WifiConnectUtils.getAuthorize(wifiApInfo.getSecurityType()));
        connectRequest.setChannel(wifiApInfo.getChannel());
    }

    /**
     * Same fields as the overload above for the plain network config request, but without the null
     * checks on its arguments.
     */
    public final void setQuicklyConnectInfo(DeviceConfigEntity.NetConfigInfo netConfigInfo,
        NetworkConfigRequest messageIdConfigRequest) {
        WifiApInfo wifiApInfo = WifiConnectUtils.getCurrentWifiWifiApInfo(netConfigInfo);
        if (wifiApInfo == null) {
            Log.warn(true, TAG, "setQuicklyConnectInfo NetworkConfigRequest wifiApInfo is null");
            return;
        }
        byte[] wifiKey = WifiConnectUtils.getWifiPsk(netConfigInfo.getPassword(), netConfigInfo.getSsid());
        if (wifiKey != null && wifiKey.length > 0) {
            String wifiEntryBase64 = encodeBase64(wifiKey);
            messageIdConfigRequest.setWifiPsk(wifiEntryBase64);
        }
        messageIdConfigRequest.setChannel(wifiApInfo.getChannel());
        messageIdConfigRequest.setBssid(CommonUtils.replaceMac(wifiApInfo.getBssid()));
        messageIdConfigRequest.setAuth(WifiConnectUtils.getAuthorize(wifiApInfo.getSecurityType()));
    }

    /**
     * These static forwarders let nested and outside classes call a given manager instance without
     * holding its methods directly.
     */
    public static int readFirstTypeZeroValue(NanSessionManager sessionManager, List<Tlv> tvList) {
        return sessionManager.getFirstTypeZeroValue(tvList);
    }

    public static void checkRequestAckTimeoutsStatic(NanSessionManager sessionManager) {
        sessionManager.checkRequestAckTimeouts();
    }

    public static void onWifiStateChanged(NanSessionManager sessionManager, Intent intent) {
        sessionManager.handleNetworkStateChanged(intent);
    }

    public static void updateSessionHeartbeat(NanSessionManager sessionManager, String uuid) {
        sessionManager.updateSessionHeartbeatTime(uuid);
    }

    public static String getIntentActionStatic(NanSessionManager sessionManager, Intent intent) {
        return sessionManager.getIntentAction(intent);
    }

    public static void handleHeartbeatStatic(NanSessionManager sessionManager) {
        sessionManager.handleHeartbeat();
    }

    public static String getTag() {
        return TAG;
    }

    public static void handleScanDeviceTimeoutStatic(NanSessionManager sessionManager) {
        sessionManager.handleScanDeviceTimeout();
    }

    public static void releaseAllStatic(NanSessionManager sessionManager) {
        sessionManager.releaseAll();
    }

    public static void handleDeviceDiscoveredStatic(NanSessionManager sessionManager, MessageData ackMsgEntity,
        String keySha) {
        sessionManager.onDeviceDiscovered(ackMsgEntity, keySha);
    }

    /**
     * Returns the live shared map, not a copy, so changes made by a caller are seen by the
     * heartbeat and the lookups.
     */
    public static Map getUuidKeyShaMap() {
        return sUuidKeySha;
    }

    public static void dispatchSendMessage(NanSessionManager sessionManager, WifiAwareMessage wifiAwareMessage,
        MessageCallback responseListener) {
        sessionManager.sendMessageIfAvailable(wifiAwareMessage, responseListener);
    }

    public static void onNetConfigTimeoutStatic(NanSessionManager sessionManager) {
        sessionManager.handleNetConfigTimeout();
    }

    public static void removeSession(NanSessionManager sessionManager, String uuid) {
        sessionManager.deleteUltraShortDistanceSession(uuid);
    }

    public static void parseReceivedMessageStatic(NanSessionManager sessionManager, String deviceSessionId,
        DeviceMessage nanMessage) {
        sessionManager.parseReceivedMessage(deviceSessionId, nanMessage);
    }

    public static void dispatchReceivedTlvMsgStatic(NanSessionManager sessionManager, String peerId,
        String msgType, List<Tlv> tvList) {
        sessionManager.dispatchReceivedTlvMsg(peerId, msgType, tvList);
    }

    public static void onNanDisconnectTimeoutStatic(NanSessionManager sessionManager) {
        sessionManager.handleNanDisconnectDelayTimeout();
    }

    /**
     * Waits for the device's answer to the identify message; a successful answer carries the device's
     * MAC and serial number and completes the discovery of the session's device.
     */
    public static class IdentifyCallback implements MessageCallback {
        /**
         * The hash of the session secret, used to find the session once the identify answer
         * arrives.
         */
        public final NanSessionManager manager;

        public final String keySha;

        public IdentifyCallback(NanSessionManager manager, String keySha) {
            this.manager = manager;
            this.keySha = keySha;
        }

        @Override
        public void onStatusChanged(int code, DeviceResponse response) {
            Log.info(true, NanSessionManager.getTag(), "identify response code ", code);
            // Only code 0 with a MessageData response completes discovery; any other code is only
            // logged.
            if (code == 0 && response instanceof MessageData) {
                NanSessionManager.handleDeviceDiscoveredStatic(manager, (MessageData) response, keySha);
            }
        }

        /**
         * If this callback is failed by checkRequestAckTimeouts, the failure arrives here and is
         * ignored.
         */
        @Override
        public void onEntityReceived(BaseEntityModel baseEntityModel) {
        }
    }
}
