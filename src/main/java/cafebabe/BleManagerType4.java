/*
 * Runs an asynchronous device-add flow against a cloud service, continuing after the speke
 * negotiation that onAddResult starts. startRegisterFlow queries the device by its MAC, and each
 * request's callback then calls the next method in the chain. A device whose reply already holds a
 * device id goes through challenge, revoke info and revoke before registration; any other device
 * registers directly. Registration is followed by activation. Failures post message codes 1002 or
 * 1010 to the inherited handler, and a failed delete posts 1021; none of them throws. Results that
 * later steps need are kept in fields: advDeviceInfo, verifyCodeEntity, registerPsk and the device
 * id on addDeviceInfo.
 */
package cafebabe;

import android.content.Context;
import android.os.Message;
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
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.homebase.db.store.MainHelpStore;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

public class BleManagerType4 extends BleManager {

    /**
     * The log tag is built from the parent class's simple name plus a fixed suffix.
     */
    public static final String TAG = BleManager.class.getSimpleName() + "-da-reg-advBle";

    /**
     * Set by handleRegisterInfoSuccess. It supplies the verify code for activation and the device
     * id for deletion, and deletion is skipped while it is null.
     */
    public GetVerifyCodeEntity verifyCodeEntity;

    public BleManagerType4(Context context, DeviceBindEntity entity) {
        super(context, entity);
        // bleManager is created from the context here; requestDeviceRegisterInfo needs it and does
        // nothing while it is null.
        bindEntity = entity;
        bleManager = AddDeviceManager.createInstance(context);
    }

    /**
     * Maps the reported device version to a speke protocol type, then starts negotiation for
     * addDeviceInfo.
     */
    @Override
    public void onAddResult(int deviceVersion) {
        Log.info(true, TAG, "handleDeviceVersionFinish, to speke negotiate.");
        int protocol = getSpekeProtocolType(deviceVersion);
        startSpekeNegotiate(addDeviceInfo, protocol);
    }

    @Override
    public void requestDeviceRegisterInfo() {
        // The registration result comes back through bleCallback, not as a return value.
        if (bleManager != null) {
            bleManager.registerDevice(homeId, addDeviceInfo, bleCallback);
        }
    }

    @Override
    public void disconnectBle() {
        // Only an established connection can have a registered device to delete, so only then is
        // deletion started with a retry budget of 3, before the parent disconnect runs.
        if (isEstablished()) {
            handleDeleteDevice(3);
            resetConnState();
        }
        super.disconnectBle();
    }

    @Override
    public void handleAgentActiveFail(Object object) {
        int retryCount;
        // A payload that is not an Integer is ignored, so no failure message is sent for it.
        if (object instanceof Integer) {
            retryCount = (Integer) object;
            handleSpekeFailure(retryCount);
        }
    }

    /**
     * 设备激活，重试次数用完则上报失败
     *
     * @param retryCount 剩余重试次数
     */
    private void handleSpekeFailure(int retryCount) {
        Log.info(true, TAG, "getLoginSecret in retryCount is ", retryCount);
        // A count of zero or less ends the flow with 1010. Any positive count sends another
        // activation request and hands the current count to AgentActiveCallback.
        if (retryCount <= 0) {
            Log.warn(true, TAG, "handleAgentDeviceActive fail");
            handler.sendEmptyMessage(1010);
        } else {
            AgentDeviceActiveEntity entity = buildAgentActiveEntity();
            IotCloudMsgUtils.agentDeviceActive(entity,
                    new AgentActiveCallback(this, retryCount));
        }
    }

    @Override
    public void handleAgentActiveFinish(Object object) {
        Log.info(true, TAG, "handGetRegisterInfoSuccess");
        String extra;

        // Copies the cloud-assigned device id onto addDeviceInfo before activeDevice receives it
        // together with the extra JSON.
        if (object instanceof AgentDeviceActiveCallbackEntity) {
            AgentDeviceActiveCallbackEntity getVerifyCodeEntity = (AgentDeviceActiveCallbackEntity) object;
            addDeviceInfo.setDeviceId(getVerifyCodeEntity.getDeviceId());
            extra = JSON.toJSONString(buildAgentRegisterEntity(getVerifyCodeEntity));
            activeDevice(addDeviceInfo, extra);
        }
    }

