/*
 * Throttles repeated operations with its own static timestamp, separate from FastClick's, so the
 * two never block each other; all callers of this class share one window.
 */
package com.huawei.smarthome.content.speaker.utils;

/**
 * 防抖动工具类
 *
 */
public class FastHandle {
    private static final String TAG = FastHandle.class.getSimpleName();
    private static final int CHECK_TIME = 500;
    private static long sLastHandleTime;

    private FastHandle() {
    }

    /**
     * 判断是否时快速操作
     *
     * @return 操作时间太短返回true, 否则返回false.
     */
    public static boolean isFastHandle() {
        return isFastHandle(CHECK_TIME);
    }

    /**
     * 判断是否时快速操作
     *
     * @param checkTimeMillis 需要判断的时间差
     * @return 操作时间太短返回true, 否则返回false
     */
    public static boolean isFastHandle(long checkTimeMillis) {
        long currentMillis = System.currentTimeMillis();
        // Math.abs treats a clock moved back by less than the window as a recent call. A rejected
        // call leaves sLastHandleTime unchanged, so the window counts from the last accepted call.
        if (Math.abs(currentMillis - sLastHandleTime) < checkTimeMillis) {
            Log.info(TAG, "handle is to handle");
            return true;
        }
        sLastHandleTime = currentMillis;
        return false;
    }
}
