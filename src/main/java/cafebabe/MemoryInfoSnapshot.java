/*
 * Captures heap figures from a Runtime and system memory figures from ActivityManager.MemoryInfo
 * at construction time, then serialises them as a positional JSON array.
 */
package cafebabe;

import android.app.ActivityManager;

import org.json.JSONArray;

public class MemoryInfoSnapshot extends BaseRecord {
    public long maxMemory;
    public long usedMemory;
    public long freeMemory;
    public long availMem;
    public long totalMem;
    public long threshold;
    public boolean lowMemory;

    public MemoryInfoSnapshot(Runtime runtime, ActivityManager.MemoryInfo memoryInfo) {
        maxMemory = runtime.maxMemory();
        // Used heap is allocated minus free; for example, a 64 MB heap with 20 MB free gives 44
        // MB. Free memory is read again on the next line, so the two reads can differ slightly.
        usedMemory = runtime.totalMemory() - runtime.freeMemory();
        freeMemory = runtime.freeMemory();
        availMem = memoryInfo.availMem;
        totalMem = memoryInfo.totalMem;
        threshold = memoryInfo.threshold;
        lowMemory = memoryInfo.lowMemory;
    }

    /**
     * 生成存储内存快照的json格式数据
     *
     * @return 返回json格式的数据
     */
    public JSONArray toJsonArray() {
        // Entries are positional and must keep this order: heap max, used and free, then system
        // available, total, threshold and the low-memory flag, seven in all.
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(DefaultValues.defaultNumber(maxMemory));
        jsonArray.put(DefaultValues.defaultNumber(usedMemory));
        jsonArray.put(DefaultValues.defaultNumber(freeMemory));

        // available memory
        jsonArray.put(DefaultValues.defaultNumber(availMem));
        // total memory
        jsonArray.put(DefaultValues.defaultNumber(totalMem));
        // low memory threshold
        jsonArray.put(DefaultValues.defaultNumber(threshold));
        // indicates if the system is in low memory state
        jsonArray.put(DefaultValues.defaultBoolean(lowMemory));

        return jsonArray;
    }
}