    @Override
    public void handleRegisterInfoSuccess(Object object) {
        Log.info(true, TAG, "handGetRegisterInfoSuccess");
        if (object instanceof GetVerifyCodeEntity) {
            GetVerifyCodeEntity getVerifyCodeEntity = (GetVerifyCodeEntity) object;
            // The verify code and device id are kept here for later steps; the psk is stored in
            // registerPsk.
            verifyCodeEntity = getVerifyCodeEntity;
            registerPsk = verifyCodeEntity.getPsk();
            addDeviceInfo.setDeviceId(verifyCodeEntity.getDeviceId());
            // handleSpekeFailure sends an activation request whenever the count is positive, so
            // this starts the first attempt with 3 retries left.
            handleSpekeFailure(3);
        }
    }

    @Override
    public void startRegisterFlow() {
        Log.info(true, TAG, "speke success");
        // Passes the MAC, a fixed byte of 1 and the negotiator; the result continues in
        // onDeviceInfoResult.
        LogTag.queryDeviceVersion(deviceMac, (byte) 1,
            spekeNegotiator, (errCode, msg, info) -> onDeviceInfoResult(errCode, msg, info));
    }

    @Override
    public void handleDeleteDevice(Integer retryCount) {
        // Deletion needs at least one retry left and a registration result, because the device id
        // comes from verifyCodeEntity. Example: disconnectBle passes 3, and a failed delete then
        // posts 1021 with arg1 set to 2.
        if (retryCount > 0 && verifyCodeEntity != null) {
            IotCloudMsgUtils.deleteDevice(homeId, verifyCodeEntity.getDeviceId(),
                (errCode, msg, info) -> onDeleteDeviceResult(retryCount, errCode, msg, info));
        } else {
            Log.warn(true, TAG, "handDeleteDevice fail");
        }
    }

    /**
     * 获取蓝牙广播携带的设备信息失败，则报错
     * 获取信息成功，如果存在deviceId则直接查询挑战值，否则先查询注册凭证
     *
     * @param resultCode 错误码
     * @param responseMsg 响应信息
     * @param data 响应数据
     */
    public final void onDeviceInfoResult(int resultCode, String responseMsg, String data) {
        // Any non-zero code stops the flow with 1002 before data is parsed.
        if (resultCode != 0) {
            Log.warn(true, TAG, "query device info fail.");
            handler.sendEmptyMessage(1002);
            return;
        }
        sendAuthCodeData(data);
    }

    public final void onDeleteDeviceResult(Integer retryCount, int errCode, String responseMsg, Object data) {
        Log.info(true, TAG, "deleteDevice errCode: ", errCode);
        if (errCode != 0) {
            Message deleteDeviceMsg = Message.obtain();
            // Decrements the budget for the receiver of message 1021; for example, 3 becomes arg1
            // = 2.
            deleteDeviceMsg.arg1 = retryCount - 1;
            deleteDeviceMsg.what = 1021;
            handler.sendMessageDelayed(deleteDeviceMsg, 100); // 延迟消息为100ms
        } else {
            Log.info(true, TAG, "deleteDevice success.");
        }
    }

    private void sendAuthCodeData(String data) {
        Log.info(true, TAG, "query device info finish, data: ", CommonLibUtil.fuzzyData(data));
        BleAdvDeviceInfoEntity deviceInfoEntity = JsonUtil.parseObject(data, BleAdvDeviceInfoEntity.class);
        // A missing vendor section counts as a parse failure, because both the device id and the
        // device info are read from it.
        if (deviceInfoEntity == null || deviceInfoEntity.getVendor() == null) {
            Log.warn(true, TAG, "query device info finish fail, get device info entity is null.");
            handler.sendEmptyMessage(1002);
            return;
        }

        // Stored for getBleDeviceInfo and for the null check in dispatchDeviceData.
        advDeviceInfo = deviceInfoEntity;
        String deviceId = deviceInfoEntity.getVendor().getDeviceId();
        // A null or empty id sends the device straight to cloud registration; a present id runs
        // the challenge and revoke steps first.
        if (TextUtils.isEmpty(deviceId)) {
            Log.info(true, TAG, " DeviceId not existed, to get register from cloud.");
            requestDeviceRegisterInfo();
        } else {
            Log.info(true, TAG, " DeviceId existed in device info, to get challenge from cloud.",
                    CommonLibUtil.fuzzyData(deviceId));
            sendActiveDeviceData(deviceId);
        }
    }

