/*
 * Runs the registration of a BLE advertising device on top of the inherited BleManager state.
 * startRegisterFlow asks the device for its info with finish code 1 over the negotiated channel.
 * onQueryDeviceInfoFinish stores the parsed reply in advDeviceInfo and passes control to
 * fetchChallengeOrRegister. A device that already reports an ID takes the revoke path: a cloud
 * challenge is relayed to the device, and the device's signed revoke info is submitted to the
 * cloud. Otherwise the info becomes a DeviceAddBleEntity for a cloud add with a retry budget.
 * Outcomes are posted as numeric messages to the inherited handler.
 */
package cafebabe;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.deviceadd.BleAdvDeviceInfoEntity;
import com.huawei.iotplatform.appcommon.base.openapi.log.FuzzLogUtil;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceAddBleEntity;
import com.huawei.iotplatform.appcommon.deviceadd.api.entity.DeviceBindEntity;
import com.huawei.iotplatform.appcommon.deviceadd.device.AddDeviceInfo;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleAdvRevokeInfoEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.BleDeviceRegisterCallbackEntity;
import com.huawei.iotplatform.appcommon.deviceadd.entity.DeviceRevokeEntity;
import com.huawei.iotplatform.appcommon.deviceadd.utils.IotCloudMsgUtils;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.MainHelpEntity;

public class BleAdvDeviceRegister extends BleManager {
    /**
     * The log tag is the simple class name plus a fixed suffix, which gives
     * "BleAdvDeviceRegister-da-reg-advBle".
     */
    public static final String TAG = BleAdvDeviceRegister.class.getSimpleName() + "-da-reg-advBle";

    public BleAdvDeviceRegister(Context context, DeviceBindEntity deviceBindEntity) {
        super(context, deviceBindEntity);
        // Both fields are assigned after the superclass constructor has run, so these are the
        // values left in them: the instance AddDeviceManager.createInstance returns for this
        // context, and the bind entity passed in.
        this.bleManager = AddDeviceManager.createInstance(context);
        this.bindEntity = deviceBindEntity;
    }

    // Accessors used by the callback classes
    public static Handler getHandler(BleAdvDeviceRegister advDeviceRegister) {
        return advDeviceRegister.handler;
    }

    public static void dispatchRevokeInfo(BleAdvDeviceRegister advDeviceRegister, String deviceId,
        String resultData) {
        // Static bridge into the private onRevokeInfoFetched, so code that holds the instance but
        // sits outside the class can deliver the device's revoke reply.
        advDeviceRegister.onRevokeInfoFetched(deviceId, resultData);
    }

    /**
     * getHandler, getRegisterHandler and getCallbackHandler all return the same inherited handler,
     * so a message posted through any of them lands in one queue.
     */
    public static Handler getRegisterHandler(BleAdvDeviceRegister advDeviceRegister) {
        return advDeviceRegister.handler;
    }

    public static Handler getCallbackHandler(BleAdvDeviceRegister advDeviceRegister) {
        return advDeviceRegister.handler;
    }

    public static String getTag() {
        return TAG;
    }

    @Override
    public void startRegisterFlow() {
        Log.info(true, TAG, "speke success");
        // Finish code 1 is non-zero, so a device that reports an ID goes down the challenge path
        // in fetchChallengeOrRegister.
        negotiateSpeke((byte) 1);
    }

    /**
     * Negotiate speke.
     *
     * @param finishCode Finish code
     */
    public void negotiateSpeke(byte finishCode) {
        // 查询设备信息
        LogTag.queryDeviceVersion(this.deviceMac, finishCode, this.spekeNegotiator,
            new DeviceInfoCallback2(this, finishCode));
    }

    /**
     * A non-zero finish code plus a non-empty vendor device ID leads to sendAuthCodeData; any
     * other case starts registration with a budget of 3. For example, finish code 1 with ID "d1"
     * fetches a challenge, while finish code 0 registers even when an ID is present. Requires
     * advDeviceInfo with a non-null vendor, which onQueryDeviceInfoFinish checks before calling
     * here.
     */
    public void fetchChallengeOrRegister(byte finishCode) {
        String deviceId = this.advDeviceInfo.getVendor().getDeviceId();
        if (finishCode != 0 && !TextUtils.isEmpty(deviceId)) {
            Log.info(true, TAG, "get deviceId in device info, to get challenge.");
            sendAuthCodeData(deviceId);
        } else {
            registerDevice(this.advDeviceInfo, 3);
        }
    }

