package com.huawei.hiscenario.common.executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

/**
 * Executors built on ThreadPoolExecutorEnhance.
 */
public final class ExecutorsEnhance {
    private ExecutorsEnhance() {
    }

    /**
     * One thread working through an unbounded queue in order, as Executors.newSingleThreadExecutor.
     */
    public static ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory) {
        return new ThreadPoolExecutorEnhance(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(),
            threadFactory);
    }
}
