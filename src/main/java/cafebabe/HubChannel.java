/*
 * Control channel of type 4 that sends device property requests through the hub. isAvailable only
 * checks that TopoManager reports a valid hub, and controlDevice turns the request into a JSON
 * parameter map passed to CentralDeviceApi.setDeviceValue. Before sending, the request's callback
 * is registered with TopoManager under the request id; this class reports only failures on its
 * own.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.RefSystemProperties;
import com.huawei.iotplatform.appcommon.devicemanager.control.ControlChannelInterface;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.ControlRequestEntity;
import com.huawei.smarthome.homehub.kit.entity.CentralException;

import java.util.HashMap;
import java.util.Map;

public class HubChannel implements ControlChannelInterface {
    public static final String TAG = "eae";

    @Override
    public boolean isAvailable(String deviceId, String productId, Map<String, ?> params) {
        return TopoManager.getInstance().isHubValid();
    }

    @Override
    public void controlDevice(ControlRequestEntity entity) {
        modifyDeviceProperty(entity);
    }

    @Override
    public int getChannelType() {
        return 4;
    }

    /**
     * A null request or callback ends with a log only, since there is nothing to report to; an
     * empty device or service id reports -4.
     */
    private void modifyDeviceProperty(ControlRequestEntity request) {
        if (request == null || request.getCallback() == null) {
            Log.warn(true, TAG, new Object[]{"modifyDeviceProperty input is null"});
            return;
        }
        if (TextUtils.isEmpty(request.getDeviceId()) || TextUtils.isEmpty(request.getServiceId())) {
            Log.warn(true, TAG, new Object[]{"modifyDeviceProperty parameter is empty"});
            request.getCallback().onResult(-4, "invalid parameter", null);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("sid", request.getServiceId());
        params.put("data", request.getCharacteristicMap());
        String method = "GET";
        // The method is sent as 1 for exactly "GET" and 2 for anything else, null included.
        params.put("method", method.equals(request.getMethod()) ? 1 : 2);
        String requestId = request.getRequestId();
        params.put("requestId", requestId);
        params.put("traceId", request.getTraceId());
        params.put("spanId", request.getSpanId());
        // With an app version the source type is 1 and the source is that version; without one the
        // type is 2 and the market name is sent instead.
        params.put("ctrlSrcType",
            TextUtils.isEmpty(AppContextHolder4.getAppVersion()) ? 2 : 1);
        params.put("ctrlSrc",
            TextUtils.isEmpty(AppContextHolder4.getAppVersion())
            ? RefSystemProperties.getMarketNameWithDisplayName(false)
            : AppContextHolder4.getAppVersion());
        String controlType = request.getControlType();
        // An empty control type defaults to "1".
        params.put("ctrlType", TextUtils.isEmpty(controlType)
            ? String.valueOf(1) : controlType);

        String paramsStr = JsonUtil.toJsonString(params);
        String deviceId = request.getDeviceId();
        try {
            // The callback is registered under the request id before sending; code 0 reports
            // nothing here, a non-zero code reports -1 and a CentralException reports -4.
            TopoManager.getInstance().registerCallback(requestId, request.getCallback());
            int code = CentralDeviceApi.setDeviceValue(deviceId, paramsStr);
            Log.info(true, TAG, new Object[]{"HubControlChannel modifyDeviceProperty end errCode :", code,
                ";requestId: ", CommonLibUtil.fuzzyData(requestId)});
            if (code != 0) {
                request.getCallback().onResult(-1, "hub control failed", null);
            }
        } catch (CentralException e) {
            Log.warn(true, TAG, new Object[]{"modifyDeviceProperty CentralException!"});
            request.getCallback().onResult(-4, "hub control CentralException", null);
        }
    }
}
