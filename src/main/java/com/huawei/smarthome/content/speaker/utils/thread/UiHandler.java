package com.huawei.smarthome.content.speaker.utils.thread;

import android.os.Handler;
import android.os.Looper;

/**
 * 主线程Handler
 *
 */

public class UiHandler {
    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread whichever thread
     * posts it.
     */
    private static final Handler INSTANCE = new Handler(Looper.getMainLooper());

    private UiHandler() {
    }

    /**
     * 获取 Handler
     *
     * @return UiHandler
     */
    public static Handler get() {
        return INSTANCE;
    }

    /**
     * 发送post主线程信息
     *
     * @param runnable runnable
     */
    public static void post(Runnable runnable) {
        INSTANCE.post(runnable);
    }

    /**
     * 延时post主线程
     *
     * @param runnable runnable
     * @param delay    delay
     */
    public static void postDelayed(Runnable runnable, long delay) {
        // The delay is in milliseconds, measured from the uptime clock.
        INSTANCE.postDelayed(runnable, delay);
    }
}
