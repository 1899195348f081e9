/*
 * Measures elapsed time across fixed sequences of numbered steps and logs per-step and total
 * costs. recordStep keeps one CostRecord per step type in a static map. Step 0 creates a record,
 * each later step that arrives in order marks a timestamp, and the final step logs the whole cost
 * and removes the record. A step out of order discards the record and logs what was measured.
 */
package cafebabe;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * 用于记录一组步骤性发送日志的耗时情况。
 */
public class StepCostTracker {
    public static final String TAG = StepCostTracker.class.getSimpleName();

    /**
     * Holds the in-progress record for each step type; an entry is removed on completion or when a
     * step is missed.
     */
    public static Map<String, CostRecord> stepTimers = new HashMap<>();

    /**
     * 为指定步骤创建计时器
     *
     * @param stepType 步骤类型（如"appStart", "deviceJump"）
     * @return CostRecord实例，如果stepType无效则返回null
     */
    public static CostRecord createTimer(String stepType) {
        // Only appStart, with 10 steps, and deviceJump, with 5, are tracked; other types get null
        // and are never recorded.
        switch (stepType) {
            case "appStart":
                return new CostRecord(10); // 10步骤
            case "deviceJump":
                return new CostRecord(5); // 5步骤
            default:
                return null;
        }
    }

    /**
     * 记录步骤耗时。
     *
     * @param tag 日志标签
     * @param type 类型（如"appStart"）
     * @param step 步骤索引（从0开始）
     */
    public static void recordStep(String tag, String type, int step) {
        if (TextUtils.isEmpty(tag) || TextUtils.isEmpty(type)) {
            return;
        }
        Logger4.infoWithFile(true, tag, type, "step:", step);
        CostRecord timer = stepTimers.get(type);
        if (timer != null) {
            // Step 0 restarts timing even while a run is in progress, which discards the old
            // timestamps.
            if (step == 0) {
                // If get a new start, recreate the timer
                CostRecord newTimer = createTimer(type);
                if (newTimer != null) {
                    stepTimers.put(type, newTimer);
                }
            } else if (step == CostRecord.getMaxSteps(timer) && CostRecord.getCount(timer) == step) {
                timer.markStep();
                stepTimers.remove(type);
                Logger4.infoWithFile(true, TAG, type, " whole cost:", timer.getCost());
                // whole cost
            } else {
                // A skipped or repeated step makes count differ from step, for example step 3
                // arriving while count is 2; the record is dropped and its partial cost logged.
                if (CostRecord.getCount(timer) != step) {
                    // Step is missed, so the cost is invalid. Remove it
                    stepTimers.remove(type);
                    Logger4.infoWithFile(true, TAG, type, " interupt cost:", timer.getCost());
                    // invalid cost.
                } else {
                    timer.markStep();
                    // step cost
                }
            }
        } else {
            // With no record, only step 0 starts tracking; later steps are ignored.
            if (step == 0) {
                CostRecord newTimer = createTimer(type);
                if (newTimer != null) {
                    stepTimers.put(type, newTimer);
                }
            }
        }
    }

    /**
     * 记录特定步骤耗时的类。
     */
    public static class CostRecord {
        public long[] timestamps;
        public int stepIndex = 0;
        public int count = 1;
        public int maxSteps;

        public CostRecord(int maxSteps) {
            // 初始化最大步骤数，并创建时间戳数组以记录每步的时间点
            this.maxSteps = maxSteps;
            // There is one slot for the start plus one per step, so appStart uses 11 timestamps.
            this.timestamps = new long[maxSteps + 1];
            this.timestamps[0] = System.currentTimeMillis();
        }

        public static int getMaxSteps(CostRecord record) {
            return record.maxSteps;
        }

        public static int getCount(CostRecord record) {
            return record.count;
        }

        /**
         * 标记当前步骤完成，记录当前时间并前进到下一步。
         */
        public void markStep() {
            stepIndex++;
            // Marks beyond the last slot still advance count but store no time.
            if (stepIndex < timestamps.length) {
                timestamps[stepIndex] = System.currentTimeMillis();
            }
            count++;
        }

        /**
         * 获取所有步骤的耗时，以JSON格式返回。
         *
         * @return JSON格式的耗时记录
         */
        public String getCost() {
            // Example: timestamps 100, 150 and 230 give total 130, "0-1" 50 and "1-2" 80, kept in
            // insertion order because the JSONObject is created ordered.
            if (timestamps != null && timestamps.length >= 2) {
                JSONObject costJson = new JSONObject(true);
                long totaleCost = timestamps[timestamps.length - 1] - timestamps[0];
                costJson.put("total", totaleCost);
                for (int i = 0; i < timestamps.length - 1; i++) {
                    // Calculate the duration between two timestamps, key get(i, i+1)
                    long cost = timestamps[i + 1] - timestamps[i];
                    // key json
                    String key = i + "-" + (i + 1);
                    costJson.put(key, cost);
                }
                return costJson.toString();
            }
            return "";
        }
    }
}
