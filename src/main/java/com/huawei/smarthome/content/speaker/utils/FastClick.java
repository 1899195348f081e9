/*
 * Rejects clicks that come too soon after the last accepted one, using a single static timestamp
 * shared by all callers.
 */
package com.huawei.smarthome.content.speaker.utils;

/**
 * 防手抖工具类
 *
 */
public class FastClick {
    private static final String TAG = FastClick.class.getSimpleName();
    private static final int CHECK_TIME = 500;
    private static long sLastClickTime;

    private FastClick() {
    }

    /**
     * 判断是否时快速点击
     *
     * @return 点击时间太短返回true, 否则返回false
     */
    public static boolean isFastClick() {
        return isFastClick(CHECK_TIME);
    }

    /**
     * 判断是否时快速点击
     *
     * @param checkTimeMillis 需要判断的时间差
     * @return 点击时间太短返回true, 否则返回false
     */
    public static boolean isFastClick(long checkTimeMillis) {
        long currentMillis = System.currentTimeMillis();
        // A rejected click does not move the timestamp. Accepted at 1000, a call at 1300 returns
        // true, and one at 1600 returns false and becomes the new mark.
        if (Math.abs(currentMillis - sLastClickTime) < checkTimeMillis) {
            Log.warn(TAG, "click is to fast");
            return true;
        }
        sLastClickTime = currentMillis;
        return false;
    }
}
