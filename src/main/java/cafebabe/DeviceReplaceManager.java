/*
 * Builds and sends batch device-replacement requests and queries their result from the cloud.
 * replaceDeviceByIds parses two JSON arrays of device entries, and checkDeviceNum requires equal
 * counts of at most 20. replaceDevices then pairs entries by index and turns each valid pair into
 * an old/new id, serial and MAC record through addReplaceDeviceEntity. It sends the records under
 * the gateway id taken from the first usable new device.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.callback.BaseCallback;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.hilink.framework.kit.utils.JsonUtil;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.common.entity.device.DeviceReplaceEntity;
import com.huawei.smarthome.common.lib.constants.IotHostManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

public class DeviceReplaceManager {
    public static final String TAG = "qz9";
    /**
     * Eagerly created shared instance that getInstance returns.
     */
    public static DeviceReplaceManager instance = new DeviceReplaceManager();
    /**
     * Set and read only through the accessors below; no other method here uses it.
     */
    public String currentReplaceDevice;

    public static DeviceReplaceManager getInstance() {
        return instance;
    }

    /**
     * Passes only when both arrays have the same length and the new array has at most 20 entries,
     * which also caps the old one; for example 3 and 3 pass, 21 and 21 fail, 2 and 3 fail. Either
     * failure reports code -1 with data -1 to the callback before returning false, so callers must
     * not report again.
     */
    public final boolean checkDeviceNum(JSONArray jSONArray, JSONArray jSONArray2, BaseCallback<Object> baseCallback) {
        if (jSONArray.length() != jSONArray2.length() || jSONArray2.length() > 20) {
            LogUtil4.warnWithFile(true, TAG, "The number of devices exceeds the upper limit");
            baseCallback.onResult(-1, "The number of devices exceeds the upper limit", -1);
            return false;
        }
        return true;
    }

    /**
     * Keeps the text before the first slash, so "gw1/sub" gives "gw1". The length check matters
     * because splitting "/" alone yields an empty array, which returns "". Input must be non-null.
     */
    public final String parseGatewayId(String gatewayId) {
        String[] split = gatewayId.split("/");
        return split.length > 0 ? split[0] : "";
    }

    /**
     * Appends one record with the old device's id, serial and MAC beside the new device's. If
     * conversion to a JSON object yields null, the pair is logged and left out, so the array can
     * hold fewer records than pairs.
     */
    public final void addReplaceDeviceEntity(com.alibaba.fastjson.JSONArray jSONArray, AiLifeDeviceEntity aiLifeDeviceEntity, AiLifeDeviceEntity aiLifeDeviceEntity2) {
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
        if (jsonObject == null) {
            LogUtil4.warnWithFile(true, TAG, "replaceFaultyDevice jsonObject is null");
        } else {
            jSONArray.add(jsonObject);
        }
    }

    /**
     * Walks pairs by index over the old array, relying on checkDeviceNum having made both arrays
     * the same length. A pair whose entry cannot be read or parsed is skipped, yet the request is
     * still sent, even with an empty data array.
     */
    public final void replaceDevices(JSONArray oldEntries, JSONArray newEntries, BaseCallback<Object> baseCallback) {
        String gatewayId = "";
        com.alibaba.fastjson.JSONArray replaceEntries = new com.alibaba.fastjson.JSONArray();
        for (int i = 0; i < oldEntries.length(); i++) {
            AiLifeDeviceEntity oldDevice = null;
            AiLifeDeviceEntity newDevice = null;
            try {
                String oldEntry = oldEntries.getString(i);
                String newEntry = newEntries.getString(i);
                oldDevice = DeviceRepository2.parseDeviceEntity(oldEntry);
                newDevice = DeviceRepository2.parseDeviceEntity(newEntry);
            } catch (JSONException e) {
                LogUtil4.errorWithFile(true, TAG, "get JSONException");
            }
            if (oldDevice == null || newDevice == null) {
                LogUtil4.warnWithFile(true, TAG, "oldAiLifeDeviceEntity or newAiLifeDeviceEntity is null");
            } else {
                // The first non-empty gateway id wins; a null or empty one from an earlier pair
                // lets a later pair supply it.
                if (TextUtils.isEmpty(gatewayId)) {
                    gatewayId = newDevice.getGatewayId();
                }
                addReplaceDeviceEntity(replaceEntries, oldDevice, newDevice);
            }
        }
        // Payload shape is {"cmd":"replaceDevice","data":[records]}.
        HashMap hashMap = new HashMap(16);
        hashMap.put("cmd", "replaceDevice");
        hashMap.put("data", replaceEntries);
        // A null gateway id is passed on as "", and only its part before the first slash is used.
        DeviceUtils4.sendReplaceDeviceRequest(parseGatewayId(gatewayId == null ? "" : gatewayId), baseCallback, hashMap);
    }

    /**
     * oldEntriesJson and newEntriesJson are JSON array texts of old and new entries. A null callback ends the call with
     * only a log.
     */
    public void replaceDeviceByIds(String oldEntriesJson, String newEntriesJson, BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "callback is null");
        } else if (TextUtils.isEmpty(oldEntriesJson) || TextUtils.isEmpty(newEntriesJson)) {
            LogUtil4.warnWithFile(true, TAG, "deviceIds or newDeviceIds is null");
            baseCallback.onResult(-1, "deviceIds or newDeviceIds is null", null);
        } else {
            try {
                JSONArray oldEntries = new JSONArray(oldEntriesJson);
                JSONArray newEntries = new JSONArray(newEntriesJson);
                // On failure checkDeviceNum has already answered the callback, so nothing more is
                // done here.
                if (checkDeviceNum(oldEntries, newEntries, baseCallback)) {
                    LogUtil4.infoWithFile(true, TAG, "device num is valid");
                    replaceDevices(oldEntries, newEntries, baseCallback);
                }
            } catch (JSONException e) {
                // Either array text failing to parse as a JSON array lands here and answers -1.
                LogUtil4.errorWithFile(true, TAG, "JSONException");
                baseCallback.onResult(-1, "JSONException", null);
            }
        }
    }

    /**
     * Posts the request JSON to the cloud replace-status endpoint and relays the outcome: success
     * gives code 0, an empty message and the response data, and failure gives -1 with null data. A
     * null callback or empty request text ends the call before any request.
     */
    public void queryReplaceResultByCloud(String requestJson, final BaseCallback<Object> baseCallback) {
        if (baseCallback == null) {
            LogUtil4.warnWithFile(true, TAG, "getReplaceResultByCloud baseCallback is null");
        } else if (TextUtils.isEmpty(requestJson)) {
            LogUtil4.warnWithFile(true, TAG, "getReplaceResultByCloud requestData is null");
            baseCallback.onResult(-1, "get replaceResult failed by cloud", null);
        } else {
            // requestJson must parse as a JSON object for the request body.
            RestfulService2.postJson(IotHostManager.getInstance().getCloudUrl() + "/wisedevice/device-registry/v3/devices/replaceStatusSync", JsonUtil.parseObject(requestJson), new RequestCallback2() {
                @Override
                public void onRequestSuccess(int code, Object data) {
                    LogUtil4.infoWithFile(true, DeviceReplaceManager.TAG, "getReplaceResultByCloud onRequestSuccess");
                    baseCallback.onResult(0, "", data);
                }

                @Override
                public void onRequestFailure(int code, Object data) {
                    // The failure code is only logged; the callback gets -1 whatever it was.
                    LogUtil4.warnWithFile(true, DeviceReplaceManager.TAG, "getReplaceResultByCloud onRequestFailure ", code);
                    baseCallback.onResult(-1, "get replaceResult failed by cloud", null);
                }
            });
        }
    }

    public String getCurrentReplaceDevice() {
        return this.currentReplaceDevice;
    }

    public void setCurrentReplaceDevice(String currentReplaceDevice) {
        this.currentReplaceDevice = currentReplaceDevice;
    }
}
