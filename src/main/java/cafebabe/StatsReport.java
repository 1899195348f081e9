/*
 * Builds a statistics report from the records in StatsDatabase. The constructor reads every stored
 * EventLogInfo and turns each non-null one into a JSON line. Each line holds a fixed event id, a
 * type, the happen time and a param object from buildRecordMap. getInterfaceType names the
 * message-number range, and putSendCounts adds success, failure and per-error-code counts.
 * reportJson is built once, so getEventName returns that snapshot after emptying the database.
 */
package cafebabe;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 事件上报
 */
public class StatsReport extends BaseEvent {
    public static final String TAG = StatsReport.class.getSimpleName();

    public StatsDatabase statsManager;

    public String reportJson;

    /**
     * 构造函数
     */
    public StatsReport() {
        statsManager = StatsDatabase.getInstance();
        buildReport();
    }

    @Override
    public String getEventName() {
        flushStats();
        return reportJson;
    }

    public final void flushStats() {
        statsManager.deleteAll();
        StatsDatabase.getInstance().deleteAll();
    }

    public final void buildReport() {
        ArrayList<EventLogInfo> eventLogInfos = statsManager.get();
        StringBuffer jsonBuffer = new StringBuffer(2048);

        for (EventLogInfo eventLogInfo : eventLogInfos) {
            if (eventLogInfo == null) {
                continue;
            }
            Map<String, Object> reportMap = new HashMap<>(10);
            reportMap.put("eventid", "980000001");
            reportMap.put("etype", "statics");
            reportMap.put("happentime", eventLogInfo.getHappenTime());
            Map<String, Object> recordMap = buildRecordMap(eventLogInfo);
            reportMap.put("param", new JSONObject(recordMap));
            // Each record becomes one line; trim then removes the separator after the last line.
            jsonBuffer.append(new JSONObject(reportMap).toString() + System.lineSeparator());
        }
        String finalStr = jsonBuffer.toString().trim();
        reportJson = finalStr.endsWith(System.lineSeparator()) ? finalStr.substring(0, finalStr.length() - 1) : finalStr;
    }

    /**
     * 按消息号所在区间确定接口类型
     */
    public final String getInterfaceType(long messageNumber) {
        String infType;
        // Each range excludes its lower bound and includes its upper one: 2000 is R1-DEV and 2001
        // is R1-GW(REST).
        if (messageNumber > 1000L && messageNumber <= 2000L) {
            infType = "R1-DEV";
        } else if (messageNumber > 2000L && messageNumber <= 3000L) {
            infType = "R1-GW(REST)";
        } else if (messageNumber > 3000L && messageNumber <= 4000L) {
            infType = "R1-GW(WSS)";
        } else if (messageNumber > 4000L && messageNumber <= 5000L) {
            infType = "R3-IOT(MQTT)";
        } else if (messageNumber > 5000L && messageNumber <= 6000L) {
            infType = "R3-IOT(REST)";
        } else if (messageNumber > 6000L && messageNumber <= 7000L) {
            infType = "R3-IOT(FILE)";
        } else if (messageNumber > 7000L && messageNumber <= 8000L) {
            infType = "UP";
        } else if (messageNumber > 8000L && messageNumber <= 9000L) {
            infType = "R5-3PTY";
        } else {
            // Numbers of 1000 or less, numbers above 9000 and the 0 left by a failed parse all
            // land here and give an empty type.
            LogUtil2.e(TAG, "the input interface type is wrong");
            infType = "";
        }
        return infType;
    }

    public final long putSendCounts(EventLogInfo eventLogInfo, Map<String, Object> recordMap) {
        long timeoutTimes = eventLogInfo.getTimeoutTimes();
        // Without error-code JSON, the failure count is just the timeouts.
        long failTimes = timeoutTimes;
        String errorCodeJson = CrashReportUtil.getErrorCode(eventLogInfo);
        if (!TextUtils.isEmpty(errorCodeJson)) {
            failTimes = 0;
            try {
                JSONObject object = new JSONObject(errorCodeJson);
                Iterator<String> iterator = object.keys();
                int errorIndex = 0;
                long errorTimes = 0;
                // Each key is an error code and its value a count. They are numbered
                // errcd1/errcd_n1, errcd2/errcd_n2 and so on, in key iteration order. Example: 2
                // timeouts and {"500":3,"404":1} give failnum 6.
                while (iterator.hasNext()) {
                    errorIndex++;
                    String errorCode = iterator.next();
                    long errorCodeCount = object.getLong(errorCode);
                    recordMap.put("errcd" + errorIndex, errorCode);
                    recordMap.put("errcd_n" + errorIndex, errorCodeCount);
                    errorTimes += errorCodeCount;
                }
                failTimes = timeoutTimes + errorTimes;
            } catch (JSONException e) {
                LogUtil2.errorWithFile(true, TAG, "get failTimes failed");
            }
        }
        long successTimes = eventLogInfo.getSuccessTimes();
        recordMap.put("sucnum", successTimes);
        recordMap.put("failnum", failTimes);
        recordMap.put("timeout", timeoutTimes);
        // Returns all attempts, success plus failure; buildRecordMap stores this as sndnum.
        return successTimes + failTimes;
    }

    public final Map<String, Object> buildRecordMap(EventLogInfo eventLogInfo) {
        long messageNumber = 0;
        // An unparsable message number leaves 0, which getInterfaceType maps to an empty type.
        try {
            messageNumber = Long.parseLong(eventLogInfo.getMessageNumber());
        } catch (NumberFormatException e) {
            LogUtil2.e(TAG, "get message number failed");
        }

        String infType = getInterfaceType(messageNumber);
        Map<String, Object> recordMap = new HashMap<>(10);
        recordMap.put("inftype", infType);
        recordMap.put("msgno", messageNumber);
        String deviceTypeId = eventLogInfo.getDeviceTypeId();
        // Device fields are added only when a device type id is present.
        if (!TextUtils.isEmpty(deviceTypeId)) {
            recordMap.put("devtypeid", deviceTypeId);
            recordMap.put("devnet", eventLogInfo.getDeviceNet());
        }
        Map<String, Object> currencyMap = new HashMap<>(10);
        // The counts go into a separate map nested under response, while the total sits beside it
        // as sndnum.
        long sendTimes = putSendCounts(eventLogInfo, currencyMap);
        recordMap.put("sndnum", sendTimes);
        recordMap.put("response", currencyMap);
        return recordMap;
    }
}
