package cafebabe;

import android.text.TextUtils;

import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.devicemanager.control.ControlChannelInterface;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ControlResponse;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResHeaderEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.ControlRequestEntity;
import com.huawei.iotplatform.appcommon.devicemanager.wholehouseexecutelog.entity.ReportWholeHouseExecuteLogRequest;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.LocalControlApi;
import com.huawei.iotplatform.appcommon.localcontrol.openapi.entity.HiLinkControlResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Control channel that sends commands straight to devices found on the local network, through
 * LocalControlApi. It is available only for a device that the local scan has found.
 */
public class LocalChannel implements ControlChannelInterface {
    public static final String TAG = "LocalControlChannel";

    public static String getTag() {
        return TAG;
    }

    @Override
    public boolean isAvailable(String deviceId, String serviceId, Map<String, ?> params) {
        return LocalControlApi.getInstance().checkLocalDevice(deviceId);
    }

    @Override
    public int getChannelType() {
        // No first-commit source names this value: mqtt is 1, https 3 and hub 4, 2 is the one left.
        // It is only logged and reported (CommonControlCallback channel).
        return 2;
    }

    @Override
    public void controlDevice(ControlRequestEntity request) {
        if (request == null || request.getCallback() == null) {
            Log.warn(true, TAG, "modifyDeviceProperty input is null");
            return;
        }
        if (TextUtils.isEmpty(request.getDeviceId()) || TextUtils.isEmpty(request.getServiceId())) {
            Log.warn(true, TAG, "modifyDeviceProperty parameter is empty");
            request.getCallback().onResult(-4, "invalid parameter", null);
            return;
        }
        // The same HiLink command map as HiLinkDeviceApi.buildCommandParams, with the request id as uuid.
        Map<String, Object> params = new HashMap<>();
        params.put("deviceId", request.getDeviceId());
        params.put("type", "type_HiLink");
        params.put("serviceId", request.getServiceId());
        params.put("uuid", request.getRequestId());
        params.put("data", request.getCharacteristicMap());
        LocalControlApi.getInstance().sendCommand(params, (code, msg, obj) -> {
            Log.info(true, TAG, "local control result:", code);
            ControlResponse response = obj instanceof HiLinkControlResponse
                ? toControlResponse(this, (HiLinkControlResponse) obj) : new ControlResponse();
            request.getCallback().onResult(code, msg, response);
            // A failed local command drops the cached local devices, so the next control picks again.
            if (code != 0) {
                LocalControlApi.getInstance().cleanCurrentEnvLocalDevice();
            }
        });
    }

    /**
     * The device's reply as a command response (as the hub reply is built in TopoManager): the
     * reported services become the body.
     */
    public static ControlResponse toControlResponse(LocalChannel channel, HiLinkControlResponse reply) {
        MqttResHeaderEntity header = new MqttResHeaderEntity();
        header.setCategory("device");
        header.setNotifyType("commandRsp");
        header.setDeviceId(reply.getDeviceId());
        header.setTimestamp(CommonLibUtil.getCurrentFormateTime());
        ControlResponse response = new ControlResponse();
        response.setHeader(header);
        response.setBody(reply.getServices() == null ? "" : reply.getServices());
        return response;
    }

    /**
     * The whole-house execute log of one local control: the device, service and characteristics
     * sent, with the result code as control status and this channel's type as control type.
     */
    public static ReportWholeHouseExecuteLogRequest buildExecuteLog(LocalChannel channel, ControlRequestEntity request, int code) {
        ReportWholeHouseExecuteLogRequest.Records record = new ReportWholeHouseExecuteLogRequest.Records();
        record.setDeviceId(request.getDeviceId());
        record.setSid(request.getServiceId());
        record.setData(request.getCharacteristicMap());
        record.setTimestamp(System.currentTimeMillis());
        record.setControlStatus(code);
        List<ReportWholeHouseExecuteLogRequest.Records> records = new ArrayList<>();
        records.add(record);
        ReportWholeHouseExecuteLogRequest executeLog = new ReportWholeHouseExecuteLogRequest();
        executeLog.setRecords(records);
        executeLog.setCtrlType(channel.getChannelType());
        executeLog.setE2traceId(request.getTraceId());
        return executeLog;
    }
}
