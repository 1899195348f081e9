/*
 * Sets up an encrypted CoAP session with a device and then sends it Wi-Fi credentials.
 * createSession starts a chain: the connection reply goes to processDeviceSupportResponse, then to
 * a cloud auth-code request and onAuthCodeResponse, and then to createConsultSession. A successful
 * consult reply stores a session entity, a CBC security manager, the consult flag and sn2 on the
 * device's DeviceSession. createDevNetworkSession relies on that state and will not send until the
 * device has an IP address, a completed consult and an auth code. All per-device state lives in
 * deviceInfoMap, keyed by device id.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.entity.model.BaseEntityModel;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.smarthome.center.SecuritySessionManager;
import com.huawei.smarthome.center.builder.DevNetworkBuilder;
import com.huawei.smarthome.center.model.CenterResponseEntityModel;
import com.huawei.smarthome.center.model.DevNetworkEntityModel;
import com.huawei.smarthome.center.model.E2eDataModel;
import com.huawei.smarthome.center.model.bridgewifidevice.CenterConsultRequestEntityModel;
import com.huawei.smarthome.center.model.bridgewifidevice.DeviceConnectResponseEntityModel;
import com.huawei.smarthome.center.model.bridgewifidevice.DeviceResponseConsultEntityModel;
import com.huawei.smarthome.center.model.bridgewifidevice.DeviceSupportEntityModel;
import com.huawei.smarthome.common.db.utils.AesCryptUtils;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.californium.core.CoapServer;

/**
 * Coap服务端会话管理
 *
 */
public class DeviceSessionManager {
    public static final String TAG = "ckb";

    /**
     * Maps device id to session state. It is taken from HomeCenterCoapManager at construction, and
     * every step of the setup chain reads or writes it.
     */
    public Map<String, DeviceSession> deviceInfoMap;

    /**
     * Created lazily by startCoapServer and reused on later calls.
     */
    public CoapServer coapServer;

    /**
     * Sends the connection, consult and devNetwork requests and returns each reply through a
     * DeviceAddCallback.
     */
    public CoapSessionManager sessionClient;

    /**
     * Coap会话管理
     */
    public DeviceSessionManager() {
        deviceInfoMap = HomeCenterCoapManager.getDeviceInfoMap();
        sessionClient = new CoapSessionManager();
    }

