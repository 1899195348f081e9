/*
 * Counts tile requests per z_x_y key in memory, periodically folds the counts into a
 * shared-preferences file, and reports the stored keys once enough have built up. recordRequest
 * feeds countRequest, which adds to pendingLogs; aggregateLog runs on a main-looper Handler after
 * each SysParamCache wait duration, or earlier when the batch threshold is reached, and hands the
 * drained batch to saveAggregatedLog. That method merges the counts into preferences and calls
 * flushPersisted, which expands each stored count into repeated ids and reports normal and type 5
 * tiles separately. The report callback then removes the reported keys from preferences.
 */
package com.huawei.hms.maps.provider.util;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.maps.foundation.cache.SysParamCache;
import com.huawei.hms.maps.foundation.utils.ApiVersionUtil;
import com.huawei.hms.maps.foundation.utils.PreferenceUtils;
import com.huawei.hms.maps.provider.cache.TileIdsReportCache;
import com.huawei.hms.maps.provider.client.tile.dto.GetTileRequestDTO;
import com.huawei.hms.maps.utils.LogM;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Caching of the program.
 *
 */
public class TileIdsCache {
    /**
     * Maps each tile key to the number of requests since the last aggregation; a ConcurrentHashMap
     * lets aggregateLog remove entries while iterating its key set, and merge runs meanwhile
     * without a ConcurrentModificationException.
     */
    private final Map<String, Integer> pendingLogs = new ConcurrentHashMap<String, Integer>();

    /**
     * Counts requests since the last aggregation; it is compared with SysParamCache.getBatchNum()
     * to trigger an early flush, and aggregateLog resets it to 0.
     */
    private final AtomicInteger logCounter = new AtomicInteger(0);

    private final SharedPreferences preferences;

    private Handler handler = null;

    private Runnable aggregateTask = null;

    public static class InstanceHolder {
        private final static TileIdsCache instance = new TileIdsCache();

        public static TileIdsCache getInstance() {
            return instance;
        }
    }

    /**
     * Runs once through InstanceHolder and schedules the first aggregation on the main looper;
     * each aggregateLog run posts the next one in its finally block, so the cycle keeps repeating.
     */
    private TileIdsCache() {
        preferences = PreferenceUtils.getPreferences("com.huawei.hmsmap.tile_ids_cache");
        handler = new Handler(Looper.getMainLooper());
        aggregateTask = () -> aggregateLog();
        handler.postDelayed(aggregateTask, SysParamCache.getWaitDuration());
    }

    private static TileIdsCache getInstance() {
        return InstanceHolder.getInstance();
    }

    /**
     * Zoom is cast to int before joining, so zoom 12, x 3, y 5 gives 12_3_5, and the same tile of
     * type 5 gives 12_3_5type=.
     */
    private String buildKey(GetTileRequestDTO dto) {
        String key =
            (int) dto.getZ() + "_"
            + dto.getX() + "_"
            + dto.getY();
        // Type 5 tiles carry a suffix so they are reported separately.
        if (dto.getTileType().equals("5")) {
            key += "type=";
        }
        return key;
    }

    public void aggregateLog() {
        LogM.d(TAG, "aggregateLogToSharePref()");
        // Removing the pending post first leaves only one scheduled run when this is called early
        // from countRequest; the finally block always posts a fresh one, even on the empty return.
        handler.removeCallbacks(aggregateTask);
        try {
            if (pendingLogs.isEmpty()) {
                LogM.d(TAG, "logQueueMap is empty.");
                return;
            }
            // Moves each entry out of the pending map, so counts added meanwhile go to the next
            // batch rather than being lost.
            Map<String, Integer> copyLogQueueMap = new ConcurrentHashMap<String, Integer>();
            for (String key : pendingLogs.keySet()) {
                Integer count = pendingLogs.remove(key);
                if (count != null) {
                    copyLogQueueMap.put(key, count);
                }
            }
            // The counter restarts with the drained batch, so the threshold again counts from
            // zero.
            logCounter.set(0);
            saveAggregatedLog(copyLogQueueMap);
        } finally {
            handler.postDelayed(aggregateTask, SysParamCache.getWaitDuration());
        }
    }

    public void countRequest(GetTileRequestDTO dto) {
        // The counter is incremented before the key is merged, so the request that reaches the
        // threshold lands in the next batch rather than the one just aggregated.
        if (logCounter.addAndGet(1) >= SysParamCache.getBatchNum()) {
            LogM.d(TAG, "The number of cached logs reaches the threshold("
                    + SysParamCache.getBatchNum() + "), make aggregation.");
            aggregateLog();
        }
        LogM.v(TAG, "logCounter is " + logCounter.get());

        String key = buildKey(dto);
        // merge stores 1 for a new key or adds 1 to the existing count as one atomic step.
        pendingLogs.merge(key, 1, Integer::sum);
    }

