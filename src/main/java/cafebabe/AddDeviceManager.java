/*
 * Adds a device to a home in a series of steps. It sends Wi-Fi credentials over multicast and
 * polls the device's scan status. It then gets a verify code from the cloud, creates a CoAP
 * session with the device and writes the code to it. Finally it polls the cloud until the device
 * shows as registered or the tick budget runs out. All delays and retries are messages on one
 * TimerHandler with its own thread, so work never runs on the caller's thread. The steps share the
 * public fields (deviceInfo, pendingDeviceInfo, callbacks, counters), so each start call must set
 * them before it queues the messages that read them.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceAddBleEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.deviceadd.ble.entity.BleConfigInfo;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveCallbackEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleMsgEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.CloudUrlInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetDeviceActiveStatusEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.logic.DeviceSpekeConfigNetworkTask;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.BluetoothUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiConnectUtils;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionResponseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.CollectManager;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Each start call (startConfig, addDevice, startSpeakerRegister, registerDevice) overwrites shared
 * fields such as deviceInfo, homeId and the counters, so two flows on one instance would read each
 * other's state.
 */
public class AddDeviceManager implements AddDeviceManagerApi<NetworkConfigCallback>, SpeakerAddProcess, DeviceAddController {
    /**
     * The nested static classes reach this through getTag, and every log line of the manager and
     * its callbacks is filed under it.
     */
    public static final String TAG = AddDeviceManager.class.getSimpleName() + "-da-reg";
    /**
     * Holds the polls of the registration status that are left. addDevice and startSpeakerRegister
     * set it to 25, and each 1009 tick, 5 s apart, spends one, so failure 500004 comes about 125 s
     * after polling starts.
     */
    public int registerTickCount;
    /**
     * Holds the device of the registration step; the session, write, SPEKE and status-poll paths
     * all read it, and several dereference it directly, so it must be set before those steps run.
     */
    public AddDeviceInfo deviceInfo;
    /**
     * Holds the device of the scan and multicast phase, set through setDeviceInfo; it is kept
     * apart from deviceInfo, which the registration steps use.
     */
    public AddDeviceInfo pendingDeviceInfo;
    /**
     * startMulticastConnect creates a new one on each call; until then it is null, which is why
     * every user checks it first.
     */
    public MulticastManager multicastManager;
    public com.huawei.iotplatform.appcommon.deviceadd.manager.AddSpeakerBleDeviceManager bleManager;
    /**
     * Holds the running SPEKE task from writeRegisterSpekeCoap; onSpekeConfigResult stops it and
     * sets it back to null.
     */
    public DeviceSpekeConfigNetworkTask spekeConfigTask;
    /**
     * Receives the status string of each scan tick; it is null when polling was started from
     * MulticastCallback.onStatus(103), and the tick then skips the report.
     */
    public NetworkConfigCallback scanCallback;
    public MulticastCallback multicastCallback;
    /**
     * Receives the errors and session info of the register steps; resetRegisterCallbacks clears
     * it, after which the error paths that check it report nothing.
     */
    public RegisterListener registerCallback;
    /**
     * Receives the final outcome of addDevice or startSpeakerRegister: onSuccess with a
     * DeviceRegisterResult, or onFailure with an error code.
     */
    public ControlCallback resultCallback;
    public String homeId;
    public String extension;
    /**
     * verifyCode and verifySeed store the serial number and seed drawn by the first session
     * attempt, so that retries send the same pair.
     */
    public String verifyCode;
    public int verifySeed;
    /**
     * Holds the session info of the latest first attempt; handleReregisterTimeout builds a new
     * session from it.
     */
    public VerifyCodeSessionInfo coapSession;
    /**
     * Holds the device id that the local device list already bound to the same MAC before this
     * add. The cloud check ignores an online device with this id, so that an old registration is
     * not taken for the new one.
     */
    public String originalRegisterDeviceId;
    public boolean outdoorCpeRegistering;
    /**
     * Holds the scan ticks that are left; startScanDevice sets it to 12 and each 5 s tick spends
     * one, so polling lasts about 60 s.
     */
    public int scanTickCount;
    /**
     * Counts session-creation failures in shouldRetryRegister; handleReregisterTimeout sets it to
     * 2, which leaves room for one more retry.
     */
    public int retryCount = 0;
    /**
     * Only the first reregister timeout sets this to true, and resetRegisterState clears it.
     */
    public boolean registering = false;
    /**
     * Counts scan ticks rather than failures; handleWifiStatus raises it on every call, and
     * startMulticastConnect and the 504 path set it back to 0.
     */
    public int failureCount = 0;
    /**
     * addDevice sets this; when true, each status tick looks the device up by MAC in the cloud
     * device list instead of asking for its active status.
     */
    public boolean routerClientRegister = false;
    /**
     * Counts reregister timeouts; only the first one sets registering, and resetRegisterState
     * clears it.
     */
    public int reregisterCount = 0;
    /**
     * Subscribed on EventBus3 only while a reregister is pending, from startReregisterHiLinkDevice
     * until finishReregister or removeReregisterListener.
     */
    public DeviceStatusListener2 reregisterListener = new DeviceControlEventHandler(this, 1);
    /**
     * addDevice and startSpeakerRegister install this as registerCallback, and onSpekeConfigResult
     * sends the SPEKE outcome to it directly.
     */
    public RegisterListener internalCallback = new DeviceRegisterCallback5(this);
    public StatusMessageBuilder statusMessageBuilder = StatusMessageBuilder.getInstance();
    public RegistrationManager cloudRequestManager = new RegistrationManager();
    public Context context;
    public TimerHandler timerHandler;

    /**
     * Each instance starts its own HandlerThread, so every timer message and the callbacks it
     * triggers run on that thread in order. The field is still null at this point, so the thread
     * is always created.
     */
    public AddDeviceManager(Context context) {
        this.context = context;
        if (this.timerHandler == null) {
            HandlerThread handlerThread = new HandlerThread("AddDeviceManagerThread");
            handlerThread.start();
            // TimerHandler keeps the manager only through WeakRefHandler, so queued messages do
            // not keep it alive; the null third argument picks a constructor that ignores it.
            this.timerHandler = new TimerHandler(this, handlerThread.getLooper(), null);
        }
    }

    /**
     * Returns null for a null context, so callers must check the result before using it.
     */
    public static AddDeviceManager createInstance(Context context) {
        if (context == null) {
            Log.warn(true, TAG, "createAddDeviceManager context null");
            return null;
        }
        return new AddDeviceManager(context);
    }

    /**
     * This and the other static helpers below only forward to an instance member or read a field.
     * They give the nested callback classes access to private methods and state of the given
     * manager.
     */
    public static void callCreateSession(AddDeviceManager addDeviceManager, VerifyCodeSessionInfo verifyCodeSessionInfo, int maxAttempts, boolean isRetry) {
        addDeviceManager.registerDeviceCreateSession(verifyCodeSessionInfo, maxAttempts, isRetry);
    }

    public static void onWriteVerifyCodeFailedFor(AddDeviceManager addDeviceManager, BaseEntityModel baseEntityModel) {
        addDeviceManager.onWriteVerifyCodeFailed(baseEntityModel);
    }

    public static void checkDeviceRegisterStatusTickFor(AddDeviceManager addDeviceManager) {
        addDeviceManager.onCheckDeviceRegisterStatusTick();
    }

    public static void startMulticastConnectFor(AddDeviceManager addDeviceManager, String ssid, String password, AddDeviceInfo addDeviceInfo, NetworkConfigCallback networkConfigCallback) {
        addDeviceManager.multicastConnectDevice(ssid, password, addDeviceInfo, networkConfigCallback);
    }

    /**
     * This is a post-increment, so it returns the count before the increase;
     * handleReregisterTimeout reads the new value through getReregisterCount.
     */
    public static int incrementReregisterCount(AddDeviceManager addDeviceManager) {
        return addDeviceManager.reregisterCount++;
    }

    public static void writeRegisterSpekeCoapFor(AddDeviceManager addDeviceManager, String registerCode, String deviceId, String registerPsk) {
        addDeviceManager.writeRegisterSpekeCoap(registerCode, deviceId, registerPsk);
    }

    public static int getReregisterCount(AddDeviceManager addDeviceManager) {
        return addDeviceManager.reregisterCount;
    }

    public static VerifyCodeSessionInfo getCoapSession(AddDeviceManager addDeviceManager) {
        return addDeviceManager.coapSession;
    }

    /**
     * Only unsubscribes the reregister listener; reregisterCount and registering keep their
     * values.
     */
    public static void finishReregister(AddDeviceManager addDeviceManager) {
        removeReregisterListener(addDeviceManager);
    }

    public static AddDeviceInfo getPendingDeviceInfoFor(AddDeviceManager addDeviceManager) {
        return addDeviceManager.getPendingDeviceInfo();
    }

    public static StatusMessageBuilder getStatusMessageBuilder(AddDeviceManager addDeviceManager) {
        return addDeviceManager.statusMessageBuilder;
    }

    public static MulticastManager getMulticastManager(AddDeviceManager addDeviceManager) {
        return addDeviceManager.multicastManager;
    }

    public static boolean isStrategyOneFor(AddDeviceManager addDeviceManager, AddDeviceInfo addDeviceInfo) {
        return addDeviceManager.isStrategyOne(addDeviceInfo);
    }

    public static void stopMulticastListeningFor(AddDeviceManager addDeviceManager) {
        addDeviceManager.stopMulticastListening();
    }

    public static boolean isUnregisterRouterFor(AddDeviceManager addDeviceManager, String sourceType) {
        return addDeviceManager.isUnregisterRouter(sourceType);
    }

    /**
     * Ignores a null manager, so a cleanup path can call it without checking first.
     */
    public static void removeReregisterListener(AddDeviceManager addDeviceManager) {
        if (addDeviceManager == null) {
            return;
        }
        EventBus3.getInstance().unregister(addDeviceManager.reregisterListener);
    }