    /**
     * send authCodeData
     *
     * @param deviceIdParam DeviceId
     */
    public void sendAuthCodeData(String deviceIdParam) {
        // The lambda carries the device ID into onChallengeResult, because the cloud callback only
        // receives a code, a message and the content.
        IotCloudMsgUtils.getDeviceChallenge(deviceIdParam,
            (code, msg, resultContent) -> onChallengeResult(deviceIdParam, code, msg, resultContent));
    }

    /**
     * Success needs result code 0 and a non-empty challenge; the challenge is then relayed to the
     * device and the method returns early. Every other case falls through to post message 1002,
     * the same message the other failure branches of the revoke path post.
     */
    private void onChallengeResult(String deviceId, int resultCode, String msg, String resultData) {
        Log.info(true, TAG, "get device challenge result: ", resultCode, " msg: ", msg);
        if (resultCode != 0) {
            Log.warn(true, TAG, "get device challenge fail!");
        } else {
            // rsp= {"challenge":"aaaa"}
            String challengeStr = parseChallenge(resultData);
            if (!TextUtils.isEmpty(challengeStr)) {
                sendChallengeToCloud(deviceId, challengeStr);
                return;
            } else {
                Log.warn(true, TAG, "parse challenge from rsp is null!");
            }
        }

        this.handler.sendEmptyMessage(1002);
    }

    /**
     * Returns the "challenge" string from the JSON reply, or "" when the reply is empty or is not
     * a JSON object, so the caller treats both cases as a missing challenge.
     */
    private String parseChallenge(String resultData) {
        if (TextUtils.isEmpty(resultData)) {
            Log.warn(true, TAG, "get challenge is null");
            return "";
        }
        JSONObject jsonObject = JsonUtil.parseObject(resultData);
        if (jsonObject == null) {
            Log.warn(true, TAG, "get jsonObject from rsp is null!");
            return "";
        }

        return JsonUtil.getString(jsonObject, "challenge");
    }

    private void sendChallengeToCloud(final String deviceId, final String challenge) {
        // The device ID and cloud challenge are packed as a JSON object with keys devId and
        // challenge, then sent to the device over the SPEKE channel. The callback keeps the device
        // ID for the revoke step.
        JSONObject object = new JSONObject();
        object.put("devId", deviceId);
        object.put("challenge", challenge);

        // 获取去绑定请求
        LogTag.getRevokeInfo(this.deviceMac, object.toJSONString(), spekeNegotiator,
            new RevokeInfoCallback2(this, deviceId));
    }

    private void revokeDevice(String deviceId, BleAdvRevokeInfoEntity revokeOperation) {
        String signature = revokeOperation.getSignature();
        // A revoke needs the signature supplied by the device. Without it, 1002 is posted and
        // nothing goes to the cloud; with it, the device ID and signature are sent to the cloud
        // revoke call, whose outcome RevokeResultCallback handles.
        if (TextUtils.isEmpty(signature)) {
            Log.warn(true, TAG, "get signature info is null.");
            this.handler.sendEmptyMessage(1002);
        } else {
            // 调用云端去绑定接口
            DeviceRevokeEntity deviceRevokeEntity = new DeviceRevokeEntity();
            deviceRevokeEntity.setDeviceId(deviceId);
            deviceRevokeEntity.setSignature(signature);
            IotCloudMsgUtils.setDeviceRevoke(deviceRevokeEntity, new RevokeResultCallback(this));
        }
    }

