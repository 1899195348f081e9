/*
 * Builds thread pools whose threads are named "HiScenario_" plus a caller-given name and a running
 * number. Every public factory method first gets a ThreadFactory from createThreadFactory, so a
 * blank name fails before any pool exists. The method then passes it to the project's
 * ThreadPoolExecutorEnhance, ScheduledThreadPoolExecutorEnhance or ExecutorsEnhance.
 */
package com.huawei.hiscenario.common.executor;

import com.huawei.hiscenario.common.string.StringUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * ExecutorsUtils
 */
public class ExecutorsUtils {
    private static final String THREADNAME_HEADER = "HiScenario_";

    /**
     * createThreadFactory
     *
     * @param threadName String
     * @return ThreadFactory
     */
    public static ThreadFactory createThreadFactory(final String threadName) {
        // A name that is null or blank after StringUtils.safeTrim is rejected with a
        // NullPointerException rather than producing threads named "HiScenario__0".
        if (StringUtils.safeTrim(threadName).isEmpty()) {
            throw new NullPointerException("ThreadName is empty");
        }
        return new ThreadFactory() {
            // Each factory has its own counter, so numbering restarts at zero for every pool. For
            // example, the name "io" yields "HiScenario_io_0", then "HiScenario_io_1".
            private final AtomicInteger threadNumbers = new AtomicInteger(0);

            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, THREADNAME_HEADER + threadName + "_"
                    + threadNumbers.getAndIncrement());
            }
        };
    }

    /**
     * Create an Executor Service with thread name prefix
     */
    public static ExecutorService newCachedThreadPool(String threadName) {
        ThreadFactory factory = createThreadFactory(threadName);
        // Under ThreadPoolExecutor semantics, with core 0, an unbounded maximum and a
        // SynchronousQueue, each task goes to an idle thread or to a new one. Idle threads end
        // after 60 seconds, so the thread count is unbounded under load.
        return new ThreadPoolExecutorEnhance(0, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue<>(),
                factory);
    }

    /**
     * newFixedThreadPool
     *
     * @param nThreads int
     * @param threadName String
     * @return ExecutorService
     */
    public static ExecutorService newFixedThreadPool(int nThreads, String threadName) {
        ThreadFactory factory = createThreadFactory(threadName);
        // Core and maximum are both nThreads, so the 0 keep-alive has no effect. Tasks beyond
        // nThreads wait in an unbounded queue.
        return new ThreadPoolExecutorEnhance(nThreads, nThreads, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(),
                factory);
    }

    /**
     * newScheduledThreadPool
     *
     * @param corePoolSize int
     * @param threadName String
     * @return ScheduledExecutorService
     */
    public static ScheduledExecutorService newScheduledThreadPool(int corePoolSize, String threadName) {
        ThreadFactory factory = createThreadFactory(threadName);
        return new ScheduledThreadPoolExecutorEnhance(corePoolSize, factory);
    }

    /**
     * newSingleThreadExecutor
     *
     * @param threadName String
     * @return ExecutorService
     */
    public static ExecutorService newSingleThreadExecutor(String threadName) {
        ThreadFactory factory = createThreadFactory(threadName);
        return ExecutorsEnhance.newSingleThreadExecutor(factory);
    }
}
