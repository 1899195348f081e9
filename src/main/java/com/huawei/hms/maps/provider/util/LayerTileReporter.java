/*
 * Counts map tile requests and uploads them in batches. recordTileRequest turns each request into
 * a dataKey|z_x_y key counted in memory. aggregateLogs runs on a main-looper timer or when a count
 * threshold is reached, and adds those counts to totals kept in SharedPreferences. Stored totals
 * are sent through LayerTileUploader once they reach 100, and the sent keys are removed when the
 * upload reports success. Everything goes through one lazily created instance.
 */
package com.huawei.hms.maps.provider.util;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hms.maps.foundation.cache.SysParamCache;
import com.huawei.hms.maps.foundation.utils.ApiVersionUtil;
import com.huawei.hms.maps.foundation.utils.PreferenceUtils;
import com.huawei.hms.maps.provider.cache.LayerTileUploader;
import com.huawei.hms.maps.provider.client.tile.dto.GetTileRequestDTO;
import com.huawei.hms.maps.provider.client.tile.dto.LayerTileInfo;
import com.huawei.hms.maps.utils.LogM;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * LayerTileReportUtil
 *
 */
public class LayerTileReporter {

    private static final ThreadPoolExecutor executor = new ThreadPoolExecutor(
            2, 3, 0L, TimeUnit.MILLISECONDS,
            new LinkedBlockingQueue<>()
    );

    /**
     * Keys are dataKey|z_x_y tokens and values are request counts not yet moved to preferences.
     */
    private final Map<String, Integer> pendingTileCounts = new ConcurrentHashMap<>();

    /**
     * Counts calls since the last aggregation for comparison with SysParamCache.getBatchNum; it is
     * reset when an aggregation moves entries out.
     */
    private final AtomicInteger cachedTileCount = new AtomicInteger(0); // quantity in the cache queue

    private Handler handler = null;

    private Runnable aggregateTask = null;

    private final SharedPreferences sharedPreferences =
            PreferenceUtils.getSharedPreferences("com.huawei.hmsmap.layer_tile_info_cache");

    private LayerTileReporter() {
        this.handler = new Handler(Looper.getMainLooper());
        // The first timed aggregation is scheduled here; aggregateLogs reposts itself on every
        // run, so this starts the repeating cycle on the main thread.
        this.aggregateTask = this::aggregateLogs;
        handler.postDelayed(aggregateTask, SysParamCache.getWaitDuration());
    }

    private static LayerTileReporter getInstance() {
        return ImageTileHolder.getInstance();
    }

    private void removeFromSharedPref(Map<String, Integer> immediateLogs) {
        if (immediateLogs.isEmpty() && sharedPreferences == null) {
            return;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Map.Entry<String, Integer> log : immediateLogs.entrySet()) {
            if (log == null) {
                continue;
            }
            String key = log.getKey();
            editor.remove(key);
        }
        editor.apply();
    }

    private void onReportSuccess(Map<String, Integer> logs) {
        removeFromSharedPref(logs);
    }

    private void uploadAggregatedLogs(Map<String, Integer> upload) {
        Map<String, List<String>> aggregatedLogCacheQueue = new HashMap<>();
        for (Map.Entry<String, Integer> entry : upload.entrySet()) {
            List<String> tileIds = new ArrayList<>();
            String decompressToken = entry.getKey();
            // Splits at the last '|', so the dataKey may itself contain '|'; every key built by
            // recordTileRequest has one.
            int splitIndex = decompressToken.lastIndexOf('|');
            String dataKey = decompressToken.substring(0, splitIndex);
            String tileId = decompressToken.substring(splitIndex + 1);

            if (aggregatedLogCacheQueue.containsKey(dataKey)) {
                List<String> existingTileIds = aggregatedLogCacheQueue.get(dataKey);
                Objects.requireNonNull(existingTileIds);
                tileIds.addAll(existingTileIds);
            }

            Integer tileNum = entry.getValue();
            // E.g. L1|12_3401_1560 with 3 and L1|12_3402_1560 with 1 give layer L1 with tile ids
            // 12_3401_1560 three times and 12_3402_1560 once.
            for (int i = 0; i < tileNum; i++) {
                tileIds.add(tileId);
            }

            aggregatedLogCacheQueue.put(dataKey, tileIds);
        }

        List<LayerTileInfo> tileInfos = new ArrayList<>();
        for (Map.Entry<String, List<String>> entry : aggregatedLogCacheQueue.entrySet()) {
            LayerTileInfo info = new LayerTileInfo();
            info.setLayerId(entry.getKey());
            info.setTileIds(entry.getValue().toArray(new String[0]));
            tileInfos.add(info);
        }

        // Only the success callback removes the uploaded keys from preferences; otherwise they
        // stay stored and can be picked up by a later push.
        new LayerTileUploader()
                .upload(tileInfos, () -> onReportSuccess(upload));
    }

