/*
 * Runs HiChain work on one shared static pool and reports whether the task was accepted. The pool
 * keeps up to 5 core threads and grows to 20, retiring the extra threads after 30 idle seconds.
 */
package com.huawei.iotplatform.security.e2esecurity.hichain.impl.service.utils;

import com.huawei.iotplatform.security.common.util.LogUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Function：HiChain 使用的线程池工具类.
 *
 */
public final class ThreadPoolUtils {
    private static final String TAG = "ThreadPoolUtils";
    private static final int CORE_POOL_SIZE = 5;
    private static final int MAX_POOL_SIZE = 20;
    private static final long KEEP_ALIVE_TIME = 30;
    /**
     * A SynchronousQueue holds no tasks. Each task goes straight to an idle or new thread, and
     * once 20 threads are busy the abort policy rejects it.
     */
    private static BlockingQueue<Runnable> sWorkQueue = new SynchronousQueue<>();
    private static ThreadFactory sThreadFactory = new ThreadFactory() {
        private final AtomicInteger mInteger = new AtomicInteger();

        @Override
        public final Thread newThread(Runnable runnable) {
            // Threads are named ThreadPool-hichain-0, -1 and so on, counting every thread this
            // pool creates.
            return new Thread(runnable, "ThreadPool-hichain-" + mInteger.getAndIncrement());
        }
    };
    private static ThreadPoolExecutor sThreadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME,
            TimeUnit.SECONDS, sWorkQueue, sThreadFactory, new ThreadPoolExecutor.AbortPolicy());

    private ThreadPoolUtils() {
    }

    /**
     * Function：用于执行 runnable 线程体
     *
     * @param runnable 待执行的 runnable 线程体
     * @return 是否执行结果
     */
    public static boolean execute(Runnable runnable) {
        if (null == runnable) {
            LogUtil.error(TAG, "runnable is null.");
            return false;
        }

        try {
            sThreadPool.execute(runnable);
            return true;
        } catch (RejectedExecutionException ex) {
            LogUtil.error(TAG, "ThreadPool rejected.");
            return false;
        }
    }
}
