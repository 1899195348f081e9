/*
 * Provides one shared thread pool for the library. The pool is built once, when the class loads,
 * with threads from NamedThreadFactory. Rejected tasks are logged and dropped.
 */
package com.huawei.fgc.concurrent;

import com.huawei.fgc.util.Logger2;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class FgcExecutors {
    public static final int CORE_POOL_SIZE = 8;

    public static final int MAX_POOL_SIZE = 20;

    public static final long KEEP_ALIVE_SECONDS = 45;

    /**
     * The LinkedBlockingQueue has no bound, so once 8 threads are busy new work waits in the queue
     * and the pool does not grow toward 20 threads.
     */
    public static final Executor EXECUTOR = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_SECONDS,
            TimeUnit.SECONDS, new LinkedBlockingQueue<>(), new NamedThreadFactory("FGC-Library"));

    static {
        /*
         * 仅记录日志
         */
        ((ThreadPoolExecutor) EXECUTOR).setRejectedExecutionHandler((r, executor) -> {
            // The rejected task is dropped after this log line, and no exception reaches the
            // caller of execute.
            Logger2.error("FGC_Library", "reject execution");
        });
    }
}
