/*
 * Builds ThreadPoolExecutor instances from settings collected by the nested Builder. Callers set
 * core size, max size and keep-alive seconds on a Builder, call build() to copy them into a
 * factory, then call createThreadPool(). Every pool made here shares one thread factory, so the
 * numeric suffix in thread names comes from a single counter across all pools. Each pool queues
 * work in a queue bounded only by Integer.MAX_VALUE and hands rejected tasks to CallerRunsPolicy.
 */
package com.huawei.smarthome.content.speaker.utils.thread;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池工厂类，便于创建线程池类
 *
 */
public class ThreadPoolFactory {
    /**
     * Shared by all pools; the atomic counter keeps name suffixes unique even when several pools
     * start threads at the same time.
     */
    private static final ThreadFactory THREAD_FACTORY = new ThreadFactory() {
        private final AtomicInteger mInteger = new AtomicInteger();

        @Override
        public Thread newThread(Runnable runnable) {
            // The first thread created by any pool gets suffix 0, the next 1, and so on.
            return new Thread(runnable, "HW ThreadPool thread:" + mInteger.getAndIncrement());
        }
    };
    private int mCorePoolSize;
    private int mMaxPoolSize;
    private int mKeepAliveTimeSeconds;

    /**
     * Private so a factory can only be obtained through Builder.build().
     */
    private ThreadPoolFactory() {
    }

    /**
     * 创建线程池
     *
     *
     * @return ThreadPoolExecutor 自定义线程池
     */
    public ThreadPoolExecutor createThreadPool() {
        // A ThreadPoolExecutor adds threads beyond the core size only when the queue refuses a
        // task, and with this capacity the queue is effectively never full, so pools normally stay
        // at mCorePoolSize threads.
        LinkedBlockingQueue<Runnable> queue = new LinkedBlockingQueue<>(Integer.MAX_VALUE);
        // Builder does no checks, so a negative core size, a max below the core size or below 1,
        // or a negative keep-alive makes this constructor throw IllegalArgumentException.
        // CallerRunsPolicy runs a rejected task on the submitting thread, or drops it if the pool
        // is shut down.
        return new ThreadPoolExecutor(mCorePoolSize, mMaxPoolSize, mKeepAliveTimeSeconds,
                TimeUnit.SECONDS, queue, THREAD_FACTORY, new ThreadPoolExecutor.CallerRunsPolicy());
    }

    /**
     * 线程池构建类
     *
     *
     */
    public static class Builder {
        private static final int DEFAULT_CORE_POOL_SIZE = 5;
        private static final int DEFAULT_MAX_POOL_SIZE = 20;
        private static final int DEFAULT_KEEP_ALIVE_TIME = 30;
        /**
         * The fields start at the defaults, so a Builder used without any setter yields a pool
         * with core 5, max 20 and 30 seconds keep-alive.
         */
        private int mCorePoolSize = DEFAULT_CORE_POOL_SIZE;
        private int mMaxPoolSize = DEFAULT_MAX_POOL_SIZE;
        private int mKeepAliveTimeSeconds = DEFAULT_KEEP_ALIVE_TIME;

        /**
         * build 线程池
         *
         * @return ThreadPoolFactory 线程池构造类
         */
        public ThreadPoolFactory build() {
            // Copies the current values, so later setter calls on the same Builder do not change
            // factories already built.
            ThreadPoolFactory result = new ThreadPoolFactory();
            result.mCorePoolSize = mCorePoolSize;
            result.mMaxPoolSize = mMaxPoolSize;
            result.mKeepAliveTimeSeconds = mKeepAliveTimeSeconds;
            return result;
        }

        /**
         * 设置核心线程数
         *
         * @param corePoolSize 核心线程数
         * @return Builder
         */
        public Builder corePoolSize(int corePoolSize) {
            // Not validated here; an out-of-range value surfaces only when createThreadPool
            // constructs the executor.
            mCorePoolSize = corePoolSize;
            return this;
        }

        /**
         * 设置线程空闲后的最大存活时间
         *
         * @param keepAliveTimeSeconds 存活时间
         * @return Builder
         */
        public Builder keepAliveTimeSeconds(int keepAliveTimeSeconds) {
            mKeepAliveTimeSeconds = keepAliveTimeSeconds;
            return this;
        }

        /**
         * 设置线程池最大线程数
         *
         * @param maxPoolSize 最大线程数
         * @return Builder
         */
        public Builder maxPoolSize(int maxPoolSize) {
            mMaxPoolSize = maxPoolSize;
            return this;
        }
    }
}