    private void onRevokeInfoFetched(String deviceId, String resultData) {
        // The reply is logged only in fuzzed form. An unparseable reply posts 1002; a parsed one
        // moves on to revokeDevice.
        Log.info(true, TAG, "get revoke info finish, data: ", CommonLibUtil.fuzzyData(resultData));
        BleAdvRevokeInfoEntity revokeInfoEntity = JsonUtil.parseObject(resultData, BleAdvRevokeInfoEntity.class);
        if (revokeInfoEntity == null) {
            Log.warn(true, TAG, "get revoke info finish fail, get revoke info entity is null.");
            this.handler.sendEmptyMessage(1002);
        } else {
            revokeDevice(deviceId, revokeInfoEntity);
        }
    }

    /**
     * Model and type fall back to "" when mainHelpEntity is null. If the vendor or its device info
     * is missing, only the name, model, type, home, serial, product ID and sub-product ID are set.
     */
    public DeviceAddBleEntity buildDeviceAddEntity(BleAdvDeviceInfoEntity bleAdvDeviceInfoEntity) {
        DeviceAddBleEntity deviceAddBleEntity = new DeviceAddBleEntity();
        deviceAddBleEntity.setDeviceName(this.addDeviceInfo.getDeviceNameSpreading());
        MainHelpEntity helpEntity = this.mainHelpEntity;
        deviceAddBleEntity.setDeviceModel(helpEntity == null ? "" : helpEntity.getDeviceModel());
        MainHelpEntity deviceTypeIdEntity = this.mainHelpEntity;
        deviceAddBleEntity.setDeviceType(deviceTypeIdEntity != null ? deviceTypeIdEntity.getDeviceTypeId() : "");
        deviceAddBleEntity.setHomeId(this.homeId);
        deviceAddBleEntity.setSn(bleAdvDeviceInfoEntity.getSn());
        deviceAddBleEntity.setProductId(this.addDeviceInfo.getProductId());
        deviceAddBleEntity.setSubProductId(this.addDeviceInfo.getSubProductId());
        if (bleAdvDeviceInfoEntity.getVendor() != null
            && bleAdvDeviceInfoEntity.getVendor().getDeviceInfo() != null) {
            BleAdvDeviceInfoEntity.DeviceInfo deviceInfo = bleAdvDeviceInfoEntity.getVendor().getDeviceInfo();
            deviceAddBleEntity.setFirmwareVersion(deviceInfo.getFwv());
            deviceAddBleEntity.setHardwareVersion(deviceInfo.getHwv());
            deviceAddBleEntity.setSoftwareVersion(deviceInfo.getSwv());
            // The device's own sub-product ID replaces the one from addDeviceInfo only when it is
            // non-empty.
            if (!TextUtils.isEmpty(deviceInfo.getSubProdId())) {
                deviceAddBleEntity.setSubProductId(deviceInfo.getSubProdId());
            }
            fillMacAddresses(deviceAddBleEntity, deviceInfo);
            deviceAddBleEntity.setUdId(deviceInfo.getUdId());
            // Boolean.TRUE.equals makes a missing flag count as false.
            deviceAddBleEntity.setHichainEnable(Boolean.TRUE.equals(bleAdvDeviceInfoEntity.getVendor().getIsHichainEnable()));
            int protocolType = parseProtocolType(deviceInfo.getProtType());
            // -1 marks an empty or non-numeric protType, and in that case no protocol type is
            // taken from the device.
            if (protocolType != -1) {
                deviceAddBleEntity.setProtocolType(protocolType);
            }
            // Product "X0A4" is forced to type 4 whenever the device reported anything else.
            // protType "2" is set to 2 and then overwritten with 4; "abc" gives -1, so nothing is
            // set until the 4.
            if (protocolType != 4) {
                AddDeviceInfo deviceInfoEntity = this.addDeviceInfo;
                if (deviceInfoEntity != null && "X0A4".equals(deviceInfoEntity.getProductId())) {
                    deviceAddBleEntity.setProtocolType(4);
                    Log.info(true, TAG, "correct protocolType");
                }
            }
            Log.info(true, TAG, "deviceInfo udid ", CommonLibUtil.fuzzyData(deviceInfo.getUdId()), " hichainEnable ",
                bleAdvDeviceInfoEntity.getVendor().getIsHichainEnable());
        }
        return deviceAddBleEntity;
    }

