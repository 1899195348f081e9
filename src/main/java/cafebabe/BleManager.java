/*
 * Runs the flow that adds a device over a Bluetooth link and reports its progress and outcome
 * through a CommonCallback2. A start method validates the inputs and checks the product's
 * net-config types, then connects by MAC. After the connection it queries the device version,
 * negotiates a session and sends Wi-Fi or registration data encrypted for that session. It then
 * polls the cloud for activation and finishes with an auth-code exchange. Each step posts a
 * numbered message to a main-looper Handler; the static route methods expose the handle methods to
 * that handler's callback. State such as deviceMac, addDeviceCallback, sessionManager and
 * quickLinkMode is shared across steps, and disconnectBle clears it, so most terminal paths report
 * once and then disconnect.
 */
package cafebabe;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.deviceadd.BleAdvDeviceInfoEntity;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceOnlyConfigEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceRegisterResult;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveCallbackEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.CloudUrlInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetDeviceActiveStatusEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.logic.DeviceSpekeConfigNetworkTask;
import com.huawei.iotplatform.appcommon.deviceadd.utils.BluetoothUtil;
import com.huawei.iotplatform.appcommon.deviceadd.utils.CommonUtils;
import com.huawei.iotplatform.appcommon.homebase.ble.advble.AdvBleEntityModel;
import com.huawei.iotplatform.appcommon.homebase.coap.common.SecuritySessionManager;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.db.store.DeviceLocalControlDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Subclasses supply startRegisterFlow and may override the empty hooks and
 * getSupportedNetConfigTypes; everything else drives a single add attempt per instance at a time.
 */
public abstract class BleManager implements AddDeviceManagerApi<CommonCallback2> {
    /**
     * Every log call in this class uses this tag, so it is the class's simple name with a fixed
     * suffix.
     */
    public static final String TAG = BleManager.class.getSimpleName() + "-da-reg-advBle";
    public AddDeviceInfo addDeviceInfo;
    public AddDeviceManager bleManager;
    public SecuritySessionManager sessionManager;
    public SequenceCounter sequenceGenerator;
    public BleAdvDeviceInfoEntity advDeviceInfo;
    /**
     * Set to -1 by resetConnState and to 3 after a successful auth-code finish; isEstablished is
     * true only when it equals 2.
     */
    public int connectState = -1;
    /**
     * Set when the device reports net-config status "350". While true, a link drop does not fail
     * the flow, and the online check finishes with deviceAddSuccess instead of the auth-code step;
     * disconnectBle sets it back to false.
     */
    public boolean ignoreDisconnect = false;
    /**
     * Set to true when message 1001 is handled, right before the device version is queried.
     */
    public boolean connected = false;
    /**
     * Set by connectQuickLink and cleared by stopQuickLink. While true, disconnectBle returns at
     * once, so the link, negotiator and callback all survive failures and stop().
     */
    public boolean quickLinkMode = false;
    public BleEventListener listener;
    public DeviceSessionInfo sessionParams;
    /**
     * disconnectBle and resetState set this to null, so every reporter checks it first; once a
     * flow has ended, later reports are dropped.
     */
    public CommonCallback2 addDeviceCallback;
    public DeviceBindEntity bindEntity;
    public BaseCallback<String> notifyCallback;
    public MainHelpEntity mainHelpEntity;
    public Byte authCodeType;
    public SpekeCipher spekeNegotiator;
    /**
     * Assigned in connectDevice only after the MAC and PIN checks pass, and cleared at the end of
     * disconnectBle; every send and session call is keyed by it.
     */
    public String deviceMac;
    public String wifiSsid;
    public String wifiPassword;
    public String homeId;
    public String registerPsk;
    /**
     * Counts register-info failures; the fourth failure ends the flow with 1017 instead of
     * retrying.
     */
    public int authFailCount = 0;
    public BleLinkClient bleClient = new BleLinkClient();
    /**
     * Built on the main looper, so every posted step and timeout runs on the main thread, one at a
     * time, in posting order.
     */
    public Handler handler = new Handler(Looper.getMainLooper(), new MessageDispatcher2(this));
    public AddDeviceManager.RegisterListener bleCallback = new AddDeviceStateListener(this);
    /**
     * Created in init; it answers the cloud activation-status queries made by queryDeviceOnline.
     */
    public RegistrationManager deviceOnlineQuery;

    /**
     * One instance per connection attempt, made by createConnectListener. Its state is 0 before a
     * connection and 2 after a successful one, and it turns link events into calls on the
     * enclosing manager.
     */
    public class BleConnectListener implements BleEventListener {
        public int state;

        public BleConnectListener() {
            this.state = 0;
        }

        @Override
        public void onDisconnected() {
            Log.info(true, BleManager.TAG, "onNotifyCloseConnect state: ", Integer.valueOf(this.state), " ,isNeedIgnore: ", Boolean.valueOf(BleManager.this.ignoreDisconnect));
            // Only a drop that follows a successful connect, with no status-350 override, is
            // reported as failure 1004. Resetting state to 0 first means a repeated disconnect
            // event does not report a second time.
            if (this.state == 2 && !BleManager.this.ignoreDisconnect) {
                this.state = 0;
                BleManager.this.handleDeviceDisconnect();
            }
        }

        @Override
        public void onDataReceived(int code, String service, byte[] payload) {
            // Encrypted notifications can only be read once buildSessionParams has created the
            // session manager; before that they are logged and dropped.
            if (payload == null) {
                Log.warn(true, BleManager.TAG, "onCharacteristicReport payload is null.");
            } else if (BleManager.this.sessionManager == null) {
                Log.warn(true, BleManager.TAG, "onCharacteristicReport session manager is null.");
            } else {
                // Decryption uses the current product id, so addDeviceInfo must already be set, as
                // it is in both connect paths.
                String strDecryptGcmString = BleManager.this.sessionManager.decryptGcmString(payload, BleManager.this.addDeviceInfo.getProductId());
                Log.info(true, BleManager.TAG, "ble notify payload code: ", Integer.valueOf(code), " service: ", service, " data: ", CommonLibUtil.fuzzyData(strDecryptGcmString));
                BleManager.this.dispatchDeviceData(code, service, strDecryptGcmString);
            }
        }

        @Override
        public void onConnectStatus(boolean isConnected) {
            Log.info(true, BleManager.TAG, "Ble connect result: ", Boolean.valueOf(isConnected));
            // Any connect result, good or bad, cancels the 35-second connect timeout that
            // connectDevice armed.
            BleManager.this.handler.removeMessages(1003);
            if (isConnected) {
                this.state = 2;
                CommonCallback2 commonCallback2 = BleManager.this.addDeviceCallback;
                if (commonCallback2 != null) {
                    // On success the caller sees progress 1007, and message 1001 moves the flow on
                    // to the device version query.
                    commonCallback2.onProgress(1007);
                }
                BleManager.this.handler.sendEmptyMessage(1001);
                return;
            }
            CommonCallback2 commonCallback22 = BleManager.this.addDeviceCallback;
            if (commonCallback22 != null) {
                // On failure the caller gets 1004 and the 60-second overall timeout is cancelled,
                // because disconnectBle below ends the flow.
                commonCallback22.onFailure(1004);
            }
            BleManager.this.handler.removeMessages(1099);
            BleManager.this.disconnectBle();
        }

        /**
         * This path carries plaintext with no decryption and goes to the same service dispatcher;
         * processCustomSecData also uses it to hand vendor data to an outside listener.
         */
        @Override
        public void onCharacteristicNotify(int code, String service, String data) {
            Log.info(true, BleManager.TAG, "ble notify data code: ", Integer.valueOf(code), " service: ", service);
            BleManager.this.dispatchDeviceData(code, service, data);
        }
    }

