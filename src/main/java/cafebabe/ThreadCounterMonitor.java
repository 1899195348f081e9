/*
 * Keeps per-flag usage counts for resources claimed by callers, each identified by an int id and
 * holding a bit mask of flags. acquireKey records the id's new mask, adds one to each counter
 * whose bit is set, then subtracts the id's previous mask in full. releaseKey removes the id and
 * subtracts its mask. Counts never drop below 0, and the query methods treat any count above 0 as
 * in use. Updates are synchronized, while readers see the volatile counters without locking.
 */
package cafebabe;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按标志位统计资源占用计数，计数等于0可用，大于0不可用
 *
 */
public class ThreadCounterMonitor {

    public static final ThreadCounterMonitor INSTANCE = new ThreadCounterMonitor();

    public volatile int flag512Count = 0;

    public volatile int flag64Count = 0;

    public volatile int flag16Count = 0;

    public volatile int flag256Count = 0;

    public volatile int flag32Count = 0;

    public volatile int totalCount = 0;

    /**
     * Maps each id to the mask it currently holds; releaseKey subtracts this mask, so the counters
     * stay in step with the map.
     */
    public final Map<Integer, Integer> idCountMap = new ConcurrentHashMap<>();

    /**
     * 前端管理类实例
     *
     * @return 前端管理类实例
     */
    public static ThreadCounterMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * 资源释放接口，资源释放后，需要调用此接口释放
     *
     * @param weChatId 标记
     */
    public synchronized void releaseKey(int weChatId) {
        Integer flags = idCountMap.remove(weChatId);
        if (flags != null) {
            // Unknown ids are ignored, so releasing the same id twice subtracts only once.
            changeCountInner(flags, -1);
        }
    }

    /**
     * 资源申请接口，入参传入多个flag之和
     *
     * @param weChatId 标记
     * @param currentFlag 当前需要占用的资源
     */
    public synchronized void acquireKey(int weChatId, int currentFlag) {
        // 申请的任务小于等于-1，直接不处理
        if (currentFlag <= -1) {
            // Negative masks, including -1, are ignored and leave any mask the id already holds in
            // place.
            return;
        }
        // 原先申请的任务
        Integer originalFlag = idCountMap.put(weChatId, currentFlag);
        // 占用当前申请的资源
        changeCountInner(currentFlag, 1);
        // Because the new mask is added before the old one is subtracted, shared bits end where
        // they started. For example, replacing 32|64 with 32 leaves flag32Count unchanged and
        // lowers flag64Count by one.
        if (originalFlag != null) {
            // The old flags are released in full, so dropped bits and the total are lowered too.
            changeCountInner(originalFlag, -1);
        }
    }

    /**
     * totalCount moves only when the mask has at least one of the bits 16, 32, 64, 256, 512 or
     * 1024, and it moves by one however many are set; a mask such as 8 changes nothing. Bit 1024
     * has no counter of its own and only affects totalCount.
     */
    public final synchronized void changeCountInner(int flag, int plusValue) {
        boolean hasFlag = false;
        hasFlag = changeSpecificCount(flag, 32, plusValue, hasFlag);
        hasFlag = changeSpecificCount(flag, 256, plusValue, hasFlag);
        hasFlag = changeSpecificCount(flag, 64, plusValue, hasFlag);
        hasFlag = changeSpecificCount(flag, 16, plusValue, hasFlag);
        if (hasFlag(flag, 512)) {
            flag512Count = clampAdd(flag512Count, plusValue);
        } else if (!hasFlag && !hasFlag(flag, 1024)) {
            return;
        }
        totalCount = clampAdd(totalCount, plusValue);
    }

    private boolean changeSpecificCount(int flag, int countFlag, int plusValue, boolean hasFlag) {
        // Returns true once this bit or any earlier bit in the chain matched, so changeCountInner
        // ends with true if at least one of its bits was set.
        return hasFlag(flag, countFlag) ? changeCount(countFlag, plusValue) : hasFlag;
    }

    private boolean changeCount(int flag, int plusValue) {
        switch (flag) {
            case 32:
                flag32Count = clampAdd(flag32Count, plusValue);
                break;
            case 256:
                flag256Count = clampAdd(flag256Count, plusValue);
                break;
            case 64:
                flag64Count = clampAdd(flag64Count, plusValue);
                break;
            case 16:
                flag16Count = clampAdd(flag16Count, plusValue);
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * 任务当前是否可用，可用返回false，不可用返回true
     *
     * @return 任务是否可用
     */
    public boolean isActive() {
        // Only flag 32 decides this result, and on the home panel the result is always false
        // whatever the counts are.
        if (SdkConfigHolder.isHomePanel()) {
            return false;
        }
        // 不可用状态
        if (flag32Count > 0) {
            return true;
        }
        return false;
    }

    public final boolean hasFlag(int currentFlag, int flagValue) {
        // Requires every bit of flagValue to be set, so for single-bit values like 32 this is a
        // plain bit test.
        return (currentFlag & flagValue) == flagValue;
    }

    /**
     * 申请多个规格时可能与原先申请的存在overlap部分，此时需要提前剔除
     *
     * @param oldFlag 原先的flag
     * @param currentFlag 当前flag
     *
     * @return 当前有效的flag场景
     */
    public final int removeFlag(int oldFlag, int currentFlag) {
        // 如果都是-1，原封不动返回-1
        if (oldFlag == -1 && currentFlag == -1) {
            // -1 means no request here. When both masks are real, the final line keeps only the
            // bits of currentFlag absent from oldFlag, e.g. old 32|64 and new 64|16 give 16.
            return -1;
        }
        // 如果之前的是-1，则返回最新的
        if (oldFlag == -1) {
            return currentFlag;
        }
        // 如果当前是-1，返回原来的
        if (currentFlag == -1) {
            return oldFlag;
        }
        // 如果都有申请，返回当前申请中原先未占用的规格
        return (oldFlag ^ currentFlag) & currentFlag;
    }

    public boolean hasFlag64Count() {
        return flag64Count > 0;
    }

    public final int clampAdd(int value, int changeValue) {
        // Negative sums are raised to 0, so releasing more than was acquired cannot push a counter
        // below 0.
        return Math.max(value + changeValue, 0);
    }

    public boolean hasFlag16Count() {
        return flag16Count > 0;
    }

    public boolean hasFlag256Count() {
        return flag256Count > 0;
    }

    public boolean hasTotalCount() {
        return totalCount > 0;
    }

    /**
     * 重置计数内容
     */
    public synchronized void reset() {
        flag512Count = 0;
        flag64Count = 0;
        flag16Count = 0;
        flag256Count = 0;
        flag32Count = 0;
        totalCount = 0;
        // Clearing the map as well means later releaseKey calls for earlier ids find nothing and
        // leave the zeroed counters as they are.
        idCountMap.clear();
    }
}
