package com.huawei.hiscenario.common.executor;

import java.util.concurrent.ExecutorService;

/**
 * Runs background work of the scenes on a shared cached thread pool.
 */
public final class AsyncTask {
    private static final ExecutorService EXECUTOR = ExecutorsUtils.newCachedThreadPool("HiScenario-AsyncTask");

    private AsyncTask() {
    }

    public static void execute(Runnable runnable) {
        if (runnable != null) {
            EXECUTOR.execute(runnable);
        }
    }
}
