/*
 * Adds two-stage caching in front of AbstractLogPusher. cacheLog keeps raw logs in memory under
 * getLogKey. aggregateLogToSharePref, run on a timer or when the batch size is reached, detaches
 * those logs and passes them to the subclass's aggregateLogMap, which stores aggregated entries
 * through saveLogToSharedPref. A main-looper Handler reposts the task after every run, so
 * aggregation repeats until cancelled. getLogsFromSharedPref reads back and clears the stored
 * entries for pushing.
 */
package com.huawei.hms.maps.foundation.logpush;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.huawei.hms.maps.foundation.cache.SysParamCache;
import com.huawei.hms.maps.foundation.logpush.dto.LogEntry;
import com.huawei.hms.maps.foundation.utils.PreferenceUtils;
import com.huawei.hms.maps.utils.LogM;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class LogCachePusher<L extends LogEntry, AL extends LogEntry> extends AbstractLogPusher {
    /**
     * Twice the system wait duration, read once when the class is initialized, so later changes to
     * that value are not picked up.
     */
    private static final int flushDelayMs = SysParamCache.getWaitDuration() * 2;
    private Handler handler = null;
    private Runnable flushTask = null;
    private Map<String, Queue<L>> logQueueMap = new ConcurrentHashMap();
    private AtomicInteger logCounter = new AtomicInteger(0);
    private AtomicInteger aggregateCounter = new AtomicInteger(0);
    /**
     * Runs during superclass field initialization, before any subclass field is set, so getSpName
     * must not depend on subclass instance state.
     */
    private SharedPreferences sharedPrefs = PreferenceUtils.getSharedPreferences(getSpName());

    public abstract void aggregateLogMap(Map<String, Queue<L>> map);

    public abstract String getLogKey(L l);

    public abstract String getSpName();

    public LogCachePusher() {
        this.handler = new Handler(Looper.getMainLooper());
        this.flushTask = new Runnable() {
            @Override
            public final void run() {
                LogCachePusher.this.aggregateLogToSharePref();
            }
        };
        // The first aggregation is scheduled flushDelayMs after construction.
        this.handler.postDelayed(this.flushTask, (long) flushDelayMs);
    }

    public List<AL> getLogsFromSharedPref(Class<AL> cls) {
        SharedPreferences sharedPreferences = this.sharedPrefs;
        if (sharedPreferences == null) {
            return Collections.emptyList();
        }
        Map<String, ?> all = sharedPreferences.getAll();
        // The file is cleared in the same call that reads it, so each entry is returned at most
        // once. Values that are not strings, or that fail to parse, are logged and dropped. cls
        // needs an accessible no-argument constructor.
        this.sharedPrefs.edit().clear().apply();
        if (all == null || all.isEmpty()) {
            return Collections.emptyList();
        }
        ArrayList arrayList = new ArrayList(all.size());
        for (Object obj : all.values()) {
            if (obj instanceof String) {
                try {
                    LogEntry newInstance = (LogEntry) cls.newInstance();
                    newInstance.parseFromJson(new JSONObject((String) obj));
                    arrayList.add(newInstance);
                } catch (IllegalAccessException | InstantiationException | JSONException e) {
                    LogM.d(getLogTag(), "getLogsFromSharedPref() error: " + e.getMessage());
                }
            }
        }
        return arrayList;
    }

    public void aggregateLogToSharePref() {
        LogM.d(getLogTag(), "aggregateLogToSharePref()");
        // Removing the callback here and reposting it in finally leaves exactly one pending task,
        // whether this run came from the timer or from cacheLog, and even on an early return or an
        // exception.
        this.handler.removeCallbacks(this.flushTask);
        try {
            if (this.logQueueMap.isEmpty()) {
                LogM.d(getLogTag(), "logQueueMap is empty.");
                return;
            }
            ConcurrentHashMap concurrentHashMap = new ConcurrentHashMap();
            for (String key : this.logQueueMap.keySet()) {
                // Removing each key detaches its queue from the live map, so later cacheLog calls
                // create new queues.
                Queue<L> removed = this.logQueueMap.remove(key);
                if (removed != null) {
                    concurrentHashMap.put(key, removed);
                }
            }
            this.logCounter.set(0);
            aggregateLogMap(concurrentHashMap);
            // Every (batchNum × 2)-th aggregation triggers a push of all three pushers; for
            // example, with batchNum 10 the 20th aggregation pushes and resets the count.
            if (this.aggregateCounter.addAndGet(1) >= SysParamCache.getBatchNum() * 2) {
                LogM.d(getLogTag(), "The number of cached logs reaches 20, doPushImmediately.");
                AccessTraceLogPusher.pushImmediately();
                CdnLogPusher.pushImmediately3();
                ErrorTraceLogPusher.pushImmediately4();
                this.aggregateCounter.set(0);
            }
        } finally {
            this.handler.postDelayed(this.flushTask, (long) flushDelayMs);
        }
    }

    public void cancelScheduledAggregation() {
        this.handler.removeCallbacks(this.flushTask);
    }

    public void cacheLog(L l) {
        // Aggregation runs before this log is added, so with batchNum 10 the tenth call aggregates
        // the nine logs already cached and then caches itself. Calls whose key is null still
        // count.
        if (this.logCounter.addAndGet(1) >= SysParamCache.getBatchNum()) {
            LogM.d(getLogTag(), "The number of cached logs reaches the threshold(" + SysParamCache.getBatchNum() + "), make aggregation.");
            aggregateLogToSharePref();
        }
        LogM.v(getLogTag(), "logCounter is " + this.logCounter.get());
        String logKey = getLogKey(l);
        if (logKey != null) {
            Queue<L> queue = this.logQueueMap.get(logKey);
            // The queue is added with putIfAbsent, so threads that create a queue for the same key
            // at the same time end up sharing one queue.
            if (queue == null) {
                queue = new ConcurrentLinkedQueue<>();
                Queue<L> existing = ((ConcurrentHashMap<String, Queue<L>>) this.logQueueMap).putIfAbsent(logKey, queue);
                if (existing != null) {
                    queue = existing;
                }
            }
            queue.add(l);
        }
    }

    /**
     * Each entry gets a new random UUID key, so saved entries do not overwrite one another. An
     * empty JSON string or missing preferences skips the save.
     */
    public void saveLogToSharedPref(AL al) {
        String uuid = UUID.randomUUID().toString();
        String jSONObject = al.toJson().toString();
        if (!TextUtils.isEmpty(jSONObject) && this.sharedPrefs != null) {
            this.sharedPrefs.edit().putString(uuid, jSONObject).apply();
        }
    }
}
