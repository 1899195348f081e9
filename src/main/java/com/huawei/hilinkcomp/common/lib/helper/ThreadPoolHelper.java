/*
 * Process-wide thread pool singleton that sizes its core threads from the processor count and runs
 * submitted Runnables. getInstance creates the single instance lazily under a lock, and execute
 * and remove forward to the shared ThreadPoolExecutor. Null tasks are ignored, and rejections are
 * logged instead of thrown.
 */
package com.huawei.hilinkcomp.common.lib.helper;

import com.huawei.hilinkcomp.common.lib.log.LogUtil;

import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池辅助类
 */
public class ThreadPoolHelper {
    /**
     * 日志TAG
     */
    private static final String TAG = "ThreadPoolHelper";

    /**
     * 核心线程数最小值
     */
    private static final int CORE_POOL_SIZE_CARDINAL = 8;

    /**
     * 最大线程数最小值
     */
    private static final int MAXIMUM_POOL_SIZE_CARDINAL = 20;

    /**
     * 线程保活时间
     */
    private static final long KEEP_ALIVE_TIME = 3600L;

    /**
     * 当前核数的乘法因子
     */
    private static final int NUMBER_PROCESSOR_CORES = 2;

    /**
     * 当前核数的加法因子
     */
    private static final int NUMBER_PROCESSOR_CORES_PLUS = 1;

    /**
     * 对象锁
     */
    private static final Object OBJECT_LOCK = new Object();

    /**
     * 线程池请求执行器
     */
    private ThreadPoolExecutor mExecutor;

    /**
     * 核心线程数
     */
    private int mCorePoolSize;

    /**
     * 最大线程数
     */
    private int mMaximumPoolSize;

    /**
     * 单例对象
     */
    private static ThreadPoolHelper sInstance;

    private ThreadPoolHelper() {
        mCorePoolSize = (Runtime.getRuntime().availableProcessors() * NUMBER_PROCESSOR_CORES)
            + NUMBER_PROCESSOR_CORES_PLUS;
        // The core size is at least 8 whatever the processor count.
        mCorePoolSize = mCorePoolSize < CORE_POOL_SIZE_CARDINAL ? CORE_POOL_SIZE_CARDINAL : mCorePoolSize;
        // With 2 processors, 2 * 2 + 1 = 5 is raised to 8 core threads and the maximum is 20, and
        // with 12 processors both the core size and the maximum are 25.
        mMaximumPoolSize = mCorePoolSize < MAXIMUM_POOL_SIZE_CARDINAL ?
            MAXIMUM_POOL_SIZE_CARDINAL : mCorePoolSize;

        // The queue has no capacity bound, so tasks wait there once all core threads are busy. The
        // 3600-second keep-alive applies to threads above the core size. AbortPolicy throws
        // RejectedExecutionException when a task is refused.
        mExecutor = new ThreadPoolExecutor(
            mCorePoolSize,
            mMaximumPoolSize,
            KEEP_ALIVE_TIME,
            TimeUnit.SECONDS,
            new LinkedBlockingQueue<>(),
            Executors.defaultThreadFactory(),
            new ThreadPoolExecutor.AbortPolicy());
    }

    /**
     * 获取ThreadPoolHelper池辅助类单例对象
     *
     * @return ThreadPoolHelper 池辅助类单例对象
     */
    public static ThreadPoolHelper getInstance() {
        // Every call takes the lock, which keeps two threads from each creating an instance and
        // its executor.
        synchronized (OBJECT_LOCK) {
            if (sInstance == null) {
                sInstance = new ThreadPoolHelper();
            }
            return sInstance;
        }
    }

    /**
     * 执行任务
     *
     * @param command 执行任务
     */
    public void execute(Runnable command) {
        if (command == null) {
            return;
        }
        try {
            mExecutor.execute(command);
        } catch (RejectedExecutionException ex) {
            // A rejected task is dropped after logging, and the caller gets no signal that it did
            // not run.
            LogUtil.e(TAG, ex.getMessage());
        }
    }

    /**
     * 移除任务
     *
     * @param task 任务
     */
    public void remove(Runnable task) {
        if (task == null) {
            return;
        }
        try {
            // ThreadPoolExecutor.remove only takes tasks still waiting in the queue, and its
            // boolean result is discarded here, so a task that is already running carries on.
            mExecutor.remove(task);
        } catch (RejectedExecutionException ex) {
            LogUtil.e(TAG, ex.getMessage());
        }
    }
}
