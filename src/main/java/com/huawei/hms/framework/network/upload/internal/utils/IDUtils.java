package com.huawei.hms.framework.network.upload.internal.utils;

/**
 * Generates task IDs.
 */
public class IDUtils {
    /**
     * Sentinel for "no task ID"; genTaskId itself never returns it.
     */
    public static final long DEFAULT_TASK_ID = -1L;

    private static final Object TASKLOCK = new Object();

    // Base value derived from the startup time in seconds
    private static long preTaskId = System.currentTimeMillis() / 1000 * 10000;

    // Counter added to the base value, wraps at 10000
    private static long countTaskId = 0;

    /**
     * genTaskId
     * 
     * @return long
     */
    public static long genTaskId() {
        long nowTaskId;
        // The lock keeps increment, wrap and read atomic, so concurrent callers get distinct IDs
        // within one cycle. IDs repeat after 9999 calls (1 to 9999, then 0).
        synchronized (TASKLOCK) {
            countTaskId++;
            if (countTaskId >= 10000) {
                countTaskId = 0;
            }
            nowTaskId = preTaskId + countTaskId;
        }
        return nowTaskId;
    }

}
