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

/**
 * Drives BLE registration of an advertising device: query device info, then either register fresh
 * or revoke an existing id, then agent-activate and send the auth code.
 */
public class BleAdvRegisterTask extends BleManager {
    public static final String TAG = (BleAdvRegisterTask.class.getSimpleName() + "-da-reg-advBle");
    public GetVerifyCodeEntity registerInfo;
    public DeviceSpekeConfigNetworkTask.RegisterEntity registerEntity;

    public BleAdvRegisterTask(Context context, DeviceBindEntity deviceBindEntity) {
        super(context, deviceBindEntity);
        // Registration goes through this manager; requestDeviceRegisterInfo only logs if it is
        // null.
        this.bleManager = AddDeviceManager.createInstance(context);
        this.bindEntity = deviceBindEntity;
    }

    private void sendActiveDeviceData(String str) {
        IotCloudMsgUtils.getDeviceChallenge(str, new ChallengeCallback(this, str));
    }

    private DeviceInfo buildDeviceInfo() {
        // Returns null when vendor data or its device info is missing; callers pass that null on
        // into the activation entity.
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
        // Catalogue entry for the product id supplies manufacturer and type; when absent those
        // stay unset and the model comes only from the advertisement.
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(bleaencDeviceInfoEntity.getProdId());
        if (mainHelpEntity != null) {
            Log.info(true, TAG, "getBleDeviceInfo mainHelpEntity ManufacturerId", mainHelpEntity.getManufacturerId());
            deviceInfo.setManufacturer(mainHelpEntity.getManufacturerId());
            deviceInfo.setDeviceType(mainHelpEntity.getDeviceTypeId());
            // The advertised model wins; the catalogue model is used only when the advertised one
            // is empty.
            deviceInfo.setModel(TextUtils.isEmpty(bleaencDeviceInfoEntity.getModel()) ? mainHelpEntity.getDeviceModel() : bleaencDeviceInfoEntity.getModel());
        }
        deviceInfo.setProductId(bleaencDeviceInfoEntity.getProdId());
        if (!TextUtils.isEmpty(bleaencDeviceInfoEntity.getSubProdId())) {
             deviceInfo.setSubProductId(bleaencDeviceInfoEntity.getSubProdId());
        }
        deviceInfo.setHiLinkVersion(bleaencDeviceInfoEntity.getHiv());
        // Prefers the Wi-Fi MAC and falls back to the BLE MAC, so the main MAC is never left empty
        // while a BLE MAC exists.
        deviceInfo.setMac(TextUtils.isEmpty(bleaencDeviceInfoEntity.getWifiMac()) ? bleaencDeviceInfoEntity.getBleMac() : bleaencDeviceInfoEntity.getWifiMac());
        deviceInfo.setBleMac(bleaencDeviceInfoEntity.getBleMac());
        if (!TextUtils.isEmpty(bleaencDeviceInfoEntity.getSleMac())) {
            deviceInfo.setSleMac(bleaencDeviceInfoEntity.getSleMac());
        }
        deviceInfo.setFirmwareVersion(bleaencDeviceInfoEntity.getFwv());
        deviceInfo.setHardwareVersion(bleaencDeviceInfoEntity.getHwv());
        deviceInfo.setSoftwareVersion(bleaencDeviceInfoEntity.getSwv());
        deviceInfo.setUdId(bleaencDeviceInfoEntity.getUdId());
        // An absent or unparsable protocol type becomes 99.
        deviceInfo.setProtocolType(CompatUtil.getInteger(bleaencDeviceInfoEntity.getProtType(), 99));
        Log.info(true, TAG, "deviceInfo udid ", CommonLibUtil.fuzzyData(deviceInfo.getUdId()));
        return deviceInfo;
    }
    /**
     * Result of the cloud revoke. Success restarts registration, but only if device info from the
     * query is still held.
     */
    private void dispatchDeviceData(int i, String str, String str2) {
        String str3 = TAG;
        Log.info(true, str3, "set device revoke result: ", Integer.valueOf(i), " msg: ", str);
        if (i != 0) {
            Log.warn(true, str3, "set device revoke fail.");
            this.handler.sendEmptyMessage(1002);
        } else if (this.advDeviceInfo != null) {
            requestDeviceRegisterInfo();
        } else {
            Log.warn(true, str3, "set device revoke mDeviceInfoEntity is null");
        }
    }
    /**
     * Static accessors let helper callback classes reach this task's handler, listener and private
     * steps.
     */
    public static Handler getRevokeHandler(BleAdvRegisterTask bleAdvRegisterTask) {
        return bleAdvRegisterTask.handler;
    }
    public static void invokeQueryDeviceInfo(BleAdvRegisterTask bleAdvRegisterTask, String str) {
        bleAdvRegisterTask.sendAuthCodeData(str);
    }
    public static void invokeRequestRevokeInfo(BleAdvRegisterTask bleAdvRegisterTask, String str, String str2) {
        bleAdvRegisterTask.requestRevokeInfo(str, str2);
    }
    private void onRevokeInfoResult(String deviceId, int i, String str, String str2) {
        if (i == 0) {
            onRevokeInfoParsed(deviceId, str2);
        } else {
            Log.warn(true, TAG, "get revoke info fail.");
            this.handler.sendEmptyMessage(1002);
        }
    }

