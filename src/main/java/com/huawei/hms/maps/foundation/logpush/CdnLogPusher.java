/*
 * Collects CDN access log entries, groups them and turns each group into one aggregated trace that
 * is saved to shared preferences, later read back and sent as "map_access_trace" events. Entries
 * enter through cacheAccessTrace, which tags them and hands them to the base cache; getLogKey
 * gives each entry a key built from four of its fields. aggregateLogMap splits each cached queue
 * by the entry's c() value and builds one AccessTraceLog2 per split with buildAccessTrace.
 * pushImmediately3 reads the saved aggregates back and logs them, while pushPending hands off to
 * the base class's report routine. All static entry points share the one instance held by Holder.
 */
package com.huawei.hms.maps.foundation.logpush;

import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.ContextDataCache;
import com.huawei.hms.maps.foundation.logpush.dto.AccessLogEntry;
import com.huawei.hms.maps.foundation.logpush.dto.AccessTraceLog2;
import com.huawei.hms.maps.utils.DynamicUtil;
import com.huawei.hms.maps.utils.LogM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;

public class CdnLogPusher extends LogCachePusher<AccessLogEntry, AccessTraceLog2> {
    private CdnLogPusher() {
    }

    private static CdnLogPusher getInstance() {
        return CdnLogPusher.Holder.getInstance();
    }

    public static void pushImmediately3() {
        LogM.d("CdnLogPusher", "pushImmediately()");
        getInstance().doPushImmediately();
    }

    public static void pushPending() {
        getInstance().reportToHiAnalytics();
    }

    @Override
    public String getLogTag() {
        return "CdnLogPusher";
    }

    @Override
    public void doPushImmediately() {
        List<AccessTraceLog2> logs = getLogsFromSharedPref(AccessTraceLog2.class);
        // An empty list returns here, so the base push step at the end is skipped when nothing was
        // saved.
        if (logs.isEmpty()) {
            LogM.d("CdnLogPusher", "log list in sharePref is empty, do not need push.");
            return;
        }
        for (AccessTraceLog2 log : logs) {
            // Each saved aggregate becomes its own event; the common params come first, and the
            // linked map keeps the insertion order of the fields added after them.
            LinkedHashMap<String, String> paramsMap = buildCommonParams(log);
            paramsMap.put("apiName", "Access.CDN");
            paramsMap.put("requestId", log.a());
            paramsMap.put("errorCode", log.d());
            paramsMap.put("callFrom", String.valueOf(log.h()));
            paramsMap.put("startTime", String.valueOf(log.f()));
            paramsMap.put("endTime", String.valueOf(log.e()));
            paramsMap.put("costTime", String.valueOf(log.c()));
            paramsMap.put("count", String.valueOf(log.b()));
            logOpsEvent("map_access_trace", paramsMap);
        }
        super.doPushImmediately();
    }

    @Override
    public String getSpName() {
        return "com.huawei.hmsmap.cdn_access_trace_logs";
    }

    public String buildCacheKey(AccessLogEntry logEntry) {
        // Entries with equal values in all four fields share a key, e.g. values "x", "y", "1" and
        // "2" give "x_y_1_2".
        return logEntry.i() + "_" + logEntry.k() + "_" + logEntry.j() + "_" + logEntry.h();
    }

    @Override
    public String getLogKey(AccessLogEntry logEntry) {
        return buildCacheKey(logEntry);
    }

    public static void cacheAccessTrace(AccessLogEntry logEntry) {
        // The api name is set on the entry before caching, so what is cached already carries
        // "Access.CDN".
        logEntry.b("Access.CDN");
        LogM.d("CdnLogPusher", "cache cdn access trace log: " + logEntry.toString());
        getInstance().cacheLog(logEntry);
    }

    @Override
    public void aggregateLogMap(Map<String, Queue<AccessLogEntry>> logCache) {
        for (Map.Entry<String, Queue<AccessLogEntry>> item : logCache.entrySet()) {
            // 分类数据
            Map<String, List<AccessLogEntry>> reqIdLogMap = new HashMap<>();
            for (AccessLogEntry log : item.getValue()) {
                // Entries in one queue are split by this value; a list is created only when its
                // first entry is added, so no list handed to buildAccessTrace is empty.
                String reqId = log.c();
                List<AccessLogEntry> entryList = reqIdLogMap.get(reqId);
                if (entryList == null) {
                    entryList = new ArrayList<>();
                    reqIdLogMap.put(reqId, entryList);
                }
                entryList.add(log);
            }
            // 聚合数据，存入缓存
            for (Map.Entry<String, List<AccessLogEntry>> entry : reqIdLogMap.entrySet()) {
                AccessTraceLog2 traceLog = buildAccessTrace(entry.getKey(), entry.getValue());
                saveLogToSharedPref(traceLog);
            }
        }
    }

    /**
     * 将同一分组的CDN访问日志聚合成一条日志
     *
     * @param reqId   分组键
     * @param entries 该分组的日志条目集合
     * @return 聚合的访问服务日志信息
     */
    private AccessTraceLog2 buildAccessTrace(String reqId, List<AccessLogEntry> entries) {
        int count = entries.size();
        List<String> errorCodes = new ArrayList<>(count);
        int costTime = 0;
        List<Long> milliseconds = new ArrayList<>(count);
        AccessLogEntry first = entries.get(0);
        for (AccessLogEntry entry : entries) {
            errorCodes.add(entry.a());
            costTime += entry.f() - entry.e();
            milliseconds.add(entry.e());
            milliseconds.add(entry.f());
        }
        // Start and end times of every entry share one sorted list, so index 0 is the earliest and
        // the last index the latest, e.g. spans [5,9] and [3,7] give 3 and 9.
        Collections.sort(milliseconds);
        AccessTraceLog2 traceLog = new AccessTraceLog2();
        traceLog.a(TextUtils.join(",", errorCodes));
        // These four fields are copied from the first entry only, in queue order.
        traceLog.b(first.i());
        traceLog.c(first.k());
        traceLog.d(first.j());
        traceLog.e(first.h());
        traceLog.f(reqId);
        // Stores 0 when the device check passes and 1 otherwise.
        traceLog.c(DynamicUtil.isHuaweiPhone(ContextDataCache.getApkContext()) ? 0 : 1);
        traceLog.a(count);
        traceLog.b(costTime / count);
        traceLog.b(milliseconds.get(0));
        traceLog.a(milliseconds.get(milliseconds.size() - 1));
        return traceLog;
    }

    /**
     * 单例的lazy loading
     */
    public static class Holder {
        /**
         * Created when Holder is first initialized, which the first getInstance call triggers, so
         * the pusher is not built until first use.
         */
        private static final CdnLogPusher instance = new CdnLogPusher();

        public static CdnLogPusher getInstance() {
            return instance;
        }
    }
}
