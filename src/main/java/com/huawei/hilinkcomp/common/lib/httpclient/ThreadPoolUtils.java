/*
 * Runs background tasks on one shared cached pool, which starts threads as needed and reuses idle
 * ones.
 */
package com.huawei.hilinkcomp.common.lib.httpclient;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * 路由器请求的后台线程池
 */
public final class ThreadPoolUtils {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private ThreadPoolUtils() {
    }

    /**
     * 在后台线程执行任务
     *
     * @param runnable 任务
     * @return 任务被接受时为 true
     */
    public static boolean execute(Runnable runnable) {
        // A null task, or a task the pool rejects, gives false instead of an exception, so callers
        // only check the result.
        if (runnable == null) {
            return false;
        }
        try {
            EXECUTOR.execute(runnable);
            return true;
        } catch (RejectedExecutionException e) {
            return false;
        }
    }
}