    /**
     * Returns its argument, so a caller can set and test the flag in one expression.
     */
    public static boolean setRegistering(AddDeviceManager addDeviceManager, boolean isRegistering) {
        addDeviceManager.registering = isRegistering;
        return isRegistering;
    }

    /**
     * Returns true for the sources coap, hilink_cascade and wifiap, or for a smart speaker by type
     * and factory id. For these devices getDeviceIp takes the address from the base URL.
     */
    public static boolean isDirectConnectDevice(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            return false;
        }
        String sourceType = addDeviceInfo.getSourceType();
        return TextUtils.equals(sourceType, "coap") || TextUtils.equals(sourceType, "hilink_cascade")
                || TextUtils.equals(sourceType, "wifiap")
                || AddDeviceUtil.isSmartSpeaker(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getFactoryId());
    }

    public static void resetRegisterStateFor(AddDeviceManager addDeviceManager) {
        addDeviceManager.resetRegisterState();
    }

    public static void getVendorDataFor(AddDeviceManager addDeviceManager, int attemptsLeft, BaseCallback baseCallback) {
        addDeviceManager.getVendorData(attemptsLeft, baseCallback);
    }

    public static boolean shouldRetryRegisterFor(AddDeviceManager addDeviceManager, int errorCode) {
        return addDeviceManager.shouldRetryRegister(errorCode);
    }

    public static AddDeviceInfo getDeviceInfo(AddDeviceManager addDeviceManager) {
        return addDeviceManager.deviceInfo;
    }

    public static int assignRetryCount(AddDeviceManager addDeviceManager, int retryCount) {
        addDeviceManager.retryCount = retryCount;
        return retryCount;
    }

    public static void dispatchSpekeConfigResult(AddDeviceManager addDeviceManager, int result) {
        addDeviceManager.onSpekeConfigResult(result);
    }

    public static TimerHandler getTimerHandler(AddDeviceManager addDeviceManager) {
        return addDeviceManager.timerHandler;
    }

    public static ControlCallback getResultCallback(AddDeviceManager addDeviceManager) {
        return addDeviceManager.resultCallback;
    }

    public static void requestCloudVerifyCodeFor(AddDeviceManager addDeviceManager, int attemptsLeft) {
        addDeviceManager.requestCloudVerifyCode(attemptsLeft);
    }

    public static void setRetryCountFor(AddDeviceManager addDeviceManager, int retryCount) {
        addDeviceManager.setRetryCount(retryCount);
    }

    public static boolean isRegisteringFor(AddDeviceManager addDeviceManager) {
        return addDeviceManager.isRegistering();
    }

    public static void startReregisterHiLinkDeviceFor(AddDeviceManager addDeviceManager) {
        addDeviceManager.startReregisterHiLinkDevice();
    }

    public static void retryGetVerifyCodeFor(AddDeviceManager addDeviceManager, int attemptsLeft, int errorCode) {
        addDeviceManager.retryGetVerifyCode(attemptsLeft, errorCode);
    }

    public static RegisterListener getRegisterListener(AddDeviceManager addDeviceManager) {
        return addDeviceManager.registerCallback;
    }

    public static void onWriteVerifyCodeNoResponseFor(AddDeviceManager addDeviceManager, int attemptsLeft, VerifyCodeSessionInfo verifyCodeSessionInfo) {
        addDeviceManager.onWriteVerifyCodeNoResponse(attemptsLeft, verifyCodeSessionInfo);
    }

    public static String getTag() {
        return TAG;
    }

    public static void retryGetVendorDataFor(AddDeviceManager addDeviceManager, int attemptsLeft, BaseCallback baseCallback) {
        addDeviceManager.retryGetVendorData(attemptsLeft, baseCallback);
    }

    public static void tickScanSelectDevice(AddDeviceManager addDeviceManager) {
        addDeviceManager.onScanSelectDeviceTick();
    }

    public static void sendWriteVerifyCodeFor(AddDeviceManager addDeviceManager, VerifyCodeSessionInfo verifyCodeSessionInfo, int attemptsLeft) {
        addDeviceManager.sendWriteVerifyCode(verifyCodeSessionInfo, attemptsLeft);
    }

    public final AddDeviceInfo getPendingDeviceInfo() {
        return this.pendingDeviceInfo;
    }

    /**
     * Starts a chain of scan ticks on the handler thread; each tick reads the pending device's
     * status and, through handleWifiStatus, may report a status code on multicastCallback.
     */
    public void startScanDevice(final AddDeviceInfo addDeviceInfo, final NetworkConfigCallback networkConfigCallback) {
        this.scanCallback = networkConfigCallback;
        setDeviceInfo(addDeviceInfo);
        // The count of 12 is set before the first tick is queued, so the first tick sees it.
        this.scanTickCount = 12;
        this.timerHandler.sendEmptyMessage(1008);
    }

    public final void setDeviceInfo(AddDeviceInfo addDeviceInfo) {
        this.pendingDeviceInfo = addDeviceInfo;
    }

    /**
     * With a null callback it only logs. Otherwise it rejects a missing device or a product
     * without third-cloud BLE config with -1, then fetches vendor data on a budget of 10. Failures
     * retry every 2 s through message 1010: 10 leads to 9, and so on down to 1, and the tenth
     * failure reports -1, "get vendor failed too times".
     */
    public void startThirdDeviceRegister(AddDeviceInfo addDeviceInfo, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "startThirdDeviceRegister: callback is null");
        } else if (addDeviceInfo == null) {
            Log.warn(true, TAG, "startThirdDeviceRegister: deviceInfo is null");
            baseCallback.onResult(-1, "deviceInfo is null", null);
        } else if (!BluetoothUtil.getInstance().isThirdCloudBleConfig(addDeviceInfo.getProductId())) {
            Log.warn(true, TAG, "startThirdDeviceRegister: device not support thirdCloudBleConfig");
            baseCallback.onResult(-1, "device not support thirdCloudBleConfig", null);
        } else {
            this.deviceInfo = addDeviceInfo;
            getVendorData(10, baseCallback);
        }
    }

    /**
     * A null device or an empty homeId only logs, and the callback never hears about it. A coap
     * device goes straight to multicast; any other device first has its network type checked by
     * WifiApCallback, which carries the same arguments.
     */
    @Override
    public void startConfig(final String homeId, final String ssid, final String password, final AddDeviceInfo addDeviceInfo, final NetworkConfigCallback networkConfigCallback) {
        if (addDeviceInfo == null) {
            Log.warn(true, TAG, "startDeviceNetworkConfig deviceInfo is empty");
        } else if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "startDeviceNetworkConfig homeId is empty");
        } else {
            this.homeId = homeId;
            if (TextUtils.equals("coap", addDeviceInfo.getSourceType())) {
                multicastConnectDevice(ssid, password, addDeviceInfo, networkConfigCallback);
            } else {
                NetworkCheckManager.getInstance().startCheckNetworkType(new WifiApCallback(this, ssid, password, addDeviceInfo, networkConfigCallback));
            }
        }
    }

    /**
     * Runs the manager's timed steps on the private thread; if the manager has been collected,
     * WeakRefHandler gets no owner and the message does nothing.
     */
    public static class TimerHandler extends WeakRefHandler<AddDeviceManager> {
        public TimerHandler(AddDeviceManager addDeviceManager, Looper looper) {
            super(addDeviceManager, looper);
        }

        public TimerHandler(AddDeviceManager addDeviceManager, Looper looper, DeviceControlEventHandler deviceControlEventHandler) {
            this(addDeviceManager, looper);
        }

        /**
         * Message codes: 7 is the reregister timeout, 9 a verify-code retry, 1003 the end of the
         * scan timer and 1010 a vendor-data retry. In the switch, 1006 and 1007 are SPEKE results,
         * 1008 a scan tick and 1009 a register-status tick; any other code is ignored.
         */
        @Override
        public void onOwnerMessage(AddDeviceManager addDeviceManager, Message message) {
            if (addDeviceManager != null && message != null) {
                Log.info(true, AddDeviceManager.TAG, "AddDeviceManager TimerHandler msg ", Integer.valueOf(message.what));
                int what = message.what;
                if (what == 7) {
                    handleReregisterTimeout(addDeviceManager);
                } else if (what != 9) {
                    if (what == 1003) {
                        onScanTimerFinish(addDeviceManager);
                    } else if (what != 1010) {
                        switch (what) {
                            case 1006:
                            case 1007:
                                AddDeviceManager.dispatchSpekeConfigResult(addDeviceManager, message.what);
                                return;
                            case 1008:
                                AddDeviceManager.tickScanSelectDevice(addDeviceManager);
                                return;
                            case 1009:
                                AddDeviceManager.checkDeviceRegisterStatusTickFor(addDeviceManager);
                                return;
                            default:
                                return;
                        }
                    } else {
                        handleVendorMessage(addDeviceManager, message);
                    }
                } else {
                    onSpekeConfigMessage(addDeviceManager, message);
                }
            }
        }

        /**
         * retryGetVendorData packs the budget that is left into arg1 and the callback into obj; if
         * obj is not a BaseCallback, the retry is dropped.
         */
        public final void handleVendorMessage(AddDeviceManager addDeviceManager, Message message) {
            Object payload = message.obj;
            if (payload instanceof BaseCallback) {
                AddDeviceManager.getVendorDataFor(addDeviceManager, message.arg1, (BaseCallback) payload);
            }
        }

        /**
         * obj is the Integer budget from retryGetVerifyCode; any other payload drops the retry.
         */
        public final void onSpekeConfigMessage(AddDeviceManager addDeviceManager, Message message) {
            Object payload = message.obj;
            if (payload instanceof Integer) {
                AddDeviceManager.requestCloudVerifyCodeFor(addDeviceManager, ((Integer) payload).intValue());
            }
        }

        /**
         * Runs 30 s after startReregisterHiLinkDevice if nothing removed message 7. Setting
         * retryCount to 2 lets shouldRetryRegister allow one more retry (2 becomes 3, which is
         * below 4). It then creates a fresh session from the stored coapSession with a single
         * attempt and a new serial and seed, and unsubscribes the listener.
         */
        public final void handleReregisterTimeout(AddDeviceManager addDeviceManager) {
            AddDeviceManager.incrementReregisterCount(addDeviceManager);
            Log.info(true, AddDeviceManager.TAG, "handleDeviceReregisterTimeout mRetryRegisterCount = ", Integer.valueOf(AddDeviceManager.getReregisterCount(addDeviceManager)));
            if (AddDeviceManager.getReregisterCount(addDeviceManager) == 1) {
                AddDeviceManager.setRegistering(addDeviceManager, true);
            }
            AddDeviceManager.setRetryCountFor(addDeviceManager, 2);
            AddDeviceManager.callCreateSession(addDeviceManager, AddDeviceManager.getCoapSession(addDeviceManager), 1, false);
            AddDeviceManager.finishReregister(addDeviceManager);
        }

        /**
         * Runs once, 30 s after startMulticastConnect. If the device has reported no status by
         * then, it restarts the multicast scan; it does not queue another 1003, so a restart
         * happens at most once per start.
         */
        public final void onScanTimerFinish(AddDeviceManager addDeviceManager) {
            Object[] objArr = new Object[2];
            objArr[0] = "scan device timer: onFinish statusMsg: ";
            String statusMessage = AddDeviceManager.getStatusMessageBuilder(addDeviceManager).getStatusMessage(AddDeviceManager.getPendingDeviceInfoFor(addDeviceManager));
            objArr[1] = statusMessage;
            Log.info(true, AddDeviceManager.TAG, objArr);
            if (AddDeviceManager.getMulticastManager(addDeviceManager) != null && TextUtils.isEmpty(statusMessage)) {
                AddDeviceManager.getMulticastManager(addDeviceManager).restartScan();
            }
        }
    }

    /**
     * Bridges MulticastManager events to the caller's NetworkConfigCallback. Every handler does
     * nothing when the manager has been collected or the callback is null.
     */
    public static class MulticastCallback extends BaseScanCallback<AddDeviceManager> {
        public NetworkConfigCallback callback;

        public MulticastCallback(AddDeviceManager addDeviceManager, NetworkConfigCallback networkConfigCallback) {
            super(addDeviceManager);
            this.callback = networkConfigCallback;
        }

        /**
         * Status 103 starts scan-tick polling for the pending device with no scan callback, before
         * the status is passed on.
         */
        @Override
        public void onStatus(AddDeviceManager addDeviceManager, int status) {
            if (addDeviceManager != null && this.callback != null) {
                if (status == 103) {
                    Log.info(true, AddDeviceManager.TAG, "ScanDeviceCallback: onStatus");
                    addDeviceManager.startScanDevice(AddDeviceManager.getPendingDeviceInfoFor(addDeviceManager), null);
                }
                this.callback.onStatus(status);
            }
        }

        /**
         * The scan timer, queued ticks and multicast are all stopped before the caller hears the
         * failure, so no later tick reports a status after it; onSuccess follows the same order.
         */
        @Override
        public void onFailure(AddDeviceManager addDeviceManager, Object error) {
            if (addDeviceManager != null && this.callback != null) {
                Log.warn(true, AddDeviceManager.TAG, "MulticastConnectDeviceCallback: onCreateSessionFailure");
                addDeviceManager.stopScanDeviceTimer();
                addDeviceManager.removeScanMessage();
                AddDeviceManager.stopMulticastListeningFor(addDeviceManager);
                this.callback.onFailure(error);
            }
        }

        @Override
        public void onSuccess(AddDeviceManager addDeviceManager, Object result) {
            if (addDeviceManager != null && this.callback != null) {
                Log.info(true, AddDeviceManager.TAG, "MulticastConnectDeviceCallback: onSuccess");
                addDeviceManager.stopScanDeviceTimer();
                addDeviceManager.removeScanMessage();
                AddDeviceManager.stopMulticastListeningFor(addDeviceManager);
                this.callback.onResult(result);
            }
        }
    }

    /**
     * Passes the device's connecting state to the multicast manager; it does nothing if multicast
     * was never started.
     */
    private void onWifiCredentialsReceived() {
        MulticastManager manager = this.multicastManager;
        if (manager != null) {
            manager.onWifiConnecting();
        }
    }

    private void stopMulticastListening() {
        Log.info(true, TAG, "stop multicast messages and listening");
        MulticastManager manager = this.multicastManager;
        if (manager != null) {
            manager.stopMulticast();
        }
    }

    /**
     * One tick of the 5 s scan polling. With the count at 12, ticks run at counts 12 down to 1 and
     * each queues the next. The message that arrives at 0 does nothing, so 12 ticks handle a
     * status and 13 messages are sent.
     */
    private void onScanSelectDeviceTick() {
        if (this.scanTickCount > 0) {
            Log.info(true, TAG, "scanSelectDevice: onTick");
            // The next tick is scheduled before the status is handled, so a stop inside
            // handleWifiStatus removes it. When the count reaches 0 the queued message does nothing.
            this.timerHandler.sendEmptyMessageDelayed(1008, 5000);
            // Returns the status the device has reported for the pending device; an empty string
            // means no status yet.
            String statusMessage = this.statusMessageBuilder.getStatusMessage(getPendingDeviceInfo());
            handleWifiStatus(statusMessage);
            NetworkConfigCallback networkConfigCallback = this.scanCallback;
            if (networkConfigCallback != null) {
                networkConfigCallback.onResult(statusMessage);
            }
            this.scanTickCount--;
        }
    }

    private void handleWifiStatus(String status) {
        BaseScanCallback scanStatusCallback;
        int statusCode;
        // The empty check comes before the switch because a String switch throws on null; any
        // letter other than G to J falls through and only the tick counter changes.
        if (!TextUtils.isEmpty(status)) {
            int c = -1;
            switch (status) {
                case "G":
                    c = 0;
                    break;
                case "H":
                    c = 1;
                    break;
                case "I":
                    c = 2;
                    break;
                case "J":
                    c = 3;
                    break;
                default:
                    break;
            }
            // The terminal cases stop ticks and multicast but do not reset failureCount; the
            // counter block below still runs on the same call.
            if (c == 0) {
                Log.info(true, TAG, "Status :password error");
                this.multicastCallback.notifyStatus(501);
                removeScanMessage();
                stopMulticastListening();
            } else if (c == 1) {
                Log.info(true, TAG, "Status :device received Wifi name/pw\uff0cconnecting to Wifi");
                onWifiCredentialsReceived();
            } else if (c == 2) {
                Log.info(true, TAG, "Status :can't connect router Wifi\uff0ctimeout");
                this.multicastCallback.notifyStatus(502);
                removeScanMessage();
                stopMulticastListening();
            } else if (c == 3) {
                Log.info(true, TAG, "Status :can't connect router Wifi\uff0cnot found Ssid");
                this.multicastCallback.notifyStatus(501);
                removeScanMessage();
                stopMulticastListening();
            }
        }
        // failureCount rises on every tick, whatever the status. Ticks 1 to 4 report nothing from
        // here. From the fifth tick, an empty status reports 505 on every tick without a reset,
        // while any non-empty status reports 504 once, resets the count and stops polling.
        this.failureCount++;
        if (this.failureCount >= 5) {
            if (TextUtils.isEmpty(status)) {
                Log.info(true, TAG, "can't scan the Ssid");
                scanStatusCallback = this.multicastCallback;
                statusCode = 505;
            } else {
                Log.info(true, TAG, "scan the Ssid");
                this.failureCount = 0;
                removeScanMessage();
                stopMulticastListening();
                scanStatusCallback = this.multicastCallback;
                statusCode = 504;
            }
            scanStatusCallback.notifyStatus(statusCode);
        }
    }

    /**
     * Each 1009 tick spends one of registerTickCount, sends one asynchronous query and queues the
     * next tick 5 s later. The answer handlers end the chain by removing 1009 when they see
     * success. With 25 ticks, the 26th message finds 0 and reports failure.
     */
    private void onCheckDeviceRegisterStatusTick() {
        String tag = TAG;
        Log.info(true, tag, "checkDeviceRegisterStatus: onTick");
        int ticksLeft = this.registerTickCount;
        if (ticksLeft > 0) {
            this.registerTickCount = ticksLeft - 1;
            if (this.routerClientRegister) {
                Log.error(true, tag, "DEVICE_REGISTER_ERROR errorCode ", 20002000);
                // deviceInfo must be set here, since its MAC is read without a check; addDevice
                // sets it before polling can start.
                checkRegisterStatusFromCloud(this.deviceInfo.getMac());
            } else {
                requestDeviceActiveStatus();
            }
            this.timerHandler.sendEmptyMessageDelayed(1009, 5000);
            return;
        }
        Log.warn(true, tag, "2 min timeout");
        // When the ticks run out, both paths report failure 500004.
        if (this.resultCallback != null) {
            this.resultCallback.onFailure(Integer.valueOf(500004));
        }
    }

    /**
     * startMulticastConnect accepts a null device, but the MAC lookup after it does not, so
     * addDeviceInfo must be non-null. The lookup runs after multicast has started and fills
     * originalRegisterDeviceId asynchronously.
     */
    public final void multicastConnectDevice(String ssid, String password, AddDeviceInfo addDeviceInfo, NetworkConfigCallback networkConfigCallback) {
        startMulticastConnect(ssid, password, addDeviceInfo, networkConfigCallback);
        checkOriginalRegisterDeviceId(addDeviceInfo.getMac());
    }

    /**
     * An inner class, so that it can reach the enclosing manager's state; it handles the cloud's
     * active-status answer for one 1009 tick.
     */
    public class RegisterStatusCallback implements BaseCallback<Object> {
        public RegisterStatusCallback() {
        }

        /**
         * The argument is ignored; callers pass null to pick this constructor.
         */
        public RegisterStatusCallback(DeviceControlEventHandler deviceControlEventHandler) {
            this();
        }

        @Override
        public void onResult(int errorCode, String msg, Object response) {
            Log.info(true, AddDeviceManager.TAG, "checkDeviceRegisterStatus: errorCode is ", Integer.valueOf(errorCode));
            // A non-zero error code, or a reply of another type, reports that error code through
            // resultCallback. It does not remove the queued 1009 tick, so polling continues after
            // the report.
            if (errorCode != 0 || !(response instanceof GetDeviceActiveStatusEntity)) {
                notifyStatusFailure(errorCode);
                return;
            }
            onActiveStatus((GetDeviceActiveStatusEntity) response);
        }

        private void notifyStatusFailure(int errorCode) {
            Log.warn(true, AddDeviceManager.TAG, "checkDeviceRegisterStatus failed");
            if (AddDeviceManager.getResultCallback(AddDeviceManager.this) != null) {
                AddDeviceManager.getResultCallback(AddDeviceManager.this).onFailure(Integer.valueOf(errorCode));
            }
        }

        /**
         * Error 15068 reports 15068 and polling goes on. Errors 15069 and 15070 stop the status
         * ticks and the reregister timeout, then report 1023. An activated device stops both and
         * reports success; a device that is not yet activated waits for the next tick.
         */
        public final void onActiveStatus(GetDeviceActiveStatusEntity getDeviceActiveStatusEntity) {
            Log.info(true, AddDeviceManager.TAG, "checkDeviceRegisterStatus succeed");
            if (getDeviceActiveStatusEntity.getErrCode() == 15068) {
                Log.info(true, AddDeviceManager.TAG, "checkDeviceRegisterStatus is check fail");
                notifyStatusFailure(15068);
            } else if (getDeviceActiveStatusEntity.getErrCode() == 15069 || getDeviceActiveStatusEntity.getErrCode() == 15070) {
                Log.info(true, AddDeviceManager.TAG, "checkHealthDeviceRegisterStatus forbidden");
                if (AddDeviceManager.getTimerHandler(AddDeviceManager.this) != null) {
                    AddDeviceManager.getTimerHandler(AddDeviceManager.this).removeMessages(1009);
                    AddDeviceManager.getTimerHandler(AddDeviceManager.this).removeMessages(7);
                }
                notifyStatusFailure(1023);
            } else if (AddDeviceManager.getDeviceInfo(AddDeviceManager.this) == null) {
                Log.warn(true, AddDeviceManager.TAG, "checkDeviceRegisterStatus unknown device register");
            } else {
                Log.warn(true, AddDeviceManager.TAG, "checkDeviceRegisterStatus addDeviceId = ", CommonLibUtil.fuzzyData(AddDeviceManager.getDeviceInfo(AddDeviceManager.this).getDeviceId()), " verifyCodeDevId = ", CommonLibUtil.fuzzyData(getDeviceActiveStatusEntity.getVerifyCodeDeviceId()), " old deviceId = ", CommonLibUtil.fuzzyData(getDeviceActiveStatusEntity.getDeviceId()));
                // The old id is adopted only when the cloud's verifyCodeDeviceId equals the
                // current id. For example, with current "A", verifyCodeDeviceId "A" and old id
                // "B", deviceInfo becomes "B", and a success then reports "B".
                if (!TextUtils.isEmpty(getDeviceActiveStatusEntity.getDeviceId()) && TextUtils.equals(AddDeviceManager.getDeviceInfo(AddDeviceManager.this).getDeviceId(), getDeviceActiveStatusEntity.getVerifyCodeDeviceId())) {
                    Log.info(true, AddDeviceManager.TAG, "checkDeviceRegisterStatus use old deviceId.");
                    AddDeviceManager.getDeviceInfo(AddDeviceManager.this).setDeviceId(getDeviceActiveStatusEntity.getDeviceId());
                }
                if (getDeviceActiveStatusEntity.isActivated()) {
                    if (AddDeviceManager.getTimerHandler(AddDeviceManager.this).hasMessages(1009)) {
                        AddDeviceManager.getTimerHandler(AddDeviceManager.this).removeMessages(1009);
                    }
                    if (AddDeviceManager.getResultCallback(AddDeviceManager.this) != null) {
                        DeviceRegisterResult deviceRegisterResult = new DeviceRegisterResult();
                        deviceRegisterResult.setDeviceId(AddDeviceManager.getDeviceInfo(AddDeviceManager.this).getDeviceId());
                        AddDeviceManager.getResultCallback(AddDeviceManager.this).onSuccess(deviceRegisterResult);
                    }
                    Log.info(true, AddDeviceManager.TAG, "checkDeviceRegisterStatus device is activiated.");
                    if (AddDeviceManager.getTimerHandler(AddDeviceManager.this) != null) {
                        AddDeviceManager.getTimerHandler(AddDeviceManager.this).removeMessages(7);
                        return;
                    }
                    return;
                }
                // The device is not active yet; the tick already queued asks again in 5 s, until
                // registerTickCount runs out.
                Log.warn(true, AddDeviceManager.TAG, "the choice device is unregistered");
            }
        }
    }

    /**
     * The id is cleared first so that one left from an earlier add cannot block this one. The
     * local query answers later, so until it does, the cloud check compares against null.
     */
    private void checkOriginalRegisterDeviceId(String mac) {
        this.originalRegisterDeviceId = null;
        AddDeviceUtil.getAllHilinkDevicesFromLocal((errorCode, msg, data) -> onGetAllHiLinkDevicesFromLocal(mac, errorCode, msg, data));
    }

    /**
     * Finds the first local device whose normalized MAC matches, ignoring case, and keeps its id.
     * Entries without device info or id are skipped. A failed query, an empty list or a
     * ClassCastException from the conversion leaves the id null.
     */
    public final void onGetAllHiLinkDevicesFromLocal(String mac, int errorCode, String msg, Object data) {
        if (data == null || errorCode != 0) {
            Log.error(true, TAG, " get original deviceId, getAllHiLinkDevicesFromLocal fail");
            return;
        }
        Log.info(true, TAG, " getAllHiLinkDevicesFromLocal success");
        try {
            List list = ObjectConvertUtil.convertToListT(data, HiLinkDeviceEntity.class);
            if (list.isEmpty()) {
                Log.warn(true, TAG, "deviceList is empty");
                return;
            }
            // replaceMac normalizes both MACs before they are compared; if it gives null for the
            // target MAC, nothing could match, so the search stops.
            String replaceMac = CommonUtils.replaceMac(mac);
            if (replaceMac == null) {
                Log.warn(true, TAG, "devMac is null");
                return;
            }
            for (HiLinkDeviceEntity hiLinkDeviceEntity : (List<HiLinkDeviceEntity>) list) {
                if (hiLinkDeviceEntity == null) {
                    Log.warn(true, TAG, "deviceEntity is null");
                    continue;
                }
                String deviceId = hiLinkDeviceEntity.getDeviceId();
                DeviceInfoEntity deviceInfoEntity = hiLinkDeviceEntity.getDeviceInfo();
                if (deviceInfoEntity != null && deviceId != null) {
                    Log.info(true, TAG, " mac = ", CommonLibUtil.fuzzyData(deviceInfoEntity.getMac()), ", status :", hiLinkDeviceEntity.getStatus());
                    if (replaceMac.equalsIgnoreCase(CommonUtils.replaceMac(deviceInfoEntity.getMac()))) {
                        this.originalRegisterDeviceId = deviceId;
                        Log.info(true, TAG, " getAllHiLinkDevicesFromLocal original deviceId: ", CommonLibUtil.fuzzyData(deviceId));
                        return;
                    }
                }
            }
        } catch (ClassCastException e) {
            Log.error(true, TAG, "checkOriginalRegisterDeviceId exception");
        }
    }

    /**
     * Builds the multicast payload from the router credentials and the device's serial number,
     * encryption mode, SSID and product. A null device does nothing and calls no callback. Each
     * call creates a new MulticastManager and callback.
     */
    public final void startMulticastConnect(String ssid, String password, AddDeviceInfo addDeviceInfo, NetworkConfigCallback networkConfigCallback) {
        String tag = TAG;
        Log.info(true, tag, "multicastConnectDevice: start");
        if (addDeviceInfo != null) {
            MulticastInfo multicastInfo = new MulticastInfo();
            multicastInfo.setRouterSsid(ssid);
            multicastInfo.setRouterPassword(password);
            multicastInfo.setDeviceSn(addDeviceInfo.getDeviceSn());
            multicastInfo.setEncryptMode(addDeviceInfo.getEncryptMode());
            multicastInfo.setDeviceSsid(addDeviceInfo.getSsid());
            multicastInfo.setProductId(addDeviceInfo.getProductId());
            setDeviceInfo(addDeviceInfo);
            // The callback is created first because the MulticastManager constructor takes it.
            this.multicastCallback = new MulticastCallback(this, networkConfigCallback);
            this.multicastManager = new MulticastManager(this.context, multicastInfo, this.multicastCallback);
            // A hand_wifiap source uses config mode 3 and every other source uses mode 1.
            if ("hand_wifiap".equals(addDeviceInfo.getSourceType())) {
                this.multicastManager.setConfigMode(3);
            } else {
                this.multicastManager.setConfigMode(1);
            }
            this.multicastManager.setRetryCount(0);
            this.multicastManager.start();
            TimerHandler handler = this.timerHandler;
            if (handler != null) {
                // A pending 1003 is removed before the new one is queued, so only one 30 s scan
                // timer is armed per manager.
                handler.removeMessages(1003);
                this.timerHandler.sendEmptyMessageDelayed(1003, 30000L);
                Log.info(true, tag, "scan device timer: start");
            }
            this.failureCount = 0;
        }
    }

    /**
     * Writes the register code, device id and PSK to the device through a SPEKE task sent to the
     * device's IP. The task's outcome returns through SpekeConfigCallback as message 1006 or 1007
     * and is handled in onSpekeConfigResult. deviceInfo must be set.
     */
    public final void writeRegisterSpekeCoap(String registerCode, String deviceId, String registerPsk) {
        String tag = TAG;
        Log.info(true, tag, "write register to speke coap.");
        DeviceSpekeConfigNetworkTask.RegisterEntity buildRegisterEntity = buildRegisterEntity(registerCode, deviceId, registerPsk);
        AddDeviceInfo addDeviceInfo = this.deviceInfo;
        this.spekeConfigTask = new DeviceSpekeConfigNetworkTask(addDeviceInfo, buildRegisterEntity, addDeviceInfo.getMac(), getDeviceIp(this.deviceInfo, this.context), new SpekeConfigCallback(this));
        this.spekeConfigTask.setSpekeStrategy(this.deviceInfo.getStrategy());
        this.spekeConfigTask.start(AppContextHolder.getAppContext());
        // Starts register-status polling unless a 1009 is already queued, which keeps a second
        // chain from running alongside a queued one.
        if (!this.timerHandler.hasMessages(1009)) {
            Log.info(true, tag, "writeRegisterSpekeCoap start");
            this.timerHandler.sendEmptyMessage(1009);
        }
    }

    /**
     * Runs on the handler thread. It stops and drops the task first so a finished task is not left
     * running. 1006 sends internalCallback an onCreateSessionResult with all-null arguments, and
     * 1007 sends error 500001.
     */
    private void onSpekeConfigResult(int result) {
        Log.info(true, TAG, "speke config result: ", Integer.valueOf(result));
        DeviceSpekeConfigNetworkTask deviceSpekeConfigNetworkTask = this.spekeConfigTask;
        if (deviceSpekeConfigNetworkTask != null) {
            deviceSpekeConfigNetworkTask.stopTask();
            this.spekeConfigTask = null;
        }
        RegisterListener registerListener = this.internalCallback;
        if (registerListener == null) {
            return;
        }
        if (result == 1006) {
            registerListener.onCreateSessionResult(null, null, null);
        } else if (result == 1007) {
            registerListener.onError(500001);
        }
    }

    /**
     * Handles the cloud device list on the router-client path. A query error is reported as a
     * failure, and an unparsable list is ignored; either way the next tick queries again.
     */
    public final void onGetHomeHiLinkDevices(String mac, int errorCode, String msg, Object data) {
        if (errorCode == 0 && (data instanceof String)) {
            List<HiLinkDeviceEntity> parseArray = JsonUtil.parseArray((String) data, HiLinkDeviceEntity.class);
            if (parseArray == null) {
                return;
            }
            matchOnlineDeviceByMac(parseArray, CommonUtils.replaceMac(mac));
        } else {
            ErrorReporter.reportFailure(Boolean.FALSE, TAG, errorCode, " getHomeHiLinkDevices fail");
        }
    }

    /**
     * Success needs a device that is online, has a matching normalized MAC and an id different
     * from originalRegisterDeviceId. For example, if the local list held "X" for this MAC, an
     * online "X" is ignored, and a later online "Y" sets deviceInfo's id to "Y" and ends polling.
     * A null mac matches nothing.
     */
    public final void matchOnlineDeviceByMac(List<HiLinkDeviceEntity> list, String mac) {
        ErrorReporter.reportSuccess(Boolean.FALSE, TAG, " getHomeHiLinkDevices success");
        if (!list.isEmpty()) {
            for (HiLinkDeviceEntity next : list) {
                if (next != null) {
                    String deviceId = next.getDeviceId();
                    DeviceInfoEntity deviceInfoEntity = next.getDeviceInfo();
                    if (!(deviceInfoEntity == null || deviceId == null || mac == null)) {
                        Log.info(true, TAG, "device info in list: mac = ", CommonLibUtil.fuzzyData(deviceInfoEntity.getMac()), ", device status :", next.getStatus(), " add mac = ", CommonLibUtil.fuzzyData(mac));
                        if (mac.equalsIgnoreCase(CommonUtils.replaceMac(deviceInfoEntity.getMac())) && TextUtils.equals("online", next.getStatus())) {
                            Log.info(true, TAG, "checkDeviceRegisterStatus, device mac matched, deviceId is: ", CommonLibUtil.fuzzyData(deviceId));
                            // The return leaves 1009 queued, so the next tick fetches the list
                            // again.
                            if (TextUtils.equals(this.originalRegisterDeviceId, deviceId)) {
                                Log.warn(true, TAG, "mOriginalRegisterDeviceId and deviceId are equal");
                                return;
                            }
                            Log.info(true, TAG, "checkDeviceRegisterStatus device register success");
                            this.deviceInfo.setDeviceId(deviceId);
                            if (this.timerHandler.hasMessages(1009)) {
                                this.timerHandler.removeMessages(1009);
                            }
                            DeviceRegisterResult deviceRegisterResult = new DeviceRegisterResult();
                            deviceRegisterResult.setDeviceId(next.getDeviceId());
                            // resultCallback is used without a check; addDevice, which sets up
                            // this path, rejects a null callback.
                            this.resultCallback.onSuccess(deviceRegisterResult);
                            this.originalRegisterDeviceId = null;
                            return;
                        }
                    }
                }
            }
        }
    }

    public final boolean isUnregisterRouter(String sourceType) {
        return "unregister_router".equals(sourceType);
    }

    /**
     * Cancels only the 30 s scan timer; queued scan ticks stay, which is why the callers also call
     * removeScanMessage.
     */
    public void stopScanDeviceTimer() {
        Handler handler = this.timerHandler;
        if (handler != null) {
            handler.removeMessages(1003);
            Log.info(true, TAG, "stop scan device timer");
        }
    }

    public final void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * Before startAdd or another call has created the BLE manager, this does nothing and the
     * callback is never called.
     */
    @Override
    public void sendBleMsg(BleMsgEntity bleMsgEntity, BaseCallback<String> baseCallback) {
        com.huawei.iotplatform.appcommon.deviceadd.manager.AddSpeakerBleDeviceManager addSpeakerBleDeviceManager = this.bleManager;
        if (addSpeakerBleDeviceManager != null) {
            addSpeakerBleDeviceManager.sendBleDeviceMsg(bleMsgEntity, baseCallback);
        }
    }

    /**
     * Creates the BLE manager on first use and reuses it, so later sendBleMsg calls go to the same
     * connection.
     */
    @Override
    public void startAdd(AddDeviceInfo addDeviceInfo, BaseCallback<String> baseCallback) {
        if (this.bleManager == null) {
            this.bleManager = new com.huawei.iotplatform.appcommon.deviceadd.manager.AddSpeakerBleDeviceManager(this.context);
        }
        this.bleManager.connect(addDeviceInfo, baseCallback);
    }

    /**
     * A null config only logs and returns with no callback. Otherwise it sets up the same outcome
     * state as addDevice, with 25 status ticks and a cleared original id, and registers over BLE
     * through internalCallback.
     */
    @Override
    public void startSpeakerRegister(AddDeviceInfo addDeviceInfo, BleConfigInfo bleConfigInfo, ControlCallback controlCallback) {
        if (bleConfigInfo == null) {
            Log.warn(true, TAG, "add device manager fail, config info is null.");
            return;
        }
        this.resultCallback = controlCallback;
        Log.info(true, TAG, "add device manager, start register speaker.");
        this.registerTickCount = 25;
        this.originalRegisterDeviceId = null;
        registerBleDevice(addDeviceInfo, bleConfigInfo, this.internalCallback);
    }

    /**
     * Resets the reregister state for the new device; addDeviceInfo must be non-null because its
     * index is read for logging.
     */
    public final void registerBleDevice(AddDeviceInfo addDeviceInfo, BleConfigInfo bleConfigInfo, RegisterListener registerListener) {
        this.registerCallback = registerListener;
        this.deviceInfo = addDeviceInfo;
        resetRegisterState();
        if (this.bleManager == null) {
            this.bleManager = new com.huawei.iotplatform.appcommon.deviceadd.manager.AddSpeakerBleDeviceManager(this.context);
            Log.info(true, TAG, "create add ble device manager success, speaker device ", Integer.valueOf(addDeviceInfo.getDeviceIndexNum()), "register");
        }
        Log.info(true, TAG, "register ble device", Integer.valueOf(addDeviceInfo.getDeviceIndexNum()));
        // The BLE manager reports to resultCallback, not to registerListener.
        this.bleManager.registerSpeakerBleDevice(addDeviceInfo, bleConfigInfo, this.resultCallback);
    }

    /**
     * Null arguments only log; an empty homeId reports -1 with an empty message; otherwise the
     * cloud's one-key registration handles the request and answers the callback.
     */
    @Override
    public void startBleAdd(DeviceAddBleEntity deviceAddBleEntity, BaseCallback<Object> baseCallback) {
        if (deviceAddBleEntity == null || baseCallback == null) {
            Log.warn(true, TAG, "oneKeyRegisterDevice parameter is abnormal");
        } else if (TextUtils.isEmpty(deviceAddBleEntity.getHomeId())) {
            Log.warn(true, TAG, "HomeId is empty");
            baseCallback.onResult(-1, "", null);
        } else {
            IotCloudMsgUtils.oneKeyDeviceRegister(deviceAddBleEntity, baseCallback);
        }
    }

    public void stopListening() {
        stopMulticastListening();
    }

    /**
     * Removes queued scan ticks but leaves scanTickCount, so a later startScanDevice sets it back
     * to 12 anyway.
     */
    public void removeScanMessage() {
        this.timerHandler.removeMessages(1008);
    }

    /**
     * Clears the register listener and reregister state, and removes the reregister timeout and
     * the status polling. Scan ticks, the scan timer and verify-code or vendor retries that are
     * already queued stay.
     */
    @Override
    public void stop() {
        Log.info(true, TAG, "stop deviceRegister");
        resetRegisterCallbacks();
        if (this.timerHandler.hasMessages(1009)) {
            this.timerHandler.removeMessages(1009);
        }
    }

    /**
     * The BLE manager is created even when none exists, so that stopRegister always has a target;
     * stop() then clears the register state.
     */
    @Override
    public void setPairingMode(boolean z) {
        if (this.bleManager == null) {
            this.bleManager = new com.huawei.iotplatform.appcommon.deviceadd.manager.AddSpeakerBleDeviceManager(this.context);
        }
        this.bleManager.stopRegister(z);
        stop();
    }

    /**
     * First step of the cloud registration chain: it stores the listener, device and home, then
     * asks the cloud for a verify code with a budget of 10 attempts.
     */
    public void registerDevice(String homeId, AddDeviceInfo addDeviceInfo, RegisterListener registerListener) {
        this.registerCallback = registerListener;
        this.deviceInfo = addDeviceInfo;
        this.homeId = homeId;
        if (addDeviceInfo != null) {
            // The extension is kept because buildRegisterEntity later copies it into the SPEKE
            // register entity.
            String extension2 = addDeviceInfo.getExtension();
            this.extension = extension2;
            Log.info(true, TAG, "registerDevice : ", extension2);
        }
        resetRegisterState();
        requestCloudVerifyCode(10);
    }

    /**
     * Returns with only a log when any input is missing, so controlCallback is never told. It
     * chooses the router-client or active-status check, gives 25 status ticks and clears the
     * original id and retryCount before the chain starts.
     */
    @Override
    public void addDevice(String homeId, AddDeviceInfo addDeviceInfo, ControlCallback controlCallback) {
        if (addDeviceInfo == null || controlCallback == null || TextUtils.isEmpty(homeId)) {
            Log.error(true, TAG, "input error");
            return;
        }
        String tag = TAG;
        Log.info(true, tag, "startDeviceRegister");
        this.deviceInfo = addDeviceInfo;
        this.resultCallback = controlCallback;
        // Decided once per add; onCheckDeviceRegisterStatusTick reads it on every tick.
        this.routerClientRegister = isRouterClientRegister(addDeviceInfo);
        this.outdoorCpeRegistering = AddDeviceUtil.isOutdoorCpe(addDeviceInfo.getDeviceId());
        Log.info(true, tag, " mIsRouterClientRegister:", Boolean.valueOf(this.routerClientRegister), " mIsOutdoorCpeRegistering", Boolean.valueOf(this.outdoorCpeRegistering));
        this.registerTickCount = 25;
        this.originalRegisterDeviceId = null;
        resetRetryCountAll();
        registerDevice(homeId, addDeviceInfo, this.internalCallback);
    }

    /**
     * Clearing the listener comes first, so the error paths that check it go silent, then the
     * reregister timeout is removed.
     */
    public void resetRegisterCallbacks() {
        this.registerCallback = null;
        resetRegisterState();
        this.timerHandler.removeMessages(7);
    }

    private void resetRegisterState() {
        this.registering = false;
        this.reregisterCount = 0;
    }

    /**
     * The budget travels with VerifyCodeCallback2, so every request carries how many attempts are
     * left.
     */
    public final void requestCloudVerifyCode(int attemptsLeft) {
        this.cloudRequestManager.getVerifyCode(this.homeId, new VerifyCodeCallback2(this, attemptsLeft));
    }

    public void resetRetryCountAll() {
        this.retryCount = 0;
    }

    /**
     * Here attemptsLeft is the remaining budget. From 10 there are 9 more tries 2 s apart, and the 10th
     * failure reports 500002. The message carries the new budget as an Integer in obj.
     */
    public final void retryGetVerifyCode(int attemptsLeft, int errorCode) {
        int remainingAttempts = attemptsLeft - 1;
        if (remainingAttempts > 0) {
            Handler handler = this.timerHandler;
            if (handler != null) {
                // obtainMessage puts the new budget in obj as an Integer, and onSpekeConfigMessage
                // checks that type before it asks again.
                Message message = handler.obtainMessage(9, Integer.valueOf(remainingAttempts));
                this.timerHandler.sendMessageDelayed(message, 2000L);
            } else {
                Log.warn(true, TAG, "mTimerHandler is null");
            }
        } else {
            String tag = TAG;
            Log.warn(true, tag, "GetVerifyCode fail too times");
            Log.error(true, tag, "DEVICE_REGISTER_ERROR errorCode ", " | ", Integer.valueOf(errorCode));
            // The raw cloud error code is stored in RegisterStateStore, while the listener
            // receives only 500002.
            RegisterStateStore.getInstance().setGetVerifyErrorCode(String.valueOf(errorCode));
            RegisterListener registerListener = this.registerCallback;
            if (registerListener != null) {
                registerListener.onError(500002);
            }
        }
    }

    /**
     * A missing device reports 500003. Otherwise it fills the serial number and seed, resolves the
     * device IP and asks the device for a session. With maxAttempts 3 and no replies, three
     * requests go out, with attemptsLeft 3, 2 and 1, and the third silence reports 500003.
     */
    public final void registerDeviceCreateSession(VerifyCodeSessionInfo verifyCodeSessionInfo, int maxAttempts, boolean isRetry) {
        String tag = TAG;
        Log.info(true, tag, "registerDeviceCreateSession: max ", Integer.valueOf(maxAttempts), " isRetry ", Boolean.valueOf(isRetry));
        if (this.deviceInfo == null) {
            RegisterListener registerListener = this.registerCallback;
            if (registerListener != null) {
                registerListener.onError(500003);
            }
            return;
        }
        // This must run before createSessionInterface because that call reads verifyCode and
        // verifySeed, which it sets or reuses.
        modifyVerifyCodeToCoapSession(verifyCodeSessionInfo, isRetry);
        String deviceIp = getDeviceIp(this.deviceInfo, this.context);
        Log.info(true, tag, "registerDeviceCreateSession: ip is ", CommonLibUtil.fuzzyData(deviceIp));
        this.cloudRequestManager.createSessionInterface(deviceIp, this.deviceInfo.isBoardcastEnable(), this.verifyCode, this.verifySeed,
                model -> onCreateSessionResponse(verifyCodeSessionInfo, deviceIp, maxAttempts, model));
    }

    /**
     * An errcode of 0 goes to the success path; any other errcode is a failure with that code and
     * is not retried here.
     */
    public final void onCreateSessionResponse(VerifyCodeSessionInfo verifyCodeSessionInfo, String deviceIp, int attemptsLeft, BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof CoapSessionResponseEntityModel) {
            Log.info(true, TAG, "createSessionInterface: response not null, errorCode is ", ((CoapSessionResponseEntityModel) baseEntityModel).getErrcode());
            int errcode = ((CoapSessionResponseEntityModel) baseEntityModel).getErrcode();
            if (errcode == 0) {
                onCreateSessionSuccess((CoapSessionResponseEntityModel) baseEntityModel, verifyCodeSessionInfo, deviceIp);
            } else {
                onCreateSessionFailed(Integer.valueOf(errcode));
            }
        } else {
            // A reply that is not a CoapSessionResponseEntityModel, null included, counts as no
            // response and uses up one of the attemptsLeft.
            onRegisterCreateSessionNoResponse(attemptsLeft - 1, verifyCodeSessionInfo);
        }
    }

    /**
     * Every path reports result 1002 with -1 and sends 500003 to the listener; a null code would
     * be logged as -99.
     */
    private void onCreateSessionFailed(Integer errorCode) {
        int code;
        if (errorCode == null) {
            code = -99;
        } else {
            code = errorCode.intValue();
        }
        String tag = TAG;
        AddDeviceInfo addDeviceInfo = this.deviceInfo;
        if (addDeviceInfo != null && addDeviceInfo.getDeviceId() != null) {
            ErrorReporter.reportFailure(Boolean.FALSE, tag, code, "msgno=", 1002L, "| register DeviceCreateSession ,deviceId =", CommonLibUtil.fuzzyData(this.deviceInfo.getDeviceId()));
        } else {
            ErrorReporter.reportFailure(Boolean.FALSE, tag, code, "msgno=", 1002L, "| register DeviceCreateSession failed, deviceId is null");
        }
        DeviceAddReporter.reportResult(1002L, -1L);
        if (errorCode != null) {
            if (this.registerCallback != null) {
                Log.error(true, tag, "DEVICE_REGISTER_ERROR errorCode ", 40002001, " | ", errorCode);
                this.registerCallback.onError(500003);
            }
        } else if (this.registerCallback != null) {
            Log.error(true, tag, "DEVICE_REGISTER_ERROR errorCode ", " is null");
            this.registerCallback.onError(500003);
            DeviceAddReporter.reportResult(1002L, -1L);
        }
    }

    /**
     * Copies the device's answers (mode, second serial number, session id, sequence, DTLS port,
     * whether an app IP came back) and the IP used onto the session info. It then gives the
     * session info to the listener, which drives the verify-code write. A null listener or model
     * is only reported.
     */
    public final void onCreateSessionSuccess(CoapSessionResponseEntityModel coapSessionResponseEntityModel, VerifyCodeSessionInfo verifyCodeSessionInfo, String deviceIp) {
        String tag = TAG;
        Log.info(true, tag, "onCreateSessionSuccess");
        if (this.registerCallback == null || coapSessionResponseEntityModel == null) {
            Log.error(true, tag, "registerDeviceCreateSession callback is null:", Boolean.valueOf(this.registerCallback == null), " model is null:", Boolean.valueOf(coapSessionResponseEntityModel == null));
            DeviceAddReporter.reportResult(1002L, -1L);
            return;
        }
        // Writes into the session info object the caller passed in, so any holder of that object,
        // coapSession included, sees the filled values.
        verifyCodeSessionInfo.setModeResp(coapSessionResponseEntityModel.getModeResp());
        ErrorReporter.reportSuccess(Boolean.FALSE, tag, "msgno=", 1002L, "| register deviceCreateSession success ");
        DeviceAddReporter.reportResult(1002L, 0L);
        Log.info(true, tag, "registerDeviceCreateSession: sn2 is ", CommonLibUtil.fuzzyData(coapSessionResponseEntityModel.getSerialNumber2()), ", getSessionId = ", CommonLibUtil.fuzzyData(coapSessionResponseEntityModel.getSessionId()));
        verifyCodeSessionInfo.setSerialNumber2(coapSessionResponseEntityModel.getSerialNumber2());
        verifyCodeSessionInfo.setSessionId(coapSessionResponseEntityModel.getSessionId());
        verifyCodeSessionInfo.setDeviceIp(deviceIp);
        verifyCodeSessionInfo.setAppIpExist(!TextUtils.isEmpty(coapSessionResponseEntityModel.getAppIp()));
        verifyCodeSessionInfo.setSeq(coapSessionResponseEntityModel.getSeq());
        verifyCodeSessionInfo.setDtlsPort(coapSessionResponseEntityModel.getDtlsPort());
        this.registerCallback.onSessionInfo(verifyCodeSessionInfo);
    }

    /**
     * Each missed reply is reported as 1002 with -1. A positive attemptsLeft retries with isRetry
     * true, which keeps the same serial and seed; at 0 the listener gets 500003.
     */
    public final void onRegisterCreateSessionNoResponse(int attemptsLeft, VerifyCodeSessionInfo verifyCodeSessionInfo) {
        String tag = TAG;
        ErrorReporter.reportFailure(Boolean.FALSE, tag, -99, "msgno=", 1002L,
            "| response=null , register DeviceCreateSession failed");
        DeviceAddReporter.reportResult(1002L, -1L);
        // attemptsLeft already has one subtracted in onCreateSessionResponse, so it reaches 0 and
        // ends the retries.
        if (attemptsLeft > 0) {
            registerDeviceCreateSession(verifyCodeSessionInfo, attemptsLeft, true);
        } else if (this.registerCallback != null) {
            Log.error(true, tag, "DEVICE_REGISTER_ERROR errorCode ", 40002000);
            this.registerCallback.onError(500003);
        }
        Log.info(true, tag, "registerDeviceCreateSession: response is null");
    }

    /**
     * Does nothing without a listener. Otherwise the listener gets 500001, and the report carries
     * the device's own error code under message 1003. baseEntityModel must be non-null.
     */
    public final void onWriteVerifyCodeFailed(BaseEntityModel baseEntityModel) {
        if (this.registerCallback != null) {
            String tag = TAG;
            Log.error(true, tag, "DEVICE_REGISTER_ERROR errorCode ", Integer.valueOf(40002003), " | ", Integer.valueOf(baseEntityModel.errorCode));
            this.registerCallback.onError(500001);
            AddDeviceInfo addDeviceInfo = this.deviceInfo;
            if (addDeviceInfo != null && addDeviceInfo.getDeviceId() != null) {
                ErrorReporter.reportFailure(Boolean.FALSE, tag, baseEntityModel.errorCode, "msgno=", 1003L, "| register deviceWriteVerifyCode failed ,deviceId=", CommonLibUtil.fuzzyData(this.deviceInfo.getDeviceId()));
            } else {
                ErrorReporter.reportFailure(Boolean.FALSE, tag, baseEntityModel.errorCode, "msgno=", 1003L, "| register deviceWriteVerifyCode failed ,deviceId is null");
            }
            DeviceAddReporter.reportResult(1003L, baseEntityModel.errorCode);
        }
    }

    public final void onWriteVerifyCodeNoResponse(int attemptsLeft, VerifyCodeSessionInfo verifyCodeSessionInfo) {
        RegisterListener registerListener = this.registerCallback;
        if (registerListener == null) {
            return;
        }
        // Here attemptsLeft is the remaining number of write attempts. Any positive value sends again with
        // that same count, so the caller must pass a reduced value or the writes never end.
        if (attemptsLeft > 0) {
            sendWriteVerifyCode(verifyCodeSessionInfo, attemptsLeft);
            return;
        }
        // Writes are used up: the listener gets 500001 first, then the missed reply is logged and
        // reported as 40002002 under message 1003.
        registerListener.onError(500001);
        String tag = TAG;
        Log.info(true, tag, "registerDeviceWriteVerifyCode: response is null");
        Log.info(true, tag, "DEVICE_REGISTER_ERROR errorCode ", Integer.valueOf(40002002));
        AddDeviceInfo addDeviceInfo = this.deviceInfo;
        if (addDeviceInfo != null && addDeviceInfo.getDeviceId() != null) {
            ErrorReporter.reportFailure(Boolean.FALSE, tag, 40002002, "msgno=", 1003L, "| register deviceWriteVerifyCode Response=null ,deviceId =", CommonLibUtil.fuzzyData(this.deviceInfo.getDeviceId()));
        } else {
            ErrorReporter.reportFailure(Boolean.FALSE, tag, 40002002, "msgno=", 1003L, "| register deviceWriteVerifyCode Response=null ,deviceId is null");
        }
        DeviceAddReporter.reportResult(1003L, 40002002L);
    }

    /**
     * Sends the verify code to the device and counts a product statistic on each attempt, retries
     * included. RegisterVerifyCallback keeps attemptsLeft and the session for the next decision. A
     * missing session or device reports 500001 at once.
     */
    public final void sendWriteVerifyCode(VerifyCodeSessionInfo verifyCodeSessionInfo, int attemptsLeft) {
        Log.info(true, TAG, "registerDeviceWriteVerifyCode retry ", Integer.valueOf(attemptsLeft));
        if (verifyCodeSessionInfo != null && this.deviceInfo != null) {
            // Broadcast sessions go to the limited broadcast address; all others go to the address
            // from getDeviceIp.
            String deviceIp = verifyCodeSessionInfo.isBroadcast() ? "255.255.255.255" : getDeviceIp(this.deviceInfo, this.context);
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            map.put("prodId", this.deviceInfo.getProductId());
            map.put("code_type", String.valueOf(verifyCodeSessionInfo.getCodeType()));
            // A LinkedHashMap keeps the fields in insertion order, product id then code type, for
            // the statistics report.
            CollectManager.getInstance().report(0, "product_id_statistics", map);
            this.cloudRequestManager.writeVerifyCodeToDevice(deviceIp, verifyCodeSessionInfo, new RegisterVerifyCallback(this, attemptsLeft, verifyCodeSessionInfo));
            return;
        }
        RegisterListener registerListener = this.registerCallback;
        if (registerListener != null) {
            registerListener.onError(500001);
        }
    }

    /**
     * Fetches vendor data by the device's third-party id. A null device only logs and never calls
     * baseCallback.
     */
    public final void getVendorData(int attemptsLeft, BaseCallback<Object> baseCallback) {
        AddDeviceInfo addDeviceInfo = this.deviceInfo;
        if (addDeviceInfo == null) {
            Log.warn(true, TAG, "registerDeviceGetVendorData: addDeviceInfo is null");
        } else {
            this.cloudRequestManager.getVendorData(addDeviceInfo.getThirdPartyId(), new VendorDataCallback(this, attemptsLeft, baseCallback));
        }
    }

    /**
     * Returns false for a null device, a supported health device, a network that is not HiLink or
     * an unregister_router source; otherwise it returns true, and the status check then uses the
     * cloud device list.
     */
    public final boolean isRouterClientRegister(AddDeviceInfo addDeviceInfo) {
        if (addDeviceInfo == null) {
            return false;
        }
        if (AddDeviceUtil.isSupportedHealthDevice(addDeviceInfo.getProductId())) {
            return false;
        }
        if (!CommonUtils.isHiLinkNetwork() || "unregister_router".equals(addDeviceInfo.getSourceType())) {
            return false;
        }
        Log.warn(true, TAG, "set isRouterClientRegister true");
        return true;
    }

    /**
     * Subscribes for reregister events and arms the 30 s timeout. An earlier message 7 is removed
     * first, so only one timeout is pending; if it fires, handleReregisterTimeout runs.
     */
    private void startReregisterHiLinkDevice() {
        Log.info(true, TAG, "startReregisterHiLinkDevice in");
        EventBus3.getInstance().register(this.reregisterListener);
        TimerHandler handler = this.timerHandler;
        if (handler != null) {
            handler.removeMessages(7);
            this.timerHandler.sendEmptyMessageDelayed(7, 30000L);
        }
    }

    /**
     * Starting from retryCount 0, repeated 500003 errors raise it to 1, 2 and 3, each a retry, and
     * the fourth gives 4, so there is no retry.
     */
    public final boolean shouldRetryRegister(int errorCode) {
        AddDeviceInfo addDeviceInfo = this.deviceInfo;
        boolean shouldRetry = false;
        if (addDeviceInfo != null) {
            boolean isRetryableSource = !"unregister_router".equals(addDeviceInfo.getSourceType());
            // the counter only advances for session creation failures
            boolean isRetryableError = errorCode == 500003 && ++this.retryCount < 4;
            if (isRetryableSource && isRetryableError) {
                shouldRetry = true;
            }
        }
        return shouldRetry;
    }

    /**
     * Uses the home id when there is one, else the SDK access token in the same argument; the list
     * answer goes to onGetHomeHiLinkDevices with the MAC to match.
     */
    private void checkRegisterStatusFromCloud(final String mac) {
        String homeIdOrToken;
        if (!TextUtils.isEmpty(this.homeId)) {
            homeIdOrToken = this.homeId;
        } else {
            homeIdOrToken = SdkConfigHolder.getAccessToken();
        }
        IotCloudMsgUtils.getDevicesFromCloud(homeIdOrToken, (errorCode, msg, data) -> onGetHomeHiLinkDevices(mac, errorCode, msg, data));
    }

    public final void modifyVerifyCodeToCoapSession(VerifyCodeSessionInfo verifyCodeSessionInfo, boolean isRetry) {
        // A first attempt draws a new serial number and seed and stores them on the manager. A
        // retry (isRetry true) reuses the stored pair, so every attempt in one session sends the same
        // values to the device.
        if (!isRetry) {
            // The serial number is random bytes from AesCryptUtils turned into a hex string.
            String parseByteToHexString = CommonLibUtil.parseByteToHexString(AesCryptUtils.generateRandmonSn());
            // nextInt(32767) gives a seed from 0 to 32766 from a secure random source.
            int nextInt = CommonUtils.getSecureRandomInstance().nextInt(32767);
            this.coapSession = verifyCodeSessionInfo;
            this.verifyCode = parseByteToHexString;
            this.verifySeed = nextInt;
            verifyCodeSessionInfo.setSerialNumber1(parseByteToHexString);
            verifyCodeSessionInfo.setVerifySeed(nextInt);
        } else {
            verifyCodeSessionInfo.setSerialNumber1(this.verifyCode);
            verifyCodeSessionInfo.setVerifySeed(this.verifySeed);
        }
        Log.info(true, TAG, "modifyVerifyCode2CoapSessionInfo: sn1 is ", CommonLibUtil.fuzzyData(this.verifyCode));
    }

    public final boolean isRegistering() {
        return this.registering;
    }

    /**
     * addDeviceInfo must be non-null; only strategy value 1 returns true.
     */
    public final boolean isStrategyOne(AddDeviceInfo addDeviceInfo) {
        Log.info(true, TAG, "deviceInfo strategy:", Integer.valueOf(addDeviceInfo.getStrategy()));
        return addDeviceInfo.getStrategy() == 1;
    }

    /**
     * An unregister_router source uses the DHCP address that WifiConnectUtils reports. A
     * direct-connect device takes the host of its base URL. Every other case, a null base URL or a
     * parse error gives "". The source type must be non-null, since equals is called on it.
     */
    public static String getDeviceIp(AddDeviceInfo addDeviceInfo, Context context) {
        String dhcpIpAddress;
        if (addDeviceInfo.getSourceType().equals("unregister_router")) {
            dhcpIpAddress = WifiConnectUtils.getDhcpIpAddress(context);
            Log.info(true, TAG, "getDeviceIp: ip is ", CommonLibUtil.fuzzyData(dhcpIpAddress));
        } else {
            dhcpIpAddress = "";
            if (isDirectConnectDevice(addDeviceInfo)) {
                String baseUrl = addDeviceInfo.getBaseUrl();
                if (baseUrl == null) {
                    Log.warn(true, TAG, "getDeviceIp: uri is null");
                    return "";
                }
                Log.info(true, TAG, "getDeviceIp: uri is ", CommonLibUtil.fuzzyData(baseUrl));
                String uri = !baseUrl.startsWith("coap://") && !baseUrl.startsWith("coaps://") ? "coap://" + baseUrl : baseUrl;
                try {
                    // URI.getHost can return null when the authority does not parse as a host, so
                    // callers may get null as well as "".
                    dhcpIpAddress = new URI(uri).getHost();
                    Log.info(true, TAG, "getDeviceIp: ip is ", CommonLibUtil.fuzzyData(dhcpIpAddress));
                } catch (URISyntaxException e) {
                    Log.error(true, TAG, "getDeviceIp: exception");
                }
            } else {
                Log.debug(true, TAG, "getDeviceIp:other case.");
            }
        }
        return dhcpIpAddress;
    }

    /**
     * Builds the SPEKE payload from the register data, the stored extension, three cloud URLs, the
     * cloud app info and the device PIN; deviceInfo must be set.
     */
    @NonNull
    public final DeviceSpekeConfigNetworkTask.RegisterEntity buildRegisterEntity(String registerCode, String deviceId, String registerPsk) {
        DeviceSpekeConfigNetworkTask.RegisterEntity registerEntity = new DeviceSpekeConfigNetworkTask.RegisterEntity();
        registerEntity.setDeviceId(deviceId);
        registerEntity.setRegisterCode(registerCode);
        registerEntity.setRegisterPsk(registerPsk);
        registerEntity.setExtension(this.extension);
        Log.info(true, TAG, "writeRegisterSpekeCoap : ", this.extension);
        HashMap<String, String> deviceUrl = CommonUtils.getDeviceUrl();
        // Keys "0", "1" and "2" of getDeviceUrl hold the cloud, primary and standby URLs; a
        // missing key leaves that field null.
        String cloudUrl = deviceUrl.get("0");
        String cloudPrimaryUrl = deviceUrl.get("1");
        String cloudStandbyUrl = deviceUrl.get("2");
        registerEntity.setCloudUrl(cloudUrl);
        registerEntity.setCloudPrimaryUrl(cloudPrimaryUrl);
        registerEntity.setCloudStandbyUrl(cloudStandbyUrl);
        fillCloudInfo(registerEntity);
        registerEntity.setDevicePin(this.deviceInfo.getDevicePin());
        // A HiChain version of 3 selects SPEKE type 1; every other version selects 0.
        registerEntity.setSpekeType(this.deviceInfo.getHiChainVersion() != 3 ? 0 : 1);
        return registerEntity;
    }

    /**
     * The cloud app name, service, URL keys and country code are copied only when setCloudInfo
     * returned info; otherwise those entity fields are not set.
     */
    public final void fillCloudInfo(DeviceSpekeConfigNetworkTask.RegisterEntity registerEntity) {
        CloudUrlInfo cloudInfo = CommonUtils.setCloudInfo();
        CommonUtils.setSendCountryCode(cloudInfo);
        if (cloudInfo != null) {
            registerEntity.setAppName(cloudInfo.getAppName());
            registerEntity.setServiceName(cloudInfo.getServiceName());
            registerEntity.setCloudPrimaryUrlKey(cloudInfo.getCloudPrimaryUrlKey());
            registerEntity.setCloudStandbyUrlKey(cloudInfo.getCloudStandbyUrlKey());
            registerEntity.setCountryCode(cloudInfo.getCountryCode());
        }
    }

    /**
     * Health devices are queried by product and device id, and all others by home and device id;
     * both answers go to RegisterStatusCallback.
     */
    public final void requestDeviceActiveStatus() {
        String deviceId = this.deviceInfo.getDeviceId();
        String productId = this.deviceInfo.getProductId();
        // An empty home or device id is only logged; the request is still sent.
        if (TextUtils.isEmpty(this.homeId) || TextUtils.isEmpty(deviceId)) {
            Log.warn(true, TAG, "roomId or deviceId is empty");
        }
        if (AddDeviceUtil.isSupportedHealthDevice(productId)) {
            this.cloudRequestManager.getHealthDeviceRegStatus(productId, deviceId, new RegisterStatusCallback(null));
        } else {
            this.cloudRequestManager.getDeviceRegStatus(this.homeId, deviceId, new RegisterStatusCallback(null));
        }
    }

    /**
     * Works like retryGetVerifyCode: a budget of 10 gives 9 retries 2 s apart, and the tenth
     * failure answers baseCallback with -1.
     */
    public final void retryGetVendorData(int attemptsLeft, BaseCallback<Object> baseCallback) {
        int remainingAttempts = attemptsLeft - 1;
        if (remainingAttempts > 0) {
            TimerHandler handler = this.timerHandler;
            if (handler != null) {
                // The budget goes in arg1 and the callback in obj, as handleVendorMessage expects
                // to find them.
                handler.sendMessageDelayed(handler.obtainMessage(1010, remainingAttempts, 0, baseCallback), 2000L);
                return;
            }
            Log.warn(true, TAG, "onGetVendorFailed mTimerHandler is null");
            return;
        }
        Log.warn(true, TAG, "get vendor failed too times, errorCode: ");
        baseCallback.onResult(-1, "get vendor failed too times", null);
    }

    /**
     * The shown code calls onError with 500001 for write and SPEKE failures, 500002 for a used-up
     * verify-code budget and 500003 for session failures. It also calls onSessionInfo after a
     * session is created and onCreateSessionResult after SPEKE success.
     */
    public interface RegisterListener {
        void onError(int errorCode);

        void onSessionInfo(VerifyCodeSessionInfo sessionInfo);

        void onTimeout(int state);

        void onCreateSessionResult(BaseEntityModel model, String first, String second);

        void onVerifyCode(GetVerifyCodeEntity entity);

        void onDeviceActive(AgentDeviceActiveCallbackEntity entity);
    }

    /**
     * Handles the vendor-data reply of a third-party device registration: success goes to the caller's
     * callback, a failure is retried through AddDeviceManager with the attempts left.
     */
    public static class VendorDataCallback implements BaseCallback<Object> {
        public final AddDeviceManager registerHost;
        /**
         * The attempts left for this request; a failure gives it to retryGetVendorData, which
         * subtracts one before it decides.
         */
        public final int retryCount;
        public final BaseCallback<Object> callback;

        public VendorDataCallback(AddDeviceManager addDeviceManager, int retryCount, BaseCallback<Object> baseCallback) {
            this.registerHost = addDeviceManager;
            this.retryCount = retryCount;
            this.callback = baseCallback;
        }

        @Override // com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback
        public void onResult(int errorCode, String msg, Object result) {
            Log.info(true, AddDeviceManager.getTag(), "registerDeviceGetVendorData: errorCode is ", Integer.valueOf(errorCode), ", msg is ", msg);
            if (errorCode != 0) {
                AddDeviceManager.retryGetVendorDataFor(this.registerHost, this.retryCount, this.callback);
                return;
            }
            // Success reaches the caller only when a callback was given; failures always go to the
            // retry.
            if (this.callback != null) {
                this.callback.onResult(errorCode, msg, result);
            }
        }
    }

    /**
     * Passes the SPEKE network-config outcome to AddDeviceManager's timer thread: 1006 for success,
     * 1007 for failure; progress is only logged.
     */
    public static class SpekeConfigCallback implements CommonCallback2 {
        public final AddDeviceManager registerHost;

        public SpekeConfigCallback(AddDeviceManager addDeviceManager) {
            this.registerHost = addDeviceManager;
        }

        @Override
        public void onSuccess(Object result) {
            sendResult(1006);
        }

        @Override
        public void onFailure(int errorCode) {
            Log.warn(true, AddDeviceManager.getTag(), "speke config failed, errorCode ", Integer.valueOf(errorCode));
            sendResult(1007);
        }

        @Override
        public void onProgress(Object progress) {
            Log.info(true, AddDeviceManager.getTag(), "speke config progress ", progress);
        }

        /**
         * Posting to the handler moves the result onto the manager's thread, where
         * onSpekeConfigResult stops the task and informs internalCallback.
         */
        private void sendResult(int what) {
            AddDeviceManager.TimerHandler handler = AddDeviceManager.getTimerHandler(this.registerHost);
            if (handler != null) {
                handler.sendEmptyMessage(what);
            } else {
                Log.warn(true, AddDeviceManager.getTag(), "speke config result dropped, timer handler is null");
            }
        }
    }
}