    /**
     * Receives the result of the cloud activation-status query started by queryDeviceOnline.
     */
    public class DeviceOnlineCallback implements BaseCallback<Object> {
        public DeviceOnlineCallback() {
        }
        @Override
        public void onResult(int errorCode, String msg, Object response) {
            // Errors and unexpected response types only log; the 5-second re-query that
            // queryDeviceOnline posted keeps polling.
            if (errorCode != 0) {
                Log.warn(true, BleManager.TAG, "queryDeviceOnline failed, errorCode: ", Integer.valueOf(errorCode));
                return;
            }
            if (!(response instanceof GetDeviceActiveStatusEntity)) {
                Log.warn(true, BleManager.TAG, "queryDeviceOnline deviceEntity is error");
                return;
            }
            GetDeviceActiveStatusEntity getDeviceActiveStatusEntity = (GetDeviceActiveStatusEntity) response;
            Log.info(true, BleManager.TAG, "queryDeviceOnline mAddDeviceInfo device id: ", CommonLibUtil.fuzzyHalfData(BleManager.this.addDeviceInfo.getDeviceId()), " verify code device id: ", CommonLibUtil.fuzzyHalfData(getDeviceActiveStatusEntity.getVerifyCodeDeviceId()), " old device id: ", CommonLibUtil.fuzzyHalfData(getDeviceActiveStatusEntity.getDeviceId()));
            // When the cloud knows an earlier device id and its verify-code id matches the current
            // id, the earlier id replaces the current one, so the following auth-code steps use
            // it.
            if (!TextUtils.isEmpty(getDeviceActiveStatusEntity.getDeviceId()) && TextUtils.equals(BleManager.this.addDeviceInfo.getDeviceId(), getDeviceActiveStatusEntity.getVerifyCodeDeviceId())) {
                Log.warn(true, BleManager.TAG, "queryDeviceOnline use old device id");
                BleManager.this.addDeviceInfo.setDeviceId(getDeviceActiveStatusEntity.getDeviceId());
            }
            // Codes 15069 and 15070 end the flow with failure 1023. An activated device posts
            // 1008, which stops polling; any other answer waits for the next poll.
            if (getDeviceActiveStatusEntity.getErrCode() == 15069 || getDeviceActiveStatusEntity.getErrCode() == 15070) {
                Log.warn(true, BleManager.TAG, "queryDeviceOnline forbidden");
                BleManager.this.notifyAddFailure();
            } else if (getDeviceActiveStatusEntity.isActivated()) {
                BleManager.this.handler.sendEmptyMessage(1008);
                Log.info(true, BleManager.TAG, "queryDeviceOnline register device success");
            } else {
                Log.warn(true, BleManager.TAG, "queryDeviceOnline register device fail");
            }
        }
    }

    /**
     * init is final, so a subclass cannot change what runs here. This class's field initializers,
     * including bleClient and handler, have already run when it is called.
     */
    public BleManager(Context context, DeviceBindEntity deviceBindEntity) {
        init(context, deviceBindEntity);
    }

    // Static entry points used by the handler callback and listeners outside this class.
    public static void triggerAddTimeout(BleManager bleManager) {
        bleManager.onAddTimeout();
    }

    public static void sendWithArg1(BleManager bleManager, int what, int arg1) {
        bleManager.sendMessageWithArg(what, arg1);
    }

    public static void routeDeviceData(BleManager bleManager, int code, String service, String data) {
        bleManager.dispatchDeviceData(code, service, data);
    }

    public static void routeConnectMessage(BleManager bleManager, Message message) {
        bleManager.handleConnectMessage(message);
    }

    /**
     * Returns the value it just stored, so callers can use it inline.
     */
    public static boolean setConnected(BleManager bleManager, boolean connected) {
        bleManager.connected = connected;
        return connected;
    }

    public static String getTag() {
        return TAG;
    }

    public static void triggerForbidden(BleManager bleManager) {
        bleManager.notifyAddFailure();
    }

    public static void routeRegisterMessage(BleManager bleManager, Message message) {
        bleManager.handleRegisterMessage(message);
    }

    public static void routeQuickLinkMessage(BleManager bleManager, Message message) {
        bleManager.handleQuickLinkMessage(message);
    }

    public static boolean isConnected(BleManager bleManager) {
        return bleManager.connected;
    }

    public static SecuritySessionManager getSessionManager(BleManager bleManager) {
        return bleManager.sessionManager;
    }

    public static void routeAuthMessage(BleManager bleManager, Message message) {
        bleManager.dispatchAuthMessage(message);
    }

    public static void routeAgentMessage(BleManager bleManager, Message message) {
        bleManager.dispatchAgentMessage(message);
    }

    /**
     * Turns a command response into BaseCallback terms. A non-advertising model gives -1 with "get
     * rsp error"; errorCode 0 gives 0 with the response body; any other code, for example 7, gives
     * -1 with the text "7".
     */
    public static void handleQuickCommandResult(BaseCallback callback, BaseEntityModel model) {
        if (!(model instanceof AdvBleEntityModel)) {
            Log.warn(true, TAG, "send control info fail, get rsp error.");
            callback.onResult(-1, "get rsp error", "");
            return;
        }
        AdvBleEntityModel advBleEntityModel = (AdvBleEntityModel) model;
        int errorCode = advBleEntityModel.getErrorCode();
        Log.info(true, TAG, "send control msg code: ", Integer.valueOf(errorCode));
        if (errorCode == 0) {
            callback.onResult(0, "onSuccess", advBleEntityModel.getResponseBody());
        } else {
            callback.onResult(-1, "onFailure", String.valueOf(errorCode));
        }
    }

    /**
     * Holds the add-device manager used for register requests and stopped on timeout, the cloud
     * status querier and the bind options read by connectDevice.
     */
    public final void init(Context context, DeviceBindEntity deviceBindEntity) {
        this.bleManager = AddDeviceManager.createInstance(context);
        this.deviceOnlineQuery = new RegistrationManager();
        this.bindEntity = deviceBindEntity;
    }