    /**
     * parseProtocolType
     *
     * @param protocolTypeString protocolTypeStr
     * @return int
     */
    public int parseProtocolType(String protocolTypeString) {
        // Returns -1 for empty or non-numeric input and the parsed value otherwise, so "7" gives
        // 7. The input "-1" also yields -1, which callers cannot tell apart from a failure.
        if (TextUtils.isEmpty(protocolTypeString)) {
            return -1;
        }
        int protocolType;
        try {
            protocolType = Integer.parseInt(protocolTypeString);
        } catch (NumberFormatException e) {
            protocolType = -1;
            Log.error(true, TAG, "parseInt error");
        }
        return protocolType;
    }

    public final void fillMacAddresses(DeviceAddBleEntity deviceAddBleEntity,
        BleAdvDeviceInfoEntity.DeviceInfo deviceInfo) {
        String deviceInfoBleMac = deviceInfo.getBleMac();
        String deviceInfoBrMac = deviceInfo.getBrMac();
        String deviceInfoSleMac = deviceInfo.getSleMac();
        // With no MAC of any kind, the entity is left with no MAC fields at all.
        if (TextUtils.isEmpty(deviceInfoBleMac)
            && TextUtils.isEmpty(deviceInfoBrMac)
            && TextUtils.isEmpty(deviceInfoSleMac)) {
            Log.warn(true, TAG, "mac in device info is null.");
            return;
        }
        // The primary MAC prefers BR and falls back to BLE. An empty BR with BLE "b1" gives "b1";
        // BR "r1" wins whatever the BLE value is.
        if (TextUtils.isEmpty(deviceInfoBrMac)) {
            deviceAddBleEntity.setMac(deviceInfoBleMac);
        } else {
            deviceAddBleEntity.setMac(deviceInfoBrMac);
        }
        // The SLE MAC is copied only when present, while the BR and BLE fields below are copied as
        // they are, even when empty.
        if (!TextUtils.isEmpty(deviceInfoSleMac)) {
            deviceAddBleEntity.setSleMac(deviceInfoSleMac);
        }
        deviceAddBleEntity.setBrMac(deviceInfoBrMac);
        deviceAddBleEntity.setBleMac(deviceInfoBleMac);
        Log.info(true, TAG, "deviceInfo mac: ", CommonLibUtil.fuzzyData(deviceAddBleEntity.getMac()), " ble mac: ",
            CommonLibUtil.fuzzyData(deviceAddBleEntity.getBleMac()), " br mac:",
            CommonLibUtil.fuzzyData(deviceAddBleEntity.getBrMac()), " sle mac: ",
            CommonLibUtil.fuzzyData(deviceAddBleEntity.getSleMac()));
    }

    /**
     * 注册设备
     *
     * @param bleAdvDeviceInfoEntity bleAdvDeviceInfoEntity
     * @param leftRetryCount leftRetryCount
     */
    public void registerDevice(BleAdvDeviceInfoEntity bleAdvDeviceInfoEntity, int leftRetryCount) {
        // The budget drops by one per failed attempt and stops below zero. Starting from 3 allows
        // calls with 3, 2, 1 and 0, four attempts in all, and the call with -1 posts 1011.
        if (leftRetryCount < 0) {
            Log.warn(true, TAG, "proxy register device fail.");
            this.handler.sendEmptyMessage(1011);
            return;
        }
        // The entity is rebuilt on each attempt, so it reflects the current addDeviceInfo and
        // mainHelpEntity.
        DeviceAddBleEntity bleEntity = buildDeviceAddEntity(bleAdvDeviceInfoEntity);
        Log.info(true, TAG, "proxy register ble entity: ", CommonLibUtil.fuzzyData(JsonUtil.toJsonString(bleEntity)),
            "retry count: ", leftRetryCount);
        // The lambda keeps the device info and this attempt's budget, so onRegisterResult can
        // retry with one less.
        DeviceAddImpl.getImplInstance().startBleAdd(bleEntity, (code, msg, data) -> {
            onRegisterResult(bleAdvDeviceInfoEntity, leftRetryCount, code, msg, data);
        });
    }