    /**
     * 查询deviceId对应的挑战值，用于后续做设备鉴权
     *
     * @param deviceId 设备ID
     */
    public final void sendActiveDeviceData(final String deviceId) {
        // The lambda captures deviceId, so each later step receives it as an argument instead of
        // reading a field.
        IotCloudMsgUtils.getDeviceChallenge(deviceId, (errCode, responseMsg, data) -> onChallengeResult(deviceId, errCode, responseMsg, data));
    }

    /**
     * 获取挑战值成功，则解析挑战值，进行下一步设备鉴权
     * 获取挑战值失败，则报错
     *
     * @param errCode 错误码
     * @param responseMsg 响应信息
     * @param data 响应数据
     */
    public final void onChallengeResult(String deviceId, int errCode, String responseMsg, String data) {
        Log.info(true, TAG, "get device challenge result: ", errCode, " msg: ", responseMsg,
                " data ", CommonLibUtil.fuzzyData(data));
        if (errCode != 0) {
            Log.warn(true, TAG, "get device challenge fail");
            handler.sendEmptyMessage(1002);
            return;
        }
        String challenge = parseChallenge(data);
        // parseChallenge returns "" for empty input or a null parse result, and null when the key
        // is absent; isEmpty rejects both.
        if (TextUtils.isEmpty(challenge)) {
            Log.warn(true, TAG, "parse challenge from rsp is null");
            handler.sendEmptyMessage(1002);
            return;
        }
        requestChallengeAuth(deviceId, challenge);
    }

    public final String parseChallenge(String response) {
        if (TextUtils.isEmpty(response)) {
            Log.warn(true, TAG, "parseChallengeInfo: data is empty");
            return "";
        }
        JSONObject jsonObject = JSON.parseObject(response);
        if (jsonObject == null) {
            Log.warn(true, TAG, "parseChallengeInfo: jsonObject from rsp is null!");
            return "";
        }
        // Returns null when the response has no "challenge" key.
        return jsonObject.getString("challenge");
    }

    /**
     * 发送设备鉴权指令
     *
     * @param deviceId 设备ID
     * @param challenge 设备挑战值
     */
    public final void requestChallengeAuth(final String deviceId, String challenge) {
        JSONObject jsonObject = new JSONObject();
        // The request body is {"devId": id, "challenge": value}; it goes to the device by MAC
        // through the negotiator.
        jsonObject.put("devId", deviceId);
        jsonObject.put("challenge", challenge);
        String param = jsonObject.toJSONString();
        LogTag.getRevokeInfo(deviceMac, param, spekeNegotiator,
            (errCode, msg, data) -> onRevokeInfoResult(deviceId, errCode, msg, data));
    }

    /**
     * 查询设备鉴权结果成功，则解析返回值，进行下一步红黑名单校验
     * 查询设备鉴权结果失败，则报错
     *
     * @param errCode 错误码
     * @param responseMsg 响应信息
     * @param data 响应数据
     */
    public final void onRevokeInfoResult(String deviceId, int errCode, String responseMsg, String data) {
        if (errCode != 0) {
            Log.warn(true, TAG, "get revoke info fail.");
            handler.sendEmptyMessage(1002);
            return;
        }
        onRevokeInfoFinish(deviceId, data);
    }

    /**
     * 解析设备吊销信息，成功后提交设备吊销
     *
     * @param deviceId 设备ID
     * @param data 鉴权返回值
     */
    public final void onRevokeInfoFinish(String deviceId, String data) {
        Log.info(true, TAG, "get revoke info finish, data: ", CommonLibUtil.fuzzyData(data));
        BleAdvRevokeInfoEntity revokeInfoEntity = JsonUtil.parseObject(data, BleAdvRevokeInfoEntity.class);
        // Only a null parse result is rejected here; a missing signature is caught in proxyDelete.
        if (revokeInfoEntity == null) {
            Log.warn(true, TAG, "get revoke info finish fail, get revoke info entity is null.");
            handler.sendEmptyMessage(1002);
            return;
        }

        proxyDelete(deviceId, revokeInfoEntity);
    }

