/*
 * Sends one device control command to the cloud as a shadow request in the background and hands
 * the outcome to the request's callback. The constructor takes the callback from the
 * ControlRequestEntity. doInBackground builds the command map, sends it, and on success wraps the
 * returned payload in a ControlResponse from buildControlResponse. onPostExecute then passes the
 * SyncResult's code, message and data to that callback.
 */
package cafebabe;

import androidx.annotation.NonNull;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.net.Method;
import com.huawei.iotplatform.appcommon.base.openapi.net.SyncResult;
import com.huawei.iotplatform.appcommon.base.openapi.task.BaseTask;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.StringUtil;
import com.huawei.iotplatform.appcommon.devicemanager.entity.ControlResponse;
import com.huawei.iotplatform.appcommon.devicemanager.entity.MqttResHeaderEntity;
import com.huawei.iotplatform.appcommon.devicemanager.openapi.ControlRequestEntity;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 控制设备任务
 *
 */
public class ControlDeviceTask extends BaseTask {

    public ControlRequestEntity request;
    public BaseCallback<Object> callback;

    /**
     * A null request is tolerated despite the annotation: callback stays null and doInBackground
     * returns -1.
     */
    public ControlDeviceTask(@NonNull ControlRequestEntity controlRequestEntity) {
        this.request = controlRequestEntity;
        if (request != null) {
            callback = request.getCallback();
        }
    }

    /**
     * Does nothing when there is no callback or no result, so a task built from a null request
     * reports nothing.
     */
    public void notifyCallback(SyncResult<Object> syncResult) {
        if (callback != null && syncResult != null) {
            callback.onResult(syncResult.getCode(), syncResult.getMsg(), syncResult.getData());
        }
    }

    @Override
    public SyncResult<Object> doInBackground() {
        if (request == null) {
            return new SyncResult<>(-1, "control parameter invalid");
        }
        // The pattern gives the date, a literal T, the time and a literal Z, formatted with
        // Locale.ENGLISH.
        String formatTime = StringUtil.getCurrentFormatTime("yyyyMMdd'T'HHmmss'Z'", Locale.ENGLISH);
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("mode", "ACK");
        map.put("requestId", request.getRequestId());
        map.put("timestamp", formatTime);
        map.put("devId", request.getDeviceId());

        String serviceId = request.getServiceId();
        // 判断是不是网关的serviceId
        if (DeviceServiceUtil.isGateway(serviceId)) {
            // Example: gateway service id "foo" is sent as sid ".sys/foo", while the response
            // header built later still uses the unprefixed id.
            serviceId = ".sys/" + serviceId;
        }
        map.put("sid", serviceId);

        Method method = Method.GET;
        Map<String, ?> characteristicMap = request.getCharacteristicMap();
        // Characteristics turn the command into a POST that carries them as data. Null or empty
        // characteristics leave a GET with no data.
        if (characteristicMap != null && !characteristicMap.isEmpty()) {
            map.put("data", characteristicMap);
            method = Method.POST;
        }
        map.put("operation", method);
        // 判断是不是群组ID
        if (DeviceServiceUtil.isGroup(request.getDeviceId())) {
            Log.info(true, "ControlDeviceTask", "it is Device Group");
            map.put("cmdType", "deviceGroup");
        }

        Log.info(true, "ControlDeviceTask", "  ControlDeviceTaskByHttps start");
        // The control headers are chosen by the request's control type.
        SyncResult<String> sdkResult = CloudApiClient.sendShadowCommand(map, RequestHeaders.getControlHeaders(request.getControlType()));

        // Code 400000066 triggers a remote-help config resync. The result is then checked as usual
        // below and the command is not retried.
        if (sdkResult.getCode() == 400000066) {
            Log.info(true, "ControlDeviceTask", "agent is expired");
            RequestHeaders.syncRemoteHelpConfig();
        }

        // On failure, only the cloud's code and message are passed on.
        if (!sdkResult.isSuccess()) {
            return new SyncResult<>(sdkResult.getCode(), sdkResult.getMsg());
        }

        Log.info(true, "ControlDeviceTask", "  ControlDeviceTaskByHttps success");
        // The ControlResponse body is the string stored under "payload" in the returned JSON.
        String payload = JsonUtil.getString(sdkResult.getData(), "payload");
        ControlResponse controlResponse = buildControlResponse(request.getDeviceId(),
                request.getServiceId(), request.getRequestId(), payload);
        return new SyncResult<>(0, " ControlDeviceTaskByHttps success", controlResponse);
    }

    /**
     * Fills a command-response header whose from is the device's service path, whose to is the
     * configured brand's user path, and whose timestamp is now. It reads the request field, so it
     * is only called after the null check in doInBackground.
     */
    public final ControlResponse buildControlResponse(String deviceId, String serviceId,
                                                      String requestId, String payload) {
        String timestamps = CommonLibUtil.getCurrentFormateTime();
        MqttResHeaderEntity mqttResHeaderEntity = new MqttResHeaderEntity();
        // A null or empty map gives GET here, matching the method the request above was sent with.
        Method method = request.getCharacteristicMap() == null || request.getCharacteristicMap().isEmpty()
                ? Method.GET : Method.POST;
        mqttResHeaderEntity.setMethod(method.toString());
        mqttResHeaderEntity.setCategory("device");
        mqttResHeaderEntity.setNotifyType("commandRsp");
        mqttResHeaderEntity.setRequestId(requestId);
        mqttResHeaderEntity.setDeviceId(deviceId);
        mqttResHeaderEntity.setFrom("/devices/" + deviceId + "/services/" + serviceId);
        mqttResHeaderEntity.setTo("/users/" + SdkConfigHolder.getBrand());
        mqttResHeaderEntity.setTimestamp(timestamps);
        ControlResponse controlResponse = new ControlResponse();
        controlResponse.setHeader(mqttResHeaderEntity);
        controlResponse.setBody(payload);
        return controlResponse;
    }

    @Override
    public void onPostExecute(Object syncResult) {
        // The background result arrives as Object and is cast back to SyncResult.
        notifyCallback((SyncResult) syncResult);
    }
}
