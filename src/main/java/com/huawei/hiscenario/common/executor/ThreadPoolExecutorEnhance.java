/*
 * A ThreadPoolExecutor subclass that adds no behaviour of its own; both constructors pass their
 * arguments straight to the matching superclass constructor.
 */
package com.huawei.hiscenario.common.executor;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The thread pool behind ExecutorsUtils and the view models: threads come from the given named factory.
 */
public class ThreadPoolExecutorEnhance extends ThreadPoolExecutor {
    public ThreadPoolExecutorEnhance(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
        BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    /**
     * The six-argument form uses the superclass default handler, which throws
     * RejectedExecutionException when work is refused; this one takes the handler from the caller.
     */
    public ThreadPoolExecutorEnhance(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
        BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory, handler);
    }
}