    /**
     * aggregate the contents in the log queue to sp
     */
    public void aggregateLogs() {
        LogM.d("LayerTileReportUtil", "aggregateLogToSharePref()");
        // The pending post is removed first, so a threshold-triggered call that arrives early
        // still leaves just one scheduled run, since finally posts it again.
        handler.removeCallbacks(aggregateTask);

        try {
            if (pendingTileCounts.isEmpty()) {
                LogM.d("LayerTileReportUtil", "logQueueMap is empty.");
                return;
            }

            // Moves each entry out of the pending map, so counts added meanwhile stay for the
            // next run.
            Map<String, Integer> upload = new ConcurrentHashMap<>();
            for (String key : pendingTileCounts.keySet()) {
                Integer count = pendingTileCounts.remove(key);
                if (count != null) {
                    upload.put(key, count);
                }
            }
            cachedTileCount.set(0);

            saveAggregatedLogs(upload);
        } finally {
            handler.postDelayed(aggregateTask, SysParamCache.getWaitDuration());
        }
    }

    public static void recordTileRequest(GetTileRequestDTO request) {
        if (!ApiVersionUtil.isUsingV2()) {
            return;
        }

        // E.g. dataKey L1, z 12.0, x 3401 and y 1560 give L1|12_3401_1560; z is cast to int, so
        // 12.7 also gives 12.
        String token = request.getDataKey() + "|" + (int) request.getZ() + "_" + request.getX() + "_" + request.getY();
        getInstance().cacheTileLog(token);
    }

    public void pushCachedLogs(boolean needMax100) {
        if (sharedPreferences == null) {
            return;
        }

        Map<String, ?> queueMap = sharedPreferences.getAll();
        if (queueMap == null || queueMap.isEmpty()) {
            return;
        }

        int batchNum = 0;
        Map<String, Integer> upload = new HashMap<>();
        for (Map.Entry<String, ?> entry : queueMap.entrySet()) {
            if (!(entry.getValue() instanceof Integer)) {
                continue;
            }

            Integer logValue = (Integer) entry.getValue();
            // Counts are summed in getAll's order and the loop stops once the total reaches 100;
            // stored counts of 40, 50 and 30 give 120 after the third, and all three keys are
            // sent.
            batchNum += logValue;
            upload.put(entry.getKey(), logValue);

            if (batchNum >= 100) {
                break;
            }
        }

        LogM.d("LayerTileReportUtil", "pushImmediately needMax " + needMax100);
        // With needMax100, a total under 100, such as 40 plus 50, leaves everything in preferences
        // for later.
        if (needMax100 && batchNum < 100){
            LogM.d("LayerTileReportUtil", "The qualified quantity is less than 100");
            return;
        }

        uploadAggregatedLogs(upload);
    }

    public void cacheTileLog(String token) {
        // The threshold check comes before the merge, so the call that reaches it aggregates the
        // earlier tokens while its own token is counted into the next batch.
        int tileNum = cachedTileCount.addAndGet(1);
        if (tileNum >= SysParamCache.getBatchNum()) {
            LogM.d("LayerTileReportUtil", "The number of cached logs reaches the threshold("
                    + SysParamCache.getBatchNum() + "), make aggregation.");
            aggregateLogs();
        }
        LogM.v("LayerTileReportUtil", "cachedTileNum is " + cachedTileCount.get());

        // merge updates the count atomically, so concurrent calls keep every increment.
        pendingTileCounts.merge(token, 1, Integer::sum);
    }

    public void saveAggregatedLogs(Map<String, Integer> pendingTileCounts) {
        LogM.d("LayerTileReportUtil", "saveAggregateLogToSharedPref()");
        if (sharedPreferences == null) {
            return;
        }

        Map<String, ?> latest = sharedPreferences.getAll();
        if (latest == null) {
            return;
        }

        SharedPreferences.Editor editor = sharedPreferences.edit();
        for (Map.Entry<String, Integer> entry : pendingTileCounts.entrySet()) {
            if (entry.getValue() == null) {
                continue;
            }

            // a key not yet stored is saved with its batch count
            int logValue = entry.getValue();
            String key = entry.getKey();
            // A stored count is added to the batch count, so stored 5 plus 3 new writes 8; if the
            // stored value is not an Integer it is left as is and this key's batch count is
            // dropped.
            if (latest.containsKey(key)) {
                Object obj = latest.get(key);
                if (!(obj instanceof Integer)) {
                    continue;
                }
                logValue = (Integer) obj + entry.getValue();
            }
            editor.putInt(key, logValue);
        }
        editor.apply();

        // apply updates the in-memory preferences at once, so the push below already sees the new
        // totals.
        pushImmediately(true);
    }

    public static void pushImmediately(boolean max100) {
        LogM.d("LayerTileReportUtil", "pushImmediately()");
        getInstance().pushCachedLogs(max100);
    }

    /**
     * The holder class creates the instance on the first getInstance call, which also starts the
     * timer.
     */
    public static class ImageTileHolder {
        private static final LayerTileReporter inst = new LayerTileReporter();

        public static LayerTileReporter getInstance() {
            return inst;
        }
    }
}
