/*
 * Tells whether the caller runs on the Android main thread by comparing the current thread with
 * the main Looper's thread.
 */
package com.huawei.smarthome.content.speaker.utils.thread;

import android.os.Looper;

/**
 * 线程相关工具类
 *
 */
public final class ThreadUtil {
    private ThreadUtil() {
    }

    /**
     * 当前线程是否为主线程
     *
     * @return 是主线程返回 true；否则 false
     */
    public static boolean isMainThread() {
        return (Looper.getMainLooper().getThread() == Thread.currentThread());
    }
}
