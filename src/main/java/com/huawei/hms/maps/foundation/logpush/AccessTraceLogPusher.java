/*
 * Collects per-request access trace logs, cached by API name through the inherited LogCachePusher.
 * At aggregation time, each API's logs are split by error code into one AggregateAccessTraceRecord
 * per group, stored as JSON in its own SharedPreferences file. pushImmediately reads and clears
 * those stored records and sends each as an OPS event named map_access_trace, then runs the base
 * push to flush and report. A single instance, created when InstanceHolder is first used, serves
 * every static entry point.
 */
package com.huawei.hms.maps.foundation.logpush;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.logpush.dto.AccessTraceLog;
import com.huawei.hms.maps.foundation.logpush.dto.AggregateAccessTraceRecord;
import com.huawei.hms.maps.foundation.utils.DeviceUtils2;
import com.huawei.hms.maps.utils.LogM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class AccessTraceLogPusher extends LogCachePusher<AccessTraceLog, AggregateAccessTraceRecord> {

    public static class InstanceHolder {
        private static final AccessTraceLogPusher instance = new AccessTraceLogPusher();

        public static AccessTraceLogPusher getInstance() {
            return instance;
        }
    }

    private AccessTraceLogPusher() {
    }

    /**
     * logList must be non-empty; aggregateLogMap passes only groups that hold at least one log.
     * Request ids and per-log costs are joined with commas, and the cost is the integer average.
     * For example, logs 100→160 and 150→190 give costs 60 and 40, so the cost is 100/2 = 50, with
     * start 100 and end 190.
     */
    private AggregateAccessTraceRecord buildAggregateRecord(String apiName, String errorCode, List<AccessTraceLog> logList) {
        int totalCostTime = 0;
        int size = logList.size();
        List<String> requestIdList = new ArrayList<>(size);
        List<String> costTimeList = new ArrayList<>(size);
        List<String> costTimeWithoutCacheList = new ArrayList<>(size);
        List<Long> timeList = new ArrayList<>(size);
        for (AccessTraceLog log : logList) {
            requestIdList.add(log.getRequestId());
            // Only non-empty extra_08 values are collected, so accessCostTime may list fewer
            // entries than eachCostTimeList.
            if (!TextUtils.isEmpty(log.getExtra08())) {
                costTimeWithoutCacheList.add(log.getExtra08());
            }
            Long costTime = Long.valueOf(log.getEndTime() - log.getStartTime());
            costTimeList.add(String.valueOf(costTime));
            totalCostTime = (int) (((long) totalCostTime) + costTime.longValue());
            timeList.add(Long.valueOf(log.getStartTime()));
            timeList.add(Long.valueOf(log.getEndTime()));
        }
        // earliest start and latest end of the group
        Collections.sort(timeList);
        AggregateAccessTraceRecord record = new AggregateAccessTraceRecord();
        record.setRequestId(TextUtils.join(",", requestIdList));
        record.setApiName(apiName);
        // callFrom is 1 on devices that are not Huawei phones and 0 on Huawei phones.
        record.setCallFrom(!DeviceUtils2.isHuaweiPhone() ? 1 : 0);
        LogM.d(getLogTag(), "isHuaweiPhone : " + DeviceUtils2.isHuaweiPhone());
        record.setErrorCode(errorCode);
        record.setCount(size);
        record.setStartTime(timeList.get(0).longValue());
        record.setEndTime(timeList.get(timeList.size() - 1).longValue());
        // Integer division truncates; for example, a total of 100 over 3 logs gives 33.
        record.setCostTime(totalCostTime / size);
        record.putExtValue("eachCostTimeList", TextUtils.join(",", costTimeList));
        if (costTimeWithoutCacheList.size() > 0) {
            record.putExtraValue("accessCostTime", TextUtils.join(",", costTimeWithoutCacheList));
        }
        return record;
    }

    public static void pushImmediately() {
        LogM.d("AccessTraceLogPusher", "pushImmediately()");
        getInstance().doPushImmediately();
    }

    /**
     * Only removes the pending aggregation callback. Logs already cached stay in memory until
     * aggregateLogToSharePref runs again, for example when cacheLog reaches the batch size.
     */
    public static void stopScheduledFlush() {
        getInstance().cancelScheduledAggregation();
    }

    private static AccessTraceLogPusher getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Logs are cached per API name. A null name makes getLogKey return null, and cacheLog then
     * drops the log.
     */
    public String getRecordKey(AccessTraceLog log) {
        return log.getApiName();
    }

    @Override
    public String getLogTag() {
        return "AccessTraceLogPusher";
    }

    @Override
    public void doPushImmediately() {
        // Reading also clears the stored records, so each record is sent by this path at most
        // once, even if logEvent then drops it.
        List<AggregateAccessTraceRecord> aggregateAccessTraceRecordList = getLogsFromSharedPref(AggregateAccessTraceRecord.class);
        if (aggregateAccessTraceRecordList.isEmpty()) {
            LogM.d("AccessTraceLogPusher", "log list in sharePref is empty, do not need push.");
            return;
        }
        for (AggregateAccessTraceRecord aggregateAccessTraceRecord : aggregateAccessTraceRecordList) {
            LinkedHashMap<String, String> params = buildCommonParams(aggregateAccessTraceRecord);
            params.put("apiName", aggregateAccessTraceRecord.getApiName());
            params.put("requestId", aggregateAccessTraceRecord.getRequestId());
            params.put("errorCode", aggregateAccessTraceRecord.getErrorCode());
            params.put("callFrom", String.valueOf(aggregateAccessTraceRecord.getCallFrom()));
            params.put("startTime", String.valueOf(aggregateAccessTraceRecord.getStartTime()));
            params.put("endTime", String.valueOf(aggregateAccessTraceRecord.getEndTime()));
            params.put("costTime", String.valueOf(aggregateAccessTraceRecord.getCostTime()));
            params.put("count", String.valueOf(aggregateAccessTraceRecord.getCount()));
            logOpsEvent("map_access_trace", params);
        }
        // The base push flushes queued events and reports. Before initialization it does nothing,
        // and the events above wait in the pre-init queue.
        super.doPushImmediately();
    }

    @Override
    public String getSpName() {
        return "com.huawei.hmsmap.access_trace_logs";
    }

    @Override
    public String getLogKey(AccessTraceLog log) {
        return getRecordKey(log);
    }

    public static void cacheAccessTraceLog(AccessTraceLog log) {
        LogM.d("AccessTraceLogPusher", "cache access trace log: " + log.toString());
        getInstance().cacheLog(log);
    }

    /**
     * Stores an already aggregated record directly, skipping the in-memory cache and its counters.
     */
    public static void cacheAggregateAccessTraceLog(AggregateAccessTraceRecord record) {
        LogM.d("AccessTraceLogPusher", "cache aggregate access trace log: " + record.toString());
        getInstance().saveLogToSharedPref(record);
    }

    @Override
    public void aggregateLogMap(Map<String, Queue<AccessTraceLog>> logMap) {
        for (Map.Entry<String, Queue<AccessTraceLog>> entry : logMap.entrySet()) {
            String apiName = entry.getKey();
            // group the logs of one api by error code
            Map<String, List<AccessTraceLog>> errorCodeMap = new HashMap<>();
            for (AccessTraceLog log : entry.getValue()) {
                String errorCode = log.getErrorCode();
                List<AccessTraceLog> errorCodeList = errorCodeMap.get(errorCode);
                if (errorCodeList == null) {
                    errorCodeList = new ArrayList<>();
                    errorCodeMap.put(errorCode, errorCodeList);
                }
                errorCodeList.add(log);
            }
            for (Map.Entry<String, List<AccessTraceLog>> errorCodeEntry : errorCodeMap.entrySet()) {
                saveLogToSharedPref(buildAggregateRecord(apiName, errorCodeEntry.getKey(), errorCodeEntry.getValue()));
            }
        }
    }
}