    /**
     * Requests are counted only when the V2 API is in use.
     */
    public static void recordRequest(GetTileRequestDTO dto) {
        if (!ApiVersionUtil.isUsingV2()) {
            return;
        }

        getInstance().countRequest(dto);
    }

    private void markReported(List<String> tileIds) {
        LogM.i(TAG, "Report success, update tileIds status.");
        removeTileIds(tileIds);
    }

    /**
     * With needMax true, nothing is reported until at least 100 ids have been collected; with
     * false, any stored ids are reported.
     */
    public void flushPersisted(boolean needMax) {
        List<String> tileIds = new ArrayList<String>();
        List<String> tileIds6 = new ArrayList<String>();
        Map<String, ?> all=null;
        if(preferences==null){
            return;
        }
         all = preferences.getAll();
        if(all==null||all.isEmpty()){
            return;
        }
        if (all != null && !all.isEmpty()) {
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                if (!(entry.getValue() instanceof Integer)) {
                    continue;
                }
                int currentSize = ((Integer) entry.getValue()).intValue();
                String key=entry.getKey();
                // A key stored with count 3 is added three times; keys containing type go to
                // tileIds6 with the type= suffix stripped, and all others go to tileIds unchanged.
                for (int n = 0; n < currentSize; n++) {
                    if (entry.getKey().contains("type")) {
                        key=key.replace("type=","");
                        tileIds6.add(key);
                    } else {
                        tileIds.add(entry.getKey());
                    }
                }
                // Scanning stops after the first entry that brings either list to 100 or more, so
                // one entry with a large count can push a list well past 100.
                if (tileIds.size() >= 100 || tileIds6.size() >= 100) {
                    break;
                }
            }
        }

        LogM.d(TAG, "pushImmediately needMax " + needMax);
        if (needMax && (tileIds.size()+tileIds6.size()) < 100) {
            LogM.d(TAG, "The qualified quantity is less than 100");
            return;
        }
        // Normal tiles are reported now and type 5 tiles 50 ms later through a Handler bound to
        // the calling thread's Looper, so this must run on a thread that has one.
        reportTileIds(tileIds, "");
        int maxSizeToLoad = 50;
        new Handler().postDelayed(new Runnable() {
            @Override
                public void run() {
                    reportTileIds(tileIds6, "5");
                }
            },
            maxSizeToLoad);
    }

    private void removeTileIds(List<String> tileIds) {
        if (tileIds.isEmpty() && preferences == null) {
            return;
        }

        SharedPreferences.Editor editor = preferences.edit();
        for (String tileId : tileIds) {
            editor.remove(tileId);
        }
        editor.apply();
    }

    private void reportTileIds(List<String> tileIds, String type) {
        // An empty list produces no report and no callback.
        if (tileIds.size() == 0) return ;

        TileIdsReportCache reportCache = new TileIdsReportCache();
        TileIdsCache cache = this;
        // The callback rebuilds the stored keys, restoring the type= suffix for type 5 ids, so
        // markReported removes exactly the preference entries these ids came from.
        reportCache.setCallback(() -> {
            List<String> storedKeys = new ArrayList<String>();
            for (String tileId : tileIds) {
                storedKeys.add("5".equals(type) ? tileId + "type=" : tileId);
            }
            cache.markReported(storedKeys);
        });
        reportCache.reportTileIds2(tileIds, type);
    }

    private static final String TAG = "TileIdsCacheUtil";

    /**
     * Reads all stored entries once, then writes each batch entry in a single editor; a stored
     * value that is not an Integer makes that key skipped, keeping the old value.
     */
    public void saveAggregatedLog(Map<String, Integer> newLogs) {
        LogM.d(TAG, "saveAggregateLogToSharedPref()");
        if(preferences==null){
            return;
        }
        Map<String, ?> all = preferences.getAll();
        if(all==null){
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        for (Map.Entry<String, Integer> entry : newLogs.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }

            // A new key starts at its batch count; an existing one adds the batch
            // count to the stored value.
            int count = entry.getValue();
            String key = entry.getKey();
            if (all.containsKey(key)) {
                Object oldValue = all.get(key);
                if (!(oldValue instanceof Integer)) {
                    continue;
                }
                // For example, a stored 4 plus a batch count of 3 writes 7.
                count = (Integer) oldValue + entry.getValue();
            }
            editor.putInt(key, count);
        }
        editor.apply();
        // Each save is followed by a report attempt, which proceeds only when the collected ids
        // reach 100.
        pushImmediately6(true);
    }
    /**
     * Does nothing unless the V2 API is in use; otherwise it flushes the persisted ids through the
     * singleton.
     */
    public static void pushImmediately6(boolean needMax){
        if (!ApiVersionUtil.isUsingV2()) {
            return;
        }

        LogM.d(TAG, "pushImmediately()");
        TileIdsCache.getInstance().flushPersisted(needMax);
    }
}
