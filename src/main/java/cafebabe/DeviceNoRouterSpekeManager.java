/*
 * Adds a Wi-Fi device that has no router through a chain of steps. The phone joins the device's
 * hotspot and runs the spekeNegotiator exchange, queries device info over CoAP, and goes back to
 * the earlier network to register the device in the cloud. It then joins the network the device
 * reported, discovers the device, opens a CoAP session, reports the setup result, and finishes by
 * uploading auth info or reporting success. Most steps are posted as numbered messages to one
 * SpekeHandler thread, and retries carry the remaining count in arg1, so reaching zero leads to
 * failure or to cleanup. Each step stores state that later steps read: addDeviceInfo,
 * noRouterDeviceInfo, preSsid and preNetworkId, verifyCodeEntity, containArg and networkCallback.
 * For that reason startAddDevice must run first, and stopAddDevice ends a run.
 */
package cafebabe;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceAddBleEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.CloudUrlInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceNoRouterInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceNoRouterRegisterInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceOneKeyRegisterCallbackEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.UserAssetEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.AddDeviceUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.deviceadd.utils.WifiConnectUtils;
import com.huawei.iotplatform.appcommon.homebase.coap.common.SecuritySessionManager;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CloudAppInfo;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapDeviceReport;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapLocalDeviceDiscoverModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapPacket;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapQueryDeviceModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapReportSetupResultResponseEntity;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionInterfaceEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.model.CoapSessionResponseEntityModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class DeviceNoRouterSpekeManager
{
    /**
     * Log tag used by every Log call in this class and in its handler, which reads it through
     * getTag.
     */
    public static final String TAG;
    /**
     * Receives status updates, the success result and failure codes for the current run, and is
     * set by startAddDevice. While it is null, failure, success, cancel and status reports only
     * log, and handleRegisterForbidden does nothing.
     */
    public CommonCallback2 callback;
    /**
     * The request passed to startAddDevice. It supplies the hotspot SSID, password and PIN, plus
     * the product id that decides agent-active and join-device-wifi behaviour. saveRegisterResult
     * writes the cloud device id back into it.
     */
    public AddDeviceInfo addDeviceInfo;
    /**
     * Created lazily by connectDeviceWifiNewVersion on Android Q and later and reused while
     * non-null. unregisterNetworkCallback clears it, so the next connect builds a new one with the
     * completion handler chosen at that moment.
     */
    public WifiConnectUtils.CustomNetworkCallback networkCallback;
    /**
     * Set through accessSetVerifyCodeEntity. Its verify code goes into the agent activation
     * request and its psk into CloudAppInfo. When it is null, both fields are left unset.
     */
    public GetVerifyCodeEntity verifyCodeEntity;

    static {
        TAG = "yce";
    }
    /**
     * Replaced by parseDeviceInfoResponse only when the response parses and contains device info.
     * Later steps read the Wi-Fi credentials, local auth info, login secret and the device id
     * stored by saveRegisterResult from it, and most getters return "" or null with a warning
     * while it is null.
     */
    public DeviceNoRouterInfo noRouterDeviceInfo;

    /**
     * Cleared at the start of each hotspot connect and set just before onSuccess is called.
     * stopAddDevice reads it to decide whether the cloud registration should be deleted.
     */
    public boolean addSuccess;

    /**
     * SSID of the network in use before the device hotspot was joined, with quotes stripped. It
     * stays null when savePreNetwork recorded nothing, and the pre-Q restore path then has no
     * network to rejoin.
     */
    public String preSsid;

    /**
     * Network id paired with preSsid for rejoining, and -1 until savePreNetwork records one.
     */
    public int preNetworkId;
    /**
     * The only state-machine handler. Its looper thread runs every numbered message, and
     * connectHandler is built on the same looper.
     */
    public SpekeHandler handler;
    /**
     * Built on first use by initConnectHandler and released by stopAddDevice.
     */
    public WifiConnectService connectHandler;
    /**
     * Sends the CoAP discovery, device-info query, session and setup-report requests to the device
     * IP.
     */
    public SpeakerCoapClient coapClient;
    /**
     * Runs the key negotiation started by startSpeke. decryptResponse also uses it to turn device
     * response bytes into plain text.
     */
    public SpekeCipher spekeNegotiator;
    /**
     * Fetches the verify code used on the agent-active registration path.
     */
    public RegistrationManager verifyCodeManager;

    /**
     * Chooses what a successful Android Q+ connect does next. When false (first hotspot join) it
     * posts message 2 to start negotiation. When true (joining the device-reported network) it
     * schedules discovery. On a failed connect it also picks message 18 or 19.
     */
    public boolean containArg = false;

    /**
     * Creates every collaborator up front. Because handler is still null when createMessageHandler
     * runs here, each instance starts its own handler thread as soon as it is built.
     */
    public DeviceNoRouterSpekeManager() {
        this.coapClient = new SpeakerCoapClient();
        this.containArg = false;
        this.spekeNegotiator = new SpekeCipher();
        this.handler = createMessageHandler();
        this.verifyCodeManager = new RegistrationManager();
    }

    // Accessors used by the message handler and the cloud callbacks.

    public static void accessSendGetVerifyCodeMessage(final DeviceNoRouterSpekeManager manager, final int retryCount) {
        manager.sendGetVerifyCodeMessage(retryCount);
    }

    public static void accessSendMessageWithArg(final DeviceNoRouterSpekeManager manager, final int what, final int arg1) {
        manager.sendMessageWithArg(what, arg1);
    }

    public static void accessSendMessageDelayedWithArg(final DeviceNoRouterSpekeManager manager, final int what, final long delayMillis, final int arg1) {
        manager.sendMessageDelayedWithArg(what, delayMillis, arg1);
    }

    public static void accessHandleStartConnectDevice(final DeviceNoRouterSpekeManager manager) {
        manager.handleStartConnectDevice();
    }

    public static void accessSendMessageWithObject(final DeviceNoRouterSpekeManager manager, final int what, final Object obj) {
        manager.sendMessageWithObject(what, obj);
    }

    public static void accessSendDeviceAddFail(final DeviceNoRouterSpekeManager manager, final int errorCode) {
        manager.sendDeviceAddFail(errorCode);
    }

    public static void accessHandleStartSpeke(final DeviceNoRouterSpekeManager manager, final Object obj) {
        manager.handleStartSpeke(obj);
    }

    public static void accessHandleDeviceDiscovery(final DeviceNoRouterSpekeManager manager, final Object obj, final int retryCount) {
        manager.handleDeviceDiscovery(obj, retryCount);
    }

    public static void accessParseDeviceInfoResponse(final DeviceNoRouterSpekeManager manager, final String response) {
        manager.parseDeviceInfoResponse(response);
    }

    public static void accessRestorePreNetworkIfNeeded(final DeviceNoRouterSpekeManager manager, final String ssid, final int nextState) {
        manager.restorePreNetworkIfNeeded(ssid, nextState);
    }

    public static void accessHandleQueryDeviceInfoSuccess(final DeviceNoRouterSpekeManager manager) {
        manager.handleQueryDeviceInfoSuccess();
    }

    public static void accessHandleRegisterDevice(final DeviceNoRouterSpekeManager manager, final int retryCount) {
        manager.handleRegisterDevice(retryCount);
    }

    public static void accessHandleConnectDeviceWpaWifi(final DeviceNoRouterSpekeManager manager) {
        manager.handleConnectDeviceWpaWifi();
    }

    public static void accessHandleUpdateAuthCodeToCloud(final DeviceNoRouterSpekeManager manager, final int retryCount) {
        manager.handleUpdateAuthCodeToCloud(retryCount);
    }

    public static void accessHandleDeviceAddTimeout(final DeviceNoRouterSpekeManager manager) {
        manager.handleDeviceAddTimeout();
    }

    public static void accessHandleDeleteDevice(final DeviceNoRouterSpekeManager manager, final int retryCount) {
        manager.handleDeleteDevice(retryCount);
    }

    public static void accessHandleReconnectDeviceWifi(final DeviceNoRouterSpekeManager manager) {
        manager.handleReconnectDeviceWifi();
    }

    public static String getTag() {
        return TAG;
    }

    public static void accessHandleDeviceAddFail(final DeviceNoRouterSpekeManager manager, final int errorCode) {
        manager.handleDeviceAddFail(errorCode);
    }

    public static void accessHandleGetDeviceVerifyCode(final DeviceNoRouterSpekeManager manager, final int retryCount) {
        manager.handleGetDeviceVerifyCode(retryCount);
    }

    public static void accessHandleRegisterForbidden(final DeviceNoRouterSpekeManager manager) {
        manager.handleRegisterForbidden();
    }

    public static void accessSendStateMessage(final DeviceNoRouterSpekeManager manager, final int what) {
        manager.sendStateMessage(what);
    }

    public static void accessHandleDeviceConnectCancel(final DeviceNoRouterSpekeManager manager, final int what, final int errCode) {
        manager.handleDeviceConnectCancel(what, errCode);
    }

    public static void accessHandleQueryDeviceInfo(final DeviceNoRouterSpekeManager manager, final Object obj) {
        manager.handleQueryDeviceInfo(obj);
    }

    public static void accessHandleAgentDeviceActive(final DeviceNoRouterSpekeManager manager, final int retryCount) {
        manager.handleAgentDeviceActive(retryCount);
    }

    public static void accessHandleCreateSession(final DeviceNoRouterSpekeManager manager, final Object obj, final int retryCount) {
        manager.handleCreateSession(obj, retryCount);
    }

    public static void accessSaveRegisterResult(final DeviceNoRouterSpekeManager manager, final String deviceId) {
        manager.saveRegisterResult(deviceId);
    }

    /**
     * Stores the entity and returns the same reference, so a callback can assign it and keep using
     * the value in one expression.
     */
    public static GetVerifyCodeEntity accessSetVerifyCodeEntity(final DeviceNoRouterSpekeManager manager, final GetVerifyCodeEntity verifyCodeEntity) {
        manager.verifyCodeEntity = verifyCodeEntity;
        return verifyCodeEntity;
    }

    public static String accessGetDeviceSsid(final DeviceNoRouterSpekeManager manager) {
        return manager.getDeviceSsid();
    }

    public static String accessDecryptResponse(final DeviceNoRouterSpekeManager manager, final BaseEntityModel baseEntityModel) {
        return manager.decryptResponse(baseEntityModel);
    }

    public static DeviceNoRouterInfo accessGetNoRouterDeviceInfo(final DeviceNoRouterSpekeManager manager) {
        return manager.noRouterDeviceInfo;
    }

    public static void accessSendAgentDeviceActiveMessage(final DeviceNoRouterSpekeManager manager, final int retryCount) {
        manager.sendAgentDeviceActiveMessage(retryCount);
    }

    public static void accessHandleRegisterSuccess(final DeviceNoRouterSpekeManager manager, final Object obj) {
        manager.handleRegisterSuccess(obj);
    }

    public static void accessGetDeviceAssetsFromCloud(final DeviceNoRouterSpekeManager manager, final String deviceId) {
        manager.getDeviceAssetsFromCloud(deviceId);
    }

    /**
     * Creates the handler only once. On the first call a HandlerThread named
     * "DeviceNoRouterSpekeManager" is started, and its looper backs the SpekeHandler; later calls
     * return the stored instance.
     */
    public final SpekeHandler createMessageHandler() {
        if (this.handler == null) {
            final HandlerThread handlerThread = new HandlerThread("DeviceNoRouterSpekeManager");
            handlerThread.start();
            this.handler = new SpekeHandler(handlerThread.getLooper());
        }
        return this.handler;
    }

    /**
     * Any pending message with the same what is removed first, so these helpers keep at most one
     * queued message per state. For example, posting 11 with arg 5 while an 11 with arg 3 is
     * waiting leaves only the one with arg 5.
     */
    public final void sendMessageWithArg(final int what, final int arg1) {
        stopMsgIfExist(what);
        final Message obtain = Message.obtain();
        obtain.what = what;
        obtain.arg1 = arg1;
        this.handler.sendMessage(obtain);
    }

    /**
     * Posts the state with arg1 0 and no obj, after dropping any pending copy of it.
     */
    public final void sendStateMessage(final int what) {
        stopMsgIfExist(what);
        this.handler.sendEmptyMessage(what);
    }

    /**
     * Does nothing when the handler is null. Otherwise it removes every queued message with this
     * what value.
     */
    public final void stopMsgIfExist(final int what) {
        final Handler handler = this.handler;
        if (handler == null) {
            return;
        }
        if (handler.hasMessages(what)) {
            this.handler.removeMessages(what);
        }
    }

    /**
     * Entry point for a run. Without a callback nothing is reported at all. Without addDeviceInfo
     * the caller gets failure 1003 straight away, and no state is stored.
     */
    public void startAddDevice(final AddDeviceInfo addDeviceInfo, final CommonCallback2 commonCallback2) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "startAddDevice in");
        if (commonCallback2 == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "startAddDevice callback is null");
            return;
        }
        if (addDeviceInfo == null) {
            commonCallback2.onFailure(1003);
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "startAddDevice addDeviceInfo is null");
            return;
        }
        this.callback = commonCallback2;
        this.addDeviceInfo = addDeviceInfo;
        // Clearing the saved network here means that any restore running before savePreNetwork
        // finds no earlier network to rejoin.
        this.preSsid = null;
        this.preNetworkId = -1;
        // Message 1 starts the hotspot connect, and message 14 is the 120-second overall timeout.
        // removeAllMessages cancels the timeout, which happens on success, failure, a forbidden
        // result and state 17.
        this.sendStateMessage(1);
        this.sendMessageDelayedWithArg(14, 120000L, 0);
    }

    /**
     * Records the current SSID (quotes removed) and network id only when getNetworkType returns 1.
     * Otherwise the values reset by startAddDevice stay, so preSsid is null and preNetworkId is
     * -1.
     */
    public final void savePreNetwork() {
        if (WifiConnectUtils.getNetworkType(AppContextHolder4.getAppContext()) == 1) {
            this.preSsid = CommonUtils.replaceQuotation(WifiConnectUtils.getConnectionWifiSsid(AppContextHolder4.getAppContext()), "");
            this.preNetworkId = WifiConnectUtils.getConnectionWifiNetworkId(AppContextHolder4.getAppContext());
        }
    }

    /**
     * Runs after the device accepts the setup report. It leaves the device network and continues
     * with state 10, where agent-active devices finish with message 13 and other devices upload
     * their auth info. The deviceId argument is not read.
     */
    public final void handleReportSetupSuccess(final String deviceId) {
        this.restorePreNetworkIfNeeded(this.getDeviceNoRouterWifiInfoSsid(), 10);
    }

    /**
     * Registration attempt after one second, with the remaining attempts in arg1.
     */
    public final void sendRegisterDeviceMessage(final int retryCount) {
        this.sendMessageDelayedWithArg(5, 1000L, retryCount);
    }

    /**
     * Agent activation attempt after one second, with the remaining attempts in arg1.
     */
    public final void sendAgentDeviceActiveMessage(final int retryCount) {
        this.sendMessageDelayedWithArg(82, 1000L, retryCount);
    }

    /**
     * Verify-code attempt after one second, with the remaining attempts in arg1.
     */
    public final void sendGetVerifyCodeMessage(final int retryCount) {
        this.sendMessageDelayedWithArg(81, 1000L, retryCount);
    }

    /**
     * Message.obtain(handler, what, arg1, 0, null) sets the target, what and arg1 in one call. The
     * boolean returned by sendMessageDelayed is only logged, so a failed post is not retried.
     */
    public final void sendMessageDelayedWithArg(final int what, final long delayMillis, final int arg1) {
        this.stopMsgIfExist(what);
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "sendMessageDelayedWithObject messageType is ", what, " isSendSuccess is ", this.handler.sendMessageDelayed(Message.obtain(this.handler, what, arg1, 0, null), delayMillis), " delayMillis is ", delayMillis);
    }

    /**
     * Same as sendMessageDelayedWithArg, but also carries obj, which the discovery and session
     * messages use for the device IP.
     */
    public final void sendMessageDelayedWithObjectAndArg(final int what, final long delayMillis, final Object obj, final int arg1) {
        this.stopMsgIfExist(what);
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "sendMessageDelayedWithObjectAndArg messageType is ", what, " isSendSuccess is ", this.handler.sendMessageDelayed(Message.obtain(this.handler, what, arg1, 0, obj), delayMillis), " delayMillis is ", delayMillis);
    }

    /**
     * Immediate post that carries obj, such as the device IP for message 2 or the device id for
     * message 13.
     */
    public final void sendMessageWithObject(final int what, final Object obj) {
        this.stopMsgIfExist(what);
        final Message obtain = Message.obtain();
        obtain.what = what;
        obtain.obj = obj;
        this.handler.sendMessage(obtain);
    }

    /**
     * Message 2 carries the hotspot IP, and the PIN comes from addDeviceInfo. When obj is not a
     * String or no request is stored, it only logs, and the pending 120-second timeout ends the
     * run.
     */
    public final void handleStartSpeke(final Object o) {
        if (!(o instanceof String)) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleStartSpeke object is invalid");
            return;
        }
        if (this.addDeviceInfo == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleStartSpeke device info is invalid");
            return;
        }
        this.startSpeke((String)o, this.addDeviceInfo.getDevicePin());
    }

    /**
     * Message 3 carries the device IP. An invalid obj only logs, and nothing else is posted.
     */
    public final void handleQueryDeviceInfo(final Object o) {
        if (!(o instanceof String)) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleQueryDeviceInfo object is invalid");
            return;
        }
        this.queryDeviceInfo((String)o);
    }

    /**
     * Unlike the negotiation and query handlers, an invalid obj here triggers restore and delete
     * (state 11), because by this stage the device has already been registered in the cloud.
     */
    public final void handleCreateSession(final Object o, final int retryCount) {
        if (!(o instanceof String)) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleCreateSession object is invalid");
            this.restoreNetworkAndDeleteDevice();
            return;
        }
        this.startCreateSession((String)o, retryCount);
    }

    /**
     * An invalid IP goes to restore and delete, the same as an exhausted discovery retry count.
     */
    public final void handleDeviceDiscovery(final Object o, final int retryCount) {
        if (!(o instanceof String)) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleDeviceDiscovery object is invalid");
            this.restoreNetworkAndDeleteDevice();
            return;
        }
        this.startDeviceDiscovery((String)o, retryCount);
    }

    /**
     * Message 13 carries the registered device id. An invalid obj only logs, leaving the run to
     * the timeout.
     */
    public final void handleRegisterSuccess(final Object o) {
        if (!(o instanceof String)) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleRegisterSuccess msg object is invalid");
            return;
        }
        final String s = (String)o;
        final DeviceRegisterResult deviceRegisterResult = new DeviceRegisterResult();
        deviceRegisterResult.setDeviceId(s);
        // The reserved info is the JSON from getNoRouterDeviceInfoStringObject, or "" when local
        // auth or Wi-Fi info is missing.
        deviceRegisterResult.setReservedInfo(this.getNoRouterDeviceInfoStringObject());
        if (this.callback != null) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleRegisterSuccess.");
            this.addSuccess = true;
            this.callback.onSuccess(deviceRegisterResult);
            // Clearing the queue after onSuccess cancels the 120-second timeout and any pending
            // retries, so no failure can follow the success.
            this.removeAllMessages();
        }
        else {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleRegisterSuccess mCallback is invalid");
        }
    }

    /**
     * Clearing the queue first drops pending retries and the timeout, so message 12, posted
     * afterwards, becomes the only outcome that remains queued.
     */
    public final void sendDeviceAddFail(final int errorCode) {
        this.removeAllMessages();
        this.sendMessageWithArg(12, errorCode);
    }

    /**
     * Message 10 handler. When retries run out or no device id is known, it goes to the delete
     * step with five attempts instead of reporting failure directly, so the cloud registration is
     * removed first.
     */
    public final void handleUpdateAuthCodeToCloud(final int retryCount) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleUpdateAuthCodeToCloud, retryCount ", retryCount);
        if (retryCount <= 0) {
            this.sendMessageWithArg(11, 5);
            return;
        }
        final String deviceId = this.getDeviceNoRouterInfoDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleUpdateAuthCodeToCloud fail, deviceId is invalid");
            this.sendMessageWithArg(11, 5);
            return;
        }
        this.updateAuthCodeToCloud(deviceId, this.getNoRouterDeviceInfoStringObject(), retryCount);
    }

    /**
     * Message 12 handler, which passes the code unchanged to onFailure.
     */
    public final void handleDeviceAddFail(final int errorCode) {
        if (this.callback == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleDeviceAddFail mCallback is invalid");
            return;
        }
        Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleDeviceAddFail errorCode ", errorCode);
        this.callback.onFailure(errorCode);
    }

    /**
     * Message 82 handler. With no attempts left it fails with 1000. Otherwise it sends the verify
     * code and device info, and the remaining count goes to DeviceActiveCallback.
     */
    public final void handleAgentDeviceActive(final int retryCount) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleAgentDeviceActive in retryCount is ", retryCount);
        if (retryCount <= 0) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleAgentDeviceActive fail");
            this.sendDeviceAddFail(1000);
            return;
        }
        IotCloudMsgUtils.agentDeviceActive(this.buildAgentDeviceActiveEntity(), new DeviceActiveCallback(this, retryCount));
    }

    /**
     * Leaves the device network, then runs processAfterRestorePreNetwork(nextState), either
     * directly or from the reconnect callback. When the flag is true and the product uses
     * join-device-wifi, the network is left as it is. handleQueryDeviceInfoSuccess passes false,
     * so that step always leaves the hotspot.
     */
    public final void restorePreNetwork(final String s, final int nextState, final boolean checkJoinDeviceWifi) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "restorePreNetwork in ssid ", CommonLibUtil.fuzzyData(s), " nextState ", nextState);
        if (checkJoinDeviceWifi && this.isJoinDeviceWifi()) {
            this.processAfterRestorePreNetwork(nextState);
            return;
        }
        // TextUtils.equals counts two nulls as equal. When the device SSID matches preSsid, for
        // example because the phone was already on the device network before the run, no network
        // change is made.
        if (!TextUtils.equals((CharSequence) s, (CharSequence) this.preSsid)) {
            // On Android Q and later the device network was joined through the registered
            // callback. Unregistering it and unbinding the process is the whole restore, and no
            // explicit reconnect happens.
            if (AppContextHolder4.isAndroidQOrLater()) {
                this.unregisterNetworkCallback();
                this.processAfterRestorePreNetwork(nextState);
                return;
            }
            // Below Android Q, the current network is disabled and the device SSID configuration
            // removed, and then preSsid is rejoined using its saved network id.
            this.disableDeviceWifiNetwork(s);
            if (!TextUtils.isEmpty((CharSequence) this.preSsid)) {
                Log.info(true, DeviceNoRouterSpekeManager.TAG, "restorePreNetwork old over wifi ", CommonLibUtil.fuzzyData(this.preSsid));
                // The next state is handled inside the reconnect callback, so it runs after the
                // reconnect attempt ends, whether or not that attempt succeeded.
                this.handleConnectPreWifi(nextState);
                return;
            }
        }
        else {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "restorePreNetwork disable and connect same ssid:", CommonLibUtil.fuzzyData(this.preSsid));
        }
        this.processAfterRestorePreNetwork(nextState);
    }

    /**
     * Maps a post-restore state to the next action. 5 means register with five attempts, 15 means
     * fail with 1003, 17 means clear the queue, and 11 means delete with five attempts. Values
     * with no case, such as 16, post nothing.
     */
    public final void processAfterRestorePreNetwork(final int nextState) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "processAfterRestorePreNetwork nextState ", nextState);
        switch (nextState) {
            case 5: {
                this.sendRegisterDeviceMessage(5);
                break;
            }
            case 15: {
                this.sendDeviceAddFail(1003);
                break;
            }
            case 17: {
                this.removeAllMessages();
                break;
            }
            case 10: {
                // For example, after a successful setup report an agent-active device posts
                // message 13 with its device id and finishes. Any other device posts message 10
                // with five upload attempts one second later.
                if (this.isAgentActiveDevice()) {
                    this.sendMessageWithObject(13, this.getDeviceNoRouterInfoDeviceId());
                    break;
                }
                this.sendMessageDelayedWithArg(10, 1000L, 5);
                break;
            }
            case 11: {
                this.sendMessageWithArg(11, 5);
                break;
            }
        }
    }

    /**
     * Rejoins the saved network by SSID and id, and hands the outcome to onConnectPreWifiResult
     * together with nextState.
     */
    public final void handleConnectPreWifi(final int nextState) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleConnectPreWifi ", CommonLibUtil.fuzzyData(this.preSsid));
        this.connectSsidByNetworkId(this.preSsid, this.preNetworkId, (errCode, msg, ip) -> this.onConnectPreWifiResult(nextState, errCode, msg, ip));
    }

    /**
     * Success needs error code 0 and a non-empty IP, but either way only a log line differs. The
     * flow always continues with nextState.
     */
    public final void onConnectPreWifiResult(final int nextState, final int errCode, final String s, final String ip) {
        if (errCode == 0 && !TextUtils.isEmpty((CharSequence) ip)) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleConnectPreWifi success ", CommonLibUtil.fuzzyData(this.preSsid));
        }
        else {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleConnectPreWifi fail ", CommonLibUtil.fuzzyData(this.preSsid));
        }
        this.processAfterRestorePreNetwork(nextState);
    }

    /**
     * Builds connect parameters that use an existing network id rather than a password.
     */
    public final void connectSsidByNetworkId(final String s, final int networkId, final BaseCallback<String> connectCallback) {
        final WifiConnectService.ConnectParams connectParams = new WifiConnectService.ConnectParams();
        connectParams.setSsid(s);
        connectParams.setNetworkId(networkId);
        connectParams.setCallback(connectCallback);
        this.startConnectSsidByNetworkId(connectParams);
    }

    /**
     * With no handler the request is dropped after a warning, and the callback is never called, so
     * the nextState of a restore would not run.
     */
    public final void startConnectSsidByNetworkId(final WifiConnectService.ConnectParams connectParams) {
        if (this.handler == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "startConnectSsidByNetworkId mHandler is invalid");
            return;
        }
        this.initConnectHandler();
        this.connectHandler.startConnectSsidByNetworkId(connectParams);
    }

    /**
     * Same guard as startConnectSsidByNetworkId, but this path connects by SSID and password.
     */
    public final void startConnectSsid(final WifiConnectService.ConnectParams connectParams) {
        if (this.handler == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "startConnectSsid mHandler is invalid");
            return;
        }
        this.initConnectHandler();
        this.connectHandler.startConnectSsid(connectParams);
    }

    /**
     * Builds connect parameters from the SSID and password, and sends the IP result to
     * connectCallback.
     */
    public final void connectSsid(final String s, final String password, final BaseCallback<String> connectCallback) {
        final WifiConnectService.ConnectParams connectParams = new WifiConnectService.ConnectParams();
        connectParams.setSsid(s);
        connectParams.setPassword(password);
        connectParams.setCallback(connectCallback);
        this.startConnectSsid(connectParams);
    }

    /**
     * Created once on the state-machine looper and reused for every later connect.
     */
    public final void initConnectHandler() {
        if (this.connectHandler == null) {
            this.connectHandler = new WifiConnectService(this.handler.getLooper());
        }
    }

    /**
     * Returns early, without unbinding, when no callback is registered or no context is available.
     * Otherwise it unregisters the callback, clears the field so the next connect makes a new one,
     * and calls bindProcessToNetwork(null), which returns the process to the default network.
     */
    public final void unregisterNetworkCallback() {
        final Context context = AppContextHolder4.getAppContext();
        if (this.networkCallback == null || context == null) {
            return;
        }
        final ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        connectivityManager.unregisterNetworkCallback(this.networkCallback);
        this.networkCallback = null;
        connectivityManager.bindProcessToNetwork(null);
    }

    /**
     * Message 14 handler, run when the 120-second timer set by startAddDevice expires. It reports
     * 1000 through the usual failure path.
     */
    public final void handleDeviceAddTimeout() {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleDeviceAddTimeout in");
        this.sendDeviceAddFail(1000);
    }

    /**
     * Message 7 handler, run after cloud registration. The credentials come from the Wi-Fi info
     * the device reported, not from addDeviceInfo. Missing info goes to the delete step with five
     * attempts.
     */
    public final void handleConnectDeviceWpaWifi() {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleConnectDeviceWpaWifi in");
        final DeviceNoRouterInfo.WifiInfo wifiInfo = this.getDeviceNoRouterWifiInfo();
        if (wifiInfo == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleConnectDeviceWpaWifi deviceInfo wifiInfo fail");
            this.sendMessageWithArg(11, 5);
            return;
        }
        final String ssid = wifiInfo.getSsid();
        final String passCode = wifiInfo.getPassCode();
        if (AppContextHolder4.isAndroidQOrLater()) {
            // Setting the flag before connecting sends a successful Q+ connect to discovery, and a
            // failed one to message 19, which reports 312.
            this.containArg = true;
            this.connectDeviceWifiNewVersion(ssid, passCode, false);
        }
        else {
            this.connectSsid(ssid, passCode, (errCode, msg, ip) -> this.onConnectDeviceWpaWifiResult(errCode, msg, ip));
        }
    }

    /**
     * Result of the pre-Q WPA connect. It needs error code 0 and a non-empty IP, otherwise the
     * network is restored and the device deleted.
     */
    public final void onConnectDeviceWpaWifiResult(final int errCode, final String s, final String ip) {
        if (errCode == 0 && !TextUtils.isEmpty((CharSequence) ip)) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleConnectDeviceWpaWifi success");
            this.scheduleDeviceDiscovery(ip);
        }
        else {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleConnectDeviceWpaWifi fail");
            this.restoreNetworkAndDeleteDevice();
        }
    }

    /**
     * Message 113 handler. It works like handleStartConnectDevice, except that success leads to
     * discovery, failures lead to restore and delete, and on Q+ the reconnect-flag callback is
     * used.
     */
    public final void handleReconnectDeviceWifi() {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleReconnectDeviceWifi in");
        final String ssid = this.getDeviceSsid();
        if (TextUtils.isEmpty((CharSequence) ssid)) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleReconnectDeviceWifi ssid fail");
            this.sendMessageWithArg(11, 5);
            return;
        }
        if (this.isConnectedToSsid(ssid)) {
            final String dhcpIpAddress = WifiConnectUtils.getDhcpIpAddress(AppContextHolder4.getAppContext());
            if (!TextUtils.isEmpty((CharSequence)dhcpIpAddress) && !"0.0.0.0".equals(dhcpIpAddress)) {
                Log.info(true, DeviceNoRouterSpekeManager.TAG, "already connect target ssid");
                this.scheduleDeviceDiscovery(dhcpIpAddress);
                return;
            }
        }
        final String password = this.getWifiPassword();
        if (AppContextHolder4.isAndroidQOrLater()) {
            this.connectDeviceWifiNewVersion(ssid, password, true);
        }
        else {
            this.connectSsid(ssid, password, (errCode, msg, ip) -> this.onReconnectDeviceWifiResult(errCode, msg, ip));
        }
    }

    /**
     * Message 5 handler. Agent-active devices first fetch a verify code with three attempts,
     * whatever count arg1 holds. Other devices use the one-key registration with the given count.
     */
    public final void handleRegisterDevice(final int retryCount) {
        if (this.isAgentActiveDevice()) {
            this.handleGetDeviceVerifyCode(3);
            return;
        }
        this.handleDeviceOneKeyRegister(retryCount);
    }

    /**
     * Messages 18 and 19 map to failure codes 310 and 312. Any other what only logs, and errCode
     * is used only in the log line.
     */
    public final void handleDeviceConnectCancel(final int what, final int errCode) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleDeviceConnectCancel, errCode = ", errCode);
        if (this.callback == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleDeviceConnectCancel mCallback is invalid");
            return;
        }
        int errorCode = -1;
        switch (what) {
            default: {
                Log.info(true, DeviceNoRouterSpekeManager.TAG, "invalid msg id");
                return;
            }
            case 19: {
                errorCode = 312;
                break;
            }
            case 18: {
                errorCode = 310;
                break;
            }
        }
        this.callback.onFailure(errorCode);
    }

    /**
     * Registers through the shared add-device service. It fails with 1000 once attempts reach
     * zero, and returns silently when no device info has been parsed yet.
     */
    public final void handleDeviceOneKeyRegister(final int retryCount) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleDeviceOneKeyRegister in retryCount is ", retryCount);
        if (retryCount <= 0) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleDeviceOneKeyRegister fail");
            this.sendDeviceAddFail(1000);
            return;
        }
        final DeviceInfo deviceInfo = this.getDeviceNoRouterDeviceInfo();
        if (deviceInfo == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleDeviceOneKeyRegister deviceInfo is null");
            return;
        }
        final DeviceAddBleEntity deviceAddBleEntity = new DeviceAddBleEntity();
        deviceAddBleEntity.setHomeId(CommonUtils.getHomeId());
        deviceAddBleEntity.setMac(deviceInfo.getMac());
        deviceAddBleEntity.setSn(deviceInfo.getSn());
        // The device type is fixed to "wifiDevice", and the home id comes from CommonUtils. The
        // remaining fields are copied from the device info the device reported.
        deviceAddBleEntity.setDeviceType("wifiDevice");
        deviceAddBleEntity.setProductId(deviceInfo.getProductId());
        deviceAddBleEntity.setFirmwareVersion(deviceInfo.getFirmwareVersion());
        deviceAddBleEntity.setHardwareVersion(deviceInfo.getHardwareVersion());
        deviceAddBleEntity.setProtocolType(deviceInfo.getProtocolType());
        DeviceAddImpl.getImplInstance().startBleAdd(deviceAddBleEntity, (errCode, msg, data) -> this.onOneKeyRegisterResult(retryCount, errCode, msg, data));
    }

    /**
     * Error codes 15069 and 15070 stop the run as forbidden. Any other non-zero code retries one
     * second later with one fewer attempt. For example, a count of 5 that keeps failing gives
     * attempts at 5, 4, 3, 2 and 1, and the call with 0 fails with 1000.
     */
    public final void onOneKeyRegisterResult(final int retryCount, final int errCode, final String s, final Object o) {
        if (errCode == 15069 || errCode == 15070) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "oneKeyRegisterDevice forbidden");
            this.handleRegisterForbidden();
            return;
        }
        if (errCode != 0) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleDeviceOneKeyRegister fail errCode ", errCode, " msg ", s);
            this.sendRegisterDeviceMessage(retryCount - 1);
            return;
        }
        // Success also needs a String payload that parses into an entity. Otherwise the result is
        // treated as a failed attempt and retried.
        if (o instanceof String) {
            final DeviceOneKeyRegisterCallbackEntity deviceOneKeyRegisterCallbackEntity = JsonUtil.parseObject((String)o, (Class<DeviceOneKeyRegisterCallbackEntity>)DeviceOneKeyRegisterCallbackEntity.class);
            if (deviceOneKeyRegisterCallbackEntity != null) {
                final String deviceId = deviceOneKeyRegisterCallbackEntity.getDeviceId();
                Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleDeviceOneKeyRegister oneKeyRegisterDevice success deviceId ", CommonLibUtil.fuzzyData(deviceId));
                this.saveRegisterResult(deviceId);
                this.sendStateMessage(7);
                return;
            }
        }
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleDeviceOneKeyRegister fail errCode ", errCode, " msg ", s);
        this.sendRegisterDeviceMessage(retryCount - 1);
    }

    /**
     * Clears the queue, including the timeout, and reports 1023. When no callback is set, nothing
     * is cleared.
     */
    public final void handleRegisterForbidden() {
        if (this.callback != null) {
            this.removeAllMessages();
            this.callback.onFailure(1023);
        }
    }

    /**
     * Message 81 handler, which fails with 1000 at zero. VerifyCodeCallback receives the remaining
     * count for any retry it makes.
     */
    public final void handleGetDeviceVerifyCode(final int retryCount) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleGetDeviceVerifyCode in retryCount is ", retryCount);
        if (retryCount <= 0) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleGetDeviceVerifyCode fail");
            this.sendDeviceAddFail(1000);
            return;
        }
        this.verifyCodeManager.getVerifyCode(CommonUtils.getHomeId(), new VerifyCodeCallback(this, retryCount));
    }

    /**
     * Message 4 handler. It reports status 227, which follows the 226 sent when the query started,
     * and then always leaves the hotspot before registering with five attempts.
     */
    public final void handleQueryDeviceInfoSuccess() {
        this.updateDeviceAddStatus(227);
        this.restorePreNetwork(this.getDeviceSsid(), 5, false);
    }

    /**
     * Forwards a progress code to the callback, and only logs when no callback is set.
     */
    public final void updateDeviceAddStatus(final int status) {
        if (this.callback == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "updateDeviceAddStatus mCallback is null");
            return;
        }
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "updateDeviceAddStatus status ", status);
        this.callback.onStatusUpdate(status);
    }

    /**
     * Message 11 handler. It fails with 1000 once attempts reach zero, and otherwise asks the
     * cloud to delete the stored device id from the current home.
     */
    public final void handleDeleteDevice(final int retryCount) {
        if (retryCount <= 0) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleDeleteDevice fail ");
            this.sendDeviceAddFail(1000);
            return;
        }
        IotCloudMsgUtils.deleteDevice(CommonUtils.getHomeId(), this.getDeviceNoRouterInfoDeviceId(), new DeleteDeviceCallback(this, retryCount));
    }

    /**
     * Passing null removes every queued message and callback on the handler, including the
     * timeout.
     */
    public final void removeAllMessages() {
        final Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * The verify code is added only when an entity has been stored. The device info is null when
     * no info has been parsed yet.
     */
    public final AgentDeviceActiveEntity buildAgentDeviceActiveEntity() {
        final AgentDeviceActiveEntity agentDeviceActiveEntity = new AgentDeviceActiveEntity();
        if (this.verifyCodeEntity != null) {
            agentDeviceActiveEntity.setVerifyCode(this.verifyCodeEntity.getVerifyCode());
        }
        agentDeviceActiveEntity.setDeviceInfo(this.getDeviceNoRouterDeviceInfo());
        return agentDeviceActiveEntity;
    }

    /**
     * The id is written to noRouterDeviceInfo first and then to addDeviceInfo. If the first is
     * null, neither is updated. If only the second is null, just the first one gets the id.
     */
    public final void saveRegisterResult(final String deviceId) {
        if (this.noRouterDeviceInfo == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "saveRegisterResult deviceInfo fail");
            return;
        }
        this.noRouterDeviceInfo.setDeviceId(deviceId);
        if (this.addDeviceInfo == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "saveRegisterResult mAddDeviceInfo fail");
            return;
        }
        this.addDeviceInfo.setDeviceId(deviceId);
    }

    /**
     * SSID of the open hotspot from the request, or "" when no request is stored.
     */
    public final String getDeviceOpenSsid() {
        if (this.addDeviceInfo == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "getDeviceOpenSsid mAddDeviceInfo is null.");
            return "";
        }
        return this.addDeviceInfo.getSsid();
    }

    /**
     * Prefers the SSID in the request's Wi-Fi info and falls back to the open SSID. For example, a
     * Wi-Fi info SSID of "" uses addDeviceInfo.getSsid().
     */
    public final String getDeviceSsid() {
        if (this.addDeviceInfo != null && this.addDeviceInfo.getWifiInfo() != null && !TextUtils.isEmpty((CharSequence)this.addDeviceInfo.getWifiInfo().getWifiSsid())) {
            return this.addDeviceInfo.getWifiInfo().getWifiSsid();
        }
        return this.getDeviceOpenSsid();
    }

    /**
     * Returns the request's Wi-Fi password only when its Wi-Fi info has a non-empty SSID and
     * password. An open hotspot therefore connects with "".
     */
    public final String getWifiPassword() {
        String wifiPassword = "";
        if (this.addDeviceInfo != null && this.addDeviceInfo.getWifiInfo() != null && !TextUtils.isEmpty((CharSequence)this.addDeviceInfo.getWifiInfo().getWifiSsid())) {
            final String wifiPassword2 = this.addDeviceInfo.getWifiInfo().getWifiPassword();
            if (!TextUtils.isEmpty((CharSequence)wifiPassword2)) {
                wifiPassword = wifiPassword2;
            }
        }
        return wifiPassword;
    }

    /**
     * Returns null when no device info has been parsed yet, and callers such as the one-key
     * registration stop on that null.
     */
    public final DeviceInfo getDeviceNoRouterDeviceInfo() {
        if (this.noRouterDeviceInfo == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "getDeviceNoRouterDeviceInfo deviceInfo fail");
            return null;
        }
        return this.noRouterDeviceInfo.getDeviceInfo();
    }

    /**
     * Serializes the local auth id and code, a timeout of 0, and the device AP SSID and passcode
     * to JSON. It returns "" when the device info, the local auth info or the Wi-Fi info is
     * missing. The same string becomes the success result's reserved info and the asset value sent
     * to the cloud.
     */
    public final String getNoRouterDeviceInfoStringObject() {
        if (this.noRouterDeviceInfo == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "getNoRouterDeviceInfoStringObject mDeviceNoRouterInfo is null");
            return "";
        }
        final DeviceNoRouterInfo.LocalAuthInfo localAuthInfo = this.noRouterDeviceInfo.getLocalAuthInfo();
        if (localAuthInfo == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "getNoRouterDeviceInfoStringObject localAuthInfo is null");
            return "";
        }
        final DeviceNoRouterInfo.WifiInfo wifi = this.noRouterDeviceInfo.getWifiInfo();
        if (wifi == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "getNoRouterDeviceInfoStringObject wifiInfo is null");
            return "";
        }
        final DeviceNoRouterRegisterInfo deviceNoRouterRegisterInfo = new DeviceNoRouterRegisterInfo();
        deviceNoRouterRegisterInfo.setLocalAuthCodeId(localAuthInfo.getLocalAuthCodeId());
        deviceNoRouterRegisterInfo.setLocalAuthCode(localAuthInfo.getLocalAuthCode());
        deviceNoRouterRegisterInfo.setTimeout(0);
        deviceNoRouterRegisterInfo.setDeviceApSsid(wifi.getSsid());
        deviceNoRouterRegisterInfo.setDeviceApPassword(wifi.getPassCode());
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "getNoRouterDeviceInfoStringObject success ssid ", CommonLibUtil.fuzzyData(wifi.getSsid()));
        return JSON.toJSONString((Object)deviceNoRouterRegisterInfo);
    }

    /**
     * Returns "" when the device info, its local auth info or the code itself is missing.
     * buildSessionInfo puts this value into the packet.
     */
    public final String getLocalAuthCode() {
        if (this.noRouterDeviceInfo == null) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "getLocalAuthCode: mDeviceNoRouterInfo is null");
            return "";
        }
        final DeviceNoRouterInfo.LocalAuthInfo localAuthInfo = this.noRouterDeviceInfo.getLocalAuthInfo();
        if (localAuthInfo == null) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "getLocalAuthCode: localAuthInfo is null");
            return "";
        }
        final String localAuthCode = localAuthInfo.getLocalAuthCode();
        if (TextUtils.isEmpty((CharSequence)localAuthCode)) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "getLocalAuthCode: localAuthCode is null");
            return "";
        }
        return localAuthCode;
    }

    /**
     * Returns the Wi-Fi info the device reported, or null before parsing.
     */
    public final DeviceNoRouterInfo.WifiInfo getDeviceNoRouterWifiInfo() {
        if (this.noRouterDeviceInfo == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "getDeviceNoRouterWifiInfo deviceInfo fail");
            return null;
        }
        return this.noRouterDeviceInfo.getWifiInfo();
    }

    /**
     * The SSID treated as the current device network. For agent-active devices it is the same SSID
     * used for the first connect. For other devices it is the SSID the device reported, or "" when
     * that is missing.
     */
    public final String getDeviceNoRouterWifiInfoSsid() {
        if (this.isAgentActiveDevice()) {
            return this.getDeviceSsid();
        }
        final DeviceNoRouterInfo.WifiInfo wifiInfo = this.getDeviceNoRouterWifiInfo();
        if (wifiInfo == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "getDeviceNoRouterWifiInfoSsid deviceInfo wifiInfo fail");
            return "";
        }
        return wifiInfo.getSsid();
    }

    /**
     * True only when a request is stored and its product id is marked agent-active. This choice
     * affects registration, the report payload, the cipher type and the final step.
     */
    public final boolean isAgentActiveDevice() {
        return this.addDeviceInfo != null && AddDeviceUtil.isDeviceAgentActive(this.addDeviceInfo.getProductId());
    }

    /**
     * True only when a request is stored and its product id is marked to stay on the device Wi-Fi,
     * which makes the restore step skip network changes.
     */
    public final boolean isJoinDeviceWifi() {
        return this.addDeviceInfo != null && AddDeviceUtil.isJoinDeviceWifi(this.addDeviceInfo.getProductId());
    }

    /**
     * Returns "" before device info is parsed, and may return null when parsed info has no id yet.
     */
    public final String getDeviceNoRouterInfoDeviceId() {
        if (this.noRouterDeviceInfo == null) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "getDeviceNoRouterInfoDeviceId mDeviceNoRouterInfo is null");
            return "";
        }
        final String deviceId = this.noRouterDeviceInfo.getDeviceId();
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "getDeviceNoRouterInfoDeviceId deviceId ", CommonLibUtil.fuzzyData(deviceId));
        return deviceId;
    }

    /**
     * Runs restorePreNetwork with the join-device-wifi check turned on.
     */
    public final void restorePreNetworkIfNeeded(final String s, final int nextState) {
        this.restorePreNetwork(s, nextState, true);
    }

    // Restores the previous network, then deletes the registered device (state 11).
    public final void restoreNetworkAndDeleteDevice() {
        // For agent-active devices the SSID is the one from the request; for other devices it is
        // the one the device reported.
        this.restorePreNetworkIfNeeded(this.getDeviceNoRouterWifiInfoSsid(), 11);
    }

    /**
     * Reports status 226 and then queries "/localSetup/deviceInfo" at the given IP.
     * DeviceInfoQueryCallback handles the reply.
     */
    public final void queryDeviceInfo(final String s) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "queryDeviceInfo in.");
        this.updateDeviceAddStatus(226);
        this.coapClient.sendDeviceInfoQuery(s, "", "/localSetup/deviceInfo", 20, new DeviceInfoQueryCallback(this));
    }

    /**
     * Parses the device JSON. It accepts the result only when both the object and its inner device
     * info exist, then stores it and posts message 4.
     */
    public final void parseDeviceInfoResponse(final String s) {
        final DeviceNoRouterInfo deviceNoRouterInfo = JsonUtil.parseObject(s, DeviceNoRouterInfo.class);
        if (deviceNoRouterInfo == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "parseDeviceInfoResponse deviceNoRouterInfo fail");
            this.sendDeviceAddFail(1002);
            // The failure 1002 is queued first. State 16 has no case in
            // processAfterRestorePreNetwork, so after the restore nothing else is posted.
            this.restorePreNetworkIfNeeded(this.getDeviceSsid(), 16);
            return;
        }
        if (deviceNoRouterInfo.getDeviceInfo() == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "parseDeviceInfoResponse deviceInfo fail");
            this.sendDeviceAddFail(1002);
            this.restorePreNetworkIfNeeded(this.getDeviceSsid(), 16);
            return;
        }
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "queryDeviceInfo success.");
        this.noRouterDeviceInfo = deviceNoRouterInfo;
        this.sendStateMessage(4);
    }

    /**
     * Completion handler used when the Q+ connect is made with the reconnect flag.
     */
    public final BaseCallback<String> createAgentDeviceNetworkCallback() {
        return (errCode, msg, ip) -> this.onAgentDeviceNetworkResult(errCode, msg, ip);
    }

    /**
     * Success needs error code 0 and a non-empty IP, and then schedules discovery. Any other
     * result restores the network and deletes the device.
     */
    public final void onAgentDeviceNetworkResult(final int errCode, final String s, final String ip) {
        if (errCode == 0 && !TextUtils.isEmpty((CharSequence)ip)) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "createAgentDeviceNetworkCallback success. AgentDevice");
            this.scheduleDeviceDiscovery(ip);
            return;
        }
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "createAgentDeviceNetworkCallback fail. AgentDevice");
        this.restoreNetworkAndDeleteDevice();
    }

    /**
     * Completion handler used for Q+ connects without the reconnect flag. containArg then chooses
     * the follow-up step.
     */
    public final BaseCallback<String> createDeviceNetworkCallback() {
        return (errCode, msg, ip) -> this.onConnectDeviceWifiNewVersionResult(errCode, msg, ip);
    }

    /**
     * Pre-Q result of the first hotspot connect. Success posts the IP as message 2, and failure
     * reports 1001 because nothing is registered yet.
     */
    public final void onStartConnectDeviceResult(final int errCode, final String s, final String ip) {
        if (errCode == 0 && !TextUtils.isEmpty((CharSequence)ip)) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleStartConnectDevice success");
            this.sendMessageWithObject(2, ip);
            return;
        }
        Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleStartConnectDevice connect wifi fail");
        this.sendDeviceAddFail(1001);
    }

    /**
     * Success needs error code 0 and a non-empty IP. Success then posts message 2 or schedules
     * discovery, depending on containArg.
     */
    public final void onConnectDeviceWifiNewVersionResult(final int errCode, final String s, final String ip) {
        if (errCode == 0 && !TextUtils.isEmpty((CharSequence)ip)) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "connectDeviceWifiNewVersion success. isContainArg", this.containArg);
            if(this.containArg) {
            	this.scheduleDeviceDiscovery(ip);
            } else {
            	this.sendMessageWithObject(2, ip);
            }
            return;
        }
        Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleStartConnectDevice connect wifi fail");
        // Failure codes go through handleDeviceConnectCancel instead of sendDeviceAddFail. That
        // path neither clears the queue nor cancels the timeout.
        final int what = this.containArg ? 19 : 18;
        this.sendMessageWithArg(what, errCode);
    }

    // The network callback is created when none is set, at first use or after
    // unregisterNetworkCallback; the flag picks the reconnect (agent device) handling.
    public final void connectDeviceWifiNewVersion(final String ssid, final String password, final Boolean isReconnect) {
        final Context context = AppContextHolder4.getAppContext();
        if (this.networkCallback == null) {
            final BaseCallback<String> connectCallback = isReconnect.booleanValue() ? this.createAgentDeviceNetworkCallback() : this.createDeviceNetworkCallback();
            this.networkCallback = new WifiConnectUtils.CustomNetworkCallback((ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE), connectCallback);
        }
        WifiConnectUtils.connectDeviceApNewVersion(context, ssid, password, 60000, this.networkCallback);
    }

    /**
     * Message 1 handler. An empty device SSID only logs, and the timeout later ends the run.
     */
    public final void handleStartConnectDevice() {
        this.addSuccess = false;
        final String ssid = this.getDeviceSsid();
        if (TextUtils.isEmpty((CharSequence)ssid)) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleStartConnectDevice device info is invalid");
            return;
        }
        // The current network is recorded before any connection change. If the phone is already on
        // the device SSID, that SSID becomes preSsid, and the later restore then changes nothing.
        this.savePreNetwork();
        if (this.isConnectedToSsid(ssid)) {
            final String dhcpIpAddress = WifiConnectUtils.getDhcpIpAddress(AppContextHolder4.getAppContext());
            if (!TextUtils.isEmpty((CharSequence)dhcpIpAddress) && !"0.0.0.0".equals(dhcpIpAddress)) {
                Log.info(true, DeviceNoRouterSpekeManager.TAG, "already connect target ssid");
                this.sendMessageWithObject(2, dhcpIpAddress);
                return;
            }
        }
        final String password = this.getWifiPassword();
        if (AppContextHolder4.isAndroidQOrLater()) {
            // The flag is reset because handleConnectDeviceWpaWifi may have set it in an earlier
            // run, and a true value would skip negotiation.
            this.containArg = false;
            this.connectDeviceWifiNewVersion(ssid, password, false);
        }
        else {
            this.connectSsid(ssid, password, (errCode, msg, ip) -> this.onStartConnectDeviceResult(errCode, msg, ip));
        }
    }

    /**
     * Disables the current network, then removes the saved configuration for the given SSID.
     */
    public final void disableDeviceWifiNetwork(final String s) {
        WifiConnectUtils.disableCurrentNetwork(AppContextHolder4.getAppContext(), null);
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "disableDeviceWifiNetwork ssid ", CommonLibUtil.fuzzyData(s));
        WifiConnectUtils.removeNetwork(AppContextHolder4.getAppContext(), s);
    }

    /**
     * Compares against the current SSID with quotes stripped, because Android may report it in
     * quotes.
     */
    public final boolean isConnectedToSsid(final String s) {
        return TextUtils.equals((CharSequence)s, (CharSequence)CommonUtils.replaceQuotation(WifiConnectUtils.getConnectionWifiSsid(AppContextHolder4.getAppContext()), ""));
    }

    /**
     * Pre-Q result of message 113. It needs error code 0 and a non-empty IP to go on to discovery.
     */
    public final void onReconnectDeviceWifiResult(final int errCode, final String s, final String ip) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleReconnectDeviceWifi errCode=", errCode);
        if (errCode == 0 && !TextUtils.isEmpty((CharSequence)ip)) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "handleReconnectDeviceWifi success");
            this.scheduleDeviceDiscovery(ip);
            return;
        }
        Log.warn(true, DeviceNoRouterSpekeManager.TAG, "handleReconnectDeviceWifi fail");
        this.restoreNetworkAndDeleteDevice();
    }

    /**
     * Starts discovery 300 ms later with ten attempts.
     */
    public final void scheduleDeviceDiscovery(final String ip) {
        this.sendMessageDelayedWithObjectAndArg(6, 300L, ip, 10);
    }

    /**
     * Message 6 handler. When attempts run out, the network is restored and the registered device
     * deleted.
     */
    public final void startDeviceDiscovery(final String s, final int retryCount) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "startDeviceDiscovery in ", retryCount);
        if (retryCount <= 0) {
            this.restoreNetworkAndDeleteDevice();
            return;
        }
        this.coapClient.discoverV2(s, response -> this.onDeviceDiscoveryResult(s, retryCount, response));
    }

    /**
     * Message 8 handler. It builds a new session model on each attempt, so every retry uses a new
     * random serial and sequence.
     */
    public final void startCreateSession(final String s, final int retryCount) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "startCreateSession in ", retryCount);
        if (retryCount <= 0) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "startCreateSession fail");
            this.restoreNetworkAndDeleteDevice();
            return;
        }
        final CoapSessionInterfaceEntityModel sessionModel = this.createSessionModel(s);
        this.coapClient.createSession(s, sessionModel, response -> this.onCreateSessionResult(s, retryCount, sessionModel, response));
    }

    /**
     * A discover model with error code 0 moves on to session creation 100 ms later with three
     * attempts. Anything else retries discovery in 300 ms with one fewer attempt, so a count of 10
     * allows ten discover calls.
     */
    public final void onDeviceDiscoveryResult(final String s, final int retryCount, final BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof CoapLocalDeviceDiscoverModel && ((CoapLocalDeviceDiscoverModel)baseEntityModel).getErrorCode() == 0) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "startDeviceDiscovery success");
            this.sendMessageDelayedWithObjectAndArg(8, 100L, s, 3);
            return;
        }
        this.sendMessageDelayedWithObjectAndArg(6, 300L, s, retryCount - 1);
    }

    /**
     * Reads the "noRouterDeviceInfo" asset stored under this device id. DeviceAssetInfoCallback
     * receives the result along with the id.
     */
    public final void getDeviceAssetsFromCloud(final String s) {
        IotCloudMsgUtils.getAssetsFromCloud("noRouterDeviceInfo", s, new DeviceAssetInfoCallback(this, s));
    }

    /**
     * Fills a CoapPacket from the session reply for the setup report. The local auth code goes
     * into path, the client serial into uri, and the device serial into token; the sequence value
     * is used for both timestamp and code, and the session id goes into address.
     */
    public final CoapPacket buildSessionInfo(final CoapSessionResponseEntityModel coapSessionResponseEntityModel, final String serialNumber1) {
        final CoapPacket coapPacket = new CoapPacket();
        coapPacket.setPath(this.getLocalAuthCode());
        coapPacket.setUri(serialNumber1);
        coapPacket.setToken(coapSessionResponseEntityModel.getSerialNumber2());
        coapPacket.setTimestamp(coapSessionResponseEntityModel.getSeq());
        coapPacket.setAddress(coapSessionResponseEntityModel.getSessionId());
        coapPacket.setCode((int)coapSessionResponseEntityModel.getSeq());
        return coapPacket;
    }

    /**
     * The client serial is 16 random bytes converted to hex. The sequence comes from
     * nextInt(Short.MAX_VALUE), so it lies between 0 and 32766.
     */
    public final CoapSessionInterfaceEntityModel createSessionModel(final String s) {
        final String parseByteToHexString = CommonLibUtil.parseByteToHexString(SecureRandomUtil2.randomBytes16());
        final int nextInt = CommonUtils.getSecureRandomInstance().nextInt(Short.MAX_VALUE);
        final CoapSessionInterfaceEntityModel coapSessionInterfaceEntityModel = new CoapSessionInterfaceEntityModel();
        coapSessionInterfaceEntityModel.setType(1);
        coapSessionInterfaceEntityModel.setModeSupport(3);
        coapSessionInterfaceEntityModel.setSerialNumber1(parseByteToHexString);
        coapSessionInterfaceEntityModel.setSeq(nextInt);
        return coapSessionInterfaceEntityModel;
    }

    /**
     * The login secret is copied only when one is present and non-empty, and the psk only when a
     * verify code entity is stored. Time zone, cloud URLs and the bgn switch are always set.
     */
    public final CloudAppInfo buildCloudAppInfo() {
        final CloudAppInfo cloudAppInfo = new CloudAppInfo();
        if (this.noRouterDeviceInfo != null && !TextUtils.isEmpty((CharSequence)this.noRouterDeviceInfo.getLoginSecret())) {
            cloudAppInfo.setLoginSecret(this.noRouterDeviceInfo.getLoginSecret());
        }
        if (this.verifyCodeEntity != null) {
            cloudAppInfo.setPskCode(this.verifyCodeEntity.getPsk());
        }
        this.setTimeZoneInfo(cloudAppInfo);
        this.setCloudUrlInfo(cloudAppInfo);
        cloudAppInfo.setWifiBgnSwitch(AddDeviceUtil.getAddDeviceBgnSwitch(this.addDeviceInfo));
        return cloudAppInfo;
    }

    /**
     * Each time zone field is set only when CommonUtils returns a non-empty value.
     */
    public final void setTimeZoneInfo(final CloudAppInfo cloudAppInfo) {
        final String timeZoneId = CommonUtils.getTimeZoneId();
        if (!TextUtils.isEmpty((CharSequence)timeZoneId)) {
            Log.debug(true, DeviceNoRouterSpekeManager.TAG, "timeZoneId : ", timeZoneId);
            cloudAppInfo.setTimeZoneId(timeZoneId);
        }
        final String timeZoneDisplay = CommonUtils.getTimeZoneDisplay();
        if (!TextUtils.isEmpty((CharSequence)timeZoneDisplay)) {
            Log.debug(true, DeviceNoRouterSpekeManager.TAG, "timeZoneDisplay : ", timeZoneDisplay);
            cloudAppInfo.setTimeZoneDisplay(timeZoneDisplay);
        }
    }

    /**
     * Entries "0", "1" and "2" of the device URL map become the cloud, primary and standby URLs,
     * and a missing key leaves null. Keys, country code, app name and service name come from the
     * cloud info after its country code has been prepared.
     */
    public final void setCloudUrlInfo(final CloudAppInfo cloudAppInfo) {
        final HashMap<String, String> deviceUrl = CommonUtils.getDeviceUrl();
        final String s = deviceUrl.get("0");
        final String s2 = deviceUrl.get("1");
        final String s3 = deviceUrl.get("2");
        cloudAppInfo.setCloudUrl(s);
        cloudAppInfo.setCloudPrimaryUrl(s2);
        cloudAppInfo.setCloudStandbyUrl(s3);
        final CloudUrlInfo cloudInfo = CommonUtils.setCloudInfo();
        CommonUtils.setSendCountryCode(cloudInfo);
        cloudAppInfo.setCloudPrimaryUrlKey(cloudInfo.getCloudPrimaryUrlKey());
        cloudAppInfo.setCloudStandbyUrlKey(cloudInfo.getCloudStandbyUrlKey());
        cloudAppInfo.setCountryCode(cloudInfo.getCountryCode());
        cloudAppInfo.setAppName(cloudInfo.getAppName());
        cloudAppInfo.setServiceName(cloudInfo.getServiceName());
    }

    /**
     * A session reply with a non-zero errcode retries at once, without delay. Any other reply type
     * retries through message 8 after 100 ms. For example, a count of 3 gives at most three
     * attempts before restore and delete.
     */
    public final void onCreateSessionResult(final String s, final int retryCount, final CoapSessionInterfaceEntityModel coapSessionInterfaceEntityModel, final BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof CoapSessionResponseEntityModel) {
            final int errcode = ((CoapSessionResponseEntityModel)baseEntityModel).getErrcode();
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "startCreateSession errorCode is ", errcode);
            if (errcode != 0) {
                this.startCreateSession(s, retryCount - 1);
                return;
            }
            if (coapSessionInterfaceEntityModel != null) {
                this.startReportSetupResult(s, this.buildSessionInfo((CoapSessionResponseEntityModel)baseEntityModel, coapSessionInterfaceEntityModel.getSerialNumber1()));
                Log.info(true, DeviceNoRouterSpekeManager.TAG, "startCreateSession: response success ");
                return;
            }
        }
        this.sendMessageDelayedWithObjectAndArg(8, 100L, s, retryCount - 1);
    }

    /**
     * Needs a stored device id. Without one, the network is restored and the device deleted.
     */
    public final void startReportSetupResult(final String s, final CoapPacket coapPacket) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "startReportSetupResult in");
        final String deviceId = this.getDeviceNoRouterInfoDeviceId();
        if (TextUtils.isEmpty((CharSequence)deviceId)) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "startReportSetupResult deviceId is invalid");
            this.restoreNetworkAndDeleteDevice();
            return;
        }
        CoapDeviceReport coapDeviceReport;
        // Agent-active devices send CloudAppInfo, a CoapDeviceReport subtype that also carries
        // cloud data, and use GCM. Other devices send a bare report with CBC.
        if (this.isAgentActiveDevice()) {
            coapDeviceReport = this.buildCloudAppInfo();
        }
        else {
            coapDeviceReport = new CoapDeviceReport();
        }
        coapDeviceReport.setResult(0);
        coapDeviceReport.setDeviceId(deviceId);
        SecuritySessionManager.SecurityType securityType;
        if (this.isAgentActiveDevice()) {
            securityType = SecuritySessionManager.SecurityType.TYPE_GCM;
        }
        else {
            securityType = SecuritySessionManager.SecurityType.TYPE_CBC;
        }
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "startReportSetupResult SecurityType=", securityType);
        this.coapClient.reportSetupResult(s, coapDeviceReport, coapPacket, securityType, response -> this.onReportSetupResult(deviceId, response));
    }

    /**
     * Only a setup response with error code 0 counts as success. Any other reply, including a
     * different type, restores the network and deletes the device.
     */
    public final void onReportSetupResult(final String s, final BaseEntityModel baseEntityModel) {
        if (baseEntityModel instanceof CoapReportSetupResultResponseEntity) {
            final int errorCode = ((CoapReportSetupResultResponseEntity)baseEntityModel).getErrorCode();
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "startReportSetupResult: response , errorCode is ", errorCode);
            if (errorCode == 0) {
                Log.info(true, DeviceNoRouterSpekeManager.TAG, "startReportSetupResult success");
                this.handleReportSetupSuccess(s);
                return;
            }
        }
        Log.warn(true, DeviceNoRouterSpekeManager.TAG, "startReportSetupResult fail");
        this.restoreNetworkAndDeleteDevice();
    }

    /**
     * Each run uses a new random UUID as the target id and protocol type 0. SpekeCallback3
     * receives the IP so it can carry on with it.
     */
    public final void startSpeke(final String s, final String s2) {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "startSpeke in");
        final DeviceEndpoint deviceEndpoint = new DeviceEndpoint();
        deviceEndpoint.setIpAddress(s);
        deviceEndpoint.setDevicePin(s2);
        deviceEndpoint.setTargetDeviceId(UUID.randomUUID().toString());
        deviceEndpoint.setProtocolType(0);
        this.spekeNegotiator.start(deviceEndpoint, new SpekeCallback3(this, s));
    }

    /**
     * Uploads a single "noRouterDeviceInfo" asset with the device id as key and the JSON as value.
     * AuthCodeUploadCallback receives the id and the remaining count.
     */
    public final void updateAuthCodeToCloud(final String s, final String value, final int retryCount) {
        final UserAssetEntity userAssetEntity = new UserAssetEntity();
        userAssetEntity.setType("noRouterDeviceInfo");
        userAssetEntity.setKey(s);
        userAssetEntity.setValue(value);
        final List<UserAssetEntity> list = new ArrayList<UserAssetEntity>();
        list.add(userAssetEntity);
        IotCloudMsgUtils.updateUserAssetToCloud(list, new AuthCodeUploadCallback(this, s, retryCount));
    }

    /**
     * Turns a CoAP query reply into text. It returns "" when there is no negotiator, when the
     * reply is another type, when the body is empty, when Base64 decoding fails or gives null, or
     * when the negotiator returns no bytes.
     */
    public final String decryptResponse(final BaseEntityModel baseEntityModel) {
        if (this.spekeNegotiator == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "decryptResponse mSpekeNegotiate null");
            return "";
        }
        if (!(baseEntityModel instanceof CoapQueryDeviceModel)) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "decryptResponse response invalid");
            return "";
        }
        final String responseBody = ((CoapQueryDeviceModel)baseEntityModel).getResponseBody();
        if (TextUtils.isEmpty((CharSequence)responseBody)) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "decryptResponse responseBody invalid");
            return "";
        }
        byte[] decoded;
        try {
            decoded = Base64.decode(responseBody, Base64.DEFAULT);
        }
        catch (IllegalArgumentException e) {
            Log.error(true, DeviceNoRouterSpekeManager.TAG, "decryptResponse throw exception");
            return "";
        }
        if (decoded == null) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "decryptResponse response decode fail");
            return "";
        }
        // The Base64-decoded body is passed through the negotiator, and an empty result counts as
        // failure.
        final byte[] decrypted = this.spekeNegotiator.encode(decoded);
        if (decrypted.length == 0) {
            Log.warn(true, DeviceNoRouterSpekeManager.TAG, "decryptResponse decryptData fail");
            return "";
        }
        // The bytes are read as UTF-8, and fillByte runs on the buffer only after the string has
        // been built from it.
        final String result = CommonLibUtil.getStrFromByte(decrypted, "UTF-8");
        CommonLibUtil.fillByte(decrypted);
        return result;
    }

    /**
     * Ends a run from outside. It uses the device-reported SSID, or the open SSID when that is
     * empty, as the network to leave, and stops negotiation and connection work before restoring.
     */
    public void stopAddDevice() {
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "stopAddDevice in");
        String s = this.getDeviceOpenSsid();
        final String wifiSsid = this.getDeviceNoRouterWifiInfoSsid();
        if (!TextUtils.isEmpty((CharSequence)wifiSsid)) {
            s = wifiSsid;
        }
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "stopAddDevice current ssid : ", CommonLibUtil.fuzzyData(s));
        int nextState;
        if (this.spekeNegotiator != null) {
        	this.spekeNegotiator.stop();
        }
        if (this.connectHandler != null) {
        	this.connectHandler.release();
        }
        Log.info(true, DeviceNoRouterSpekeManager.TAG, "mIsAddSuccess = ", this.addSuccess);
        // If the run already succeeded, no device id exists, or there is no handler, state 17 just
        // clears the queue. Otherwise state 11 deletes the cloud registration with five attempts.
        if (this.addSuccess || TextUtils.isEmpty((CharSequence)this.getDeviceNoRouterInfoDeviceId()) || this.handler == null) {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "stopAddDevice and quit directly");
            nextState = 17;
        }
        else {
            Log.info(true, DeviceNoRouterSpekeManager.TAG, "stopAddDevice and delete device, deviceId = ", CommonLibUtil.fuzzyData(this.getDeviceNoRouterInfoDeviceId()));
            nextState = 11;
        }
        this.restorePreNetworkIfNeeded(s, nextState);
    }

    /**
     * Runs on the manager's HandlerThread and turns each message number into a call on the outer
     * instance through the static accessors.
     */
    public class SpekeHandler extends Handler
    {
        public SpekeHandler(final Looper looper) {
            super(looper);
        }

        /**
         * Handles the terminal messages. 12 reports failure with arg1, 13 reports success with the
         * device id in obj, and 14 is the timeout.
         */
        public final void handleResultMessage(final Message message) {
            switch (message.what) {
                case 12: {
                    DeviceNoRouterSpekeManager.accessHandleDeviceAddFail(DeviceNoRouterSpekeManager.this, message.arg1);
                    break;
                }
                case 13: {
                    DeviceNoRouterSpekeManager.accessHandleRegisterSuccess(DeviceNoRouterSpekeManager.this, message.obj);
                    break;
                }
                case 14: {
                    DeviceNoRouterSpekeManager.accessHandleDeviceAddTimeout(DeviceNoRouterSpekeManager.this);
                    break;
                }
                default: {
                    Log.warn(true, DeviceNoRouterSpekeManager.getTag(), "handleMessage msg.what is ", message.what);
                    break;
                }
            }
        }

        /**
         * Handles message numbers outside the main switch. 81 and 82 pass their retry count, and
         * 113 reconnects to the device Wi-Fi; any other number is only logged.
         */
        public final void handleRetryMessage(final Message message) {
            switch (message.what) {
                case 81: {
                    DeviceNoRouterSpekeManager.accessHandleGetDeviceVerifyCode(DeviceNoRouterSpekeManager.this, message.arg1);
                    break;
                }
                case 82: {
                    DeviceNoRouterSpekeManager.accessHandleAgentDeviceActive(DeviceNoRouterSpekeManager.this, message.arg1);
                    break;
                }
                case 113: {
                    DeviceNoRouterSpekeManager.accessHandleReconnectDeviceWifi(DeviceNoRouterSpekeManager.this);
                    break;
                }
                default: {
                    Log.warn(true, DeviceNoRouterSpekeManager.getTag(), "handleMessage msg.what is ", message.what);
                    break;
                }
            }
        }

        /**
         * Main dispatch. arg1 usually carries the remaining retry count or an error code, and obj
         * carries the device IP or device id.
         */
        @Override
        public void handleMessage(final Message message) {
            if (message == null) {
                Log.warn(true, DeviceNoRouterSpekeManager.getTag(), "handleMessage msg is null");
                return;
            }
            final int what = message.what;
            switch (what) {
                case 1: {
                    DeviceNoRouterSpekeManager.accessHandleStartConnectDevice(DeviceNoRouterSpekeManager.this);
                    break;
                }
                case 2: {
                    DeviceNoRouterSpekeManager.accessHandleStartSpeke(DeviceNoRouterSpekeManager.this, message.obj);
                    break;
                }
                case 3: {
                    DeviceNoRouterSpekeManager.accessHandleQueryDeviceInfo(DeviceNoRouterSpekeManager.this, message.obj);
                    break;
                }
                case 4: {
                    DeviceNoRouterSpekeManager.accessHandleQueryDeviceInfoSuccess(DeviceNoRouterSpekeManager.this);
                    break;
                }
                case 5: {
                    DeviceNoRouterSpekeManager.accessHandleRegisterDevice(DeviceNoRouterSpekeManager.this, message.arg1);
                    break;
                }
                case 6: {
                    DeviceNoRouterSpekeManager.accessHandleDeviceDiscovery(DeviceNoRouterSpekeManager.this, message.obj, message.arg1);
                    break;
                }
                case 7: {
                    DeviceNoRouterSpekeManager.accessHandleConnectDeviceWpaWifi(DeviceNoRouterSpekeManager.this);
                    break;
                }
                case 8: {
                    DeviceNoRouterSpekeManager.accessHandleCreateSession(DeviceNoRouterSpekeManager.this, message.obj, message.arg1);
                    break;
                }
                case 10: {
                    DeviceNoRouterSpekeManager.accessHandleUpdateAuthCodeToCloud(DeviceNoRouterSpekeManager.this, message.arg1);
                    break;
                }
                case 11: {
                    DeviceNoRouterSpekeManager.accessHandleDeleteDevice(DeviceNoRouterSpekeManager.this, message.arg1);
                    break;
                }
                // Terminal messages are sent to handleResultMessage.
                case 12:
                case 13:
                case 14: {
                    handleResultMessage(message);
                    break;
                }
                // Connect-failure messages also pass arg1, the connect error code, which
                // handleDeviceConnectCancel only logs.
                case 18:
                case 19: {
                    DeviceNoRouterSpekeManager.accessHandleDeviceConnectCancel(DeviceNoRouterSpekeManager.this, what, message.arg1);
                    break;
                }
                // Every other number, including the retry messages 81, 82 and 113, goes to
                // handleRetryMessage.
                default: {
                    handleRetryMessage(message);
                    break;
                }
            }
        }
    }
}
