/*
 * Wraps a control callback so that each control result is timed, summarized and reported. The
 * constructor stamps startTime, and setChannel, setRequestId and setCharacteristics fill in
 * request details before the result arrives. onResult stamps endTime and hands the wrapped
 * callback a JSON summary in place of the original message. It then schedules reportControlEvent
 * on the thread pool, which sends two event records built from the same fields.
 */
package cafebabe;

import com.huawei.iotplatform.appcommon.base.openapi.callback.BaseCallback;
import com.huawei.iotplatform.appcommon.base.openapi.log.Log;
import com.huawei.iotplatform.appcommon.base.openapi.utils.CommonLibUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.JsonUtil;
import com.huawei.iotplatform.appcommon.base.openapi.utils.ThreadPoolUtil;
import com.huawei.iotplatform.appcommon.homebase.ble.base.entity.DeviceInfoEntity;
import com.huawei.iotplatform.appcommon.homebase.db.DeviceManager;
import com.huawei.iotplatform.appcommon.homebase.openapi.entity.device.HiLinkDeviceEntity;
import com.huawei.iotplatform.appcommon.homebase.openapi.manager.CollectManager;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 通用控制回调
 */
public class CommonControlCallback implements BaseCallback<Object> {
    public BaseCallback<Object> callback;
    public String traceId;
    public String spanId;
    public String serviceId;
    public String requestId;
    public Map<String, ? extends Object> characteristics;
    public String deviceId;
    public int channel;
    public long startTime;
    public long endTime;

    public CommonControlCallback(String deviceId, String serviceId, String traceId, String spanId,
                                 BaseCallback<Object> callback) {
        this.callback = callback;
        this.deviceId = deviceId;
        this.traceId = traceId;
        this.spanId = spanId;
        this.serviceId = serviceId;
        // -1 means no channel was set, and it is the value that appears in summaries and reports
        // if setChannel is never called.
        this.channel = -1;
        this.startTime = System.currentTimeMillis();
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setCharacteristics(Map<String, ? extends Object> characteristics) {
        this.characteristics = characteristics;
    }

    /**
     * Builds the summary passed to the wrapped callback and logs it. Device and service ids go
     * through fuzzyData, only the characteristic keys are included without their values, and a
     * null message becomes an empty string. costTime is endTime minus startTime, for example 1250
     * - 1000 = 250 ms, so endTime must already be set, as onResult does.
     */
    public final String buildControlInfoJson(int errorCode, String msg) {
        Map<String, Object> controlInfo = new HashMap<>();
        controlInfo.put("errorCode", errorCode);
        controlInfo.put("msg", null != msg ? msg : "");
        controlInfo.put("deviceId", CommonLibUtil.fuzzyData(this.deviceId));
        controlInfo.put("serviceId", CommonLibUtil.fuzzyData(this.serviceId));
        controlInfo.put("characteristics", null == this.characteristics ? "" : this.characteristics.keySet().toString());
        controlInfo.put("channel", this.channel);
        controlInfo.put("startTime", this.startTime);
        controlInfo.put("endTime", this.endTime);
        controlInfo.put("costTime", this.endTime - this.startTime);
        Log.info(true, "CommonControlCallback", "controlInfo", controlInfo.toString());
        return JsonUtil.toJsonString(controlInfo);
    }

    public final void reportControlEvent(int errorCode) {
        // report event
        if (this.characteristics == null || this.characteristics.isEmpty()) {
            return;
        }

        // Product and home ids come from the stored device entity, so an unknown device id
        // produces no report.
        HiLinkDeviceEntity device = DeviceManager.getInstance().get(this.deviceId);
        if (device == null) {
            return;
        }

        String eventId = "980020001";

        // report结构化日志，附带deviceVersion信息
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        // The first record keeps insertion order and carries every value as a string; requestId
        // stays null if setRequestId was never called.
        map.put("prodId", device.getProdId());
        map.put("sid", this.serviceId);
        map.put("startTime", String.valueOf(this.startTime));
        map.put("endTime", String.valueOf(this.endTime));
        map.put("duration", String.valueOf(this.endTime - this.startTime));
        map.put("channel", String.valueOf(this.channel));
        map.put("errorCode", String.valueOf(errorCode));
        map.put("requestId", this.requestId);
        map.put("TRACE_ID", this.traceId);
        map.put("SPAN_ID", this.spanId);
        map.put("homeId", CommonLibUtil.privacyInfoAnonymityProcess(device.getHomeId()));
        DeviceInfoEntity deviceInfo = device.getDeviceInfo();
        if (deviceInfo != null) { // 上报设备版本信息
            map.put("deviceVersion", deviceInfo.getHardwareVersion());
        }
        CollectManager.getInstance().report(1, eventId, map);

        // report HiEvent
        eventId = "980105000";
        // The second record uses typed values, upper-case keys and a fixed INNER_DURATION of -1,
        // and its event id string is converted with Integer.valueOf before reporting.
        Map<String, Object> extMap = new LinkedHashMap<>();
        extMap.put("PRODID", device.getProdId());
        extMap.put("SID", this.serviceId);
        extMap.put("STARTTIME", this.startTime);
        extMap.put("ENDTIME", this.endTime);
        extMap.put("CHANNEL", this.channel);
        extMap.put("ERRORCODE", errorCode);
        extMap.put("TRACE_ID", this.traceId);
        extMap.put("SPAN_ID", this.spanId);
        extMap.put("INNER_DURATION", -1);
        CollectManager.getInstance().hiEvent(Integer.valueOf(eventId), extMap);
    }

    /**
     * Runs the report on the calling thread; onResult makes it asynchronous by submitting it to
     * ThreadPoolUtil.
     */
    public final void reportEventAsync(int errorCode) {
        reportControlEvent(errorCode);
    }

    @Override
    public void onResult(int code, String msg, Object object) {
        // endTime is stamped before the summary is built, so costTime covers the time from
        // construction to this result.
        this.endTime = System.currentTimeMillis();

        String msgInfo = buildControlInfoJson(code, msg);
        if (callback != null) {
            callback.onResult(code, msgInfo, object);
        }

        // Reporting is submitted after the wrapped callback returns and runs off this thread, so
        // the caller is not held up by the reporting work.
        ThreadPoolUtil.execute(() -> reportEventAsync(code));
    }
}
