/*
 * Holds one process-wide thread pool, created once in the static initializer through
 * ThreadPoolFactory, with helpers to submit a task to it or withdraw one. The core size is the
 * larger of processors * 2 + 1 and 5, and the maximum is the larger of that same value and 20.
 * execute reports the outcome as 0 or -1 instead of throwing, and cancel can only withdraw a task
 * that is still waiting.
 */
package com.huawei.smarthome.content.speaker.utils.thread;

import com.huawei.smarthome.content.speaker.utils.Log;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * 内容线程池
 *
 */
public class ThreadPoolUtilsForContent {
    /**
     * NUMBER_PROCESSOR_CORES * 2 + 1
     */
    private static final int NUMBER_PROCESSOR_CORES_PLUS = 1;

    private static final int NUMBER_PROCESSOR_CORES = 2;

    private static final int CORE_POOL_SIZE = 5;

    private static final int MAX_POOL_SIZE = 20;

    private static final int KEEP_ALIVE_TIME = 30;

    private static final int EXECUTE_RESULT_GOOD = 0;

    private static final int EXECUTE_RESULT_REJECTED = -1;

    private static final ThreadPoolExecutor THREAD_POOL_EXECUTOR;

    private static final String TAG = ThreadPoolUtilsForContent.class.getSimpleName();

    /**
     * Example: with 4 processors this is 4 * 2 + 1 = 9, giving core 9 and max 20. With 12
     * processors it is 25, giving core 25 and max 25.
     */
    private static int sCorePoolSize = Runtime.getRuntime().availableProcessors()
            * NUMBER_PROCESSOR_CORES + NUMBER_PROCESSOR_CORES_PLUS;

    static {
        // Runs once at class load. This class never shuts the pool down, so it lives as long as
        // the class does.
        THREAD_POOL_EXECUTOR = new ThreadPoolFactory.Builder().corePoolSize(Math.max(sCorePoolSize,
                CORE_POOL_SIZE)).maxPoolSize(Math.max(sCorePoolSize, MAX_POOL_SIZE)).keepAliveTimeSeconds(KEEP_ALIVE_TIME).build()
                .createThreadPool();
    }

    private ThreadPoolUtilsForContent() {
    }

    /**
     * 获取线程池
     *
     * @return ThreadPool.ThreadPoolExecutor
     */
    public static ThreadPoolExecutor getThreadPoolExecutor() {
        // Returns the shared pool itself, so a caller that shuts it down or reconfigures it
        // affects every user of execute and cancel.
        return THREAD_POOL_EXECUTOR;
    }

    /**
     * 直接执行任务
     *
     * @param runnable runnable
     * @return int 0 执行成功 -1 执行失败
     */
    public static int execute(Runnable runnable) {
        // A null task is reported as rejected (-1) instead of being passed on, because
        // ThreadPoolExecutor.execute would throw NullPointerException.
        if (runnable == null) {
            Log.debug(TAG, "runnable is null ....");
            return EXECUTE_RESULT_REJECTED;
        }
        try {
            // If the pool cannot accept the task, CallerRunsPolicy may run it synchronously on the
            // calling thread before this returns.
            THREAD_POOL_EXECUTOR.execute(runnable);
            // These counts are approximate snapshots taken after submission and are used only for
            // debug logging.
            Log.debug(TAG, "ThreadPool.getActiveCount = ",
                    String.valueOf(THREAD_POOL_EXECUTOR.getActiveCount()));
            Log.debug(TAG, "ThreadPool.getPoolSize = ",
                    String.valueOf(THREAD_POOL_EXECUTOR.getPoolSize()));
            Log.debug(TAG, "ThreadPool.getTaskCount = ",
                    String.valueOf(THREAD_POOL_EXECUTOR.getTaskCount()));
        } catch (RejectedExecutionException exception) {
            Log.error(TAG, "ThreadPool is rejected.");
            return EXECUTE_RESULT_REJECTED;
        }
        return EXECUTE_RESULT_GOOD;
    }

    /**
     * 终止任务
     *
     * @param runnable runnable
     * @return boolean
     */
    public static boolean cancel(Runnable runnable) {
        if (runnable == null) {
            return false;
        }
        // remove succeeds only while the same Runnable instance is still waiting in the queue. A
        // task that is already running or finished is not interrupted, and the call returns false.
        return ThreadPoolUtilsForContent.getThreadPoolExecutor().remove(runnable);
    }
}
