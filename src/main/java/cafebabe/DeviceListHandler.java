/*
 * Answers the getDeviceBrieflyInfo plugin call with a JSON object of one home's devices, keyed by
 * device id. handleCall checks the method name and homeId and reads the product filter.
 * queryDevices then reads the type and service filters and picks a source: local devices are read
 * at once, and cloud devices arrive later through onDevicesResult. Both paths end in
 * callbackDevice, which keeps only devices matching a filter and reports the whole result. The
 * filters and resultJson are instance fields, so they carry over between calls on the same handler
 * unless new values replace them.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.huawei.hilink.framework.kit.constants.ApiConstants;
import com.huawei.hilink.framework.kit.entity.DeviceInfoEntity;
import com.huawei.smarthome.common.db.dbtable.devicetable.DeviceInfoManager;
import com.huawei.smarthome.common.db.utils.DeviceUriCommUtils;
import com.huawei.smarthome.common.entity.device.AiLifeDeviceEntity;
import com.huawei.smarthome.homeskill.manager.HealthServiceManager;

import java.util.Collections;
import java.util.List;

/**
 * 实现获取设备列表接口
 */
public class DeviceListHandler implements PluginCallHandler2 {
    public static final String TAG = "xw4";

    public List<String> deviceTypeFilter;

    public List<String> serviceFilter;

    public JSONObject resultJson = new JSONObject();

    public List<String> prodIdFilter;

    @Override
    public void handleCall(String method, String params, PluginCallback pluginCallback) {
        Log.info(true, TAG, "GetDeviceListHandler start");
        // Any other method name fails with -1004 before params are read.
        if (!TextUtils.equals(method, "getDeviceBrieflyInfo")) {
            Log.warn(true, TAG, "GetDeviceListHandler homeId is empty");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        String homeId = JsonUtils.getStringFromJsonString(params, "homeId");
        if (TextUtils.isEmpty(homeId)) {
            Log.warn(true, TAG, "GetDeviceListHandler homeId is empty");
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        String prodIdListStr = JsonUtils.getStringFromJsonString(params, "prodIdList");
        if (!TextUtils.isEmpty(prodIdListStr)) {
            // Left unchanged when prodIdList is absent or empty, so a value from an earlier call
            // stays in force.
            prodIdFilter = FastJsonUtils.parseList(prodIdListStr, String.class);
        }
        queryDevices(params, pluginCallback, homeId);
    }

    public final void callbackDevice(PluginCallback pluginCallback, List<AiLifeDeviceEntity> deviceEntities) {
        for (AiLifeDeviceEntity entity : deviceEntities) {
            if (entity == null) {
                continue;
            }
            // A device already in the result, from this list or an earlier call, is skipped, so
            // the first entry for an id wins.
            if (resultJson.containsKey(entity.getDeviceId())) {
                continue;
            }
            // A device is kept only if its product id or its non-empty device type is listed; with
            // neither filter set nothing is added, and the reply is the object as it stood, {} for
            // a fresh handler.
            if (prodIdFilter != null && !prodIdFilter.isEmpty() && prodIdFilter.contains(entity.getProdId())) {
                // Each value is itself a JSON string from buildDeviceJson, so the reply nests
                // strings rather than objects.
                resultJson.put(entity.getDeviceId(), buildDeviceJson(entity, serviceFilter));
            }
            if (deviceTypeFilter != null && !deviceTypeFilter.isEmpty() && !TextUtils.equals("",
                entity.getDeviceType()) && deviceTypeFilter.contains(entity.getDeviceType())) {
                resultJson.put(entity.getDeviceId(), buildDeviceJson(entity, serviceFilter));
            }
        }
        CallbackResponder.callbackOperationSuccess(pluginCallback, resultJson.toJSONString());
    }

    public final void queryDevices(String params, final PluginCallback pluginCallback, String homeId) {
        String strDeviceType = JsonUtils.getStringFromJsonString(params, "deviceTypeList");
        if (!TextUtils.isEmpty(strDeviceType)) {
            deviceTypeFilter = FastJsonUtils.parseList(strDeviceType, String.class);
        }
        String strService = JsonUtils.getStringFromJsonString(params, "serviceList");
        // Unlike the other lists, this one is parsed whenever the key yields a non-null string.
        if (strService != null) {
            serviceFilter = FastJsonUtils.parseList(strService, String.class);
        }
        ApiConstants.Source source = CallbackResponder.isJsonFieldEqual(params, "isFromCloud")
            ? ApiConstants.Source.FROM_CLOUD
            : ApiConstants.Source.FROM_LOCAL;
        // Local reads return synchronously; cloud reads finish on the callback passed to
        // directGetDevices.
        if (source == ApiConstants.Source.FROM_LOCAL) {
            callbackDevice(pluginCallback, DeviceInfoManager.getHiLinkDevicesByHomeId(homeId));
            return;
        }
        DeviceApi.directGetDevices(source, Collections.singletonList(homeId),
            (errorCode, msg, deviceEntities) -> onDevicesResult(pluginCallback, errorCode, msg, deviceEntities));
    }

    public final String buildIconUri(AiLifeDeviceEntity deviceEntity) {
        // A null entity or null device info gives an empty icon string instead of an exception, so
        // the device is still listed.
        if (deviceEntity == null) {
            Log.warn(true, TAG, "deviceEntity is null");
            return "";
        }
        DeviceInfoEntity deviceInfo = deviceEntity.getDeviceInfo();
        if (deviceInfo == null) {
            Log.warn(true, TAG, "device info is null");
            return "";
        }
        return DeviceUriCommUtils.getOnlineDeviceUri(deviceInfo.getProductId(), deviceEntity.getDeviceId(),
            deviceInfo.getSubProductId());
    }

    public final String buildDeviceJson(AiLifeDeviceEntity device, List<String> serviceIds) {
        JSONObject deviceJson = new JSONObject();
        deviceJson.put("prodId", device.getProdId());
        deviceJson.put("roomName", device.getRoomName());
        deviceJson.put("icon", buildIconUri(device));
        deviceJson.put("deviceName", device.getDeviceName());
        deviceJson.put("homeId", device.getHomeId());
        deviceJson.put("status", device.getStatus());
        deviceJson.put("deviceType", device.getDeviceType());
        // Without a service filter the field is an empty string; otherwise the services come from
        // HealthServiceManager filtering the device against the given ids.
        if (serviceIds == null || serviceIds.isEmpty()) {
            deviceJson.put("service", "");
        } else {
            deviceJson.put("service", HealthServiceManager.getInstance().filterServices(device, serviceIds));
        }
        return deviceJson.toJSONString();
    }

    public final void onDevicesResult(PluginCallback pluginCallback, int errorCode, String msg, List deviceEntities) {
        Log.info(true, TAG,
            "GetDeviceListHandler getDevices errCode = ", errorCode, " deviceEntities size = ",
            deviceEntities != null ? deviceEntities.size() : 0);
        // A cloud error, a null list and an empty list all fail with the same -1004 code, whereas
        // an empty local list still succeeds.
        if (errorCode != 0 || deviceEntities == null || deviceEntities.isEmpty()) {
            CallbackResponder.callbackFailure(pluginCallback, -1004, "method args error");
            return;
        }
        callbackDevice(pluginCallback, deviceEntities);
    }
}
