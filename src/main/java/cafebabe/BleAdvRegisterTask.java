/*
 * Registers and activates a device found through BLE advertising by chaining asynchronous steps,
 * each handing off to the next through callbacks. onAddResult starts SPEKE negotiation and
 * startRegisterFlow then queries the device over the link; sendAuthCodeData, reachable through
 * invokeQueryDeviceInfo, takes the device info JSON. A device with no id goes straight to cloud
 * registration. For a device that already has one, a cloud challenge is requested, and the revoke
 * path from requestRevokeInfo onward gets signed revoke info from the device, revokes it in the
 * cloud and registers it again. A successful registration leads to agent activation with a retry
 * count starting at 3, after which the auth code from the local control table is sent to the
 * device. All steps share the inherited handler, bleCallback, advDeviceInfo, addDeviceInfo and
 * homeId, and failures are posted to the handler as 1002 in the info and revoke steps or 1010 in
 * the activation and auth-code steps.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.deviceadd.BleAdvDeviceInfoEntity;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CompatUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveCallbackEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.AgentDeviceActiveEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleAdvRevokeInfoEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceRevokeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.GetVerifyCodeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.logic.DeviceSpekeConfigNetworkTask;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.homebase.db.store.DeviceLocalControlDbManager;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

public class BleAdvRegisterTask extends BleManager {
    /**
     * The log tag is the simple class name plus a suffix, giving
     * "BleAdvRegisterTask-da-reg-advBle".
     */
    public static final String TAG = (BleAdvRegisterTask.class.getSimpleName() + "-da-reg-advBle");
    /**
     * Set by handleRegisterInfoSuccess. It supplies the verify code for activation and the device
     * id used by handleDeleteDevice, which does nothing while this field is null.
     */
    public GetVerifyCodeEntity registerInfo;
    /**
     * Set from the activation result in handleAgentActiveFinish, then filled with auth code data
     * by buildRegisterMessage before it is serialized.
     */
    public DeviceSpekeConfigNetworkTask.RegisterEntity registerEntity;

    /**
     * The bleManager is set to an AddDeviceManager for this context, and requestDeviceRegisterInfo
     * uses it for cloud registration.
     */
    public BleAdvRegisterTask(Context context, DeviceBindEntity deviceBindEntity) {
        super(context, deviceBindEntity);
        this.bleManager = AddDeviceManager.createInstance(context);
        this.bindEntity = deviceBindEntity;
    }

    /**
     * Asks the cloud for a challenge for a device id that is already known; the result goes to
     * ChallengeCallback together with that id.
     */
    private void sendActiveDeviceData(String deviceId) {
        IotCloudMsgUtils.getDeviceChallenge(deviceId, new ChallengeCallback(this, deviceId));
    }

    /**
     * Builds the cloud DeviceInfo from the device-reported info in advDeviceInfo. It returns null
     * when that info, its vendor or the vendor's device info is missing.
     */
    private DeviceInfo buildDeviceInfo() {
        if (this.advDeviceInfo == null || this.advDeviceInfo.getVendor() == null) {
            Log.warn(true, TAG, "getBleDeviceInfo deviceInfo fail");
            return null;
        }
        DeviceInfo deviceInfo = new DeviceInfo();
        BleAdvDeviceInfoEntity.DeviceInfo bleaencDeviceInfoEntity = this.advDeviceInfo.getVendor().getDeviceInfo();
        if (bleaencDeviceInfoEntity == null) {
            Log.warn(true, TAG, "getBleDeviceInfo bleDeviceInfo fail");
            return null;
        }
        deviceInfo.setSn(bleaencDeviceInfoEntity.getSn());
        deviceInfo.setModel(bleaencDeviceInfoEntity.getModel());
        // When MainHelpStore has product data for the product id, that data adds the manufacturer
        // and device type. It fills the model only if the device sent none.
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(bleaencDeviceInfoEntity.getProdId());
        if (mainHelpEntity != null) {
            Log.info(true, TAG, "getBleDeviceInfo mainHelpEntity ManufacturerId", mainHelpEntity.getManufacturerId());
            deviceInfo.setManufacturer(mainHelpEntity.getManufacturerId());
            deviceInfo.setDeviceType(mainHelpEntity.getDeviceTypeId());
            deviceInfo.setModel(TextUtils.isEmpty(bleaencDeviceInfoEntity.getModel()) ? mainHelpEntity.getDeviceModel() : bleaencDeviceInfoEntity.getModel());
        }
        deviceInfo.setProductId(bleaencDeviceInfoEntity.getProdId());
        // The sub product id and the SLE MAC are set only when they are non-empty; otherwise the
        // DeviceInfo keeps its own values.
        if (!TextUtils.isEmpty(bleaencDeviceInfoEntity.getSubProdId())) {
             deviceInfo.setSubProductId(bleaencDeviceInfoEntity.getSubProdId());
        }
        deviceInfo.setHiLinkVersion(bleaencDeviceInfoEntity.getHiv());
        // The Wi-Fi MAC is preferred as the main MAC, and the BLE MAC is used when the Wi-Fi MAC
        // is empty. The BLE MAC is also stored separately on the next line in every case.
        deviceInfo.setMac(TextUtils.isEmpty(bleaencDeviceInfoEntity.getWifiMac()) ? bleaencDeviceInfoEntity.getBleMac() : bleaencDeviceInfoEntity.getWifiMac());
        deviceInfo.setBleMac(bleaencDeviceInfoEntity.getBleMac());
        if (!TextUtils.isEmpty(bleaencDeviceInfoEntity.getSleMac())) {
            deviceInfo.setSleMac(bleaencDeviceInfoEntity.getSleMac());
        }
        deviceInfo.setFirmwareVersion(bleaencDeviceInfoEntity.getFwv());
        deviceInfo.setHardwareVersion(bleaencDeviceInfoEntity.getHwv());
        deviceInfo.setSoftwareVersion(bleaencDeviceInfoEntity.getSwv());
        deviceInfo.setUdId(bleaencDeviceInfoEntity.getUdId());
        deviceInfo.setProtocolType(CompatUtil.getInteger(bleaencDeviceInfoEntity.getProtType(), 99));
        Log.info(true, TAG, "deviceInfo udid ", CommonLibUtil.fuzzyData(deviceInfo.getUdId()));
        return deviceInfo;
    }
    /**
     * Handles the result of the cloud revoke. A non-zero code posts 1002. On success, the device
     * is registered again through requestDeviceRegisterInfo, but only while advDeviceInfo is set;
     * otherwise the flow stops after the log and no message is posted.
     */
    private void dispatchDeviceData(int errorCode, String msg, String data) {
        String tag = TAG;
        Log.info(true, tag, "set device revoke result: ", Integer.valueOf(errorCode), " msg: ", msg);
        if (errorCode != 0) {
            Log.warn(true, tag, "set device revoke fail.");
            this.handler.sendEmptyMessage(1002);
        } else if (this.advDeviceInfo != null) {
            requestDeviceRegisterInfo();
        } else {
            Log.warn(true, tag, "set device revoke mDeviceInfoEntity is null");
        }
    }
    /**
     * These static getters give code outside the instance the shared handler and the bleCallback
     * listener; all four handler getters return the same field. The invoke methods likewise reach
     * the private steps.
     */
    public static Handler getRevokeHandler(BleAdvRegisterTask bleAdvRegisterTask) {
        return bleAdvRegisterTask.handler;
    }
    public static void invokeQueryDeviceInfo(BleAdvRegisterTask bleAdvRegisterTask, String deviceInfo) {
        bleAdvRegisterTask.sendAuthCodeData(deviceInfo);
    }
    public static void invokeRequestRevokeInfo(BleAdvRegisterTask bleAdvRegisterTask, String deviceId, String challenge) {
        bleAdvRegisterTask.requestRevokeInfo(deviceId, challenge);
    }
    /**
     * A zero code means the device returned its revoke info in data; any other code posts 1002.
     */
    private void onRevokeInfoResult(String deviceId, int errorCode, String msg, String data) {
        if (errorCode == 0) {
            onRevokeInfoParsed(deviceId, data);
        } else {
            Log.warn(true, TAG, "get revoke info fail.");
            this.handler.sendEmptyMessage(1002);
        }
    }

    /**
     * A revoke request without the device's signature is never sent to the cloud; 1002 is posted
     * instead.
     */
    private void proxyDeleteDevice(String deviceId, BleAdvRevokeInfoEntity bleAdvRevokeInfoEntity) {
        if (TextUtils.isEmpty(bleAdvRevokeInfoEntity.getSignature())) {
            Log.warn(true, TAG, "proxyDelete get signature info is null.");
            this.handler.sendEmptyMessage(1002);
            return;
        }
        DeviceRevokeEntity deviceRevokeEntity = new DeviceRevokeEntity();
        deviceRevokeEntity.setDeviceId(deviceId);
        deviceRevokeEntity.setSignature(bleAdvRevokeInfoEntity.getSignature());
        IotCloudMsgUtils.setDeviceRevoke(deviceRevokeEntity, (errorCode,msg,data)-> {
            dispatchDeviceData(errorCode,msg,data);
        });
    }
    public static Handler getAgentActiveHandler(BleAdvRegisterTask bleAdvRegisterTask) {
        return bleAdvRegisterTask.handler;
    }
    public static String invokeParseChallenge(BleAdvRegisterTask bleAdvRegisterTask, String response) {
        return bleAdvRegisterTask.parseChallenge(response);
    }
    /**
     * Sends the device id and the cloud challenge as JSON to the device over the negotiated link.
     * The reply comes back to onRevokeInfoResult together with the same id.
     */
    private void requestRevokeInfo(String deviceId, String challenge) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("devId", deviceId);
        jSONObject.put("challenge", challenge);
        LogTag.getRevokeInfo(this.deviceMac, jSONObject.toJSONString(), this.spekeNegotiator, (errorCode,msg,data)-> {
            onRevokeInfoResult(deviceId,errorCode,msg,data);
        });
    }
    public static Handler getRevokeInfoHandler(BleAdvRegisterTask bleAdvRegisterTask) {
        return bleAdvRegisterTask.handler;
    }

    /**
     * The data must parse to a BleAdvRevokeInfoEntity; data that cannot be parsed posts 1002 and
     * stops the revoke.
     */
    private void onRevokeInfoParsed(String deviceId, String data) {
        String tag = TAG;
        Log.info(true, tag, "get revoke info finish, data: ", CommonLibUtil.fuzzyData(data));
        BleAdvRevokeInfoEntity bleAdvRevokeInfoEntity = JsonUtil.parseObject(data, BleAdvRevokeInfoEntity.class);
        if (bleAdvRevokeInfoEntity == null) {
            Log.warn(true, tag, "get revoke info finish fail, get revoke info entity is null.");
            this.handler.sendEmptyMessage(1002);
            return;
        }
        proxyDeleteDevice(deviceId, bleAdvRevokeInfoEntity);
    }
        public static Handler getDeviceInfoHandler(BleAdvRegisterTask bleAdvRegisterTask) {
        return bleAdvRegisterTask.handler;
    }
    public static AddDeviceManager.RegisterListener getDeviceAddCallback(BleAdvRegisterTask bleAdvRegisterTask) {
        return bleAdvRegisterTask.bleCallback;
    }
    public static AddDeviceManager.RegisterListener getRegisterCallback(BleAdvRegisterTask bleAdvRegisterTask) {
        return bleAdvRegisterTask.bleCallback;
    }
    public static AddDeviceManager.RegisterListener getActiveCallback(BleAdvRegisterTask bleAdvRegisterTask) {
        return bleAdvRegisterTask.bleCallback;
    }
    public static Handler getChallengeHandler(BleAdvRegisterTask bleAdvRegisterTask) {
        return bleAdvRegisterTask.handler;
    }
    /**
     * Returns the challenge field of a JSON response, or "" when the response is empty or is not a
     * JSON object.
     */
    private String parseChallenge(String response) {
        if (TextUtils.isEmpty(response)) {
            Log.warn(true, TAG, "get challenge is null");
            return "";
        }
        JSONObject parseObject = JsonUtil.parseObject(response);
        if (parseObject == null) {
            Log.warn(true, TAG, "get jsonObject from rsp is null!");
            return "";
        }
        return JsonUtil.getString(parseObject, "challenge");
    }
    /**
     * Starts or retries agent activation. A count above zero sends the activation, with the count
     * carried by AgentDeviceActiveCallback; a count of zero or less posts 1010.
     * handleRegisterInfoSuccess starts it at 3, and handleAgentActiveFail re-enters with the
     * Integer it receives.
     */
    private void handleSpekeFailure(int retryCount) {
        String tag = TAG;
        Log.info(true, tag, "device active getLoginSecret in retryCount is ", Integer.valueOf(retryCount));
        if (retryCount <= 0) {
            Log.warn(true, tag, "handleAgentDeviceActive fail");
            this.handler.sendEmptyMessage(1010);
            return;
        }
        IotCloudMsgUtils.agentDeviceActive(buildAgentActiveEntity(), new AgentDeviceActiveCallback(this,retryCount));
    }
        public static String getTag9() {
        return TAG;
    }
    /**
     * The verify code is added only once registerInfo is set, and the device info is null when
     * buildDeviceInfo fails.
     */
    private AgentDeviceActiveEntity buildAgentActiveEntity() {
        AgentDeviceActiveEntity agentDeviceActiveEntity = new AgentDeviceActiveEntity();
        GetVerifyCodeEntity registerInfo2 = this.registerInfo;
        if (registerInfo2 != null) {
            agentDeviceActiveEntity.setVerifyCode(registerInfo2.getVerifyCode());
        }
        agentDeviceActiveEntity.setDeviceInfo(buildDeviceInfo());
        if (!(this.advDeviceInfo == null || this.advDeviceInfo.getVendor() == null)) {
            // Boolean.TRUE.equals turns a null flag into false rather than failing on unboxing.
            boolean isHichainEnable = Boolean.TRUE.equals(this.advDeviceInfo.getVendor().getIsHichainEnable());
            Log.info(true, TAG, "deviceInfo hichainEnable ", isHichainEnable);
            agentDeviceActiveEntity.setHichainEnable(isHichainEnable);
        }
        return agentDeviceActiveEntity;
    }
    /**
     * Takes the device's info JSON and stores it in advDeviceInfo, where buildDeviceInfo and
     * dispatchDeviceData read it later. It then branches on the vendor device id: with no id it
     * goes straight to cloud registration, and with an existing id it requests a challenge first.
     */
    private void sendAuthCodeData(String deviceInfo) {
        String tag = TAG;
        Log.info(true, tag, "query device info finish, data: ", CommonLibUtil.fuzzyData(deviceInfo));
        BleAdvDeviceInfoEntity bleAdvDeviceInfoEntity = JsonUtil.parseObject(deviceInfo, BleAdvDeviceInfoEntity.class);
        // Missing JSON or a missing vendor block posts 1002 and leaves advDeviceInfo unchanged.
        if (bleAdvDeviceInfoEntity == null || bleAdvDeviceInfoEntity.getVendor() == null) {
            Log.warn(true, tag, "query device info finish fail, get device info entity is null.");
            this.handler.sendEmptyMessage(1002);
            return;
        }
        this.advDeviceInfo = bleAdvDeviceInfoEntity;
        String deviceId = bleAdvDeviceInfoEntity.getVendor().getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            Log.info(true, tag, " DeviceId not existed, to get register from cloud.");
            requestDeviceRegisterInfo();
            return;
        }
        Log.info(true, tag, " DeviceId existed in device info, to get challenge from cloud.", CommonLibUtil.fuzzyData(deviceId));
        sendActiveDeviceData(deviceId);
    }
    /**
     * Runs after SPEKE negotiation succeeds and queries the device through LogTag, with
     * DeviceInfoCallback4 handling the reply.
     */
    @Override
    public void startRegisterFlow() {
        Log.info(true, TAG, "spekeSuccessProcess success");
        LogTag.queryDeviceVersion(this.deviceMac, (byte) 1, this.spekeNegotiator, new DeviceInfoCallback4(this));
    }

    /**
     * Proxy activation succeeded, so completion is reported with code 0 through onAuthCodeFinish.
     */
    @Override
    public void sendActiveSuccess() {
        Log.info(true, TAG, "onSendActiveDeviceMsgSuccess proxy active device success.");
        onAuthCodeFinish(0);
    }

    /**
     * Deletes the registered device from the home in the cloud only while the count is above zero
     * and registerInfo exists, and passes the count to DeleteDeviceCallback3. Otherwise it only
     * logs a warning.
     */
    @Override
    public void handleDeleteDevice(Integer num) {
        Log.info(true, TAG, "handDeleteDevice retryCount ", num);
        if (num.intValue() > 0 && this.registerInfo != null) {
            IotCloudMsgUtils.deleteDevice(this.homeId, this.registerInfo.getDeviceId(), new DeleteDeviceCallback3(this,num));
        } else {
            Log.warn(true, TAG, "handDeleteDevice fail");
        }
    }
    /**
     * For a valid activation result, it records the cloud device id, builds registerEntity from
     * the result and requests the auth code. Any other result type is only logged.
     */
    @Override
    public void handleAgentActiveFinish(Object result) {
        Log.info(true, TAG, "handAgentDeviceActiveFinish");
        if (result instanceof AgentDeviceActiveCallbackEntity) {
            AgentDeviceActiveCallbackEntity agentDeviceActiveCallbackEntity = (AgentDeviceActiveCallbackEntity) result;
            this.addDeviceInfo.setDeviceId(agentDeviceActiveCallbackEntity.getDeviceId());
            this.registerEntity = buildAgentRegisterEntity(agentDeviceActiveCallbackEntity);
            requestAuthCode();
            return;
        }
        Log.info(true, TAG, "handAgentDeviceActiveFinish entity is invalid");
    }
    /**
     * Sends registerEntity, with the auth code for deviceId added, to the device through
     * activeDevice. An empty message, as when no local control row exists, posts 1010 instead.
     */
    @Override
    public void sendAuthCode(String deviceId) {
        String tag = TAG;
        Log.info(true, tag, "sendAuthCode in");
        String buildRegisterMessage = buildRegisterMessage(deviceId);
        if (TextUtils.isEmpty(buildRegisterMessage)) {
            Log.warn(true, tag, "sendAuthCode registerMessage is empty");
            this.handler.sendEmptyMessage(1010);
            return;
        }
        activeDevice(this.addDeviceInfo, buildRegisterMessage);
    }
    /**
     * Registers addDeviceInfo in homeId through AddDeviceManager, and the results are delivered to
     * bleCallback.
     */
    @Override
    public void requestDeviceRegisterInfo() {
        if (this.bleManager != null) {
            this.bleManager.registerDevice(this.homeId, this.addDeviceInfo, this.bleCallback);
        } else {
            Log.warn(true, TAG, "startRegisterDevice mAddDeviceManager is null");
        }
    }
    /**
     * Only an Integer result is acted on, and it is used as the retry count for
     * handleSpekeFailure.
     */
    @Override
    public void handleAgentActiveFail(Object result) {
        if (result instanceof Integer) {
            handleSpekeFailure(((Integer) result).intValue());
        } else {
            Log.warn(true, TAG, "handAgentDeviceActiveFail entity is invalid");
        }
    }
    /**
     * Keeps the registration result, copies its PSK to registerPsk and its device id to
     * addDeviceInfo, then starts activation with a retry count of 3.
     */
    @Override
    public void handleRegisterInfoSuccess(Object result) {
        Log.info(true, TAG, "handGetRegisterInfoSuccess");
        if (result instanceof GetVerifyCodeEntity) {
            this.registerInfo = (GetVerifyCodeEntity) result;
            this.registerPsk = this.registerInfo.getPsk();
            this.addDeviceInfo.setDeviceId(this.registerInfo.getDeviceId());
            handleSpekeFailure(3);
            return;
        }
        Log.warn(true, TAG, "handGetRegisterInfoSuccess entity is invalid");
    }
    /**
     * Looks up the local control row for deviceId and returns "" when there is none. Otherwise it
     * writes the auth code, its id and a SHA of the AppContextHolder4.getBrand() value into
     * registerEntity, then serializes the entity with fastjson.
     */
    public final String buildRegisterMessage(String deviceId) {
        DeviceLocalControlTable deviceLocalControlTable = DeviceLocalControlDbManager.getDeviceLocalControlTable(deviceId);
        if (deviceLocalControlTable == null) {
            Log.warn(true, TAG, "deviceLocalControlTable is null");
            return "";
        }
        String brand = AppContextHolder4.getBrand();
        if (this.registerEntity != null) {
            this.registerEntity.setUsrIdHash(CommonLibUtil.sha(brand));
            this.registerEntity.setAuthCode(deviceLocalControlTable.getAuthCode());
            this.registerEntity.setAuthCodeId(deviceLocalControlTable.getAuthCodeId());
            this.registerEntity.setAuthCodeId(deviceLocalControlTable.getAuthCodeId());
        } else {
            Log.warn(true, TAG, "addAuthCodeInfo mRegisterEntity is null");
        }
        return JSON.toJSONString(this.registerEntity);
    }
    /**
     * On an established link it deletes the cloud registration with a retry count of 3 and resets
     * the connection state before the base disconnect. Otherwise it only disconnects.
     */
    @Override
    public void disconnectBle() {
        if (!isEstablished()) {
            super.disconnectBle();
            return;
        }
        handleDeleteDevice(3);
        resetConnState();
        super.disconnectBle();
    }
    /**
     * The device version query has finished; resultCode selects the SPEKE protocol type through
     * getSpekeProtocolType before negotiation starts.
     */
    @Override
    public void onAddResult(int resultCode) {
        Log.info(true, TAG, "handleDeviceVersionFinish, to speke negotiate.");
        startSpekeNegotiate(this.addDeviceInfo,getSpekeProtocolType(resultCode));
    }
}