    /**
     * A revoke without a signature is abandoned with message 1002 instead of being sent to the
     * cloud.
     */
    private void proxyDeleteDevice(String str, BleAdvRevokeInfoEntity bleAdvRevokeInfoEntity) {
        if (TextUtils.isEmpty(bleAdvRevokeInfoEntity.getSignature())) {
            Log.warn(true, TAG, "proxyDelete get signature info is null.");
            this.handler.sendEmptyMessage(1002);
            return;
        }
        DeviceRevokeEntity deviceRevokeEntity = new DeviceRevokeEntity();
        deviceRevokeEntity.setDeviceId(str);
        deviceRevokeEntity.setSignature(bleAdvRevokeInfoEntity.getSignature());
        IotCloudMsgUtils.setDeviceRevoke(deviceRevokeEntity, (i,str3,str4)-> {
            dispatchDeviceData(i,str3,str4);
        });
    }
    public static Handler getAgentActiveHandler(BleAdvRegisterTask bleAdvRegisterTask) {
        return bleAdvRegisterTask.handler;
    }
    public static String invokeParseChallenge(BleAdvRegisterTask bleAdvRegisterTask, String str) {
        return bleAdvRegisterTask.parseChallenge(str);
    }
    /**
     * Asks the device, over the negotiated session, for revoke data bound to the cloud challenge;
     * the device id is kept for the revoke call.
     */
    private void requestRevokeInfo(String str, String str2) {
        JSONObject jSONObject = new JSONObject();
        jSONObject.put("devId", str);
        jSONObject.put("challenge", str2);
        LogTag.getRevokeInfo(this.deviceMac, jSONObject.toJSONString(), this.spekeNegotiator, (i,str3,str4)-> {
            onRevokeInfoResult(str,i,str3,str4);
        });
    }
    public static Handler getRevokeInfoHandler(BleAdvRegisterTask bleAdvRegisterTask) {
        return bleAdvRegisterTask.handler;
    }

