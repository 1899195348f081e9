/*
 * Turns cached error log entries into aggregated error traces that are saved to shared preferences
 * and later sent as "map_errorlog_report" events. cacheErrorTrace adds entries to the base cache,
 * and getLogKey supplies each entry's key. aggregateLogMap takes each cached queue, treats its map
 * key as the scenario, splits the queue by the entry's o() value and builds one ErrorTraceLog per
 * split with buildErrorTrace. pushImmediately4 reads the saved traces back and logs one event per
 * trace. The static entry points share the single instance in Holder.
 */
package com.huawei.hms.maps.foundation.logpush;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.logpush.dto.ErrorLogEntry;
import com.huawei.hms.maps.foundation.logpush.dto.ErrorTraceLog;
import com.huawei.hms.maps.foundation.utils.DeviceUtils2;
import com.huawei.hms.maps.utils.LogM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class ErrorTraceLogPusher extends LogCachePusher<ErrorLogEntry, ErrorTraceLog> {
    private ErrorTraceLogPusher() {
    }

    /**
     * 缓存一条错误日志信息
     */
    public static void cacheErrorTrace(ErrorLogEntry errorLogEntry) {
        getInstance().cacheLog(errorLogEntry);
    }

    /**
     * 上报遗留的错误日志信息
     */
    public static void pushImmediately4() {
        LogM.d("ErrorTraceLogPusher", "pushImmediately()");
        getInstance().doPushImmediately();
    }

    private static ErrorTraceLogPusher getInstance() {
        return Holder.getInstance();
    }

    @Override
    public String getLogTag() {
        return "ErrorTraceLogPusher";
    }

    @Override
    public void doPushImmediately() {
        List<ErrorTraceLog> logs = getLogsFromSharedPref(ErrorTraceLog.class);
        // An empty saved list ends here without calling the base push step.
        if (logs.isEmpty()) {
            LogM.d("ErrorTraceLogPusher", "log list in sharePref is empty, do not need push.");
            return;
        }
        for (ErrorTraceLog log : logs) {
            LinkedHashMap<String, String> paramsMap = buildCommonParams(log);
            paramsMap.put("scenario", log.a());//业务场景
            paramsMap.put("message", log.b());//关键信息
            paramsMap.put("logTime", log.c());
            paramsMap.put("callFrom", log.d());
            paramsMap.put("errorStack", log.e());
            logOpsEvent("map_errorlog_report", paramsMap);
        }
        super.doPushImmediately();
    }

    @Override
    public String getSpName() {
        return "com.huawei.hmsmap.error_trace_logs";
    }

    @Override
    public String getLogKey(ErrorLogEntry entry) {
        // A null or empty m() falls back to a().
        return !TextUtils.isEmpty(entry.m()) ? entry.m() : entry.a();
    }

    @Override
    public void aggregateLogMap(Map<String, Queue<ErrorLogEntry>> logCache) {
        for (Map.Entry<String, Queue<ErrorLogEntry>> item : logCache.entrySet()) {
            String scenario = item.getKey();
            // 分类数据，每个类别只生成一个错误日志型事件进行上报
            Map<String, List<ErrorLogEntry>> callFromLogMap = new HashMap<>();
            for (ErrorLogEntry log : item.getValue()) {
                String callFrom = log.o();
                List<ErrorLogEntry> entryList = callFromLogMap.get(callFrom);
                if (entryList == null) {
                    entryList = new ArrayList<>();
                    callFromLogMap.put(callFrom, entryList);
                }
                entryList.add(log);
            }
            // 聚合数据，存入缓存
            for (Map.Entry<String, List<ErrorLogEntry>> entry : callFromLogMap.entrySet()) {
                ErrorTraceLog traceLog = buildErrorTrace(scenario, entry.getKey(), entry.getValue());
                saveLogToSharedPref(traceLog);
            }
        }
    }

    /**
     * 将错误日志聚合成一条日志
     */
    private ErrorTraceLog buildErrorTrace(String scenario, String callFrom, List<ErrorLogEntry> entries) {
        // count is at least 1, since each list got its first entry when it was created, so the
        // averages below never divide by zero.
        int count = entries.size();
        List<String> errorCodes = new ArrayList<>();
        String message = null;
        List<String> transactionIds = new ArrayList<>();
        String errorStack = null;
        String startTime = null;
        long costTime = 0;
        long accessCostTime = 0;
        String callStack = null;
        for (ErrorLogEntry entry : entries) {
            // For message, callStack, errorStack and startTime the last non-empty value in list
            // order wins.
            if (!TextUtils.isEmpty(entry.b())) {
                message = entry.b();
            }
            // Every entry adds one stack string, but only the first one is stored on the trace.
            errorCodes.add(ErrorStackUtil.getStackString(entry.c()));
            if (!TextUtils.isEmpty(entry.n())) {
                transactionIds.add(entry.n());
            }
            if (!TextUtils.isEmpty(entry.p())) {
                // Expects "label:number"; only a string that splits into exactly two parts is
                // used, e.g. "cost: 120" adds 120, while "a:b:c" or "120" adds nothing; a
                // non-numeric second part makes parseLong throw NumberFormatException.
                String values[] = entry.p().split(":");
                String value = values.length == 2 ? values[1].trim() : null;
                if (!TextUtils.isEmpty(value)) {
                    costTime += Long.parseLong(value);
                }
            }
            if (!TextUtils.isEmpty(entry.q())) {
                String values[] = entry.q().split(":");
                String value = values.length == 2 ? values[1].trim() : null;
                if (!TextUtils.isEmpty(value)) {
                    accessCostTime += Long.parseLong(value);
                }
            }
            if (!TextUtils.isEmpty(entry.r())) {
                callStack = entry.r();
            }
            if (!TextUtils.isEmpty(entry.s())) {
                errorStack = entry.s();
            }
            if (!TextUtils.isEmpty(entry.t())) {
                startTime = entry.t();
            }
        }
        ErrorTraceLog traceLog = new ErrorTraceLog();
        traceLog.a("ACCESS_SERVICE_ERROR");
        if (!TextUtils.isEmpty(message)) {
            traceLog.b(message);
        }
        // Log time is the moment of aggregation, not the time of any entry.
        traceLog.c(String.valueOf(System.currentTimeMillis()));
        // 0 when the device check passes, 1 otherwise.
        traceLog.d(String.valueOf(DeviceUtils2.isHuaweiDevice() ? 0 : 1));
        if (errorCodes.size() > 0) {
            traceLog.e(errorCodes.get(0));
        }
        if (!TextUtils.isEmpty(scenario)) {
            traceLog.h(scenario);
        }
        if (transactionIds.size() > 0) {
            traceLog.i(TextUtils.join(",", transactionIds));
        }
        if (!TextUtils.isEmpty(callFrom)) {
            traceLog.j(callFrom);
        }
        // Integer average over all entries, including those without a parsable cost, capped at
        // 60000; e.g. costs 70000 and 90000 give 160000 / 2 = 80000, stored as 60000.
        long avgCostTime = (costTime / count);
        avgCostTime = avgCostTime > 60000 ? 60000 : avgCostTime;
        traceLog.d("CostTime", String.valueOf(avgCostTime));
        // Same averaging and 60000 cap, applied to the access cost sum.
        long avgAccessCostTime = (accessCostTime / count);
        avgAccessCostTime = avgAccessCostTime > 60000 ? 60000 : avgAccessCostTime;
        traceLog.e("AccessCostTime", String.valueOf(avgAccessCostTime));
        if (!TextUtils.isEmpty(callStack)) {
            traceLog.m(callStack);
        }
        if (!TextUtils.isEmpty(errorStack)) {
            traceLog.n(errorStack);
        }
        if (!TextUtils.isEmpty(startTime)) {
            traceLog.o(startTime);
        }
        // Records how many entries were merged into this trace.
        traceLog.a(count);
        return traceLog;
    }

    /**
     * 单例的lazy loading
     */
    public static class Holder {
        /**
         * Built on the first initialization of Holder, which the first getInstance call triggers.
         */
        private static final ErrorTraceLogPusher instance = new ErrorTraceLogPusher();

        public static ErrorTraceLogPusher getInstance() {
            return instance;
        }
    }
}
