/*
 * Turns stored device-control timeout records into JSON events as soon as it is constructed: it
 * reads every record, clears the store, reports each event to CloudReporter, and keeps all events
 * joined by line separators as the event name. Building each event map also sends its parameter
 * map as statistics, so one record triggers an operation report and, when enabled, a statistics
 * report.
 */
package cafebabe;

import android.text.TextUtils;

import com.huawei.smarthome.cust.CustCommUtil;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 设备控制超时事件上报
 */
public class DeviceControlTimeoutReporter extends BaseEvent {
    public static final String TAG = "e24";
    /**
     * Remains empty when the store holds no records, so getEventName then returns an empty string.
     */
    public String mTimeoutInfo = "";

    /**
     * 构造函数 初始化事件字符串
     */
    public DeviceControlTimeoutReporter() {
        buildTimeoutEvents();
    }

    private void reportStatistics(LinkedHashMap<String, String> eventParamMap) {
        // Reports only when statistics are supported or the reporter is already initialized; the
        // install UUID is set before each report.
        if (CustCommUtil.isStatisticsSupported() || CloudReporter.isInitialized()) {
            CloudReporter cloudReporter = CloudReporter.getInstance(AppGlobals.getAppContext());
            cloudReporter.setAppInstallUuid(AppInstallInfo.getAppInstallUuid());
            cloudReporter.reportStatInfo(eventParamMap);
        }
    }

    @Override
    public String getEventName() {
        return this.mTimeoutInfo;
    }

    /**
     * 创建json格式事件超时数据
     */
    public final void buildTimeoutEvents() {
        List<DeviceEventRecord> timeoutList = DeviceControlTimeoutDao.getAllDeviceControlTimeout();
        if (timeoutList == null || timeoutList.isEmpty()) {
            CrashLogger.warn(TAG, "EventDeviceControlTimeoutBean timeoutTable is empty");
            return;
        }
        // Records are deleted before any is reported, so each construction consumes them and a
        // later instance will not send them again.
        DeviceControlTimeoutDao.deleteAll();
        final int listSize = timeoutList.size();
        StringBuilder stringBuilder = new StringBuilder(10);
        for (int index = 0; index < listSize; index++) {
            DeviceEventRecord timeoutEvent = timeoutList.get(index);
            Map<String, Object> eventData = buildEventMap(timeoutEvent);
            JSONObject jsonOb = new JSONObject(eventData);
            String event = jsonOb.toString();
            stringBuilder.append(event);
            // A separator goes only between events: three records give two separators and no
            // trailing one.
            if (index < (listSize - 1)) {
                stringBuilder.append(System.lineSeparator());
            }
            LinkedHashMap<String, String> eventParamMap = new LinkedHashMap(10);
            eventParamMap.put("dcevent", event);
            CloudReporter.getInstance(AppGlobals.getAppContext()).reportOperation(1, "980000008", eventParamMap);
        }
        this.mTimeoutInfo = stringBuilder.toString();
        StringBuilder sb = new StringBuilder();
        sb.append("EventDeviceControlTimeoutBean builder:").append(this.mTimeoutInfo);
    }

    public final Map<String, Object> buildEventMap(DeviceEventRecord eventRecord) {
        Map<String, Object> eventMap = new HashMap(10);
        // A null record gives an empty map, which the caller still turns into a JSON object and
        // reports.
        if (eventRecord == null) {
            return eventMap;
        }
        eventMap.put("eventid", "980000008");
        eventMap.put("etype", "statics");

        if (!TextUtils.isEmpty(eventRecord.getHappenTime())) {
            eventMap.put("happentime", eventRecord.getHappenTime());
        }
        if (!TextUtils.isEmpty(eventRecord.getRequestId())) {
            eventMap.put("requestid", eventRecord.getRequestId());
        }
        LinkedHashMap paramMap = new LinkedHashMap(10);
        if (!TextUtils.isEmpty(eventRecord.getDeviceTypeId())) {
            paramMap.put("devtypeid", eventRecord.getDeviceTypeId());
        }
        if (!TextUtils.isEmpty(eventRecord.getServiceId())) {
            paramMap.put("serviceid", eventRecord.getServiceId());
        }
        if (!TextUtils.isEmpty(eventRecord.getDeviceFirmwareVersion())) {
            paramMap.put("currdevfwv", eventRecord.getDeviceFirmwareVersion());
        }
        // Always added, as a string: a time cost of 120 becomes "120", while the other parameters
        // are skipped when empty.
        paramMap.put("timecost", "" + eventRecord.getTimeCost());
        reportStatistics(paramMap);

        eventMap.put("param", new JSONObject(paramMap));
        return eventMap;
    }
}
