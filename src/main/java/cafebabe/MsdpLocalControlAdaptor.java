/*
 * Adapts MSDP to the local control protocol interface in two ways. createBuilder turns a parameter
 * map plus the device's stored local control record into a CoAP control request, and returns null
 * when a required value is missing. sendRequest packs the plugin and data into JSON, builds scan
 * options with createScanParams and wraps the caller's callback with createScanCallback, returning
 * a DeviceScanner built from both. parseResponse hands responses back as they are.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ObjectConvertUtil;
import com.huawei.iotplatform.appcommon.homebase.coap.builder.CoapBaseBuilder;
import com.huawei.iotplatform.appcommon.homebase.coap.model.BaseEntityModel;
import com.huawei.iotplatform.appcommon.homebase.db.table.DeviceLocalControlTable;
import com.huawei.iotplatform.appcommon.localcontrol.model.packet.PluginPacketBuilder;
import com.huawei.iotplatform.appcommon.localcontrol.model.control.CoapControlMsdpBuilder;
import com.huawei.iotplatform.appcommon.localcontrol.model.control.CoapControlRequestModel;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.MsdpControResponse;

import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * 局域网本地控制服务MSDP实现类
 *
 */
public class MsdpLocalControlAdaptor implements ProtocolHandler {
    private static final String TYPE_MSDP = "type_msdp";

    /**
     * Default scan count, used unless the caller passes both scan_interval and scan_times as
     * Integers.
     */
    private static final int MAX_SCAN_TIMES = 6;

    /**
     * Timeout in milliseconds applied to every scan, whatever the caller passes.
     */
    private static final int MSDP_SCAN_TIMEOUT = 1000;

    private static final int PORT_MSDP_TWO = 5686;

    private static final int INTERVAL = 1000;

    private static final String TAG = "LocalControl-MsdpLocalControlAdaptor";

    @Override
    public Object parseResponse(BaseEntityModel response) {
        // Both branches return the same object; the cast only narrows its static type.
        if(response instanceof MsdpControResponse) {
            return (MsdpControResponse) response;
        }
        return response;
    }

    @Override
    public CoapBaseBuilder createBuilder(Map<String, ?> params) {
        if (params == null) {
            Log.warn(true,TAG, "control params is null");
            return null;
        }
        String deviceId = ObjectConvertUtil.convertToGenerics(params.get("deviceId"), String.class);
        if(TextUtils.isEmpty(deviceId)) {
            return null;
        }
        Integer type = ObjectConvertUtil.convertToGenerics(params.get("commandType"), Integer.class);
        // A missing or non-Integer commandType becomes 0.
        int commandType = type == null ? 0 : type;
        String data = ObjectConvertUtil.convertToGenerics(params.get("data"), String.class);
        if (TextUtils.isEmpty(data)) {
            Log.error(true,TAG,"commandData is null");
            return null;
        }
        // The stored record supplies the auth code, session id, sn values and both sequence
        // numbers copied below, so a device without one cannot be controlled.
        DeviceLocalControlTable deviceInfo = LocalControlDbManager.getInstance().getLocalControlDevice(deviceId);
        if(deviceInfo == null) {
            Log.error(true,TAG,"device not store", CommonLibUtil.fuzzyData(deviceId));
            return null;
        }
        CoapControlRequestModel requestModel = new CoapControlRequestModel();
        requestModel.setData(data);
        requestModel.setDeviceId(deviceId);
        requestModel.setAuthCode(deviceInfo.getAuthCode());
        requestModel.setPhoneAccountId(LocalControlDbManager.getInstance().getPhoneAccountId());
        requestModel.setSessionId(deviceInfo.getSessionId());
        requestModel.setSn1(deviceInfo.getSn1());
        requestModel.setSn2(deviceInfo.getSn2());
        requestModel.setAppSequenceNum(deviceInfo.getSessionAppReqNo());
        requestModel.setDeviceSequenceNum(deviceInfo.getSessionDeviceReqNo());
        requestModel.setCommandType(commandType);
        String plugin = ObjectConvertUtil.convertToGenerics(params.get("plugin"), String.class);
        // Checked only after the model is filled, but an empty plugin still makes the method
        // return null.
        if (TextUtils.isEmpty(plugin)) {
            Log.error(true, TAG, "plugin is null");
            return null;
        }
        requestModel.setPlugin(plugin);
        // Each request gets a fresh random UUID as its request id.
        requestModel.setReqId(UUID.randomUUID().toString());
        return new CoapControlMsdpBuilder(requestModel);
    }

    @Override
    public DeviceScanner sendRequest(Map<String, Object> params, BaseCallback<List<String>> callback) {
        if (params == null) {
            if (callback != null) {
                // A null map is reported to the callback as code 9100 with null data before
                // returning null.
                callback.onResult(9100, null, null);
            }
            Log.warn(true,TAG, "scan params is null");
            return null;
        }
        Object plugin = params.get("plugin");
        Object data = params.get("data");
        String pluginString = ObjectConvertUtil.convertToString(plugin);
        String dataString = ObjectConvertUtil.convertToString(data);
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("plugin", pluginString);
        jsonObject.put("data", dataString);
        // The payload is a JSON object with the keys plugin and data, each value converted with
        // convertToString.
        String jsonString = JsonUtil.parseObjectToString(jsonObject);
        RequestOptions3 scanParams = createScanParams(jsonString, params);
        BaseLocalControlTask scanCallback = createScanCallback(callback);
        return new DeviceScanner(scanParams, scanCallback);
    }

    public final BaseLocalControlTask createScanCallback(BaseCallback<List<String>> callback) {
        return new DeviceMessageBuilder(this, TYPE_MSDP, callback);
    }

    public final RequestOptions3 createScanParams(String jsonString, Map<String, Object> params) {
        RequestOptions3 result = new RequestOptions3();
        int interval = INTERVAL;
        int times = MAX_SCAN_TIMES;
        // Both keys must hold Integers, or both defaults stay: scan_interval 500 with scan_times
        // "3" keeps 1000 ms and 6 scans.
        if (params != null && params.get("scan_interval") instanceof Integer && params.get("scan_times") instanceof Integer) {
            interval = (int) params.get("scan_interval");
            times = (int) params.get("scan_times");
        }
        result.setPayload(RequestOptions3.getDefaultBytes());
        // The scene id is set to 5686.
        result.setSceneId(PORT_MSDP_TWO);
        result.setTimeoutMs(MSDP_SCAN_TIMEOUT);
        result.setIntervalMs(interval);
        result.setRetryCount(times);
        // The extra bytes combine the phone account id with the JSON built in sendRequest.
        result.setExtraBytes(PluginPacketBuilder.buildPluginPacket(LocalControlDbManager.getInstance().getPhoneAccountId(), jsonString));
        return result;
    }
}
