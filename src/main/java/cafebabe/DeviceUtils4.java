/*
 * Static helpers over the local device table and device entities. They encrypt and decrypt HiLink
 * ids through the app's AiLifeProxy, and sort stored devices into security-center, central
 * control, central sub, auth-code or protected devices. They also send a faulty-device replacement
 * to a gateway. Classification reads a device's row from DeviceInfoManager and parses its stored
 * JSON into an AiLifeDeviceEntity. Replacement starts in replaceFaultyDevice, which builds the
 * payload, then passes to sendReplaceDeviceRequest, which resolves the gateway and modifies its
 * stsSession property, and ends in onModifyDeviceResult, which turns the gateway's reply into the
 * callback's result.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.AiLifeProxy;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.entity.ServiceEntity;
import com.huawei.hilink.framework.kit.entity.event.ControlResponse;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoTable;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceReplaceEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeviceUtils4 {
    public static final String TAG = "o1b";

    /**
     * Guards lazy creation of the shared instance in getInstance. The instance field is volatile,
     * so double-checked locking publishes a fully built object.
     */
    public static final Object LOCK = new Object();
    public static volatile DeviceUtils4 instance;

    /**
     * Both null input and a missing proxy give an empty string, never null.
     */
    public static String encryptHiLinkId(String hiLinkId) {
        if (hiLinkId == null) {
            return "";
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy != null) {
            return aiLifeProxy.encryptHiLinkIdData(hiLinkId);
        }
        LogUtil4.warnWithFile(true, TAG, " encryptHiLinkIdData() AiLifeProxy is null !!!");
        return "";
    }

    /**
     * Unlike encryption, null input gives null while a missing proxy gives an empty string, so
     * callers must handle both.
     */
    public static String decryptHiLinkId(String encryptedId) {
        if (encryptedId == null) {
            return null;
        }
        AiLifeProxy aiLifeProxy = AppGlobals.getAiLifeProxy();
        if (aiLifeProxy != null) {
            return aiLifeProxy.decryptHiLinkIdData(encryptedId);
        }
        LogUtil4.warnWithFile(true, TAG, " decryptHiLinkIdData() AiLifeProxy is null !!!");
        return "";
    }

    public static DeviceUtils4 getInstance() {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new DeviceUtils4();
                }
            }
        }
        return instance;
    }

    /**
     * An empty id, a missing row or empty stored info each give false with a warning. Otherwise
     * SecurityDeviceChecker judges the parsed entity.
     */
    public static boolean isSecurityCenterDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "isSecurityCenterDevice device is null");
            return false;
        }
        DeviceInfoTable device = DeviceInfoManager.getDevice(deviceId);
        if (device == null) {
            LogUtil4.warnWithFile(true, TAG, "isSecurityCenterDevice deviceInfoTable is null");
            return false;
        }
        String deviceInfo = device.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfo)) {
            LogUtil4.warnWithFile(true, TAG, "isSecurityCenterDevice deviceInfo is null");
            return false;
        }
        return SecurityDeviceChecker.hasSecurityCenterDevice((AiLifeDeviceEntity) JsonUtils3.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class));
    }

    /**
     * The stored entity of the id, or null when the id, its table row or its info is missing.
     */
    public static AiLifeDeviceEntity getStoredDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            return null;
        }
        DeviceInfoTable device = DeviceInfoManager.getDevice(deviceId);
        if (device == null || TextUtils.isEmpty(device.getDeviceInfo())) {
            return null;
        }
        return (AiLifeDeviceEntity) JsonUtils3.parseObjectOfClass(device.getDeviceInfo(), AiLifeDeviceEntity.class);
    }

    /**
     * 是否为中控设备（设备类型为中控类型）
     */
    public static boolean isCentralControlDevice(String deviceId) {
        // Gives false when getStoredDevice finds nothing. Otherwise DeviceUpgradeUtils decides
        // from the parsed entity.
        AiLifeDeviceEntity entity = getStoredDevice(deviceId);
        if (entity == null) {
            return false;
        }
        return DeviceUpgradeUtils.isCentralDevice(entity);
    }

    /**
     * 是否为挂在中控设备下的子设备
     */
    public static boolean isCentralSubDevice(String deviceId) {
        AiLifeDeviceEntity entity = getStoredDevice(deviceId);
        // A device counts only if it has a gateway id that differs from its own id, so a device
        // listed as its own gateway is not a sub device. Example: for device B with gateway A, the
        // result is whether A is a central control device. Device A with gateway A returns false.
        if (entity == null || TextUtils.isEmpty(entity.getGatewayId())
                || TextUtils.equals(entity.getGatewayId(), deviceId)) {
            return false;
        }
        return isCentralControlDevice(entity.getGatewayId());
    }

    /**
     * Scans every stored row and keeps the parsed entities that SecurityDeviceChecker accepts,
     * skipping null rows and rows with null info. An empty or missing table yields an empty list.
     */
    public static List<AiLifeDeviceEntity> getSecurityCenterDevice() {
        List<DeviceInfoTable> allDeviceInfoTables = DeviceInfoManager.getAllDeviceInfoTables();
        if (allDeviceInfoTables == null || allDeviceInfoTables.isEmpty()) {
            return CommonUtils2.newEmptyArrayList();
        }
        ArrayList arrayList = new ArrayList(10);
        for (DeviceInfoTable deviceInfoTable : allDeviceInfoTables) {
            if (deviceInfoTable != null) {
                String deviceInfo = deviceInfoTable.getDeviceInfo();
                if (deviceInfo != null) {
                    AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) JsonUtils3.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
                    if (SecurityDeviceChecker.hasSecurityCenterDevice(aiLifeDeviceEntity)) {
                        arrayList.add(aiLifeDeviceEntity);
                    }
                }
            }
        }
        return arrayList;
    }

    public static boolean isAuthCodeDevice(String deviceId) {
        if (TextUtils.isEmpty(deviceId)) {
            LogUtil4.warnWithFile(true, TAG, "isAuthCodeDevice device is null");
            return false;
        }
        DeviceInfoTable device = DeviceInfoManager.getDevice(deviceId);
        if (device == null) {
            LogUtil4.warnWithFile(true, TAG, "isAuthCodeDevice deviceInfoTable is null");
            return false;
        }
        String deviceInfo = device.getDeviceInfo();
        if (TextUtils.isEmpty(deviceInfo)) {
            LogUtil4.warnWithFile(true, TAG, "isAuthCodeDevice deviceInfo is null");
            return false;
        }
        AiLifeDeviceEntity aiLifeDeviceEntity = (AiLifeDeviceEntity) JsonUtils3.parseObjectOfClass(deviceInfo, AiLifeDeviceEntity.class);
        if (aiLifeDeviceEntity == null) {
            LogUtil4.warnWithFile(true, TAG, "isAuthCodeDevice entity is null");
            return false;
        }
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        int authCodeFlag = 0;
        if (services == null || services.size() <= 0) {
            return false;
        }
        // The first ctlCapability service whose data parses as JSON decides the result. It is true
        // when its authcode value is 1 and false otherwise, including when the key is absent.
        // Later services are not examined, and if no service qualifies the result is false.
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), "ctlCapability") && !TextUtils.isEmpty(serviceEntity.getData())) {
                JSONObject parseJsonObject = JsonUtils3.parseJsonObject(serviceEntity.getData());
                if (parseJsonObject != null) {
                    if (JsonUtils3.getIntOrDefault(parseJsonObject, "authcode", 0) == 1) {
                        authCodeFlag = 1;
                    }
                    LogUtil4.infoWithFile(true, TAG, "isAuthCodeDevice =", Boolean.valueOf(authCodeFlag != 0));
                    return authCodeFlag != 0;
                }
            }
        }
        return false;
    }

    public static boolean isProtected(AiLifeDeviceEntity aiLifeDeviceEntity) {
        if (aiLifeDeviceEntity == null) {
            return false;
        }
        List<ServiceEntity> services = aiLifeDeviceEntity.getServices();
        int protectedFlag = 0;
        if (services == null || services.size() <= 0) {
            return false;
        }
        // Same rule as isAuthCodeDevice, applied to the e2eCtrlState service and its on key: the
        // first such service with parseable data decides, and on equal to 1 means protected.
        for (ServiceEntity serviceEntity : services) {
            if (serviceEntity != null && TextUtils.equals(serviceEntity.getServiceId(), "e2eCtrlState") && !TextUtils.isEmpty(serviceEntity.getData())) {
                JSONObject parseJsonObject = JsonUtils3.parseJsonObject(serviceEntity.getData());
                if (parseJsonObject != null) {
                    if (JsonUtils3.getIntOrDefault(parseJsonObject, "on", 0) == 1) {
                        protectedFlag = 1;
                    }
                    LogUtil4.infoWithFile(true, TAG, "isProtected =", Boolean.valueOf(protectedFlag != 0));
                    return protectedFlag != 0;
                }
            }
        }
        return false;
    }

    /**
     * Routes the gateway reply into the callback. A non-zero code is passed back as both code and
     * data, and an empty body gives -1. Otherwise the body's errcode, defaulting to -1, becomes
     * the data while code and msg stay as received. Example: code 0 with body {"errcode":0} calls
     * onResult(0, msg, 0).
     */
    public static void onModifyDeviceResult(BaseCallback baseCallback, int code, String msg, ControlResponse controlResponse) {
        LogUtil4.infoWithFile(true, TAG, "modifyDeviceProperty result code : ", Integer.valueOf(code));
        if (code != 0) {
            LogUtil4.warnWithFile(true, TAG, "replaceFaultyDevice onResult failed");
            baseCallback.onResult(code, msg, Integer.valueOf(code));
            return;
        }
        String responseBody = getResponseBody(controlResponse);
        if (TextUtils.isEmpty(responseBody)) {
            LogUtil4.warnWithFile(true, TAG, "not getBody");
            baseCallback.onResult(-1, "body is null", -1);
            return;
        }
        int intOrDefault = JsonUtils3.getIntOrDefault(JsonUtils3.parseJsonObject(responseBody), "errcode", -1);
        LogUtil4.infoWithFile(true, TAG, "replaceFaultyDevice errCode = ", Integer.valueOf(intOrDefault));
        baseCallback.onResult(code, msg, Integer.valueOf(intOrDefault));
    }

    public static void sendReplaceDeviceRequest(String deviceGatewayId, BaseCallback<Object> baseCallback, Map<String, Object> map) {
        // Without a callback there is nowhere to report the outcome, so the request is dropped
        // after a warning.
        if (baseCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
            return;
        }
        // The gateway id is reduced with GatewayIdUtils.getFirstGatewayId. An empty input yields
        // an empty id, which the next check refuses with code -1.
        String gatewayId = TextUtils.isEmpty(deviceGatewayId) ? "" : GatewayIdUtils.getFirstGatewayId(deviceGatewayId);
        if (TextUtils.isEmpty(gatewayId) || map == null) {
            baseCallback.onResult(-1, "gateWayIdy or map is null", -1);
        } else {
            DeviceControl.modifyDeviceProperty(gatewayId, "stsSession", map,
                    (code, msg, response) -> onModifyDeviceResult(baseCallback, code, msg, (ControlResponse) response));
        }
    }

    /**
     * Both entities are required. The request goes to the new device's gateway with cmd
     * replaceDevice and the built array as data. Any failure before sending is reported with code
     * -1 and data -1.
     */
    public static void replaceFaultyDevice(AiLifeDeviceEntity oldDevice, AiLifeDeviceEntity newDevice, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "replaceFaultyDevice callback is null");
        } else if (oldDevice == null || newDevice == null) {
            baseCallback.onResult(-1, "oldAiLifeDeviceEntity or newAiLifeDeviceEntity is null", -1);
        } else {
            JSONArray buildReplaceDeviceArray = buildReplaceDeviceArray(oldDevice, newDevice);
            if (buildReplaceDeviceArray == null) {
                baseCallback.onResult(-1, "jsonArray is null", -1);
                return;
            }
            HashMap hashMap = new HashMap();
            hashMap.put("cmd", "replaceDevice");
            hashMap.put("data", buildReplaceDeviceArray);
            // Both ids are masked before logging.
            LogUtil4.infoWithFile(true, TAG, "modifyDeviceProperty deviceId = ", StringUtils3.maskText(newDevice.getDeviceId()), " gatewayId = ", StringUtils3.maskText(newDevice.getGatewayId()));
            sendReplaceDeviceRequest(newDevice.getGatewayId(), baseCallback, hashMap);
        }
    }

    /**
     * Prefers the body from getBodyFromObject and falls back to the response's own getBody when
     * that body is empty.
     */
    public static String getResponseBody(ControlResponse controlResponse) {
        String bodyFromObject = getBodyFromObject(controlResponse);
        if (!TextUtils.isEmpty(bodyFromObject)) {
            return bodyFromObject;
        }
        LogUtil4.warnWithFile(true, TAG, "getBody first is null");
        return controlResponse.getBody();
    }

    /**
     * Accepts either a ControlResponse or its JSON text, which is parsed first. Any other type, or
     * text that fails to parse, gives null.
     */
    public static String getBodyFromObject(Object response) {
        if (response instanceof ControlResponse) {
            LogUtil4.warnWithFile(true, TAG, "getBodyByObject object is ControlResponse");
            return ((ControlResponse) response).getBody();
        } else if (response instanceof String) {
            LogUtil4.warnWithFile(true, TAG, "getBodyByObject object is String ");
            ControlResponse controlResponse = (ControlResponse) JsonUtils3.parseObjectOfClass((String) response, ControlResponse.class);
            if (controlResponse != null) {
                return controlResponse.getBody();
            }
            LogUtil4.warnWithFile(true, TAG, "getBodyByObject object parseObject failed ");
            return null;
        } else {
            LogUtil4.warnWithFile(true, TAG, "getBodyByObject object is not right. ");
            return null;
        }
    }

    /**
     * Builds a one-element array describing the swap. The first entity's id, serial number and MAC
     * describe the old device, and the second's describe the new one. Both entities must carry
     * device info, because it is read without checks. If the replace entity cannot be converted to
     * JSON, the array comes back empty rather than null.
     */
    public static JSONArray buildReplaceDeviceArray(AiLifeDeviceEntity aiLifeDeviceEntity, AiLifeDeviceEntity aiLifeDeviceEntity2) {
        DeviceInfoEntity deviceInfo = aiLifeDeviceEntity.getDeviceInfo();
        DeviceInfoEntity deviceInfo2 = aiLifeDeviceEntity2.getDeviceInfo();
        DeviceReplaceEntity deviceReplaceEntity = new DeviceReplaceEntity();
        deviceReplaceEntity.setOldDevId(aiLifeDeviceEntity.getDeviceId());
        deviceReplaceEntity.setOldDevSn(deviceInfo.getSn());
        deviceReplaceEntity.setOldDevMac(deviceInfo.getMac());
        deviceReplaceEntity.setNewDevId(aiLifeDeviceEntity2.getDeviceId());
        deviceReplaceEntity.setNewDevSn(deviceInfo2.getSn());
        deviceReplaceEntity.setNewDevMac(deviceInfo2.getMac());
        JSONObject jsonObject = FastJsonUtils2.toJsonObject(deviceReplaceEntity);
        JSONArray jSONArray = new JSONArray();
        if (jsonObject == null) {
            LogUtil4.warnWithFile(true, TAG, "replaceFaultyDevice jsonObject is null");
            return jSONArray;
        }
        jSONArray.add(jsonObject);
        return jSONArray;
    }
}