    public final void onRegisterResult(BleAdvDeviceInfoEntity bleAdvDeviceInfoEntity, int leftRetryCount,
        int resultCode, String msg, Object data) {
        Log.info(true, TAG, "proxy register device result: ", resultCode, " msg: ", msg);
        // Codes 15069 and 15070 end the flow with message 1029 and no retry.
        if (resultCode == 15069 || resultCode == 15070) {
            Log.warn(true, TAG, "oneKeyRegisterDevice forbidden");
            this.handler.sendEmptyMessage(1029);
            return;
        }
        // Success needs code 0 with a String payload that parses to a non-empty device ID. A
        // payload that fails to parse, a missing ID or any other code retries with the budget
        // reduced by one.
        if (resultCode == 0 && (data instanceof String)) {
            BleDeviceRegisterCallbackEntity callbackEntity = JsonUtil.parseObject((String) data,
                BleDeviceRegisterCallbackEntity.class);
            if (callbackEntity == null) {
                registerDevice(bleAdvDeviceInfoEntity, leftRetryCount - 1);
                return;
            }
            String deviceId = callbackEntity.getDeviceId();
            if (TextUtils.isEmpty(deviceId)) {
                registerDevice(bleAdvDeviceInfoEntity, leftRetryCount - 1);
                return;
            }
            // The cloud-assigned ID is stored on addDeviceInfo before sendRegisterMsg runs.
            this.addDeviceInfo.setDeviceId(deviceId);
            sendRegisterMsg();
            return;
        }
        registerDevice(bleAdvDeviceInfoEntity, leftRetryCount - 1);
    }

    /**
     * 重新注册设备
     */
    public void retryRegister() {
        // Restarts with a fresh budget of 3 from the stored device info; does nothing if no info
        // has been stored yet.
        BleAdvDeviceInfoEntity bleAdvDeviceInfoEntity = this.advDeviceInfo;
        if (bleAdvDeviceInfoEntity != null) {
            registerDevice(bleAdvDeviceInfoEntity, 3);
        }
    }

    public void onQueryDeviceInfoFinish(String deviceInfoResult, final byte finishOpr) {
        Log.info(true, TAG, "query device info finish, data: ", CommonLibUtil.fuzzyData(deviceInfoResult));
        BleAdvDeviceInfoEntity deviceInfoEntity = JsonUtil.parseObject(deviceInfoResult, BleAdvDeviceInfoEntity.class);
        // A reply without a vendor is treated like an unparseable one, because
        // fetchChallengeOrRegister reads the vendor without checking it.
        if (deviceInfoEntity == null || deviceInfoEntity.getVendor() == null) {
            Log.warn(true, TAG, "query device info finish fail, get device info entity is null.");
            this.handler.sendEmptyMessage(1002);
        } else {
            // Device info inside the vendor is optional at this point; it is only logged when
            // present, with MACs fuzzed.
            if (deviceInfoEntity.getVendor().getDeviceInfo() != null) {
                Log.info(true, TAG, "query device info sleMac = ",
                    FuzzLogUtil.fuzzyMac(deviceInfoEntity.getVendor().getDeviceInfo().getSleMac()), "bleMac = ",
                    FuzzLogUtil.fuzzyMac(deviceInfoEntity.getVendor().getDeviceInfo().getBleMac()), "prodId = ",
                    deviceInfoEntity.getVendor().getDeviceInfo().getProdId());
            }
            // Stored before branching, because fetchChallengeOrRegister and any later
            // retryRegister read advDeviceInfo from the field.
            this.advDeviceInfo = deviceInfoEntity;
            fetchChallengeOrRegister(finishOpr);
        }
    }

    /**
     * 处理设备版本查询完成
     *
     * @param result Handle device version finish
     */
    @Override
    public void onAddResult(int result) {
        Log.info(true, TAG, "handleDeviceVersionFinish, to speke negotiate.");
        // The result is mapped to a SPEKE protocol type by the inherited getSpekeProtocolType, and
        // negotiation then starts for addDeviceInfo.
        int spekeProtocolType = getSpekeProtocolType(result);
        startSpekeNegotiate(this.addDeviceInfo, spekeProtocolType);
    }
}