    /**
     * 创建设备会话
     *
     * @param ipAddr ip地址
     * @param model 设备信息
     */
    public void createSession(final String ipAddr, final DeviceConnectResponseEntityModel model) {
        if (TextUtils.isEmpty(ipAddr)) {
            LogUtil4.warnWithFile(true, TAG, "createSession : ip is empty");
            return;
        }
        if (deviceInfoMap == null || model == null) {
            return;
        }
        // Unknown device ids are ignored silently, so the entry must be in the map before this
        // call.
        if (!deviceInfoMap.containsKey(model.getDevId())) {
            return;
        }
        DeviceSession deviceSession = deviceInfoMap.get(model.getDevId());
        // The IP is stored before the request is sent, so later steps can find it even if the
        // chain stops early.
        deviceSession.setIpAddress(ipAddr);
        sessionClient.createConnectionSession(ipAddr, model, new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // The reply continues the chain with an auth-code request for this device.
                processDeviceSupportResponse(response, model, ipAddr);
            }
        });
    }

    /**
     * Starts key agreement by sending a fresh random sn1 and a sequence number. A zero error code
     * in the reply becomes the session state that later encrypts devNetwork. The device id must
     * already be in deviceInfoMap.
     */
    public final void createConsultSession(final String ipAddr, final String authCode, final String devId) {
        if (TextUtils.isEmpty(ipAddr)) {
            LogUtil4.warnWithFile(true, TAG, "createConsultSession : ip is empty");
            return;
        }

        final CenterConsultRequestEntityModel request = new CenterConsultRequestEntityModel();
        request.setModeSupport(3);
        // The same random bytes are hex-encoded in upper case for both the request and the stored
        // sn1, so the device and the later session entity use one value.
        byte[] rn2Bytes = AesCryptUtils.generateRandmonSn();
        request.setSn1(SecurityUtils2.bytesToHexUpper(rn2Bytes));
        deviceInfoMap.get(devId).setSn1(SecurityUtils2.bytesToHexUpper(rn2Bytes));
        // The sequence number is drawn from 0 to 32766 by a secure random source.
        request.setSeq(SecureRandomProvider2.getSecureRandom().nextInt(32767));

        sessionClient.createConsultSession(ipAddr, devId, request, new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                LogUtil4.infoWithFile(true, TAG, "createConsultSessionInterface response");
                // A reply of any other type ends the chain with only a log line, and the device
                // stays unconsulted.
                if (!(response instanceof DeviceResponseConsultEntityModel)) {
                    return;
                }
                DeviceResponseConsultEntityModel entity = (DeviceResponseConsultEntityModel) response;
                int errCode = entity.getErrCode();
                if (request == null) {
                    return;
                }
                LogUtil4.infoWithFile(true, TAG, "createSessionInterface: errCode is ",
                        Integer.valueOf(errCode));
                if (errCode != 0) {
                    return;
                }

                LogUtil4.infoWithFile(true, TAG, "createConsultSessionInterface, entity != null");
                // The session entity, security manager, consult flag and sn2 are stored only
                // when errCode is 0. A reply of the wrong type also stops this.
                CoapSessionEntity sessionEntity = createSessionEntity(entity, request.getSn1(), authCode);
                deviceInfoMap.get(devId).setCoapSessionEntity(sessionEntity);
                deviceInfoMap.get(devId).
                        setSecuritySessionManager(new SecuritySessionManager(
                        sessionEntity, SecuritySessionManager.SecurityType.TYPE_CBC));
                // createDevNetworkSession checks this flag before it uses the entity and security
                // manager stored just above.
                deviceInfoMap.get(devId).setConsult(true);
                deviceInfoMap.get(devId).setSn2(entity.getSn2());
            }
        });
    }

    /**
     * 创建devNetwork会话
     *
     * @param ssid ssid
     * @param pwd  wifi密码
     * @param devId  devId
     * @param callback 回调
     */
    public void createDevNetworkSession(String ssid, String pwd, String devId,
        final BaseCallback<String> callback) {
        // Without a callback there is no way to report, so this check comes first.
        if (callback == null) {
            LogUtil4.warnWithFile(true, TAG, "createDevNetworkSession : callback is null");
            return;
        }
        DeviceSession deviceSession = deviceInfoMap.get(devId);
        if (deviceSession == null) {
            LogUtil4.warnWithFile(true, TAG, "device model is null");
            callback.onResult(-1, "device model is null", "");
            return;
        }
        // An empty IP only logs and returns without calling the callback. The other checks report
        // -1.
        if (TextUtils.isEmpty(deviceSession.getIpAddress())) {
            LogUtil4.warnWithFile(true, TAG, "createDevNetworkSession : ip is empty");
            return;
        }
        if (!deviceSession.isConsult()) {
            LogUtil4.warnWithFile(true, TAG, "device not consult ",
                    "isConsult = ", deviceSession.isConsult());
            callback.onResult(-1, "device not consult", "");
            return;
        }
        if (TextUtils.isEmpty(deviceSession.getAuthCode())) {
            LogUtil4.warnWithFile(true, TAG, "device authCode is empty");
            callback.onResult(-1, "device authCode is empty", "");
            return;
        }
        // Builds a POST to the devNetwork service with the SSID, the password and a Wi-Fi auth
        // value of 3. It is encrypted with the device's session entity in CBC mode.
        E2eDataModel e2eDataModel = new E2eDataModel();
        e2eDataModel.setServiceId("devNetwork");
        e2eDataModel.setMethod("POST");
        DevNetworkEntityModel dataModel = new DevNetworkEntityModel();
        dataModel.setWifiSsid(ssid);
        dataModel.setWifiPwd(pwd);
        dataModel.setWifiAuth(3);
        e2eDataModel.setData(dataModel);
        DevNetworkBuilder devNetworkBuilder = new DevNetworkBuilder(e2eDataModel,
            deviceSession.getCoapSessionEntity(), SecuritySessionManager.SecurityType.TYPE_CBC);
        // Reuses the security manager created during consultation, so the request is encrypted
        // with that session.
        devNetworkBuilder.setSecuritySessionManager(deviceSession.getSecuritySessionManager());
        sessionClient.createDevNetworkSession(deviceSession.getIpAddress(), devId, devNetworkBuilder,
                new DeviceAddCallback() {
            @Override
            public void onResponse(BaseEntityModel response) {
                // A reply that is not a CenterResponseEntityModel reaches the callback as -1;
                // otherwise the device's own error code is passed on.
                int errCode = -1;
                if (response instanceof CenterResponseEntityModel) {
                    CenterResponseEntityModel entity = (CenterResponseEntityModel) response;
                    errCode = entity.getErrorCode();
                    callback.onResult(errCode, "devNetwork response", "");
                } else {
                    callback.onResult(errCode, "devNetwork response", "");
                }
                LogUtil4.infoWithFile(true, TAG, "createDevNetworkSessionInterface response ");
            }
        });
    }

    /**
     * Copies the consult reply into a session entity. sn1 comes from the request, while sn2 and
     * the session id come from the reply. The reply's sequence is used for both the session
     * sequence and the device sequence.
     */
    public final CoapSessionEntity createSessionEntity(DeviceResponseConsultEntityModel baseEntityModel,
        String sn1, String authCode) {
        CoapSessionEntity entity = new CoapSessionEntity();
        entity.setAuthCode(authCode);
        entity.setRandomNumberOne(sn1);
        entity.setRandomNumberTwo(baseEntityModel.getSn2());
        entity.setSequence(baseEntityModel.getSeq());
        entity.setSessionId(baseEntityModel.getSessId());
        entity.setDeviceSequence(baseEntityModel.getSeq());
        return entity;
    }

    /**
     * 请求authcodeList接口
     *
     * @param devId devId
     * @param callback callback
     */
    public void requestAuthCode(String devId, final BaseCallback callback) {
        // The body is {"devIds": [devId]}, posted as JSON to the cloud base URL plus the authcode
        // path.
        String url = IotHostManager.getInstance().getCloudUrl() + "/home-manager/v1/homes/devices/authcode";
        Map<String, Object> authCodeMap = new HashMap<>();
        List<String> deviceList = new ArrayList<>();
        deviceList.add(devId);
        authCodeMap.put("devIds", deviceList);
        RestfulService2.postJson(url, authCodeMap, new RequestCallback2() {
            @Override
            public void onRequestFailure(int errCode, Object data) {
                // Failure and success both pass the code and data on unchanged with the same
                // message, so callers must check the code, as onAuthCodeResponse does for 200.
                callback.onResult(errCode, "success", data);
            }

            @Override
            public void onRequestSuccess(int errCode, Object data) {
                callback.onResult(errCode, "success", data);
            }
        });
    }

    public final void onAuthCodeResponse(final DeviceConnectResponseEntityModel model,
        final String ipAddr, int errCode, String msg, Object data) {
        // Only a 200 code with string data is handled; anything else is dropped without a log.
        if (errCode == 200 && data instanceof String) {
            if (deviceInfoMap.get(model.getDevId()) == null) {
                return;
            }
            // The data is read as a JSON array of strings. Only the first element is parsed as an
            // object, and its authCode field is stored on the session.
            List<String> authCodeList = JsonUtil.parseArray((String) data, String.class);
            if (authCodeList.size() > 0) {
                JSONObject object = JsonUtil.parseObject(authCodeList.get(0));
                deviceInfoMap.get(model.getDevId()).setAuthCode(object.getString("authCode"));
                // A missing or empty authCode stops the chain before consultation.
                if (TextUtils.isEmpty(deviceInfoMap.get(model.getDevId()).getAuthCode())) {
                    LogUtil4.warnWithFile(true, TAG, "authCode is empty");
                    return;
                }
                createConsultSession(ipAddr, deviceInfoMap.get(model.getDevId()).getAuthCode(),
                        model.getDevId());
            } else {
                LogUtil4.infoWithFile(true, TAG, "getAuthCode failed, reason : authCodeList.size() = 0");
            }
        }
    }

    public final void processDeviceSupportResponse(BaseEntityModel response,
        final DeviceConnectResponseEntityModel model, final String ipAddr) {
        // Only the reply's type is checked; its contents are not read before the auth-code
        // request.
        if (!(response instanceof DeviceSupportEntityModel)) {
            LogUtil4.warnWithFile(true, TAG, "response is not of DeviceSupportEntityModel");
            return;
        }

        LogUtil4.infoWithFile(true, TAG, "createSessionInterface: errCode is ");
        final DeviceSessionManager deviceSessionManager = this;
        requestAuthCode(model.getDevId(), (errCode, msg, data) ->
                deviceSessionManager.onAuthCodeResponse(model, ipAddr, errCode, msg, data));
    }

    /**
     * 启动Coap Server
     */
    public void startCoapServer() {
        // Start failures of the five caught runtime exception types are only logged, and the
        // method returns normally. Calling it again retries creation or start.
        try {
            // The server is created once; later calls only start it if it is not already running.
            if (coapServer == null) {
                coapServer = HomeCenterCoapManager.createE2eCoapServer();
            }
            if (coapServer != null && !coapServer.isRunning()) {
                LogUtil4.infoWithFile(true, TAG, "coap server is starting");
                coapServer.start();
            }
        } catch (IllegalArgumentException argumentException) {
            LogUtil4.errorWithFile(true, TAG, "CoapServerStart IllegalArgumentException");
        } catch (SecurityException securityException) {
            LogUtil4.errorWithFile(true, TAG, "CoapServerStart SecurityException");
        } catch (IllegalStateException stateException) {
            LogUtil4.errorWithFile(true, TAG, "CoapServerStart IllegalStateException ");
        } catch (ClassCastException classCastException) {
            LogUtil4.errorWithFile(true, TAG, "CoapServerStart ClassCastException");
        } catch (UnsupportedOperationException unsupportedOperationException) {
            LogUtil4.errorWithFile(true, TAG, "CoapServerStart UnsupportedOperationException");
        }
    }
}