    private void onRevokeInfoParsed(String str, String str2) {
        String str3 = TAG;
        Log.info((boolean) true, str3, "get revoke info finish, data: ", CommonLibUtil.fuzzyData(str2));
        BleAdvRevokeInfoEntity bleAdvRevokeInfoEntity = JsonUtil.parseObject(str2, BleAdvRevokeInfoEntity.class);
        if (bleAdvRevokeInfoEntity == null) {
            Log.warn((boolean) true, str3, "get revoke info finish fail, get revoke info entity is null.");
            this.handler.sendEmptyMessage(1002);
            return;
        }
        proxyDeleteDevice(str, bleAdvRevokeInfoEntity);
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
     * Returns "" for an empty or unparsable reply, so callers test the result with isEmpty, not
     * null.
     */
    private String parseChallenge(String str) {
        if (TextUtils.isEmpty(str)) {
            Log.warn(true, TAG, "get challenge is null");
            return "";
        }
        JSONObject parseObject = JsonUtil.parseObject(str);
        if (parseObject == null) {
            Log.warn(true, TAG, "get jsonObject from rsp is null!");
            return "";
        }
        return JsonUtil.getString(parseObject, "challenge");
    }
    /**
     * The argument is the attempts left. At zero or below activation stops with message 1010;
     * otherwise another activation is made and the count goes with the callback.
     */
    private void handleSpekeFailure(int i) {
        String str = TAG;
        Log.info(true, str, "device active getLoginSecret in retryCount is ", Integer.valueOf(i));
        if (i <= 0) {
            Log.warn(true, str, "handleAgentDeviceActive fail");
            this.handler.sendEmptyMessage(1010);
            return;
        }
        IotCloudMsgUtils.agentDeviceActive(buildAgentActiveEntity(), new AgentDeviceActiveCallback(this,i));
    }
        public static String getTag9() {
        return TAG;
    }
    private AgentDeviceActiveEntity buildAgentActiveEntity() {
        AgentDeviceActiveEntity agentDeviceActiveEntity = new AgentDeviceActiveEntity();
        // Without register info the verify code stays unset.
        GetVerifyCodeEntity registerInfo2 = this.registerInfo;
        if (registerInfo2 != null) {
            agentDeviceActiveEntity.setVerifyCode(registerInfo2.getVerifyCode());
        }
        agentDeviceActiveEntity.setDeviceInfo(buildDeviceInfo());
        if (!(this.advDeviceInfo == null || this.advDeviceInfo.getVendor() == null)) {
            boolean isHichainEnable = Boolean.TRUE.equals(this.advDeviceInfo.getVendor().getIsHichainEnable());
            Log.info(true, TAG, "deviceInfo hichainEnable ", isHichainEnable);
            agentDeviceActiveEntity.setHichainEnable(isHichainEnable);
        }
        return agentDeviceActiveEntity;
    }
    /**
     * Parses the device's info reply. A device with no id is registered anew; one that already has
     * an id goes through challenge, revoke and re-registration.
     */
    private void sendAuthCodeData(String str) {
        String str2 = TAG;
        Log.info((boolean) true, str2, "query device info finish, data: ", CommonLibUtil.fuzzyData(str));
        BleAdvDeviceInfoEntity bleAdvDeviceInfoEntity = JsonUtil.parseObject(str, BleAdvDeviceInfoEntity.class);
        if (bleAdvDeviceInfoEntity == null || bleAdvDeviceInfoEntity.getVendor() == null) {
            Log.warn((boolean) true, str2, "query device info finish fail, get device info entity is null.");
            this.handler.sendEmptyMessage(1002);
            return;
        }
        // Stored before branching because buildDeviceInfo and dispatchDeviceData later read it.
        this.advDeviceInfo = bleAdvDeviceInfoEntity;
        String deviceId = bleAdvDeviceInfoEntity.getVendor().getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            Log.info((boolean) true, str2, " DeviceId not existed, to get register from cloud.");
            requestDeviceRegisterInfo();
            return;
        }
        Log.info(true, str2, " DeviceId existed in device info, to get challenge from cloud.", CommonLibUtil.fuzzyData(deviceId));
        sendActiveDeviceData(deviceId);
    }
    @Override
    public void startRegisterFlow() {
        Log.info(true, TAG, "spekeSuccessProcess success");
        LogTag.queryDeviceVersion(this.deviceMac, (byte) 1, this.spekeNegotiator, new DeviceInfoCallback4(this));
    }

    @Override
    public void sendActiveSuccess() {
        Log.info(true, TAG, "onSendActiveDeviceMsgSuccess proxy active device success.");
        onAuthCodeFinish(0);
    }

