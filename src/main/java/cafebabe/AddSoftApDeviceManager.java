/*
 * Runs one soft-AP device onboarding as a message-driven state machine. It asks for registration
 * data, joins the device's own access point, passes Wi-Fi and registration details to the device
 * through a connect task, returns the phone to the home network and then polls the cloud until the
 * device appears. Almost every step is a Message posted to MessageHandler2, whose handlers read
 * and move mWorkflow through -1, 0, 2, 3, 4, 100 and 999. Delayed messages act as timers that
 * later handlers cancel or re-arm. Success, timeout and failure paths end in releaseAll, after
 * which the handler drops any late message.
 */
package cafebabe;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSONException;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.AesCbcCryptUtils;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.SafeIntent;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.logic.DeviceSpekeConfigNetworkTask;
import com.huawei.iotplatform.appcommon.deviceadd.logic.SoftApRegisterInfo;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiConnectUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDiscoverSoftApDeviceEntityModel;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Implements the add-device API with ResultCallback21 as the callback type. Stages and results all
 * travel as integer codes through onProgress, onFailure and onSuccess. Only a completed add hands
 * over a DeviceRegisterResult.
 */
public class AddSoftApDeviceManager implements AddDeviceManagerApi<ResultCallback21> {
    public static final String TAG = AddSoftApDeviceManager.class.getSimpleName() + "-da-reg-softap";
    /**
     * Guards mLeftTime, which sendAddDeviceTimeoutMsg resets and oauthSoftApDeviceFail recomputes.
     */
    public static final Object LOCK = new Object();
    /**
     * Static so the static connectivity check can compare the current Wi-Fi with the device AP; a
     * second manager that starts overwrites these values.
     */
    public static String sDeviceSsid = null;
    public static String sDeviceMac = null;
    /**
     * Set true by checkConnectDeviceWifi once the phone is seen on the device AP and cleared when
     * sending to the device starts. oauthSoftApDeviceFail uses it to choose its last progress
     * code.
     */
    public static boolean sIsConnected = false;
    /**
     * Set by ScanDeviceCallback when the device reports a received packet; it outranks
     * sIsConnected when a failure code is chosen.
     */
    public static boolean sIsPacketReceived = false;
    /**
     * Runs the workflow messages for one manager; each handler receives the manager as an argument
     * instead of reaching into an outer instance.
     */
    public static class MessageHandler2 extends WeakRefHandler<AddSoftApDeviceManager> {
        public MessageHandler2(AddSoftApDeviceManager manager) {
            // Hands the main looper to its base, so posted steps and delayed timers are handled on
            // the main thread, apart from the pool threads that run Wi-Fi connects.
            super(manager, Looper.getMainLooper());
        }
        /**
         * Handles the reconnect code 103 and the discovery codes 1001, 1003, 1004 and 1011.
         * handleMessageInternal routes only these codes here, so the final branch just logs.
         */
        public static void dispatchMessage2(AddSoftApDeviceManager manager, Message message) {
            if (manager == null || message == null) {
                return;
            }
            int what = message.what;
            if (what == 103) {
                AddSoftApDeviceManager.dispatchReconnectWifi(manager);
            } else if (what == 1001) {
                AddSoftApDeviceManager.dispatchStartScanTimer(manager);
            } else if (what == 1011) {
                AddSoftApDeviceManager.dispatchScanTimeout(manager);
            } else if (what == 1003) {
                AddSoftApDeviceManager.dispatchDiscoverTimeout(manager);
            } else if (what == 1004) {
                AddSoftApDeviceManager.dispatchStopScanTimer(manager);
            } else {
                Log.debug(true, AddSoftApDeviceManager.getTag(), "default message: ", Integer.valueOf(message.what));
            }
        }
        /**
         * Once releaseAll has set workflow 999, any message still arriving, such as a late task
         * result, is logged and dropped instead of restarting a step.
         */
        @Override
        public void onOwnerMessage(AddSoftApDeviceManager manager, Message message) {
            if (manager == null || message == null) {
                return;
            }
            if (AddSoftApDeviceManager.getWorkflow(manager) == 999) {
                Log.warn(true, AddSoftApDeviceManager.getTag(), "AddSoftApDeviceManager has release all, ignore this message");
            } else {
                handleMessageInternal(manager, message);
            }
        }
        // Routes each message code to the group handler that processes it.
        public final void handleMessageInternal(AddSoftApDeviceManager manager, Message message) {
            // Each group handler switches on the code again, so a new code needs a case both here
            // and in its group handler.
            switch (message.what) {
                case 0:
                case 100:
                    AddSoftApDeviceManager.dispatchStartMsg(manager, manager, message);
                    return;
                case 1:
                case 4:
                case 6:
                case 10:
                case 11:
                case 12:
                case 13:
                    handleTimerMessage(manager, message);
                    return;
                // Code 2 leads to handleWifiChangeEventMsg, which only logs.
                case 2:
                    AddSoftApDeviceManager.dispatchWifiChangeEvent(manager);
                    return;
                case 5:
                case 102:
                case 1000:
                    AddSoftApDeviceManager.dispatchStartMessage(manager, manager, message);
                    return;
                case 9:
                case 104:
                case 1002:
                    handleCheckMessage(manager, message);
                    return;
                case 14:
                    AddSoftApDeviceManager.dispatchNetworkConfigFailure(manager);
                    return;
                case 103:
                case 1001:
                case 1003:
                case 1004:
                case 1011:
                    dispatchMessage2(manager, message);
                    return;
                default:
                    Log.warn(true, AddSoftApDeviceManager.getTag(), "default message: ", Integer.valueOf(message.what));
                    return;
            }
        }
        /**
         * Handles success (9), the start of online polling (104) and the one-second cloud check
         * (1002).
         */
        public final void handleCheckMessage(AddSoftApDeviceManager manager, Message message) {
            if (manager == null || message == null) {
                return;
            }
            int what = message.what;
            if (what == 9) {
                AddSoftApDeviceManager.dispatchAddSuccess(manager);
            } else if (what == 104) {
                AddSoftApDeviceManager.dispatchStartGetOnlineInfo(manager);
            } else if (what == 1002) {
                AddSoftApDeviceManager.dispatchCheckAddSuccess(manager);
            }
        }
        /**
         * Handles failure and timeout codes. Codes 4 and 6 are taken by the nested else branches
         * and 10 to 13 by the switch. Code 1 skips all of them and falls through to the final
         * call.
         */
        public final void handleTimerMessage(AddSoftApDeviceManager manager, Message message) {
            if (manager == null || message == null) {
                return;
            }
            int what = message.what;
            if (what != 1) {
                if (what != 4) {
                    if (what != 6) {
                        switch (what) {
                            case 10:
                                AddSoftApDeviceManager.dispatchAddTimeout(manager);
                                return;
                            case 11:
                                AddSoftApDeviceManager.dispatchDeviceConnectTimeout(manager);
                                return;
                            case 12:
                                AddSoftApDeviceManager.dispatchBindFailed(manager, message);
                                return;
                            case 13:
                                AddSoftApDeviceManager.dispatchWorkflowTimeout(manager);
                                return;
                            default:
                                return;
                        }
                    } else {
                        AddSoftApDeviceManager.dispatchSendFailureMsg(manager, message);
                        return;
                    }
                } else {
                    AddSoftApDeviceManager.dispatchConnectApFailure(manager);
                    return;
                }
            }
            // Reached only for code 1, the registration-info failure, which is retried up to three
            // times.
            AddSoftApDeviceManager.dispatchGetRegisterInfoFailure(manager);
        }
    }
    /**
     * Receives results of the device connect task. onSuccess and onFailure act only while the
     * workflow is 2, so a result arriving after the stage moved on is ignored.
     */
    public static final class ScanDeviceCallback extends BaseScanCallback<AddSoftApDeviceManager> {
        public ScanDeviceCallback(AddSoftApDeviceManager manager) {
            super(manager);
        }
        @Override
        public void onReceivePacket(AddSoftApDeviceManager manager, int status) {
            // Status 1 marks that the device got the packet; any other status leaves the flag
            // unchanged.
            if (status == 1) {
                AddSoftApDeviceManager.setPacketReceived(true);
                Log.info(true, AddSoftApDeviceManager.getTag(), "AddSoftApDeviceManager.ScanDeviceCallback device receive packet success");
            }
        }
        @Override
        public void onSuccess(AddSoftApDeviceManager manager, Object result) {
            Log.info(true, AddSoftApDeviceManager.getTag(), "AddSoftApDeviceManager.ScanDeviceCallback onSuccess");
            if (manager == null) {
                Log.warn(true, AddSoftApDeviceManager.getTag(), "ScanDeviceCallback onSuccess, manager is null");
            } else if (AddSoftApDeviceManager.getWorkflow(manager) == 2) {
                // Cancels the send-failure timer (6) and the connect-device poll (1000) before
                // posting 5, so neither fires after a success.
                AddSoftApDeviceManager.getHandler(manager).removeMessages(6);
                AddSoftApDeviceManager.getHandler(manager).removeMessages(1000);
                AddSoftApDeviceManager.getHandler(manager).sendEmptyMessage(5);
            }
        }
        @Override
        public void onFailure(AddSoftApDeviceManager manager, Object reason) {
            Log.warn(true, AddSoftApDeviceManager.getTag(), "AddSoftApDeviceManager.ScanDeviceCallback onFailure");
            // The failure reason travels as the obj of message 6. handleSendFailureMsg reads it as
            // an Integer reason when a pin type is set.
            if (manager != null && AddSoftApDeviceManager.getWorkflow(manager) == 2) {
                AddSoftApDeviceManager.getHandler(manager).removeMessages(1000);
                AddSoftApDeviceManager.getHandler(manager).removeMessages(6);
                Message obtainMessage = AddSoftApDeviceManager.getHandler(manager).obtainMessage(6, reason);
                AddSoftApDeviceManager.getHandler(manager).sendMessage(obtainMessage);
            }
        }
    }
    public Context mContext;
    /**
     * Built once and reused by assembleRegisterInfoVerOne for the pin-type task; releaseAll clears
     * its contents.
     */
    public DeviceSpekeConfigNetworkTask.RegisterEntity mRegisterEntity;
    /**
     * Set only on the new Wi-Fi API path; resetNetworkConnection unregisters it and sets it to
     * null.
     */
    public WifiConnectUtils.CustomNetworkCallback mCustomNetworkCallback;
    /**
     * Non-null only while mNetworkCallback is registered; unregisterConnectivityCallback sets it
     * back to null.
     */
    public ConnectivityManager mConnectivityManager;
    public AddDeviceInfo mAddDeviceInfo;
    public String mWifiName;
    public String mWifiPwd;
    public String mHomeId;
    public MessageHandler2 mHandler;
    public WifiManager mWifiManager;
    public AddDeviceManager mDeviceManager;
    public DeviceNoRouterSpekeManager mNoRouterManager;
    /**
     * Holds a ScanDeviceCallback that is passed to every device connect task.
     */
    public ResultCallback21 mScanCallback;
    /**
     * Current device connect task. stopDeviceApConnection stops it and sets it to null, and
     * startDeviceApConnection always stops the old task first.
     */
    public PluginLifecycle mDeviceApTask;
    public RegistrationManager mCloudDeviceManager;
    /**
     * Whole-add timeout in milliseconds: 60000 with a pin type, else 150000, set by
     * sendAddDeviceTimeoutMsg.
     */
    public int mTimeoutMillis;
    /**
     * Remaining time, written under LOCK and recomputed on each device failure.
     */
    public long mLeftTime;
    /**
     * Wall-clock start time, used with mTimeoutMillis to get the elapsed time.
     */
    public long mStartTimeMillis;
    /**
     * Workflow stage. It is volatile so reads from any thread see the latest value. The values
     * used are -1, 0, 2, 3, 4, 100 and 999.
     */
    public volatile int mWorkflow = -1;
    public AddDeviceTimeRecorder mTracer;
    public HiLinkDeviceEntity mHiLinkEntity;
    /**
     * Raw registration JSON. It stays empty until setRegisterMessage sets it or loadRegisterInfo
     * reads it from RegisterInfoCache.
     */
    public String mRegisterMessage = "";
    /**
     * Network id of the device AP, where -1 means not yet found. connectDeviceApNewVersion sets it
     * to 0, so scheduleTimeout takes its non-negative branch.
     */
    public int mDeviceApNetworkId = -1;
    /**
     * Cached id of the home network to return to; getPreWifiNetworkId fills it lazily.
     */
    public int mPreWifiNetworkId = -1;
    /**
     * Ticks of the one-second cloud check since the last cloud query.
     */
    public int mGetDeviceInfoCount = 0;
    public ResultCallback21 mCallback;
    /**
     * Remaining CoAP scan rounds, one per second; reset to 15 each time the scan timer starts.
     */
    public int mScanCount = 15;
    /**
     * Makes handleConnectDeviceTimer start the connect task only once per send attempt.
     */
    public boolean mDeviceTaskStarted = false;
    /**
     * Failed registration-info attempts; once the count passes 3 the add gives up.
     */
    public int mGetRegisterInfoCount = 0;
    public volatile boolean mIsReceiverRegistered = false;
    /**
     * Device pin type read from the main-help store, where 0 means none. isPinTypeSet uses it to
     * choose the shorter timeout, DeviceSpekeConfigNetworkTask and CoAP discovery.
     */
    public int mPinType = 0;
    /**
     * True for products that need no home Wi-Fi. Such runs send an empty SSID, and
     * getPreWifiNetworkId treats them specially.
     */
    public boolean mIsWithoutWifi = false;
    /**
     * True when WifiUtil.isNeedPwd reports that the home network needs no password.
     */
    public boolean mIsWifiNoPassword = false;
    /**
     * Makes the 207 found notice and the discovery stop happen once, whether the discovery server
     * or the scan sees the device first.
     */
    public boolean mIsDeviceFound = false;
    /**
     * Makes repeated start or stop calls on the scan timer do nothing.
     */
    public boolean mIsScanning = false;
    /**
     * Set once by startCoapServerDiscover and never cleared in this class, so discovery starts at
     * most once per manager.
     */
    public volatile boolean mIsCoapStarted = false;
    /**
     * Network id the phone was on when the manager was created, or -1.
     */
    public int mOldNetworkId = -1;
    /**
     * Number of one-second ticks between cloud queries. It starts at 5 and drops by one after each
     * query, down to 1.
     */
    public volatile int mCheckThreshold = 5;
    /**
     * When true, cached registration info is loaded and the flow starts at the send stage,
     * skipping the fetch.
     */
    public boolean mIsNeedSkipConnectAp = false;
    public ConnectivityManager.NetworkCallback mNetworkCallback;
    /**
     * Requests only the Wi-Fi transport, so mNetworkCallback hears only Wi-Fi network changes.
     */
    public NetworkRequest mNetworkRequest = new NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI).build();
    public final SpeakerCoapClient mDiscoveryCoap;
    /**
     * Field initializers run before the constructor body, so this listener already exists when
     * initData registers it.
     */
    public DeviceStatusListener2 mWifiEventListener = new WifiEventListenerImpl(this, 1);
    /**
     * Listener handed to AddDeviceManager.registerDevice for the registration-info result.
     */
    public AddDeviceManager.RegisterListener registerListener = new VerifyCodeCallback3(this);
    /**
     * initData runs before mDiscoveryCoap and mNetworkCallback are set, so it must not use either
     * of them.
     */
    public AddSoftApDeviceManager(@NonNull Context context) {
        this.mContext = context;
        initData(context);
        this.mDiscoveryCoap = new SpeakerCoapClient();
        this.mNetworkCallback = new NetworkChangeCallback2(this);
    }
    /**
     * Returns null for a null context instead of throwing.
     */
    public static AddSoftApDeviceManager createManager(Context context) {
        if (context != null) {
            Log.info(true, TAG, "createManager by ", context.getClass().getName());
            return new AddSoftApDeviceManager(context);
        }
        Log.warn(true, TAG, "createManager context is null");
        return null;
    }
    /**
     * Same as createManager but sets the skip flag. The flag must be set before startConfig,
     * because startAddSoftApDevice reads it.
     */
    public static AddSoftApDeviceManager createManagerWithSkip(Context context, boolean isNeedSkipConnectAp) {
        AddSoftApDeviceManager createManager = createManager(context);
        if (createManager == null) {
            return null;
        }
        createManager.mIsNeedSkipConnectAp = isNeedSkipConnectAp;
        return createManager;
    }
    /**
     * Resets the workflow to -1 and builds the handler, scan callback and helpers. It records the
     * current network id so the phone can return to it later. It also subscribes to Wi-Fi events
     * until releaseAll unsubscribes.
     */
    public final void initData(@NonNull Context context) {
        this.mWorkflow = -1;
        this.mDeviceManager = AddDeviceManager.createInstance(context);
        this.mScanCallback = new ScanDeviceCallback(this);
        this.mHandler = new MessageHandler2(this);
        this.mCloudDeviceManager = new RegistrationManager();
        this.mWifiManager = WifiUtil.getWifiManager();
        WifiManager wifiManager = this.mWifiManager;
        if (wifiManager != null) {
            WifiInfo connectionInfo = wifiManager.getConnectionInfo();
            if (connectionInfo != null) {
                this.mOldNetworkId = connectionInfo.getNetworkId();
                Log.info(true, TAG, "initData old network id: ", Integer.valueOf(this.mOldNetworkId));
            }
        }
        EventBus3.getInstance().register(this.mWifiEventListener);
    }
    /**
     * Records the start time before any check, then validates the input. A null callback ends with
     * only a log. An empty home id or null device info reports 301. Otherwise it stores the
     * callback and home id and starts the workflow.
     */
    @Override
    public void startConfig(String homeId, String wifiName, String wifiPwd, AddDeviceInfo addDeviceInfo, ResultCallback21 resultCallback21) {
        AddDeviceHiViewManager.getInstance().setAddStartTime(System.currentTimeMillis());
        if (resultCallback21 == null) {
            Log.warn(true, TAG, "startAddSoftApDevice callback is null");
        } else if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "startAddSoftApDevice homeId is empty");
            resultCallback21.onProgress(301);
        } else {
            this.mCallback = resultCallback21;
            this.mHomeId = homeId;
            if (addDeviceInfo == null) {
                Log.warn(true, TAG, "startAddSoftApDevice device info is null");
                this.mCallback.onProgress(301);
                return;
            }
            startAddWorkflow(addDeviceInfo, wifiName, wifiPwd);
        }
    }
    /**
     * Chooses the pin type and hands no-router and agent-active products to
     * DeviceNoRouterSpekeManager. For other products it requires a home Wi-Fi name unless the
     * product works without Wi-Fi.
     */
    public final void startAddWorkflow(AddDeviceInfo addDeviceInfo, String wifiName, String wifiPwd) {
        Log.info(true, TAG, "startAddSoftApDevice mWorkflow:", Integer.valueOf(this.mWorkflow));
        // When the device info already carries home Wi-Fi details, the pin type comes straight
        // from the main-help store; otherwise the SSID version decides.
        if (addDeviceInfo.getWifiInfo() != null && !TextUtils.isEmpty(addDeviceInfo.getWifiInfo().getWifiSsid())) {
            this.mPinType = getPinTypeWithMainHelp(addDeviceInfo.getProductId());
        } else {
            // The version comes from the SSID params when present, else from the SSID itself. Only
            // versions 1 and 2 consult the store; any other version gives 0.
            this.mPinType = isSupportDevicePin(addDeviceInfo.getProductId(), (addDeviceInfo.getSsidParam() == null || TextUtils.isEmpty(addDeviceInfo.getSsidParam().getVersion())) ? SecurityUtils2.getSoftApSsidType(addDeviceInfo.getSsid()) : addDeviceInfo.getSsidParam().getVersion());
        }
        Log.info(true, TAG, "startAddSoftApDevice mPinType: ", Integer.valueOf(this.mPinType));
        // The delegate takes over the whole add, and this manager posts no steps of its own.
        // releaseAll still stops the delegate.
        if (AddDeviceUtil.isDeviceNoRouter(addDeviceInfo.getProductId()) || AddDeviceUtil.isDeviceAgentActive(addDeviceInfo.getProductId())) {
            Log.info(true, TAG, "This device is wifi device using in no router case, product id is ", addDeviceInfo.getProductId());
            this.mNoRouterManager = new DeviceNoRouterSpekeManager();
            this.mNoRouterManager.startAddDevice(addDeviceInfo, this.mCallback);
            return;
        }
        this.mIsWithoutWifi = AddDeviceUtil.isDeviceWithoutWifi(addDeviceInfo.getProductId());
        // A missing Wi-Fi name is fatal only when the product needs Wi-Fi.
        if (!this.mIsWithoutWifi && TextUtils.isEmpty(wifiName)) {
            Log.warn(true, TAG, "startAddSoftApDevice wifi name is empty");
            ResultCallback21 resultCallback21 = this.mCallback;
            if (resultCallback21 != null) {
                resultCallback21.onProgress(301);
                return;
            }
        }
        startAddSoftApDevice(0, addDeviceInfo, wifiName, wifiPwd);
    }
    @Override
    public void stop() {
        releaseAll();
    }
    /**
     * Stores the target device and Wi-Fi details, then registers the network callback and arms the
     * whole-add timeout before posting the first workflow message. The device SSID and MAC go into
     * static fields read by the static connectivity check.
     */
    public final void startAddSoftApDevice(int workflow, AddDeviceInfo addDeviceInfo, String wifiName, String wifiPwd) {
        Log.info(true, TAG, "startAddSoftApDevice workflow = ", Integer.valueOf(workflow), " addDeviceInfo = ", addDeviceInfo);
        this.mAddDeviceInfo = addDeviceInfo;
        sDeviceSsid = this.mAddDeviceInfo.getSsid();
        sDeviceMac = this.mAddDeviceInfo.getMac();
        this.mWifiName = wifiName;
        this.mWifiPwd = wifiPwd;
        // Evaluated for this Wi-Fi name; the result changes the password getPreWifiNetworkId uses
        // for its lookup.
        this.mIsWifiNoPassword = !WifiUtil.isNeedPwd(this.mContext, wifiName);
        if (TextUtils.isEmpty(sDeviceSsid)) {
            Log.warn(true, TAG, "startAddSoftApDevice sDeviceSsid is empty");
            ResultCallback21 resultCallback21 = this.mCallback;
            if (resultCallback21 != null) {
                resultCallback21.onProgress(301);
                return;
            }
            return;
        }
        // Both are armed before the workflow starts, so the first step already runs under the
        // timeout.
        registerNetworkChangeReceiver();
        sendAddDeviceTimeoutMsg();
        // Skipping swaps in the cached device id and registration message, then enters the flow at
        // workflow code 2.
        if (this.mIsNeedSkipConnectAp) {
            Log.info(true, TAG, "mIsNeedSkipConnectAp : true");
            loadRegisterInfo();
            workflow = 2;
        }
        startAddDeviceWorkflow(workflow);
        // The tracer exists only after the workflow has started; its later users check it for
        // null.
        this.mTracer = new AddDeviceTimeRecorder("softApDeviceMode");
        this.mTracer.markStartTime();
    }
    /**
     * Skips the connect when the phone is already on the device AP. Otherwise it connects by
     * legacy network id, or through the new-API request, whose result returns through
     * onDeviceApConnectResult.
     */
    public final void startConnectDevice() {
        if (CommonUtils.isWifiConnectedDevice(this.mWifiManager, sDeviceSsid, sDeviceMac)) {
            Log.info(true, TAG, "no need Connect Device");
            scheduleTimeout();
            return;
        }
        Log.info(true, TAG, "need Connect Device");
        // The legacy path arms its timers at once; the new-API path arms them when its result
        // arrives.
        if (!isAndroidNewApiRequired()) {
            startConnectDeviceAp();
            scheduleTimeout();
            return;
        }
        connectDeviceApNewVersion((errorCode, msg, data) -> onDeviceApConnectResult(errorCode, msg, data));
    }
    /**
     * Finds or reuses the open-network id for the device SSID and connects on a pool thread. A
     * negative id leaves nothing to connect, and the following scheduleTimeout then posts message
     * 4 after 5 s.
     */
    private void startConnectDeviceAp() {
        Log.info(true, TAG, "startConnectDeviceAp enter");
        if (this.mWifiManager == null) {
            Log.warn(true, TAG, "startConnectDeviceAp mWifiManager is null");
            return;
        }
        if (this.mDeviceApNetworkId < 0) {
            this.mDeviceApNetworkId = WifiUtil.getOpenNetworkId(this.mWifiManager, sDeviceSsid, false);
        }
        if (this.mDeviceApNetworkId < 0) {
            Log.warn(true, TAG, "startConnectDeviceAp ", Integer.valueOf(this.mDeviceApNetworkId));
        } else {
            ThreadPoolHelper2.getInstance().execute(() -> connectDeviceApNetwork());
        }
    }
    /**
     * Same id lookup as startConnectDeviceAp but reconnects the saved network. The connect-device
     * poll calls it through reconnectDeviceIfNeeded when the phone has left the device AP.
     */
    private void reconnectDeviceAp() {
        Log.info(true, TAG, "reconnectDeviceAp enter, network id: ", Integer.valueOf(this.mDeviceApNetworkId));
        if (this.mWifiManager == null) {
            Log.warn(true, TAG, "reconnectDeviceAp mWifiManager is null");
            return;
        }
        if (this.mDeviceApNetworkId < 0) {
            this.mDeviceApNetworkId = WifiUtil.getOpenNetworkId(this.mWifiManager, sDeviceSsid, false);
        }
        if (this.mDeviceApNetworkId < 0) {
            Log.warn(true, TAG, "reconnectDeviceAp network id: ", Integer.valueOf(this.mDeviceApNetworkId));
        } else {
            ThreadPoolHelper2.getInstance().execute(() -> reconnectDeviceApNetwork());
        }
    }
    /**
     * Runs on a pool thread and only logs whether the reconnect succeeded.
     */
    private void reconnectPreWifiAp(int networkId) {
        Log.info(true, TAG, "reconnectPreWifiAp isSuccess: ", Boolean.valueOf(WifiUtil.reconnectWifiByNetworkId(this.mWifiManager, networkId)));
    }
    /**
     * Handles the result of the new-API device AP request. A result of -1 saves registration info
     * to RegisterInfoCache and posts 13, which releases and reports 310. A result of 0 posts 14,
     * which reports 311, and re-arms the whole timeout at its full length, since
     * connectDeviceApNewVersion had removed it. Every result other than -1 then arms the device
     * timers.
     */
    public final void onDeviceApConnectResult(int result, String msg, Object data) {
        if (result == -1) {
            saveRegisterInfo();
            this.mHandler.removeMessages(13);
            this.mHandler.sendEmptyMessage(13);
            return;
        }
        if (result == 0) {
            this.mHandler.removeMessages(14);
            this.mHandler.sendEmptyMessage(14);
            this.mHandler.sendEmptyMessageDelayed(10, (long) this.mTimeoutMillis);
        }
        // With the id set to 0 by connectDeviceApNewVersion, this arms message 11 at 40 s and
        // message 6 at 70 s.
        scheduleTimeout();
    }
    /**
     * Creates the custom network callback once and reuses it afterwards. The whole-add timeout is
     * removed while the request runs with a 60000 ms limit and an empty password.
     */
    public final void connectDeviceApNewVersion(BaseCallback baseCallback) {
        if (this.mCustomNetworkCallback == null) {
            this.mCustomNetworkCallback = new WifiConnectUtils.CustomNetworkCallback((ConnectivityManager) this.mContext.getSystemService("connectivity"), baseCallback);
        }
        this.mHandler.removeMessages(10);
        WifiConnectUtils.connectDeviceApNewVersion(this.mContext, sDeviceSsid, "", 60000, this.mCustomNetworkCallback);
        // Set to 0 so scheduleTimeout takes its non-negative branch.
        this.mDeviceApNetworkId = 0;
    }
    /**
     * Returns to the home network by reconnecting on a pool thread when an id can be found; a
     * negative id only logs.
     */
    public final void reconnectPreWifiApIfNeeded() {
        Log.info(true, TAG, "reconnectPreWifiAp enter, network id: ", Integer.valueOf(this.mPreWifiNetworkId));
        int preWifiNetworkId = getPreWifiNetworkId();
        if (preWifiNetworkId < 0) {
            Log.warn(true, TAG, "reconnectPreWifiAp network id: ", Integer.valueOf(preWifiNetworkId));
        } else {
            ThreadPoolHelper2.getInstance().execute(() -> reconnectPreWifiAp(preWifiNetworkId));
        }
    }
    /**
     * Records the time, then connects to the home network on a pool thread; a negative id only
     * logs.
     */
    private void startConnectPreWifiAp() {
        Log.info(true, TAG, "startConnectPreWifiAp enter");
        AddDeviceHiViewManager.getInstance().setConnectPreWifiTime(System.currentTimeMillis());
        int preWifiNetworkId = getPreWifiNetworkId();
        if (preWifiNetworkId < 0) {
            Log.warn(true, TAG, "startConnectPreWifiAp network id: ", Integer.valueOf(preWifiNetworkId));
        } else {
            ThreadPoolHelper2.getInstance().execute(() -> connectPreWifiAp(preWifiNetworkId));
        }
    }
    public final void connectPreWifiAp(int networkId) {
        Log.info(true, TAG, "startConnectPreWifiAp isSuccess: ", Boolean.valueOf(WifiUtil.connectWifiByNetworkId(this.mWifiManager, networkId)));
    }
    /**
     * Finds the home network id and caches it in mPreWifiNetworkId. For products without Wi-Fi
     * there are three cases. An empty Wi-Fi name disconnects, removes the device network and
     * returns -1. No password means an empty password is used for the lookup. Otherwise the device
     * network is removed and the id held at creation is preferred. WifiUtil.getNetworkId is asked
     * only while the cached id is negative.
     */
    public final int getPreWifiNetworkId() {
        if (this.mWifiManager == null) {
            Log.warn(true, TAG, "reconnectPreWifiAp mWifiManager is null");
            return -1;
        }
        String wifiPwd = this.mWifiPwd;
        if (this.mIsWithoutWifi) {
            if (TextUtils.isEmpty(this.mWifiName)) {
                Log.info(true, TAG, "disconnect current device ssid.");
                WifiConnectUtils.disableCurrentNetwork(this.mContext, null);
                WifiUtil.removeNetwork(this.mWifiManager, sDeviceSsid);
                return -1;
            } else if (this.mIsWifiNoPassword) {
                wifiPwd = "";
            } else {
                WifiUtil.removeNetwork(this.mWifiManager, sDeviceSsid);
                int oldNetworkId = this.mOldNetworkId;
                this.mPreWifiNetworkId = oldNetworkId < 0 ? this.mPreWifiNetworkId : oldNetworkId;
            }
        }
        // Once non-negative, the cached id is returned without a new lookup; for example, an id of
        // 7 found once stays 7 for every later reconnect.
        int preWifiNetworkId = this.mPreWifiNetworkId;
        if (preWifiNetworkId < 0) {
            this.mPreWifiNetworkId = WifiUtil.getNetworkId(this.mWifiManager, this.mWifiName, wifiPwd, sDeviceSsid, this.mOldNetworkId);
        }
        return this.mPreWifiNetworkId;
    }
    /**
     * Fills in the Wi-Fi and device details, stops any running task and starts a new one. With a
     * pin type it uses DeviceSpekeConfigNetworkTask with the assembled register entity; otherwise
     * it uses WifiApConnectTask with the raw registration message. Both report to
     * ScanDeviceCallback.
     */
    private void startDeviceApConnection(String wifiPwd) {
        Log.info(true, TAG, "startDeviceApConnection enter");
        if (this.mAddDeviceInfo == null) {
            Log.warn(true, TAG, "startDeviceApConnection device info is null");
            return;
        }
        Log.debug(true, TAG, "startDeviceApConnection mWifiName = ", CommonLibUtil.fuzzyHalfData(this.mWifiName), " mAddDeviceInfo = ", this.mAddDeviceInfo, " mRegisterMessage = ", CommonLibUtil.fuzzyHalfData(this.mRegisterMessage));
        MulticastInfo multicastInfo = new MulticastInfo();
        // Products without Wi-Fi send an empty SSID.
        multicastInfo.setSsid(getWifiNameOrEmpty(this.mWifiName));
        multicastInfo.setPassword(this.mWifiPwd);
        multicastInfo.setDeviceSn(this.mAddDeviceInfo.getDeviceSn());
        multicastInfo.setEncryptMode(this.mAddDeviceInfo.getEncryptMode());
        multicastInfo.setDeviceSsid(this.mAddDeviceInfo.getSsid());
        // Stopping first leaves at most one task running.
        stopDeviceApConnection();
        if (isPinTypeSet()) {
            assembleRegisterInfoVerOne(this.mRegisterMessage);
            this.mDeviceApTask = new DeviceSpekeConfigNetworkTask(this.mRegisterEntity, this.mAddDeviceInfo.getMac(), multicastInfo, wifiPwd, this.mScanCallback);
        } else {
            this.mDeviceApTask = new WifiApConnectTask(this.mAddDeviceInfo.getMac(), multicastInfo, wifiPwd, this.mRegisterMessage, this.mScanCallback);
        }
        this.mDeviceApTask.start(this.mContext);
    }
    /**
     * Fills mRegisterEntity from the registration JSON. Empty or unparsable JSON leaves the cloud
     * fields as they were. The time zone, Wi-Fi, pin and Speke type are set either way.
     */
    private void assembleRegisterInfoVerOne(String registerMessage) {
        SoftApRegisterInfo softApRegisterInfo;
        if (TextUtils.isEmpty(registerMessage)) {
            softApRegisterInfo = null;
        } else {
            Log.info(true, TAG, "assembleRegisterInfoVerOne registerMessage is not null");
            try {
                softApRegisterInfo = (SoftApRegisterInfo) JsonUtil.parseObject(registerMessage, SoftApRegisterInfo.class);
            } catch (JSONException e) {
                softApRegisterInfo = null;
                Log.error(true, TAG, "assembleRegisterInfoVerOne json parse exception.");
            }
        }
        // The entity is reused across calls, so values from an earlier parse stay unless they are
        // overwritten.
        if (this.mRegisterEntity == null) {
            this.mRegisterEntity = new DeviceSpekeConfigNetworkTask.RegisterEntity();
        }
        if (softApRegisterInfo != null) {
            this.mRegisterEntity.setRegisterCode(softApRegisterInfo.getVerifyCode());
            this.mRegisterEntity.setRegisterPsk(softApRegisterInfo.getPsk());
            this.mRegisterEntity.setDeviceId(softApRegisterInfo.getDeviceId());
            this.mRegisterEntity.setCloudUrl(softApRegisterInfo.getCloudUrl());
            String cloudPrimaryUrl = softApRegisterInfo.getCloudPrimaryUrl();
            // Optional URLs are set only when present, so an absent value keeps the earlier one.
            if (!TextUtils.isEmpty(cloudPrimaryUrl)) {
                this.mRegisterEntity.setCloudPrimaryUrl(cloudPrimaryUrl);
                Log.info(true, TAG, "cloudPrimaryUrl is ", CommonLibUtil.fuzzyData(cloudPrimaryUrl));
            }
            String cloudStandbyUrl = softApRegisterInfo.getCloudStandbyUrl();
            if (!TextUtils.isEmpty(cloudStandbyUrl)) {
                this.mRegisterEntity.setCloudStandbyUrl(cloudStandbyUrl);
                Log.info(true, TAG, "cloudStandbyUrl is ", CommonLibUtil.fuzzyData(cloudStandbyUrl));
            }
            setRegisterExtraInfo(softApRegisterInfo);
            this.mRegisterEntity.setWifiBgnSwitch(AddDeviceUtil.getAddDeviceBgnSwitch(this.mAddDeviceInfo));
            Log.info(true, TAG, "assembleRegisterInfoVerOne softApRegisterInfo is not null");
        }
        setTimeZoneInfo();
        this.mRegisterEntity.setWifiEntry(this.mWifiPwd);
        this.mRegisterEntity.setWifiSsid(getWifiNameOrEmpty(this.mWifiName));
        this.mRegisterEntity.setDevicePin(this.mAddDeviceInfo.getDevicePin());
        // Speke type is 1 when the SSID type is "2", else 0.
        this.mRegisterEntity.setSpekeType(TextUtils.equals(SecurityUtils2.getSoftApSsidType(this.mAddDeviceInfo.getSsid()), "2") ? 1 : 0);
    }
    /**
     * Copies the optional app name, service name, URL keys and country code, each only when
     * non-empty.
     */
    public final void setRegisterExtraInfo(SoftApRegisterInfo softApRegisterInfo) {
        String appName = softApRegisterInfo.getAppName();
        if (!TextUtils.isEmpty(appName)) {
            this.mRegisterEntity.setAppName(appName);
            Log.info(true, TAG, "app name is ", CommonLibUtil.fuzzyData(appName));
        }
        String serviceName = softApRegisterInfo.getServiceName();
        if (!TextUtils.isEmpty(serviceName)) {
            this.mRegisterEntity.setServiceName(serviceName);
            Log.info(true, TAG, "service name is ", CommonLibUtil.fuzzyData(serviceName));
        }
        String cloudPrimaryUrlKey = softApRegisterInfo.getCloudPrimaryUrlKey();
        if (!TextUtils.isEmpty(cloudPrimaryUrlKey)) {
            this.mRegisterEntity.setCloudPrimaryUrlKey(cloudPrimaryUrlKey);
            Log.info(true, TAG, "primaryUrlKey is ", CommonLibUtil.fuzzyData(cloudPrimaryUrlKey));
        }
        String cloudStandbyUrlKey = softApRegisterInfo.getCloudStandbyUrlKey();
        if (!TextUtils.isEmpty(cloudStandbyUrlKey)) {
            this.mRegisterEntity.setCloudStandbyUrlKey(cloudStandbyUrlKey);
            Log.info(true, TAG, "standbyUrlKey is ", CommonLibUtil.fuzzyData(cloudStandbyUrlKey));
        }
        String countryCode = softApRegisterInfo.getCountryCode();
        if (!TextUtils.isEmpty(countryCode)) {
            this.mRegisterEntity.setCountryCode(countryCode);
            Log.info(true, TAG, "countryCode is ", CommonLibUtil.fuzzyData(countryCode));
        }
    }
    /**
     * Adds the phone's time zone id and display name when each is available.
     */
    public final void setTimeZoneInfo() {
        String timeZoneId = CommonUtils.getTimeZoneId();
        if (!TextUtils.isEmpty(timeZoneId)) {
            Log.debug(true, TAG, "timeZoneId : ", timeZoneId);
            this.mRegisterEntity.setTimeZoneId(timeZoneId);
        }
        String timeZoneDisplay = CommonUtils.getTimeZoneDisplay();
        if (!TextUtils.isEmpty(timeZoneDisplay)) {
            Log.debug(true, TAG, "timeZoneDisplay : ", timeZoneDisplay);
            this.mRegisterEntity.setTimeZoneDisplay(timeZoneDisplay);
        }
    }
    /**
     * Reports stage 226 through onFailure, then asks AddDeviceManager to register the device. The
     * result comes back to registerListener.
     */
    private void getDeviceRegisterInfo() {
        Log.info(true, TAG, "getDeviceRegisterInfo enter");
        ResultCallback21 resultCallback21 = this.mCallback;
        if (resultCallback21 != null) {
            resultCallback21.onFailure(226);
        }
        AddDeviceManager addDeviceManager = this.mDeviceManager;
        if (addDeviceManager != null) {
            addDeviceManager.registerDevice(this.mHomeId, this.mAddDeviceInfo, this.registerListener);
        }
    }
    /**
     * Only SSID versions "1" and "2" can carry a pin. For example, version "3" returns 0 without a
     * store lookup.
     */
    public final int isSupportDevicePin(String productId, String version) {
        Log.info(true, TAG, "isSupportDevicePin version ", version);
        if ("1".equals(version) || "2".equals(version)) {
            return getPinTypeWithMainHelp(productId);
        }
        return 0;
    }
    /**
     * Arms the whole-add timeout (message 10) and records its start time. With a pin type it is
     * 60000 ms; without one it is 150000 ms, so a pinless add with no answer ends after 2.5
     * minutes in handleAddDeviceWholeTimeout.
     */
    private void sendAddDeviceTimeoutMsg() {
        this.mTimeoutMillis = isPinTypeSet() ? 60000 : 150000;
        synchronized (LOCK) {
            this.mLeftTime = (long) this.mTimeoutMillis;
            Log.info(true, TAG, "sendAddDeviceTimeoutMsg left time = ", Integer.valueOf(this.mTimeoutMillis));
        }
        // Removing first leaves a single pending timeout.
        this.mHandler.removeMessages(10);
        this.mHandler.sendEmptyMessageDelayed(10, (long) this.mTimeoutMillis);
        this.mStartTimeMillis = System.currentTimeMillis();
    }
    /**
     * Cancels the timers and discovery, reports 1023 and releases. In this class it is reached
     * only through dispatchCancelAddDevice.
     */
    private void cancelAddDeviceWorkflow() {
        this.mHandler.removeMessages(1000);
        stopDiscovery();
        this.mHandler.removeMessages(1002);
        this.mHandler.removeMessages(6);
        this.mHandler.removeMessages(10);
        this.mHandler.removeMessages(4);
        this.mCallback.onProgress(1023);
        releaseAll();
    }
    /**
     * Posts the first message for the entry stage. Stage 0 starts by fetching registration info
     * (100). Stage 2 starts sending to the device (102) together with cloud checks (1002). Stage 3
     * jumps to returning to home Wi-Fi (103). Any other value posts nothing.
     */
    private void startAddDeviceWorkflow(int workflow) {
        Log.info(true, TAG, "startAddDeviceWorkflow enter, workflow:", Integer.valueOf(workflow), " mWorkflow:", Integer.valueOf(this.mWorkflow));
        if (workflow == 0) {
            this.mWorkflow = -1;
            this.mHandler.sendEmptyMessage(100);
        } else if (workflow == 2) {
            // Workflow 0 lets handleStartSendMsgToDevice accept message 102.
            this.mWorkflow = 0;
            this.mHandler.sendEmptyMessage(102);
            this.mHandler.sendEmptyMessage(1002);
        } else if (workflow == 3) {
            // Workflow 2 lets handleStartReconnectWifi move on to stage 3.
            this.mWorkflow = 2;
            this.mHandler.sendEmptyMessage(103);
        }
        Log.info(true, TAG, "startAddDeviceWorkflow exit, workflow:", Integer.valueOf(workflow), " mWorkflow:", Integer.valueOf(this.mWorkflow));
    }
    /**
     * Starts a CoAP discovery server; its responses go to onDiscoverSoftApDeviceResponse.
     */
    private void startDiscoverDevice() {
        this.mDiscoveryCoap.startSoftApDiscoverServer(model -> onDiscoverSoftApDeviceResponse(model));
    }
    /**
     * Cancels pending discovery messages, then stops the CoAP server and the scan timer.
     */
    private void stopDiscovery() {
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeMessages(1001);
            this.mHandler.removeMessages(1003);
            this.mHandler.removeMessages(1004);
        }
        this.mDiscoveryCoap.stopCoapServer();
        stopScanTimer();
    }
    private void startScanTimer() {
        startScanTimerInternal();
    }
    /**
     * Starts at most one scan loop. It resets the count to 15 and posts 1011 at once;
     * startScanSoftApDeviceCoap then re-posts it each second.
     */
    private void startScanTimerInternal() {
        Log.debug(true, TAG, "start Scan timer");
        if (!this.mIsScanning) {
            this.mIsScanning = true;
            Handler handler = this.mHandler;
            if (handler != null) {
                handler.removeMessages(1011);
                this.mScanCount = 15;
                this.mHandler.sendEmptyMessage(1011);
            }
        }
    }
    private void stopScanTimer() {
        Log.debug(TAG, Boolean.TRUE, "stop Scan timer");
        if (this.mIsScanning) {
            this.mIsScanning = false;
            Handler handler = this.mHandler;
            if (handler != null) {
                handler.removeMessages(1011);
            }
            // A zero count also turns any later 1011 into a no-op.
            this.mScanCount = 0;
        }
    }
    /**
     * Handles 1004: cancels a pending discovery start and stops the CoAP server, leaving the scan
     * timer running.
     */
    private void stopDiscoveryTimer() {
        Handler handler = this.mHandler;
        if (handler != null) {
            handler.removeMessages(1003);
        }
        this.mDiscoveryCoap.stopCoapServer();
    }
    /**
     * Does nothing when no task exists.
     */
    private void stopDeviceApConnection() {
        Log.info(true, TAG, "stopDeviceApConnection enter");
        PluginLifecycle pluginLifecycle = this.mDeviceApTask;
        if (pluginLifecycle != null) {
            pluginLifecycle.stop();
            this.mDeviceApTask = null;
        }
    }
    /**
     * Starts discovery once per manager, first clearing older copies of its messages. It posts
     * 1003 at once to start the discovery server, 1001 after 1 s to start the scan loop and 1004
     * after 15 s to stop the server.
     */
    public final void startCoapServerDiscover() {
        if (!this.mIsCoapStarted) {
            Log.debug(true, TAG, "start coap server to get device connection state");
            this.mIsCoapStarted = true;
            Handler handler = this.mHandler;
            if (handler == null) {
                Log.warn(true, TAG, "discoverSoftApDeviceConnectWifiStatus: handler is null");
            } else if (handler != null) {
                handler.removeMessages(1001);
                this.mHandler.removeMessages(1003);
                this.mHandler.removeMessages(1004);
                this.mHandler.sendEmptyMessage(1003);
                this.mHandler.sendEmptyMessageDelayed(1004, 15000);
                this.mHandler.sendEmptyMessageDelayed(1001, 1000);
            }
        }
    }
    /**
     * Unregisters mNetworkCallback and sets the manager to null, so a second call does nothing.
     */
    private void unregisterConnectivityCallback() {
        if (this.mConnectivityManager != null) {
            this.mConnectivityManager.unregisterNetworkCallback(this.mNetworkCallback);
            this.mConnectivityManager = null;
        }
    }
    /**
     * Handles a device-added event. The entity under "entity_key" must match this device by device
     * id, or else by product id and last SN character. A match posts 9; in the second case the
     * entity's device id is adopted first.
     */
    public final void handleDeviceAddEvent(KeyValuePair event) {
        SafeIntent eventIntent = getEventIntent(event);
        if (eventIntent == null) {
            Log.warn(true, TAG, "handleDeviceAddEvent safeIntent is null");
            return;
        }
        Log.info(true, TAG, "handleDeviceAddEvent mWorkflow: ", Integer.valueOf(this.mWorkflow));
        Serializable serializableExtra = eventIntent.getSerializableExtra("entity_key");
        if (!(serializableExtra instanceof HiLinkDeviceEntity)) {
            Log.warn(true, TAG, "handleDeviceAddEvent serializableEntity is not a HiLinkDeviceEntity object");
            return;
        }
        // Stored even when no match follows; handleAddDeviceSuccess reads version details from it.
        this.mHiLinkEntity = (HiLinkDeviceEntity) serializableExtra;
        if (this.mAddDeviceInfo == null) {
            Log.warn(true, TAG, "handleDeviceAddEvent mAddDeviceInfo is null");
            return;
        }
        Log.info(true, TAG, "handleDeviceAddEvent mDeviceId = ", CommonLibUtil.fuzzyData(this.mAddDeviceInfo.getDeviceId()), " entity.getDeviceId() = ", CommonLibUtil.fuzzyData(this.mHiLinkEntity.getDeviceId()));
        if (TextUtils.equals(this.mAddDeviceInfo.getDeviceId(), this.mHiLinkEntity.getDeviceId())) {
            this.mHandler.sendEmptyMessage(9);
            return;
        }
        boolean isSameDeviceByHiLinkRegister = isSameDeviceByHiLinkRegister(this.mHiLinkEntity);
        Log.info(true, TAG, "handleDeviceAddEvent isSameDevice: ", Boolean.valueOf(isSameDeviceByHiLinkRegister));
        if (isSameDeviceByHiLinkRegister) {
            this.mAddDeviceInfo.setDeviceId(this.mHiLinkEntity.getDeviceId());
            this.mHandler.sendEmptyMessage(9);
        }
    }
    /**
     * Handles a bind-failed event. Only an exact device-id match posts 12, carrying the entity's
     * result code as obj.
     */
    public final void handleDeviceBindFailedEvent(KeyValuePair event) {
        SafeIntent eventIntent = getEventIntent(event);
        if (eventIntent == null) {
            Log.warn(true, TAG, "handleDeviceBindFailedEvent safeIntent is null");
            return;
        }
        Log.info(true, TAG, "handleDeviceBindFailedEvent mWorkflow: ", Integer.valueOf(this.mWorkflow));
        Serializable serializableExtra = eventIntent.getSerializableExtra("entity_key");
        if (!(serializableExtra instanceof HiLinkDeviceEntity)) {
            Log.warn(true, TAG, "handleDeviceBindFailedEvent serializableEntity is no HiLinkDeviceEntity");
            return;
        }
        HiLinkDeviceEntity entity = (HiLinkDeviceEntity) serializableExtra;
        if (this.mAddDeviceInfo == null) {
            Log.warn(true, TAG, "handleDeviceBindFailedEvent mAddDeviceInfo is null");
            return;
        }
        Log.info(true, TAG, "handleDeviceBindFailedEvent mDeviceId = ", CommonLibUtil.fuzzyData(this.mAddDeviceInfo.getDeviceId()), " entity.getDeviceId() = ", CommonLibUtil.fuzzyData(entity.getDeviceId()));
        if (TextUtils.equals(this.mAddDeviceInfo.getDeviceId(), entity.getDeviceId())) {
            this.mHandler.obtainMessage(12, entity.getResultCode()).sendToTarget();
            Log.info(true, TAG, "handleDeviceBindFailedEvent code = ", entity.getResultCode());
        }
    }
    /**
     * A loose identity check used when the ids differ. The product ids must be equal and
     * non-empty, and the last SN characters must match ignoring case. For example, SNs "ab12C" and
     * "xy9c" match for the same product, since "C" equals "c".
     */
    public final boolean isSameDeviceByHiLinkRegister(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (this.mAddDeviceInfo == null || hiLinkDeviceEntity == null) {
            Log.warn(true, TAG, "isSameDeviceByHiLinkRegister invalid device info");
            return false;
        }
        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            Log.warn(true, TAG, "isSameDeviceByHiLinkRegister deviceInfo is null!");
            return false;
        }
        String productId = this.mAddDeviceInfo.getProductId();
        String productId2 = deviceInfo.getProductId();
        Log.info(true, TAG, "isSameDeviceByHiLinkRegister expectedProductId = ", productId, "actualProductId = ", productId2);
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(productId2) || !TextUtils.equals(productId, productId2)) {
            return false;
        }
        String sn = deviceInfo.getSn();
        String deviceSn = this.mAddDeviceInfo.getDeviceSn();
        Log.info(true, TAG, "isSameDeviceByHiLinkRegister actualSn = ", CommonLibUtil.fuzzyData(sn), " expectedSn = ", CommonLibUtil.fuzzyData(deviceSn));
        // The empty checks also keep substring from being called with index -1.
        if (TextUtils.isEmpty(sn) || TextUtils.isEmpty(deviceSn)) {
            return false;
        }
        String substring = sn.substring(sn.length() - 1);
        String substring2 = deviceSn.substring(deviceSn.length() - 1);
        Log.info(true, TAG, "isSameDeviceByHiLinkRegister actualSnLastString length:", Integer.valueOf(substring.length()), "expectedSnLastString length:", Integer.valueOf(substring2.length()));
        Log.info(true, TAG, "isSameDeviceByHiLinkRegister actualSnLastString = ", CommonLibUtil.fuzzyData(substring), " expectedSnLastString = ", CommonLibUtil.fuzzyData(substring2));
        if (substring.equalsIgnoreCase(substring2)) {
            return true;
        }
        return false;
    }
    /**
     * From stage 3 or 4 it moves to 4, zeroes the tick count and starts cloud checks after 1 s.
     */
    public final void handleStartGetOnlineInfo() {
        Log.info(true, TAG, "handleStartGetOnlineDeviceInfoMsg mWorkflow: ", Integer.valueOf(this.mWorkflow));
        if (this.mWorkflow == 3 || this.mWorkflow == 4) {
            this.mWorkflow = 4;
            this.mHandler.sendEmptyMessageDelayed(1002, 1000);
            this.mGetDeviceInfoCount = 0;
        }
    }
    /**
     * The connect-device poll (1000). It is active only in stage 2 and repeats every 5 s. On the
     * device AP with a non-zero IP it starts the connect task once. Off the device AP it
     * reconnects on the legacy path.
     */
    public final void handleConnectDeviceTimer() {
        Log.info(true, TAG, "handleConnectDeviceTimerMsg mWorkflow:", Integer.valueOf(this.mWorkflow));
        if (this.mWorkflow == 2) {
            if (CommonUtils.isWifiConnectedDevice(this.mWifiManager, sDeviceSsid, sDeviceMac)) {
                int connectionWifiIp = WifiConnectUtils.getConnectionWifiIp(this.mContext);
                Log.info(true, TAG, "handleConnectDeviceTimerMsg connect device wifi");
                // An IP of 0 means no address yet, so the task waits for a later tick.
                if (!this.mDeviceTaskStarted && connectionWifiIp != 0) {
                    this.mDeviceTaskStarted = true;
                    startDeviceApConnection("255.255.255.255");
                    Log.info(true, TAG, "handleConnectDeviceTimerMsg start task");
                }
            } else {
                Log.info(true, TAG, "handleConnectDeviceTimerMsg reconnect device wifi");
                reconnectDeviceIfNeeded();
            }
            this.mHandler.sendEmptyMessageDelayed(1000, 5000);
        }
    }
    /**
     * Handles 103. From stage 2 it moves to 3, resets the phone's network connection, reports 228,
     * starts discovery when a pin type is set and posts 104. In stage 3 or 4, including just after
     * that move, it also restarts the cloud check at once.
     */
    public final void handleStartReconnectWifi() {
        Log.info(true, TAG, "handleStartReconnectWifiMsg mWorkflow: ", Integer.valueOf(this.mWorkflow));
        Handler handler = this.mHandler;
        if (handler != null) {
            // Cancels the connect-device poll so it stops reconnecting to the device AP.
            handler.removeMessages(1000);
        }
        if (this.mWorkflow == 2) {
            this.mWorkflow = 3;
            resetNetworkConnection();
            ResultCallback21 resultCallback21 = this.mCallback;
            if (resultCallback21 != null) {
                resultCallback21.onFailure(228);
            }
            if (isPinTypeSet()) {
                startCoapServerDiscover();
            }
            Handler handler2 = this.mHandler;
            if (handler2 != null) {
                handler2.sendEmptyMessage(104);
            }
        }
        if (!(this.mWorkflow == 3 || this.mWorkflow == 4)) {
            AddDeviceHiViewManager.getInstance().setReconnectWifiTime(System.currentTimeMillis());
            return;
        }
        Handler handler3 = this.mHandler;
        if (handler3 != null) {
            handler3.removeMessages(1002);
            this.mHandler.sendEmptyMessage(1002);
        }
        AddDeviceHiViewManager.getInstance().setReconnectWifiTime(System.currentTimeMillis());
    }
    /**
     * Discovery response handler. It compares the reported device id with CommonLibUtil.sha of
     * this device's id. The first match reports 207 and stops discovery.
     */
    public final void onDiscoverSoftApDeviceResponse(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof CoapDiscoverSoftApDeviceEntityModel)) {
            Log.warn(true, TAG, "discoverSoftApDeviceEntityModel is invalid");
            return;
        }
        String sha256DeviceId = ((CoapDiscoverSoftApDeviceEntityModel) baseEntityModel).getSha256DeviceId();
        if (this.mAddDeviceInfo == null) {
            Log.warn(true, TAG, "addDeviceInfo is null");
            return;
        }
        if (TextUtils.equals(sha256DeviceId, CommonLibUtil.sha(this.mAddDeviceInfo.getDeviceId())) && !this.mIsDeviceFound) {
            Log.debug(true, TAG, "find the device with broadcast");
            ResultCallback21 resultCallback21 = this.mCallback;
            if (resultCallback21 != null) {
                resultCallback21.onFailure(207);
            }
            this.mIsDeviceFound = true;
            stopDiscovery();
        }
    }
    /**
     * Sends one CoAP discover; the responses go to onScanSoftApResponse.
     */
    private void startScanSoftAp() {
        Log.debug(true, TAG, "startScanSoftAp");
        this.mDiscoveryCoap.discover(model -> onScanSoftApResponse(model));
    }
    /**
     * Null responses are dropped.
     */
    public final void onScanSoftApResponse(BaseEntityModel baseEntityModel) {
        Log.debug(true, TAG, "startScanSoftApDevice: onResponse");
        if (baseEntityModel != null) {
            dealWithScanSoftApDevice(baseEntityModel);
        }
    }
    /**
     * Runs one scan round per message 1011: it discovers, re-posts 1011 after 1 s and decrements
     * the count. Starting from 15, rounds run at about 0 to 14 s, and the sixteenth message sees 0
     * and stops.
     */
    public final void startScanSoftApDeviceCoap() {
        int scanCount = this.mScanCount;
        if (scanCount > 0) {
            Log.debug(true, TAG, "startScanSoftApDeviceCoap count : ", Integer.valueOf(scanCount));
            startScanSoftAp();
            Handler handler = this.mHandler;
            if (handler != null) {
                handler.sendEmptyMessageDelayed(1011, 1000);
                this.mScanCount--;
            }
        }
    }
    /**
     * Uses the same match rule as onDiscoverSoftApDeviceResponse and shares mIsDeviceFound with
     * it, so only one of them reports 207.
     */
    private void dealWithScanSoftApDevice(BaseEntityModel baseEntityModel) {
        if (!(baseEntityModel instanceof CoapDiscoverSoftApDeviceEntityModel)) {
            Log.warn(true, TAG, "dealWithScanSoftApDevice response is invalid");
            return;
        }
        String sha256DeviceId = ((CoapDiscoverSoftApDeviceEntityModel) baseEntityModel).getSha256DeviceId();
        if (this.mAddDeviceInfo == null) {
            Log.warn(true, TAG, "addDeviceInfo is null");
            return;
        }
        if (TextUtils.equals(sha256DeviceId, CommonLibUtil.sha(this.mAddDeviceInfo.getDeviceId())) && !this.mIsDeviceFound) {
            Log.debug(true, TAG, "scanSoftApDevice: find the device");
            ResultCallback21 resultCallback21 = this.mCallback;
            if (resultCallback21 != null) {
                resultCallback21.onFailure(207);
            }
            this.mIsDeviceFound = true;
            stopDiscovery();
        }
    }
    /**
     * Handles 6, which is valid in stages 3 and 4 and also in stage 2 when a pin type is set. With
     * a pin type and an Integer reason it defers to handleSendFailureVerOne. Otherwise it cancels
     * cloud checks and the whole timeout, stops the task and fails with 303.
     */
    private void handleSendFailureMsg(Message message) {
        boolean isRightWorkflow;
        Log.info(true, TAG, "handleSendMsgToDeviceFailureMsg mWorkflow: ", Integer.valueOf(this.mWorkflow), "sIsConnected: ", Boolean.valueOf(sIsConnected));
        if (this.mWorkflow == 3 || this.mWorkflow == 4) {
            isRightWorkflow = true;
        } else {
            isRightWorkflow = false;
        }
        boolean isPinTypeSet = isPinTypeSet();
        if (isPinTypeSet) {
            isRightWorkflow = isRightWorkflow || this.mWorkflow == 2;
        }
        if (isRightWorkflow && isPinTypeSet) {
            Object payload = message.obj;
            if (payload instanceof Integer) {
                handleSendFailureVerOne(((Integer) payload).intValue());
                return;
            }
        }
        if (isRightWorkflow) {
            Log.info(true, TAG, "handleSendMsgToDeviceFailureMsg is right workflow");
            this.mHandler.removeMessages(1002);
            this.mHandler.removeMessages(10);
            stopDeviceApConnection();
            oauthSoftApDeviceFail(303);
        }
    }
    /**
     * Maps the device's failure reasons. Reason 102 stops the task and continues with reconnect
     * (103), as after a success. Any other reason cancels the timers, stops the task and resets
     * the network, then fails with 303 for reason 100, 305 for 101 and 304 otherwise.
     */
    private void handleSendFailureVerOne(int failReason) {
        Log.info(true, TAG, "handleSendMsgToDeviceFailureVerOne failReason: ", Integer.valueOf(failReason));
        if (failReason == 102) {
            stopDeviceApConnection();
            this.mHandler.sendEmptyMessage(103);
            return;
        }
        this.mHandler.removeMessages(1002);
        this.mHandler.removeMessages(10);
        stopDeviceApConnection();
        resetNetworkConnection();
        oauthSoftApDeviceFail(failReason == 100 ? 303 : failReason == 101 ? 305 : 304);
    }
    /**
     * Either reports the failure now or leaves it to the whole timeout. Without a pin type and
     * with 10 s or less left, it fires message 10 at once, so handleAddDeviceWholeTimeout reports
     * instead. For example, a 150000 ms timeout with 145000 ms elapsed leaves 5000, so message 10
     * runs. With 30000 ms elapsed, 120000 remains, and the failure is reported here before
     * releasing.
     */
    private void oauthSoftApDeviceFail(int progress) {
        synchronized (LOCK) {
            Log.info(true, TAG, "oauthSoftApDeviceFail enter");
            this.mLeftTime = ((long) this.mTimeoutMillis) - (System.currentTimeMillis() - this.mStartTimeMillis);
            Log.info(true, TAG, "oauthSoftApDeviceFail left time = ", Long.valueOf(this.mLeftTime));
            if (isPinTypeSet() || this.mLeftTime > 10000) {
                if (this.mCallback != null) {
                    this.mCallback.onProgress(progress);
                }
                if (this.mTracer != null) {
                    this.mTracer.finishWithReason("device oauth failure", String.valueOf(4));
                }
                if (this.mCallback != null) {
                    // The second code shows how far the device got: 307 when it got the packet,
                    // else 308 when the phone was seen on the device AP, else 309.
                    this.mCallback.onProgress(sIsPacketReceived ? Integer.valueOf(307) : sIsConnected ? Integer.valueOf(308) : Integer.valueOf(309));
                }
                ErrorReporter.report(Boolean.FALSE, TAG, "errcd=a0001000001", "| connected to network failed");
                releaseAll();
                return;
            }
            this.mHandler.removeMessages(10);
            this.mHandler.sendEmptyMessage(10);
        }
    }
    /**
     * Handles 5: in stage 2 it stops the task and moves on to reconnecting home Wi-Fi (103).
     */
    public final void handleSendSuccess() {
        Log.info(true, TAG, "handleSendMsgToDeviceSuccessMsg mWorkflow: ", Integer.valueOf(this.mWorkflow));
        if (this.mWorkflow == 2) {
            Log.info(true, TAG, "handleSendMsgToDeviceSuccessMsg send message to device success");
            stopDeviceApConnection();
            this.mHandler.sendEmptyMessage(103);
        }
    }
    /**
     * Handles 4. If the phone was seen on the device AP, it re-arms 11 at 40 s and 6 at 70 s.
     * Otherwise it fails with 303 and stops the task.
     */
    public final void handleConnectDeviceApFailure() {
        Log.info(true, TAG, "handleConnectDeviceApFailureMsg mWorkflow: ", Integer.valueOf(this.mWorkflow));
        if (this.mWorkflow == 2) {
            if (sIsConnected) {
                Log.info(true, TAG, "handleConnectDeviceApFailureMsg sIsConnected is true");
                this.mHandler.removeMessages(11);
                this.mHandler.sendEmptyMessageDelayed(11, 40000);
                this.mHandler.removeMessages(6);
                this.mHandler.sendEmptyMessageDelayed(6, 70000);
                return;
            }
            Log.warn(true, TAG, "handleConnectDeviceApFailureMsg sIsConnected is false");
            oauthSoftApDeviceFail(303);
            stopDeviceApConnection();
        }
    }
    /**
     * Handles 11: in stage 2 it moves on to reconnecting (103) and stops the task.
     */
    public final void handleDeviceConnectNetworkTimeout() {
        Log.info(true, TAG, "handleDeviceConnectNetworkTimeoutMsg mWorkflow: ", Integer.valueOf(this.mWorkflow));
        if (this.mWorkflow == 2) {
            this.mHandler.sendEmptyMessage(103);
            stopDeviceApConnection();
        }
    }
    /**
     * Only logs the current SSID next to the device SSID; it changes no state.
     */
    public final void handleWifiChangeEventMsg() {
        if (!WifiConnectUtils.isNetworkConnected(this.mContext)) {
            Log.warn(true, TAG, "handleWifiChangeEventMsg network is not connected");
            return;
        }
        String replaceQuotation = CommonUtils.replaceQuotation(WifiConnectUtils.getConnectionWifiSsid(this.mContext), "");
        Log.info(true, TAG, "handleWifiChangeEventMsg mWorkflow: ", Integer.valueOf(this.mWorkflow), "currentConnectedSsid:", CommonLibUtil.fuzzyData(replaceQuotation), "sDeviceSsid: ", CommonLibUtil.fuzzyData(sDeviceSsid));
    }
    /**
     * Handles 0 (registration info ready) and 100 (start fetching it).
     */
    public final void handleStartMessage(AddSoftApDeviceManager addSoftApDeviceManager, Message message) {
        if (addSoftApDeviceManager != null && message != null) {
            int what = message.what;
            if (what == 0) {
                addSoftApDeviceManager.handleGetRegisterInfoSuccess();
            } else if (what != 100) {
                Log.debug(true, TAG, "default message: ", Integer.valueOf(what));
            } else {
                addSoftApDeviceManager.handleStartGetRegisterInfo();
            }
        }
    }
    /**
     * Handles 5 (send success), 102 (start sending) and 1000 (connect-device poll).
     */
    public final void handleWorkflowMessage(AddSoftApDeviceManager addSoftApDeviceManager, Message message) {
        if (addSoftApDeviceManager != null && message != null) {
            int what = message.what;
            if (what == 5) {
                addSoftApDeviceManager.handleSendSuccess();
            } else if (what == 102) {
                addSoftApDeviceManager.handleStartSendMsgToDevice();
            } else if (what == 1000) {
                addSoftApDeviceManager.handleConnectDeviceTimer();
            } else {
                Log.debug(true, TAG, "default message: ", Integer.valueOf(what));
            }
        }
    }
    /**
     * Handles 9: marks stage 100, cancels the timers and discovery, closes the tracer and reports
     * success.
     */
    public final void handleAddDeviceSuccessMsg() {
        Log.info(true, TAG, "handleAddDeviceSuccessMsg mWorkflow: ", Integer.valueOf(this.mWorkflow));
        this.mWorkflow = 100;
        this.mHandler.removeMessages(1000);
        stopDiscovery();
        this.mHandler.removeMessages(1002);
        this.mHandler.removeMessages(6);
        this.mHandler.removeMessages(10);
        this.mHandler.removeMessages(4);
        AddDeviceTimeRecorder addDeviceTimeRecorder = this.mTracer;
        if (addDeviceTimeRecorder != null) {
            addDeviceTimeRecorder.finishWithResult("network config success");
        }
        handleAddDeviceSuccess();
    }
    /**
     * Handles 12. It releases first, then reports 306 only for result codes "19" and "20"; any
     * other code ends with no callback.
     */
    public final void handleDeviceBindFailedMsg(Message message) {
        AddDeviceHiViewManager.getInstance().setBindFailedTime(System.currentTimeMillis());
        releaseAll();
        String resultCode = "";
        if (message != null) {
            Object payload = message.obj;
            if (payload instanceof String) {
                resultCode = (String) payload;
            }
        }
        Log.info(true, TAG, "handleDeviceBindFailedMsg resultCode ", resultCode);
        if (this.mCallback != null && ("19".equals(resultCode) || "20".equals(resultCode))) {
            this.mCallback.onProgress(306);
        }
    }
    /**
     * Handles 10: stops the polls and reports the timeout through handleNetworkConfigTimeout. The
     * releaseAll after that finds the receiver already unregistered and only logs for it.
     */
    public final void handleAddDeviceWholeTimeout() {
        Log.info(true, TAG, "handleAddDeviceWholeTimeoutMsg enter");
        this.mHandler.removeMessages(1000);
        this.mHandler.removeMessages(1002);
        handleNetworkConfigTimeout();
        releaseAll();
    }
    /**
     * Reports 304 after returning to the home network when needed. If the phone is still on the
     * device SSID, or on no network at all, the connection is reset. On any other network it is
     * left alone.
     */
    public final void handleNetworkConfigTimeout() {
        Boolean bool = Boolean.FALSE;
        String tag = TAG;
        ErrorReporter.report(bool, tag, "errcd=a0001000005", "|register device to network timeout");
        boolean isNetworkConnected = WifiConnectUtils.isNetworkConnected(this.mContext);
        Log.info(true, tag, "softApDeviceNetworkConfigTimeout isNetworkConnected = ", Boolean.valueOf(isNetworkConnected));
        if (isNetworkConnected) {
            String replaceQuotation = CommonUtils.replaceQuotation(WifiConnectUtils.getConnectionWifiSsid(this.mContext), "");
            Log.info(true, TAG, "softApDeviceNetworkConfigTimeout currentConnectedSsid = ", CommonLibUtil.fuzzyData(replaceQuotation), " sDeviceSsid = ", CommonLibUtil.fuzzyData(sDeviceSsid));
            if (TextUtils.equals(replaceQuotation, sDeviceSsid)) {
                resetNetworkConnection();
            }
        } else {
            resetNetworkConnection();
        }
        if (this.mCallback != null) {
            this.mCallback.onProgress(304);
        }
        releaseAll();
    }
    /**
     * Handles 14 by reporting 311 through onSuccess.
     */
    public final void reportSoftApConfigFailed() {
        ResultCallback21 resultCallback21 = this.mCallback;
        if (resultCallback21 != null) {
            resultCallback21.onSuccess(Integer.valueOf(311));
        }
    }
    /**
     * Handles 13: releases, then reports 310.
     */
    public final void handleWorkflowTimeout() {
        releaseAll();
        ResultCallback21 resultCallback21 = this.mCallback;
        if (resultCallback21 != null) {
            resultCallback21.onProgress(310);
        }
    }
    /**
     * Stores the device id and registration message in RegisterInfoCache, where loadRegisterInfo
     * reads them back.
     */
    public final void saveRegisterInfo() {
        Log.info(true, TAG, "save RegisterInfo()");
        if (this.mAddDeviceInfo != null) {
            RegisterInfoCache.getInstance().saveDeviceId(this.mAddDeviceInfo.getDeviceId());
        }
        RegisterInfoCache.getInstance().saveRegisterMessage(this.mRegisterMessage);
    }
    /**
     * Replaces the device id and registration message with the cached ones. In this class it is
     * called only for a skip-start.
     */
    public final void loadRegisterInfo() {
        AddDeviceInfo addDeviceInfo = this.mAddDeviceInfo;
        if (addDeviceInfo != null) {
            addDeviceInfo.setDeviceId(RegisterInfoCache.getInstance().getDeviceId());
        }
        this.mRegisterMessage = RegisterInfoCache.getInstance().getRegisterMessage();
    }
    /**
     * Registers the Wi-Fi network callback once; the flag keeps repeated starts from registering
     * it twice.
     */
    private void registerNetworkChangeReceiver() {
        if (this.mIsReceiverRegistered) {
            Log.info(true, TAG, "registerNetworkChangeBroadcastReceiver receiver already registered");
            return;
        }
        registerConnectivityCallback();
        IntentFilter intentFilter = new IntentFilter("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.WIFI_STATE_CHANGED");
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        intentFilter.setPriority(1000);
        this.mIsReceiverRegistered = true;
    }
    /**
     * Undoes registerNetworkChangeReceiver; a second call only logs.
     */
    private void unregisterNetworkChangeReceiver() {
        if (!this.mIsReceiverRegistered) {
            Log.warn(true, TAG, "unregisterNetworkChangeBroadcastReceiver receiver not register, cann't unregister");
            return;
        }
        this.mIsReceiverRegistered = false;
        unregisterConnectivityCallback();
    }
    /**
     * Looks up ConnectivityManager and registers mNetworkCallback for Wi-Fi networks. A
     * SecurityException is logged and the add goes on without the callback.
     */
    private void registerConnectivityCallback() {
        Context context = this.mContext;
        if (context == null) {
            Log.warn(true, TAG, "registerConnectivityActionSystemBroadcast mContext is null");
            return;
        }
        Object systemService = context.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            this.mConnectivityManager = (ConnectivityManager) systemService;
        }
        if (this.mConnectivityManager != null) {
            try {
                this.mConnectivityManager.registerNetworkCallback(this.mNetworkRequest, this.mNetworkCallback);
            } catch (SecurityException unused) {
                Log.error(TAG, "registerConnectivityActionSystemBroadcast cause SecurityException.");
            }
        }
    }
    /**
     * Copies software and firmware versions from the event entity for reporting, releases, then
     * reports success with the device id. Without device info the id is empty. Releasing before
     * the callback means no pending timer can fire after success is reported.
     */
    public final void handleAddDeviceSuccess() {
        HiLinkDeviceEntity hiLinkDeviceEntity = this.mHiLinkEntity;
        if (hiLinkDeviceEntity != null && hiLinkDeviceEntity.getDeviceInfo() != null) {
            AddDeviceHiViewManager.getInstance().setSoftwareVersion(this.mHiLinkEntity.getDeviceInfo().getSoftwareVersion());
            AddDeviceHiViewManager.getInstance().setFirmwareVersion(this.mHiLinkEntity.getDeviceInfo().getFirmwareVersion());
        }
        ErrorReporter.report(Boolean.FALSE, TAG, "errcd=a0001000000", "|ADD device success");
        releaseAll();
        if (this.mCallback != null) {
            DeviceRegisterResult deviceRegisterResult = new DeviceRegisterResult();
            AddDeviceInfo addDeviceInfo = this.mAddDeviceInfo;
            deviceRegisterResult.setDeviceId(addDeviceInfo != null ? addDeviceInfo.getDeviceId() : "");
            this.mCallback.onSuccess(deviceRegisterResult);
        }
    }
    /**
     * Handles 1002, a once-a-second check in stages 0, 2, 3 and 4. On network type 0 or 1 it
     * queries the cloud every mCheckThreshold ticks, and the threshold shrinks after each query.
     * Starting from a zero count on such a network, queries land on ticks 6, 10, 13 and 15, then
     * on every tick. On other networks it reconnects home Wi-Fi in stages 3 and 4 and only waits
     * in stages 0 and 2.
     */
    public final void handleCheckAddDeviceSuccessFromCloud() {
        Log.info(true, TAG, "handleCheckAddDeviceSuccessFromCloudMsg mWorkflow: ", Integer.valueOf(this.mWorkflow));
        boolean isOnDeviceAp = this.mWorkflow == 0 || this.mWorkflow == 2;
        boolean isOnHomeWifi = this.mWorkflow == 4 || this.mWorkflow == 3;
        if (isOnDeviceAp || isOnHomeWifi) {
            int networkType = NetworkCheckManager.getInstance().getNetworkType();
            if (networkType == 0 || networkType == 1) {
                Log.info(true, TAG, "handleCheckAddDeviceSuccessFromCloudMsg get device info count: ", Integer.valueOf(this.mGetDeviceInfoCount));
                if (this.mGetDeviceInfoCount >= this.mCheckThreshold) {
                    this.mCheckThreshold = this.mCheckThreshold > 1 ? this.mCheckThreshold - 1 : this.mCheckThreshold;
                    queryDeviceInfo();
                    this.mGetDeviceInfoCount = 0;
                }
            } else if (isOnHomeWifi) {
                Log.info(true, TAG, "handleCheckAddDeviceSuccessFromCloudMsg reconnect wifi");
                reconnectWifi();
            } else {
                Log.info(true, TAG, "handleCheckAddDeviceSuccessFromCloudMsg at the stage of sending data to device");
            }
            // Counts every tick, with or without a query, and re-posts itself after 1 s until the
            // stage leaves 0, 2, 3 and 4.
            this.mGetDeviceInfoCount++;
            this.mHandler.removeMessages(1002);
            this.mHandler.sendEmptyMessageDelayed(1002, 1000);
        }
    }
    /**
     * Without a known device id it lists the home's devices and matches them; otherwise it asks
     * for this device's registration status.
     */
    private void queryDeviceInfo() {
        if (this.mAddDeviceInfo == null || TextUtils.isEmpty(this.mAddDeviceInfo.getDeviceId())) {
            getDevicesFromCloud();
        } else {
            queryDeviceFromCloud();
        }
    }
    /**
     * Uses the home id from SdkConfigHolder, not mHomeId.
     */
    public final void getDevicesFromCloud() {
        BaseCallback callback = (errorCode, msg, data) -> onGetHomeDevicesResult(errorCode, msg, data);
        IotCloudMsgUtils.getDevicesFromCloud(SdkConfigHolder.getHomeId(), callback);
    }
    /**
     * The status result goes to a DeviceRegisterCallback2 built with this manager.
     */
    public final void queryDeviceFromCloud() {
        DeviceRegisterCallback2 deviceRegisterCallback = new DeviceRegisterCallback2(this);
        this.mCloudDeviceManager.getDeviceRegStatus(this.mHomeId, this.mAddDeviceInfo.getDeviceId(), deviceRegisterCallback);
    }
    /**
     * Scans the home's device list for the first entity that matches by product id and last SN
     * character. A match adopts that entity's id and posts 9. Errors, non-string data, an empty
     * list and no match all end quietly, and the next cloud check tries again.
     */
    public final void onGetHomeDevicesResult(int errorCode, String msg, Object data) {
        if (errorCode != 0) {
            Log.warn(true, TAG, "getHomeHilinkDevices ERR, errorCode:", Integer.valueOf(errorCode));
        } else if (!(data instanceof String)) {
            Log.warn(true, TAG, "data is invalid");
        } else {
            List<HiLinkDeviceEntity> parseArray = JsonUtil.parseArray((String) data, HiLinkDeviceEntity.class);
            if (parseArray != null) {
                Log.debug(true, TAG, "getHomeHilinkDevices dev size:", Integer.valueOf(parseArray.size()));
                if (parseArray.isEmpty()) {
                    Log.warn(true, TAG, "getOuthedDeviceFromCloud size == 0");
                    return;
                }
                for (HiLinkDeviceEntity hiLinkDeviceEntity : parseArray) {
                    if (this.mHandler == null || this.mAddDeviceInfo == null) {
                        Log.warn(true, TAG, "getHomeHilinkDevices mHandler is null");
                        return;
                    }
                    boolean isSameDeviceByRegister = isSameDeviceByRegister(hiLinkDeviceEntity);
                    Log.debug(true, TAG, "isSame:", Boolean.valueOf(isSameDeviceByRegister));
                    if (isSameDeviceByRegister) {
                        this.mHiLinkEntity = hiLinkDeviceEntity;
                        this.mAddDeviceInfo.setDeviceId(hiLinkDeviceEntity.getDeviceId());
                        this.mHandler.sendEmptyMessage(9);
                        return;
                    }
                }
            }
        }
    }
    /**
     * Same rule as isSameDeviceByHiLinkRegister, but logs at debug level.
     */
    public final boolean isSameDeviceByRegister(HiLinkDeviceEntity hiLinkDeviceEntity) {
        if (this.mAddDeviceInfo == null || hiLinkDeviceEntity == null) {
            Log.debug(true, TAG, " isSameDeivceByHilinkRegister() paremeter error");
            return false;
        }
        DeviceInfoEntity deviceInfo = hiLinkDeviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            Log.debug(true, TAG, " isSameDeivceByHilinkRegister() deviceInfo = null!");
            return false;
        }
        String productId = this.mAddDeviceInfo.getProductId();
        String productId2 = deviceInfo.getProductId();
        Log.debug(true, TAG, " proId = ", productId, " enterProdId = ", productId2);
        if (TextUtils.isEmpty(productId) || TextUtils.isEmpty(productId2) || !TextUtils.equals(productId, productId2)) {
            return false;
        }
        String sn = deviceInfo.getSn();
        String deviceSn = this.mAddDeviceInfo.getDeviceSn();
        Log.debug(true, TAG, "sn = ", CommonLibUtil.fuzzyData(sn), " enterSn = ", CommonLibUtil.fuzzyData(deviceSn));
        if (TextUtils.isEmpty(sn)) {
            Log.info(true, TAG, "sn is null");
            return false;
        }
        if (TextUtils.isEmpty(deviceSn)) {
            Log.info(true, TAG, "enterSn is null");
            return false;
        }
        String substring = sn.substring(sn.length() - 1);
        String substring2 = deviceSn.substring(deviceSn.length() - 1);
        Log.debug(true, TAG, "lastSnStr len:", Integer.valueOf(substring.length()), "  lastenterSnStr len:", Integer.valueOf(substring2.length()));
        Log.debug(true, TAG, " isSameDeivceByHilinkRegister() lastSnStr = ", CommonLibUtil.fuzzyData(substring), " lastenterSnStr = ", CommonLibUtil.fuzzyData(substring2));
        return substring.equalsIgnoreCase(substring2);
    }
    /**
     * Handles 0: moves on to sending (102) only while still in stage 0.
     */
    public final void handleGetRegisterInfoSuccess() {
        Log.info(true, TAG, "handleGetRegisterInfoSuccessMsg mWorkflow: ", Integer.valueOf(this.mWorkflow));
        if (this.mWorkflow == 0) {
            this.mHandler.sendEmptyMessage(102);
        }
    }
    /**
     * Handles 1 by retrying the fetch up to three times. Failures one to three retry; the fourth
     * reports 302 and releases.
     */
    public final void handleGetRegisterInfoFailure() {
        int count = ++this.mGetRegisterInfoCount;
        Log.info(true, TAG, "handleGetRegisterInfoFailureMsg count:", Integer.valueOf(count));
        if (this.mGetRegisterInfoCount > 3) {
            ResultCallback21 resultCallback21 = this.mCallback;
            if (resultCallback21 != null) {
                resultCallback21.onProgress(302);
            }
            releaseAll();
        } else {
            getDeviceRegisterInfo();
        }
    }
    /**
     * Handles 100: enters stage 0 and resets the retry count before the first fetch.
     */
    public final void handleStartGetRegisterInfo() {
        Log.info(true, TAG, "handleStartGetRegisterInfoMsg mWorkflow: ", Integer.valueOf(this.mWorkflow));
        this.mWorkflow = 0;
        this.mGetRegisterInfoCount = 0;
        getDeviceRegisterInfo();
    }
    /**
     * Handles 102. From stage -1 or 0 it enters stage 2, reports 227, clears the connection flags
     * and connects to the device AP.
     */
    public final void handleStartSendMsgToDevice() {
        Log.info(true, TAG, "handleStartSendMsgToDeviceMsg mWorkflow: ", Integer.valueOf(this.mWorkflow));
        if (this.mWorkflow == -1 || this.mWorkflow == 0) {
            this.mWorkflow = 2;
            ResultCallback21 resultCallback21 = this.mCallback;
            if (resultCallback21 != null) {
                resultCallback21.onFailure(227);
            }
            sIsConnected = false;
            this.mDeviceTaskStarted = false;
            sIsPacketReceived = false;
            startConnectDevice();
        }
        // In stage 2, including right after entering it, the first connect-device poll (1000) is
        // posted after 1 s.
        if (this.mWorkflow == 2) {
            this.mHandler.sendEmptyMessageDelayed(1000, 1000L);
        }
    }
    // Schedules the failure timers; a negative network id means the device AP could not be joined.
    public final void scheduleTimeout() {
        // For example, if the legacy lookup gave -1, message 4 fires in 5 s. An id of 3 instead
        // arms 11 at 40 s and 6 at 70 s, so the send-failure timer outlives the connect timeout by
        // 30 s.
        if (this.mDeviceApNetworkId < 0) {
            this.mHandler.removeMessages(4);
            this.mHandler.sendEmptyMessageDelayed(4, 5000L);
        } else {
            this.mHandler.removeMessages(11);
            this.mHandler.sendEmptyMessageDelayed(11, 40000L);
            this.mHandler.removeMessages(6);
            this.mHandler.sendEmptyMessageDelayed(6, 70000L);
        }
    }
    /**
     * On the new-API path it only logs; only the legacy path reconnects.
     */
    public final void reconnectDeviceIfNeeded() {
        if (isAndroidNewApiRequired()) {
            Log.info(true, TAG, "not need connect device");
            return;
        }
        reconnectDeviceAp();
    }
    /**
     * Drops the device-AP request callback on the new API, or connects back to the home network on
     * the legacy path.
     */
    public final void resetNetworkConnection() {
        if (isAndroidNewApiRequired()) {
            WifiConnectUtils.unregisterNetworkCallback(this.mContext, this.mCustomNetworkCallback);
            this.mCustomNetworkCallback = null;
        } else {
            startConnectPreWifiAp();
        }
    }
    /**
     * Reconnects to the home network on the legacy path only.
     */
    public final void reconnectWifi() {
        if (isAndroidNewApiRequired()) {
            Log.info(true, TAG, "not need connect wifi");
            return;
        }
        reconnectPreWifiApIfNeeded();
    }
    /**
     * Runs on a pool thread and only logs the result.
     */
    public final void reconnectDeviceApNetwork() {
        Log.info(true, TAG, "reconnectDeviceAp isSuccess: ", Boolean.valueOf(WifiUtil.reconnectWifiByNetworkId(this.mWifiManager, this.mDeviceApNetworkId)));
    }
    /**
     * Runs on a pool thread and only logs the result together with the network id.
     */
    public final void connectDeviceApNetwork() {
        Log.info(true, TAG, "startConnectDeviceAp new version isSuccess: ", Boolean.valueOf(WifiUtil.connectWifiByNetworkId(this.mWifiManager, this.mDeviceApNetworkId)), ", networkId ", Integer.valueOf(this.mDeviceApNetworkId));
    }
    /**
     * False when Wi-Fi is unavailable or no networks are saved.
     */
    public final boolean hasConfiguredNetworks() {
        WifiManager wifiManager = this.mWifiManager;
        if (wifiManager == null) {
            return false;
        }
        List<WifiConfiguration> configuredNetworks = wifiManager.getConfiguredNetworks();
        return configuredNetworks != null && !configuredNetworks.isEmpty();
    }
    /**
     * Pin type 0 means none; any other value selects the pin-based flow.
     */
    public final boolean isPinTypeSet() {
        return this.mPinType != 0;
    }
    public final String getWifiNameOrEmpty(String wifiName) {
        return this.mIsWithoutWifi ? "" : wifiName;
    }
    /**
     * Returns 0 when the store has no entry for the product.
     */
    public final int getPinTypeWithMainHelp(String productId) {
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(productId);
        int devicePin = mainHelpEntity != null ? mainHelpEntity.getDevicePin() : 0;
        Log.info(true, TAG, "getPinTypeWithMainHelp:", Integer.valueOf(devicePin));
        return devicePin;
    }
    /**
     * Static bridges that let the handler and callbacks reach instance methods. The two-manager
     * form calls the first manager's method with the second as its argument.
     */
    public static void dispatchStartMessage(AddSoftApDeviceManager addSoftApDeviceManager, AddSoftApDeviceManager addSoftApDeviceManager2, Message message) {
        addSoftApDeviceManager.handleWorkflowMessage(addSoftApDeviceManager2, message);
    }
    public static void dispatchWifiChangeEvent(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.handleWifiChangeEventMsg();
    }
    public static void dispatchDiscoverTimeout(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.startDiscoverDevice();
    }
    public static void dispatchStopScanTimer(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.stopDiscoveryTimer();
    }
    public static void dispatchStartScanTimer(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.startScanTimer();
    }
    public static void dispatchReconnectWifi(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.handleStartReconnectWifi();
    }
    public static void dispatchScanTimeout(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.startScanSoftApDeviceCoap();
    }
    public static void dispatchSendFailureMsg(AddSoftApDeviceManager addSoftApDeviceManager, Message message) {
        addSoftApDeviceManager.handleSendFailureMsg(message);
    }
    public static void dispatchConnectApFailure(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.handleConnectDeviceApFailure();
    }
    public static void dispatchDeviceConnectTimeout(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.handleDeviceConnectNetworkTimeout();
    }
    public static void dispatchStartGetOnlineInfo(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.handleStartGetOnlineInfo();
    }
    public static void dispatchCheckAddSuccess(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.handleCheckAddDeviceSuccessFromCloud();
    }
    public static void dispatchAddSuccess(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.handleAddDeviceSuccessMsg();
    }
    public static void dispatchBindFailed(AddSoftApDeviceManager addSoftApDeviceManager, Message message) {
        addSoftApDeviceManager.handleDeviceBindFailedMsg(message);
    }
    public static void dispatchWorkflowTimeout(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.handleWorkflowTimeout();
    }
    public static void dispatchAddTimeout(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.handleAddDeviceWholeTimeout();
    }
    public static void dispatchGetRegisterInfoFailure(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.handleGetRegisterInfoFailure();
    }
    public static void dispatchStartMsg(AddSoftApDeviceManager addSoftApDeviceManager, AddSoftApDeviceManager addSoftApDeviceManager2, Message message) {
        addSoftApDeviceManager.handleStartMessage(addSoftApDeviceManager2, message);
    }
    public static void dispatchNetworkConfigFailure(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.reportSoftApConfigFailed();
    }
    /**
     * The only route into cancelAddDeviceWorkflow.
     */
    public static void dispatchCancelAddDevice(AddSoftApDeviceManager addSoftApDeviceManager) {
        addSoftApDeviceManager.cancelAddDeviceWorkflow();
    }
    public static void dispatchDeviceAddEvent(AddSoftApDeviceManager addSoftApDeviceManager, KeyValuePair event) {
        addSoftApDeviceManager.handleDeviceAddEvent(event);
    }
    public static void dispatchBindFailedEvent(AddSoftApDeviceManager addSoftApDeviceManager, KeyValuePair event) {
        addSoftApDeviceManager.handleDeviceBindFailedEvent(event);
    }
    public static void dispatchConnectivityAction(Context context) {
        handleConnectivityAction(context);
    }
    /**
     * Returns its input, so callers can use the assignment as a value.
     */
    public static boolean setPacketReceived(boolean isPacketReceived) {
        sIsPacketReceived = isPacketReceived;
        return isPacketReceived;
    }
    /**
     * Static connectivity check. It sets sIsConnected when the active network is connected and the
     * Wi-Fi is the device AP held in the static fields.
     */
    public static void handleConnectivityAction(Context context) {
        if (context == null) {
            Log.warn(true, TAG, "handleConnectivityAction context is null");
            return;
        }
        Object systemService = context.getSystemService("connectivity");
        if (systemService instanceof ConnectivityManager) {
            NetworkInfo activeNetworkInfo = ((ConnectivityManager) systemService).getActiveNetworkInfo();
            if (activeNetworkInfo != null) {
                checkConnectDeviceWifi(activeNetworkInfo, context);
            } else {
                Log.warn(true, TAG, "handleConnectivityAction networkInfo is null");
            }
        }
    }
    /**
     * Only sets the flag to true; handleStartSendMsgToDevice is what clears it.
     */
    public static void checkConnectDeviceWifi(@NonNull NetworkInfo networkInfo, @NonNull Context context) {
        if (!networkInfo.isConnected()) {
            Log.warn(true, TAG, "checkConnectDeviceWifi wifi is disconnected");
            return;
        }
        Object systemService = context.getApplicationContext().getSystemService("wifi");
        if ((systemService instanceof WifiManager) && CommonUtils.isWifiConnectedDevice((WifiManager) systemService, sDeviceSsid, sDeviceMac)) {
            sIsConnected = true;
        }
    }

    /**
     * Accessors used by the nested handler and callback.
     */
    public static MessageHandler2 getHandler(AddSoftApDeviceManager manager) {
        return manager.mHandler;
    }
    public static int getWorkflow(AddSoftApDeviceManager manager) {
        return manager.mWorkflow;
    }
    public static AddDeviceInfo getAddDeviceInfo(AddSoftApDeviceManager manager) {
        return manager.mAddDeviceInfo;
    }
    public static Context getContext(AddSoftApDeviceManager manager) {
        return manager.mContext;
    }

    public static ResultCallback21 getCallback(AddSoftApDeviceManager manager) {
        return manager.mCallback;
    }

    public static String getTag() {
        return TAG;
    }

    // The new Wi-Fi API is used from Android 10 on, unless the legacy API is still usable on this device.
    public final boolean isAndroidNewApiRequired() {
        // For example, SDK 29 with legacy support and saved networks gives false, meaning the
        // legacy path. SDK 30 always gives true, and SDK 28 gives false.
        int sdkInt = Build.VERSION.SDK_INT;
        boolean isLegacyApiDevice = SdkConfigHolder.isLegacyWifiApiSupported() && sdkInt == 29;
        boolean canUseLegacyApi = isLegacyApiDevice && hasConfiguredNetworks();
        Log.info(true, TAG, "isSupportNewWifiApi ", Integer.valueOf(sdkInt), ", ", Boolean.valueOf(isLegacyApiDevice), ", ", Boolean.valueOf(canUseLegacyApi));
        return sdkInt >= 29 && !canUseLegacyApi;
    }

    /**
     * Unwraps the event value into a SafeIntent. A null event or a non-Intent value gives null,
     * which callers treat as no event.
     */
    public final SafeIntent getEventIntent(KeyValuePair event) {
        if (event == null) {
            Log.warn(true, TAG, "getEventIntent event is null");
            return null;
        }
        Object payload = event.getValue();
        if (!(payload instanceof Intent)) {
            Log.warn(true, TAG, "getEventIntent intent is null");
            return null;
        }
        return new SafeIntent((Intent) payload);
    }

    /**
     * Stops discovery and the task, the event subscription and the network callbacks, then marks
     * stage 999 and drops every pending message. It also clears the password, the registration
     * message and the register entity, and stops the no-router delegate. It can run more than
     * once; on later runs the receiver flag turns unregistering into a log.
     */
    public final void releaseAll() {
        Log.info(true, TAG, "release All()");
        stopDiscovery();
        stopDeviceApConnection();
        EventBus3.getInstance().unregister(this.mWifiEventListener);
        unregisterNetworkChangeReceiver();
        // Set before the queue is cleared, so any message posted afterwards is dropped by
        // onOwnerMessage.
        this.mWorkflow = 999;
        this.mHandler.removeCallbacksAndMessages(null);
        AesCbcCryptUtils.clearSensitiveInformation(this.mWifiPwd);
        AesCbcCryptUtils.clearSensitiveInformation(this.mRegisterMessage);
        DeviceSpekeConfigNetworkTask.RegisterEntity registerEntity = this.mRegisterEntity;
        if (registerEntity != null) {
            registerEntity.clear();
        }
        DeviceNoRouterSpekeManager deviceNoRouterManager = this.mNoRouterManager;
        if (deviceNoRouterManager != null) {
            deviceNoRouterManager.stopAddDevice();
        }
        if (this.mCustomNetworkCallback != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) this.mContext.getSystemService("connectivity");
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(this.mCustomNetworkCallback);
            }
        }
    }

    /**
     * Static setter that returns the value it stored.
     */
    public static String setRegisterMessage(AddSoftApDeviceManager manager, String l) {
        manager.mRegisterMessage = l;
        return l;
    }
}