    @Override
    public void startConfig(String homeId, String wifiSsid, String wifiPassword, AddDeviceInfo addDeviceInfo, CommonCallback2 commonCallback2) {
        Log.info(true, TAG, "startDeviceNetworkConfig in");
        if (commonCallback2 == null) {
            Log.warn(true, TAG, "startAddBleDevice callback is null.");
            return;
        }
        if (addDeviceInfo == null) {
            Log.warn(true, TAG, "startAddBleDevice parameter error.");
            commonCallback2.onFailure(1005);
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "startAddBleDevice homeId is empty");
            commonCallback2.onFailure(301);
            return;
        }
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(addDeviceInfo.getProductId());
        this.mainHelpEntity = mainHelpEntity;
        if (!checkNetConfigType(mainHelpEntity)) {
            commonCallback2.onFailure(1005);
            return;
        }
        // Removing before posting leaves a single pending 60-second timeout, even when start is
        // called again.
        this.handler.removeMessages(1099);
        this.handler.sendEmptyMessageDelayed(1099, 60000L);
        this.wifiSsid = wifiSsid;
        this.wifiPassword = wifiPassword;
        this.homeId = homeId;
        this.addDeviceInfo = addDeviceInfo;
        this.addDeviceCallback = commonCallback2;
        connectDevice(addDeviceInfo, commonCallback2);
    }

    /**
     * Stores the Wi-Fi and home data and hands off to the subclass flow. It does not set
     * addDeviceInfo, so it works on whatever device info an earlier connect stored.
     */
    public void startQuickRegister(String homeId, String wifiSsid, String wifiPassword, CommonCallback2 commonCallback2) {
        Log.info(true, TAG, "startQuickRegister in");
        if (commonCallback2 == null) {
            Log.warn(true, TAG, "startQuickRegister callback is null.");
            return;
        }
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "startQuickRegister homeId is empty");
            commonCallback2.onFailure(301);
            return;
        }
        this.handler.removeMessages(1099);
        this.handler.sendEmptyMessageDelayed(1099, 60000L);
        this.wifiSsid = wifiSsid;
        this.wifiPassword = wifiPassword;
        this.homeId = homeId;
        this.addDeviceCallback = commonCallback2;
        startRegisterFlow();
    }

    /**
     * Unlike startConfig, this arms no 60-second timeout and needs no homeId. quickLinkMode is set
     * before connecting, so later failures do not tear the link down.
     */
    public void connectQuickLink(AddDeviceInfo addDeviceInfo, CommonCallback2 commonCallback2) {
        Log.info(true, TAG, "connectQuickLink in");
        if (commonCallback2 == null) {
            Log.warn(true, TAG, "connectQuickLink callback is null.");
            return;
        }
        if (addDeviceInfo == null) {
            Log.warn(true, TAG, "connectQuickLink parameter error.");
            commonCallback2.onFailure(1005);
            return;
        }
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(addDeviceInfo.getProductId());
        this.mainHelpEntity = mainHelpEntity;
        if (!checkNetConfigType(mainHelpEntity)) {
            commonCallback2.onFailure(1005);
            return;
        }
        this.quickLinkMode = true;
        this.addDeviceInfo = addDeviceInfo;
        this.addDeviceCallback = commonCallback2;
        connectDevice(addDeviceInfo, commonCallback2);
    }

    /**
     * Registers the negotiator with the link under tag 1 before sending, then arms message 1010.
     * If nothing clears the handler within 15 seconds, onAddDeviceError ends the flow with 1006.
     */
    public void activeDevice(AddDeviceInfo addDeviceInfo, String activeData) {
        if (addDeviceInfo == null || TextUtils.isEmpty(activeData)) {
            Log.warn(true, TAG, "deviceInfo or data is null");
            return;
        }
        Log.info(true, TAG, "activeDevice ", addDeviceInfo.getProductId());
        this.bleClient.sendActiveData(this.deviceMac, (byte) 1, "", this.spekeNegotiator);
        sendActiveDeviceData(activeData);
        this.handler.sendEmptyMessageDelayed(1010, 15000L);
    }

    /**
     * Checks the callback, the bundle and the customData string in turn; each missing one returns
     * -1 with its own message.
     */
    public void sendQuickLinkCommand(Bundle bundle, BaseCallback<String> baseCallback) {
        if (baseCallback == null) {
            Log.warn(true, TAG, "sendQuickLinkCommand callback is null.");
            return;
        }
        if (bundle == null) {
            baseCallback.onResult(-1, "sendQuickLinkCommand data null", "");
            return;
        }
        String string = bundle.getString("customData");
        if (TextUtils.isEmpty(string)) {
            baseCallback.onResult(-1, "customData null", "");
            return;
        }
        // The custom data is nested under a "vendor" key, so customData {"a":1} is sent as
        // {"vendor":{"a":1}}.
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("vendor", JsonUtil.parseObject(string));
        Log.info(true, TAG, "sendQuickCommand");
        this.bleClient.sendQuickCommand(this.deviceMac, jSONObject.toJSONString(), model -> handleQuickCommandResult(baseCallback, model));
    }

    public void sendAdvBleMsg(String msg, BaseCallback<String> baseCallback) {
        Log.debug(true, TAG, "sendAdvBleMsg");
    }

    /**
     * Cancels every pending step and timeout before disconnecting; in quick link mode the
     * disconnect part does nothing.
     */
    @Override
    public void stop() {
        this.handler.removeCallbacksAndMessages(null);
        disconnectBle();
    }

    public void setListener(BleEventListener bleEventListener) {
        this.listener = bleEventListener;
    }

    public void clearListener() {
        this.listener = null;
    }

    public boolean isEstablished() {
        return this.connectState == 2;
    }

    /**
     * Returns null when no session exists yet or the data is empty, so callers must handle null.
     */
    public byte[] encryptSeccionData(String data, String productId) {
        if (this.sessionManager == null) {
            Log.warn(true, TAG, "encryptSessionDataByGcm manager null");
            return null;
        }
        if (TextUtils.isEmpty(data)) {
            Log.warn(true, TAG, "encryptSessionDataByGcm data null");
            return null;
        }
        return this.sessionManager.encryptDataGcm(data, productId);
    }

    /**
     * Returns null without a session or for a null or zero-length array; otherwise it uses the
     * session's GCM decryption with the given product id.
     */
    public String decryptSessionData(byte[] data, String productId) {
        SecuritySessionManager securitySessionManager = this.sessionManager;
        if (securitySessionManager == null) {
            Log.warn(true, TAG, "decryptSessionDataByGcm manager null");
            return null;
        }
        if (data == null || data.length == 0) {
            Log.warn(true, TAG, "decryptSessionDataByGcm data null");
            return null;
        }
        return securitySessionManager.decryptGcmString(data, productId);
    }

    public void resetConnState() {
        this.connectState = -1;
    }

    /**
     * True when at least one '|'-separated entry of the product's netConfigType is supported. For
     * "hiLinkBleConfig|wifiOnly" the split gives two entries, retainAll keeps "hiLinkBleConfig",
     * and the result is true. An empty string splits into one empty entry, which matches nothing.
     */
    public boolean checkNetConfigType(MainHelpEntity mainHelpEntity) {
        if (mainHelpEntity == null) {
            Log.warn(true, TAG, "get main help entity is null");
            return false;
        }
        String netConfigType = mainHelpEntity.getNetConfigType();
        Log.info(true, TAG, "netConfigType = ", netConfigType);
        if (netConfigType == null) {
            Log.warn(true, TAG, "netConfigType is invalid");
            return false;
        }
        // String.split takes a regex, so the pipe must be escaped; an unescaped "|" would split
        // between every character.
        String[] strArrSplit = netConfigType.split("\\|");
        ArrayList arrayList = new ArrayList(Arrays.asList(strArrSplit));
        arrayList.retainAll(getSupportedNetConfigTypes());
        return !arrayList.isEmpty();
    }

    /**
     * Versions above 2 select protocol 1 and all others select 0; for example 3 gives 1 and 2
     * gives 0.
     */
    public int getSpekeProtocolType(int versionCode) {
        Log.info(true, TAG, "getSpekeProtocolType version code: ", Integer.valueOf(versionCode));
        if (versionCode > 2) {
            return 1;
        }
        return 0;
    }

    /**
     * A fixed list that checkNetConfigType intersects with the product's types; subclasses can
     * override it to accept fewer or other types.
     */
    public List<String> getSupportedNetConfigTypes() {
        return Arrays.asList("hiLinkBleConfig", "hiLinkBleRegister", "directActivateCloud", "hiLinkBleOpenRegister", "bleAgentActive", "bleStdAgentActive", "thirdCloudBleConfig");
    }

    /**
     * In quick link mode nothing is cleared, not even the callback. Otherwise the negotiator,
     * callback and ignore flag are always reset, but the link and session are only closed when a
     * MAC is known.
     */
    public void disconnectBle() {
        Log.info(true, TAG, "disconnect ble ");
        if (this.quickLinkMode) {
            Log.info(true, TAG, "disconnect quickLink quit");
            return;
        }
        this.spekeNegotiator = null;
        this.addDeviceCallback = null;
        this.ignoreDisconnect = false;
        if (!TextUtils.isEmpty(this.deviceMac)) {
            this.bleClient.disconnect(this.deviceMac);
            // closeSession reads deviceMac, so it must run before the MAC is set to null below.
            closeSession();
        }
        this.deviceMac = null;
    }

    /**
     * Clears the session registered under tag 1 and, when session params exist, the HMAC under tag
     * 3 keyed by session id. These are the tags used by sendActiveData and bindSessionHmac.
     */
    public void closeSession() {
        this.bleClient.clearBleSession(this.deviceMac, (byte) 1, "");
        DeviceSessionInfo deviceSessionInfo = this.sessionParams;
        if (deviceSessionInfo != null) {
            this.bleClient.clearSessionHmac(this.deviceMac, (byte) 3, deviceSessionInfo.getSessionId());
        }
    }

    public void onAddResult(int resultCode) {
        onAuthCodeFinish(resultCode);
    }

    /**
     * With no callback it returns before clearing anything. Otherwise all pending messages are
     * cancelled first, so no timeout fires after the result is reported.
     */
    public void onAuthCodeFinish(int resultCode) {
        Log.info(true, TAG, "send authcode finish, code: ", Integer.valueOf(resultCode));
        if (this.addDeviceCallback == null) {
            Log.warn(true, TAG, "mAddDeviceCallback is null");
            return;
        }
        this.handler.removeCallbacksAndMessages(null);
        if (resultCode == 0) {
            Log.info(true, TAG, "deviceAddSuccess");
            // Success records state 3 and reports the device id, or "" when there is no device
            // info, together with any advertising info.
            this.connectState = 3;
            DeviceRegisterResult deviceRegisterResult = new DeviceRegisterResult();
            AddDeviceInfo addDeviceInfo = this.addDeviceInfo;
            deviceRegisterResult.setDeviceId(addDeviceInfo != null ? addDeviceInfo.getDeviceId() : "");
            deviceRegisterResult.setBleAdvDeviceInfoEntity(this.advDeviceInfo);
            this.addDeviceCallback.onSuccess(deviceRegisterResult);
        } else {
            // On failure, handleBleConnectError reports failure 1002 through the same callback
            // before disconnectBle below runs.
            this.addDeviceCallback.onProgress(1011);
            handleBleConnectError();
        }
        // This check does not depend on the callback, so a classic-Bluetooth bond is scheduled
        // after both success and failure whenever the advertising info carries vendor device info.
        if (hasDeviceInfo()) {
            new BrBondHelper().scheduleBond(this.advDeviceInfo.getVendor().getDeviceInfo().getBrMac());
        }
        // After a failure, handleBleConnectError has already disconnected; this second call finds
        // no MAC and only clears the fields again.
        disconnectBle();
    }

    /**
     * True only for transport 1 with advertising info whose vendor and vendor device info are both
     * present, which protects the chained getters in onAuthCodeFinish.
     */
    public final boolean hasDeviceInfo() {
        if (this.advDeviceInfo == null || this.bindEntity == null || this.bindEntity.getTransport() != 1) {
            return false;
        }
        if (this.advDeviceInfo.getVendor() != null && this.advDeviceInfo.getVendor().getDeviceInfo() != null) {
            return true;
        }
        Log.warn(true, TAG, "device info vendor is null or the inside info is null.");
        return false;
    }

    private void handleRegisterInfoFailure() {
        // The first three failures retry; the fourth pushes the count to 4, which is above 3, and
        // ends the flow with 1017.
        this.authFailCount++;
        Log.info(true, TAG, "handleGetRegisterInfoFailureMsg count:", Integer.valueOf(this.authFailCount));
        if (this.authFailCount > 3) {
            CommonCallback2 commonCallback2 = this.addDeviceCallback;
            if (commonCallback2 != null) {
                commonCallback2.onFailure(1017);
            }
            disconnectBle();
            return;
        }
        requestRegisterInfo();
    }

    /**
     * Results that are not a GetVerifyCodeEntity are ignored. The device id is updated before the
     * register entity is built, so the entity and later steps use the cloud-issued id.
     */
    public void handleRegisterInfoSuccess(Object result) {
        Log.info(true, TAG, "handGetRegisterInfoSuccess");
        if (result instanceof GetVerifyCodeEntity) {
            GetVerifyCodeEntity getVerifyCodeEntity = (GetVerifyCodeEntity) result;
            this.addDeviceInfo.setDeviceId(getVerifyCodeEntity.getDeviceId());
            configNetworkDevice(this.addDeviceInfo, JSON.toJSONString(buildVerifyRegisterEntity(getVerifyCodeEntity)));
        }
    }

    /**
     * Hook that only logs here; subclasses override it to react to the device-delete message.
     */
    public void handleDeleteDevice(Integer num) {
        Log.debug(TAG, "handDeleteDevice");
    }

    /**
     * Hook for a finished agent activation; the base class only logs.
     */
    public void handleAgentActiveFinish(Object result) {
        Log.debug(TAG, "handAgentDeviceActiveFinish");
    }

    /**
     * Hook for a failed agent activation; the base class only logs.
     */
    public void handleAgentActiveFail(Object result) {
        Log.debug(TAG, "handAgentDeviceActiveFail");
    }

    /**
     * The reply must echo the request's UUID and carry a non-empty second random number and
     * session id; a failure in any check makes buildSessionParams post 1002.
     */
    public final boolean checkSessionResponse(SecurityPayload securityPayload, AuthChallengeEntity authChallengeEntity) {
        if (!TextUtils.equals(securityPayload.getUuid(), authChallengeEntity.getUuid())) {
            Log.warn(true, TAG, "check session rsp fail, error uuid.");
            return false;
        }
        if (TextUtils.isEmpty(authChallengeEntity.getRandomNumberTwo())) {
            Log.warn(true, TAG, "check session rsp fail, error sn2.");
            return false;
        }
        if (!TextUtils.isEmpty(authChallengeEntity.getSessionId())) {
            return true;
        }
        Log.warn(true, TAG, "check session rsp fail, error sessionId.");
        return false;
    }

    /**
     * Each request takes the next sequence number and a fresh random UUID. It adds a SHA hash of
     * the brand when one is available and eight random bytes as 16 hex characters, which are kept
     * for the session parameters.
     */
    public final SecurityPayload buildSessionEntity() {
        SecurityPayload securityPayload = new SecurityPayload();
        securityPayload.setSequence(nextSequence());
        securityPayload.setUuid(UUID.randomUUID().toString());
        String brand = AppContextHolder4.getBrand();
        if (!TextUtils.isEmpty(brand)) {
            securityPayload.setUidHash(CommonLibUtil.sha(brand));
        }
        securityPayload.setRandomNumberOne(CommonLibUtil.parseByteToHexString(SecureRandomUtil2.randomBytes8()));
        return securityPayload;
    }

    /**
     * The device URL map is read by the keys "0", "1" and "2" for the cloud, primary and standby
     * URLs; a missing key leaves that URL null. The PIN comes from addDeviceInfo, so that must be
     * set.
     */
    public final DeviceSpekeConfigNetworkTask.RegisterEntity buildRegisterEntity() {
        DeviceSpekeConfigNetworkTask.RegisterEntity registerEntity = new DeviceSpekeConfigNetworkTask.RegisterEntity();
        HashMap<String, String> deviceUrl = CommonUtils.getDeviceUrl();
        String cloudUrl = deviceUrl.get("0");
        String cloudPrimaryUrl = deviceUrl.get("1");
        String cloudStandbyUrl = deviceUrl.get("2");
        registerEntity.setCloudPrimaryUrl(cloudPrimaryUrl);
        registerEntity.setCloudStandbyUrl(cloudStandbyUrl);
        registerEntity.setCloudUrl(cloudUrl);
        registerEntity.setDevicePin(this.addDeviceInfo.getDevicePin());
        registerEntity.setWifiSsid(this.wifiSsid);
        registerEntity.setWifiEntry(this.wifiPassword);
        return registerEntity;
    }

    /**
     * The country code is set on the cloud info before it is copied, so the entity receives the
     * value after setSendCountryCode has run.
     */
    private void fillCloudInfo(DeviceSpekeConfigNetworkTask.RegisterEntity registerEntity) {
        CloudUrlInfo cloudUrlInfo = CommonUtils.setCloudInfo();
        CommonUtils.setSendCountryCode(cloudUrlInfo);
        registerEntity.setAppName(cloudUrlInfo.getAppName());
        registerEntity.setServiceName(cloudUrlInfo.getServiceName());
        registerEntity.setCloudPrimaryUrlKey(cloudUrlInfo.getCloudPrimaryUrlKey());
        registerEntity.setCloudStandbyUrlKey(cloudUrlInfo.getCloudStandbyUrlKey());
        registerEntity.setCountryCode(cloudUrlInfo.getCountryCode());
    }

    /**
     * With a null entity only the base and cloud fields are filled; otherwise the device id,
     * register code and PSK come from the verify-code result.
     */
    public DeviceSpekeConfigNetworkTask.RegisterEntity buildVerifyRegisterEntity(GetVerifyCodeEntity getVerifyCodeEntity) {
        DeviceSpekeConfigNetworkTask.RegisterEntity registerEntityBuildRegisterEntity = buildRegisterEntity();
        if (getVerifyCodeEntity != null) {
            registerEntityBuildRegisterEntity.setDeviceId(getVerifyCodeEntity.getDeviceId());
            registerEntityBuildRegisterEntity.setRegisterCode(getVerifyCodeEntity.getVerifyCode());
            registerEntityBuildRegisterEntity.setRegisterPsk(getVerifyCodeEntity.getPsk());
        }
        fillCloudInfo(registerEntityBuildRegisterEntity);
        return registerEntityBuildRegisterEntity;
    }

    /**
     * The PSK comes from this manager's registerPsk field rather than from the agent entity; the
     * device id and login secret come from the entity.
     */
    public DeviceSpekeConfigNetworkTask.RegisterEntity buildAgentRegisterEntity(AgentDeviceActiveCallbackEntity agentDeviceActiveCallbackEntity) {
        DeviceSpekeConfigNetworkTask.RegisterEntity registerEntityBuildRegisterEntity = buildRegisterEntity();
        if (agentDeviceActiveCallbackEntity != null) {
            registerEntityBuildRegisterEntity.setDeviceId(agentDeviceActiveCallbackEntity.getDeviceId());
            registerEntityBuildRegisterEntity.setLoginSecret(agentDeviceActiveCallbackEntity.getSecret());
            registerEntityBuildRegisterEntity.setRegisterPsk(this.registerPsk);
        }
        fillCloudInfo(registerEntityBuildRegisterEntity);
        return registerEntityBuildRegisterEntity;
    }

    /**
     * The flag must be cleared first, or disconnectBle would return without doing anything.
     */
    public void stopQuickLink() {
        this.quickLinkMode = false;
        disconnectBle();
    }

    /**
     * Works like activeDevice but sends the registration payload through sendConfigMsg; the same
     * 15-second 1010 timeout applies.
     */
    public void configNetworkDevice(AddDeviceInfo addDeviceInfo, String authCodeData) {
        Log.info(true, TAG, "configNetworkDevice device ", addDeviceInfo.getProductId());
        this.bleClient.sendActiveData(this.deviceMac, (byte) 1, "", this.spekeNegotiator);
        sendAuthCodeData(authCodeData);
        this.handler.sendEmptyMessageDelayed(1010, 15000L);
    }

    /**
     * Unlike onAuthCodeFinish, it reports no advertising info, leaves connectState unchanged and
     * schedules no bond. Success is reported before the pending messages are cleared.
     */
    public void deviceAddSuccess() {
        Log.info(true, TAG, "deviceAddSuccess");
        if (this.addDeviceCallback == null) {
            Log.warn(true, TAG, "mAddDeviceCallback is null");
            return;
        }
        DeviceRegisterResult deviceRegisterResult = new DeviceRegisterResult();
        AddDeviceInfo addDeviceInfo = this.addDeviceInfo;
        deviceRegisterResult.setDeviceId(addDeviceInfo != null ? addDeviceInfo.getDeviceId() : "");
        this.addDeviceCallback.onSuccess(deviceRegisterResult);
        this.handler.removeCallbacksAndMessages(null);
        disconnectBle();
    }

    public void sendRegisterMsg() {
        // 1013 is the code dispatchAuthMessage handles by requesting the device auth code.
        this.handler.sendEmptyMessage(1013);
    }

    /**
     * Reports 1004, cancels the 60-second timeout and disconnects; this is the path for a link
     * drop after a successful connect.
     */
    public void handleDeviceDisconnect() {
        Log.info(true, TAG, "onDeviceDisconnect");
        CommonCallback2 commonCallback2 = this.addDeviceCallback;
        if (commonCallback2 != null) {
            commonCallback2.onFailure(1004);
        }
        this.handler.removeMessages(1099);
        disconnectBle();
    }

    public DeviceSessionInfo getSessionInfo() {
        return this.sessionParams;
    }

    /**
     * The payload is built once and captured by the lambda, so the reply is checked against the
     * same UUID and random number that were sent.
     */
    public void createSession(String deviceIdHash) {
        Log.info(true, TAG, "create session");
        SecurityPayload securityPayloadBuildSessionEntity = buildSessionEntity();
        this.bleClient.requestSession(this.deviceMac, securityPayloadBuildSessionEntity, model -> handleSessionResponse(securityPayloadBuildSessionEntity, deviceIdHash, model));
    }

    public final void handleSessionResponse(SecurityPayload securityPayload, String deviceIdHash, BaseEntityModel model) {
        // A malformed reply posts 1002, which ends the flow as a connect error. A nonzero error
        // code only logs and posts nothing.
        if (!(model instanceof AdvBleEntityModel)) {
            Log.warn(true, TAG, "query device info fail, get rsp error.");
            this.handler.sendEmptyMessage(1002);
            return;
        }
        AdvBleEntityModel advBleEntityModel = (AdvBleEntityModel) model;
        Log.info(true, TAG, "get session rsp code: ", Integer.valueOf(advBleEntityModel.getErrorCode()));
        if (advBleEntityModel.getErrorCode() == 0) {
            buildSessionParams(securityPayload, deviceIdHash, advBleEntityModel.getResponseBody());
        }
    }

    /**
     * Uses a separate BleLinkClient instance for the version query; the answer goes to
     * DeviceVersionCallback4.
     */
    public void requestSession() {
        new BleLinkClient().queryDeviceVersion(this.deviceMac, new DeviceVersionCallback4(this));
    }

    /**
     * The MAC doubles as the target device id. A new negotiator replaces any earlier one, and
     * every later send passes this instance.
     */
    public void startSpekeNegotiate(AddDeviceInfo addDeviceInfo, int protocolType) {
        String mac = addDeviceInfo.getMac();
        String devicePin = addDeviceInfo.getDevicePin();
        Log.info(true, TAG, "startSpekeNegotiate address: ", CommonLibUtil.fuzzyHalfData(mac), " pin: ", CommonLibUtil.fuzzyData(devicePin));
        DeviceMacEntity2 spekeDeviceInfo = new DeviceMacEntity2();
        spekeDeviceInfo.setMac(mac);
        spekeDeviceInfo.setDevicePin(devicePin);
        spekeDeviceInfo.setTargetDeviceId(mac);
        spekeDeviceInfo.setProtocolType(protocolType);
        this.spekeNegotiator = new SpekeCipher();
        this.spekeNegotiator.start(spekeDeviceInfo, new SpekeNegotiateCallback(this));
    }

    /**
     * authCodeType and the current negotiator travel with the code; AuthCodeCallback handles the
     * result.
     */
    public void sendAuthCode(String authCode) {
        Log.info(true, TAG, "sendAuthCode");
        LogTag.sendAuthCode(this.deviceMac, authCode, this.authCodeType, this.spekeNegotiator, new AuthCodeCallback(this));
    }

    /**
     * Does not check the callback for null; its caller processNetConfigStatus checks before
     * calling it.
     */
    public void notifyWaitingForUser() {
        this.addDeviceCallback.onProgress(1013);
    }

    /**
     * Only the "vendor" string of the report is used. It goes first to the handleBleDeviceReport
     * hook and then, when one is set, to notifyCallback with code 0.
     */
    public final void handleControlState(String controlState) {
        Log.info(true, TAG, "controlStateProcess in");
        if (TextUtils.isEmpty(controlState)) {
            Log.warn(true, TAG, "controlStateProcess inputs is null");
            return;
        }
        JSONObject jSONObjectParseObject = JsonUtil.parseObject(controlState);
        if (jSONObjectParseObject == null) {
            Log.warn(true, "controlStateProcess parse data error.", new Object[0]);
            return;
        }
        String string = jSONObjectParseObject.getString("vendor");
        if (string == null) {
            return;
        }
        Log.info(true, TAG, "get control state vendor data: ", CommonLibUtil.fuzzyHalfData(string));
        handleBleDeviceReport(string);
        BaseCallback<String> baseCallback = this.notifyCallback;
        if (baseCallback == null) {
            Log.warn(true, TAG, "get notify callback is null.");
        } else {
            baseCallback.onResult(0, "control state.", string);
        }
    }

    /**
     * A successful activation send starts the cloud online polling.
     */
    public void sendActiveSuccess() {
        Log.info(true, TAG, "sendActiveDeviceMsg success.");
        queryDeviceOnline();
    }

    /**
     * Each call posts 1009 five seconds ahead, and handling 1009 calls this method again, so the
     * status is polled every 5 seconds until 1009 is removed. That happens in
     * handleAddDeviceOnlineMsg, the failure paths or a full handler clear.
     */
    public void queryDeviceOnline() {
        this.deviceOnlineQuery.getDeviceRegStatus(this.homeId, this.addDeviceInfo.getDeviceId(), new DeviceOnlineCallback());
        this.handler.sendEmptyMessageDelayed(1009, 5000L);
    }

    /**
     * Puts arg1 on the message, for example the error code that handleSpekeFailure reads from
     * message 1006.
     */
    private void sendMessageWithArg(int arg, int arg1) {
        if (this.handler == null) {
            Log.warn(true, TAG, "sendWithArg1 msg ", Integer.valueOf(arg), " arg1: ", Integer.valueOf(arg1));
            return;
        }
        Message messageObtainMessage = this.handler.obtainMessage(arg);
        messageObtainMessage.arg1 = arg1;
        this.handler.sendMessage(messageObtainMessage);
    }

    /**
     * The session HMAC is bound before the encrypted config is sent. sessionManager must exist;
     * buildSessionParams creates it before it posts 1016, which leads here.
     */
    public void sendWifiConfig() {
        String strBuildOnlyConfigJson = buildOnlyConfigJson();
        bindSessionHmac();
        sendOnlyConfigData(this.sessionManager.encryptDataGcm(strBuildOnlyConfigJson, this.addDeviceInfo.getProductId()));
    }

    /**
     * Only the SSID and password go into this JSON; the cloud fields are added only on the
     * registration path.
     */
    public final String buildOnlyConfigJson() {
        DeviceOnlyConfigEntity deviceOnlyConfigEntity = new DeviceOnlyConfigEntity();
        deviceOnlyConfigEntity.setWifiSsid(this.wifiSsid);
        deviceOnlyConfigEntity.setWifiEntry(this.wifiPassword);
        return JSON.toJSONString(deviceOnlyConfigEntity);
    }

    /**
     * Posts 1014 with the device id as obj; dispatchAuthMessage sends any String obj on as the
     * auth code.
     */
    public void sendDeviceIdMsg() {
        Message messageObtainMessage = this.handler.obtainMessage(1014);
        messageObtainMessage.obj = this.addDeviceInfo.getDeviceId();
        this.handler.sendMessage(messageObtainMessage);
    }

    private void sendAuthCodeData(String authCodeData) {
        LogTag.sendConfigMsg(this.deviceMac, authCodeData, this.spekeNegotiator, new ActivationCallback(this));
    }

    /**
     * Sends the activation payload with the current negotiator; DeviceOperationCallback handles
     * the result.
     */
    private void sendActiveDeviceData(String activeData) {
        LogTag.sendActiveDeviceMsg(this.deviceMac, activeData, this.spekeNegotiator, new DeviceOperationCallback(this));
    }

    /**
     * Does nothing if no add-device manager was created; the result arrives through bleCallback.
     */
    public void requestDeviceRegisterInfo() {
        AddDeviceManager addDeviceManager = this.bleManager;
        if (addDeviceManager != null) {
            addDeviceManager.registerDevice(this.homeId, this.addDeviceInfo, this.bleCallback);
        }
    }

    /**
     * Each attempt, including every retry, first reports progress 226.
     */
    private void requestRegisterInfo() {
        Log.info(true, TAG, "getDeviceRegisterInfo enter");
        CommonCallback2 commonCallback2 = this.addDeviceCallback;
        if (commonCallback2 != null) {
            commonCallback2.onProgress(226);
        }
        requestDeviceRegisterInfo();
    }

    /**
     * Unparsable data or a nonzero "errcode" reports progress 1011 and posts 1011, which fails the
     * flow with 1002. Data such as {"errcode":0} only reports progress 1010.
     */
    public void onSendConfigResult(int code, String service, String data) {
        Log.info(true, TAG, "send config msg finish, code: ", Integer.valueOf(code), " service: ", service, " data: ", CommonLibUtil.fuzzyHalfData(data));
        if (this.addDeviceCallback == null) {
            Log.warn(true, TAG, "sendOnlyConfigResult callback is null");
            return;
        }
        JSONObject jSONObjectParseObject = JsonUtil.parseObject(data);
        if (jSONObjectParseObject == null || JsonUtil.getInteger(jSONObjectParseObject, "errcode").intValue() != 0) {
            this.addDeviceCallback.onProgress(1011);
            this.handler.sendEmptyMessage(1011);
        } else {
            this.addDeviceCallback.onProgress(1010);
        }
    }

    /**
     * Applies only in quick link mode with a listener set. The "vendor" string is passed on as a
     * notification with code 0 and an empty service.
     */
    public void processCustomSecData(String data) {
        Log.info(true, TAG, "processCustomSecData");
        if (!this.quickLinkMode) {
            return;
        }
        if (this.listener == null) {
            return;
        }
        JSONObject jSONObjectParseObject = JsonUtil.parseObject(data);
        if (jSONObjectParseObject == null) {
            Log.warn(true, TAG, "processCustomSecData jsonObject null");
            return;
        }
        String string = jSONObjectParseObject.getString("vendor");
        if (TextUtils.isEmpty(string)) {
            Log.warn(true, TAG, "processCustomSecData vendar null");
        } else {
            this.listener.onCharacteristicNotify(0, "", string);
        }
    }

    /**
     * The status is compared as text. "100" waits for the user and "101" or "102" fail with 1014
     * or 1015 and disconnect. "104" and "200" report progress 1012 or 1016, and "350" only marks
     * later link drops as expected.
     */
    public void processNetConfigStatus(String data) {
        JSONObject jSONObjectParseObject = JsonUtil.parseObject(data);
        if (jSONObjectParseObject == null) {
            Log.warn(true, TAG, "netConfigStatusProcess json error");
            return;
        }
        if (this.addDeviceCallback == null) {
            Log.warn(true, TAG, "netConfigStatusProcess callback is null");
            return;
        }
        String string = jSONObjectParseObject.getString("status");
        Log.info(true, TAG, "netConfigStatusProcess, status: ", string);
        if (TextUtils.isEmpty(string)) {
            Log.warn(true, TAG, "netConfigStatusProcess status is null");
            return;
        }
        int statusIndex;
        // The first switch maps each known status to an index and the second acts on it; any
        // unknown status gives -1 and is only logged.
        switch (string) {
            case "100":
                statusIndex = 0;
                break;
            case "101":
                statusIndex = 1;
                break;
            case "102":
                statusIndex = 2;
                break;
            case "104":
                statusIndex = 3;
                break;
            case "200":
                statusIndex = 4;
                break;
            case "350":
                statusIndex = 5;
                break;
            default:
                statusIndex = -1;
                break;
        }
        switch (statusIndex) {
            case 0:
                notifyWaitingForUser();
                break;
            case 1:
                this.addDeviceCallback.onFailure(1014);
                disconnectBle();
                break;
            case 2:
                this.addDeviceCallback.onFailure(1015);
                disconnectBle();
                break;
            case 3:
                this.addDeviceCallback.onProgress(1012);
                break;
            case 4:
                this.addDeviceCallback.onProgress(1016);
                break;
            case 5:
                this.ignoreDisconnect = true;
                break;
            default:
                Log.info(true, TAG, "netConfigStatusProcess unknown status ", string);
                break;
        }
    }

    /**
     * Stops the online polling. A device that sent status "350" is finished right away; otherwise
     * the auth-code step starts.
     */
    private void handleAddDeviceOnlineMsg() {
        Log.info(true, TAG, "handleAddDeviceOnlineMsg mIsNeedIgnoreDisconnect: ", Boolean.valueOf(this.ignoreDisconnect));
        this.handler.removeMessages(1009);
        if (this.ignoreDisconnect) {
            deviceAddSuccess();
        } else {
            sendRegisterMsg();
        }
    }

    /**
     * Logs a message code that needs no action.
     */
    public void ignoreMessage(Message message) {
        Log.info(true, TAG, "no need to handle. msg=", Integer.valueOf(message.what));
    }

    /**
     * Any missing, unparsable or inconsistent reply posts 1002 and ends the flow. A valid one
     * combines the request's sequence, UUID, first random number and brand hash with the reply's
     * challenge, second random number and session id.
     */
    public final void buildSessionParams(SecurityPayload securityPayload, String deviceIdHash, String rspBody) {
        if (TextUtils.isEmpty(rspBody)) {
            Log.warn(true, TAG, "get session rsp data is error.");
            this.handler.sendEmptyMessage(1002);
            return;
        }
        AuthChallengeEntity authChallengeEntity = JsonUtil.parseObject(rspBody, AuthChallengeEntity.class);
        if (authChallengeEntity == null) {
            Log.warn(true, TAG, "parse session rsp data json error.");
            this.handler.sendEmptyMessage(1002);
            return;
        }
        if (!checkSessionResponse(securityPayload, authChallengeEntity)) {
            this.handler.sendEmptyMessage(1002);
            return;
        }
        this.sessionParams = new DeviceSessionInfo();
        this.sessionParams.setSequence(securityPayload.getSequence());
        this.sessionParams.setDeviceId(securityPayload.getUuid());
        this.sessionParams.setIp(authChallengeEntity.getChallenge());
        this.sessionParams.setRandomNumberOne(securityPayload.getRandomNumberOne());
        this.sessionParams.setRandomNumberTwo(authChallengeEntity.getRandomNumberTwo());
        this.sessionParams.setSessionId(authChallengeEntity.getSessionId());
        this.sessionParams.setToken2(securityPayload.getUidHash());
        this.sessionParams.setDeviceIdHash(deviceIdHash);
        // The GCM session manager built here is what the decrypt, encrypt and HMAC steps check
        // for; posting 1016 then sends the Wi-Fi config.
        this.sessionManager = new SecuritySessionManager(this.sessionParams, SecuritySessionManager.SecurityType.TYPE_GCM);
        this.handler.sendEmptyMessage(1016);
    }

    /**
     * Routes by service name: "customData" to the control-state report, "customSecData" to the
     * quick-link listener and "netCfg" to the status handler. An empty or other service is
     * dropped.
     */
    private void dispatchDeviceData(int code, String service, String data) {
        if (TextUtils.isEmpty(service)) {
            Log.warn(true, TAG, "onDeviceDataProcess service: ", service);
            return;
        }
        Log.info(true, TAG, "device data rev, service: ", service);
        int serviceIndex;
        switch (service) {
            case "customData":
                serviceIndex = 0;
                break;
            case "customSecData":
                serviceIndex = 1;
                break;
            case "netCfg":
                serviceIndex = 2;
                break;
            default:
                serviceIndex = -1;
                break;
        }
        if (serviceIndex == 0) {
            handleControlState(data);
        } else if (serviceIndex == 1) {
            processCustomSecData(data);
        } else if (serviceIndex == 2) {
            processNetConfigStatus(data);
        }
    }

    public void handleBleDeviceReport(String report) {
        Log.info(true, TAG, "handleBleDeviceReport");
    }

    /**
     * Sends the encrypted config and passes the reply to handleOnlyConfigResponse.
     */
    public final void sendOnlyConfigData(byte[] configData) {
        Log.info(true, TAG, "send only config data");
        this.bleClient.sendOnlyConfig(this.deviceMac, configData, model -> handleOnlyConfigResponse(model));
    }

    /**
     * The reply payload is decrypted with the session key before it is evaluated. A missing
     * session or a malformed reply posts 1002 instead.
     */
    private void handleOnlyConfigResponse(BaseEntityModel model) {
        if (!(model instanceof AdvBleEntityModel)) {
            Log.warn(true, TAG, "sendNetConfigData, get rsp error.");
            this.handler.sendEmptyMessage(1002);
            return;
        }
        SecuritySessionManager securitySessionManager = this.sessionManager;
        if (securitySessionManager == null) {
            Log.warn(true, TAG, "get session manager fail.");
            this.handler.sendEmptyMessage(1002);
            return;
        }
        AdvBleEntityModel advBleEntityModel = (AdvBleEntityModel) model;
        String data = securitySessionManager.decryptGcmString(advBleEntityModel.getPayload(), this.addDeviceInfo.getProductId());
        onSendConfigResult(advBleEntityModel.getErrorCode(), advBleEntityModel.getService(), data);
    }

    /**
     * Binds only when a MAC, session params, session manager and session id all exist. The id is
     * upper-cased with Locale.ENGLISH so the result does not depend on the device language, as it
     * would for a lowercase 'i' under a Turkish locale.
     */
    public void bindSessionHmac() {
        if (TextUtils.isEmpty(this.deviceMac) || this.sessionParams == null || this.sessionManager == null) {
            Log.warn(true, TAG, "setSessionHmacManager params null");
        } else if (this.sessionParams.getSessionId() == null) {
            Log.warn(true, TAG, "setSessionHmacManager getSessionId() null");
        } else {
            this.bleClient.setSessionHmac(this.deviceMac, (byte) 3, this.sessionParams.getSessionId().toUpperCase(Locale.ENGLISH), this.sessionManager);
        }
    }

    /**
     * The counter is created lazily and kept for the life of the instance, so sequence numbers
     * keep rising across sessions.
     */
    public final int nextSequence() {
        if (this.sequenceGenerator == null) {
            this.sequenceGenerator = new SequenceCounter();
        }
        return this.sequenceGenerator.next();
    }

    /**
     * Clears the stored strings to empty rather than null and drops the callback and pending
     * messages, but does not close the link.
     */
    public void resetState() {
        this.wifiSsid = "";
        this.wifiPassword = "";
        this.homeId = "";
        this.addDeviceCallback = null;
        this.handler.removeCallbacksAndMessages(null);
    }

    /**
     * Cancels the connect timeout, the overall timeout and the online polling. With no callback it
     * returns without disconnecting; otherwise it reports 1002 and disconnects.
     */
    private void handleBleConnectError() {
        Log.warn(true, TAG, "connect ble device fail.");
        this.handler.removeMessages(1003);
        this.handler.removeMessages(1099);
        this.handler.removeMessages(1009);
        CommonCallback2 commonCallback2 = this.addDeviceCallback;
        if (commonCallback2 == null) {
            return;
        }
        commonCallback2.onFailure(1002);
        disconnectBle();
    }

    /**
     * Cancels the same three timers and reports 1023 when a callback exists; unlike
     * handleBleConnectError it always disconnects.
     */
    private void notifyAddFailure() {
        this.handler.removeMessages(1003);
        this.handler.removeMessages(1099);
        this.handler.removeMessages(1009);
        CommonCallback2 commonCallback2 = this.addDeviceCallback;
        if (commonCallback2 != null) {
            commonCallback2.onFailure(1023);
        }
        disconnectBle();
    }

    /**
     * Error code 16390 maps to failure 1019 and every other code to 1003. Without a callback it
     * only logs and does not disconnect.
     */
    private void handleSpekeFailure(int errorCode) {
        Log.info(true, TAG, "speke fail process, errorCode: ", Integer.valueOf(errorCode));
        CommonCallback2 commonCallback2 = this.addDeviceCallback;
        if (commonCallback2 == null) {
            Log.warn(true, TAG, "connect callback is null.");
            return;
        }
        commonCallback2.onFailure(errorCode == 16390 ? 1019 : 1003);
        disconnectBle();
    }

    /**
     * An empty MAC fails. So does a missing PIN, unless the product uses the open protocol. Either
     * case falls through to the end, cancels the 60-second timeout and reports 1005.
     */
    private void connectDevice(AddDeviceInfo addDeviceInfo, CommonCallback2 commonCallback2) {
        if (TextUtils.isEmpty(addDeviceInfo.getMac())) {
            Log.warn(true, TAG, "connect device fail, invalid mac parameter.");
        } else if (BluetoothUtil.getInstance().isHiLinkBleOpenProtocolDevice(addDeviceInfo.getProductId()) || !TextUtils.isEmpty(addDeviceInfo.getDevicePin())) {
            this.deviceMac = addDeviceInfo.getMac();
            // Arms the 35-second connect timeout that the listener cancels on any connect result.
            this.handler.sendEmptyMessageDelayed(1003, 35000L);
            // Some device types and products skip unbinding, which clears the entity's unbind flag
            // before it is read below.
            if (DeviceTypeUtil.isUnbindNotNeeded(addDeviceInfo.getDeviceTypeId(), addDeviceInfo.getProductId(), TextUtils.equals(addDeviceInfo.getSourceType(), "sle_device"))) {
                this.bindEntity.setIsNeedUnbind(false);
            }
            boolean zIsNeedBond = this.bindEntity.isNeedBond();
            Log.info(true, TAG, "connect device, mac: ", CommonLibUtil.fuzzyHalfData(this.deviceMac), " isNeedBond: ", Boolean.valueOf(zIsNeedBond), " isNeedUnbind: ", Boolean.valueOf(this.bindEntity.isNeedUnbind()));
            commonCallback2.onProgress(1018);
            BleConnectListener bleConnectListenerCreateConnectListener = createConnectListener();
            Bundle bundle = new Bundle();
            bundle.putBoolean("isBond", zIsNeedBond);
            // A source type of "sle_device" selects the "sle" protocol; anything else uses "ble".
            bundle.putString("connectProtocolType", TextUtils.equals("sle_device", addDeviceInfo.getSourceType()) ? "sle" : "ble");
            bundle.putString("productId", addDeviceInfo.getProductId());
            // Bonded connections also carry the unbind flag; both branches return, so the failure
            // lines below run only for invalid input.
            if (zIsNeedBond) {
                bundle.putBoolean("isUnBond", this.bindEntity.isNeedUnbind());
                this.bleClient.connectBonded(this.deviceMac, bundle, bleConnectListenerCreateConnectListener);
                return;
            } else {
                this.bleClient.connectBle(this.deviceMac, bundle, bleConnectListenerCreateConnectListener);
                return;
            }
        } else {
            Log.warn(true, TAG, "connect device fail, invalid pin parameter.");
        }
        this.handler.removeMessages(1099);
        commonCallback2.onFailure(1005);
    }

    /**
     * Each connection gets a fresh listener, so its state always starts at 0.
     */
    public final BleConnectListener createConnectListener() {
        return new BleConnectListener();
    }

    /**
     * Runs when the 15-second 1010 timeout expires; it reports 1006 and disconnects.
     */
    private void onAddDeviceError() {
        CommonCallback2 commonCallback2 = this.addDeviceCallback;
        if (commonCallback2 == null) {
            return;
        }
        commonCallback2.onFailure(1006);
        disconnectBle();
    }

    /**
     * Runs when the 35-second connect timeout expires; it reports 1001 and disconnects.
     */
    private void handleConnectTimeout() {
        CommonCallback2 commonCallback2 = this.addDeviceCallback;
        if (commonCallback2 == null) {
            return;
        }
        commonCallback2.onFailure(1001);
        disconnectBle();
    }

    /**
     * Clears every pending message and stops the add-device manager before reporting 1006. The
     * disconnect runs even without a callback.
     */
    private void onAddTimeout() {
        Log.info(true, TAG, "add device time out");
        this.handler.removeCallbacksAndMessages(null);
        AddDeviceManager addDeviceManager = this.bleManager;
        if (addDeviceManager != null) {
            addDeviceManager.stop();
        }
        CommonCallback2 commonCallback2 = this.addDeviceCallback;
        if (commonCallback2 != null) {
            commonCallback2.onFailure(1006);
        }
        disconnectBle();
    }

    /**
     * 1006 carries the SPEKE error code in arg1. On 1005 a quick link registers the negotiator and
     * reports onSuccess with a null result; otherwise the subclass registration flow starts.
     */
    public final void handleQuickLinkMessage(Message message) {
        int what = message.what;
        if (what != 1005) {
            if (what != 1006) {
                return;
            }
            handleSpekeFailure(message.arg1);
            return;
        }
        if (this.quickLinkMode) {
            this.bleClient.sendActiveData(this.deviceMac, (byte) 1, "", this.spekeNegotiator);
            // This call does not check the callback, so it relies on connectQuickLink having
            // stored a non-null one.
            this.addDeviceCallback.onSuccess(null);
            Log.info(true, TAG, "quickLink speke success");
        } else {
            startRegisterFlow();
        }
    }

    /**
     * 1001 marks the link connected and queries the device version, 1002 ends with a connect error
     * and 1003 is the connect timeout; other codes are ignored.
     */
    public final void handleConnectMessage(Message message) {
        int what = message.what;
        if (what == 1001) {
            this.connected = true;
            requestSession();
        } else if (what == 1002) {
            handleBleConnectError();
        } else {
            if (what != 1003) {
                return;
            }
            handleConnectTimeout();
        }
    }

    /**
     * Handles the registration-phase codes; unknown codes do nothing. For 1015 a String obj is
     * used as the key into the local control table.
     */
    public final void handleRegisterMessage(Message message) {
        switch (message.what) {
            case 1007:
                handleRegisterInfoSuccess(message.obj);
                break;
            case 1008:
                handleAddDeviceOnlineMsg();
                break;
            case 1009:
                queryDeviceOnline();
                break;
            case 1010:
                onAddDeviceError();
                break;
            case 1011:
                handleBleConnectError();
                break;
            case 1012:
                handleRegisterInfoFailure();
                break;
            case 1015: {
                Object payload = message.obj;
                DeviceLocalControlTable deviceLocalControlTable;
                if (payload instanceof String) {
                    deviceLocalControlTable = DeviceLocalControlDbManager.getDeviceLocalControlTable((String) payload);
                } else {
                    deviceLocalControlTable = null;
                }
                if (deviceLocalControlTable != null) {
                    // The stored auth code from that table becomes the device-id hash saved in the
                    // session parameters.
                    createSession(deviceLocalControlTable.getAuthCode());
                    break;
                }
                Log.warn(true, TAG, "getAuthCode error");
                break;
            }
            case 1016:
                sendWifiConfig();
                break;
            default:
                break;
        }
    }

    /**
     * Routes the agent activation results to the hooks. For 1021, arg1 is boxed and passed to
     * handleDeleteDevice.
     */
    private void dispatchAgentMessage(Message message) {
        int what = message.what;
        if (what == 1019) {
            handleAgentActiveFinish(message.obj);
        } else if (what == 1020) {
            handleAgentActiveFail(message.obj);
        } else {
            if (what != 1021) {
                return;
            }
            handleDeleteDevice(Integer.valueOf(message.arg1));
        }
    }

    /**
     * 1013 requests the auth code and 1014 sends a String obj as the code. 1017 and 1018 finish
     * the add with result 0 or -1; other codes and non-String objs are ignored.
     */
    public final void dispatchAuthMessage(Message message) {
        int what = message.what;
        if (what == 1013) {
            requestAuthCode();
            return;
        }
        if (what == 1014) {
            Object payload = message.obj;
            if (payload instanceof String) {
                sendAuthCode((String) payload);
                return;
            }
            return;
        }
        if (what == 1017) {
            onAuthCodeFinish(0);
        } else if (what != 1018) {
        } else {
            onAuthCodeFinish(-1);
        }
    }

    /**
     * Uses the current device id, which may have been replaced by the cloud-issued or earlier id.
     */
    public void requestAuthCode() {
        Log.info(true, TAG, "getDeviceAuthCode.");
        LogTag.getDeviceAuthCode(this.addDeviceInfo.getDeviceId(), new DeviceAuthCodeCallback(this));
    }

    /**
     * Called after SPEKE succeeds outside quick link mode and by startQuickRegister; the subclass
     * decides which registration steps follow.
     */
    public abstract void startRegisterFlow();

}
