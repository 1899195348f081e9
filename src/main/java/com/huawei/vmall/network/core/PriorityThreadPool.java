/*
 * A ThreadPoolExecutor whose queue is a PriorityBlockingQueue, so waiting tasks run in priority
 * order rather than submission order. execute wraps each non-null task in a PriorityRunnable. An
 * OkHttp Call takes its priority from the HttpRequest tag, and anything else gets priority 0.
 * Because the queue is unbounded, ThreadPoolExecutor only adds threads beyond the core count when
 * an offer fails, which this queue never does. The pool therefore stays at 10 threads, not 20.
 */
package com.huawei.vmall.network.core;

import com.huawei.vmall.network.HttpRequest;

import java.util.UUID;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;

/**
 * PriorityThreadPool
 *
 */
public class PriorityThreadPool extends ThreadPoolExecutor {

    private static final String TAG = "PriorityThreadPool";
    private static final int M_CORE_POOL_SIZE = 10; // 核心线程数量--> 10
    private static final int M_MAXIMUM_POOL_SIZE = 20;  // 最大的线程数量 --> 20
    private static final long M_KEEP_ALIVE_TIME = 60; // 线程的存活时间 --> 60s
    private static final int DEFAULT_RUN_PRIORITY =0; // 默认运行优先级
    private static final TimeUnit UNIT = TimeUnit.SECONDS;// 存活时间单位，s
    // 阻塞队列
    private static final BlockingQueue M_WORK_QUEUE = new PriorityBlockingQueue();

    /**
     * PriorityThreadPool
     *
     * @param corePoolSize    corePoolSize
     * @param maximumPoolSize maximumPoolSize
     * @param keepAliveTime   keepAliveTime
     * @param unit            unit
     * @param workQueue       workQueue
     * @param threadFactory   threadFactory
     */
    public PriorityThreadPool(int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit, BlockingQueue<Runnable> workQueue,
                              ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, keepAliveTime, unit, workQueue, threadFactory);
    }

    /**
     * With a null tag, the Call is returned unwrapped. If it has to wait in the priority queue, it
     * must then be Comparable itself.
     */
    private Runnable getRunnable(final Runnable command, HttpRequest tag) {
        //只有当当前需要包装的command的时候，这里是Call的时候，才对它进行包装
        if (tag != null) {
            return new PriorityRunnable(tag.getPriority()) {
                @Override
                public void run() {
                    command.run();
                }
            };
        }
        //如果没有包装，则不做任何改动，直接使用
        return command;
    }

    /**
     * newInstance
     *
     * @return PriorityThreadPool
     */
    public static PriorityThreadPool newInstance() {
        // Every pool created here shares the single static queue, so tasks from separate pools
        // compete in one priority order.
        return new PriorityThreadPool(M_CORE_POOL_SIZE, M_MAXIMUM_POOL_SIZE, M_KEEP_ALIVE_TIME, UNIT, M_WORK_QUEUE, new HttpThreadFactory());
    }

    @Override
    public void afterExecute(Runnable r, Throwable t) {
        super.afterExecute(r, t);
    }

    @Override
    public void beforeExecute(Thread t, Runnable r) {
        super.beforeExecute(t, r);
    }

    @Override
    public void execute(final Runnable command) {
        // A null command is dropped without error, instead of raising an exception.
        if (command == null) {
            return;
        }

        Runnable runnable = null;
        //只有当当前需要包装的command的时候，这里是Call的时候，才对它进行包装
        if (command instanceof Call) {
            // The request tag must be an HttpRequest, or the cast throws.
            runnable = getRunnable(command, (HttpRequest) ((Call) command).request().tag());

        } else {
            //如果没有包装，则以默认的优先级进行执行
            runnable = new PriorityRunnable(DEFAULT_RUN_PRIORITY) {
                @Override
                public void run() {
                    command.run();
                }
            };
        }

        super.execute(runnable);
    }

    /**
     * HttpThreadFactory
     *
     */
    public static class HttpThreadFactory implements ThreadFactory {
        @Override
        public Thread newThread(Runnable r) {
            // A random UUID suffix gives each worker thread a distinct name.
            return new Thread(r, "HttpThread::::" + UUID.randomUUID());
        }
    }
}