    /**
     * 提交设备吊销信息
     * 吊销成功，继续后续业务流程
     * 吊销失败，则报错
     *
     * @param deviceId 设备ID
     * @param revokeEntity 黑名单查询结果
     */
    public final void proxyDelete(String deviceId, BleAdvRevokeInfoEntity revokeEntity) {
        // The cloud revoke request needs the device's signature, so an empty signature ends the
        // flow with 1002.
        if (TextUtils.isEmpty(revokeEntity.getSignature())) {
            Log.warn(true, TAG, "proxyDelete get signature info is null.");
            handler.sendEmptyMessage(1002);
            return;
        }
        DeviceRevokeEntity entity = new DeviceRevokeEntity();
        entity.setDeviceId(deviceId);
        entity.setSignature(revokeEntity.getSignature());
        IotCloudMsgUtils.setDeviceRevoke(entity,
            (errCode, responseMsg, data) -> dispatchDeviceData(errCode, responseMsg, data));
    }

    public final void dispatchDeviceData(int errCode, String responseMsg , String data) {
        Log.info(true, TAG, "set device revoke result: ", errCode, " msg: ", responseMsg);
        if (errCode != 0) {
            Log.warn(true, TAG, "set device revoke fail.");
            handler.sendEmptyMessage(1002);
            return;
        }
        // advDeviceInfo is checked again because building the activation request later reads it
        // through getBleDeviceInfo.
        if (advDeviceInfo == null) {
            Log.warn(true, TAG, "set device revoke mDeviceInfoEntity is null");
            handler.sendEmptyMessage(1002);
            return;
        }

        // From here this path joins the one taken by devices without an id: both continue with
        // cloud registration.
        requestDeviceRegisterInfo();
    }

    /**
     * 组装发送给云端的数据
     *
     * @return AgentDeviceActiveEntity
     */
    public final AgentDeviceActiveEntity buildAgentActiveEntity() {
        AgentDeviceActiveEntity entity = new AgentDeviceActiveEntity();
        // With no registration result the verify code stays unset, but the device info is still
        // attached.
        if (verifyCodeEntity != null) {
            String verifyCode = verifyCodeEntity.getVerifyCode();
            entity.setVerifyCode(verifyCode);
        }

        // This may be null when the advertised info lacks a vendor or device-info section; it is
        // set on the entity either way.
        DeviceInfo deviceInfo = getBleDeviceInfo();
        entity.setDeviceInfo(deviceInfo);
        return entity;
    }

    public final DeviceInfo getBleDeviceInfo() {
        if (advDeviceInfo == null || advDeviceInfo.getVendor() == null) {
            Log.warn(true, TAG, "getBleDeviceInfo deviceInfo fail.");
            return null;
        }

        DeviceInfo deviceInfo = new DeviceInfo();
        BleAdvDeviceInfoEntity.DeviceInfo bleDeviceInfo = advDeviceInfo.getVendor().getDeviceInfo();
        if (bleDeviceInfo == null) {
            Log.warn(true, TAG, "getBleDeviceInfo bleDeviceInfo fail.");
            return null;
        }
        deviceInfo.setSn(bleDeviceInfo.getSn());
        deviceInfo.setModel(bleDeviceInfo.getModel());
        deviceInfo.setDeviceType(bleDeviceInfo.getDeviceType());

        // The manufacturer is filled in only when the local store has an entry for the product id.
        MainHelpEntity mainHelpEntity = MainHelpStore.getInstance().get(bleDeviceInfo.getProdId());
        if (mainHelpEntity != null) {
            Log.info(true, TAG, "getBleDeviceInfo mainHelpEntity is not null");
            deviceInfo.setManufacturer(mainHelpEntity.getManufacturerId());
        }
        deviceInfo.setProductId(bleDeviceInfo.getProdId());
        deviceInfo.setHiLinkVersion(bleDeviceInfo.getHiv());
        // Prefers the Wi-Fi MAC and falls back to the BLE MAC when the Wi-Fi MAC is null or empty.
        deviceInfo.setMac(TextUtils.isEmpty(bleDeviceInfo.getWifiMac()) ? bleDeviceInfo.getBleMac() : bleDeviceInfo.getWifiMac());
        deviceInfo.setFirmwareVersion(bleDeviceInfo.getFwv());
        deviceInfo.setHardwareVersion(bleDeviceInfo.getHwv());
        deviceInfo.setSoftwareVersion(bleDeviceInfo.getSwv());
        deviceInfo.setProtocolType(CompatUtil.getInteger(bleDeviceInfo.getProtType(), 99));
        return deviceInfo;
    }
}
