/*
 * Lazily creates one single-thread executor, shared by every caller, so submitted work runs one
 * task at a time in submission order.
 */
package com.huawei.plugin.remotelog.manager;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 单线程池
 *
 */
public class ThreadManager {
    private static volatile ExecutorService sSingleExecutor;

    /**
     * getSingleExecutor
     * @return ExecutorService
     */
    public static ExecutorService getSingleExecutor() {
        // Double-checked locking: volatile makes the published reference visible, and the second
        // check stops two threads from creating separate executors.
        if (sSingleExecutor == null) {
            synchronized (ThreadManager.class) {
                if (sSingleExecutor == null) {
                    sSingleExecutor = Executors.newSingleThreadExecutor();
                }
            }
        }
        return sSingleExecutor;
    }
}