    @Override
    public void handleDeleteDevice(Integer num) {
        Log.info(true, TAG, "handDeleteDevice retryCount ", num);
        // Each retry is one fewer; deleting needs the id from register info, so without it nothing
        // is deleted.
        if (num.intValue() > 0 && this.registerInfo != null) {
            IotCloudMsgUtils.deleteDevice(this.homeId, this.registerInfo.getDeviceId(), new DeleteDeviceCallback3(this,num));
        } else {
            Log.warn(true, TAG, "handDeleteDevice fail");
        }
    }
    @Override
    public void handleAgentActiveFinish(Object obj) {
        Log.info(true, TAG, "handAgentDeviceActiveFinish");
        if (obj instanceof AgentDeviceActiveCallbackEntity) {
            AgentDeviceActiveCallbackEntity agentDeviceActiveCallbackEntity = (AgentDeviceActiveCallbackEntity) obj;
            // The agent-returned id replaces the one from register info before the auth code is
            // requested.
            this.addDeviceInfo.setDeviceId(agentDeviceActiveCallbackEntity.getDeviceId());
            this.registerEntity = buildAgentRegisterEntity(agentDeviceActiveCallbackEntity);
            requestAuthCode();
            return;
        }
        Log.info(true, TAG, "handAgentDeviceActiveFinish entity is invalid");
    }
    @Override
    public void sendAuthCode(String str) {
        String str2 = TAG;
        Log.info(true, str2, "sendAuthCode in");
        String buildRegisterMessage = buildRegisterMessage(str);
        if (TextUtils.isEmpty(buildRegisterMessage)) {
            Log.warn(true, str2, "sendAuthCode registerMessage is empty");
            this.handler.sendEmptyMessage(1010);
            return;
        }
        activeDevice(this.addDeviceInfo, buildRegisterMessage);
    }
    @Override
    public void requestDeviceRegisterInfo() {
        if (this.bleManager != null) {
            this.bleManager.registerDevice(this.homeId, this.addDeviceInfo, this.bleCallback);
        } else {
            Log.warn(true, TAG, "startRegisterDevice mAddDeviceManager is null");
        }
    }
    @Override
    public void handleAgentActiveFail(Object obj) {
        if (obj instanceof Integer) {
            handleSpekeFailure(((Integer) obj).intValue());
        } else {
            Log.warn(true, TAG, "handAgentDeviceActiveFail entity is invalid");
        }
    }
    @Override
    public void handleRegisterInfoSuccess(Object obj) {
        Log.info(true, TAG, "handGetRegisterInfoSuccess");
        if (obj instanceof GetVerifyCodeEntity) {
            this.registerInfo = (GetVerifyCodeEntity) obj;
            this.registerPsk = this.registerInfo.getPsk();
            this.addDeviceInfo.setDeviceId(this.registerInfo.getDeviceId());
            // Starts agent activation with 3 attempts.
            handleSpekeFailure(3);
            return;
        }
        Log.warn(true, TAG, "handGetRegisterInfoSuccess entity is invalid");
    }
    /**
     * Returns "" when no local-control row exists for the id; a null registerEntity is only logged
     * and still serialised.
     */
    public final String buildRegisterMessage(String str) {
        DeviceLocalControlTable deviceLocalControlTable = DeviceLocalControlDbManager.getDeviceLocalControlTable(str);
        if (deviceLocalControlTable == null) {
            Log.warn(true, TAG, "deviceLocalControlTable is null");
            return "";
        }
        String brand = AppContextHolder4.getBrand();
        if (this.registerEntity != null) {
            // The user hash is the SHA of the brand string.
            this.registerEntity.setUsrIdHash(CommonLibUtil.sha(brand));
            this.registerEntity.setAuthCode(deviceLocalControlTable.getAuthCode());
            this.registerEntity.setAuthCodeId(deviceLocalControlTable.getAuthCodeId());
            this.registerEntity.setAuthCodeId(deviceLocalControlTable.getAuthCodeId());
        } else {
            Log.warn(true, TAG, "addAuthCodeInfo mRegisterEntity is null");
        }
        return JSON.toJSONString(this.registerEntity);
    }
    @Override
    public void disconnectBle() {
        // Without an established session the cloud device is not deleted; otherwise it is deleted
        // with 3 retries and the connect state reset before disconnecting.
        if (!isEstablished()) {
            super.disconnectBle();
            return;
        }
        handleDeleteDevice(3);
        resetConnState();
        super.disconnectBle();
    }
    @Override
    public void onAddResult(int i) {
        Log.info(true, TAG, "handleDeviceVersionFinish, to speke negotiate.");
        // The result code chosen here selects the SPEKE protocol type for negotiation.
        startSpekeNegotiate(this.addDeviceInfo,getSpekeProtocolType(i));
    }
}
